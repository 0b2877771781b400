// Part of the stand-in for the app's backend (see StandInServer): the Me tab, profile editing, home pages, following and fans, blacklist.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MeRoutes {
    static void register(StandInServer s) {
        s.store.seed("seed-me.json");
        // 我的页 UserMessageBean
        s.route("center/centers", r -> {
            JSONObject u = r.needUser(), d = user(u);
            String id = u.getString("user_id");
            d.put("foll_count", String.valueOf(ids(r, "user_id", id, "to_id").size()));
            d.put("fen_count", String.valueOf(ids(r, "to_id", id, "user_id").size()));
            d.put("voice_count", String.valueOf(voices(r, id)));
            return d;
        });
        s.route("center/share_it", r -> r.store.data.getJSONObject("share_app"));
        // 个人资料 PersenMessageBean；wx_name、qq_name、weibo_name 由 center/binding 记下
        s.route("center/user_info", r -> {
            JSONObject u = r.needUser(), d = new JSONObject(true);
            for (String k : new String[]{"head_img", "nickname", "user_auto", "sex", "birthday", "mobile", "email", "wx_name", "qq_name", "weibo_name"})
                d.put(k, u.get(k));
            return d;
        });
        // 改资料：带了哪项改哪项，头像是文件 head_img；回 UpdatePersenBean
        s.route("center/user_save", r -> {
            JSONObject u = r.needUser();
            if ("2".equals(r.s("type")) && r.s("nickname").trim().isEmpty()) throw Req.refuse("4008", "昵称不能为空");
            for (String k : new String[]{"nickname", "birthday", "user_auto"}) if (!r.s(k).isEmpty()) u.put(k, r.s(k));
            if (r.s("sex").matches("[12]")) u.put("sex", Integer.valueOf(r.s("sex")));
            for (Req.Part f : r.files) if (f.name.equals("head_img")) u.put("head_img", r.store.upload(f));
            JSONObject d = new JSONObject();
            d.put("head_img", u.getString("head_img"));
            return d;
        });
        // 主页头部 MyMainPageBean：u_user_id 是我，user_id 是被看的人（token 是我的，故不走 r.user()）
        s.route("homepage/index", r -> {
            JSONObject u = r.store.user(r.s("user_id"));
            if (u == null) throw Req.refuse("4009", "用户不存在");
            String id = u.getString("user_id");
            JSONObject d = user(u);
            JSONArray works = works(r, id);
            int size = 0, give = 0;
            for (Object o : r.store.list("articles"))
                if (id.equals(((JSONObject) o).getString("user_id")) && "1".equals(((JSONObject) o).getString("state")))
                    size += ((JSONObject) o).getString("content").replaceAll("<[^>]*>", "").length();
            for (Object o : works) give += ((JSONObject) o).getIntValue("give_num");
            d.put("size_num", String.valueOf(size));
            d.put("give_num", String.valueOf(give));
            d.put("article_num", String.valueOf(works.size()));
            // 两个主页都把 comment_num 显示成关注数
            d.put("comment_num", String.valueOf(ids(r, "user_id", id, "to_id").size()));
            d.put("fen_num", String.valueOf(ids(r, "to_id", id, "user_id").size()));
            d.put("voice_num", String.valueOf(voices(r, id)));
            d.put("is_follew", ids(r, "user_id", r.s("u_user_id"), "to_id").contains(id) ? 1 : 0);
            return d;
        });
        s.route("Firstpage/Personal_home_page", r -> r.store.user(r.s("uid")).getString("bg_img"));
        s.route("Firstpage/Personal_home_page_update", r -> {
            JSONObject u = r.needUser();
            for (Req.Part f : r.files) if (f.name.equals("photo1")) u.put("bg_img", r.store.upload(f));
            return u.getString("bg_img");
        });
        s.route("homepage/report", r -> {
            JSONObject rep = new JSONObject(true);
            rep.put("user_id", r.needUser().getString("user_id"));
            rep.put("kind", "user");
            rep.put("tid", r.s("p_user_id"));
            rep.put("type", r.s("type"));
            rep.put("content", r.s("content"));
            r.store.list("reports").add(rep);
            return null;
        });
        // 主页三个页签：1 作品 2 关注 3 粉丝
        s.route("homepage/user_article", r -> {
            String id = r.s("user_id");
            if ("1".equals(r.s("type"))) return works(r, id);
            JSONArray a = new JSONArray();
            for (String o : "2".equals(r.s("type")) ? ids(r, "user_id", id, "to_id") : ids(r, "to_id", id, "user_id"))
                a.add(user(r.store.user(o)));
            return a;
        });
        // 我关注的人：type 1 作者（有作品的），2 读者；mutual 为对方也关注了我
        s.route("center/follew", r -> {
            String me = r.needUser().getString("user_id");
            JSONArray a = new JSONArray();
            List<String> fans = ids(r, "to_id", me, "user_id");
            for (String o : ids(r, "user_id", me, "to_id"))
                if (works(r, o).isEmpty() != "1".equals(r.s("type"))) a.add(fan(r, o, fans));
            return r.page(a, "page", "num", 10);
        });
        s.route("center/fans", r -> {
            String me = r.needUser().getString("user_id");
            JSONArray a = new JSONArray();
            List<String> mine = ids(r, "user_id", me, "to_id");
            for (String o : ids(r, "to_id", me, "user_id")) a.add(fan(r, o, mine));
            return r.page(a, "page", "num", 10);
        });
        s.route("black/black_list", r -> {
            JSONArray a = new JSONArray();
            for (Object o : r.store.list("blacklist")) {
                JSONObject b = (JSONObject) o;
                if (!r.s("uid").equals(b.getString("user_id"))) continue;
                JSONObject u = r.store.user(b.getString("black_id")), d = new JSONObject(true);
                d.put("black_id", b.getString("black_id"));
                for (String k : new String[]{"head_img", "nickname", "status", "is_member"}) d.put(k, u.getString(k));
                d.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(b.getLongValue("time") * 1000)));
                a.add(d);
            }
            return r.page(a, "page", "limit", 10);
        });
        s.route("black/cancel_black", r -> {
            r.store.list("blacklist").removeIf(o -> r.s("uid").equals(((JSONObject) o).getString("user_id"))
                    && r.s("black").equals(((JSONObject) o).getString("black_id")));
            return null;
        });
    }

    /** follows 里 key 为 id 的各条的 other */
    private static List<String> ids(Req r, String key, String id, String other) {
        List<String> a = new ArrayList<>();
        for (Object o : r.store.list("follows"))
            if (id.equals(((JSONObject) o).getString(key))) a.add(((JSONObject) o).getString(other));
        return a;
    }

    private static int voices(Req r, String id) {
        int n = 0;
        for (Object o : r.store.list("voices"))
            if (id.equals(((JSONObject) o).getString("user_id")) && ((JSONObject) o).getIntValue("isdelete") == 0) n++;
        return n;
    }

    /** 别人能看到的用户字段 */
    private static JSONObject user(JSONObject u) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"user_id", "head_img", "nickname", "user_auto", "status", "is_member"}) d.put(k, u.getString(k));
        return d;
    }

    private static JSONObject fan(Req r, String id, List<String> back) {
        JSONObject d = user(r.store.user(id));
        d.put("mutual", back.contains(id) ? 1 : 0);
        return d;
    }

    /** 作品 OldthingsRecycBean：连载 type 1，已发表的文章 type 2 */
    private static JSONArray works(Req r, String id) {
        JSONArray a = new JSONArray();
        for (Object o : r.store.list("serials")) {
            JSONObject w = (JSONObject) o;
            if (id.equals(w.getString("user_id"))) a.add(work(w, "serial_id", 1, "serial_name", "one_brief"));
        }
        for (Object o : r.store.list("articles")) {
            JSONObject w = (JSONObject) o;
            if (id.equals(w.getString("user_id")) && "1".equals(w.getString("state"))) a.add(work(w, "article_id", 2, "title", "synopsis"));
        }
        return a;
    }

    private static JSONObject work(JSONObject w, String id, int type, String name, String content) {
        JSONObject d = new JSONObject(true);
        d.put("id", w.getString(id));
        d.put("type", type);
        d.put("name", w.getString(name));
        d.put("content", w.getString(content));
        for (String k : new String[]{"read_num", "comment_num", "give_num"}) d.put(k, w.getString(k));
        return d;
    }

    /** 按 page（从 1 起）和每页条数（键 size，默认 10）取一页 */
}
