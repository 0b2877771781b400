// Part of the stand-in for the app's backend (see StandInServer): the Home tab, serial and series pages, collections and reading history (HomeFragment and its pages, SerializationCatalogueActivity, SeriesCatalogActivity, CollectionActivity, History2Activity).
package com.alvatia.motie.server;

class HomeRoutes {
    static void register(StandInServer s) {
    }
}
