// Part of the stand-in for the app's backend (see StandInServer): the Me tab, profile editing, home pages, following and fans, blacklist.
package com.alvatia.motie.server;

class MeRoutes {
    static void register(StandInServer s) {
    }
}
