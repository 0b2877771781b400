package com.alvatia.motie;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Resource identifiers as compile-time constants, one nested class per resource type. Every field
 * is a static final int with a literal initializer, so each one is a constant expression and may
 * go where Java requires one, such as a switch case label or an annotation element value. For the
 * same reason javac copies the number into every class that reads it. After a value here changes,
 * every class using it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * String resource identifiers. The values run without gaps from 2131558745 to 2131558875, one
     * per field in name order, so this block holds 2131558875 - 2131558745 + 1 = 131 entries.
     * Inserting a field in name order means shifting every later value by one to keep that
     * pattern. A repeated value would make two names resolve to the same string.
     */
    public final static class string {
        @StringRes
        public static final int protocol_title_color = 2131558745;
        @StringRes
        public static final int put_pwd = 2131558746;
        @StringRes
        public static final int pwd = 2131558747;
        @StringRes
        public static final int pwd_sure = 2131558748;
        @StringRes
        public static final int qdd_load = 2131558749;
        @StringRes
        public static final int qitajine = 2131558750;
        @StringRes
        public static final int qsrypsl = 2131558751;
        @StringRes
        public static final int qsrzqdypsl = 2131558752;
        @StringRes
        public static final int quxiaoshoucang = 2131558753;
        @StringRes
        public static final int qxzbq = 2131558754;
        @StringRes
        public static final int rang_word_lookvoice = 2131558755;
        @StringRes
        public static final int ranking_list = 2131558756;
        @StringRes
        public static final int read = 2131558757;
        @StringRes
        public static final int read_ago = 2131558758;
        @StringRes
        public static final int read_protocol = 2131558759;
        @StringRes
        public static final int register_and_login = 2131558760;
        @StringRes
        public static final int register_des = 2131558761;
        @StringRes
        public static final int regsiter = 2131558762;
        @StringRes
        public static final int regster_success = 2131558763;
        @StringRes
        public static final int release = 2131558764;
        @StringRes
        public static final int report = 2131558765;
        @StringRes
        public static final int report_success = 2131558766;
        @StringRes
        public static final int respose_net = 2131558767;
        @StringRes
        public static final int reward = 2131558768;
        @StringRes
        public static final int reward_tip = 2131558769;
        @StringRes
        public static final int rongyuhuiyuan = 2131558770;
        @StringRes
        public static final int sametime_collect = 2131558771;
        @StringRes
        public static final int save = 2131558772;
        @StringRes
        public static final int search_menu_title = 2131558773;
        @StringRes
        public static final int select_sex = 2131558774;
        @StringRes
        public static final int select_voice = 2131558775;
        @StringRes
        public static final int send = 2131558776;
        @StringRes
        public static final int send1 = 2131558777;
        @StringRes
        public static final int send_finish = 2131558778;
        @StringRes
        public static final int send_longtime = 2131558779;
        @StringRes
        public static final int service_agreement = 2131558780;
        @StringRes
        public static final int service_busy = 2131558781;
        @StringRes
        public static final int setting = 2131558782;
        @StringRes
        public static final int setting_finish = 2131558783;
        @StringRes
        public static final int setting_ok = 2131558784;
        @StringRes
        public static final int setting_psw_ok = 2131558785;
        @StringRes
        public static final int setting_pwd = 2131558786;
        @StringRes
        public static final int setting_this = 2131558787;
        @StringRes
        public static final int sex = 2131558788;
        @StringRes
        public static final int shangyipian = 2131558789;
        @StringRes
        public static final int share = 2131558790;
        @StringRes
        public static final int shenheyijian = 2131558791;
        @StringRes
        public static final int shibayuan = 2131558792;
        @StringRes
        public static final int shoucang = 2131558793;
        @StringRes
        public static final int sign = 2131558794;
        @StringRes
        public static final int sign_auther = 2131558795;
        @StringRes
        public static final int sina = 2131558796;
        @StringRes
        public static final int sina_not_threebind = 2131558797;
        @StringRes
        public static final int sjmx = 2131558798;
        @StringRes
        public static final int speak_ok = 2131558799;
        @StringRes
        public static final int station_auther = 2131558800;
        @StringRes
        public static final int status_bar_notification_info_overflow = 2131558801;
        @StringRes
        public static final int submit = 2131558802;
        @StringRes
        public static final int success = 2131558803;
        @StringRes
        public static final int sure_bind = 2131558804;
        @StringRes
        public static final int sure_update = 2131558805;
        @StringRes
        public static final int sw = 2131558806;
        @StringRes
        public static final int swhykj = 2131558807;
        @StringRes
        public static final int swsyrkj = 2131558808;
        @StringRes
        public static final int swzjkj = 2131558809;
        @StringRes
        public static final int tdypcg = 2131558810;
        @StringRes
        public static final int text_count = 2131558811;
        @StringRes
        public static final int title = 2131558812;
        @StringRes
        public static final int title_content = 2131558813;
        @StringRes
        public static final int title_not_null = 2131558814;
        @StringRes
        public static final int title_persen_message = 2131558815;
        @StringRes
        public static final int title_protocol = 2131558816;
        @StringRes
        public static final int title_register = 2131558817;
        @StringRes
        public static final int tj = 2131558818;
        @StringRes
        public static final int tologin_service = 2131558819;
        @StringRes
        public static final int tpypdsmx = 2131558820;
        @StringRes
        public static final int tsgzzzsy = 2131558821;
        @StringRes
        public static final int tuijian = 2131558822;
        @StringRes
        public static final int un_follow_finish = 2131558823;
        @StringRes
        public static final int un_zan_finish = 2131558824;
        @StringRes
        public static final int unbind_thresd = 2131558825;
        @StringRes
        public static final int update_mysign = 2131558826;
        @StringRes
        public static final int update_nick = 2131558827;
        @StringRes
        public static final int update_success = 2131558828;
        @StringRes
        public static final int update_success_okpsw = 2131558829;
        @StringRes
        public static final int updatepassword = 2131558830;
        @StringRes
        public static final int user_use_agreement = 2131558831;
        @StringRes
        public static final int userloginnotrue = 2131558832;
        @StringRes
        public static final int vip = 2131558833;
        @StringRes
        public static final int vip_center = 2131558834;
        @StringRes
        public static final int vip_cjwt = 2131558835;
        @StringRes
        public static final int vip_fk = 2131558836;
        @StringRes
        public static final int vip_menber_eat = 2131558837;
        @StringRes
        public static final int vip_tq = 2131558838;
        @StringRes
        public static final int vip_zpq = 2131558839;
        @StringRes
        public static final int vipworks = 2131558840;
        @StringRes
        public static final int voice = 2131558841;
        @StringRes
        public static final int voice_setting = 2131558842;
        @StringRes
        public static final int wanjie = 2131558843;
        @StringRes
        public static final int weibo = 2131558844;
        @StringRes
        public static final int weixin = 2131558845;
        @StringRes
        public static final int weixinpay = 2131558846;
        @StringRes
        public static final int welcome_page = 2131558847;
        @StringRes
        public static final int wodefenlei = 2131558848;
        @StringRes
        public static final int woman = 2131558849;
        @StringRes
        public static final int works = 2131558850;
        @StringRes
        public static final int write_story = 2131558851;
        @StringRes
        public static final int xialahuoquzuixin = 2131558852;
        @StringRes
        public static final int xiayipian = 2131558853;
        @StringRes
        public static final int xiepinglun = 2131558854;
        @StringRes
        public static final int xilie = 2131558855;
        @StringRes
        public static final int xiliewenjingxuan = 2131558856;
        @StringRes
        public static final int xiliewenjingxuan2 = 2131558857;
        @StringRes
        public static final int xinjianfankui = 2131558858;
        @StringRes
        public static final int xlw = 2131558859;
        @StringRes
        public static final int xqyszhc = 2131558860;
        @StringRes
        public static final int xygxststzm = 2131558861;
        @StringRes
        public static final int yibaibashibayuan = 2131558862;
        @StringRes
        public static final int yihuancun = 2131558863;
        @StringRes
        public static final int yiyuan = 2131558864;
        @StringRes
        public static final int ypslbz = 2131558865;
        @StringRes
        public static final int yuepiao = 2131558866;
        @StringRes
        public static final int zan_and_speak = 2131558867;
        @StringRes
        public static final int zan_finish = 2131558868;
        @StringRes
        public static final int zanwupinglun = 2131558869;
        @StringRes
        public static final int zhengxu = 2131558870;
        @StringRes
        public static final int zhuanji = 2131558871;
        @StringRes
        public static final int zhuanji2 = 2131558872;
        @StringRes
        public static final int zijuyouwu = 2131558873;
        @StringRes
        public static final int zong = 2131558874;
        @StringRes
        public static final int zyp = 2131558875;
    }

    /**
     * Integer resource identifiers, 2131361792 through 2131361801, ten consecutive values in name
     * order. Each field names an integer resource and is not the integer itself. A duration such
     * as abc_config_activityDefaultDur has to be read with Resources.getInteger(int). Using
     * 2131361792 directly as milliseconds would give a delay of about 2131361 seconds, roughly
     * 24.7 days.
     */
    public final static class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131361792;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131361793;
        @IntegerRes
        public static final int animation_default_duration = 2131361794;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2131361795;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2131361796;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2131361797;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2131361798;
        /**
         * hide_password_duration and show_password_duration are separate ids, 2131361799 and
         * 2131361800, so each must be resolved on its own even if both resources hold the same
         * number.
         */
        @IntegerRes
        public static final int hide_password_duration = 2131361799;
        @IntegerRes
        public static final int show_password_duration = 2131361800;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131361801;
    }

    /**
     * View identifiers, 2131296256 through 2131296458, 203 consecutive values. Names are ordered
     * by character code, not alphabetically ignoring case. BaseQuickAdapter_*, Emoji_GridView and
     * HeaderView come before aboutread_bookname because 'B', 'E' and 'H' precede 'a'. Likewise
     * etPhone precedes et_identifing_code because 'P' (80) is below '_' (95). A new field placed
     * by that rule keeps the values in step with the names.
     */
    public final static class id {
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 2131296256;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 2131296257;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 2131296258;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 2131296259;
        @IdRes
        public static final int Emoji_GridView = 2131296260;
        @IdRes
        public static final int HeaderView = 2131296261;
        @IdRes
        public static final int aboutread_bookname = 2131296262;
        @IdRes
        public static final int aboutread_img = 2131296263;
        @IdRes
        public static final int aboutread_nickname = 2131296264;
        @IdRes
        public static final int action0 = 2131296265;
        @IdRes
        public static final int action_bar = 2131296266;
        @IdRes
        public static final int action_bar_activity_content = 2131296267;
        @IdRes
        public static final int action_bar_container = 2131296268;
        @IdRes
        public static final int action_bar_root = 2131296269;
        @IdRes
        public static final int action_bar_spinner = 2131296270;
        @IdRes
        public static final int action_bar_subtitle = 2131296271;
        @IdRes
        public static final int action_bar_title = 2131296272;
        @IdRes
        public static final int action_container = 2131296273;
        @IdRes
        public static final int action_context_bar = 2131296274;
        @IdRes
        public static final int action_divider = 2131296275;
        @IdRes
        public static final int action_image = 2131296276;
        @IdRes
        public static final int action_menu_divider = 2131296277;
        @IdRes
        public static final int action_menu_presenter = 2131296278;
        @IdRes
        public static final int action_mode_bar = 2131296279;
        @IdRes
        public static final int action_mode_bar_stub = 2131296280;
        @IdRes
        public static final int action_mode_close_button = 2131296281;
        @IdRes
        public static final int action_text = 2131296282;
        /**
         * actionbarLayoutId sorts after action_text because '_' (95) is below 'b' (98). Names that
         * differ only in separators can therefore be far apart in this list.
         */
        @IdRes
        public static final int actionbarLayoutId = 2131296283;
        @IdRes
        public static final int actions = 2131296284;
        @IdRes
        public static final int active = 2131296285;
        @IdRes
        public static final int activity_chooser_view_content = 2131296286;
        @IdRes
        public static final int add = 2131296287;
        @IdRes
        public static final int admire = 2131296288;
        @IdRes
        public static final int admire_viewpager = 2131296289;
        @IdRes
        public static final int alertTitle = 2131296290;
        @IdRes
        public static final int all = 2131296291;
        @IdRes
        public static final int all_coor = 2131296292;
        @IdRes
        public static final int all_linear = 2131296293;
        @IdRes
        public static final int all_money = 2131296294;
        @IdRes
        public static final int all_progress = 2131296295;
        @IdRes
        public static final int all_relativelayout = 2131296296;
        @IdRes
        public static final int always = 2131296297;
        @IdRes
        public static final int app_size = 2131296298;
        @IdRes
        public static final int appbar = 2131296299;
        @IdRes
        public static final int artical_name = 2131296300;
        @IdRes
        public static final int attention_num = 2131296301;
        @IdRes
        public static final int attention_recyc = 2131296302;
        @IdRes
        public static final int attention_tv = 2131296303;
        @IdRes
        public static final int attention_view = 2131296304;
        @IdRes
        public static final int auto = 2131296305;
        @IdRes
        public static final int baseline = 2131296306;
        @IdRes
        public static final int beginning = 2131296307;
        @IdRes
        public static final int bei_linear = 2131296308;
        @IdRes
        public static final int bg_title_head = 2131296309;
        @IdRes
        public static final int bgtext = 2131296310;
        @IdRes
        public static final int big_ismember = 2131296311;
        @IdRes
        public static final int bind_email_title = 2131296312;
        @IdRes
        public static final int bind_mobile = 2131296313;
        @IdRes
        public static final int bind_new_password = 2131296314;
        @IdRes
        public static final int bind_phone_desc = 2131296315;
        @IdRes
        public static final int bind_three_desc = 2131296316;
        @IdRes
        public static final int bindphone_one = 2131296317;
        @IdRes
        public static final int bindphone_tow = 2131296318;
        @IdRes
        public static final int birthday = 2131296319;
        @IdRes
        public static final int black = 2131296320;
        @IdRes
        public static final int black_line = 2131296321;
        @IdRes
        public static final int bottom = 2131296322;
        @IdRes
        public static final int bottom_line = 2131296323;
        @IdRes
        public static final int bottom_sex_title_textview = 2131296324;
        @IdRes
        public static final int btn_bindphone = 2131296325;
        @IdRes
        public static final int btn_login = 2131296326;
        @IdRes
        public static final int btn_myinfo_cancel = 2131296327;
        @IdRes
        public static final int btn_myinfo_sure = 2131296328;
        @IdRes
        public static final int btn_open_vip = 2131296329;
        @IdRes
        public static final int btn_sure = 2131296330;
        @IdRes
        public static final int btn_sure_bind = 2131296331;
        @IdRes
        public static final int btn_sure_update = 2131296332;
        @IdRes
        public static final int btn_update_email = 2131296333;
        @IdRes
        public static final int btn_update_password = 2131296334;
        @IdRes
        public static final int button = 2131296335;
        @IdRes
        public static final int buttonPanel = 2131296336;
        @IdRes
        public static final int call_my = 2131296337;
        @IdRes
        public static final int cancel_action = 2131296338;
        @IdRes
        public static final int cancel_textview = 2131296339;
        @IdRes
        public static final int cancel_tv = 2131296340;
        @IdRes
        public static final int cb_protocol = 2131296341;
        @IdRes
        public static final int cb_switch = 2131296342;
        @IdRes
        public static final int cb_switch_night = 2131296343;
        @IdRes
        public static final int center = 2131296344;
        @IdRes
        public static final int center_horizontal = 2131296345;
        @IdRes
        public static final int center_vertical = 2131296346;
        @IdRes
        public static final int chao_rela = 2131296347;
        @IdRes
        public static final int checkbox = 2131296348;
        @IdRes
        public static final int chronometer = 2131296349;
        @IdRes
        public static final int circle_headimg = 2131296350;
        @IdRes
        public static final int classRv = 2131296351;
        @IdRes
        public static final int clear_app = 2131296352;
        @IdRes
        public static final int clear_data = 2131296353;
        @IdRes
        public static final int clear_serialize = 2131296354;
        @IdRes
        public static final int clip_horizontal = 2131296355;
        @IdRes
        public static final int clip_vertical = 2131296356;
        @IdRes
        public static final int collapseActionView = 2131296357;
        @IdRes
        public static final int collapsingToolbar = 2131296358;
        @IdRes
        public static final int collection = 2131296359;
        @IdRes
        public static final int comment_list = 2131296360;
        @IdRes
        public static final int comment_num_img = 2131296361;
        @IdRes
        public static final int comment_num_tv = 2131296362;
        @IdRes
        public static final int comment_report = 2131296363;
        @IdRes
        public static final int container = 2131296364;
        @IdRes
        public static final int contentPanel = 2131296365;
        @IdRes
        public static final int contentTextView = 2131296366;
        @IdRes
        public static final int continuous = 2131296367;
        @IdRes
        public static final int continuous_texts_ends = 2131296368;
        @IdRes
        public static final int copyright_message = 2131296369;
        @IdRes
        public static final int cp = 2131296370;
        @IdRes
        public static final int custom = 2131296371;
        @IdRes
        public static final int customPanel = 2131296372;
        @IdRes
        public static final int custom_circle = 2131296373;
        @IdRes
        public static final int database_size = 2131296374;
        @IdRes
        public static final int decor_content_parent = 2131296375;
        @IdRes
        public static final int default_activity_button = 2131296376;
        @IdRes
        public static final int defult_left_LL = 2131296377;
        @IdRes
        public static final int defult_right_LL = 2131296378;
        @IdRes
        public static final int delete = 2131296379;
        @IdRes
        public static final int delete_black = 2131296380;
        @IdRes
        public static final int delete_works = 2131296381;
        @IdRes
        public static final int design_bottom_sheet = 2131296382;
        @IdRes
        public static final int design_menu_item_action_area = 2131296383;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2131296384;
        @IdRes
        public static final int design_menu_item_text = 2131296385;
        @IdRes
        public static final int design_navigation_view = 2131296386;
        @IdRes
        public static final int detail_message_text = 2131296387;
        @IdRes
        public static final int dialog_content = 2131296388;
        @IdRes
        public static final int dialog_left_btn = 2131296389;
        @IdRes
        public static final int dialog_name = 2131296390;
        @IdRes
        public static final int dialog_name_content = 2131296391;
        @IdRes
        public static final int dialog_right_btn = 2131296392;
        @IdRes
        public static final int dialog_title = 2131296393;
        @IdRes
        public static final int dialog_why = 2131296394;
        @IdRes
        public static final int dialog_why_edittext = 2131296395;
        @IdRes
        public static final int disableHome = 2131296396;
        @IdRes
        public static final int discrete_ticks = 2131296397;
        @IdRes
        public static final int discrete_ticks_texts = 2131296398;
        @IdRes
        public static final int discrete_ticks_texts_ends = 2131296399;
        @IdRes
        public static final int done = 2131296400;
        /**
         * dtv through dtvZan run 2131296401 to 2131296406. A name that is a prefix of another
         * sorts first, and digits sort before capitals, so dtv3 precedes dtvFans.
         */
        @IdRes
        public static final int dtv = 2131296401;
        @IdRes
        public static final int dtv1 = 2131296402;
        @IdRes
        public static final int dtv2 = 2131296403;
        @IdRes
        public static final int dtv3 = 2131296404;
        @IdRes
        public static final int dtvFans = 2131296405;
        @IdRes
        public static final int dtvZan = 2131296406;
        @IdRes
        public static final int easy = 2131296407;
        @IdRes
        public static final int ed_content = 2131296408;
        @IdRes
        public static final int ed_money = 2131296409;
        @IdRes
        public static final int edit_imageView = 2131296410;
        @IdRes
        public static final int edit_query = 2131296411;
        @IdRes
        public static final int eight_line = 2131296412;
        @IdRes
        public static final int eleven_line = 2131296413;
        @IdRes
        public static final int email = 2131296414;
        @IdRes
        public static final int emojicon_icon = 2131296415;
        @IdRes
        public static final int emojis_backspace = 2131296416;
        @IdRes
        public static final int emojis_pager = 2131296417;
        @IdRes
        public static final int emojis_tab = 2131296418;
        /**
         * The six emojis_tab_* ids are consecutive, 2131296419 to 2131296424, with the digit after
         * emojis_tab_ rising in the same order as the value.
         */
        @IdRes
        public static final int emojis_tab_0_recents = 2131296419;
        @IdRes
        public static final int emojis_tab_1_people = 2131296420;
        @IdRes
        public static final int emojis_tab_2_nature = 2131296421;
        @IdRes
        public static final int emojis_tab_3_objects = 2131296422;
        @IdRes
        public static final int emojis_tab_4_cars = 2131296423;
        @IdRes
        public static final int emojis_tab_5_punctuation = 2131296424;
        @IdRes
        public static final int end = 2131296425;
        @IdRes
        public static final int end_padder = 2131296426;
        @IdRes
        public static final int enterAlways = 2131296427;
        @IdRes
        public static final int enterAlwaysCollapsed = 2131296428;
        /**
         * et, etContent and etPhone sort ahead of et_identifing_code and the other et_* names.
         * Changing the case or separators in a name moves it within this block and shifts the
         * values of the fields that follow.
         */
        @IdRes
        public static final int et = 2131296429;
        @IdRes
        public static final int etContent = 2131296430;
        @IdRes
        public static final int etPhone = 2131296431;
        @IdRes
        public static final int et_identifing_code = 2131296432;
        @IdRes
        public static final int et_nick = 2131296433;
        @IdRes
        public static final int et_pwd = 2131296434;
        @IdRes
        public static final int et_sign = 2131296435;
        @IdRes
        public static final int et_text = 2131296436;
        @IdRes
        public static final int exitUntilCollapsed = 2131296437;
        @IdRes
        public static final int expand_activities_button = 2131296438;
        @IdRes
        public static final int expanded_menu = 2131296439;
        @IdRes
        public static final int fans_num = 2131296440;
        @IdRes
        public static final int fans_recyc = 2131296441;
        @IdRes
        public static final int fans_tv = 2131296442;
        @IdRes
        public static final int fans_view = 2131296443;
        @IdRes
        public static final int feedback = 2131296444;
        @IdRes
        public static final int fifteen_line = 2131296445;
        @IdRes
        public static final int fill = 2131296446;
        @IdRes
        public static final int fill_horizontal = 2131296447;
        @IdRes
        public static final int fill_vertical = 2131296448;
        @IdRes
        public static final int fire = 2131296449;
        @IdRes
        public static final int five_line = 2131296450;
        @IdRes
        public static final int fixed = 2131296451;
        @IdRes
        public static final int fl = 2131296452;
        @IdRes
        public static final int flHead = 2131296453;
        @IdRes
        public static final int flImg = 2131296454;
        @IdRes
        public static final int flLabel = 2131296455;
        @IdRes
        public static final int flLeft = 2131296456;
        @IdRes
        public static final int flLongContent = 2131296457;
        /**
         * Last id in the block, 2131296458. With 2131296256 as the first, 2131296458 - 2131296256
         * + 1 = 203 fields, matching the count of declarations above.
         */
        @IdRes
        public static final int flRight = 2131296458;
    }
}
