/*
 * Holds the API addresses for the app's backend and one static helper per endpoint that sends a
 * request to it. Each helper builds a fresh HashMap of string form fields, often adding the
 * current user's id or token from UserInfoCache, and hands it to AnsynHttpRequest.requestGetOrPost
 * along with the endpoint URL, the caller's ObserverCallBack and one of the int HTTP_ tags. All
 * API URLs are built once, at class load, from SERVER plus "/api/", so the host is fixed for the
 * whole process. Upload helpers also pass a list of local file paths and, in most cases, a
 * matching list of form field names. Helpers share no mutable state and can be called in any
 * order.
 */
package com.alvatia.motie.http;

import android.content.Context;
import android.text.TextUtils;

import com.alvatia.motie.app.UserInfoCache;
import com.alvatia.motie.http.AnsynHttpRequest.ObserverCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HttpMethod {

    /**
     * IS_TEST is a compile-time constant false, so each ternary that tests it takes its second
     * branch: ROOT_URL becomes FORMAL_URL and IP becomes SERVER + "/". Setting it to true switches
     * both to the fixed test host and the motie.server property no longer affects them, though
     * _IP_NEW and IMG_IP still read SERVER or the property either way.
     */
    private static final boolean IS_TEST = false;
    /** 服务器地址，-Dmotie.server=http://127.0.0.1:端口 指向别的机器 */
    private static final String SERVER = System.getProperty("motie.server", "http://www.app-host.example:80");
    /**
     * System.getProperty runs once, when the class is initialised, so SERVER and every URL built
     * from it stay fixed for the process; setting motie.server after HttpMethod has loaded changes
     * nothing. SERVER is not a compile-time constant, so these fields are evaluated in textual
     * order, and SERVER must stay declared above FORMAL_URL because the compiler rejects a
     * simple-name forward reference. The property value is used exactly as given: if it is "S",
     * FORMAL_URL is "S/api/", and a trailing slash on S would put two slashes before "api/".
     */
    private static final String FORMAL_URL = SERVER + "/api/";
    private static final String TEST_URL = "http://test.app-host.example:80/api/";
    /**
     * ROOT_URL is the prefix of every endpoint constant in the next block; with IS_TEST false,
     * LOGIN, for example, resolves to SERVER + "/api/user/Login". Because these strings are
     * computed at run time rather than being compile-time constants, other classes read them from
     * this class when it loads instead of copying their values in at compile time.
     */
    public static final String ROOT_URL = IS_TEST ? TEST_URL : FORMAL_URL;
    public static final String IP_TEST = "http://test.app-host.example:80/";
    /**
     * IP ends in a slash, so ABOUT_ME_URL through USER_RULE_URL append paths that start without
     * one; ABOUT_ME_URL, for instance, becomes SERVER + "/index.php/Portal/H5/gywm".
     * ROOT_PHOTO_URL is simply this same prefix.
     */
    public static final String IP = IS_TEST ? "http://test.app-host.example:80/" : SERVER + "/";

    /**
     * The request helpers below pair a constant from this block with the tag of the matching name
     * further down, as login sends LOGIN with HTTP_LOGIN. A new endpoint needs a URL here, a tag
     * among the int constants and a helper that passes both to requestGetOrPost.
     */
    public static final String LOGIN = ROOT_URL + "user/Login";
    /**
     * The three Voice/ list addresses are sent through getAudioNew, which takes its URL from the
     * caller instead of choosing one itself, so the caller decides which list is fetched.
     */
    public static final String GET_AUDIO_NEW = ROOT_URL + "Voice/lists";
    public static final String GET_AUDIO_HOT = ROOT_URL + "Voice/hot";
    public static final String GET_AUDIO_MY = ROOT_URL + "Voice/my";
    public static final String FIND = ROOT_URL + "find/index";
    public static final String JINGXUAN = ROOT_URL + "Firstpage/alldata";
    public static final String DAY_JINGXUAN = ROOT_URL + "Firstpage/rec_data";
    public static final String HOME_SERIAL = ROOT_URL + "Firstpage/serial_data";
    public static final String VERIFICATION_CODE = ROOT_URL + "user/code_send";
    public static final String REGISTER = ROOT_URL + "user/register";
    public static final String SEND_AUDIO = ROOT_URL + "voice/releaseSound";
    public static final String CHANNEL_DATA = ROOT_URL + "Firstpage/channeldata";
    public static final String GOORMDATA = ROOT_URL + "Firstpage/goormdata";
    public static final String SERIAL_LIST = ROOT_URL + "Firstpage/serial_all";
    public static final String FORGET_PWD = ROOT_URL + "user/come_back";
    public static final String GET_LIST = ROOT_URL + "list/index";
    public static final String DEL_CHDATA = ROOT_URL + "Firstpage/delchdata";
    public static final String ADD_CHDATA = ROOT_URL + "Firstpage/addchdata";
    public static final String GET_HOT_SEARCH_AND_LABEL = ROOT_URL + "search/search_tag";
    public static final String SEARCH = ROOT_URL + "search/search_key";
    public static final String GET_ACTIVITYS_LIST = ROOT_URL + "Appreciate/activity";
    public static final String GET_CLASS_LIST = ROOT_URL + "Types/type_list";
    public static final String UPDATE_PERSEN_MESSAGE = ROOT_URL + "center/user_save";
    public static final String BIND_EMAIL = ROOT_URL + "center/bang_email";
    public static final String GET_PERSEN_MESSAGE = ROOT_URL + "center/user_info";
    public static final String PRAISE_ZAN_NOTIFICATION = ROOT_URL + "message/message";
    /**
     * UPDATE_EMAIL resolves to the same "center/bang_email" path as BIND_EMAIL; updateEmail
     * differs from bindEmail only by the extra "old_email" field and by the tag it passes.
     */
    public static final String UPDATE_EMAIL = ROOT_URL + "center/bang_email";
    public static final String UPDATE_AND_BIND_TELEPHONE = ROOT_URL + "center/bang_tel";
    public static final String GET_ANNOUNCEMENT = ROOT_URL + "message/notice";
    public static final String SHARE_APP = ROOT_URL + "center/share_it";
    public static final String MY_INSEREST_LABEL = ROOT_URL + "types/label";
    public static final String UPDATE_MY_INTEREST_LABEL = ROOT_URL + "types/user_type";
    public static final String NEW_MESSAGE_NOTIFICATION = ROOT_URL + "Appreciate/settings";
    public static final String UPDATE_MESSAGE_NOTIFICATION = ROOT_URL + "Appreciate/settings_one";
    public static final String THREE_BIND = ROOT_URL + "center/binding";
    public static final String MYMAINPAGE_VOICE = ROOT_URL + "center/voice";
    /**
     * VOICE and MYMAINPAGE_VOICE both resolve to "center/voice". getMyMainPageVoice sends the
     * token it is given along with a caller-chosen limit, while getVoiceList uses MAX_LIMIT and
     * adds the cached token only when one is present.
     */
    public static final String VOICE = ROOT_URL + "center/voice";
    public static final String ADMIRE_TOME = ROOT_URL + "firstpage/pay_list";
    public static final String ADMIRE_TOOTHER = ROOT_URL + "firstpage/pay_to";
    public static final String ATTENTION_OTHER = ROOT_URL + "Firstpage/atten_person";
    public static final String SHARE_ARTICLEDETAIL = ROOT_URL + "Appreciate/ShortShare";
    public static final String FOLLOW_SERIALIZE = ROOT_URL + "firstpage/Concerned";
    public static final String MYMAINPAGE_BACKGROUND = ROOT_URL + "Firstpage/Personal_home_page";
    public static final String UPDATE_MYMAINPAGE_BACKGROUND = ROOT_URL + "Firstpage/Personal_home_page_update";
    public static final String VERSION_UPDATEING = ROOT_URL + "Firstpage/compulsory_renewal";
    public static final String ISMEMBER = ROOT_URL + "user/is_member";
    public static final String VOICE_REPORT = ROOT_URL + "voice/jubao";
    public static final String TO_BLACK = ROOT_URL + "black/Pullblack";
    public static final String VOICE_REPORT_LIST = ROOT_URL + "black/jubaoList";
    public static final String PULL_BLACK_LIST = ROOT_URL + "black/black_list";
    public static final String DELETE_BLACK = ROOT_URL + "black/cancel_black";
    public static final String GET_ABOUT_BOOK = ROOT_URL + "firstpage/Similar";
    public static final String DELETE_WORKS = ROOT_URL + "black/delete";
    public static final String ACTIVITYS_PEOPLENUM = ROOT_URL + "Appreciate/add_num_activity";
    public static final String MY_MAIN_OLDTHINGS = ROOT_URL + "homepage/user_article";
    public static final String MY_MAIN_PAGE = ROOT_URL + "homepage/index";
    public static final String MY_MONTHLY = ROOT_URL + "Appreciate/ticket";
    public static final String REPORT_MESSAGE = ROOT_URL + "homepage/report";
    public static final String GET_CLASS_LIST_INFO = ROOT_URL + "Types/type_list_details";
    public static final String GET_CLASS_LIST_INFO_PAGE = ROOT_URL + "Types/type_list_details_page";
    public static final String GET_ALBUM_LIST_INFO = ROOT_URL + "Album/Album_list";
    public static final String GET_SERIES_DATA = ROOT_URL + "Firstpage/series_data";
    public static final String GET_VIP_WORKS_LIST = ROOT_URL + "User/VIP_list";
    public static final String GET_VIP_CENTER = ROOT_URL + "User/member_center";
    public static final String GET_VIP_OPEN_LIST = ROOT_URL + "User/pay_record";
    public static final String ME = ROOT_URL + "center/centers";
    public static final String GET_VIP_QUESTION = ROOT_URL + "User/question";
    public static final String GET_VIP_FEED_BACK = ROOT_URL + "User/feedback";
    public static final String GET_ATRICLE_INFO = ROOT_URL + "Firstpage/atricle_info";
    /**
     * GET_ATTEN_PERSON resolves to the same "Firstpage/atten_person" path as ATTENTION_OTHER;
     * getAttenPerson reads uid from UserInfoCache, while getAttentionOther takes it from its
     * caller.
     */
    public static final String GET_ATTEN_PERSON = ROOT_URL + "Firstpage/atten_person";
    public static final String GET_CANCLE_ATTEN_PERSON = ROOT_URL + "Firstpage/qx_person";
    public static final String FOLLEW = ROOT_URL + "center/follew";
    public static final String GET_SERIAL_CATALOG = ROOT_URL + "Serial/details";
    public static final String GET_FOLLOW_HOME = ROOT_URL + "Firstpage/M_attendata";
    public static final String FOLLOW_S = ROOT_URL + "Firstpage/atten";
    public static final String UN_FOLLOW_S = ROOT_URL + "Firstpage/qatten";
    public static final String UPDATE_IS_PUSH = ROOT_URL + "Firstpage/ispush";
    public static final String GET_ZAN = ROOT_URL + "Firstpage/zan";
    public static final String GET_CANCEL_ZAN = ROOT_URL + "Firstpage/qx_zan";
    public static final String GET_COMMENT_LIST = ROOT_URL + "Firstpage/comment";
    public static final String ADD_COMMENT = ROOT_URL + "Firstpage/addcomment";
    public static final String ZAN_AUDIO = ROOT_URL + "voice/thumbs_up";
    public static final String ARTICLE = ROOT_URL + "center/article_push";
    public static final String SELECT_LIST_RIGHT = ROOT_URL + "list/search";
    public static final String GET_REPLY = ROOT_URL + "ReplyList/lists";
    public static final String ADD_REPLY = ROOT_URL + "Firstpage/addreply";
    public static final String GET_YUE_NUM = ROOT_URL + "Appreciate/Number_of_monthly_tickets";
    public static final String THORW_YUE = ROOT_URL + "setvip/monthly_piao";
    public static final String THIRD_PARTY_VERIFICATION = ROOT_URL + "user/login_code";
    public static final String GET_FANS_LIST = ROOT_URL + "center/fans";
    public static final String REPORT = ROOT_URL + "Firstpage/tip";
    public static final String PAY = ROOT_URL + "Firstpage/pay_order";
    public static final String THREE_LOGIN = ROOT_URL + "user/three_login";
    public static final String GET_MY_WORKS = ROOT_URL + "center/article_list";
    public static final String FILE2URL = ROOT_URL + "homepage/img_arr";
    public static final String SETTING_PWD = ROOT_URL + "user/set_password";
    public static final String UN_ZAN_AUDIO = ROOT_URL + "voice/qthumbs_up";
    public static final String AUDIO_FROWORD = ROOT_URL + "Voice/Forwarding_list";
    public static final String AUDIO_ZAN = ROOT_URL + "Voice/Point_user_list";
    public static final String COLLECTION = ROOT_URL + "collection/index";
    public static final String GET_HOT_AUTHOR = ROOT_URL + "find/hot_author";
    public static final String GET_HOT_ARTICLE = ROOT_URL + "find/Article";
    public static final String ADD_HISTORY = ROOT_URL + "homepage/record";
    public static final String ALL_LABEL = ROOT_URL + "find/more";
    public static final String S_SHARE = ROOT_URL + "Serial/share";
    public static final String SHARE_TJ = ROOT_URL + "Firstpage/share_count";
    public static final String UN_SC_ALL = ROOT_URL + "collection/qx_coll";
    public static final String AUDIO_STATUS = ROOT_URL + "center/voice_status";
    public static final String OPEN_VIP = ROOT_URL + "homepage/member_record";
    public static final String DELETE_AUDIO = ROOT_URL + "voice/voice_delete";
    public static final String EDIT_MOBILE = ROOT_URL + "user/update_phone";
    public static final String DELETE_HISTORY = ROOT_URL + "read/read_del";
    public static final String GET_HISTORY_LIST = ROOT_URL + "read/read_list";
    public static final String ADD_HISTORY2 = ROOT_URL + "read/read_add";
    public static final String GET_AUDIO_INFO = ROOT_URL + "voice/voice_xq";
    public static final String GET_FIRST_PAGE = ROOT_URL + "firstpage/firingData";
    public static final String GET_FEEDBACK = ROOT_URL + "user/my_feedback";
    public static final String GET_AUDIT = ROOT_URL+"firstpage/audit";
    public static final String FAVOR_ACTICLE = ROOT_URL+"firstpage/favor_article";

    /**
     * _IP is a fixed literal and ignores the motie.server property, unlike _IP_NEW, which is
     * SERVER and so follows that property or its default.
     */
    public static final String _IP = "http://203.0.113.13";
    public static final String _IP_NEW = SERVER;
    /**
     * IMG_IP reads the same motie.server property as SERVER but falls back to a different default,
     * so the two are equal only when the property is set.
     */
    public static final String IMG_IP = System.getProperty("motie.server", "http://203.0.113.10"); // 已上传图片的地址前缀

    /**
     * DP_H5 and LZ_H5 end in "uid=", so the caller appends the id directly: appending "42" to
     * LZ_H5 gives SERVER + "/portal/H5/Detailed?uid=42". Nothing here URL-encodes the appended
     * value.
     */
    public static final String DP_H5 = _IP_NEW + "/portal/H5/serial?uid=";// 点评
    public static final String LZ_H5 = _IP_NEW + "/portal/H5/Detailed?uid="; // 楼主
    public static final String ABOUT_ME_URL = IP + "index.php/Portal/H5/gywm"; // 关于我们
    public static final String CALL_ME_URL = IP + "index.php/Portal/H5/lxwm"; // 联系我们
    public static final String COPYRIGHT_MESSAGE_URL = IP + "index.php/Portal/H5/bqxx";// 版权信息
    public static final String USER_AGREEMENT_URL = IP + "index.php/Portal/H5/yhxy"; // 用户协议
    public static final String USER_RULE_URL = IP + "index.php/Portal/H5/sygz"; // 使用规则
    public static final String MONTHLY_DETAIL_URL = IP + "/Portal/H5/tickets"; // 月票详细
    /**
     * DNTG_URL already carries a query string after index.php, so any further parameters must be
     * joined with "&", not "?".
     */
    public static final String DNTG_URL = _IP_NEW + "/index.php?g=Portal&m=Comput&0a=index";// 电脑投稿
    public static final String ROOT_PHOTO_URL = IP;

    /**
     * MAX_LIMIT is the page size many list helpers send, under "limit", "num" or "page_num"
     * depending on the endpoint. getHotAuthor doubles it to 20, while getFocus, getMyWorks and
     * selectListRight send their own fixed counts ("10", 999 and "50"). Changing MAX_LIMIT changes
     * the page size of every helper that refers to it at once.
     */
    public static final int MAX_LIMIT = 10;

    /**
     * Each request helper passes one of these ints as the last argument of requestGetOrPost, next
     * to the callback. They are compile-time constants, so they can serve as case labels in a
     * switch, and other classes that use them keep copies of the values made at their own compile
     * time; after a value changes, those classes must be recompiled.
     */
    public static final int HTTP_ACTIVITYS_PEOPLENUM = 130033;
    public static final int HTTP_ADD_CHDATA = 110008;
    public static final int HTTP_ADD_COMMENT = 110015;
    public static final int HTTP_ADD_HISTORY = 120034;
    public static final int HTTP_ADD_HISTORY2 = 120045;
    public static final int HTTP_ADD_REPLY = 110020;
    public static final int HTTP_ADMIRE_TOME = 130018;
    public static final int HTTP_ADMIRE_TOOTHER = 130019;
    public static final int HTTP_ALL_LABEL = 120035;
    public static final int HTTP_ARTICLE = 100008;
    public static final int HTTP_ATTENTION_OTHER = 130020;
    public static final int HTTP_AUDIO_FROWORD = 120029;
    public static final int HTTP_AUDIO_STATUS = 120039;
    public static final int HTTP_AUDIO_ZAN = 120030;
    public static final int HTTP_BIND_EMAIL = 130003;
    public static final int HTTP_CHANNEL_DATA = 110004;
    public static final int HTTP_COLLECTION = 120031;
    public static final int HTTP_DAY_JINGXUAN = 110002;
    public static final int HTTP_DELETE_AUDIO = 120041;
    public static final int HTTP_DELETE_BLACK = 130030;
    public static final int HTTP_DELETE_HISTORY = 120043;
    public static final int HTTP_DELETE_WORKS = 130032;
    public static final int HTTP_DEL_CHDATA = 110007;
    public static final int HTTP_EDIT_MOBILE = 120042;
    public static final int HTTP_FAVOR_ACTICLE = 120049;
    public static final int HTTP_FILE2URL = 120028;
    public static final int HTTP_FIND = 120002;
    public static final int HTTP_FOLLEW = 100007;
    public static final int HTTP_FOLLOW_S = 120018;
    public static final int HTTP_FOLLOW_SERIALIZE = 130022;
    public static final int HTTP_FORGET_PWD = 100004;
    public static final int HTTP_GET_ABOUT_BOOK = 130031;
    public static final int HTTP_GET_ACTIVITYS_LIST = 120007;
    public static final int HTTP_GET_ALBUM_LIST_INFO = 120010;
    public static final int HTTP_GET_ANNOUNCEMENT = 130005;
    public static final int HTTP_GET_ATRICLE_INFO = 110010;
    public static final int HTTP_GET_ATTEN_PERSON = 110011;
    public static final int HTTP_GET_AUDIO_INFO = 120045;
    public static final int HTTP_GET_AUDIO_NEW = 120001;
    public static final int HTTP_GET_AUDIT = 120048;
    public static final int HTTP_GET_CANCEL_ZAN = 110014;
    public static final int HTTP_GET_CANCLE_ATTEN_PERSON = 110012;
    public static final int HTTP_GET_CLASS_LIST = 120008;
    public static final int HTTP_GET_CLASS_LIST_INFO = 120009;
    public static final int HTTP_GET_CLASS_LIST_INFO_PAGE = 140009;
    public static final int HTTP_GET_COMMENT_CANCEL_ZAN = 110018;
    public static final int HTTP_GET_COMMENT_LIST = 110016;
    public static final int HTTP_GET_COMMENT_ZAN = 110017;
    public static final int HTTP_GET_FANS_LIST = 120026;
    public static final int HTTP_GET_FEEDBACK = 120047;
    public static final int HTTP_GET_FIRST_PAGE = 120046;
    public static final int HTTP_GET_FOLLOW_HOME = 120017;
    public static final int HTTP_GET_HISTORY_LIST = 120044;
    public static final int HTTP_GET_HOT_ARTICLE = 120033;
    public static final int HTTP_GET_HOT_AUTHOR = 120032;
    public static final int HTTP_GET_HOT_SEARCH_AND_LABEL = 120005;
    public static final int HTTP_GET_LIST = 120004;
    public static final int HTTP_GET_MY_WORKS = 120027;
    public static final int HTTP_GET_PERSEN_MESSAGE = 130001;
    public static final int HTTP_GET_REPLY = 110019;
    public static final int HTTP_GET_SERIAL_CATALOG = 120016;
    public static final int HTTP_GET_SERIES_DATA = 110009;
    public static final int HTTP_GET_VIP_CENTER = 120012;
    public static final int HTTP_GET_VIP_FEED_BACK = 120015;
    public static final int HTTP_GET_VIP_OPEN_LIST = 120013;
    public static final int HTTP_GET_VIP_QUESTION = 120014;
    public static final int HTTP_GET_VIP_WORKS_LIST = 120011;
    public static final int HTTP_GET_YUE_NUM = 120024;
    public static final int HTTP_GET_ZAN = 110013;
    public static final int HTTP_GOORMDATA = 110005;
    public static final int HTTP_HOME_SERIAL = 110003;
    public static final int HTTP_ISMEMBER = 130025;
    public static final int HTTP_JINGXUAN = 110001;
    public static final int HTTP_LOGIN = 100001;
    public static final int HTTP_ME = 100006;
    public static final int HTTP_MYMAINPAGE_BACKGROUND = 130023;
    public static final int HTTP_MYMAINPAGE_VOICE = 130017;
    public static final int HTTP_MY_INSEREST_LABEL = 130007;
    public static final int HTTP_MY_MAIN_OLDTHINGS = 130008;
    public static final int HTTP_MY_MAIN_PAGE = 130009;
    public static final int HTTP_MY_MONTHLY = 130010;
    public static final int HTTP_NEW_MESSAGE_NOTIFICATION = 130014;
    public static final int HTTP_OPEN_VIP = 120040;
    public static final int HTTP_PAY = 110022;
    public static final int HTTP_PRAISE_ZAN_NOTIFICATION = 130004;
    public static final int HTTP_PULL_BLACK_LIST = 130029;
    public static final int HTTP_REGISTER = 100003;
    public static final int HTTP_REPORT = 110021;
    public static final int HTTP_REPORT_MESSAGE = 130011;
    public static final int HTTP_SEARCH = 120006;
    public static final int HTTP_SELECT_LIST_RIGHT = 120023;
    public static final int HTTP_SEND_AUDIO = 120003;
    public static final int HTTP_SERIAL_LIST = 110006;
    public static final int HTTP_SETTING_PWD = 100012;
    public static final int HTTP_SHARE_APP = 130012;
    public static final int HTTP_SHARE_ARTICLEDETAIL = 130021;
    public static final int HTTP_SHARE_TJ = 120037;
    public static final int HTTP_S_SHARE = 120036;
    public static final int HTTP_THIRD_PARTY_VERIFICATION = 100010;
    public static final int HTTP_THORW_YUE = 120025;
    public static final int HTTP_THREE_BIND = 130016;
    public static final int HTTP_THREE_LOGIN = 100011;
    public static final int HTTP_TO_BLACK = 130027;
    public static final int HTTP_UN_FOLLOW_S = 120019;
    public static final int HTTP_UN_SC_ALL = 120038;
    public static final int HTTP_UN_ZAN_AUDIO = 120022;
    public static final int HTTP_UPDATE_AND_BIND_TELEPHONE = 130002;
    public static final int HTTP_UPDATE_EMAIL = 130006;
    public static final int HTTP_UPDATE_IS_PUSH = 120020;
    public static final int HTTP_UPDATE_MESSAGE_NOTIFICATION = 130015;
    public static final int HTTP_UPDATE_MYMAINPAGE_BACKGROUND = 130023;
    public static final int HTTP_UPDATE_MY_INTEREST_LABEL = 130013;
    public static final int HTTP_UPDATE_PERSEN_MESSAGE = 100005;
    public static final int HTTP_VERIFICATION_CODE = 100002;
    public static final int HTTP_VERSION_UPDATEING = 130024;
    public static final int HTTP_VOICE = 100009;
    public static final int HTTP_VOICE_REPORT = 130026;
    public static final int HTTP_VOICE_REPORT_LIST = 130028;
    public static final int HTTP_ZAN_AUDIO = 120021;

    /**
     * title:用户登录*2
     * </p>
     *
     * @param loginname 用户名
     * @param loginpwd  密码
     */
    public static void login(Context mContext, ObserverCallBack callback, String loginname, String loginpwd) {
        // Sends the user name and password as the form fields "user_name" and "password". Nothing
        // is read from UserInfoCache, so this request does not depend on a cached user. The
        // literal 1 passed to requestGetOrPost is the value every helper here passes except
        // getFiringData, which passes 2; what it selects is decided inside AnsynHttpRequest.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_name", loginname);
        params.put("password", loginpwd);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, LOGIN, params, callback, HTTP_LOGIN);
    }

    /**
     * title:获取最新声音*8
     * </p>
     */
    public static void getAudioNew(Context mContext, ObserverCallBack callback, String url, int page) {
        // The cached user id is read without a try/catch, so unlike find, an exception thrown
        // inside UserInfoCache reaches the caller and no request is sent. The int page is turned
        // into text by concatenation, so page 2 becomes "2", and limit becomes "10" from
        // MAX_LIMIT. Whatever url the caller passes, the request carries the tag
        // HTTP_GET_AUDIO_NEW.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserInfoCache.init().getUserId());
        params.put("page", page + "");
        params.put("limit", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, url, params, callback, HTTP_GET_AUDIO_NEW);
    }

    /**
     * title:发现页面*11
     * </p>
     */
    public static void find(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // An exception thrown while reading the cached user id is printed and swallowed, and the
        // request is still sent, only without the "uid" field. The map is then empty, because uid
        // is the only field this helper sets.
        try {
            params.put("uid", UserInfoCache.init().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, FIND, params, callback, HTTP_FIND);
    }

    /**
     * title:精选头部信息接口*22
     * </p>
     */
    public static void getJingXuanTop(Context mContext, ObserverCallBack callback, String uid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // TextUtils.isEmpty is true for both null and "", so a missing uid leaves the key out
        // altogether and the request goes with no fields at all.
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, JINGXUAN, params, callback, HTTP_JINGXUAN);

    }

    /**
     * title:精选每日推荐接口*22
     * </p>
     */
    public static void getDayJingXuan(Context mContext, ObserverCallBack callback, String uid, String page) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only uid is optional here. page is put even when it is null or empty, because HashMap
        // accepts a null value, so the key is always present.
        if (!TextUtils.isEmpty(uid)) {
            params.put("uid", uid);
        }
        params.put("page", page);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, DAY_JINGXUAN, params, callback,
                HTTP_DAY_JINGXUAN);

    }

    /**
     * title:获取连载或完结或推荐*22
     * </p>
     */
    public static void getSerial(Context mContext, ObserverCallBack callback, String status, String page, String type) {
        // status, page and type are strings the caller has already prepared; they are put
        // unchanged and unchecked, with no user id added.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("status", status);
        params.put("page", page);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, HOME_SERIAL, params, callback,
                HTTP_HOME_SERIAL);
    }

    /**
     * 功能:获取验证码接口*22
     *
     * @param phone
     * @param type  1：验证注册 2:修改密码
     */
    public static void getVerificationCode(Context mContext, ObserverCallBack callback, String phone, String type) {
        // Neither phone nor type is checked here; the documented type values are passed through
        // exactly as given.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, VERIFICATION_CODE, params, callback,
                HTTP_VERIFICATION_CODE);
    }

    /**
     * 用户注册 *22
     */
    public static void register(Context mContext, ObserverCallBack callback, String useName, String password,
                                String rePassword, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_name", useName);
        params.put("password", password);
        params.put("re_password", rePassword);
        params.put("code", code);
        // user_type is always "1", the same fixed value threeLogin sends. re_password goes
        // alongside password, and this method does not compare the two.
        params.put("user_type", "1");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, REGISTER, params, callback, HTTP_REGISTER);
    }

    /**
     * 发送音频
     */
    public static void sendAudio(Context mContext, String content, String status, String forward, String zhuanid,
                                 String is_first, String firstid, List<String> fileList, ObserverCallBack callback) {
        // The six text fields are put exactly as passed, null included; HashMap keeps a null value
        // under its key.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("content", content);
        params.put("status", status);
        params.put("forward", forward);
        params.put("zhuanid", zhuanid);
        params.put("is_first", is_first);
        params.put("firstid", firstid);
        // The sender's id goes under "userid", not "uid". The catch block is empty, so a failure
        // while reading the cache drops the field without printing anything, unlike find and most
        // other guarded reads here.
        try {
            params.put("userid", UserInfoCache.init().getUserId());
        } catch (Exception e) {
        }
        // This overload receives fileList as the local paths to upload and null in place of the
        // field-name list that updatePersenMessage and getMe pass; how a null name list is handled
        // is up to AnsynHttpRequest.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SEND_AUDIO, params, fileList, null, callback,
                HTTP_SEND_AUDIO);
    }

    /**
     * 获取频道数据*19
     */
    public static void getChannelData(Context mContext, ObserverCallBack callback, String uid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // uid comes from the caller rather than from UserInfoCache, so the caller can ask for any
        // user's channels, including none when it passes null.
        params.put("uid", uid);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, CHANNEL_DATA, params, callback, HTTP_CHANNEL_DATA);
    }

    /**
     * 精选多个分类接口*20
     */
    public static void getGoormdata(Context mContext, ObserverCallBack callback, String pid, String page, String state) {
        HashMap<String, String> params = new HashMap<String, String>();
        // pid, page and state are put unchanged; none of them is optional here, so a null argument
        // still creates its key.
        params.put("pid", pid);
        params.put("page", page);
        params.put("state", state);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GOORMDATA, params, callback, HTTP_GOORMDATA);
    }

    /**
     * 根据状态获取所有连载列表*22（列表页）
     *
     * @param type 0 ：连载列表 3 ：完结
     * @param page （1，2，3，4，5。。。。。。）
     */
    public static void getSerialList(Context mContext, ObserverCallBack callback, String page, String type) {
        HashMap<String, String> params = new HashMap<String, String>();
        // page is a string the caller builds (for example "1"), not an int converted here, so the
        // caller is the one that formats it.
        params.put("page", page);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SERIAL_LIST, params, callback,
                HTTP_SERIAL_LIST);
    }

    /**
     * 忘记密码23
     */
    public static void forgetPwd(Context mContext, ObserverCallBack callback, String useName, String password,
                                 String rePassword, String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the same four fields as register, but without "user_type", and to FORGET_PWD
        // instead of REGISTER.
        params.put("user_name", useName);
        params.put("password", password);
        params.put("re_password", rePassword);
        params.put("code", code);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, FORGET_PWD, params, callback,
                HTTP_FORGET_PWD);
    }

    /**
     * 获取阅读列表*24
     */
    public static void getList(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Even a request with no fields builds its own new HashMap, so requestGetOrPost always
        // receives a map, never null.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_LIST, params, callback, HTTP_GET_LIST);
    }

    /**
     * 删除精选所订阅的内容*19
     */
    public static void delChannel(Context mContext, ObserverCallBack callback, String uid, String pid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // delChannel and addChannel send the same two fields, uid and pid; only the URL and the
        // tag tell removal apart from subscription.
        params.put("uid", uid);
        params.put("pid", pid);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, DEL_CHDATA, params, callback,
                HTTP_DEL_CHDATA);
    }

    /**
     * 订阅进精选*19
     */
    public static void addChannel(Context mContext, ObserverCallBack callback, String uid, String pid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Mirror of delChannel: the same uid and pid pair, sent to ADD_CHDATA with
        // HTTP_ADD_CHDATA.
        params.put("uid", uid);
        params.put("pid", pid);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ADD_CHDATA, params, callback,
                HTTP_ADD_CHDATA);
    }

    /**
     * 获取热门搜索和标签*21
     */
    public static void getHotSearchAndLabel(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No user id and no paging fields; the same request is sent every time.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_HOT_SEARCH_AND_LABEL, params, callback,
                HTTP_GET_HOT_SEARCH_AND_LABEL);
    }

    /**
     * 搜索关键字，搜索词条* 22 -- 针对关键字搜索, 2 -- 针对词条搜索, 3 --艾特关键字搜索(无用)
     */
    public static void search(Context mContext, String key, String kid, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // key and kid are both always present, even when one of them is null; the existing comment
        // above lists the search modes.
        params.put("key", key);
        params.put("kid", kid);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SEARCH, params, callback, HTTP_SEARCH);
    }

    /**
     * 获取活动
     */
    public static void getActivitysList(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // limit comes from MAX_LIMIT, so page 3 asks for entries 21 to 30 if the server pages by
        // that size.
        params.put("limit", MAX_LIMIT + "");
        params.put("page", page + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_ACTIVITYS_LIST, params, callback,
                HTTP_GET_ACTIVITYS_LIST);
    }

    /**
     * 获取分类
     */
    public static void getClassList(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A fixed request with no fields; only the tag and the URL identify it.
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GET_CLASS_LIST, params, callback, HTTP_GET_CLASS_LIST);
    }

    /**
     * 修改个人信息
     */
    public static void updatePersenMessage(Context mContext, String type, String user_id, String is_size,
                                           String head_img, String nickname, String birthday, String sex, String user_auto, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // type, user_id and is_size are always sent. Each profile field below is added only when
        // it is non-empty, so an empty nickname leaves the "nickname" key out instead of sending
        // "".
        params.put("type", type);
        params.put("user_id", user_id);
        params.put("is_size", is_size);
        if (!TextUtils.isEmpty(nickname))
            params.put("nickname", nickname);
        if (!TextUtils.isEmpty(birthday))
            params.put("birthday", birthday);
        if (!TextUtils.isEmpty(sex))
            params.put("sex", sex);
        if (!TextUtils.isEmpty(user_auto))
            params.put("user_auto", user_auto);

        // files and fileNames are filled in step: the path at index i of files is uploaded under
        // the form field name at index i of fileNames. When head_img is empty both lists stay
        // empty and no file is attached.
        ArrayList<String> files = new ArrayList<String>();
        List<String> fileNames = new ArrayList<String>();
        if (!TextUtils.isEmpty(head_img)) {
            files.add(head_img);
            fileNames.add("head_img");
        }
        // The token comes from the cache, not from a parameter, and is added only when it is
        // non-empty; a logged-out cache therefore produces a request with no "token" key.
        String userToken = UserInfoCache.init().getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            params.put("token", userToken);
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, UPDATE_PERSEN_MESSAGE, params, files, fileNames, callback,
                HTTP_UPDATE_PERSEN_MESSAGE);
    }

    /**
     * 获取个人信息
     */
    public static void getPersenMessage(Context mContext, String userId, String userToken, int isSize,
                                        ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // userToken is put exactly as passed, even when it is null; unlike updatePersenMessage,
        // there is no emptiness check. isSize becomes text, so 1 is sent as "1".
        params.put("user_id", userId);
        params.put("is_size", isSize + "");
        params.put("token", userToken);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_PERSEN_MESSAGE, params, callback,
                HTTP_GET_PERSEN_MESSAGE);
    }

    /**
     * 绑定//更换手机号
     */
    public static void updateAndBindTelephone(Context context, String userId, String newTel, String code, String type,
                                              String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The new number goes under "tel"; type and token are put exactly as passed, with no check
        // on either.
        params.put("user_id", userId);
        params.put("tel", newTel);
        params.put("code", code);
        params.put("type", type);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, UPDATE_AND_BIND_TELEPHONE, params, callBack,
                HTTP_UPDATE_AND_BIND_TELEPHONE);
    }

    /**
     * 获取点赞//评论通知*21
     */
    public static void praiseZanNotification(Context context, String userId, int isSize, int type, int page, int num,
                                             ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The ints are converted with + "": isSize 1, type 2, page 1, num 10 become "1", "2", "1",
        // "10". The page size comes from num, chosen by the caller, not from MAX_LIMIT.
        params.put("user_id", userId);
        params.put("is_size", isSize + "");
        params.put("type", type + "");
        params.put("page", page + "");
        params.put("num", num + "");
        AnsynHttpRequest.requestGetOrPost(context, 1, PRAISE_ZAN_NOTIFICATION, params, callBack,
                HTTP_PRAISE_ZAN_NOTIFICATION);
    }

    /**
     * 获取系统公告*21
     */
    public static void getAnnouncement(Context context, int isSize, int page, int num, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No user id or token is sent, only the paging fields and is_size, each converted from int
        // to decimal text.
        params.put("is_size", isSize + "");
        params.put("page", page + "");
        params.put("num", num + "");
        AnsynHttpRequest.requestGetOrPost(context, 1, GET_ANNOUNCEMENT, params, callBack,
                HTTP_GET_ANNOUNCEMENT);
    }

    /**
     * 绑定邮箱*22
     */
    public static void bindEmail(Context context, String userId, String code, String email, int type, String token,
                                 ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // type arrives as an int and is sent as text, so 1 becomes "1". The token is put
        // unconditionally, even when it is null.
        params.put("user_id", userId);
        params.put("code", code);
        params.put("email", email);
        params.put("type", type + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, BIND_EMAIL, params, callBack,
                HTTP_BIND_EMAIL);
    }

    /**
     * 更换邮箱*22
     */
    public static void updateEmail(Context context, String userId, String code, String email, String oldEmail,
                                   int type, String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the same fields as bindEmail plus "old_email", to the same path but with
        // HTTP_UPDATE_EMAIL as the tag.
        params.put("user_id", userId);
        params.put("code", code);
        params.put("email", email);
        params.put("old_email", oldEmail);
        params.put("type", type + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, UPDATE_EMAIL, params, callBack,
                HTTP_UPDATE_EMAIL);
    }

    /**
     * 我感兴趣标签*22
     */
    public static void getMyInserestLabel(Context context, String userId, int isSize, String token,
                                          ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The caller supplies user_id and token; nothing here reads UserInfoCache, so the caller
        // decides whose labels are fetched.
        params.put("user_id", userId);
        params.put("is_size", isSize + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, MY_INSEREST_LABEL, params, callBack,
                HTTP_MY_INSEREST_LABEL);
    }

    /**
     * 获取应用分享信息*20
     */
    public static void getShareApp(Context context, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No fields are sent; the request is identified only by its URL and tag.
        AnsynHttpRequest.requestGetOrPost(context, 1, SHARE_APP, params, callBack,
                HTTP_SHARE_APP);
    }

    /**
     * 修改标签*22
     */
    public static void getUpdateMyInterestLabel(Context context, String userId, String ids, String token,
                                                ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", userId);
        // ids travels as a single string; how several ids are joined into it is decided by the
        // caller, not here.
        params.put("ids", ids);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, UPDATE_MY_INTEREST_LABEL, params,
                callBack, HTTP_UPDATE_MY_INTEREST_LABEL);
    }

    /**
     * 拉取所有新消息通知*15
     */
    public static void getNewMessageNotification(Context context, String userId, String token,
                                                 ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The id goes under "uid" here, while several profile helpers such as getMyInserestLabel
        // use "user_id"; each endpoint expects its own key name.
        params.put("uid", userId);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, NEW_MESSAGE_NOTIFICATION, params,
                callBack, HTTP_NEW_MESSAGE_NOTIFICATION);
    }

    /**
     * 修改消息通知*18
     */
    public static void getUpdateMessageNotification(Context context, String userId, String type, String state,
                                                    String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // type selects which notification setting is changed and state its new value; both are
        // strings passed through unchecked.
        params.put("uid", userId);
        params.put("type", type);
        params.put("state", state);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, UPDATE_MESSAGE_NOTIFICATION, params,
                callBack, HTTP_UPDATE_MESSAGE_NOTIFICATION);
    }

    /**
     * 我的主页第三方绑定*20
     */
    public static void getThreeBind(Context context, String userId, String type, String state, String orId,
                                    String name, String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", userId);
        params.put("type", type);
        // The parameter named state is sent under the key "status", and orId under "or_id"; the
        // key names follow the endpoint, not the Java names.
        params.put("status", state);
        params.put("or_id", orId);
        params.put("name", name);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, THREE_BIND, params, callBack,
                HTTP_THREE_BIND);
    }

    /**
     * 我的主页声音圈*18
     */
    public static void getMyMainPageVoice(Context context, String userId, int page, int limit, String token,
                                          ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Unlike most list helpers, limit comes from the caller instead of MAX_LIMIT, and the
        // token is put even when it is null.
        params.put("user_id", userId);
        params.put("page", page + "");
        params.put("limit", limit + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, MYMAINPAGE_VOICE, params, callBack,
                HTTP_MYMAINPAGE_VOICE);
    }

    /**
     * @param userId   用户id
     * @param page     页数
     * @param callBack 向我打赏
     */
    public static void getAdmireToMe(Context context, String userId, int page, String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only uid and page; page is converted from int, so 1 becomes "1".
        params.put("uid", userId);
        params.put("page", page + "");
        AnsynHttpRequest.requestGetOrPost(context, 1, ADMIRE_TOME, params, callBack,
                HTTP_ADMIRE_TOME);
    }

    /**
     * @param userId      用户id
     * @param callBack    向其他人打赏
     */
    public static void getAdmireToOther(Context context, String userId, int page, String token,
                                        ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends uid, page and token, with the token put as passed even when it is null.
        params.put("uid", userId);
        params.put("page", page + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, ADMIRE_TOOTHER, params, callBack,
                HTTP_ADMIRE_TOOTHER);
    }

    /**
     * @param userId      用户id
     * @param otherUserId 对方id
     * @param callBack    取消、关注他人
     */
    public static void getAttentionOther(Context context, String userId, String otherUserId, String token,
                                         ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The caller's id goes under "uid" and the target's under "to_uid". This is the same path
        // getAttenPerson uses, but here both ids come from the arguments.
        params.put("uid", userId);
        params.put("to_uid", otherUserId);
        AnsynHttpRequest.requestGetOrPost(context, 1, ATTENTION_OTHER, params, callBack,
                HTTP_ATTENTION_OTHER);
    }

    /**
     * @param id       文章id
     * @param type     1文章 2连载其中一话
     * @param callBack 文章详情 分享
     */
    public static void getShareArticleDetail(Context context, String id, String type, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // id and type are passed through as strings; the type values are listed in the javadoc
        // above.
        params.put("id", id);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(context, 1, SHARE_ARTICLEDETAIL, params, callBack,
                HTTP_SHARE_ARTICLEDETAIL);
    }

    /**
     * 关注连载
     */
    public static void getFollowSerialize(Context context, String uid, String type, String page, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("type", type);
        // The page number goes under the short key "p", not "page" as in most other list helpers.
        params.put("p", page);
        AnsynHttpRequest.requestGetOrPost(context, 1, FOLLOW_SERIALIZE, params, callBack,
                HTTP_FOLLOW_SERIALIZE);
    }

    /**
     * 我的主页背景*18
     */
    public static void getMyMainPageBackground(Context context, String uid, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only uid is sent, taken from the caller rather than from the cache.
        params.put("uid", uid);
        AnsynHttpRequest.requestGetOrPost(context, 1, MYMAINPAGE_BACKGROUND, params, callBack,
                HTTP_MYMAINPAGE_BACKGROUND);
    }

    /**
     * 修改我的主页背景*18
     */
    public static void getUpdateMyMainPageBackground(Context context, String uid, String photo, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        ArrayList<String> files = new ArrayList<String>();
        List<String> fileNames = new ArrayList<String>();
        // The photo path, when present, is uploaded under the form field name "photo1"; when it is
        // null or empty both lists stay empty and only uid is sent.
        if (!TextUtils.isEmpty(photo)) {
            files.add(photo);
            fileNames.add("photo1");
        }
        AnsynHttpRequest.requestGetOrPost(context, 1, UPDATE_MYMAINPAGE_BACKGROUND, params,
                files, fileNames, callBack, HTTP_MYMAINPAGE_BACKGROUND);
    }

    /**
     * 版本更新*18
     */
    public static void getVersionUpdateing(Context context, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // type is always "1"; callers cannot choose another value through this helper.
        params.put("type", "1");
        AnsynHttpRequest.requestGetOrPost(context, 1, VERSION_UPDATEING, params, callBack,
                HTTP_VERSION_UPDATEING);
    }

    /**
     * 是否是会员 23
     */
    public static void getIsmember(Context context, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A logged-out user (isLogin() == 0) still sends the "uid" key, with "" as its value;
        // getReply instead leaves the key out in that case. Any other isLogin() result sends the
        // cached id.
        params.put("uid", UserInfoCache.init().isLogin() == 0 ? "" : UserInfoCache.init().getUserId());
        AnsynHttpRequest
                .requestGetOrPost(context, 1, ISMEMBER, params, callBack, HTTP_ISMEMBER);
    }

    /**
     * 声音举报
     */
    public static void getVoiceReport(Context context, String id, String type, String Reason,
                                      ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The reason text goes under "Reason" with a capital R, unlike the lower-case keys
        // elsewhere in this class.
        params.put("id", id);
        params.put("type", type);
        params.put("Reason", Reason);
        AnsynHttpRequest.requestGetOrPost(context, 1, VOICE_REPORT, params, callBack,
                HTTP_VOICE_REPORT);
    }

    /**
     * 拉黑
     */
    public static void getToBlack(Context context, String uid, String black,
                                  ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // uid is the user doing the blocking and black the user being blocked; getDeleteBlack
        // sends the same pair to undo it.
        params.put("uid", uid);
        params.put("black", black);
        AnsynHttpRequest.requestGetOrPost(context, 1, TO_BLACK, params, callBack, HTTP_TO_BLACK);
    }

    /**
     * 获取举报列表
     */
    public static void getVoiceReportList(Context context, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No fields are sent; the list is requested without a user id.
        AnsynHttpRequest.requestGetOrPost(context, 1, VOICE_REPORT_LIST, params, callBack,
                HTTP_VOICE_REPORT_LIST);
    }

    /**
     * 获取黑名单列表
     */
    public static void getPullBlackList(Context context, ObserverCallBack callBack, String uid, String page) {
        HashMap<String, String> params = new HashMap<String, String>();
        // page is a caller-formatted string, and no page size is sent with it.
        params.put("uid", uid);
        params.put("page", page);
        AnsynHttpRequest.requestGetOrPost(context, 1, PULL_BLACK_LIST, params, callBack,
                HTTP_PULL_BLACK_LIST);
    }

    /**
     * 解除拉黑
     */
    public static void getDeleteBlack(Context context, ObserverCallBack callBack, String uid, String black) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same uid and black pair as getToBlack, sent to DELETE_BLACK with its own tag.
        params.put("uid", uid);
        params.put("black", black);
        AnsynHttpRequest.requestGetOrPost(context, 1, DELETE_BLACK, params, callBack,
                HTTP_DELETE_BLACK);
    }

    /**
     * 查看还有哪些书
     */
    public static void getAboutBook(Context context, ObserverCallBack callBack, String id) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Only the work's id is sent; the result does not depend on the current user.
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(context, 1, GET_ABOUT_BOOK, params, callBack,
                HTTP_GET_ABOUT_BOOK);
    }

    /**
     * 删除作品
     */
    public static void getDeleteWorks(Context context, ObserverCallBack callBack, String worksId) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The id goes under "works_id"; no user id or token is added here.
        params.put("works_id", worksId);
        AnsynHttpRequest.requestGetOrPost(context, 1, DELETE_WORKS, params, callBack,
                HTTP_DELETE_WORKS);
    }

    /**
     * 参加活动
     */
    public static void getActivitysPeoplenum(Context context, ObserverCallBack callBack, String uid, String acid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends the user under "uid" and the activity id under "acid", both taken from the caller.
        params.put("uid", uid);
        params.put("acid", acid);
        AnsynHttpRequest.requestGetOrPost(context, 1, ACTIVITYS_PEOPLENUM, params, callBack,
                HTTP_ACTIVITYS_PEOPLENUM);
    }

    /**
     * @param userId   用户id
     * @param type     0是回忆 1是待回忆
     * @param callBack 我的旧事
     */
    public static void getMyMainOldthings(Context context, String userId, int type, String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // type is an int converted to text, so 0 becomes "0"; its meanings are in the javadoc
        // above.
        params.put("user_id", userId);
        params.put("type", type + "");
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, MY_MAIN_OLDTHINGS, params, callBack,
                HTTP_MY_MAIN_OLDTHINGS);
    }

    /**
     * @param userId      用户id
     * @param otherUserId 对方ID
     * @param callBack    对方主页
     */
    public static void getMyMainPage(Context context, String userId, String otherUserId, String token,
                                     ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The key names do not follow the parameter names: userId is sent as "u_user_id" and
        // otherUserId as "user_id", so the two arguments must not be swapped.
        params.put("u_user_id", userId);
        params.put("user_id", otherUserId);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, MY_MAIN_PAGE, params, callBack,
                HTTP_MY_MAIN_PAGE);
    }

    /**
     * @param userId   用户id
     * @param callBack 我的月票
     */
    public static void getMyMonthly(Context context, String userId, String page, String token,
                                    ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // page is put after token; since a HashMap keeps no insertion order, the order of these
        // puts has no effect on the map.
        params.put("uid", userId);
        params.put("token", token);
        params.put("page", page);
        AnsynHttpRequest.requestGetOrPost(context, 1, MY_MONTHLY, params, callBack,
                HTTP_MY_MONTHLY);
    }

    /**
     * @param userId      用户id
     * @param otherUserId 对方id
     * @param callBack    举报
     */
    public static void getReportMessage(Context context, String userId, String otherUserId, String content,
                                        String type, String token, ObserverCallBack callBack) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The reported user's id goes under "p_user_id"; the content and type strings are passed
        // through unchecked.
        params.put("user_id", userId);
        params.put("p_user_id", otherUserId);
        params.put("content", content);
        params.put("type", type);
        params.put("token", token);
        AnsynHttpRequest.requestGetOrPost(context, 1, REPORT_MESSAGE, params, callBack,
                HTTP_REPORT_MESSAGE);
    }

    /**
     * 获取分类信息列表*12
     */
    public static void getClassListInfo(Context mContext, String type_one_id, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // getClassListInfo and getClassListInfoPage send identical fields and differ only in URL
        // and tag; page_num is MAX_LIMIT, so page 1 asks for 10 items.
        params.put("type_one_id", type_one_id);
        params.put("page", page + "");
        params.put("page_num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_CLASS_LIST_INFO, params, callback,
                HTTP_GET_CLASS_LIST_INFO);
    }

    /**
     * 获取分类信息列表*12.简化版
     */
    public static void getClassListInfoPage(Context mContext, String type_one_id, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same fields as getClassListInfo, with "page_num" also taken from MAX_LIMIT; only
        // GET_CLASS_LIST_INFO_PAGE and its tag differ.
        params.put("type_one_id", type_one_id);
        params.put("page", page + "");
        params.put("page_num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_CLASS_LIST_INFO_PAGE, params, callback,
                HTTP_GET_CLASS_LIST_INFO_PAGE);
    }

    /**
     * 获取专辑信息列表*12
     */
    public static void getAlbumListInfo(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No fields are sent; the album list is requested the same way every time.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_ALBUM_LIST_INFO, params, callback,
                HTTP_GET_ALBUM_LIST_INFO);
    }

    /**
     * 根据id查找连载(新动态、点赞)*19
     */
    public static void getSeriesData(Context mContext, ObserverCallBack callback, String sid, String status) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sid", sid);
        params.put("status", status);
        // The cached user id is read with no guard and no login check, so an exception from
        // UserInfoCache reaches the caller before the request is sent.
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GET_SERIES_DATA, params, callback, HTTP_GET_SERIES_DATA);
    }

    /**
     * VIP特权作品接口*23
     */
    public static void getVIPWorksList(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Uses "page_num" for the page size, the same key as the class-list helpers, with the
        // value from MAX_LIMIT.
        params.put("page", page + "");
        params.put("page_num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_VIP_WORKS_LIST, params, callback,
                HTTP_GET_VIP_WORKS_LIST);
    }

    /**
     * VIP首页信息（充值）*17
     */
    public static void getVIPCenter(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Both the id and the token come from the cache through two separate init() calls, and
        // both keys are always present, with no emptiness check.
        params.put("user_id", UserInfoCache.init().getUserId());
        params.put("token", UserInfoCache.init().getUserToken());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_VIP_CENTER, params, callback,
                HTTP_GET_VIP_CENTER);
    }

    /**
     * 开通会员记录*17
     */
    public static void getVIPOpenList(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same id and token pair as getVIPCenter, sent to GET_VIP_OPEN_LIST; there are no paging
        // fields.
        params.put("user_id", UserInfoCache.init().getUserId());
        params.put("token", UserInfoCache.init().getUserToken());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_VIP_OPEN_LIST, params, callback,
                HTTP_GET_VIP_OPEN_LIST);
    }

    /**
     * 我的主页（旧版)*17
     */
    public static void getMe(Context mContext, String user_id, String is_size, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("is_size", is_size);
        // The token is added only when the cache holds a non-empty one, the same rule
        // updatePersenMessage follows.
        String userToken = UserInfoCache.init().getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            params.put("token", userToken);
        }
        // Empty file and name lists select the upload overload of requestGetOrPost even though
        // nothing is uploaded.
        ArrayList<String> files = new ArrayList<String>();
        List<String> fileNames = new ArrayList<String>();
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ME, params, files, fileNames, callback,
                HTTP_ME);
    }

    /**
     * 常见问题（VIP）*17
     */
    public static void getVIPQuestion(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No fields are sent; the answer does not depend on the current user.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_VIP_QUESTION, params, callback,
                HTTP_GET_VIP_QUESTION);
    }

    /**
     * 提交反馈（VIP）*17
     */
    public static void getVIPFeedBack(Context mContext, String content, String tel, List<String> fileNames,
                                      List<String> files, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The id and token come from the cache, while content and tel come from the caller.
        params.put("user_id", UserInfoCache.init().getUserId());
        params.put("token", UserInfoCache.init().getUserToken());
        params.put("content", content);
        params.put("tel", tel);
        // The method's signature lists fileNames before files, but the call passes files first and
        // fileNames second, the order the other upload calls use; as in updatePersenMessage, the
        // two lists pair up by index.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_VIP_FEED_BACK, params, files,
                fileNames, callback, HTTP_GET_VIP_FEED_BACK);
    }

    /**
     * 获取作品详情信息*12
     */
    public static void getAtricleInfo(Context mContext, ObserverCallBack callback, String sid, String serial_id,
                                      int type) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sid", sid);
        // A logged-out user sends "uid" as ""; serial_id is added only when it is non-empty, so
        // for a plain article the key is left out.
        params.put("uid", UserInfoCache.init().isLogin() == 0 ? "" : UserInfoCache.init().getUserId());
        params.put("type", type + "");
        if (!TextUtils.isEmpty(serial_id)) {
            params.put("serial_id", serial_id);
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_ATRICLE_INFO, params, callback,
                HTTP_GET_ATRICLE_INFO);
    }

    /**
     * 获取关注该用户的人信息*17
     */
    public static void getAttenPerson(Context mContext, ObserverCallBack callback, String toUid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The current user's id comes from the cache and the target's id from the caller;
        // getCancleAttenPerson sends the same pair to undo this.
        params.put("to_uid", toUid);
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_ATTEN_PERSON, params, callback,
                HTTP_GET_ATTEN_PERSON);
    }

    /**
     * 我关注的人
     */
    public static void getFocus(Context mContext, String type, String page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Both cache reads sit in one try, so if getUser() throws, for example with a
        // NullPointerException when it returns null, neither user_id nor token is sent, and the
        // request still goes with type, is_size, page and num.
        try {
            params.put("user_id", UserInfoCache.init().getUser().getUser_id());
            params.put("token", UserInfoCache.init().getUser().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", type);
        params.put("is_size", "1");
        params.put("page", page);
        // The page size is the literal "10", not MAX_LIMIT, so changing MAX_LIMIT does not affect
        // this request.
        params.put("num", "10");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, FOLLEW, params, callback, HTTP_FOLLEW);
    }

    /**
     * 获取连载编号下所有目录信息*12
     */
    public static void getSerialCatalog(Context mContext, String id, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A failure while reading the cached user is printed and the catalog is still requested,
        // without "uid".
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_SERIAL_CATALOG, params, callback,
                HTTP_GET_SERIAL_CATALOG);
    }

    /**
     * 关注首页*12
     */
    public static void getFollowHome(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The guarded uid is the only field, so a failed cache read sends an empty map.
        try {
            params.put("uid", UserInfoCache.init().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_FOLLOW_HOME, params, callback,
                HTTP_GET_FOLLOW_HOME);
    }

    /**
     * 关注//收藏连载*12
     *
     * @param mContext
     * @param id       或的ID
     * @param type     1 连载 2 专辑 3 文章 4 分类
     * @param callback
     */
    public static void followS(Context mContext, String id, String type, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // The user id comes from getUser().getUser_id(), not getUserId(); a failure there is
            // printed and the request goes without "uid".
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("sid", id);
        params.put("type", type);
        // A new follow always starts with is_push "2"; updateIsPush sends the same sid and type
        // later to change it.
        params.put("is_push", "2");
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, FOLLOW_S, params, callback, HTTP_FOLLOW_S);
    }

    /**
     * 取消关注//取消收藏连载*12
     *
     * @param mContext
     * @param id       或的ID
     * @param type     1 连载 2 专辑 3 文章 4 分类
     * @param callback
     */
    public static void unFollowS(Context mContext, String id, String type, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The followed item's id goes under "or_id" here, while followS sends the same id under
        // "sid".
        params.put("or_id", id);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, UN_FOLLOW_S, params, callback,
                HTTP_UN_FOLLOW_S);
    }

    /**
     * 修改推送状态*12
     */
    public static void updateIsPush(Context mContext, String id, String type, String push, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends sid and type as in followS, with the new push value under "push".
        params.put("sid", id);
        params.put("type", type);
        params.put("push", push);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, UPDATE_IS_PUSH, params, callback,
                HTTP_UPDATE_IS_PUSH);
    }

    /**
     * 取消关注该用户*17
     */
    public static void getCancleAttenPerson(Context mContext, ObserverCallBack callback, String toUid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same to_uid and uid pair as getAttenPerson, sent to GET_CANCLE_ATTEN_PERSON.
        params.put("to_uid", toUid);
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_CANCLE_ATTEN_PERSON, params, callback,
                HTTP_GET_CANCLE_ATTEN_PERSON);
    }

    /**
     * 点赞获取取消点赞*8
     */
    public static void getZan(Context mContext, ObserverCallBack callback, int type, String tid, String status) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The URL is always GET_ZAN; only the tag depends on type. type 2 gives HTTP_GET_ZAN
        // (110013), and any other value, such as 1, gives HTTP_GET_COMMENT_ZAN (110017). type is
        // also sent as text, so 1 becomes "1".
        int tag;
        if (type == 2) {
            tag = HTTP_GET_ZAN;
        } else {
            tag = HTTP_GET_COMMENT_ZAN;
        }
        params.put("status", status);// -- 1为连载点赞,2为章节点赞
        params.put("tid", tid);// -- 连载id
        params.put("type", type + "");// -- 2为连载,1为章节
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_ZAN, params, callback, tag);
    }

    /**
     * 取消点赞*8
     */
    public static void getCancelZan(Context mContext, ObserverCallBack callback, int type, String tid, String status) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same selection as getZan: type 2 gives HTTP_GET_CANCEL_ZAN and every other value gives
        // HTTP_GET_COMMENT_CANCEL_ZAN, while the URL stays GET_CANCEL_ZAN.
        int tag;
        if (type == 2) {
            tag = HTTP_GET_CANCEL_ZAN;
        } else {
            tag = HTTP_GET_COMMENT_CANCEL_ZAN;
        }
        params.put("status", status);// -- 1为连载点赞,2为章节点赞
        params.put("tid", tid);// -- 连载id
        params.put("type", type + "");// -- 2为连载,1为章节
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_CANCEL_ZAN, params, callback, tag);
    }

    /**
     * 赞取消赞声音*8
     *
     * @param mContext
     * @param id
     * @param callback
     */
    public static void zanAudio(Context mContext, String id, String pUserId, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A failed cache read drops "uid" but still sends id and p_user_id.
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("id", id);
        params.put("p_user_id", pUserId);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ZAN_AUDIO, params, callback, HTTP_ZAN_AUDIO);
    }

    /**
     * 评论
     */
    public static void addComment(Context mContext, ObserverCallBack callback, int type, String tid, String content) {
        // type is sent under "t_type", not "type", and uid is read from the cache with no guard.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("content", content);// -- 内容
        params.put("tid", tid);// -- 连载id
        params.put("t_type", type + "");// -- 1:说一说,0:连载
        params.put("uid", UserInfoCache.init().getUserId());// -- 用户标识
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, ADD_COMMENT, params, callback, HTTP_ADD_COMMENT);
    }

    /**
     * 获取评论列表*06
     */
    public static void commentList(Context mContext, ObserverCallBack callback, int t_type, String tid, int page) {
        // All four fields are always present; page is converted from int, so page 1 becomes "1".
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("tid", tid);// -- 连载id
        params.put("t_type", t_type + "");// -- 2:连载,1:文章,3、音频评论
        params.put("page", page + "");// -- 页数
        params.put("uid", UserInfoCache.init().getUserId());// -- 用户id
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_COMMENT_LIST, params, callback,
                HTTP_GET_COMMENT_LIST);
    }

    /**
     * 取消赞声音*8
     */
    public static void unZanAudio(Context mContext, String id, ObserverCallBack callback) {
        // Sends only uid and id, without the "p_user_id" field that zanAudio adds.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, UN_ZAN_AUDIO, params, callback,
                HTTP_UN_ZAN_AUDIO);
    }

    /**
     * 发表
     *
     * @param type 1 为连载文章, 2 为长文章, 3 为中文章, 4 为短文章, 5 投稿
     */
    public static void article(Context mContext, String type, String title, String content, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // user_id is read inside a try, but the token read below is not guarded, so an exception
        // there reaches the caller.
        try {
            params.put("user_id", UserInfoCache.init().getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", type);
        params.put("is_size", "1");
        params.put("title", title);
        params.put("content", content);
        // The token is added only when it is non-empty; type, is_size, title and content are
        // always sent.
        String userToken = UserInfoCache.init().getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            params.put("token", userToken);
        }
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, ARTICLE, params, callback, HTTP_ARTICLE);
    }

    /**
     * 频道右滑筛选*24
     */
    public static void selectListRight(Context mContext, String leftType, String is_ren, String TopType,
                                       String leftTypeTwo, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("leftType", leftType);
        // leftlimit is always "50", independent of MAX_LIMIT.
        params.put("leftlimit", "50");

        params.put("is_ren", is_ren);
        params.put("TopType", TopType);
        params.put("leftTypeTwo", leftTypeTwo);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SELECT_LIST_RIGHT, params, callback,
                HTTP_SELECT_LIST_RIGHT);
    }

    /**
     * 获取声音列表
     */
    public static void getVoiceList(Context mContext, String user_id, String page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("page", page);
        params.put("limit", MAX_LIMIT + "");
        // The token is added only when the cache holds a non-empty one; page is a caller-formatted
        // string and limit comes from MAX_LIMIT.
        String userToken = UserInfoCache.init().getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            params.put("token", userToken);
        }
        AnsynHttpRequest.requestGetOrPost(mContext, 1, VOICE, params, callback, HTTP_VOICE);
    }

    /**
     * 获取回复信息*5
     */
    public static void getReply(Context mContext, ObserverCallBack callback, String CommentID, int page) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("CommentID", CommentID);// -- 评论ID
        params.put("page", page + "");// -- 页数
        params.put("limit", MAX_LIMIT + "");// --每页显示数量
        // When isLogin() returns 0 the "uid" key is left out entirely, whereas getIsmember sends
        // it as "".
        if (UserInfoCache.init().isLogin() != 0)
            params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_REPLY, params, callback,
                HTTP_GET_REPLY);
    }

    /**
     * 回复
     */
    public static void addReply(Context mContext, ObserverCallBack callback, String comment_id, String content,
                                String pid, String to_uid) {
        // Five fields are always sent: the reply's comment id, content, pid, the cached uid and
        // the target's to_uid.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comment_id", comment_id);// -- 评论ID
        params.put("content", content);// -- 内容
        params.put("pid", pid);
        params.put("uid", UserInfoCache.init().getUserId());// -- 用户标识
        params.put("to_uid", to_uid);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, ADD_REPLY, params, callback, HTTP_ADD_REPLY);
    }

    /**
     * 获取月票信息
     */
    public static void getYueNum(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A failed cache read is printed and the request is sent with an empty map.
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GET_YUE_NUM, params, callback, HTTP_GET_YUE_NUM);
    }

    /**
     * 月票投扔 月票
     */
    public static void thorwYue(Context mContext, String type, String id, String number, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // Both user_id and token sit in one try, so one failure drops both keys; type, id and
            // number are still sent.
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
            params.put("token", UserInfoCache.init().getUser().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", type);
        params.put("id", id);
        params.put("number", number);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, THORW_YUE, params, callback,
                HTTP_THORW_YUE);
    }

    /**
     * 验证第三方登录并返回数据
     */
    public static void thirdPartyVerification(Context mContext, String openid, String type, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the third-party openid and its type; no cached user is involved.
        params.put("openid", openid);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, THIRD_PARTY_VERIFICATION, params,
                callback, HTTP_THIRD_PARTY_VERIFICATION);
    }

    /**
     * 获取我的粉丝列表
     */
    public static void getFansList(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // page becomes text and num comes from MAX_LIMIT; is_size is always "1".
        try {
            params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("is_size", "1");
        params.put("page", page + "");
        params.put("num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_FANS_LIST, params, callback,
                HTTP_GET_FANS_LIST);
    }

    /**
     * 评论举报 tip 发表举报
     *
     * @param mContext
     * @param callback
     * @param content  -- 举报说明 type, t_type, tid uid
     * @param type     -- 举报类型:(按举报顺序为准)0 骂人,1 含有不雅,2 侵权,3 诈骗
     * @param tid      -- 关联id
     * @param t_type   -- 举报目标,0为连载,1为文章
     */
    public static void addReport(Context mContext, ObserverCallBack callback, String content, String type,
                                 String t_type, String tid) {
        HashMap<String, String> params = new HashMap<String, String>();
        // uid is read from the cache with no guard, after the report fields are put.
        params.put("content", content);// -- 举报说明
        params.put("type", type);// -- 举报类型:(按举报顺序为准)0 骂人,1 含有不雅,2 侵权,3 诈骗
        params.put("t_type", t_type);// -- 举报目标,2为连载,1为文章
        params.put("tid", tid);// -- 关联id
        params.put("uid", UserInfoCache.init().getUserId());// -- 用户id
        AnsynHttpRequest.requestGetOrPost(mContext, 1, REPORT, params, callback, HTTP_REPORT);
    }

    /**
     * 支付
     */
    public static void pay(Context mContext, ObserverCallBack callback, int pay_type, int type, String toUserId,
                           String or_name, String or_id, double money) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The ints are converted with "" + value. money is a double and becomes Double.toString
        // text, so 6 is sent as "6.0" and 12.5 as "12.5"; no rounding or formatting is applied
        // here.
        params.put("pay_type", "" + pay_type);
        params.put("type", "" + type);
        params.put("user_id", UserInfoCache.init().getUserId());
        params.put("user_br_id", toUserId);
        params.put("or_name", or_name);
        params.put("or_id", or_id);
        params.put("pay_money", money + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, PAY, params, callback, HTTP_PAY);
    }

    /**
     * 第三方登录
     */
    public static void threeLogin(Context mContext, String openid, String type, String nickname, String mobile,
                                  String head_img, String code, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("openid", openid);
        params.put("type", type);
        params.put("nickname", nickname);
        params.put("mobile", mobile);
        params.put("head_img", head_img);
        params.put("code", code);
        params.put("user_type", "1");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, THREE_LOGIN, params, callback,
                HTTP_THREE_LOGIN);
    }

    /**
     * 我的作品
     */
    public static void getMyWorks(Context mContext, int page, ObserverCallBack callback) {
        // num is 999, so one page asks for up to 999 works rather than MAX_LIMIT.
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("is_size", "1");
        params.put("page", page + "");
        params.put("num", 999 + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_MY_WORKS, params, callback,
                HTTP_GET_MY_WORKS);
    }

    /**
     * 图片转URL
     */
    public static void file2Url(Context mContext, List<String> files, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no try, so when getUser() returns null the call throws a
        // NullPointerException before any request is made. The file names argument is null, as in
        // sendAudio.
        params.put("uid", UserInfoCache.init().getUser().getUser_id());
        AnsynHttpRequest.requestGetOrPost(mContext, 1, FILE2URL, params, files, null, callback,
                HTTP_FILE2URL);
    }

    /**
     * 设置密码
     */
    public static void settingPWD(Context mContext, String userId, String pwd, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // userId and pwd come from the caller; nothing is read from the cache.
        params.put("user_id", userId);
        params.put("password", pwd);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SETTING_PWD, params, callback,
                HTTP_SETTING_PWD);
    }

    /**
     * 获取声音转发列表
     */
    public static void getAudioFroword(Context mContext, String voice_id, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // getAudioFroword and getAudioZan send identical fields, voice_id, page and a MAX_LIMIT
        // limit, and differ only in URL and tag.
        params.put("voice_id", voice_id);
        params.put("page", page + "");
        params.put("limit", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, AUDIO_FROWORD, params, callback,
                HTTP_AUDIO_FROWORD);
    }

    /**
     * 获取点赞同志
     */
    public static void getAudioZan(Context mContext, String voice_id, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same fields as getAudioFroword, sent to AUDIO_ZAN with HTTP_AUDIO_ZAN.
        params.put("voice_id", voice_id);
        params.put("page", page + "");
        params.put("limit", MAX_LIMIT + "");
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, AUDIO_ZAN, params, callback, HTTP_AUDIO_ZAN);
    }

    /**
     * 我的收藏
     */
    public static void getCollection(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // user_id and token share one try, so a failed cache read drops both while page and num
        // are still sent.
        try {
            params.put("user_id", UserInfoCache.init().getUser().getUser_id());
            params.put("token", UserInfoCache.init().getUser().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("page", page + "");
        params.put("num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, COLLECTION, params, callback,
                HTTP_COLLECTION);
    }

    /**
     * 热门作者
     */
    public static void getHotAuthor(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page + "");
        // * binds tighter than +, so MAX_LIMIT * 2 + "" yields "20"; writing MAX_LIMIT + "" + 2
        // instead would give "102".
        params.put("limit", MAX_LIMIT * 2 + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_HOT_AUTHOR, params, callback,
                HTTP_GET_HOT_AUTHOR);
    }

    /**
     * 热门文章
     */
    public static void getHotArticle(Context mContext, int page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // A failed cache read is printed and the list is still requested, without "uid".
        try {
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("page", page + "");
        params.put("limit", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_HOT_ARTICLE, params, callback,
                HTTP_GET_HOT_ARTICLE);
    }

    /**
     * 历史记录
     *
     * @param mContext
     * @param type     1:连载，2 文章 3 声音 4 词条
     * @param or_name
     * @param or_id    连载id
     * @param callback
     */
    public static void addHistory(Context mContext, String type, String or_name, String or_id, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // A failed cache read drops "user_id" but still sends type, or_name and or_id.
            params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("type", type);
        params.put("or_name", or_name);
        params.put("or_id", or_id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ADD_HISTORY, params, callback,
                HTTP_ADD_HISTORY);
    }

    /**
     * 所有标签
     */
    public static void getAllLabel(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // No fields are sent; the label list is the same for every user.
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ALL_LABEL, params, callback,
                HTTP_ALL_LABEL);
    }

    /**
     * 获取连载分享地址
     */
    public static void getSShare(Context mContext, String id, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the serial's id; no user id is added.
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, S_SHARE, params, callback,
                HTTP_S_SHARE);
    }

    /**
     * 分享统计
     */
    public static void shareTj(Context mContext, String tid, String type, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        try {
            // A failed cache read drops "uid" but still sends tid and type.
            params.put("uid", UserInfoCache.init().getUser().getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("tid", tid);
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, SHARE_TJ, params, callback,
                HTTP_SHARE_TJ);
    }

    /**
     * 取消收藏
     */
    public static void unScAll(Context mContext, String ids, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only ids, with no user id or token.
        params.put("ids", ids);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, UN_SC_ALL, params, callback,
                HTTP_UN_SC_ALL);
    }

    /**
     * 设置声音可见状态
     */
    public static void setAudioStatus(Context mContext, String voice_id, String type,
                                      ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("voice_id", voice_id);
        // is_size is always "1"; voice_id and type come from the caller.
        params.put("is_size", "1");
        params.put("type", type);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, AUDIO_STATUS, params, callback,
                HTTP_AUDIO_STATUS);
    }

    /**
     * 开通VIP
     */
    public static void openVip(Context mContext, String money, String pay, String vip_id,
                               ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no guard, so a null user throws before any request; money, pay and
        // vip_id are strings passed through as given.
        params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        params.put("money", money);
        params.put("pay", pay);
        params.put("vip_id", vip_id);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, OPEN_VIP, params, callback, HTTP_OPEN_VIP);
    }

    /**
     * 删除声音
     */
    public static void deleteAudio(Context mContext, String id, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Sends only the id; no user id or token is added.
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, DELETE_AUDIO, params, callback,
                HTTP_DELETE_AUDIO);
    }

    /**
     * 修改手机号
     */
    public static void editMobile(Context mContext, String phone1, String phone2, String code1, String code2,
                                  ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no guard; both phone numbers and both codes go as separate numbered
        // keys.
        params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        params.put("phone1", phone1);
        params.put("phone2", phone2);
        params.put("code1", code1);
        params.put("code2", code2);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, EDIT_MOBILE, params, callback, HTTP_EDIT_MOBILE);
    }

    /**
     * 删除历史记录
     */
    public static void deleteHistory(Context mContext, String ids, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no guard; ids is one caller-built string.
        params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        params.put("ids", ids);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, DELETE_HISTORY, params, callback,
                HTTP_DELETE_HISTORY);
    }

    /**
     * 获取历史记录
     */
    public static void getHistoryList(Context mContext, String page, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no guard; num comes from MAX_LIMIT and page is already a string.
        params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        params.put("page", page);
        params.put("num", MAX_LIMIT + "");
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_HISTORY_LIST, params, callback,
                HTTP_GET_HISTORY_LIST);
    }

    /**
     * 添加历史记录
     */
    public static void addHistory2(Context mContext, String ids, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The argument named ids is sent under the key "text", and no user id is added.
        params.put("text", ids);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, ADD_HISTORY2, params, callback,
                HTTP_ADD_HISTORY2);
    }

    /**
     * 获取声音详情
     */
    public static void getAudioInfo(Context mContext, String voice_id, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // This cache read has no guard, so getAudioInfo throws instead of sending a request
        // without "user_id".
        params.put("user_id", UserInfoCache.init().getUser().getUser_id());
        params.put("voice_id", voice_id);
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GET_AUDIO_INFO, params, callback, HTTP_GET_AUDIO_INFO);
    }

    /**
     * The only helper here that passes 2 instead of 1 as the second argument of requestGetOrPost;
     * it sends no fields.
     */
    public static void getFiringData(Context mContext, ObserverCallBack callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        AnsynHttpRequest
                .requestGetOrPost(mContext, 2, GET_FIRST_PAGE, params, callback, HTTP_GET_FIRST_PAGE);
    }

    /**
     * uid is read from the cache without a guard; page becomes text, so 1 becomes "1".
     */
    public static void getFeedBack(Context mContext, ObserverCallBack callback, int page) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", UserInfoCache.init().getUserId());
        params.put("page", page + "");
        AnsynHttpRequest
                .requestGetOrPost(mContext, 1, GET_FEEDBACK, params, callback, HTTP_GET_FEEDBACK);
    }

    /**
     * 获取文章审核接口
     */
    public static void getAudit(Context mContext, ObserverCallBack callback,String id){
        // Sends only the article id, with no user id or token.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", id);
        AnsynHttpRequest.requestGetOrPost(mContext, 1, GET_AUDIT, params, callback, HTTP_GET_AUDIT);
    }

    /**
     * page is a caller-formatted string and uid is read from the cache without a guard.
     */
    public static void getFavorArticle(Context mContext, ObserverCallBack callback,String page){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", page);
        params.put("uid", UserInfoCache.init().getUserId());
        AnsynHttpRequest.requestGetOrPost(mContext,1,FAVOR_ACTICLE,params,callback,HTTP_FAVOR_ACTICLE);
    }


}
