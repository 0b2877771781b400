// Part of the stand-in for the app's backend (see StandInServer): the Home tab, serial and series pages, collections and reading history (HomeFragment and its pages, SerializationCatalogueActivity, SeriesCatalogActivity, CollectionActivity, History2Activity).
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Answers the Home tab, serial and series pages, collections and reading-history requests from the
 * shared in-memory Store, seeding it from seed-home.json and then fill, which adds an author, a
 * reader and enough works that paged lists reach a second page. Listings go through all, which
 * filters a collection and orders it newest first by a numeric key, and then through page, which
 * slices by a request page number counted from a route-specific first page (0 for channel
 * articles, 1 elsewhere). Collection records tie a user to an article, series or serial by type 1,
 * 2 or 3 and tid; adding or removing one moves the target's foll_num by one, never below zero on
 * removal. Reading history keeps one entry per user and item, with its time cut to the digits
 * yyyyMMddHHmmss, and chapter entries carry the id of their serial.
 */
class HomeRoutes {
    /** 收藏的 type（1 文章 2 系列 3 连载）对应的集合和 id 键 */
    private static final String[] LIST = {"", "articles", "series", "serials"}, KEY = {"", "article_id", "series_id", "serial_id"};

    static void register(StandInServer s) {
        s.store.seed("seed-home.json");
        fill(s.store);
        // 精选头部 ChoiceTopBean：轮播、连载和系列（每 6 个一页，换一换在 app 里翻）
        s.route("Firstpage/alldata", r -> {
            JSONObject d = new JSONObject(true);
            d.put("img_data", r.store.list("banners"));
            JSONArray serials = new JSONArray(), series = new JSONArray();
            for (JSONObject o : all(r, "serials", o -> true, "update_time")) {
                JSONObject b = pick(o, "serial_id", "serial_name", "foll_num", "img_url");
                b.put("status", "1".equals(o.getString("status")) ? "连载中" : "已完结");
                b.put("ident_img", "");
                if (serials.size() < 12) serials.add(b);
            }
            for (JSONObject o : all(r, "series", o -> true, null)) {
                JSONObject b = pick(o, "series_id", "series_name", "img_url");
                b.put("nickname", nick(r, o));
                b.put("type", cat(r, o));
                b.put("ident_img", "");
                if (series.size() < 12) series.add(b);
            }
            d.put("serial_data", serials);
            d.put("series_data", series);
            return d;
        });
        // 每日精选 ChoiceBean，每页 6 条
        s.route("Firstpage/rec_data", r -> page(r, choices(r, all(r, "articles", HomeRoutes::open, "create_time")), "page", 6, 1));
        s.route("firstpage/favor_article", r -> page(r, choices(r, favor(r)), "page", 8, 1));
        // 频道：用户的 channels（没有时为前两个）为 gro，其余 nogro
        s.route("Firstpage/channeldata", r -> {
            List<String> mine = channels(r, r.user());
            JSONArray gro = new JSONArray(), no = new JSONArray();
            for (String id : mine) gro.add(pick(r.store.find("channels", "id", id), "id", "ch_name"));
            for (Object o : r.store.list("channels"))
                if (!mine.contains(((JSONObject) o).getString("id"))) no.add(pick((JSONObject) o, "id", "ch_name"));
            JSONObject d = new JSONObject(true);
            d.put("gro_data", gro);
            d.put("nogro_data", no);
            return d;
        });
        s.route("Firstpage/addchdata", r -> {
            JSONObject u = r.needUser();
            List<String> mine = channels(r, u);
            if (r.store.find("channels", "id", r.s("pid")) == null) throw Req.refuse("4010", "频道不存在");
            if (!mine.contains(r.s("pid"))) mine.add(r.s("pid"));
            u.put("channels", mine);
            return null;
        });
        s.route("Firstpage/delchdata", r -> {
            JSONObject u = r.needUser();
            List<String> mine = channels(r, u);
            mine.remove(r.s("pid"));
            u.put("channels", mine);
            return null;
        });
        // 频道文章 RecommendBean：pid 为频道（即大类）id，"0" 为全部；page 从 0 起，每页 6 条
        s.route("Firstpage/goormdata", r -> {
            String pid = r.s("pid");
            JSONArray out = new JSONArray();
            for (JSONObject o : all(r, "articles", o -> open(o) && ("0".equals(pid) || pid.equals(o.getString("type_one_id"))), "create_time")) {
                JSONObject b = pick(o, "article_id", "title", "is_vip", "synopsis", "comment_num", "give_num", "img_url");
                b.put("ident_img", "");
                b.put("user_nickname", nick(r, o));
                b.put("type_one", cat(r, o));
                out.add(b);
            }
            return page(r, out, "page", 6, 0);
        });
        // VIP 作品 VIPWorksBean
        s.route("User/VIP_list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : all(r, "articles", o -> open(o) && "1".equals(o.getString("is_vip")), "create_time")) {
                JSONObject b = pick(o, "article_id", "title", "synopsis", "comment_num", "give_num", "share_num", "img_url");
                b.put("ident_img", "");
                b.put("nickname", nick(r, o));
                b.put("type_one_name", cat(r, o));
                out.add(b);
            }
            return page(r, out, "page", Integer.parseInt(r.s("page_num")), 1);
        });
        // 连载列表 SerialChlidBean：status 1 连载中 2 已完结，type 为大类 id（空为全部）
        s.route("Firstpage/serial_data", r -> {
            String type = r.s("type");
            JSONArray out = new JSONArray();
            for (JSONObject o : all(r, "serials", o -> r.s("status").equals(o.getString("status"))
                    && (type.isEmpty() || type.equals(o.getString("type_one_id"))), "update_time")) {
                JSONObject b = pick(o, "serial_id", "serial_name", "img_url", "read_num", "comment_num", "give_num", "content", "status", "user_id", "update_time");
                b.put("ident_img", "");
                b.put("user_nickname", nick(r, o));
                b.put("type_id", cat(r, o));
                b.put("chap", latest(o));
                out.add(b);
            }
            return page(r, out, "page", 10, 1);
        });
        // 我收藏的连载 SerialChiledTwoBean，type 为连载状态，页码键 p
        s.route("firstpage/Concerned", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : collected(r, r.needUser(), "3")) {
                if (!r.s("type").equals(o.getString("status"))) continue;
                JSONObject b = pick(o, "serial_id", "serial_name", "img_url", "read_num", "comment_num", "give_num", "one_brief");
                b.put("ident_img", "");
                b.put("nickname", nick(r, o));
                b.put("type_one_name", cat(r, o));
                b.put("Toupdate", latest(o));
                out.add(b);
            }
            return page(r, out, "p", 10, 1);
        });
        // 更多系列 SeriesListBean，type 为大类 id（空为全部）
        s.route("Firstpage/serial_all", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject o : all(r, "series", o -> r.s("type").isEmpty() || r.s("type").equals(o.getString("type_one_id")), null))
                out.add(series(r, o, "type"));
            return page(r, out, "page", 10, 1);
        });
        // 专辑 AlbumBean：xlw 前 6 个系列，sw 全部系列（带简介和篇数）
        s.route("Album/Album_list", r -> {
            JSONArray xlw = new JSONArray(), sw = new JSONArray();
            for (JSONObject o : all(r, "series", o -> true, null)) {
                JSONObject b = series(r, o, "type_one_name");
                b.put("foll_num", o.getString("foll_num"));
                if (xlw.size() < 6) xlw.add(b);
                b = (JSONObject) b.clone();
                b.put("content", o.getString("content"));
                b.put("num", String.valueOf(seriesArticles(r, o).size()));
                sw.add(b);
            }
            JSONObject d = new JSONObject(true);
            d.put("xlw", xlw);
            d.put("sw", sw);
            return d;
        });
        // 关注页 FollowListBean：登录后为我收藏的系列、连载和关注的作者；未登录为推荐
        s.route("Firstpage/M_attendata", r -> {
            JSONObject u = r.user();
            List<JSONObject> series = u == null ? all(r, "series", o -> true, null) : collected(r, u, "2");
            List<JSONObject> serials = u == null ? all(r, "serials", o -> true, "update_time") : collected(r, u, "3");
            JSONArray a = new JSONArray(), b = new JSONArray(), c = new JSONArray();
            for (JSONObject o : series) {
                JSONObject x = series(r, o, "type_one");
                x.putAll(pick(o, "content", "give_num", "comment_num"));
                a.add(x);
            }
            for (JSONObject o : serials) {
                JSONObject x = pick(o, "serial_id", "img_url", "serial_name", "one_brief", "give_num", "comment_num");
                x.put("type_one", cat(r, o));
                x.put("nickname", nick(r, o));
                x.put("ident_img", "");
                b.add(x);
            }
            for (Object o : r.store.list("users")) {
                String id = ((JSONObject) o).getString("user_id");
                if (u == null ? works(r, id) > 0 && c.size() < 6 : follows(r, u.getString("user_id"), id))
                    c.add(pick((JSONObject) o, "user_id", "head_img", "nickname", "user_auto"));
            }
            JSONObject d = new JSONObject(true);
            d.put("series_data", a);
            d.put("serial_data", b);
            d.put("author_data", c);
            d.put("favor_article", page(r, choices(r, favor(r)), "", 8, 1));
            return d;
        });
        // 系列页 SeriesCatalogBean；status 为我是否收藏；文章新的在前（页面按倒序读）
        s.route("Firstpage/series_data", r -> {
            JSONObject o = r.store.find("series", "series_id", r.s("sid"));
            if (o == null) throw Req.refuse("4010", "系列不存在");
            JSONObject u = r.user(), d = pick(o, "series_id", "series_name", "bg_img", "img_url", "foll_num", "content");
            List<JSONObject> arts = seriesArticles(r, o);
            d.put("count", String.valueOf(arts.size()));
            d.put("int_tag", tags(r, o, true));
            d.put("status", collection(r, u, "2", o.getString("series_id")) == null ? 0 : 1);
            JSONArray list = new JSONArray();
            for (JSONObject a : arts) {
                JSONObject b = pick(a, "article_id", "title", "synopsis", "comment_num", "give_num", "img_url");
                b.put("user_nickname", nick(r, a));
                b.put("type_one", cat(r, a));
                b.put("art_num", String.valueOf(list.size() + 1));
                b.put("is_member", "1".equals(a.getString("is_vip")) ? 1 : 0);
                list.add(0, b);
            }
            JSONObject out = new JSONObject(true);
            out.put("series_data", d);
            out.put("series_list", list);
            return out;
        });
        // 连载目录 SerializationCatalogueBean；章节新的在前（页面按倒序读）
        s.route("Serial/details", r -> {
            JSONObject o = serial(r, r.s("id")), u = r.user(), a = r.store.user(o.getString("user_id"));
            JSONObject d = pick(o, "serial_id", "serial_name", "img_url", "content", "one_brief", "read_num", "comment_num", "give_num", "foll_num", "user_id");
            d.put("update_time", day(o.getString("update_time"), "yyyy-MM-dd"));
            JSONObject c = collection(r, u, "3", o.getString("serial_id"));
            d.put("follow", c == null ? 0 : 1);
            d.put("is_push", c != null && "1".equals(c.getString("is_push")) ? "1" : "2");
            d.put("followAuthor", u != null && follows(r, u.getString("user_id"), a.getString("user_id")) ? "1" : "0");
            d.put("Large_classification", cat(r, o));
            d.put("two_type", tags(r, o, false));
            JSONObject au = new JSONObject(true);
            au.put("id", a.getString("user_id"));
            au.put("name", a.getString("nickname"));
            au.put("img", a.getString("head_img"));
            au.put("status", a.getString("status"));
            au.put("is_member", a.getString("is_member"));
            d.put("author", au);
            JSONArray chapters = new JSONArray();
            int size = 0;
            for (Object x : o.getJSONArray("chapters")) {
                JSONObject ch = pick((JSONObject) x, "chap_id", "chap_name");
                ch.put("serial_id", o.getString("serial_id"));
                chapters.add(0, ch);
                size += ((JSONObject) x).getString("content").replaceAll("<[^>]*>", "").length();
            }
            d.put("size_num", String.valueOf(size));
            d.put("chapter", chapters);
            return d;
        });
        s.route("Serial/share", r -> {
            JSONObject o = serial(r, r.s("id")), d = pick(o, "serial_id", "serial_name", "content", "img_url");
            d.put("url", r.store.url("/portal/H5/serial_share?id=" + o.getString("serial_id")));
            return d;
        });
        // 收藏 type 1 文章 2 系列 3 连载；已收藏时不重复记
        s.route("Firstpage/atten", r -> {
            JSONObject u = r.needUser(), o = item(r, r.s("type"), r.s("sid"));
            if (collection(r, u, r.s("type"), r.s("sid")) != null) return null;
            JSONObject c = new JSONObject(true);
            c.put("id", r.store.newId());
            c.put("user_id", u.getString("user_id"));
            c.put("type", r.s("type"));
            c.put("tid", r.s("sid"));
            c.put("is_push", "1".equals(r.s("is_push")) ? "1" : "0");
            c.put("atten_time", Req.now());
            r.store.list("collections").add(c);
            o.put("foll_num", String.valueOf(o.getIntValue("foll_num") + 1));
            r.msg = "收藏成功";
            return null;
        });
        s.route("Firstpage/qatten", r -> {
            JSONObject c = collection(r, r.needUser(), r.s("type"), r.s("or_id"));
            if (c != null) uncollect(r, c);
            return null;
        });
        // 更新推送：push 1 开 2 关，须先收藏
        s.route("Firstpage/ispush", r -> {
            JSONObject c = collection(r, r.needUser(), r.s("type"), r.s("sid"));
            if (c == null) throw Req.refuse("4013", "请先收藏");
            c.put("is_push", "1".equals(r.s("push")) ? "1" : "0");
            return null;
        });
        // 我的收藏 CollectionBean，新的在前
        s.route("collection/index", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : newest(r, "collections", r.needUser(), "atten_time")) {
                JSONObject o = target(r, c.getString("type"), c.getString("tid")), b = new JSONObject(true);
                if (o == null) continue;
                b.put("id", c.getString("id"));
                b.put("or_id", c.getString("tid"));
                b.put("or_name", o.getString(new String[]{"", "title", "series_name", "serial_name"}[c.getIntValue("type")]));
                b.put("content", o.getString(new String[]{"", "synopsis", "content", "one_brief"}[c.getIntValue("type")]));
                b.put("time", day(c.getString("atten_time"), "yyyy-MM-dd HH:mm"));
                b.put("atten_time", c.getString("atten_time"));
                b.put("type", c.getString("type"));
                out.add(b);
            }
            return page(r, out, "page", Integer.parseInt(r.s("num")), 1);
        });
        // 取消收藏：ids 为收藏记录 id，逗号隔开
        s.route("collection/qx_coll", r -> {
            for (String id : r.s("ids").split(",")) {
                JSONObject c = r.store.find("collections", "id", id);
                if (c != null) uncollect(r, c);
            }
            return null;
        });
        // 阅读记录 History2Bean：or_type 1 为章节
        s.route("read/read_list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : newest(r, "history", r.needUser(), "update_time")) {
                JSONObject b = pick(h, "id", "or_id", "or_type", "serial_id", "user_id");
                String t = h.getString("update_time");
                b.put("read_time", t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6, 8) + " " + t.substring(8, 10) + ":" + t.substring(10, 12));
                boolean chap = "1".equals(h.getString("or_type"));
                JSONObject o = r.store.find(chap ? "serials" : "articles", chap ? "serial_id" : "article_id", chap ? h.getString("serial_id") : h.getString("or_id"));
                JSONObject c = chap && o != null ? chapter(o, h.getString("or_id")) : o;
                if (c == null) continue;
                b.put("title", chap ? o.getString("serial_name") + " " + c.getString("chap_name") : o.getString("title"));
                b.put("content", o.getString(chap ? "one_brief" : "synopsis"));
                out.add(b);
            }
            return page(r, out, "page", Integer.parseInt(r.s("num")), 1);
        });
        // 上传阅读记录：text 为 [{user_id, or_type, or_id, update_time}]（时间只留数字 yyyyMMddHHmmss），同一篇只留最新一条
        s.route("read/read_add", r -> {
            for (Object x : JSON.parseArray(r.s("text"))) {
                JSONObject e = (JSONObject) x;
                if (r.store.user(e.getString("user_id")) == null) throw Req.refuse("4002", "请先登录");
                JSONArray hs = r.store.list("history");
                hs.removeIf(o -> e.getString("user_id").equals(((JSONObject) o).getString("user_id"))
                        && e.getString("or_id").equals(((JSONObject) o).getString("or_id")));
                JSONObject h = pick(e, "user_id", "or_type", "or_id");
                h.put("id", r.store.newId());
                h.put("update_time", e.getString("update_time").replaceAll("\\D", ""));
                String serial = "";
                if ("1".equals(e.getString("or_type")))
                    for (Object o : r.store.list("serials"))
                        if (chapter((JSONObject) o, e.getString("or_id")) != null) serial = ((JSONObject) o).getString("serial_id");
                h.put("serial_id", serial);
                hs.add(h);
            }
            return null;
        });
        s.route("read/read_del", r -> {
            String me = r.needUser().getString("user_id");
            List<String> ids = Arrays.asList(r.s("ids").split(","));
            r.store.list("history").removeIf(o -> me.equals(((JSONObject) o).getString("user_id")) && ids.contains(((JSONObject) o).getString("id")));
            r.msg = "删除成功";
            return null;
        });
    }

    private static boolean open(JSONObject article) {
        return "1".equals(article.getString("state"));
    }

    /** 集合里合条件的，按 key（数字）新的在前；key 为 null 时保持原顺序 */
    private static List<JSONObject> all(Req r, String list, Predicate<JSONObject> p, String key) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : r.store.list(list)) if (p.test((JSONObject) o)) out.add((JSONObject) o);
        if (key != null) out.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue(key)).reversed());
        return out;
    }

    /** 这个用户的记录（collections / history），key 新的在前 */
    private static List<JSONObject> newest(Req r, String list, JSONObject u, String key) {
        return all(r, list, o -> u.getString("user_id").equals(o.getString("user_id")), key);
    }

    /** 一页：页码键 key（空则第 1 页），first 为第一页的页码 */
    private static JSONArray page(Req r, List<?> l, String key, int size, int first) {
        int p = key.isEmpty() || r.s(key).isEmpty() ? 0 : Integer.parseInt(r.s(key)) - first;
        JSONArray out = new JSONArray();
        for (int i = p * size; i < Math.min(l.size(), (p + 1) * size); i++) out.add(l.get(i));
        return out;
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject b = new JSONObject(true);
        for (String k : keys) b.put(k, o.get(k));
        return b;
    }

    private static String nick(Req r, JSONObject work) {
        JSONObject u = r.store.user(work.getString("user_id"));
        return u == null ? "" : u.getString("nickname");
    }

    /** 大类名 */
    private static String cat(Req r, JSONObject work) {
        JSONObject c = r.store.find("categories", "type_one_id", work.getString("type_one_id"));
        return c == null ? "" : c.getString("type_one_name");
    }

    /** 标签名：["推理", ...]，或 [{type_two_name}] */
    private static JSONArray tags(Req r, JSONObject work, boolean objects) {
        JSONArray out = new JSONArray();
        for (Object id : work.getJSONArray("tags")) {
            JSONObject l = r.store.find("labels", "type_two_id", (String) id);
            if (l != null) out.add(objects ? pick(l, "type_two_name") : l.getString("type_two_name"));
        }
        return out;
    }

    /** 文章 ChoiceBean */
    private static List<JSONObject> choices(Req r, List<JSONObject> articles) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : articles) {
            JSONObject b = pick(o, "article_id", "title", "synopsis", "is_vip", "comment_num", "give_num", "img_url");
            b.put("nickname", nick(r, o));
            b.put("type", cat(r, o));
            b.put("ident_img", "");
            out.add(b);
        }
        return out;
    }

    /** 偏爱的文章：读者点赞多的在前 */
    private static List<JSONObject> favor(Req r) {
        List<JSONObject> l = all(r, "articles", HomeRoutes::open, "create_time");
        l.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("give_num")).reversed());
        return l;
    }

    private static JSONObject series(Req r, JSONObject o, String typeKey) {
        JSONObject b = pick(o, "series_id", "series_name", "img_url");
        b.put("nickname", nick(r, o));
        b.put(typeKey, cat(r, o));
        b.put("ident_img", "");
        return b;
    }

    private static List<JSONObject> seriesArticles(Req r, JSONObject series) {
        return all(r, "articles", a -> open(a) && series.getString("series_id").equals(a.getString("series_id")), null);
    }

    private static JSONObject serial(Req r, String id) {
        JSONObject o = r.store.find("serials", "serial_id", id);
        if (o == null) throw Req.refuse("4010", "连载不存在");
        return o;
    }

    private static JSONObject chapter(JSONObject serial, String chapId) {
        for (Object c : serial.getJSONArray("chapters"))
            if (chapId.equals(((JSONObject) c).getString("chap_id"))) return (JSONObject) c;
        return null;
    }

    /** 最新一章的名字 */
    private static String latest(JSONObject serial) {
        JSONArray cs = serial.getJSONArray("chapters");
        return cs.isEmpty() ? "" : "更新至 " + cs.getJSONObject(cs.size() - 1).getString("chap_name");
    }

    /** 收藏对象：type 1 文章 2 系列 3 连载；没有（如已删除）时为 null */
    private static JSONObject target(Req r, String type, String id) {
        return type.matches("[123]") ? r.store.find(LIST[Integer.parseInt(type)], KEY[Integer.parseInt(type)], id) : null;
    }

    private static JSONObject item(Req r, String type, String id) {
        JSONObject o = target(r, type, id);
        if (o == null) throw Req.refuse("4010", "内容不存在");
        return o;
    }

    private static JSONObject collection(Req r, JSONObject u, String type, String tid) {
        if (u == null) return null;
        for (Object o : r.store.list("collections")) {
            JSONObject c = (JSONObject) o;
            if (u.getString("user_id").equals(c.getString("user_id")) && type.equals(c.getString("type")) && tid.equals(c.getString("tid")))
                return c;
        }
        return null;
    }

    /** 我收藏的某类作品，收藏新的在前 */
    private static List<JSONObject> collected(Req r, JSONObject u, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : newest(r, "collections", u, "atten_time")) {
            JSONObject o = target(r, type, c.getString("tid"));
            if (type.equals(c.getString("type")) && o != null) out.add(o);
        }
        return out;
    }

    private static void uncollect(Req r, JSONObject c) {
        r.store.list("collections").remove(c);
        JSONObject o = target(r, c.getString("type"), c.getString("tid"));
        if (o != null) o.put("foll_num", String.valueOf(Math.max(0, o.getIntValue("foll_num") - 1)));
    }

    private static boolean follows(Req r, String who, String whom) {
        for (Object o : r.store.list("follows"))
            if (who.equals(((JSONObject) o).getString("user_id")) && whom.equals(((JSONObject) o).getString("to_id"))) return true;
        return false;
    }

    /** 已发表的文章和连载数 */
    private static int works(Req r, String userId) {
        return all(r, "articles", o -> open(o) && userId.equals(o.getString("user_id")), null).size()
                + all(r, "serials", o -> userId.equals(o.getString("user_id")), null).size();
    }

    /** 用户订的频道 id；没订过时为前两个频道 */
    private static List<String> channels(Req r, JSONObject u) {
        if (u != null && u.containsKey("channels")) return u.getJSONArray("channels").toJavaList(String.class);
        List<String> out = new ArrayList<>();
        for (Object o : r.store.list("channels")) if (out.size() < 2) out.add(((JSONObject) o).getString("id"));
        return out;
    }

    private static String day(String seconds, String format) {
        return new SimpleDateFormat(format, Locale.ROOT).format(new Date(Long.parseLong(seconds) * 1000));
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /**
     * 种子之外再造一批，让每个分页列表都有第二页：作者「夜航船」的 12 篇文章（10 篇 VIP）、连载中和已完结
     * 各 10 部、10 个系列；读者「书虫」收藏了全部连载中的连载（11 部）、一个系列和一篇文章，关注了夜航船，读过 11 篇文章。
     */
    private static void fill(Store st) {
        JSONObject au = st.newUser("13911110001", "夜航船", null), rd = st.newUser("13911110002", "书虫", null);
        au.put("user_auto", "只在夜里写作");
        au.put("status", "3");
        String a = au.getString("user_id"), me = rd.getString("user_id");
        long t = 1701000000;
        String[] titles = {"灯塔", "旧信箱", "第七个房间", "雪夜", "回声", "失物招领", "末班车", "镜中人", "空房子", "风铃", "纸船", "夜雨"};
        String[] names = {"雾港", "长街", "白塔", "渡口", "荒原", "古井", "山城", "孤岛", "夜航", "旧梦",
                "春山", "秋水", "北风", "南巷", "西楼", "东篱", "晚钟", "晨星", "远帆", "归途"};
        String[] series = {"小镇怪谈", "夜班笔记", "车站往事", "雨季来信", "旧物志", "梦游者", "星图", "灯下集", "海边书", "冬眠"};
        List<String> seriesIds = new ArrayList<>(), serialIds = new ArrayList<>(), articleIds = new ArrayList<>();
        for (int i = 0; i < series.length; i++) {
            String id = st.newId();
            seriesIds.add(id);
            st.list("series").add(obj("series_id", id, "user_id", a, "series_name", series[i], "img_url", st.url("/img/series_" + id + ".png"),
                    "bg_img", st.url("/img/series_" + id + "_bg.png"), "content", series[i] + "，一组夜里的短篇。",
                    "type_one_id", String.valueOf(i % 3 + 1), "tags", new JSONArray(), "foll_num", "0"));
        }
        for (int i = 0; i < titles.length; i++) {
            String id = st.newId();
            articleIds.add(id);
            st.list("articles").add(obj("article_id", id, "user_id", a, "title", titles[i], "synopsis", "关于" + titles[i] + "的一个故事。",
                    "type_one_id", String.valueOf(i % 3 + 1), "tags", new JSONArray(), "content", "<p>" + titles[i] + "的故事从一个雨夜开始。</p>",
                    "img_url", st.url("/img/article_" + id + ".png"), "series_id", i < 3 ? seriesIds.get(0) : "", "is_vip", i < 10 ? "1" : "0",
                    "state", "1", "audit", "", "read_num", String.valueOf(50 + i), "comment_num", "0", "give_num", String.valueOf(i % 5),
                    "share_num", "0", "create_time", String.valueOf(t + i * 3600)));
        }
        for (int i = 0; i < names.length; i++) {
            String id = st.newId();
            serialIds.add(id);
            JSONArray chapters = new JSONArray();
            for (String c : new String[]{"第一章 起", "第二章 承"})
                chapters.add(obj("chap_id", st.newId(), "chap_name", c, "content", "<p>" + names[i] + "，" + c + "。</p>", "is_vip", "0"));
            st.list("serials").add(obj("serial_id", id, "user_id", a, "serial_name", names[i], "img_url", st.url("/img/serial_" + id + ".png"),
                    "one_brief", names[i] + "的故事。", "content", "发生在" + names[i] + "的一连串怪事。", "status", i < 10 ? "1" : "2",
                    "type_one_id", String.valueOf(i % 3 + 1), "tags", new JSONArray(), "update_time", String.valueOf(t + i * 3600),
                    "read_num", String.valueOf(100 + i), "comment_num", "0", "give_num", "0", "foll_num", "0", "chapters", chapters));
        }
        List<String[]> collect = new ArrayList<>();
        collect.add(new String[]{"3", "1"});
        for (int i = 0; i < 10; i++) collect.add(new String[]{"3", serialIds.get(i)});
        collect.add(new String[]{"2", seriesIds.get(0)});
        collect.add(new String[]{"1", articleIds.get(0)});
        for (String[] c : collect) {
            st.list("collections").add(obj("id", st.newId(), "user_id", me, "type", c[0], "tid", c[1], "is_push", "0",
                    "atten_time", String.valueOf(t + st.list("collections").size() * 60)));
            JSONObject o = st.find(LIST[Integer.parseInt(c[0])], KEY[Integer.parseInt(c[0])], c[1]);
            o.put("foll_num", String.valueOf(o.getIntValue("foll_num") + 1));
        }
        st.list("follows").add(obj("user_id", me, "to_id", a, "time", String.valueOf(t)));
        for (int i = 0; i < 11; i++)
            st.list("history").add(obj("id", st.newId(), "user_id", me, "or_type", "2", "or_id", articleIds.get(i), "serial_id", "",
                    "update_time", String.format("202312%02d2000%02d", i + 1, i)));
    }
}
