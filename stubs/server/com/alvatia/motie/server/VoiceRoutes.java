// Part of the stand-in for the app's backend (see StandInServer): the voices (AudioFragment, AudioInfoActivity, SendAudioActivity, ForwardAudioActivity): feeds, likes, posting, forwarding, reports, blacklisting.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.Predicate;

class VoiceRoutes {
    static void register(StandInServer s) {
        s.store.seed("seed-voice.json");
        // 最新：看得到的全部声音
        s.route("Voice/lists", r -> feed(r, r.user(), v -> true, false));
        // 热门：赞、评论、转发之和从高到低
        s.route("Voice/hot", r -> feed(r, r.user(), v -> true, true));
        // 关注：我的和我关注的人的
        s.route("Voice/my", r -> {
            JSONObject me = r.needUser();
            return feed(r, me, v -> mine(r, me, v.getString("user_id")), false);
        });
        // 一个人的声音：user_id 是主页的主人，看的人由 token 认出
        s.route("center/voice", r -> {
            JSONObject viewer = r.s("token").isEmpty() ? null : r.store.find("users", "token", r.s("token"));
            return feed(r, viewer, v -> v.getString("user_id").equals(r.s("user_id")), false);
        });
        s.route("voice/voice_xq", r -> {
            JSONObject v = r.store.find("voices", "voice_id", r.s("voice_id")), viewer = r.user();
            JSONArray a = new JSONArray();
            if (v != null && visible(r, viewer, v)) a.add(item(r, v, viewer));
            return a;
        });
        // 转发列表：直接转发这条的声音，count 为总数
        s.route("Voice/Forwarding_list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject v : voices(r))
                if (r.s("voice_id").equals(v.getString("zhuanid")) && v.getIntValue("isdelete") == 0) {
                    JSONObject f = person(r, v.getString("user_id"));
                    f.put("content", v.getString("content"));
                    f.put("create_time", time(v));
                    f.put("voice_id", v.getString("voice_id"));
                    out.add(0, f);
                }
            return counted(r, out);
        });
        // 点赞的人，后赞的在前
        s.route("Voice/Point_user_list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (Object o : r.store.list("likes")) {
                JSONObject l = (JSONObject) o;
                if ("voice".equals(l.getString("type")) && r.s("voice_id").equals(l.getString("tid")))
                    out.add(0, person(r, l.getString("user_id")));
            }
            return counted(r, out);
        });
        s.route("voice/thumbs_up", r -> {
            String me = r.needUser().getString("user_id");
            if (like(r, me) == null) {
                JSONObject l = new JSONObject(true);
                l.put("user_id", me);
                l.put("type", "voice");
                l.put("tid", r.s("id"));
                r.store.list("likes").add(l);
            }
            return null;
        });
        s.route("voice/qthumbs_up", r -> {
            r.store.list("likes").remove(like(r, r.needUser().getString("user_id")));
            return null;
        });
        // 发声音或转发（forward "1"，zhuanid 转的那条，firstid 最初那条），图片为 img0..img8
        s.route("voice/releaseSound", r -> {
            JSONObject v = new JSONObject(true);
            v.put("voice_id", r.store.newId());
            v.put("user_id", r.needUser().getString("user_id"));
            v.put("content", r.s("content"));
            JSONArray img = new JSONArray();
            for (Req.Part f : r.files) img.add(r.store.upload(f));
            v.put("img_url", img);
            v.put("create_time", Req.now());
            v.put("status", r.s("status").isEmpty() ? "1" : r.s("status"));
            v.put("forward", "1".equals(r.s("forward")) ? "1" : "0");
            v.put("zhuanid", r.s("zhuanid"));
            v.put("firstid", r.s("firstid"));
            v.put("isdelete", 0);
            r.store.list("voices").add(v);
            return null;
        });
        s.route("black/jubaoList", r -> r.store.list("jubao_reasons"));
        // id 是 app 发来的作者 user_id
        s.route("voice/jubao", r -> {
            JSONObject p = new JSONObject(true);
            p.put("user_id", "");
            p.put("kind", "voice");
            p.put("tid", r.s("id"));
            p.put("type", r.s("type"));
            p.put("content", r.s("Reason"));
            r.store.list("reports").add(p);
            return null;
        });
        s.route("black/Pullblack", r -> {
            String me = r.needUser().getString("user_id");
            if (!blocked(r, me, r.s("black"))) {
                JSONObject b = new JSONObject(true);
                b.put("user_id", me);
                b.put("black_id", r.s("black"));
                b.put("time", Req.now());
                r.store.list("blacklist").add(b);
            }
            return null;
        });
        // type：1 所有人 2 好友（互相关注） 3 仅自己
        s.route("center/voice_status", r -> {
            voice(r, r.s("voice_id")).put("status", r.s("type"));
            return null;
        });
        s.route("voice/voice_delete", r -> {
            voice(r, r.s("id")).put("isdelete", 1);
            return null;
        });
    }

    private static JSONObject voice(Req r, String id) {
        JSONObject v = r.store.find("voices", "voice_id", id);
        if (v == null) throw Req.refuse("4009", "声音不存在");
        return v;
    }

    private static List<JSONObject> voices(Req r) {
        List<JSONObject> a = new ArrayList<>();
        for (Object o : r.store.list("voices")) a.add((JSONObject) o);
        return a;
    }

    private static JSONObject like(Req r, String me) {
        for (Object o : r.store.list("likes")) {
            JSONObject l = (JSONObject) o;
            if ("voice".equals(l.getString("type")) && r.s("id").equals(l.getString("tid")) && me.equals(l.getString("user_id")))
                return l;
        }
        return null;
    }

    /** 新的在前（同一秒则 id 大的在前），热门按 score；viewer 看不到的、拉黑的作者的都不给 */
    private static Object feed(Req r, JSONObject viewer, Predicate<JSONObject> which, boolean hot) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : voices(r)) if (which.test(v) && visible(r, viewer, v)) out.add(v);
        Comparator<JSONObject> c = Comparator.comparingLong(v -> v.getLongValue("create_time"));
        c = c.thenComparingLong(v -> v.getLongValue("voice_id"));
        if (hot) c = Comparator.<JSONObject>comparingInt(v -> score(r, v)).thenComparing(c);
        out.sort(c.reversed());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject v : page(r, out, true)) items.add(item(r, v, viewer));
        return items;
    }

    /** 按 page、limit 取一页；空的后续页为 "数据加载完毕"（InAudioFragment 认得） */
    private static List<JSONObject> page(Req r, List<JSONObject> all, boolean endMsg) {
        List<JSONObject> a = r.page(all, "page", "limit", 10);
        if (endMsg && a.isEmpty() && !r.s("page").isEmpty() && !"1".equals(r.s("page"))) throw Req.refuse("4010", "数据加载完毕");
        return a;
    }

    /** 一页，每条带总数 count */
    private static List<JSONObject> counted(Req r, List<JSONObject> all) {
        for (JSONObject o : all) o.put("count", String.valueOf(all.size()));
        return page(r, all, false);
    }

    private static int score(Req r, JSONObject v) {
        return Integer.parseInt(count(r, v, "comments")) + Integer.parseInt(count(r, v, "likes")) + Integer.parseInt(count(r, v, "voices"));
    }

    /** 一条声音的评论数、赞数、转发数 */
    private static String count(Req r, JSONObject v, String list) {
        String id = v.getString("voice_id");
        int n = 0;
        for (Object o : r.store.list(list)) {
            JSONObject x = (JSONObject) o;
            if (list.equals("comments") ? "3".equals(x.getString("t_type")) && id.equals(x.getString("tid"))
                    : list.equals("likes") ? "voice".equals(x.getString("type")) && id.equals(x.getString("tid"))
                    : id.equals(x.getString("zhuanid")) && x.getIntValue("isdelete") == 0) n++;
        }
        return String.valueOf(n);
    }

    private static boolean follows(Req r, String a, String b) {
        for (Object o : r.store.list("follows")) {
            JSONObject f = (JSONObject) o;
            if (a.equals(f.getString("user_id")) && b.equals(f.getString("to_id"))) return true;
        }
        return false;
    }

    private static boolean blocked(Req r, String me, String other) {
        for (Object o : r.store.list("blacklist")) {
            JSONObject b = (JSONObject) o;
            if (me.equals(b.getString("user_id")) && other.equals(b.getString("black_id"))) return true;
        }
        return false;
    }

    private static boolean mine(Req r, JSONObject me, String author) {
        String id = me.getString("user_id");
        return id.equals(author) || follows(r, id, author);
    }

    /** 没删、作者没被 viewer 拉黑，且权限许可 */
    private static boolean visible(Req r, JSONObject viewer, JSONObject v) {
        if (v.getIntValue("isdelete") != 0) return false;
        String author = v.getString("user_id"), st = v.getString("status");
        if (viewer == null) return !"2".equals(st) && !"3".equals(st);
        String me = viewer.getString("user_id");
        if (me.equals(author)) return true;
        if (blocked(r, me, author) || "3".equals(st)) return false;
        return !"2".equals(st) || follows(r, me, author) && follows(r, author, me);
    }

    /** 用户的公开资料：AudioFrowordBean / AudioZanBean 的字段 */
    private static JSONObject person(Req r, String userId) {
        JSONObject u = r.store.user(userId), p = new JSONObject(true);
        p.put("user_id", userId);
        p.put("head_img", u.getString("head_img"));
        p.put("nickname", u.getString("nickname"));
        p.put("is_member", u.getString("is_member"));
        p.put("status", u.getString("status"));
        return p;
    }

    private static String time(JSONObject v) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(new Date(v.getLongValue("create_time") * 1000));
    }

    /** InAudioBean.MyBean / FirstBean：type 为作者徽章，status 为谁可以看 */
    private static JSONObject fields(Req r, JSONObject v, JSONObject viewer) {
        JSONObject u = r.store.user(v.getString("user_id")), m = new JSONObject(true);
        JSONObject to = r.store.find("voices", "voice_id", v.getString("zhuanid"));
        m.put("voice_id", v.getString("voice_id"));
        m.put("user_id", v.getString("user_id"));
        m.put("nickname", u.getString("nickname"));
        m.put("head_img", u.getString("head_img"));
        m.put("is_member", u.getString("is_member"));
        m.put("type", u.getString("status"));
        m.put("content", v.getString("content"));
        m.put("create_time", time(v));
        m.put("img_url", v.getJSONArray("img_url"));
        m.put("comment_num", count(r, v, "comments"));
        m.put("praise_num", count(r, v, "likes"));
        m.put("forword_num", count(r, v, "voices"));
        m.put("is_zan", viewer != null && liked(r, viewer, v) ? 1 : 0);
        m.put("status", v.getString("status"));
        m.put("forward", v.getString("forward"));
        m.put("firstid", v.getString("firstid"));
        m.put("zhuanid", v.getString("zhuanid"));
        m.put("zhuan_content", to == null ? "" : to.getString("content"));
        m.put("isdelete", v.getIntValue("isdelete"));
        return m;
    }

    private static boolean liked(Req r, JSONObject viewer, JSONObject v) {
        for (Object o : r.store.list("likes")) {
            JSONObject l = (JSONObject) o;
            if ("voice".equals(l.getString("type")) && v.getString("voice_id").equals(l.getString("tid"))
                    && viewer.getString("user_id").equals(l.getString("user_id"))) return true;
        }
        return false;
    }

    /** InAudioBean：my，转发的还有 first（最初那条）和 second（中间转过的，从近到远） */
    private static JSONObject item(Req r, JSONObject v, JSONObject viewer) {
        JSONObject b = new JSONObject(true);
        b.put("my", fields(r, v, viewer));
        b.put("forward", v.getString("forward"));
        JSONArray second = new JSONArray();
        if ("1".equals(v.getString("forward"))) {
            JSONObject f = r.store.find("voices", "voice_id", v.getString("firstid"));
            b.put("first", f != null ? fields(r, f, viewer) : new JSONObject().fluentPut("isdelete", 1));
            for (JSONObject x = r.store.find("voices", "voice_id", v.getString("zhuanid")); x != null && x != f;
                 x = r.store.find("voices", "voice_id", x.getString("zhuanid"))) {
                JSONObject e = new JSONObject(true);
                e.put("id", x.getString("voice_id"));
                e.put("name", r.store.user(x.getString("user_id")).getString("nickname"));
                e.put("content", x.getString("content"));
                second.add(e);
            }
        }
        b.put("second", second);
        return b;
    }
}
