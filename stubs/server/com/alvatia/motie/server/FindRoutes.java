// Part of the stand-in for the app's backend (see StandInServer): the Find and List tabs, categories, interest labels, events and search.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Answers the Find tab, ranking list, category, interest-label and search requests from the shared
 * in-memory Store, after seeding it from seed-find.json when registered. Each route reads the
 * store's collections, copies the wanted keys into fresh ordered JSONObjects with pick, and orders
 * them with sort, which reads numeric strings from largest to smallest and counts missing or
 * unparseable values as 0. Because List.sort is stable, authors sorts by likes first and then by
 * fans, so authors with equal fans keep the like order. Only articles whose state is "1" enter
 * listings, counts and search. Two routes change the store: joining an activity adds the uid once
 * and raises sign_num, and saving labels replaces the user's list with the known, de-duplicated
 * ids.
 */
class FindRoutes {
    private static final String[] COUNTS = {"read_num", "comment_num", "give_num", "share_num", "yue_num", "reward_num", "foll_num"};

    static void register(StandInServer s) {
        s.store.seed("seed-find.json");
        // 发现页：热门标签（我的兴趣标签 state 1）、活动、热门作者、我关注的作者、热门文章
        s.route("find/index", r -> {
            JSONObject u = r.user();
            List<String> mine = u == null ? new ArrayList<>() : labels(u);
            JSONArray tags = new JSONArray();
            for (JSONObject l : hotLabels(r.store)) {
                JSONObject o = pick(l, "type_two_id", "type_two_name", "num");
                o.put("state", mine.contains(l.getString("type_two_id")) ? 1 : 0);
                tags.add(o);
            }
            JSONArray myau = new JSONArray();
            for (Object f : r.store.list("follows"))
                if (u != null && u.getString("user_id").equals(((JSONObject) f).getString("user_id")))
                    myau.add(author(r.store, r.store.user(((JSONObject) f).getString("to_id"))));
            JSONObject d = new JSONObject(true);
            d.put("biaoqian", tags);
            d.put("huodong", first(activities(r.store), 3));
            d.put("au", first(authors(r.store), 4));
            d.put("myau", myau);
            d.put("list", first(hotArticles(r.store), 3));
            return d;
        });
        s.route("find/hot_author", r -> r.page(authors(r.store), "page", "limit", 10));
        s.route("find/Article", r -> r.page(hotArticles(r.store), "page", "limit", 10));
        // 全部标签：按分类分组
        s.route("find/more", r -> {
            JSONArray out = new JSONArray();
            for (Object c : r.store.list("categories")) {
                JSONObject o = pick((JSONObject) c, "type_one_id", "type_one_name");
                o.put("type_two", labelsOf(r.store, o.getString("type_one_id")));
                out.add(o);
            }
            return out;
        });
        s.route("Appreciate/activity", r -> r.page(activities(r.store), "page", "limit", 10));
        // 参加活动：每个用户只算一次
        s.route("Appreciate/add_num_activity", r -> {
            JSONObject a = r.store.find("activities", "activity_id", r.s("acid"));
            if (a == null) throw Req.refuse("4040", "没有这个活动");
            if (!"1".equals(a.getString("state"))) throw Req.refuse("4008", "活动已结束");
            JSONArray joined = a.getJSONArray("joined");
            if (r.s("uid").isEmpty() || !joined.contains(r.s("uid"))) {
                joined.add(r.s("uid"));
                a.put("sign_num", String.valueOf(n(a, "sign_num") + 1));
            }
            return null;
        });
        // 排行榜种类：没给 top_er 的用 ranking_tops，没给 left_er 的按分类展开
        s.route("list/index", r -> {
            JSONArray out = new JSONArray();
            for (Object o : r.store.list("rankings")) {
                JSONObject k = new JSONObject(true);
                k.putAll((JSONObject) o);
                if (!k.containsKey("top_er")) k.put("top_er", r.store.list("ranking_tops"));
                if (!k.containsKey("left_er")) {
                    JSONArray left = new JSONArray();
                    for (Object c : r.store.list("categories")) {
                        JSONObject l = pick((JSONObject) c, "type_one_id", "type_one_name");
                        l.put("top_er", k.get("top_er"));
                        left.add(l);
                    }
                    k.put("left_er", left);
                }
                out.add(k);
            }
            return out;
        });
        // 榜单：按种类的 sort 字段从大到小；TopType 2 只要文章，3 只要连载；leftTypeTwo 为分类
        s.route("list/search", r -> {
            JSONObject k = r.store.find("rankings", "type", r.s("leftType"));
            if (k == null) throw Req.refuse("4040", "暂无数据");
            List<JSONObject> rows = new ArrayList<>();
            boolean ren = "2".equals(k.getString("is_ren"));
            if (ren) {
                for (Object o : r.store.list("users")) {
                    JSONObject u = pick((JSONObject) o, "user_id", "head_img", "nickname", "status", "is_member");
                    u.put("num", String.valueOf(fans(r.store, u.getString("user_id"))));
                    u.put("msg", k.getString("msg"));
                    if (n(u, "num") > 0) rows.add(u);
                }
            } else {
                String top = r.s("TopType"), cat = r.s("leftTypeTwo");
                List<JSONObject> works = new ArrayList<>();
                if (!"3".equals(top)) works.addAll(published(r.store));
                if (!"2".equals(top)) for (Object o : r.store.list("serials")) works.add((JSONObject) o);
                for (JSONObject w : works)
                    if (cat.isEmpty() || cat.equals(w.getString("type_one_id"))) rows.add(row(r.store, w));
            }
            sort(rows, ren ? "num" : k.getString("sort"));
            if (rows.isEmpty()) throw Req.refuse("4009", "暂无数据");
            JSONObject d = new JSONObject(true);
            d.put("leftType", k.getString("type"));
            d.put("is_ren", k.getString("is_ren"));
            d.put("json", first(rows, (int) n(r.p, "leftlimit")));
            return d;
        });
        // 分类及其小标签
        s.route("Types/type_list", r -> {
            JSONArray out = new JSONArray();
            for (Object c : r.store.list("categories")) {
                JSONObject o = new JSONObject(true);
                o.putAll((JSONObject) c);
                o.put("type_two_list", labelsOf(r.store, o.getString("type_one_id")));
                out.add(o);
            }
            return out;
        });
        // 分类页：系列、连载和按 page/page_num 分页的文章（新的在前）
        StandInServer.Route details = r -> {
            String id = r.s("type_one_id");
            JSONObject c = r.store.find("categories", "type_one_id", id);
            if (c == null) throw Req.refuse("4040", "没有这个分类");
            JSONArray xlw = new JSONArray(), lz = new JSONArray();
            for (Object o : r.store.list("series"))
                if (id.equals(((JSONObject) o).getString("type_one_id")))
                    xlw.add(pick((JSONObject) o, "series_id", "img_url", "series_name", "foll_num"));
            for (Object o : r.store.list("serials"))
                if (id.equals(((JSONObject) o).getString("type_one_id")))
                    lz.add(pick((JSONObject) o, "serial_id", "serial_name", "img_url", "read_num"));
            List<JSONObject> dp = new ArrayList<>();
            for (JSONObject a : published(r.store))
                if (id.equals(a.getString("type_one_id"))) {
                    JSONObject o = pick(a, "article_id", "img_url", "title", "comment_num", "give_num", "create_time");
                    o.put("content", a.getString("synopsis"));
                    o.put("nickname", nickname(r.store, a));
                    dp.add(o);
                }
            sort(dp, "create_time");
            JSONObject d = new JSONObject(true);
            d.put("type_list", pick(c, "type_one_id", "type_one_name"));
            d.put("xlw", xlw);
            d.put("lz", lz);
            d.put("dp", r.page(dp, "page", "page_num", 10));
            return d;
        };
        s.route("Types/type_list_details", details);
        s.route("Types/type_list_details_page", details);
        // 兴趣标签：data_list 为我的，顶层 type_list 为其余的
        s.route("types/label", r -> {
            List<String> mine = labels(r.needUser());
            JSONArray my = new JSONArray(), other = new JSONArray();
            for (String id : mine) {
                JSONObject l = r.store.find("labels", "type_two_id", id);
                JSONObject o = pick(l, "type_two_id", "type_two_name");
                o.put("id", id);
                my.add(o);
            }
            for (Object o : r.store.list("labels"))
                if (!mine.contains(((JSONObject) o).getString("type_two_id")))
                    other.add(pick((JSONObject) o, "type_two_id", "type_two_name"));
            r.top.put("type_list", other);
            return my;
        });
        // 保存兴趣标签（ids 逗号分隔，可为空）
        s.route("types/user_type", r -> {
            JSONObject u = r.needUser();
            JSONArray ids = new JSONArray();
            for (String id : r.s("ids").split(","))
                if (r.store.find("labels", "type_two_id", id) != null && !ids.contains(id)) ids.add(id);
            u.put("labels", ids);
            return null;
        });
        // 热门搜索（阅读最多的文章）和热门标签
        s.route("search/search_tag", r -> {
            JSONArray search = new JSONArray(), tag = new JSONArray();
            for (Object a : first(hotArticles(r.store), 6)) search.add(pick((JSONObject) a, "article_id", "title"));
            for (JSONObject l : hotLabels(r.store)) tag.add(pick(l, "type_two_id", "type_two_name"));
            JSONObject d = new JSONObject(true);
            d.put("search", search);
            d.put("tag", tag);
            return d;
        });
        // 搜索：key 可为 "a#b"，kid 为标签 id；昵称、标签名、标题含其中一词即中，带中选标签的文章也中
        s.route("search/search_key", r -> {
            List<String> words = new ArrayList<>();
            for (String w : r.s("key").split("#")) if (!w.trim().isEmpty()) words.add(w.trim());
            Set<String> kids = new HashSet<>(Arrays.asList(r.s("kid").split(",")));
            JSONArray users = new JSONArray(), tags = new JSONArray(), articles = new JSONArray();
            for (Object o : r.store.list("users"))
                if (has(((JSONObject) o).getString("nickname"), words))
                    users.add(pick((JSONObject) o, "user_id", "nickname", "user_auto", "head_img"));
            for (Object o : r.store.list("labels")) {
                JSONObject l = (JSONObject) o;
                if (has(l.getString("type_two_name"), words) || kids.contains(l.getString("type_two_id"))) {
                    kids.add(l.getString("type_two_id"));
                    tags.add(pick(l, "type_two_id", "type_two_name"));
                }
            }
            for (JSONObject a : published(r.store)) {
                boolean tagged = false;
                for (Object t : tags(a)) tagged |= kids.contains(t);
                if (tagged || has(a.getString("title"), words)) articles.add(pick(a, "article_id", "title"));
            }
            JSONObject d = new JSONObject(true);
            d.put("user_arr", users);
            d.put("type_two_arr", tags);
            d.put("article_arr", articles);
            return d;
        });
    }

    /** 只复制给出的键 */
    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) if (src.containsKey(k)) o.put(k, src.get(k));
        return o;
    }

    private static long n(JSONObject o, String key) {
        try {
            return Long.parseLong(o.getString(key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 按数值从大到小（稳定） */
    private static void sort(List<JSONObject> l, String key) {
        l.sort((a, b) -> Long.compare(n(b, key), n(a, key)));
    }

    private static <T> JSONArray first(List<T> l, int max) {
        return new JSONArray(new ArrayList<>(l.subList(0, Math.min(max, l.size()))));
    }

    /** 第 page 页（从 1 起），每页 limitKey 条，没给则 10 条 */
    private static boolean has(String text, List<String> words) {
        for (String w : words) if (text != null && text.contains(w)) return true;
        return false;
    }

    /** 作品的标签 id（别处新建的作品可能没有） */
    private static JSONArray tags(JSONObject w) {
        JSONArray t = w.getJSONArray("tags");
        return t == null ? new JSONArray() : t;
    }

    @SuppressWarnings("unchecked")
    private static List<String> labels(JSONObject u) {
        JSONArray l = u.getJSONArray("labels");
        return l == null ? new ArrayList<>() : (List<String>) (List<?>) l;
    }

    private static JSONArray labelsOf(Store st, String typeOneId) {
        JSONArray out = new JSONArray();
        for (Object o : st.list("labels"))
            if (typeOneId.equals(((JSONObject) o).getString("type_one_id"))) out.add(o);
        return out;
    }

    /** 标签按带它的作品数从多到少，num 为作品数 */
    private static List<JSONObject> hotLabels(Store st) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> works = published(st);
        for (Object o : st.list("serials")) works.add((JSONObject) o);
        for (Object o : st.list("labels")) {
            JSONObject l = pick((JSONObject) o, "type_two_id", "type_two_name");
            int num = 0;
            for (JSONObject w : works) if (tags(w).contains(l.getString("type_two_id"))) num++;
            l.put("num", String.valueOf(num));
            out.add(l);
        }
        sort(out, "num");
        return out;
    }

    /** 已发布的文章（state 1） */
    private static List<JSONObject> published(Store st) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.list("articles")) if ("1".equals(((JSONObject) o).getString("state"))) out.add((JSONObject) o);
        return out;
    }

    private static String nickname(Store st, JSONObject w) {
        JSONObject u = st.user(w.getString("user_id"));
        return u == null ? "" : u.getString("nickname");
    }

    private static String category(Store st, JSONObject w) {
        JSONObject c = st.find("categories", "type_one_id", w.getString("type_one_id"));
        return c == null ? "" : c.getString("type_one_name");
    }

    /** 热门文章（阅读数从多到少），FindBean.ListBean */
    private static List<JSONObject> hotArticles(Store st) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : published(st)) {
            JSONObject o = pick(a, "article_id", "title", "give_num", "comment_num", "img_url", "synopsis", "user_id", "read_num");
            o.put("nickname", nickname(st, a));
            o.put("type_one_name", category(st, a));
            JSONArray type = new JSONArray();
            for (Object t : tags(a)) {
                JSONObject l = st.find("labels", "type_two_id", (String) t);
                if (l != null) type.add(pick(l, "type_two_name"));
            }
            o.put("type", type);
            out.add(o);
        }
        sort(out, "read_num");
        return out;
    }

    private static int fans(Store st, String userId) {
        int n = 0;
        for (Object f : st.list("follows")) if (userId.equals(((JSONObject) f).getString("to_id"))) n++;
        return n;
    }

    /** FindBean.AuBean：粉丝数和文章获赞数 */
    private static JSONObject author(Store st, JSONObject u) {
        JSONObject o = pick(u, "user_id", "nickname", "head_img", "user_auto");
        long zan = 0;
        for (JSONObject a : published(st)) if (u.getString("user_id").equals(a.getString("user_id"))) zan += n(a, "give_num");
        o.put("fans", String.valueOf(fans(st, u.getString("user_id"))));
        o.put("zan_num", String.valueOf(zan));
        return o;
    }

    /** 热门作者：粉丝多的在前，同数时获赞多的在前 */
    private static List<JSONObject> authors(Store st) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.list("users")) out.add(author(st, (JSONObject) o));
        sort(out, "zan_num");
        sort(out, "fans");
        return out;
    }

    /** 活动，新的在前（不带参加者名单） */
    private static List<JSONObject> activities(Store st) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.list("activities")) {
            JSONObject a = new JSONObject(true);
            a.putAll((JSONObject) o);
            a.remove("joined");
            out.add(a);
        }
        sort(out, "create_time");
        return out;
    }

    /** 榜单里的作品行（InListBean.JsonBean）：文章或连载，没有的计数为 "0" */
    private static JSONObject row(Store st, JSONObject w) {
        JSONObject o = pick(w, "article_id", "title", "serial_id", "serial_name", "img_url");
        o.put("one_brief", w.containsKey("article_id") ? w.getString("synopsis") : w.getString("one_brief"));
        o.put("nickname", nickname(st, w));
        o.put("type_one_name", category(st, w));
        for (String c : COUNTS) o.put(c, String.valueOf(n(w, c)));
        return o;
    }
}
