// Part of the stand-in for the app's backend (see StandInServer): messages, rewards, monthly tickets, my works and writing, VIP membership, FAQ and feedback.
package com.alvatia.motie.server;

class MineRoutes {
    static void register(StandInServer s) {
    }
}
