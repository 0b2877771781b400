// Part of the stand-in for the app's backend (see StandInServer): sign-in: codes, register, login,
// password reset, third-party login and its phone binding (LoginNetTask, LoginFragment,
// RegisterFragment, ForgetPwdActivity, SettingMobileActivity, SettingPWDActivity, EditMobileActivity).
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONObject;

class UserRoutes {
    static void register(StandInServer s) {
        // type：1 注册 2 找回/修改密码 3 绑定手机 4 换手机 5/6 邮箱
        s.route("user/code_send", r -> {
            r.store.issueCode(r.s("phone"), r.s("type"));
            r.msg = "验证码已发送";
            return null;
        });
        s.route("user/register", r -> {
            String phone = r.s("user_name");
            if (r.store.find("users", "mobile", phone) != null) throw Req.refuse("4005", "该手机号已注册");
            code(r, phone, "1");
            r.store.newUser(phone, null, null).put("password", r.s("password"));
            r.msg = "注册成功";
            return null;
        });
        // 4004：账号或密码不对（LoginFragment 自己提示）
        s.route("user/Login", r -> {
            JSONObject u = r.store.find("users", "mobile", r.s("user_name"));
            if (u == null || !hasPassword(u) || !u.getString("password").equals(r.s("password")))
                throw Req.refuse("4004", "账号或密码错误");
            return signedIn(r, u);
        });
        s.route("user/come_back", r -> {
            JSONObject u = r.store.find("users", "mobile", r.s("user_name"));
            if (u == null) throw Req.refuse("4006", "该手机号未注册");
            code(r, r.s("user_name"), "2");
            u.put("password", r.s("password"));
            return null;
        });
        // 第三方登录 type：1 QQ 2 微信 3 新浪。4004 未绑手机（去 SettingMobileActivity），4011 还没密码
        s.route("user/login_code", r -> {
            JSONObject u = byOpenid(r);
            if (u == null) throw Req.refuse("4004", "请先绑定手机号");
            if (!hasPassword(u)) throw Req.refuse("4011", "请先设置密码");
            return signedIn(r, u);
        });
        // 绑定手机（验证码 type 3），没有这个手机号的用户就新建；data 为 FirstBingPhoneBean
        s.route("user/three_login", r -> {
            String phone = r.s("mobile");
            code(r, phone, "3");
            JSONObject u = r.store.find("users", "mobile", phone);
            if (u == null) u = r.store.newUser(phone, r.s("nickname"), r.s("head_img"));
            u.getJSONObject("openid").put(r.s("type"), r.s("openid"));
            JSONObject d = new JSONObject(true);
            d.put("user_id", u.getString("user_id"));
            d.put("resultCode", hasPassword(u) ? "0000" : "4011");
            return d;
        });
        // 只给还没有密码的账号设密码
        s.route("user/set_password", r -> {
            JSONObject u = r.needUser();
            if (hasPassword(u)) throw Req.refuse("4007", "已经设置过密码");
            u.put("password", r.s("password"));
            return null;
        });
        // 换手机：旧号、新号各一个验证码（type 4）
        s.route("user/update_phone", r -> {
            JSONObject u = r.needUser();
            if (!r.s("phone1").equals(u.getString("mobile"))) throw Req.refuse("4008", "原手机号不对");
            freePhone(r, r.s("phone2"));
            code(r, r.s("phone1"), "4", r.s("code1"));
            code(r, r.s("phone2"), "4", r.s("code2"));
            u.put("mobile", r.s("phone2"));
            return null;
        });
    }

    static void freePhone(Req r, String phone) {
        if (r.store.find("users", "mobile", phone) != null) throw Req.refuse("4005", "该手机号已被使用");
    }

    static void code(Req r, String phone, String type, String code) {
        if (!r.store.useCode(phone, type, code)) throw Req.refuse("4003", "验证码错误");
    }

    static void code(Req r, String phone, String type) {
        code(r, phone, type, r.s("code"));
    }

    private static boolean hasPassword(JSONObject u) {
        String p = u.getString("password");
        return p != null && !p.isEmpty();
    }

    private static JSONObject byOpenid(Req r) {
        if (r.s("openid").isEmpty()) return null;
        for (Object o : r.store.list("users")) {
            JSONObject ids = ((JSONObject) o).getJSONObject("openid");
            if (ids != null && r.s("openid").equals(ids.getString(r.s("type")))) return (JSONObject) o;
        }
        return null;
    }

    /** 登录成功的 data_list：User（带 token） */
    private static JSONObject signedIn(Req r, JSONObject u) {
        JSONObject v = r.store.pub(u);
        v.put("token", u.getString("token"));
        return v;
    }
}
