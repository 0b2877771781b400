// Part of the stand-in for the app's backend (see StandInServer): the voices (AudioFragment, AudioInfoActivity, SendAudioActivity, ForwardAudioActivity): feeds, likes, posting, forwarding, reports, blacklisting.
package com.alvatia.motie.server;

class VoiceRoutes {
    static void register(StandInServer s) {
    }
}
