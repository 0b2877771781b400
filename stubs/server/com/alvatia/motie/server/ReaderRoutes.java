// Part of the stand-in for the app's backend (see StandInServer): the reader (ArticleDetailsActivity): article and chapter content, comments and replies of every target, likes, follows, share, report, rewards and monthly tickets.
package com.alvatia.motie.server;

class ReaderRoutes {
    static void register(StandInServer s) {
    }
}
