// Part of the stand-in for the app's backend (see StandInServer): the in-memory data, seeded from
// seed.json ("{host}" there becomes the server's address); changes last for the life of the process.
package com.alvatia.motie.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    /** 服务器地址，如 http://127.0.0.1:8080 */
    public final String host;
    /** seed.json 的内容：集合（users、articles ...）和单个对象（ad、app_version、pages、new_user） */
    public final JSONObject data;
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    Store(String host) throws IOException {
        this.host = host;
        data = parse("seed.json");
    }

    private JSONObject parse(String file) throws IOException {
        return JSON.parseObject(new String(read(file), StandInServer.UTF8).replace("{host}", host), Feature.OrderedField);
    }

    /** 再并入一个区域自己的种子文件：集合接到同名集合后面，其余的键直接放进来 */
    public void seed(String file) {
        try {
            for (Map.Entry<String, Object> e : parse(file).entrySet()) {
                if (e.getValue() instanceof JSONArray) list(e.getKey()).addAll((JSONArray) e.getValue());
                else data.put(e.getKey(), e.getValue());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] read(String file) throws IOException {
        InputStream in = Store.class.getResourceAsStream(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** 一个集合，没有就建一个空的 */
    public JSONArray list(String name) {
        JSONArray a = data.getJSONArray(name);
        if (a == null) data.put(name, a = new JSONArray());
        return a;
    }

    /** 集合里 key 等于 value 的第一条 */
    public JSONObject find(String list, String key, String value) {
        for (Object o : list(list))
            if (value != null && value.equals(((JSONObject) o).getString(key))) return (JSONObject) o;
        return null;
    }

    public JSONObject user(String id) {
        return find("users", "user_id", id);
    }

    /** 新 id（种子数据的 id 都小于 1000） */
    public String newId() {
        return String.valueOf(++seq);
    }

    public String url(String path) {
        return host + path;
    }

    /** 新用户：照 seed 的 new_user 建，加入 users */
    public JSONObject newUser(String phone, String nickname, String headImg) {
        JSONObject u = JSON.parseObject(data.getJSONObject("new_user").toJSONString(), Feature.OrderedField);
        u.put("user_id", newId());
        u.put("mobile", phone);
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        if (nickname != null && !nickname.isEmpty()) u.put("nickname", nickname);
        else u.put("nickname", "书友" + phone.substring(Math.max(0, phone.length() - 4)));
        if (headImg != null && !headImg.isEmpty()) u.put("head_img", headImg);
        list("users").add(u);
        return u;
    }

    /** 对外的用户资料：不含密码、openid、token */
    public JSONObject pub(JSONObject u) {
        JSONObject v = new JSONObject(true);
        v.putAll(u);
        v.remove("password");
        v.remove("openid");
        v.remove("token");
        return v;
    }

    /** 会员开关，只给测试用：没有接口调用它，订单也从不会付款 */
    public synchronized void setMember(String userId, boolean member) {
        user(userId).put("is_member", member ? "1" : "0");
    }

    /** 发验证码（每个手机号、每种 type 一个），打到日志里当短信 */
    public String issueCode(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        LAST_CODES.put(phone, code);
        System.out.println("[sms] phone " + phone + " type " + type + " code " + code);
        return code;
    }

    /** 核对验证码，对了就用掉 */
    public boolean useCode(String phone, String type, String code) {
        return !code.isEmpty() && codes.remove(phone + "/" + type, code);
    }

    /** 存下上传的文件，返回它的地址 */
    public String upload(Req.Part f) {
        String name = "up" + newId() + "_" + f.filename.replaceAll("[^\\w.]", "");
        uploads.put(name, f.data);
        return url("/img/" + name);
    }
}
