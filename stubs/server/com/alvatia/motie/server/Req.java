// Part of the stand-in for the app's backend (see StandInServer): one API call, its decrypted
// post_data map and the file parts sent with it.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Req {
    public final Store store;
    /** 路径，/api/ 之后，小写 */
    public final String path;
    /** post_data 解密后的请求 map */
    public final JSONObject p;
    public final List<Part> files;
    /** 成功时的 msg */
    public String msg = "成功";
    /** 回答里 data_list 之外的顶层键 */
    public final JSONObject top = new JSONObject(true);

    Req(Store store, String path, JSONObject p, List<Part> files) {
        this.store = store;
        this.path = path;
        this.p = p == null ? new JSONObject() : p;
        this.files = files;
    }

    /** 一页：第 pageKey 页（从 1 起），每页 sizeKey 条，没给就 size 条 */
    public <T> List<T> page(List<T> l, String pageKey, String sizeKey, int size) {
        int n = s(sizeKey).isEmpty() ? size : Integer.parseInt(s(sizeKey));
        int p = s(pageKey).isEmpty() ? 1 : Integer.parseInt(s(pageKey));
        int from = Math.max(0, (p - 1) * n);
        return new ArrayList<>(l.subList(Math.min(from, l.size()), Math.min(from + n, l.size())));
    }

    /** 现在，epoch 秒 */
    public static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** 参数，没有或 null 时为 "" */
    public String s(String key) {
        String v = p.getString(key);
        return v == null ? "" : v;
    }

    /** 发请求的人：user_id，否则 uid，否则 userid；请求带了 token 就须对得上。没有则 null */
    public JSONObject user() {
        String id = !s("user_id").isEmpty() ? s("user_id") : !s("uid").isEmpty() ? s("uid") : s("userid");
        JSONObject u = store.user(id);
        if (u != null && !s("token").isEmpty() && !s("token").equals(u.getString("token")))
            throw refuse("4001", "登录已失效，请重新登录");
        return u;
    }

    public JSONObject needUser() {
        JSONObject u = user();
        if (u == null) throw refuse("4002", "请先登录");
        return u;
    }

    /** 拒绝：别的 ResultCode 和 app 会显示的 msg */
    public static Refusal refuse(String code, String msg) {
        return new Refusal(code, msg);
    }

    public static class Refusal extends RuntimeException {
        public final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 上传的文件 */
    public static class Part {
        public final String name, filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }
}
