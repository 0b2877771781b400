// Part of the stand-in for the app's backend (see StandInServer): messages, rewards, monthly tickets, my works and writing, VIP membership, FAQ and feedback.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class MineRoutes {
    static void register(StandInServer s) {
        s.store.seed("seed-mine.json");
        // 消息 type：1 别人对我的文章、章节、声音、评论的点赞和评论，2 给我的通知，3 公告
        s.route("message/message", r -> {
            String me = r.needUser().getString("user_id");
            List<JSONObject> out = new ArrayList<>();
            if (r.s("type").equals("1")) {
                for (JSONObject l : all(r.store, "likes"))
                    message(out, r.store, me, l.getString("user_id"), l.getString("type"), l.getString("tid"), null, l.getString("time"));
                for (JSONObject c : all(r.store, "comments"))
                    message(out, r.store, me, c.getString("user_id"), c.getString("t_type"), c.getString("tid"), c.getString("content"), c.getString("create_time"));
            } else {
                for (JSONObject n : all(r.store, r.s("type").equals("2") ? "notices" : "announcements"))
                    if (n.getString("user_id") == null || me.equals(n.getString("user_id"))) out.add(n);
            }
            return r.page(newest(out), "page", "num", 10);
        });
        // 赞赏我的：合计与一页明细（只算已付款的）
        s.route("firstpage/pay_list", r -> {
            String me = r.needUser().getString("user_id");
            List<JSONObject> in = new ArrayList<>();
            double sum = 0;
            for (JSONObject o : rewards(r.store))
                if (me.equals(payee(r.store, o))) {
                    sum += o.getDoubleValue("money");
                    in.add(reward(r.store, o, o.getString("user_id")));
                }
            JSONObject d = new JSONObject(true);
            d.put("pay_all", String.format(Locale.ROOT, "%.2f", sum));
            d.put("pay_in", r.page(in, "page", "num", 10));
            return d;
        });
        // 我赞赏的
        s.route("firstpage/pay_to", r -> {
            String me = r.needUser().getString("user_id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : rewards(r.store))
                if (me.equals(o.getString("user_id"))) out.add(reward(r.store, o, payee(r.store, o)).fluentPut("article_id", o.getString("tid")));
            return r.page(out, "page", "num", 10);
        });
        // 月票：手上的 ticket_num 张当月可用（state 1），再是投出去的（votes，2 已使用），再是 ticket_history 里往月的
        s.route("Appreciate/ticket", r -> {
            JSONObject u = r.needUser();
            List<JSONObject> out = new ArrayList<>();
            for (int i = 0; i < u.getIntValue("ticket_num"); i++) out.add(ticket(System.currentTimeMillis() / 1000, 1));
            for (JSONObject v : mine(r.store, "votes", u))
                for (int i = 0; i < v.getIntValue("number"); i++) out.add(ticket(v.getLongValue("time"), 2));
            for (JSONObject t : mine(r.store, "ticket_history", u)) out.add(ticket(t.getLongValue("end_time"), t.getIntValue("state")));
            return r.page(out, "page", "num", 10);
        });
        // 我的作品，state：0 待审核 1 通过 2 未通过 3 草稿
        s.route("center/article_list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : newest(mine(r.store, "articles", r.needUser()))) {
                JSONObject w = new JSONObject(true);
                for (String k : new String[]{"article_id", "title", "content", "state"}) w.put(k, a.getString(k));
                w.put("status_name", new String[]{"待审核", "审核通过", "审核未通过", "草稿"}[a.getIntValue("state")]);
                w.put("time", day(a.getString("create_time")));
                w.put("create_time", day(a.getString("create_time")));
                out.add(w);
            }
            return r.page(out, "page", "num", 10);
        });
        s.route("black/delete", r -> {
            r.store.list("articles").remove(r.store.find("articles", "article_id", r.s("works_id")));
            r.msg = "删除成功";
            return null;
        });
        s.route("firstpage/audit", r -> {
            JSONObject a = r.store.find("articles", "article_id", r.s("id"));
            if (a == null) throw Req.refuse("4009", "作品不存在");
            JSONObject d = new JSONObject(true);
            d.put("article_id", a.getString("article_id"));
            d.put("audit", a.getString("audit"));
            return d;
        });
        // 上传图片，按顺序每个文件一个地址
        s.route("homepage/img_arr", r -> {
            r.needUser();
            JSONArray urls = new JSONArray();
            for (Req.Part f : r.files) urls.add(r.store.upload(f));
            return urls;
        });
        // 写故事：type 1 存草稿（state 3），2 发布（state 0 待审核）
        s.route("center/article_push", r -> {
            JSONObject u = r.needUser();
            Matcher img = Pattern.compile("<img src=\"([^\"]*)\"").matcher(r.s("content"));
            Matcher text = Pattern.compile("<p>(.*?)</p>").matcher(r.s("content"));
            boolean draft = r.s("type").equals("1");
            JSONObject a = new JSONObject(true);
            a.put("article_id", r.store.newId());
            a.put("user_id", u.getString("user_id"));
            a.put("title", r.s("title"));
            a.put("synopsis", text.find() ? text.group(1).replace("<br/>", "") : "");
            a.put("type_one_id", "");
            a.put("tags", new JSONArray());
            a.put("content", r.s("content"));
            a.put("img_url", img.find() ? img.group(1) : "");
            a.put("series_id", "");
            a.put("is_vip", "0");
            a.put("state", draft ? "3" : "0");
            a.put("audit", draft ? "草稿尚未提交审核" : "");
            for (String k : new String[]{"read_num", "comment_num", "give_num", "share_num"}) a.put(k, "0");
            a.put("create_time", Req.now());
            r.store.list("articles").add(a);
            r.msg = draft ? "已存草稿" : "已提交审核";
            return null;
        });
        s.route("User/member_center", r -> {
            JSONObject u = r.needUser();
            JSONObject me = new JSONObject(true);
            for (String k : new String[]{"user_id", "nickname", "is_member", "member_time", "status"}) me.put(k, u.getString(k));
            JSONObject d = new JSONObject(true);
            d.put("user_list", me);
            d.put("privilege_list", r.store.list("privileges"));
            d.put("vip_list", r.store.list("vip_plans"));
            return d;
        });
        // 开通会员：按套餐价建一张未付款的订单，回给 app 交给支付 SDK 的内容；pay 1 支付宝 2 微信
        s.route("homepage/member_record", r -> {
            JSONObject u = r.needUser();
            JSONObject plan = r.store.find("vip_plans", "id", r.s("vip_id"));
            if (plan == null) throw Req.refuse("4008", "没有这个套餐");
            JSONObject o = order(r.store, u.getString("user_id"), "vip", plan.getString("id"), plan.getString("money"), r.s("pay"));
            long start = Long.parseLong(o.getString("create_time"));
            o.put("start_time", String.valueOf(start));
            o.put("end_time", String.valueOf(start + 86400L * Long.parseLong(plan.getString("content").replaceAll("\\D", ""))));
            return payload(o);
        });
        // 开通记录：已付款的会员订单
        s.route("User/pay_record", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : newest(mine(r.store, "orders", r.needUser()))) {
                if (!"vip".equals(o.getString("kind")) || !"1".equals(o.getString("paid"))) continue;
                JSONObject plan = r.store.find("vip_plans", "id", o.getString("tid"));
                JSONObject x = new JSONObject(true);
                x.put("v_name", plan.getString("v_name"));
                x.put("content", plan.getString("content"));
                for (String k : new String[]{"money", "start_time", "create_time", "end_time", "order_on", "pay"}) x.put(k, o.getString(k));
                out.add(x);
            }
            return out;
        });
        s.route("User/question", r -> r.store.list("faq"));
        // 意见反馈：文字、电话和最多四张图（img_file）
        s.route("User/feedback", r -> {
            JSONObject u = r.needUser();
            JSONArray imgs = new JSONArray();
            for (Req.Part f : r.files) imgs.add(r.store.upload(f));
            JSONObject f = new JSONObject(true);
            f.put("id", r.store.newId());
            f.put("user_id", u.getString("user_id"));
            f.put("content", r.s("content"));
            f.put("tel", r.s("tel"));
            f.put("imgs", imgs);
            f.put("state", "待处理");
            f.put("create_time", Req.now());
            r.store.list("feedback").add(f);
            r.msg = "提交成功";
            return null;
        });
        s.route("user/my_feedback", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : newest(mine(r.store, "feedback", r.needUser()))) {
                JSONObject x = new JSONObject(true);
                for (String k : new String[]{"create_time", "content", "state"}) x.put(k, f.getString(k));
                out.add(x);
            }
            return r.page(out, "page", "num", 10);
        });
    }

    /** 一条点赞/评论消息：只要别人对我的东西做的 */
    private static void message(List<JSONObject> out, Store st, String me, String from, String kind, String tid, String content, String time) {
        JSONObject u = st.user(from);
        String[] t = target(st, kind, tid);
        if (me.equals(from) || u == null || t == null || !me.equals(t[0])) return;
        JSONObject m = new JSONObject(true);
        for (String k : new String[]{"nickname", "head_img", "is_member"}) m.put(k, u.getString(k));
        m.put("title", (content == null ? "赞了你的" : "评论了你的") + t[4]);
        m.put("content", content);
        m.put("or_name", t[1]);
        m.put("chapter_type", t[2]);
        m.put("content_id", t[3]);
        m.put("create_time", time == null ? "0" : time);
        out.add(m);
    }

    /**
     * 点赞、评论的对象：{作者, 名称, chapter_type（1 章节 2 文章 3 声音，app 据此打开）, id, 称呼}；找不到为 null。
     * kind：likes 的 type（article 含章节、voice、comment）或评论的 t_type（1 文章 2 章节 3 声音）
     */
    private static String[] target(Store st, String kind, String tid) {
        JSONObject o;
        boolean article = "article".equals(kind);
        if ((article || "1".equals(kind)) && (o = st.find("articles", "article_id", tid)) != null)
            return new String[]{o.getString("user_id"), o.getString("title"), "2", tid, "文章"};
        if (article || "2".equals(kind))
            for (JSONObject s : all(st, "serials"))
                for (Object c : s.getJSONArray("chapters"))
                    if (tid.equals(((JSONObject) c).getString("chap_id")))
                        return new String[]{s.getString("user_id"), ((JSONObject) c).getString("chap_name"), "1", tid, "章节"};
        if (("voice".equals(kind) || "3".equals(kind)) && (o = st.find("voices", "voice_id", tid)) != null)
            return new String[]{o.getString("user_id"), o.getString("content"), "3", tid, "声音"};
        if ("comment".equals(kind) && (o = st.find("comments", "comment_id", tid)) != null) {
            String[] t = target(st, o.getString("t_type"), o.getString("tid"));
            if (t != null) return new String[]{o.getString("user_id"), o.getString("content"), t[2], t[3], "评论"};
        }
        return null;
    }

    /** 已付款的打赏订单，新的在前 */
    private static List<JSONObject> rewards(Store st) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(st, "orders"))
            if ("reward".equals(o.getString("kind")) && "1".equals(o.getString("paid"))) out.add(o);
        return newest(out);
    }

    /** 收钱的人：订单的 to_uid，没有就是所赏作品的作者 */
    private static String payee(Store st, JSONObject o) {
        String[] t = target(st, "article", o.getString("tid"));
        return o.containsKey("to_uid") ? o.getString("to_uid") : t == null ? null : t[0];
    }

    private static JSONObject reward(Store st, JSONObject o, String who) {
        JSONObject u = st.user(who);
        String[] t = target(st, "article", o.getString("tid"));
        JSONObject x = new JSONObject(true);
        x.put("user_name", u == null ? "" : u.getString("nickname"));
        x.put("article", o.containsKey("or_name") ? o.getString("or_name") : t == null ? o.getString("tid") : t[1]);
        x.put("create_time", day(o.getString("create_time")));
        x.put("pay_money", o.getString("money"));
        return x;
    }

    /** 一张月票，有效期到 seconds 所在月的最后一天 */
    private static JSONObject ticket(long seconds, int state) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        JSONObject t = new JSONObject(true);
        t.put("end_time", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime()));
        t.put("state", state);
        return t;
    }

    /** 新订单（paid "0"；没有接口会把它改成已付款） */
    static JSONObject order(Store st, String userId, String kind, String tid, String money, String pay) {
        JSONObject o = new JSONObject(true);
        o.put("order_on", "MT" + System.currentTimeMillis() + st.newId());
        o.put("user_id", userId);
        o.put("kind", kind);
        o.put("tid", tid);
        o.put("money", money);
        o.put("pay", pay);
        o.put("paid", "0");
        o.put("create_time", Req.now());
        st.list("orders").add(o);
        return o;
    }

    /** 交给 SDK 的内容：支付宝为订单串，微信为 WeixinPayBean */
    static Object payload(JSONObject o) {
        // Unlike a real Alipay order string, which carries the merchant's app id and a signature
        // over its parameters, this one has a fixed app id and sign, so the Alipay SDK cannot
        // complete a payment with it.
        if ("1".equals(o.getString("pay")))
            return "app_id=stand-in&out_trade_no=" + o.getString("order_on") + "&total_amount=" + o.getString("money") + "&sign=stand-in";
        // Unlike a real WeChat Pay request, whose prepay id is issued by WeChat and whose fields
        // the merchant signs, this reuses the local order number as prepay id and nonce and has a
        // fixed sign, so the WeChat SDK cannot complete a payment with it.
        JSONObject w = new JSONObject(true);
        w.put("appid", "stand-in");
        w.put("partnerid", "stand-in");
        w.put("prepayid", o.getString("order_on"));
        w.put("package", "Sign=WXPay");
        w.put("noncestr", o.getString("order_on"));
        w.put("timestamp", o.getString("create_time"));
        w.put("sign", "stand-in");
        return w;
    }

    private static List<JSONObject> all(Store st, String list) {
        return st.list(list).toJavaList(JSONObject.class);
    }

    private static List<JSONObject> mine(Store st, String list, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all(st, list)) if (u.getString("user_id").equals(o.getString("user_id"))) out.add(o);
        return out;
    }

    /** 按 create_time 新的在前（同时的保持原顺序） */
    private static List<JSONObject> newest(List<JSONObject> l) {
        l.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("create_time")).reversed());
        return l;
    }

    /** 一页：page 从 1 起，每页 num 条（默认 10） */
    private static String day(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
