// Stands in for the app's own HTTP backend (not to be had): the API under /api/ (post_data in, answers
// out, both AES-wrapped as utils/AesEncryptionUtil does), the H5 pages, placeholder images and the
// update file, on 127.0.0.1, from an in-memory store seeded from seed.json beside this file.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alvatia.motie.utils.AesEncryptionUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StandInServer {
    static final Charset UTF8 = Charset.forName("UTF-8");

    /** 一个接口：返回 data_list（null 则不带），拒绝时抛 Req.refuse(...) */
    public interface Route {
        Object answer(Req r);
    }

    public final Store store;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        // 各区域的接口都在这里登记
        StartRoutes.register(this);
        UserRoutes.register(this);
        HomeRoutes.register(this);
        FindRoutes.register(this);
        ReaderRoutes.register(this);
        VoiceRoutes.register(this);
        MeRoutes.register(this);
        AccountRoutes.register(this);
        MineRoutes.register(this);
        http.createContext("/", this::handle);
        http.start();
    }

    /** 启动；port 为 0 时任取一个空闲端口 */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server at " + s.url() + "  (app: -Dmotie.server=" + s.url() + ")");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** 地址，不带末尾的 /，即 motie.server 的值 */
    public String url() {
        return store.host;
    }

    public void stop() {
        http.stop(0);
    }

    /** 最近发给这个手机号的验证码（短信的替身） */
    public static String lastCode(String phone) {
        return Store.LAST_CODES.get(phone);
    }

    /** 登记接口，路径不分大小写，如 "user/Login" */
    public void route(String path, Route r) {
        routes.put(path.toLowerCase(Locale.ROOT), r);
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (store) {
            try {
                answer(ex);
            } catch (Exception e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
            } finally {
                ex.close();
            }
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        String path = uri.getPath();
        String low = path.toLowerCase(Locale.ROOT);
        if (low.startsWith("/api/")) {
            api(ex, low.substring(5));
        } else if (low.startsWith("/img/")) {
            String name = path.substring(5);
            byte[] b = store.uploads.get(name);
            send(ex, "image/png", b != null ? b : png(0xC0C0C0 | name.hashCode() & 0x3F3F3F));
        } else if (low.startsWith("/download/")) {
            send(ex, "application/vnd.android.package-archive", "stand-in update package\n".getBytes(UTF8));
        } else {
            send(ex, "text/html; charset=utf-8", page(uri).getBytes(UTF8));
        }
    }

    private void api(HttpExchange ex, String name) throws IOException {
        Map<String, String> fields = new HashMap<>();
        List<Req.Part> files = new ArrayList<>();
        byte[] body = read(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
        } else {
            form(ex.getRequestURI().getRawQuery(), fields);
            form(new String(body, UTF8), fields);
        }
        JSONObject out = new JSONObject(true);
        try {
            String post = fields.get("post_data");
            String plain = post == null ? "{}" : AesEncryptionUtil.decrypt(post);
            if (plain == null) throw Req.refuse("4000", "请求无法解密");
            Req r = new Req(store, name, JSON.parseObject(plain), files);
            Route route = routes.get(name);
            if (route == null) throw Req.refuse("4040", "没有这个接口: " + name);
            Object data = route.answer(r);
            out.put("ResultCode", "0000");
            out.put("Success", true);
            out.put("msg", r.msg);
            if (data != null) out.put("data_list", data);
            out.putAll(r.top);
        } catch (Req.Refusal e) {
            out.put("ResultCode", e.code);
            out.put("Success", false);
            out.put("msg", e.getMessage());
        }
        System.out.println("[api] " + ex.getRequestMethod() + " " + name + " -> " + out.getString("ResultCode"));
        send(ex, "text/plain; charset=utf-8", AesEncryptionUtil.encrypt(JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect)).getBytes(UTF8));
    }

    /** H5 页面：标题取 seed 的 pages（键为路径末段，index.php 则取参数 m） */
    private String page(URI uri) throws UnsupportedEncodingException {
        String path = uri.getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".php")) {
            Map<String, String> q = new HashMap<>();
            form(uri.getRawQuery(), q);
            name = q.containsKey("m") ? q.get("m") : name;
        }
        String title = store.data.getJSONObject("pages").getString(name.toLowerCase(Locale.ROOT));
        if (title == null) title = name;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>";
    }

    private static void send(HttpExchange ex, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        OutputStream o = ex.getResponseBody();
        o.write(b);
        o.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String s, Map<String, String> into) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) into.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    /** multipart/form-data：普通字段进 fields，带 filename 的进 files */
    private static void multipart(byte[] b, String boundary, Map<String, String> fields, List<Req.Part> files) {
        byte[] delim = ("--" + boundary).getBytes(UTF8);
        for (int i = indexOf(b, delim, 0); i >= 0; ) {
            int start = i + delim.length + 2;
            int next = indexOf(b, delim, start);
            if (b[start - 2] == '-' || next < 0) break;
            int head = indexOf(b, "\r\n\r\n".getBytes(UTF8), start);
            String headers = new String(b, start, head - start, UTF8);
            byte[] data = Arrays.copyOfRange(b, head + 4, next - 2);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            if (file == null) fields.put(name, new String(data, UTF8));
            else files.add(new Req.Part(name, file, data));
            i = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] b, byte[] x, int from) {
        outer:
        for (int i = from; i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** 64x64 纯色 PNG */
    static byte[] png(int rgb) throws IOException {
        int w = 64;
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int i = 0; i < raw.length; i++) {
            int x = i % (1 + w * 3);
            raw[i] = x == 0 ? 0 : (byte) (rgb >> (16 - (x - 1) % 3 * 8));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        DeflaterOutputStream d = new DeflaterOutputStream(z);
        d.write(raw);
        d.close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF8));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(UTF8));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
