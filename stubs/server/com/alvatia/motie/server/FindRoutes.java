// Part of the stand-in for the app's backend (see StandInServer): the Find and List tabs, categories, interest labels, events and search.
package com.alvatia.motie.server;

class FindRoutes {
    static void register(StandInServer s) {
    }
}
