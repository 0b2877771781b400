/*
 * Holds one static UMShareAPI handle that UmengUtils assigns and then reads.
 */
package com.alvatia.motie.utils;

import com.umeng.socialize.UMShareAPI;

public class PublicStaticData {

    public static UMShareAPI mShareAPI;
}
