// Part of the stand-in for the app's backend (see StandInServer): the account screens (SettingActivity and what it opens): phone, email, third-party binding, notification settings.
package com.alvatia.motie.server;

class AccountRoutes {
    static void register(StandInServer s) {
    }
}
