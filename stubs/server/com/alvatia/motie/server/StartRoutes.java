// Part of the stand-in for the app's backend (see StandInServer): the start path (splash ad, app
// version), as LaunchActivity, MainActivity and StartupAdPageActivity read them.
package com.alvatia.motie.server;

class StartRoutes {
    static void register(StandInServer s) {
        // 启动广告 ADBean：version 数字字符串，越大越新
        s.route("firstpage/firingData", r -> r.store.data.getJSONObject("ad"));
        // 当前版本 VersionUpdateBean：sys_type "3" 可选更新，"4" 强制更新；path 为更新包地址
        s.route("Firstpage/compulsory_renewal", r -> r.store.data.getJSONObject("app_version"));
    }
}
