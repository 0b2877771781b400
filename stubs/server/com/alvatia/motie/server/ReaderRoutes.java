// Part of the stand-in for the app's backend (see StandInServer): the reader (ArticleDetailsActivity): article and chapter content, comments and replies of every target, likes, follows, share, report, rewards and monthly tickets.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ReaderRoutes {
    static void register(StandInServer s) {
        s.store.seed("seed-reader.json");
        // 正文 ArtucleDetailBean：type 1 章节，2/3 文章；每读一次 read_num 加一；VIP 作品对非会员 is_show 0，不给正文
        s.route("Firstpage/atricle_info", ReaderRoutes::info);
        // 同类的其他已发表文章
        s.route("firstpage/Similar", r -> {
            JSONObject a = r.store.find("articles", "article_id", r.s("id"));
            JSONArray out = new JSONArray();
            for (JSONObject b : all(r.store, "articles")) {
                if (a == null || b.getString("article_id").equals(r.s("id")) || !"1".equals(b.getString("state")) || !a.getString("type_one_id").equals(b.getString("type_one_id"))) continue;
                JSONObject x = new JSONObject(true);
                x.put("article_id", b.getString("article_id"));
                x.put("title", b.getString("title"));
                x.put("nickname", r.store.user(b.getString("user_id")).getString("nickname"));
                x.put("img_url", b.getString("img_url"));
                out.add(x);
            }
            return out;
        });
        // 评论列表 CommentBean：t_type 1 文章 2 章节 3 声音，新的在前，count 为总数
        s.route("Firstpage/comment", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : all(r.store, "comments"))
                if (r.s("t_type").equals(c.getString("t_type")) && r.s("tid").equals(c.getString("tid"))) out.add(0, c);
            List<JSONObject> a = r.page(out, "page", "limit", 10);
            for (int i = 0; i < a.size(); i++) a.set(i, comment(r, a.get(i), out.size()));
            return a;
        });
        s.route("Firstpage/addcomment", r -> {
            JSONObject c = new JSONObject(true);
            c.put("comment_id", r.store.newId());
            c.put("user_id", r.needUser().getString("user_id"));
            if (r.s("content").trim().isEmpty()) throw Req.refuse("4012", "评论内容不能为空");
            c.put("tid", r.s("tid"));
            c.put("t_type", r.s("t_type"));
            c.put("content", r.s("content"));
            c.put("create_time", Req.now());
            c.put("give_num", "0");
            r.store.list("comments").add(c);
            if ("1".equals(r.s("t_type"))) bump(r.store.find("articles", "article_id", r.s("tid")), "comment_num", 1);
            r.msg = "评论成功";
            return null;
        });
        // 回复：pid "0" 回复评论本身，否则回复那条回复（to_uid 为它的作者）
        s.route("Firstpage/addreply", r -> {
            JSONObject c = r.store.find("comments", "comment_id", r.s("comment_id"));
            JSONObject x = new JSONObject(true);
            x.put("id", r.store.newId());
            x.put("comment_id", r.s("comment_id"));
            x.put("pid", r.s("pid").isEmpty() ? "0" : r.s("pid"));
            x.put("user_id", r.needUser().getString("user_id"));
            if (c == null) throw Req.refuse("4013", "评论不存在");
            x.put("to_uid", r.s("to_uid").isEmpty() ? c.getString("user_id") : r.s("to_uid"));
            x.put("content", r.s("content"));
            x.put("create_time", Req.now());
            r.store.list("replies").add(x);
            return null;
        });
        // 一条评论的回复 ReplyBean，先回的在前
        s.route("ReplyList/lists", r -> {
            List<JSONObject> a = r.page(replies(r.store, r.s("CommentID")), "page", "limit", 10);
            for (int i = 0; i < a.size(); i++) {
                JSONObject x = a.get(i), u = r.store.user(x.getString("user_id")), o = new JSONObject(true);
                for (String k : new String[]{"id", "user_id", "pid", "to_uid", "content"}) o.put(k, x.getString(k));
                o.put("headimg", u.getString("head_img"));
                o.put("Reply_to_nickname", u.getString("nickname"));
                o.put("A_reply_to_a_nickname", r.store.user(x.getString("to_uid")).getString("nickname"));
                o.put("create_time", time(x.getString("create_time")));
                o.put("status", u.getString("status"));
                o.put("is_member", u.getString("is_member"));
                a.set(i, o);
            }
            return a;
        });
        // 赞 / 取消赞：type 1 评论（tid 为 comment_id），2 文章或章节
        s.route("Firstpage/zan", r -> like(r, true));
        s.route("Firstpage/qx_zan", r -> like(r, false));
        // 关注 / 取消关注作者（follows）
        s.route("Firstpage/atten_person", r -> {
            String me = r.needUser().getString("user_id");
            if (follow(r.store, me, r.s("to_uid")) == null) {
                JSONObject f = new JSONObject(true);
                f.put("user_id", me);
                f.put("to_id", r.s("to_uid"));
                f.put("time", Req.now());
                r.store.list("follows").add(f);
            }
            return null;
        });
        s.route("Firstpage/qx_person", r -> {
            r.store.list("follows").remove(follow(r.store, r.needUser().getString("user_id"), r.s("to_uid")));
            return null;
        });
        // 分享内容 ShareArticleDetailBean：type "1" 章节，"0" 文章
        s.route("Appreciate/ShortShare", r -> {
            JSONObject[] t = target(r.store, "1".equals(r.s("type")), r.s("id"));
            if (t[0] == null) throw Req.refuse("4014", "作品不存在");
            JSONObject d = new JSONObject(true);
            d.put("title", t[0].getString(t[1] == t[0] ? "title" : "chap_name"));
            d.put("url", r.store.url("/portal/H5/share?id=" + r.s("id")));
            d.put("img", t[1].getString("img_url"));
            d.put("synopsis", t[1].getString(t[1] == t[0] ? "synopsis" : "one_brief"));
            return d;
        });
        // 分享计数：type "2" 章节，"3" 连载，其余按文章找
        s.route("Firstpage/share_count", r -> {
            bump("3".equals(r.s("type")) ? r.store.find("serials", "serial_id", r.s("tid"))
                    : target(r.store, "2".equals(r.s("type")), r.s("tid"))[0], "share_num", 1);
            return null;
        });
        // 举报：type 1-4 为 report_article 的理由，5 为自己写的 content；t_type 1 文章 2 章节
        s.route("Firstpage/tip", r -> {
            JSONObject p = new JSONObject(true);
            p.put("user_id", r.s("uid"));
            p.put("kind", "2".equals(r.s("t_type")) ? "chapter" : "article");
            p.put("tid", r.s("tid"));
            p.put("type", r.s("type"));
            p.put("content", r.s("content"));
            r.store.list("reports").add(p);
            return null;
        });
        // 打赏：建一张未付款的订单，回给支付 SDK 的内容（pay_type 1 支付宝，其余微信）
        s.route("Firstpage/pay_order", r -> {
            JSONObject o = MineRoutes.order(r.store, r.needUser().getString("user_id"), "reward", r.s("or_id"), r.s("pay_money"), r.s("pay_type"));
            o.put("type", r.s("type"));
            o.put("to_uid", r.s("user_br_id"));
            o.put("or_name", r.s("or_name"));
            return MineRoutes.payload(o);
        });
        // 手上的月票数
        s.route("Appreciate/Number_of_monthly_tickets", r -> String.valueOf(r.needUser().getIntValue("ticket_num")));
        // 投月票：从 ticket_num 里扣，记进 votes
        s.route("setvip/monthly_piao", r -> {
            JSONObject u = r.needUser();
            int n = Integer.parseInt(r.s("number")), has = u.getIntValue("ticket_num");
            if (n <= 0 || n > has) throw Req.refuse("4015", "月票数量不足");
            u.put("ticket_num", String.valueOf(has - n));
            JSONObject v = new JSONObject(true);
            v.put("user_id", u.getString("user_id"));
            v.put("type", r.s("type"));
            v.put("tid", r.s("id"));
            v.put("number", String.valueOf(n));
            v.put("time", Req.now());
            r.store.list("votes").add(v);
            return null;
        });
    }

    private static JSONObject info(Req r) {
        boolean chapter = "1".equals(r.s("type"));
        String sid = r.s("sid");
        JSONObject[] t = target(r.store, chapter, sid);
        JSONObject a = t[0], owner = t[1], u = r.user(), author;
        if (a == null) throw Req.refuse("4014", "作品不存在");
        author = r.store.user(owner.getString("user_id"));
        String me = u == null ? "" : u.getString("user_id");
        // 同一连载的章节，或同一系列的已发表文章，用来找上一篇、下一篇
        List<JSONObject> seq = new ArrayList<>();
        if (chapter) seq = owner.getJSONArray("chapters").toJavaList(JSONObject.class);
        else if (!a.getString("series_id").isEmpty())
            for (JSONObject b : all(r.store, "articles"))
                if (a.getString("series_id").equals(b.getString("series_id")) && "1".equals(b.getString("state"))) seq.add(b);
        int i = seq.indexOf(a);
        String idKey = chapter ? "chap_id" : "article_id";
        bump(owner, "read_num", 1);
        boolean show = !"1".equals(a.getString("is_vip")) || u != null && "1".equals(u.getString("is_member"));
        String content = show ? a.getString("content") : "";
        JSONObject d = new JSONObject(true);
        d.put("title", a.getString(chapter ? "chap_name" : "title"));
        d.put("content", content);
        JSONArray pic = new JSONArray();
        Matcher m = Pattern.compile("<img[^>]*?src=\"([^\"]*)\"").matcher(content);
        while (m.find()) pic.add(m.group(1));
        d.put("picture", pic);
        d.put("user_id", author.getString("user_id"));
        d.put("user_img", author.getString("head_img"));
        d.put("nickname", author.getString("nickname"));
        d.put("is_member", author.getString("is_member"));
        d.put("status", author.getString("status"));
        d.put("size_num", a.getString("content").replaceAll("<[^>]*>", "").length() + "字");
        d.put("read_num", "阅读" + owner.getString("read_num"));
        d.put("audittime", time(owner.getString(chapter ? "update_time" : "create_time")).substring(0, 10));
        int comments = 0;
        for (JSONObject c : all(r.store, "comments"))
            if ((chapter ? "2" : "1").equals(c.getString("t_type")) && sid.equals(c.getString("tid"))) comments++;
        d.put("comment_num", String.valueOf(comments));
        d.put("share_num", String.valueOf(a.getIntValue("share_num")));
        d.put("type", chapter ? 1 : a.getString("series_id").isEmpty() ? 3 : 2);
        d.put("serial_id", chapter ? owner.getString("serial_id") : "");
        d.put("series_id", chapter ? "" : a.getString("series_id"));
        d.put("leftId", i > 0 ? seq.get(i - 1).getString(idKey) : "0");
        d.put("rightId", i >= 0 && i < seq.size() - 1 ? seq.get(i + 1).getString(idKey) : "0");
        // 打赏（只算已付款的订单）和月票：头像在前，数目另给
        JSONArray payImg = new JSONArray(), ticketImg = new JSONArray();
        int paid = 0, tickets = 0;
        for (JSONObject o : all(r.store, "orders"))
            if ("reward".equals(o.getString("kind")) && "1".equals(o.getString("paid")) && sid.equals(o.getString("tid"))) {
                paid++;
                avatar(r.store, payImg, o.getString("user_id"));
            }
        for (JSONObject v : all(r.store, "votes"))
            if (sid.equals(v.getString("tid"))) {
                tickets += v.getIntValue("number");
                avatar(r.store, ticketImg, v.getString("user_id"));
            }
        d.put("pay_img", payImg);
        d.put("pay_num", String.valueOf(paid));
        d.put("ticket_img", ticketImg);
        d.put("ticket_num", String.valueOf(tickets));
        d.put("atten", follow(r.store, me, author.getString("user_id")) == null ? 0 : 1);
        int state = 0;
        for (JSONObject c : all(r.store, "collections"))
            if (!chapter && me.equals(c.getString("user_id")) && "1".equals(c.getString("type")) && sid.equals(c.getString("tid"))) state = 1;
        d.put("state", state);
        d.put("is_zan", liked(r.store, me, "article", sid) == null ? 0 : 1);
        d.put("is_vip", a.getString("is_vip"));
        d.put("is_show", show ? 1 : 0);
        JSONArray tags = new JSONArray();
        for (Object id : owner.getJSONArray("tags")) {
            JSONObject l = r.store.find("labels", "type_two_id", (String) id), x = new JSONObject(true);
            if (l == null) continue;
            x.put("type_two_name", l.getString("type_two_name"));
            tags.add(x);
        }
        d.put("tag", tags);
        return d;
    }

    /** {文章或章节, 它的主体（文章本身或所在连载）}；找不到时为 {null, null} */
    private static JSONObject[] target(Store st, boolean chapter, String id) {
        if (!chapter) {
            JSONObject a = st.find("articles", "article_id", id);
            return new JSONObject[]{a, a};
        }
        for (JSONObject s : all(st, "serials"))
            for (JSONObject c : s.getJSONArray("chapters").toJavaList(JSONObject.class))
                if (id.equals(c.getString("chap_id"))) return new JSONObject[]{c, s};
        return new JSONObject[2];
    }

    private static Object like(Req r, boolean on) {
        String me = r.needUser().getString("user_id"), kind = "1".equals(r.s("type")) ? "comment" : "article";
        JSONObject x = "comment".equals(kind) ? r.store.find("comments", "comment_id", r.s("tid"))
                : target(r.store, "2".equals(r.s("status")), r.s("tid"))[0], l = liked(r.store, me, kind, r.s("tid"));
        if (on && l == null) {
            l = new JSONObject(true);
            l.put("user_id", me);
            l.put("type", kind);
            l.put("tid", r.s("tid"));
            l.put("time", Req.now());
            r.store.list("likes").add(l);
            bump(x, "give_num", 1);
        } else if (!on && l != null) {
            r.store.list("likes").remove(l);
            bump(x, "give_num", -1);
        }
        return null;
    }

    private static JSONObject liked(Store st, String me, String kind, String tid) {
        for (JSONObject l : all(st, "likes"))
            if (me.equals(l.getString("user_id")) && kind.equals(l.getString("type")) && tid.equals(l.getString("tid"))) return l;
        return null;
    }

    private static JSONObject follow(Store st, String me, String to) {
        for (JSONObject f : all(st, "follows"))
            if (me.equals(f.getString("user_id")) && to.equals(f.getString("to_id"))) return f;
        return null;
    }

    private static List<JSONObject> replies(Store st, String commentId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : all(st, "replies")) if (commentId.equals(x.getString("comment_id"))) out.add(x);
        return out;
    }

    /** 列表里的一条评论：作者、赞数、我赞没赞、回复数和前三条回复 */
    private static JSONObject comment(Req r, JSONObject c, int count) {
        JSONObject u = r.store.user(c.getString("user_id")), o = new JSONObject(true);
        List<JSONObject> rs = replies(r.store, c.getString("comment_id"));
        o.put("comment_id", c.getString("comment_id"));
        o.put("user_id", u.getString("user_id"));
        for (String k : new String[]{"head_img", "nickname", "status", "is_member"}) o.put(k, u.getString(k));
        o.put("give_num", String.valueOf(c.getIntValue("give_num")));
        o.put("reply_count", String.valueOf(rs.size()));
        o.put("is_zan", liked(r.store, r.s("uid"), "comment", c.getString("comment_id")) == null ? 0 : 1);
        o.put("create_time", time(c.getString("create_time")));
        o.put("content", c.getString("content"));
        o.put("count", String.valueOf(count));
        JSONArray reply = new JSONArray();
        for (JSONObject x : rs.subList(0, Math.min(3, rs.size()))) {
            JSONObject y = new JSONObject(true);
            for (String k : new String[]{"id", "user_id", "content"}) y.put(k, x.getString(k));
            y.put("nickname", r.store.user(x.getString("user_id")).getString("nickname"));
            reply.add(y);
        }
        o.put("reply", reply);
        return o;
    }

    private static void avatar(Store st, JSONArray imgs, String userId) {
        String img = st.user(userId).getString("head_img");
        if (!imgs.contains(img)) imgs.add(img);
    }

    private static void bump(JSONObject o, String key, int by) {
        if (o != null) o.put(key, String.valueOf(Math.max(0, o.getIntValue(key) + by)));
    }

    private static List<JSONObject> all(Store st, String list) {
        return st.list(list).toJavaList(JSONObject.class);
    }

    /** 一页：page 从 1 起，每页 limit 条（默认 10） */
    private static String time(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
