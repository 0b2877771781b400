// Part of the stand-in for the app's backend (see StandInServer): the account screens (SettingActivity and what it opens): phone, email, third-party binding, notification settings.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONObject;

class AccountRoutes {
    /** center/binding 的 type（1 微信 2 QQ 3 新浪）对应 openid 的键（login_code 的 type）和资料里的名字 */
    private static final String[] OPENID_KEY = {"", "2", "1", "3"}, NAME = {"", "wx_name", "qq_name", "weibo_name"};

    static void register(StandInServer s) {
        // type 3 绑定（验证码 type 3），type 4 换号（新号的验证码 type 4）
        s.route("center/bang_tel", r -> {
            JSONObject u = r.needUser();
            UserRoutes.freePhone(r, r.s("tel"));
            UserRoutes.code(r, r.s("tel"), r.s("type"));
            u.put("mobile", r.s("tel"));
            r.msg = "设置成功";
            return null;
        });
        // type 1 绑定（验证码 type 5），2 修改（type 6），验证码发到本人手机；data 的 resultCode 为结果
        s.route("center/bang_email", r -> {
            JSONObject u = r.needUser();
            JSONObject d = new JSONObject(true);
            d.put("resultCode", "4012");
            if (u.getString("mobile").isEmpty()) return d;
            UserRoutes.code(r, u.getString("mobile"), "1".equals(r.s("type")) ? "5" : "6");
            u.put("email", r.s("email"));
            d.put("resultCode", "0000");
            return d;
        });
        // status 1 绑定 or_id，2 解绑
        s.route("center/binding", r -> {
            JSONObject u = r.needUser();
            int t = Integer.parseInt(r.s("type"));
            boolean bind = "1".equals(r.s("status"));
            for (Object o : r.store.list("users")) {
                JSONObject ids = ((JSONObject) o).getJSONObject("openid");
                if (bind && o != u && r.s("or_id").equals(ids.getString(OPENID_KEY[t])))
                    throw Req.refuse("4009", "该账号已绑定其他用户");
            }
            if (bind) u.getJSONObject("openid").put(OPENID_KEY[t], r.s("or_id"));
            else u.getJSONObject("openid").remove(OPENID_KEY[t]);
            u.put(NAME[t], bind ? r.s("name") : "");
            return null;
        });
        // 新消息通知的六个开关（type1..type6，"1" 开），默认全开
        s.route("Appreciate/settings", r -> settings(r.needUser()));
        s.route("Appreciate/settings_one", r -> {
            settings(r.needUser()).put("type" + r.s("type"), r.s("state"));
            return null;
        });
    }

    private static JSONObject settings(JSONObject u) {
        if (u.getJSONObject("settings") == null) {
            JSONObject d = new JSONObject(true);
            for (int i = 1; i <= 6; i++) d.put("type" + i, "1");
            u.put("settings", d);
        }
        return u.getJSONObject("settings");
    }
}
