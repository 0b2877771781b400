package com.alvatia.motie.model

/**
 * Push switches, "1" on and "0" off: like, comment, reply, follower, @me, voice. Nullable, so a missing one reads as neither.
 */
class NewMessageNotificationBean {
    var type1: String? = null
    var type2: String? = null
    var type3: String? = null
    var type4: String? = null
    var type5: String? = null
    var type6: String? = null
}
