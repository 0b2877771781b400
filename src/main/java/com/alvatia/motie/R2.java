/*
 * Holds integer resource identifiers as compile-time constants, grouped by resource kind into
 * static nested classes for strings, integers, view ids, drawables, dimensions, colours,
 * attributes, booleans and arrays. Nothing here computes anything or keeps changing state: every
 * member is a public static final int set from a literal, so callers read the values without
 * creating any object. Each field carries the support-library annotation that matches its group,
 * which lets lint flag an id passed where a different kind of resource is expected. Within every
 * group the values strictly increase in declaration order, and the groups use separate ranges, so
 * no two fields anywhere share a value.
 */
package com.alvatia.motie;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Declares no constructor, so Java supplies a public no-argument one, but an instance would hold
 * nothing because every member is a static nested class. Each field is a constant variable, so
 * javac copies its value into every class that reads it. After a value here is edited, every
 * caller must be recompiled or it keeps the old number. The same property lets these fields appear
 * in switch case labels and annotation arguments. Lowercase group names such as string, integer
 * and bool compile because none is a Java keyword; a group named int would not.
 */
public final class R2 {

    public final static class string {
        /**
         * The first and lowest string id, 2131558745, is the base of the run, and a field's
         * position gives its value: pwd, the third field, is 2131558745 + 2 = 2131558747.
         */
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
        /**
         * send and send1 are separate fields one apart, 2131558776 and 2131558777. The digit '1'
         * (0x31) sorts below '_' (0x5F), which puts send1 between send and send_finish.
         */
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
        /**
         * Follows the same pattern as setting: R2.string.share is 2131558790, R2.id.share is
         * 0x7f09026b, and only the group qualifier picks between them.
         */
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
        /**
         * Shares its leading words with R2.integer.status_bar_notification_info_maxnum, but the
         * two belong to different resource kinds and have different ids: 2131558801 here and
         * 2131361801 there.
         */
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
        /**
         * The name title appears in three groups: here as 2131558812, in R2.id as 0x7f0902a9 and
         * in R2.attr as 0x7f040184. Two single static imports of title from different groups do
         * not compile, and on-demand imports of both make a bare title ambiguous, so callers keep
         * the group prefix.
         */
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
        /**
         * Closes the string run at 2131558875, which is 130 above the first value, one step for
         * each of the 131 fields.
         */
        @StringRes
        public static final int zyp = 2131558875;
    }

    public final static class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2131361792;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2131361793;
        /**
         * Holds the id 2131361794, not a configured count. Code that uses the field directly as a
         * number works with 2131361794 itself, so it must resolve the field through the resource
         * lookup first.
         */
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
        @IntegerRes
        public static final int hide_password_duration = 2131361799;
        @IntegerRes
        public static final int show_password_duration = 2131361800;
        /**
         * The last integer id, 2131361801. It sorts after show_password_duration because, after
         * the shared leading 's', the 't' (0x74) is above the 'h' (0x68).
         */
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2131361801;
    }

    public final static class id {
        /**
         * The lowest id value is 2131296256, which is 0x7f090000 in hex. Capitalised names come
         * first because uppercase letters have lower character codes than lowercase ones, which is
         * why the BaseQuickAdapter fields, Emoji_GridView and HeaderView come before
         * aboutread_bookname.
         */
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
        /**
         * aboutread_bookname (2131296262) is the first lowercase name. From here on the order is
         * by character code: action0 comes before action_bar because '0' (0x30) is below '_'
         * (0x5F), and action_text comes before actionbarLayoutId because '_' is below 'b' (0x62).
         */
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
         * dtv, dtv1, dtv2, dtv3, dtvFans and dtvZan take 2131296401 to 2131296406. Digits sort
         * below capital letters, so the numbered variants come before dtvFans.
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
         * The last decimal-literal field is 2131296458, which is 0x7f0900ca. The next field
         * switches to hex at 0x7f090228, which is still higher, so the values keep rising across
         * the change of notation.
         */
        @IdRes
        public static final int flRight = 2131296458;
        /**
         * The first hex-literal id. A hex int literal whose leading digit is 7 or lower stays
         * positive, so 0x7f090228 equals 2131296808 and compares normally with the decimal ids
         * above it. A literal starting with 8 or higher would be a negative int.
         */
        @IdRes
        public static final int refresh_view=0x7f090228;
        @IdRes
        public static final int rela=0x7f090229;
        @IdRes
        public static final int relative_head=0x7f09022a;
        @IdRes
        public static final int relative_status=0x7f09022b;
        @IdRes
        public static final int rele_title=0x7f09022c;
        @IdRes
        public static final int repo_rela=0x7f09022d;
        @IdRes
        public static final int report=0x7f09022e;
        @IdRes
        public static final int rg=0x7f09022f;
        @IdRes
        public static final int right=0x7f090230;
        @IdRes
        public static final int right_LL=0x7f090231;
        @IdRes
        public static final int right_bottom_red=0x7f090232;
        @IdRes
        public static final int right_bottom_right=0x7f090233;
        @IdRes
        public static final int right_icon=0x7f090234;
        @IdRes
        public static final int right_side=0x7f090235;
        @IdRes
        public static final int right_text=0x7f090236;
        @IdRes
        public static final int rlInZan=0x7f090237;
        @IdRes
        public static final int rlRichpushTitleBar=0x7f090238;
        @IdRes
        public static final int rl_a=0x7f090239;
        @IdRes
        public static final int rl_comment=0x7f09023a;
        @IdRes
        public static final int rl_day_night=0x7f09023b;
        @IdRes
        public static final int rl_defult_title=0x7f09023c;
        @IdRes
        public static final int rl_firstpage=0x7f09023d;
        @IdRes
        public static final int rl_gg=0x7f09023e;
        @IdRes
        public static final int rl_goback=0x7f09023f;
        @IdRes
        public static final int rl_havevoice=0x7f090240;
        @IdRes
        public static final int rl_info=0x7f090241;
        @IdRes
        public static final int rl_iv=0x7f090242;
        @IdRes
        public static final int rl_lookme=0x7f090243;
        @IdRes
        public static final int rl_mulu=0x7f090244;
        @IdRes
        public static final int rl_photo=0x7f090245;
        @IdRes
        public static final int rl_reply=0x7f090246;
        @IdRes
        public static final int rl_speak=0x7f090247;
        @IdRes
        public static final int rl_title=0x7f090248;
        @IdRes
        public static final int rl_zan=0x7f090249;
        @IdRes
        public static final int root_view=0x7f09024a;
        @IdRes
        public static final int rounded_corners=0x7f09024b;
        @IdRes
        public static final int rv=0x7f09024c;
        @IdRes
        public static final int rv3=0x7f09024d;
        @IdRes
        public static final int rvItemClass=0x7f09024e;
        @IdRes
        public static final int rvItemFollow=0x7f09024f;
        @IdRes
        public static final int rvNoLogin=0x7f090250;
        @IdRes
        public static final int rv_focus=0x7f090251;
        @IdRes
        public static final int rv_mine=0x7f090252;
        @IdRes
        public static final int rv_other=0x7f090253;
        @IdRes
        public static final int rv_photos=0x7f090254;
        @IdRes
        public static final int screen=0x7f090255;
        @IdRes
        public static final int scroll=0x7f090256;
        @IdRes
        public static final int scrollIndicatorDown=0x7f090257;
        @IdRes
        public static final int scrollIndicatorUp=0x7f090258;
        @IdRes
        public static final int scrollView=0x7f090259;
        @IdRes
        public static final int scrollable=0x7f09025a;
        @IdRes
        public static final int search_badge=0x7f09025b;
        @IdRes
        public static final int search_bar=0x7f09025c;
        @IdRes
        public static final int search_button=0x7f09025d;
        @IdRes
        public static final int search_close_btn=0x7f09025e;
        @IdRes
        public static final int search_edit_frame=0x7f09025f;
        @IdRes
        public static final int search_go_btn=0x7f090260;
        @IdRes
        public static final int search_mag_icon=0x7f090261;
        @IdRes
        public static final int search_plate=0x7f090262;
        @IdRes
        public static final int search_src_text=0x7f090263;
        @IdRes
        public static final int search_voice_btn=0x7f090264;
        @IdRes
        public static final int seekbar_spacing=0x7f090265;
        @IdRes
        public static final int seekbar_tvsize=0x7f090266;
        @IdRes
        public static final int select_dialog_listview=0x7f090267;
        @IdRes
        public static final int setting=0x7f090268;
        @IdRes
        public static final int seven_line=0x7f090269;
        @IdRes
        public static final int sex=0x7f09026a;
        @IdRes
        public static final int share=0x7f09026b;
        @IdRes
        public static final int shortcut=0x7f09026c;
        @IdRes
        public static final int showCustom=0x7f09026d;
        @IdRes
        public static final int showHome=0x7f09026e;
        @IdRes
        public static final int showTitle=0x7f09026f;
        /**
         * R2.string.sign (2131558794) and R2.id.sign (0x7f090270) share a name. sina, sex, sjmx
         * and report are likewise declared in both groups, each pair with two different values.
         */
        @IdRes
        public static final int sign=0x7f090270;
        @IdRes
        public static final int sina=0x7f090271;
        @IdRes
        public static final int six_line=0x7f090272;
        @IdRes
        public static final int sixteen_line=0x7f090273;
        @IdRes
        public static final int size_num_tv=0x7f090274;
        @IdRes
        public static final int sjmx=0x7f090275;
        @IdRes
        public static final int sl=0x7f090276;
        @IdRes
        public static final int slide_viewPager=0x7f090277;
        @IdRes
        public static final int smallLabel=0x7f090278;
        @IdRes
        public static final int small_ismember=0x7f090279;
        @IdRes
        public static final int snackbar_action=0x7f09027a;
        @IdRes
        public static final int snackbar_text=0x7f09027b;
        @IdRes
        public static final int snap=0x7f09027c;
        @IdRes
        public static final int spacer=0x7f09027d;
        @IdRes
        public static final int spinner=0x7f09027e;
        @IdRes
        public static final int spinner_rela=0x7f09027f;
        @IdRes
        public static final int split_action_bar=0x7f090280;
        @IdRes
        public static final int square_corners=0x7f090281;
        @IdRes
        public static final int src_atop=0x7f090282;
        @IdRes
        public static final int src_in=0x7f090283;
        @IdRes
        public static final int src_over=0x7f090284;
        @IdRes
        public static final int srl=0x7f090285;
        @IdRes
        public static final int start=0x7f090286;
        @IdRes
        public static final int statu=0x7f090287;
        @IdRes
        public static final int statu_two=0x7f090288;
        @IdRes
        public static final int status_bar_latest_event_content=0x7f090289;
        @IdRes
        public static final int submenuarrow=0x7f09028a;
        @IdRes
        public static final int submit_area=0x7f09028b;
        @IdRes
        public static final int sv=0x7f09028c;
        @IdRes
        public static final int sw=0x7f09028d;
        @IdRes
        public static final int swip=0x7f09028e;
        @IdRes
        public static final int tab=0x7f09028f;
        /**
         * tabLayout (0x7f090290) and tablayout (0x7f090293) are separate fields because Java names
         * are case-sensitive. The wrong spelling still compiles, but it yields a different id, so
         * findViewById then searches for a different view.
         */
        @IdRes
        public static final int tabLayout=0x7f090290;
        @IdRes
        public static final int tabMode=0x7f090291;
        @IdRes
        public static final int tab_linear=0x7f090292;
        @IdRes
        public static final int tablayout=0x7f090293;
        @IdRes
        public static final int take_pic_textview=0x7f090294;
        @IdRes
        public static final int tempValue=0x7f090295;
        @IdRes
        public static final int ten_line=0x7f090296;
        @IdRes
        public static final int tex_my=0x7f090297;
        @IdRes
        public static final int tex_other=0x7f090298;
        @IdRes
        public static final int tex_tabs_up=0x7f090299;
        @IdRes
        public static final int tex_type_my=0x7f09029a;
        @IdRes
        public static final int tex_type_other=0x7f09029b;
        @IdRes
        public static final int text=0x7f09029c;
        @IdRes
        public static final int text2=0x7f09029d;
        @IdRes
        public static final int textSize=0x7f09029e;
        @IdRes
        public static final int textSpacerNoButtons=0x7f09029f;
        @IdRes
        public static final int textSpacerNoTitle=0x7f0902a0;
        @IdRes
        public static final int text_input_password_toggle=0x7f0902a1;
        @IdRes
        public static final int text_num=0x7f0902a2;
        @IdRes
        public static final int textinput_counter=0x7f0902a3;
        @IdRes
        public static final int textinput_error=0x7f0902a4;
        @IdRes
        public static final int thirteen_line=0x7f0902a5;
        @IdRes
        public static final int this_line=0x7f0902a6;
        @IdRes
        public static final int three_line=0x7f0902a7;
        @IdRes
        public static final int time=0x7f0902a8;
        @IdRes
        public static final int title=0x7f0902a9;
        @IdRes
        public static final int titleDividerNoCustom=0x7f0902aa;
        @IdRes
        public static final int title_one=0x7f0902ab;
        @IdRes
        public static final int title_template=0x7f0902ac;
        @IdRes
        public static final int title_tv=0x7f0902ad;
        @IdRes
        public static final int title_two=0x7f0902ae;
        @IdRes
        public static final int toolbar=0x7f0902af;
        @IdRes
        public static final int top=0x7f0902b0;
        @IdRes
        public static final int topPanel=0x7f0902b1;
        @IdRes
        public static final int touch_outside=0x7f0902b2;
        @IdRes
        public static final int transition_current_scene=0x7f0902b3;
        @IdRes
        public static final int transition_scene_layoutid_cache=0x7f0902b4;
        @IdRes
        public static final int tuijian_rc=0x7f0902b5;
        @IdRes
        public static final int tv=0x7f0902b6;
        @IdRes
        public static final int tv1=0x7f0902b7;
        @IdRes
        public static final int tv2=0x7f0902b8;
        @IdRes
        public static final int tv3=0x7f0902b9;
        @IdRes
        public static final int tv4=0x7f0902ba;
        @IdRes
        public static final int tv5=0x7f0902bb;
        @IdRes
        public static final int tv6=0x7f0902bc;
        @IdRes
        public static final int tvAddFollow=0x7f0902bd;
        @IdRes
        public static final int tvAlbumContext=0x7f0902be;
        @IdRes
        public static final int tvAlbumTitle=0x7f0902bf;
        @IdRes
        public static final int tvAuthor=0x7f0902c0;
        @IdRes
        public static final int tvAuthorNoLogin=0x7f0902c1;
        @IdRes
        public static final int tvBigLabel=0x7f0902c2;
        @IdRes
        public static final int tvBigType=0x7f0902c3;
        @IdRes
        public static final int tvCancel=0x7f0902c4;
        @IdRes
        public static final int tvChaoZhi=0x7f0902c5;
        @IdRes
        public static final int tvChapName=0x7f0902c6;
        @IdRes
        public static final int tvCheck=0x7f0902c7;
        @IdRes
        public static final int tvComment=0x7f0902c8;
        @IdRes
        public static final int tvContent=0x7f0902c9;
        @IdRes
        public static final int tvContent2=0x7f0902ca;
        @IdRes
        public static final int tvContentActivity=0x7f0902cb;
        @IdRes
        public static final int tvContentAuthorNoLogin=0x7f0902cc;
        @IdRes
        public static final int tvCount=0x7f0902cd;
        @IdRes
        public static final int tvDaoXu=0x7f0902ce;
        @IdRes
        public static final int tvDate=0x7f0902cf;
        @IdRes
        public static final int tvDelete=0x7f0902d0;
        @IdRes
        public static final int tvDialogButton0=0x7f0902d1;
        @IdRes
        public static final int tvDialogButton1=0x7f0902d2;
        @IdRes
        public static final int tvDialogButton2=0x7f0902d3;
        @IdRes
        public static final int tvDialogButton3=0x7f0902d4;
        @IdRes
        public static final int tvDialogCancel=0x7f0902d5;
        @IdRes
        public static final int tvEditNum=0x7f0902d6;
        @IdRes
        public static final int tvEndTime=0x7f0902d7;
        @IdRes
        public static final int tvFollowAuthor=0x7f0902d8;
        @IdRes
        public static final int tvForward=0x7f0902d9;
        @IdRes
        public static final int tvInstallPhoto=0x7f0902da;
        @IdRes
        public static final int tvItemClassDown=0x7f0902db;
        @IdRes
        public static final int tvKeepOnRead=0x7f0902dc;
        @IdRes
        public static final int tvLabel=0x7f0902dd;
        @IdRes
        public static final int tvLogin=0x7f0902de;
        @IdRes
        public static final int tvLongContent=0x7f0902df;
        @IdRes
        public static final int tvLook=0x7f0902e0;
        @IdRes
        public static final int tvLookNum=0x7f0902e1;
        @IdRes
        public static final int tvLowMoney=0x7f0902e2;
        @IdRes
        public static final int tvLzNoLogin=0x7f0902e3;
        @IdRes
        public static final int tvMoney=0x7f0902e4;
        @IdRes
        public static final int tvMore=0x7f0902e5;
        @IdRes
        public static final int tvMsg=0x7f0902e6;
        @IdRes
        public static final int tvMsgNum=0x7f0902e7;
        @IdRes
        public static final int tvName=0x7f0902e8;
        @IdRes
        public static final int tvName3=0x7f0902e9;
        @IdRes
        public static final int tvNoData=0x7f0902ea;
        @IdRes
        public static final int tvNoFollow=0x7f0902eb;
        @IdRes
        public static final int tvNum=0x7f0902ec;
        @IdRes
        public static final int tvNum2=0x7f0902ed;
        @IdRes
        public static final int tvOpen=0x7f0902ee;
        @IdRes
        public static final int tvOpenTime=0x7f0902ef;
        @IdRes
        public static final int tvOrderCode=0x7f0902f0;
        @IdRes
        public static final int tvOther=0x7f0902f1;
        @IdRes
        public static final int tvPayType=0x7f0902f2;
        @IdRes
        public static final int tvReplace=0x7f0902f3;
        @IdRes
        public static final int tvRichpushTitle=0x7f0902f4;
        @IdRes
        public static final int tvSend=0x7f0902f5;
        @IdRes
        public static final int tvShear=0x7f0902f6;
        @IdRes
        public static final int tvTermOfValidity=0x7f0902f7;
        @IdRes
        public static final int tvTime=0x7f0902f8;
        @IdRes
        public static final int tvTitle=0x7f0902f9;
        @IdRes
        public static final int tvTitle2=0x7f0902fa;
        @IdRes
        public static final int tvTitleAuthorNoLogin=0x7f0902fb;
        @IdRes
        public static final int tvTitleInZan=0x7f0902fc;
        @IdRes
        public static final int tvTitleNoLogin=0x7f0902fd;
        @IdRes
        public static final int tvTuiJian=0x7f0902fe;
        @IdRes
        public static final int tvType=0x7f0902ff;
        @IdRes
        public static final int tvUpdate=0x7f090300;
        @IdRes
        public static final int tvXlwNoLogin=0x7f090301;
        @IdRes
        public static final int tvZan=0x7f090302;
        @IdRes
        public static final int tvZanNum=0x7f090303;
        @IdRes
        public static final int tvZhengXu=0x7f090304;
        /**
         * The underscore names start here, right after tvZhengXu. '_' (0x5F) sorts above every
         * uppercase letter and below every lowercase one, so tv_about follows all the camel-case
         * tv fields.
         */
        @IdRes
        public static final int tv_about=0x7f090305;
        @IdRes
        public static final int tv_ba=0x7f090306;
        @IdRes
        public static final int tv_bangdan=0x7f090307;
        @IdRes
        public static final int tv_bashiba=0x7f090308;
        @IdRes
        public static final int tv_biaoqian=0x7f090309;
        @IdRes
        public static final int tv_cache=0x7f09030a;
        @IdRes
        public static final int tv_cancel=0x7f09030b;
        @IdRes
        public static final int tv_collection=0x7f09030c;
        @IdRes
        public static final int tv_comment=0x7f09030d;
        @IdRes
        public static final int tv_comment_count=0x7f09030e;
        @IdRes
        public static final int tv_comment_zi=0x7f09030f;
        @IdRes
        public static final int tv_content=0x7f090310;
        @IdRes
        public static final int tv_count=0x7f090311;
        @IdRes
        public static final int tv_dashang=0x7f090312;
        @IdRes
        public static final int tv_des=0x7f090313;
        @IdRes
        public static final int tv_detali_title=0x7f090314;
        @IdRes
        public static final int tv_dic=0x7f090315;
        @IdRes
        public static final int tv_dir_count=0x7f090316;
        @IdRes
        public static final int tv_dir_name=0x7f090317;
        @IdRes
        public static final int tv_down=0x7f090318;
        @IdRes
        public static final int tv_draft=0x7f090319;
        @IdRes
        public static final int tv_empety=0x7f09031a;
        @IdRes
        public static final int tv_fans=0x7f09031b;
        @IdRes
        public static final int tv_focus=0x7f09031c;
        @IdRes
        public static final int tv_follow=0x7f09031d;
        @IdRes
        public static final int tv_follow1=0x7f09031e;
        @IdRes
        public static final int tv_follow2=0x7f09031f;
        @IdRes
        public static final int tv_follow_count=0x7f090320;
        @IdRes
        public static final int tv_forget_pwd=0x7f090321;
        @IdRes
        public static final int tv_gengxin=0x7f090322;
        @IdRes
        public static final int tv_good=0x7f090323;
        @IdRes
        public static final int tv_gz=0x7f090324;
        @IdRes
        public static final int tv_hot1=0x7f090325;
        @IdRes
        public static final int tv_hot2=0x7f090326;
        @IdRes
        public static final int tv_jingxuan=0x7f090327;
        @IdRes
        public static final int tv_jingxuan_replace=0x7f090328;
        @IdRes
        public static final int tv_jubao=0x7f090329;
        @IdRes
        public static final int tv_left=0x7f09032a;
        @IdRes
        public static final int tv_lianzai=0x7f09032b;
        @IdRes
        public static final int tv_lianzai_replace=0x7f09032c;
        @IdRes
        public static final int tv_line1=0x7f09032d;
        @IdRes
        public static final int tv_line2=0x7f09032e;
        @IdRes
        public static final int tv_liushiba=0x7f09032f;
        @IdRes
        public static final int tv_login=0x7f090330;
        @IdRes
        public static final int tv_look=0x7f090331;
        @IdRes
        public static final int tv_look_count=0x7f090332;
        @IdRes
        public static final int tv_moments=0x7f090333;
        @IdRes
        public static final int tv_msg=0x7f090334;
        @IdRes
        public static final int tv_mulu=0x7f090335;
        @IdRes
        public static final int tv_name=0x7f090336;
        @IdRes
        public static final int tv_new1=0x7f090337;
        @IdRes
        public static final int tv_new2=0x7f090338;
        @IdRes
        public static final int tv_num=0x7f090339;
        @IdRes
        public static final int tv_ok=0x7f09033a;
        @IdRes
        public static final int tv_pinglun=0x7f09033b;
        @IdRes
        public static final int tv_progress=0x7f09033c;
        @IdRes
        public static final int tv_prompt=0x7f09033d;
        @IdRes
        public static final int tv_protocol_des=0x7f09033e;
        @IdRes
        public static final int tv_qq=0x7f09033f;
        @IdRes
        public static final int tv_register=0x7f090340;
        @IdRes
        public static final int tv_release=0x7f090341;
        @IdRes
        public static final int tv_relpy=0x7f090342;
        @IdRes
        public static final int tv_replace_more=0x7f090343;
        @IdRes
        public static final int tv_reward=0x7f090344;
        @IdRes
        public static final int tv_right=0x7f090345;
        @IdRes
        public static final int tv_send=0x7f090346;
        @IdRes
        public static final int tv_share=0x7f090347;
        @IdRes
        public static final int tv_shiba=0x7f090348;
        @IdRes
        public static final int tv_sign=0x7f090349;
        @IdRes
        public static final int tv_sign_count=0x7f09034a;
        @IdRes
        public static final int tv_status=0x7f09034b;
        @IdRes
        public static final int tv_story_count=0x7f09034c;
        @IdRes
        public static final int tv_story_title=0x7f09034d;
        @IdRes
        public static final int tv_submit=0x7f09034e;
        @IdRes
        public static final int tv_text=0x7f09034f;
        @IdRes
        public static final int tv_time=0x7f090350;
        @IdRes
        public static final int tv_tip=0x7f090351;
        @IdRes
        public static final int tv_title=0x7f090352;
        @IdRes
        public static final int tv_title1=0x7f090353;
        @IdRes
        public static final int tv_titleLzNoLogin=0x7f090354;
        @IdRes
        public static final int tv_titleXlwNoLogin=0x7f090355;
        @IdRes
        public static final int tv_title_night=0x7f090356;
        @IdRes
        public static final int tv_title_vip=0x7f090357;
        @IdRes
        public static final int tv_tuijian=0x7f090358;
        @IdRes
        public static final int tv_type=0x7f090359;
        @IdRes
        public static final int tv_typeLzNoLogin=0x7f09035a;
        @IdRes
        public static final int tv_typeXlwNoLogin=0x7f09035b;
        @IdRes
        public static final int tv_up=0x7f09035c;
        @IdRes
        public static final int tv_verification_code=0x7f09035d;
        @IdRes
        public static final int tv_vip=0x7f09035e;
        @IdRes
        public static final int tv_voice=0x7f09035f;
        @IdRes
        public static final int tv_wanjie=0x7f090360;
        @IdRes
        public static final int tv_weibo=0x7f090361;
        @IdRes
        public static final int tv_wx=0x7f090362;
        @IdRes
        public static final int tv_yi=0x7f090363;
        @IdRes
        public static final int tv_yibaibashiba=0x7f090364;
        @IdRes
        public static final int tv_yuepiao=0x7f090365;
        @IdRes
        public static final int tv_z=0x7f090366;
        @IdRes
        public static final int tv_zan=0x7f090367;
        @IdRes
        public static final int tv_zhuanji=0x7f090368;
        @IdRes
        public static final int twelve_line=0x7f090369;
        @IdRes
        public static final int two_line=0x7f09036a;
        @IdRes
        public static final int txt_cancel=0x7f09036b;
        @IdRes
        public static final int txt_confidentiality=0x7f09036c;
        @IdRes
        public static final int txt_follow=0x7f09036d;
        @IdRes
        public static final int txt_man=0x7f09036e;
        @IdRes
        public static final int txt_report=0x7f09036f;
        @IdRes
        public static final int txt_woman=0x7f090370;
        @IdRes
        public static final int umeng_back=0x7f090371;
        @IdRes
        public static final int umeng_share_btn=0x7f090372;
        @IdRes
        public static final int umeng_socialize_follow=0x7f090373;
        @IdRes
        public static final int umeng_socialize_follow_check=0x7f090374;
        @IdRes
        public static final int umeng_socialize_titlebar=0x7f090375;
        @IdRes
        public static final int umeng_title=0x7f090376;
        @IdRes
        public static final int up=0x7f090377;
        @IdRes
        public static final int update_email_code=0x7f090378;
        @IdRes
        public static final int update_email_insertcode=0x7f090379;
        @IdRes
        public static final int update_password_insertcode=0x7f09037a;
        @IdRes
        public static final int update_password_insertcode2=0x7f09037b;
        @IdRes
        public static final int update_password_one=0x7f09037c;
        @IdRes
        public static final int update_password_phone=0x7f09037d;
        @IdRes
        public static final int update_password_phonecode=0x7f09037e;
        @IdRes
        public static final int update_password_phonecode2=0x7f09037f;
        @IdRes
        public static final int update_password_tow=0x7f090380;
        @IdRes
        public static final int useLogo=0x7f090381;
        @IdRes
        public static final int v=0x7f090382;
        @IdRes
        public static final int v1=0x7f090383;
        @IdRes
        public static final int v2=0x7f090384;
        @IdRes
        public static final int vDelete=0x7f090385;
        @IdRes
        public static final int v_selected=0x7f090386;
        @IdRes
        public static final int version_code=0x7f090387;
        @IdRes
        public static final int view=0x7f090388;
        @IdRes
        public static final int view1=0x7f090389;
        @IdRes
        public static final int view2=0x7f09038a;
        @IdRes
        public static final int view3=0x7f09038b;
        @IdRes
        public static final int viewGroup=0x7f09038c;
        @IdRes
        public static final int viewRight=0x7f09038d;
        @IdRes
        public static final int view_authority=0x7f09038e;
        @IdRes
        public static final int view_bar=0x7f09038f;
        @IdRes
        public static final int view_dian=0x7f090390;
        @IdRes
        public static final int view_gz=0x7f090391;
        @IdRes
        public static final int view_jingxuan=0x7f090392;
        @IdRes
        public static final int view_lianzai=0x7f090393;
        @IdRes
        public static final int view_new=0x7f090394;
        @IdRes
        public static final int view_new1=0x7f090395;
        @IdRes
        public static final int view_offset_helper=0x7f090396;
        @IdRes
        public static final int view_title_bar=0x7f090397;
        @IdRes
        public static final int view_tuijian=0x7f090398;
        @IdRes
        public static final int view_vip=0x7f090399;
        @IdRes
        public static final int viewpager=0x7f09039a;
        @IdRes
        public static final int visible=0x7f09039b;
        @IdRes
        public static final int voice_num=0x7f09039c;
        @IdRes
        public static final int voice_recyclerview=0x7f09039d;
        @IdRes
        public static final int voice_setting=0x7f09039e;
        @IdRes
        public static final int voice_tv=0x7f09039f;
        @IdRes
        public static final int voice_view=0x7f0903a0;
        @IdRes
        public static final int vp=0x7f0903a1;
        @IdRes
        public static final int vp_focus=0x7f0903a2;
        @IdRes
        public static final int vp_photos=0x7f0903a3;
        /**
         * webView (0x7f0903a4) and webview (0x7f0903a5) differ only in the case of one letter and
         * hold adjacent ids. The uppercase V sorts first.
         */
        @IdRes
        public static final int webView=0x7f0903a4;
        @IdRes
        public static final int webview=0x7f0903a5;
        @IdRes
        public static final int wei_chat=0x7f0903a6;
        @IdRes
        public static final int wheelview=0x7f0903a7;
        @IdRes
        public static final int width=0x7f0903a8;
        @IdRes
        public static final int wifi=0x7f0903a9;
        @IdRes
        public static final int withText=0x7f0903aa;
        @IdRes
        public static final int wrap_content=0x7f0903ab;
        @IdRes
        public static final int wvPopwin=0x7f0903ac;
        @IdRes
        public static final int wv_birth_day=0x7f0903ad;
        @IdRes
        public static final int wv_birth_month=0x7f0903ae;
        @IdRes
        public static final int wv_birth_year=0x7f0903af;
        @IdRes
        public static final int www=0x7f0903b0;
        @IdRes
        public static final int zan=0x7f0903b1;
        /**
         * The highest id is 0x7f0903b2. Counting from 0x7f090228 gives 0x3b2 − 0x228 + 1 = 395
         * hex-literal fields, one value for each field declared.
         */
        @IdRes
        public static final int zishu=0x7f0903b2;
    
    }
    public static final class drawable {

        /**
         * _1 is a legal identifier because it starts with an underscore rather than a digit. At
         * 0x7f080006 it is the lowest drawable id.
         */
        @DrawableRes
        public static final int _1=0x7f080006;

        @DrawableRes
        public static final int _2=0x7f080007;

        @DrawableRes
        public static final int _3=0x7f080008;

        /**
         * __picker_bg_material_item sorts after _3 and before _new: its second character '_'
         * (0x5F) is above '3' (0x33) and below 'n' (0x6E).
         */
        @DrawableRes
        public static final int __picker_bg_material_item=0x7f080009;

        @DrawableRes
        public static final int __picker_camera=0x7f08000a;

        @DrawableRes
        public static final int __picker_checkbox_bg=0x7f08000b;

        @DrawableRes
        public static final int __picker_checkbox_marked=0x7f08000c;

        @DrawableRes
        public static final int __picker_checkbox_n=0x7f08000d;

        @DrawableRes
        public static final int __picker_delete=0x7f08000e;

        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp=0x7f08000f;

        @DrawableRes
        public static final int __picker_ic_camera_n=0x7f080010;

        @DrawableRes
        public static final int __picker_ic_camera_p=0x7f080011;

        @DrawableRes
        public static final int __picker_ic_delete_black_24dp=0x7f080012;

        @DrawableRes
        public static final int __picker_ic_delete_n=0x7f080013;

        @DrawableRes
        public static final int __picker_ic_delete_p=0x7f080014;

        @DrawableRes
        public static final int __picker_ic_photo_black_48dp=0x7f080015;

        @DrawableRes
        public static final int __picker_photo_bg=0x7f080016;

        @DrawableRes
        public static final int _new=0x7f080017;

        @DrawableRes
        public static final int aaa_spot=0x7f080018;

        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f080019;

        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f08001a;

        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f08001b;

        @DrawableRes
        public static final int abc_btn_check_material=0x7f08001c;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f08001d;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f08001e;

        @DrawableRes
        public static final int abc_btn_colored_material=0x7f08001f;

        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f080020;

        @DrawableRes
        public static final int abc_btn_radio_material=0x7f080021;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f080022;

        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f080023;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080024;

        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080025;

        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f080026;

        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f080027;

        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f080028;

        @DrawableRes
        public static final int abc_control_background_material=0x7f080029;

        @DrawableRes
        public static final int abc_dialog_material_background=0x7f08002a;

        @DrawableRes
        public static final int abc_edit_text_material=0x7f08002b;

        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f08002c;

        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08002d;

        @DrawableRes
        public static final int abc_ic_clear_material=0x7f08002e;

        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002f;

        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f080030;

        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080031;

        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080032;

        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f080033;

        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080034;

        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080035;

        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f080036;

        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f080037;

        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f080038;

        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f080039;

        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f08003a;

        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f08003b;

        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f08003c;

        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f08003d;

        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f08003e;

        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f08003f;

        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f080040;

        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f080041;

        @DrawableRes
        public static final int abc_list_focused_holo=0x7f080042;

        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f080043;

        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f080044;

        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f080045;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f080046;

        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f080047;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f080048;

        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f080049;

        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f08004a;

        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f08004b;

        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08004c;

        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f08004d;

        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f08004e;

        @DrawableRes
        public static final int abc_ratingbar_material=0x7f08004f;

        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f080050;

        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080051;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080052;

        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080053;

        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f080054;

        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f080055;

        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f080056;

        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f080057;

        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f080058;

        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f080059;

        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f08005a;

        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f08005b;

        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f08005c;

        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f08005d;

        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f08005e;

        @DrawableRes
        public static final int abc_text_cursor_material=0x7f08005f;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f080060;

        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f080061;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080062;

        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f080063;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f080064;

        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f080065;

        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f080066;

        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f080067;

        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080068;

        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f080069;

        @DrawableRes
        public static final int abc_textfield_search_material=0x7f08006a;

        @DrawableRes
        public static final int abc_vector_test=0x7f08006b;

        @DrawableRes
        public static final int avd_hide_password=0x7f08006c;

        @DrawableRes
        public static final int avd_show_password=0x7f08006d;

        @DrawableRes
        public static final int back=0x7f08006e;

        @DrawableRes
        public static final int baijinzuozhe=0x7f08006f;

        @DrawableRes
        public static final int baitianmoshi=0x7f080070;

        @DrawableRes
        public static final int bangdan=0x7f080071;

        @DrawableRes
        public static final int banner=0x7f080072;

        @DrawableRes
        public static final int banner_morentu=0x7f080073;

        @DrawableRes
        public static final int bg_ad_timer=0x7f080074;

        @DrawableRes
        public static final int bg_all_night=0x7f080075;

        @DrawableRes
        public static final int bg_day=0x7f080076;

        @DrawableRes
        public static final int bg_downopenvip_money=0x7f080077;

        @DrawableRes
        public static final int bg_login_button=0x7f080078;

        @DrawableRes
        public static final int bg_mobile=0x7f080079;

        @DrawableRes
        public static final int bg_night=0x7f08007a;

        @DrawableRes
        public static final int bg_openvip_money=0x7f08007b;

        @DrawableRes
        public static final int bg_pwd=0x7f08007c;

        @DrawableRes
        public static final int bg_switch=0x7f08007d;

        @DrawableRes
        public static final int bg_vip_open=0x7f08007e;

        @DrawableRes
        public static final int bg_voicereport_edit=0x7f08007f;

        @DrawableRes
        public static final int biaoqian=0x7f080080;

        @DrawableRes
        public static final int biaoqian2=0x7f080081;

        @DrawableRes
        public static final int biaoqian_shanchu=0x7f080082;

        @DrawableRes
        public static final int biaoqian_tianjia=0x7f080083;

        @DrawableRes
        public static final int bofang=0x7f080084;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_all=0x7f080085;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_bottom=0x7f080086;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_mymain=0x7f080087;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_no=0x7f080088;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_no1=0x7f080089;

        @DrawableRes
        public static final int bottom_sex_bg_crocle_top=0x7f08008a;

        @DrawableRes
        public static final int bottomsex_bgall_night=0x7f08008b;

        @DrawableRes
        public static final int bottomsex_bgbottom_night=0x7f08008c;

        @DrawableRes
        public static final int bottomsex_bgmymain_night=0x7f08008d;

        @DrawableRes
        public static final int bottomsex_bgno1_night=0x7f08008e;

        @DrawableRes
        public static final int bottomsex_bgno_night=0x7f08008f;

        @DrawableRes
        public static final int bottomsex_bgtop_night=0x7f080090;

        @DrawableRes
        public static final int chacha=0x7f080091;

        @DrawableRes
        public static final int changjianwenti=0x7f080092;

        @DrawableRes
        public static final int chao=0x7f080093;

        @DrawableRes
        public static final int close=0x7f080094;

        @DrawableRes
        public static final int cursor_shape=0x7f080095;

        @DrawableRes
        public static final int danxuan_weixuanzhong=0x7f080096;

        @DrawableRes
        public static final int danxuan_xuanzhong=0x7f080097;

        @DrawableRes
        public static final int dashang=0x7f080098;

        @DrawableRes
        public static final int dashang_icon=0x7f080099;

        @DrawableRes
        public static final int dashang_kong=0x7f08009a;

        @DrawableRes
        public static final int delete=0x7f08009b;

        @DrawableRes
        public static final int denglu_weixuanzhong=0x7f08009c;

        @DrawableRes
        public static final int denglu_xuanzhong=0x7f08009d;

        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f08009e;

        @DrawableRes
        public static final int design_fab_background=0x7f08009f;

        @DrawableRes
        public static final int design_ic_visibility=0x7f0800a0;

        @DrawableRes
        public static final int design_ic_visibility_off=0x7f0800a1;

        @DrawableRes
        public static final int design_password_eye=0x7f0800a2;

        @DrawableRes
        public static final int design_snackbar_background=0x7f0800a3;

        @DrawableRes
        public static final int diandian=0x7f0800a4;

        @DrawableRes
        public static final int dianzan=0x7f0800a5;

        @DrawableRes
        public static final int dianzan_moren=0x7f0800a6;

        @DrawableRes
        public static final int dikuai=0x7f0800a7;

        @DrawableRes
        public static final int duguo_tupian=0x7f0800a8;

        @DrawableRes
        public static final int duihaogou=0x7f0800a9;

        /**
         * The emoji fields carry hex-looking suffixes, but these are only parts of the names. Each
         * value is its own resource id, not derived from the suffix; emoji_0023, for example, is
         * 0x7f0800aa.
         */
        @DrawableRes
        public static final int emoji_0023=0x7f0800aa;

        @DrawableRes
        public static final int emoji_002a_20e3=0x7f0800ab;

        @DrawableRes
        public static final int emoji_0030=0x7f0800ac;

        @DrawableRes
        public static final int emoji_0031=0x7f0800ad;

        @DrawableRes
        public static final int emoji_0032=0x7f0800ae;

        @DrawableRes
        public static final int emoji_0033=0x7f0800af;

        @DrawableRes
        public static final int emoji_0034=0x7f0800b0;

        @DrawableRes
        public static final int emoji_0035=0x7f0800b1;

        @DrawableRes
        public static final int emoji_0036=0x7f0800b2;

        @DrawableRes
        public static final int emoji_0037=0x7f0800b3;

        @DrawableRes
        public static final int emoji_0038=0x7f0800b4;

        @DrawableRes
        public static final int emoji_0039=0x7f0800b5;

        @DrawableRes
        public static final int emoji_00a9=0x7f0800b6;

        @DrawableRes
        public static final int emoji_00ae=0x7f0800b7;

        /**
         * Ordering is by characters, so emoji_1655 falls between emoji_00ae and emoji_1f004: after
         * the shared "emoji_1", '6' (0x36) sorts below 'f' (0x66).
         */
        @DrawableRes
        public static final int emoji_1655=0x7f0800b8;

        @DrawableRes
        public static final int emoji_1f004=0x7f0800b9;

        @DrawableRes
        public static final int emoji_1f0cf=0x7f0800ba;

        @DrawableRes
        public static final int emoji_1f170=0x7f0800bb;

        @DrawableRes
        public static final int emoji_1f171=0x7f0800bc;

        @DrawableRes
        public static final int emoji_1f17e=0x7f0800bd;

        @DrawableRes
        public static final int emoji_1f17f=0x7f0800be;

        @DrawableRes
        public static final int emoji_1f18e=0x7f0800bf;

        @DrawableRes
        public static final int emoji_1f191=0x7f0800c0;

        @DrawableRes
        public static final int emoji_1f192=0x7f0800c1;

        @DrawableRes
        public static final int emoji_1f193=0x7f0800c2;

        @DrawableRes
        public static final int emoji_1f194=0x7f0800c3;

        @DrawableRes
        public static final int emoji_1f195=0x7f0800c4;

        @DrawableRes
        public static final int emoji_1f196=0x7f0800c5;

        @DrawableRes
        public static final int emoji_1f197=0x7f0800c6;

        @DrawableRes
        public static final int emoji_1f198=0x7f0800c7;

        @DrawableRes
        public static final int emoji_1f199=0x7f0800c8;

        @DrawableRes
        public static final int emoji_1f19a=0x7f0800c9;

        @DrawableRes
        public static final int emoji_1f1e6_1f1e8=0x7f0800ca;

        @DrawableRes
        public static final int emoji_1f1e6_1f1e9=0x7f0800cb;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ea=0x7f0800cc;

        @DrawableRes
        public static final int emoji_1f1e6_1f1eb=0x7f0800cd;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ec=0x7f0800ce;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ee=0x7f0800cf;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f1=0x7f0800d0;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f2=0x7f0800d1;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f4=0x7f0800d2;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f6=0x7f0800d3;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f7=0x7f0800d4;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f8=0x7f0800d5;

        @DrawableRes
        public static final int emoji_1f1e6_1f1f9=0x7f0800d6;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fa=0x7f0800d7;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fc=0x7f0800d8;

        @DrawableRes
        public static final int emoji_1f1e6_1f1fd=0x7f0800d9;

        @DrawableRes
        public static final int emoji_1f1e6_1f1ff=0x7f0800da;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e6=0x7f0800db;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e7=0x7f0800dc;

        @DrawableRes
        public static final int emoji_1f1e7_1f1e9=0x7f0800dd;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ea=0x7f0800de;

        @DrawableRes
        public static final int emoji_1f1e7_1f1eb=0x7f0800df;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ec=0x7f0800e0;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ed=0x7f0800e1;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ee=0x7f0800e2;

        @DrawableRes
        public static final int emoji_1f1e7_1f1ef=0x7f0800e3;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f1=0x7f0800e4;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f2=0x7f0800e5;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f3=0x7f0800e6;

        @DrawableRes
        public static final int emoji_1f1e7_1f1f4=0x7f0800e7;
        /**
         * From here to emoji_1f237 the blank line between annotation and field is dropped. The
         * numbering carries straight on from emoji_1f1e7_1f1f4 (0x7f0800e7) to 0x7f0800e8.
         */
        @DrawableRes
        public static final int emoji_1f1e7_1f1f6 = 0x7f0800e8;
        @DrawableRes
        public static final int emoji_1f1e7_1f1f7 = 0x7f0800e9;
        @DrawableRes
        public static final int emoji_1f1e7_1f1f8 = 0x7f0800ea;
        @DrawableRes
        public static final int emoji_1f1e7_1f1f9 = 0x7f0800eb;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fb = 0x7f0800ec;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fc = 0x7f0800ed;
        @DrawableRes
        public static final int emoji_1f1e7_1f1fe = 0x7f0800ee;
        @DrawableRes
        public static final int emoji_1f1e7_1f1ff = 0x7f0800ef;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e6 = 0x7f0800f0;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e8 = 0x7f0800f1;
        @DrawableRes
        public static final int emoji_1f1e8_1f1e9 = 0x7f0800f2;
        @DrawableRes
        public static final int emoji_1f1e8_1f1eb = 0x7f0800f3;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ec = 0x7f0800f4;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ed = 0x7f0800f5;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ee = 0x7f0800f6;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f0 = 0x7f0800f7;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f1 = 0x7f0800f8;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f2 = 0x7f0800f9;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f3 = 0x7f0800fa;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f4 = 0x7f0800fb;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f5 = 0x7f0800fc;
        @DrawableRes
        public static final int emoji_1f1e8_1f1f7 = 0x7f0800fd;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fa = 0x7f0800fe;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fb = 0x7f0800ff;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fc = 0x7f080100;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fd = 0x7f080101;
        @DrawableRes
        public static final int emoji_1f1e8_1f1fe = 0x7f080102;
        @DrawableRes
        public static final int emoji_1f1e8_1f1ff = 0x7f080103;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ea = 0x7f080104;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ec = 0x7f080105;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ef = 0x7f080106;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f0 = 0x7f080107;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f2 = 0x7f080108;
        @DrawableRes
        public static final int emoji_1f1e9_1f1f4 = 0x7f080109;
        @DrawableRes
        public static final int emoji_1f1e9_1f1ff = 0x7f08010a;
        @DrawableRes
        public static final int emoji_1f1ea_1f1e6 = 0x7f08010b;
        @DrawableRes
        public static final int emoji_1f1ea_1f1e8 = 0x7f08010c;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ea = 0x7f08010d;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ec = 0x7f08010e;
        @DrawableRes
        public static final int emoji_1f1ea_1f1ed = 0x7f08010f;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f7 = 0x7f080110;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f8 = 0x7f080111;
        @DrawableRes
        public static final int emoji_1f1ea_1f1f9 = 0x7f080112;
        @DrawableRes
        public static final int emoji_1f1ea_1f1fa = 0x7f080113;
        @DrawableRes
        public static final int emoji_1f1eb_1f1ee = 0x7f080114;
        @DrawableRes
        public static final int emoji_1f1eb_1f1ef = 0x7f080115;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f0 = 0x7f080116;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f2 = 0x7f080117;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f4 = 0x7f080118;
        @DrawableRes
        public static final int emoji_1f1eb_1f1f7 = 0x7f080119;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e6 = 0x7f08011a;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e7 = 0x7f08011b;
        @DrawableRes
        public static final int emoji_1f1ec_1f1e9 = 0x7f08011c;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ea = 0x7f08011d;
        @DrawableRes
        public static final int emoji_1f1ec_1f1eb = 0x7f08011e;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ec = 0x7f08011f;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ed = 0x7f080120;
        @DrawableRes
        public static final int emoji_1f1ec_1f1ee = 0x7f080121;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f1 = 0x7f080122;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f2 = 0x7f080123;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f3 = 0x7f080124;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f5 = 0x7f080125;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f6 = 0x7f080126;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f7 = 0x7f080127;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f8 = 0x7f080128;
        @DrawableRes
        public static final int emoji_1f1ec_1f1f9 = 0x7f080129;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fa = 0x7f08012a;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fc = 0x7f08012b;
        @DrawableRes
        public static final int emoji_1f1ec_1f1fe = 0x7f08012c;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f0 = 0x7f08012d;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f2 = 0x7f08012e;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f3 = 0x7f08012f;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f7 = 0x7f080130;
        @DrawableRes
        public static final int emoji_1f1ed_1f1f9 = 0x7f080131;
        @DrawableRes
        public static final int emoji_1f1ed_1f1fa = 0x7f080132;
        @DrawableRes
        public static final int emoji_1f1ee_1f1e8 = 0x7f080133;
        @DrawableRes
        public static final int emoji_1f1ee_1f1e9 = 0x7f080134;
        @DrawableRes
        public static final int emoji_1f1ee_1f1ea = 0x7f080135;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f1 = 0x7f080136;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f2 = 0x7f080137;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f3 = 0x7f080138;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f4 = 0x7f080139;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f6 = 0x7f08013a;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f7 = 0x7f08013b;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f8 = 0x7f08013c;
        @DrawableRes
        public static final int emoji_1f1ee_1f1f9 = 0x7f08013d;
        @DrawableRes
        public static final int emoji_1f1ef_1f1ea = 0x7f08013e;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f2 = 0x7f08013f;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f4 = 0x7f080140;
        @DrawableRes
        public static final int emoji_1f1ef_1f1f5 = 0x7f080141;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ea = 0x7f080142;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ec = 0x7f080143;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ed = 0x7f080144;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ee = 0x7f080145;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f2 = 0x7f080146;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f3 = 0x7f080147;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f5 = 0x7f080148;
        @DrawableRes
        public static final int emoji_1f1f0_1f1f7 = 0x7f080149;
        @DrawableRes
        public static final int emoji_1f1f0_1f1fc = 0x7f08014a;
        @DrawableRes
        public static final int emoji_1f1f0_1f1fe = 0x7f08014b;
        @DrawableRes
        public static final int emoji_1f1f0_1f1ff = 0x7f08014c;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e6 = 0x7f08014d;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e7 = 0x7f08014e;
        @DrawableRes
        public static final int emoji_1f1f1_1f1e8 = 0x7f08014f;
        @DrawableRes
        public static final int emoji_1f1f1_1f1ee = 0x7f080150;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f0 = 0x7f080151;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f7 = 0x7f080152;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f8 = 0x7f080153;
        @DrawableRes
        public static final int emoji_1f1f1_1f1f9 = 0x7f080154;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fa = 0x7f080155;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fb = 0x7f080156;
        @DrawableRes
        public static final int emoji_1f1f1_1f1fe = 0x7f080157;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e6 = 0x7f080158;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e8 = 0x7f080159;
        @DrawableRes
        public static final int emoji_1f1f2_1f1e9 = 0x7f08015a;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ea = 0x7f08015b;
        @DrawableRes
        public static final int emoji_1f1f2_1f1eb = 0x7f08015c;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ec = 0x7f08015d;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ed = 0x7f08015e;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f0 = 0x7f08015f;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f1 = 0x7f080160;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f2 = 0x7f080161;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f3 = 0x7f080162;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f4 = 0x7f080163;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f5 = 0x7f080164;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f6 = 0x7f080165;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f7 = 0x7f080166;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f8 = 0x7f080167;
        @DrawableRes
        public static final int emoji_1f1f2_1f1f9 = 0x7f080168;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fa = 0x7f080169;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fb = 0x7f08016a;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fc = 0x7f08016b;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fd = 0x7f08016c;
        @DrawableRes
        public static final int emoji_1f1f2_1f1fe = 0x7f08016d;
        @DrawableRes
        public static final int emoji_1f1f2_1f1ff = 0x7f08016e;
        @DrawableRes
        public static final int emoji_1f1f3_1f1e6 = 0x7f08016f;
        @DrawableRes
        public static final int emoji_1f1f3_1f1e8 = 0x7f080170;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ea = 0x7f080171;
        @DrawableRes
        public static final int emoji_1f1f3_1f1eb = 0x7f080172;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ec = 0x7f080173;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ee = 0x7f080174;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f1 = 0x7f080175;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f4 = 0x7f080176;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f5 = 0x7f080177;
        @DrawableRes
        public static final int emoji_1f1f3_1f1f7 = 0x7f080178;
        @DrawableRes
        public static final int emoji_1f1f3_1f1fa = 0x7f080179;
        @DrawableRes
        public static final int emoji_1f1f3_1f1ff = 0x7f08017a;
        @DrawableRes
        public static final int emoji_1f1f4_1f1f2 = 0x7f08017b;
        @DrawableRes
        public static final int emoji_1f1f5_1f1e6 = 0x7f08017c;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ea = 0x7f08017d;
        @DrawableRes
        public static final int emoji_1f1f5_1f1eb = 0x7f08017e;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ec = 0x7f08017f;
        @DrawableRes
        public static final int emoji_1f1f5_1f1ed = 0x7f080180;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f0 = 0x7f080181;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f1 = 0x7f080182;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f2 = 0x7f080183;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f3 = 0x7f080184;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f7 = 0x7f080185;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f8 = 0x7f080186;
        @DrawableRes
        public static final int emoji_1f1f5_1f1f9 = 0x7f080187;
        @DrawableRes
        public static final int emoji_1f1f5_1f1fc = 0x7f080188;
        @DrawableRes
        public static final int emoji_1f1f5_1f1fe = 0x7f080189;
        @DrawableRes
        public static final int emoji_1f1f6_1f1e6 = 0x7f08018a;
        @DrawableRes
        public static final int emoji_1f1f7_1f1ea = 0x7f08018b;
        @DrawableRes
        public static final int emoji_1f1f7_1f1f4 = 0x7f08018c;
        @DrawableRes
        public static final int emoji_1f1f7_1f1f8 = 0x7f08018d;
        @DrawableRes
        public static final int emoji_1f1f7_1f1fa = 0x7f08018e;
        @DrawableRes
        public static final int emoji_1f1f7_1f1fc = 0x7f08018f;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e6 = 0x7f080190;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e7 = 0x7f080191;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e8 = 0x7f080192;
        @DrawableRes
        public static final int emoji_1f1f8_1f1e9 = 0x7f080193;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ea = 0x7f080194;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ec = 0x7f080195;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ed = 0x7f080196;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ee = 0x7f080197;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ef = 0x7f080198;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f0 = 0x7f080199;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f1 = 0x7f08019a;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f2 = 0x7f08019b;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f3 = 0x7f08019c;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f4 = 0x7f08019d;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f7 = 0x7f08019e;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f8 = 0x7f08019f;
        @DrawableRes
        public static final int emoji_1f1f8_1f1f9 = 0x7f0801a0;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fb = 0x7f0801a1;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fd = 0x7f0801a2;
        @DrawableRes
        public static final int emoji_1f1f8_1f1fe = 0x7f0801a3;
        @DrawableRes
        public static final int emoji_1f1f8_1f1ff = 0x7f0801a4;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e6 = 0x7f0801a5;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e8 = 0x7f0801a6;
        @DrawableRes
        public static final int emoji_1f1f9_1f1e9 = 0x7f0801a7;
        @DrawableRes
        public static final int emoji_1f1f9_1f1eb = 0x7f0801a8;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ec = 0x7f0801a9;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ed = 0x7f0801aa;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ef = 0x7f0801ab;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f0 = 0x7f0801ac;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f1 = 0x7f0801ad;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f2 = 0x7f0801ae;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f3 = 0x7f0801af;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f4 = 0x7f0801b0;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f7 = 0x7f0801b1;
        @DrawableRes
        public static final int emoji_1f1f9_1f1f9 = 0x7f0801b2;
        @DrawableRes
        public static final int emoji_1f1f9_1f1fb = 0x7f0801b3;
        @DrawableRes
        public static final int emoji_1f1f9_1f1fc = 0x7f0801b4;
        @DrawableRes
        public static final int emoji_1f1f9_1f1ff = 0x7f0801b5;
        @DrawableRes
        public static final int emoji_1f1fa_1f1e6 = 0x7f0801b6;
        @DrawableRes
        public static final int emoji_1f1fa_1f1ec = 0x7f0801b7;
        @DrawableRes
        public static final int emoji_1f1fa_1f1f2 = 0x7f0801b8;
        @DrawableRes
        public static final int emoji_1f1fa_1f1f8 = 0x7f0801b9;
        @DrawableRes
        public static final int emoji_1f1fa_1f1fe = 0x7f0801ba;
        @DrawableRes
        public static final int emoji_1f1fa_1f1ff = 0x7f0801bb;
        @DrawableRes
        public static final int emoji_1f1fb_1f1e6 = 0x7f0801bc;
        @DrawableRes
        public static final int emoji_1f1fb_1f1e8 = 0x7f0801bd;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ea = 0x7f0801be;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ec = 0x7f0801bf;
        @DrawableRes
        public static final int emoji_1f1fb_1f1ee = 0x7f0801c0;
        @DrawableRes
        public static final int emoji_1f1fb_1f1f3 = 0x7f0801c1;
        @DrawableRes
        public static final int emoji_1f1fb_1f1fa = 0x7f0801c2;
        @DrawableRes
        public static final int emoji_1f1fc_1f1eb = 0x7f0801c3;
        @DrawableRes
        public static final int emoji_1f1fc_1f1f8 = 0x7f0801c4;
        @DrawableRes
        public static final int emoji_1f1fd_1f1f0 = 0x7f0801c5;
        @DrawableRes
        public static final int emoji_1f1fe_1f1ea = 0x7f0801c6;
        @DrawableRes
        public static final int emoji_1f1fe_1f1f9 = 0x7f0801c7;
        @DrawableRes
        public static final int emoji_1f1ff_1f1e6 = 0x7f0801c8;
        @DrawableRes
        public static final int emoji_1f1ff_1f1f2 = 0x7f0801c9;
        @DrawableRes
        public static final int emoji_1f1ff_1f1fc = 0x7f0801ca;
        @DrawableRes
        public static final int emoji_1f201 = 0x7f0801cb;
        @DrawableRes
        public static final int emoji_1f202 = 0x7f0801cc;
        @DrawableRes
        public static final int emoji_1f21a = 0x7f0801cd;
        @DrawableRes
        public static final int emoji_1f22f = 0x7f0801ce;
        @DrawableRes
        public static final int emoji_1f232 = 0x7f0801cf;
        @DrawableRes
        public static final int emoji_1f233 = 0x7f0801d0;
        @DrawableRes
        public static final int emoji_1f234 = 0x7f0801d1;
        @DrawableRes
        public static final int emoji_1f235 = 0x7f0801d2;
        @DrawableRes
        public static final int emoji_1f236 = 0x7f0801d3;
        /**
         * Ends the two-line emoji run at 0x7f0801d4. The next field, lahei, is 0x7f080745, which
         * is still higher, so drawable values keep rising through the change of layout.
         */
        @DrawableRes
        public static final int emoji_1f237 = 0x7f0801d4;
    /**
     * The shallower one-line declarations from lahei to zuzu are still members of drawable, not of
     * R2 itself. No brace closes drawable until after zuzu, so the reference is R2.drawable.lahei,
     * and R2.lahei does not exist.
     */
    @DrawableRes public static final int lahei = 0x7f080745;
    @DrawableRes public static final int laheiliebiao = 0x7f080746;
    @DrawableRes public static final int launch = 0x7f080747;
    @DrawableRes public static final int lianzai = 0x7f080748;
    @DrawableRes public static final int lixian_wu = 0x7f080749;
    @DrawableRes public static final int lt_animated_loading = 0x7f08074a;
    @DrawableRes public static final int lt_close = 0x7f08074b;
    @DrawableRes public static final int lt_loading = 0x7f08074c;
    @DrawableRes public static final int meiyoushuju = 0x7f08074d;
    @DrawableRes public static final int monthly_status_bg = 0x7f08074e;
    @DrawableRes public static final int morentouxiang = 0x7f08074f;
    @DrawableRes public static final int morentu1 = 0x7f080750;
    @DrawableRes public static final int motiegushi = 0x7f080751;
    @DrawableRes public static final int mulu_fenixiang = 0x7f080752;
    @DrawableRes public static final int mulu_fenixiang_hui = 0x7f080753;
    @DrawableRes public static final int mulu_gengduo = 0x7f080754;
    @DrawableRes public static final int mulu_gengduo_hui = 0x7f080755;
    @DrawableRes public static final int mulu_huancun = 0x7f080756;
    @DrawableRes public static final int mytype_btn_bg = 0x7f080757;
    @DrawableRes public static final int nav_faxian_moren = 0x7f080758;
    @DrawableRes public static final int nav_faxian_xuanhong = 0x7f080759;
    @DrawableRes public static final int nav_paihangbang_moren = 0x7f08075a;
    @DrawableRes public static final int nav_paihangbang_xuanzhong = 0x7f08075b;
    @DrawableRes public static final int nav_shengyin_moren = 0x7f08075c;
    @DrawableRes public static final int nav_shengyin_xuanzhong = 0x7f08075d;
    @DrawableRes public static final int nav_shouye_moren = 0x7f08075e;
    @DrawableRes public static final int nav_shouye_xuanzhong = 0x7f08075f;
    @DrawableRes public static final int nav_wode_moren = 0x7f080760;
    @DrawableRes public static final int nav_wode_xuanzhong = 0x7f080761;
    @DrawableRes public static final int navigation_empty_icon = 0x7f080762;
    @DrawableRes public static final int notification_action_background = 0x7f080763;
    @DrawableRes public static final int notification_bg = 0x7f080764;
    @DrawableRes public static final int notification_bg_low = 0x7f080765;
    @DrawableRes public static final int notification_bg_low_normal = 0x7f080766;
    @DrawableRes public static final int notification_bg_low_pressed = 0x7f080767;
    @DrawableRes public static final int notification_bg_normal = 0x7f080768;
    @DrawableRes public static final int notification_bg_normal_pressed = 0x7f080769;
    @DrawableRes public static final int notification_icon_background = 0x7f08076a;
    @DrawableRes public static final int notification_template_icon_bg = 0x7f08076b;
    @DrawableRes public static final int notification_template_icon_low_bg = 0x7f08076c;
    @DrawableRes public static final int notification_tile_bg = 0x7f08076d;
    @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7f08076e;
    @DrawableRes public static final int orca_attach_camera_normal = 0x7f08076f;
    @DrawableRes public static final int orca_attach_camera_pressed = 0x7f080770;
    @DrawableRes public static final int orca_attach_location_normal = 0x7f080771;
    @DrawableRes public static final int orca_attach_location_pressed = 0x7f080772;
    @DrawableRes public static final int orca_attach_photo_normal = 0x7f080773;
    @DrawableRes public static final int orca_attach_photo_pressed = 0x7f080774;
    @DrawableRes public static final int orca_attachments_arrow = 0x7f080775;
    @DrawableRes public static final int orca_attachments_arrow_reversed = 0x7f080776;
    @DrawableRes public static final int orca_composer_divider_horizontal = 0x7f080777;
    @DrawableRes public static final int orca_composer_divider_vertical = 0x7f080778;
    @DrawableRes public static final int orca_composer_popup_active_normal = 0x7f080779;
    @DrawableRes public static final int orca_composer_popup_active_pressed = 0x7f08077a;
    @DrawableRes public static final int orca_composer_popup_normal = 0x7f08077b;
    @DrawableRes public static final int orca_composer_popup_pressed = 0x7f08077c;
    @DrawableRes public static final int orca_composer_tab = 0x7f08077d;
    @DrawableRes public static final int orca_composer_tab_active = 0x7f08077e;
    @DrawableRes public static final int orca_composer_tab_dark = 0x7f08077f;
    @DrawableRes public static final int orca_composer_tab_pressed = 0x7f080780;
    @DrawableRes public static final int orca_composer_top_divider = 0x7f080781;
    @DrawableRes public static final int orca_emoji_backspace_back_normal = 0x7f080782;
    @DrawableRes public static final int orca_emoji_backspace_front_normal = 0x7f080783;
    @DrawableRes public static final int orca_emoji_backspace_front_pressed = 0x7f080784;
    @DrawableRes public static final int orca_emoji_category_cars = 0x7f080785;
    @DrawableRes public static final int orca_emoji_category_nature = 0x7f080786;
    @DrawableRes public static final int orca_emoji_category_objects = 0x7f080787;
    @DrawableRes public static final int orca_emoji_category_people = 0x7f080788;
    @DrawableRes public static final int orca_emoji_category_punctuation = 0x7f080789;
    @DrawableRes public static final int orca_emoji_more_back_normal = 0x7f08078a;
    @DrawableRes public static final int orca_emoji_more_front_normal = 0x7f08078b;
    @DrawableRes public static final int orca_emoji_more_front_pressed = 0x7f08078c;
    @DrawableRes public static final int paihangbang_dashang = 0x7f08078d;
    @DrawableRes public static final int paihangbang_dashang_liang = 0x7f08078e;
    @DrawableRes public static final int paihangbang_dianzan = 0x7f08078f;
    @DrawableRes public static final int paihangbang_dianzan2 = 0x7f080790;
    @DrawableRes public static final int paihangbang_dianzan_liang = 0x7f080791;
    @DrawableRes public static final int paihangbang_fenxiang = 0x7f080792;
    @DrawableRes public static final int paihangbang_fenxiang_liang = 0x7f080793;
    @DrawableRes public static final int paihangbang_guankanshuliang = 0x7f080794;
    @DrawableRes public static final int paihangbang_guankanshuliang_liang = 0x7f080795;
    @DrawableRes public static final int paihangbang_pinglun = 0x7f080796;
    @DrawableRes public static final int paihangbang_pinglun_liang = 0x7f080797;
    @DrawableRes public static final int paihangbang_shoucang = 0x7f080798;
    @DrawableRes public static final int paihangbang_shoucang_liang = 0x7f080799;
    @DrawableRes public static final int pinglun = 0x7f08079a;
    @DrawableRes public static final int po_seekbar = 0x7f08079b;
    @DrawableRes public static final int popupwindow_bg = 0x7f08079c;
    @DrawableRes public static final int progressbar = 0x7f08079d;
    @DrawableRes public static final int qianyuezuozhe = 0x7f08079e;
    @DrawableRes public static final int qq = 0x7f08079f;
    @DrawableRes public static final int quanxianshezhi = 0x7f0807a0;
    @DrawableRes public static final int red_spot = 0x7f0807a1;
    @DrawableRes public static final int ren = 0x7f0807a2;
    @DrawableRes public static final int renzheng = 0x7f0807a3;
    @DrawableRes public static final int rongyuhuiyuan = 0x7f0807a4;
    @DrawableRes public static final int sample_footer_loading = 0x7f0807a5;
    @DrawableRes public static final int sample_footer_loading_progress = 0x7f0807a6;
    @DrawableRes public static final int select_audio = 0x7f0807a7;
    @DrawableRes public static final int select_audio_bottom = 0x7f0807a8;
    @DrawableRes public static final int select_dianzan = 0x7f0807a9;
    @DrawableRes public static final int select_find = 0x7f0807aa;
    @DrawableRes public static final int select_home = 0x7f0807ab;
    @DrawableRes public static final int select_left_big = 0x7f0807ac;
    @DrawableRes public static final int select_left_big_night = 0x7f0807ad;
    @DrawableRes public static final int select_list = 0x7f0807ae;
    @DrawableRes public static final int select_me = 0x7f0807af;
    @DrawableRes public static final int select_right_arrow = 0x7f0807b0;
    @DrawableRes public static final int select_text2 = 0x7f0807b1;
    @DrawableRes public static final int selector_danxuan = 0x7f0807b2;
    @DrawableRes public static final int selector_line = 0x7f0807b3;
    @DrawableRes public static final int selector_login_tv = 0x7f0807b4;
    @DrawableRes public static final int selector_protocal = 0x7f0807b5;
    @DrawableRes public static final int selector_tv_bg = 0x7f0807b6;
    @DrawableRes public static final int selector_tv_bg_stroke = 0x7f0807b7;
    @DrawableRes public static final int selector_tvcolor = 0x7f0807b8;
    @DrawableRes public static final int selector_zan = 0x7f0807b9;
    @DrawableRes public static final int shanchu = 0x7f0807ba;
    @DrawableRes public static final int shanchulahei = 0x7f0807bb;
    @DrawableRes public static final int shanchuquanbu = 0x7f0807bc;
    @DrawableRes public static final int shang_wu = 0x7f0807bd;
    @DrawableRes public static final int shang_wu1 = 0x7f0807be;
    @DrawableRes public static final int shang_you = 0x7f0807bf;
    @DrawableRes public static final int shang_you1 = 0x7f0807c0;
    @DrawableRes public static final int shangjiantou = 0x7f0807c1;
    @DrawableRes public static final int shape_aaa_spot = 0x7f0807c2;
    @DrawableRes public static final int shape_block_dddddd = 0x7f0807c3;
    @DrawableRes public static final int shape_circle_ffd619 = 0x7f0807c4;
    @DrawableRes public static final int shape_circle_stroke_e12929 = 0x7f0807c5;
    @DrawableRes public static final int shape_corner100_ffd619 = 0x7f0807c6;
    @DrawableRes public static final int shape_corner10_f6f6f6 = 0x7f0807c7;
    @DrawableRes public static final int shape_corner10_f6f6f6_night = 0x7f0807c8;
    @DrawableRes public static final int shape_corner15_999999 = 0x7f0807c9;
    @DrawableRes public static final int shape_corner25_btm = 0x7f0807ca;
    @DrawableRes public static final int shape_corner50_e12929 = 0x7f0807cb;
    @DrawableRes public static final int shape_corner5_e12929 = 0x7f0807cc;
    @DrawableRes public static final int shape_corner5_white = 0x7f0807cd;
    @DrawableRes public static final int shape_corner6_ffd619 = 0x7f0807ce;
    @DrawableRes public static final int shape_dcdc_line = 0x7f0807cf;
    @DrawableRes public static final int shape_dcdcdc_line = 0x7f0807d0;
    @DrawableRes public static final int shape_f1f1f1_circle = 0x7f0807d1;
    @DrawableRes public static final int shape_f1f1f1_circle_night = 0x7f0807d2;
    @DrawableRes public static final int shape_f6f6f6 = 0x7f0807d3;
    @DrawableRes public static final int shape_f6f6f6_night = 0x7f0807d4;
    @DrawableRes public static final int shape_ffd619_line = 0x7f0807d5;
    @DrawableRes public static final int shape_gradient = 0x7f0807d6;
    @DrawableRes public static final int shape_gradient_night = 0x7f0807d7;
    @DrawableRes public static final int shape_rectangle_0 = 0x7f0807d8;
    @DrawableRes public static final int shape_rectangle_e12929 = 0x7f0807d9;
    @DrawableRes public static final int shape_red_circle = 0x7f0807da;
    @DrawableRes public static final int shape_red_circle10 = 0x7f0807db;
    @DrawableRes public static final int shape_red_spot = 0x7f0807dc;
    @DrawableRes public static final int shape_stroke_dcdcdc = 0x7f0807dd;
    @DrawableRes public static final int shape_stroke_e12929 = 0x7f0807de;
    @DrawableRes public static final int shape_stroke_ffffff = 0x7f0807df;
    @DrawableRes public static final int shape_white_conner_2_bg = 0x7f0807e0;
    @DrawableRes public static final int shape_white_line = 0x7f0807e1;
    @DrawableRes public static final int shengyin = 0x7f0807e2;
    @DrawableRes public static final int shengyin_gengduo = 0x7f0807e3;
    @DrawableRes public static final int shezhi = 0x7f0807e4;
    @DrawableRes public static final int shoucang = 0x7f0807e5;
    @DrawableRes public static final int shoucang2 = 0x7f0807e6;
    @DrawableRes public static final int shouye_dianzan = 0x7f0807e7;
    @DrawableRes public static final int shouye_lishijilu = 0x7f0807e8;
    @DrawableRes public static final int shouye_pinglun = 0x7f0807e9;
    @DrawableRes public static final int shouye_sousuo = 0x7f0807ea;
    @DrawableRes public static final int shouye_yidianzan = 0x7f0807eb;
    @DrawableRes public static final int shu = 0x7f0807ec;
    @DrawableRes public static final int skin_btn_check = 0x7f0807ed;
    @DrawableRes public static final int skin_btn_check_box = 0x7f0807ee;
    @DrawableRes public static final int skin_btn_check_box_outline_blank = 0x7f0807ef;
    @DrawableRes public static final int skin_btn_radio = 0x7f0807f0;
    @DrawableRes public static final int skin_btn_radio_checked = 0x7f0807f1;
    @DrawableRes public static final int skin_btn_radio_unchecked = 0x7f0807f2;
    @DrawableRes public static final int sousuo = 0x7f0807f3;
    @DrawableRes public static final int sousuo_sousuo = 0x7f0807f4;
    @DrawableRes public static final int sym_keyboard_delete_holo_dark = 0x7f0807f5;
    @DrawableRes public static final int tengxunlogo = 0x7f0807f6;
    @DrawableRes public static final int thumb_bar = 0x7f0807f7;
    @DrawableRes public static final int tianjia = 0x7f0807f8;
    @DrawableRes public static final int tianjiazhaopian = 0x7f0807f9;
    @DrawableRes public static final int tianjiazhaopian2 = 0x7f0807fa;
    @DrawableRes public static final int tianjiazhaopian3 = 0x7f0807fb;
    @DrawableRes public static final int touxiang = 0x7f0807fc;
    @DrawableRes public static final int trant_bg = 0x7f0807fd;
    @DrawableRes public static final int tuijian = 0x7f0807fe;
    @DrawableRes public static final int tushu = 0x7f0807ff;
    @DrawableRes public static final int umeng_socialize_back_icon = 0x7f080800;
    @DrawableRes public static final int umeng_socialize_btn_bg = 0x7f080801;
    @DrawableRes public static final int umeng_socialize_copy = 0x7f080802;
    @DrawableRes public static final int umeng_socialize_copyurl = 0x7f080803;
    @DrawableRes public static final int umeng_socialize_delete = 0x7f080804;
    @DrawableRes public static final int umeng_socialize_edit_bg = 0x7f080805;
    @DrawableRes public static final int umeng_socialize_fav = 0x7f080806;
    @DrawableRes public static final int umeng_socialize_menu_default = 0x7f080807;
    @DrawableRes public static final int umeng_socialize_more = 0x7f080808;
    @DrawableRes public static final int umeng_socialize_qq = 0x7f080809;
    @DrawableRes public static final int umeng_socialize_qzone = 0x7f08080a;
    @DrawableRes public static final int umeng_socialize_share_music = 0x7f08080b;
    @DrawableRes public static final int umeng_socialize_share_video = 0x7f08080c;
    @DrawableRes public static final int umeng_socialize_share_web = 0x7f08080d;
    @DrawableRes public static final int umeng_socialize_sina = 0x7f08080e;
    @DrawableRes public static final int umeng_socialize_wechat = 0x7f08080f;
    @DrawableRes public static final int umeng_socialize_wxcircle = 0x7f080810;
    @DrawableRes public static final int vip = 0x7f080811;
    @DrawableRes public static final int wanjianmoshi = 0x7f080812;
    @DrawableRes public static final int weixin = 0x7f080813;
    @DrawableRes public static final int weixinzhifu = 0x7f080814;
    @DrawableRes public static final int wheel_bg = 0x7f080815;
    @DrawableRes public static final int wheel_val = 0x7f080816;
    @DrawableRes public static final int white_fanhui = 0x7f080817;
    @DrawableRes public static final int wode_diannaotougao = 0x7f080818;
    @DrawableRes public static final int wode_duguo = 0x7f080819;
    @DrawableRes public static final int wode_fenxiangapp = 0x7f08081a;
    @DrawableRes public static final int wode_huodong = 0x7f08081b;
    @DrawableRes public static final int wode_lixianliebiao = 0x7f08081c;
    @DrawableRes public static final int wode_shezhi = 0x7f08081d;
    @DrawableRes public static final int wode_shoucang = 0x7f08081e;
    @DrawableRes public static final int wode_vip = 0x7f08081f;
    @DrawableRes public static final int wode_wodehuiyuan = 0x7f080820;
    @DrawableRes public static final int wode_wodeyuepiao = 0x7f080821;
    @DrawableRes public static final int wode_wodezhuye = 0x7f080822;
    @DrawableRes public static final int wode_wodezuopin = 0x7f080823;
    @DrawableRes public static final int wode_xiaoxi = 0x7f080824;
    @DrawableRes public static final int wode_xiegegushi = 0x7f080825;
    @DrawableRes public static final int wode_xingqubiaoqian = 0x7f080826;
    @DrawableRes public static final int wode_yejianmoshi = 0x7f080827;
    @DrawableRes public static final int wode_yijianfankui = 0x7f080828;
    @DrawableRes public static final int wode_zanshang = 0x7f080829;
    @DrawableRes public static final int wodexiaoxi = 0x7f08082a;
    @DrawableRes public static final int wodezhuye_beijingtu1 = 0x7f08082b;
    @DrawableRes public static final int wodezhuye_bianji = 0x7f08082c;
    @DrawableRes public static final int wodezhuye_dianzan = 0x7f08082d;
    @DrawableRes public static final int wodezhuye_dianzan_hui = 0x7f08082e;
    @DrawableRes public static final int wodezhuye_fanhui = 0x7f08082f;
    @DrawableRes public static final int wodezhuye_gengduo = 0x7f080830;
    @DrawableRes public static final int wodezhuye_gengduo_hui = 0x7f080831;
    @DrawableRes public static final int wodezhuye_liulan = 0x7f080832;
    @DrawableRes public static final int wodezhuye_pingjia = 0x7f080833;
    @DrawableRes public static final int wodezhuye_xie = 0x7f080834;
    @DrawableRes public static final int xiajiantou = 0x7f080835;
    @DrawableRes public static final int xiala = 0x7f080836;
    @DrawableRes public static final int xialakuang = 0x7f080837;
    @DrawableRes public static final int xiepinglun = 0x7f080838;
    @DrawableRes public static final int xilie = 0x7f080839;
    @DrawableRes public static final int xinlang = 0x7f08083a;
    @DrawableRes public static final int xuanzhong = 0x7f08083b;
    @DrawableRes public static final int xuxian = 0x7f08083c;
    @DrawableRes public static final int yinhao = 0x7f08083d;
    @DrawableRes public static final int yishoucang = 0x7f08083e;
    @DrawableRes public static final int yixiazai = 0x7f08083f;
    @DrawableRes public static final int youjiantou = 0x7f080840;
    @DrawableRes public static final int youjiantou2 = 0x7f080841;
    @DrawableRes public static final int yuandian_hui = 0x7f080842;
    @DrawableRes public static final int yuepiao_bukeshiyong = 0x7f080843;
    @DrawableRes public static final int yuepiao_icon = 0x7f080844;
    @DrawableRes public static final int yuepiao_icon1 = 0x7f080845;
    @DrawableRes public static final int yuepiao_keshiyong = 0x7f080846;
    @DrawableRes public static final int yuepiao_list = 0x7f080847;
    @DrawableRes public static final int yuepiaoshuliang = 0x7f080848;
    @DrawableRes public static final int zan_hongbao = 0x7f080849;
    @DrawableRes public static final int zanshang = 0x7f08084a;
    @DrawableRes public static final int zhifubaozhifu = 0x7f08084b;
    @DrawableRes public static final int zhuanji = 0x7f08084c;
    @DrawableRes public static final int zhuzhanzuozhe = 0x7f08084d;
    @DrawableRes public static final int ziti_da = 0x7f08084e;
    @DrawableRes public static final int ziti_xiao = 0x7f08084f;
    @DrawableRes public static final int zuanshi = 0x7f080850;
    @DrawableRes public static final int zuanxie = 0x7f080851;
    @DrawableRes public static final int zuopin_wu_icon = 0x7f080852;
    /**
     * zuzu is the highest drawable id, 0x7f080853. The one-line block runs from 0x7f080745 to
     * 0x7f080853, 271 consecutive values for 271 fields.
     */
    @DrawableRes public static final int zuzu = 0x7f080853;
  
    }

  public static final class dimen {
    /**
     * The first 13 dimensions, 0x7f070000 to 0x7f07000c, are written one per line. The rest of the
     * class uses a two-line layout, which makes no difference to the compiler.
     */
    @DimenRes public static final int __picker_item_camera_size = 0x7f070000;
    @DimenRes public static final int __picker_item_directory_height = 0x7f070001;
    @DimenRes public static final int __picker_item_photo_size = 0x7f070002;
    @DimenRes public static final int __picker_iwf_actionBarSize = 0x7f070003;
    @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f070004;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    @DimenRes public static final int abc_action_bar_default_height_material = 0x7f070006;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    @DimenRes public static final int abc_action_bar_elevation_material = 0x7f070009;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
        /**
         * px_400 holds 0x7f07013f, not 400; the number in a px_ name is only text. Arithmetic done
         * on the field works on the id, so resolve it first, for example with
         * getDimensionPixelSize(R2.dimen.px_400).
         */
        @DimenRes
        public static final int px_400 = 0x7f07013f;

        @DimenRes
        public static final int px_409 = 0x7f070140;

        /**
         * Ordering follows characters, not numbers: px_409 (0x7f070140) comes before px_41
         * (0x7f070141) because, after the shared px_4, the '0' sorts below the '1'.
         */
        @DimenRes
        public static final int px_41 = 0x7f070141;

        @DimenRes
        public static final int px_42 = 0x7f070142;

        @DimenRes
        public static final int px_43 = 0x7f070143;

        @DimenRes
        public static final int px_44 = 0x7f070144;

        @DimenRes
        public static final int px_45 = 0x7f070145;

        @DimenRes
        public static final int px_450 = 0x7f070146;

        @DimenRes
        public static final int px_46 = 0x7f070147;

        @DimenRes
        public static final int px_47 = 0x7f070148;

        @DimenRes
        public static final int px_48 = 0x7f070149;

        @DimenRes
        public static final int px_49 = 0x7f07014a;

        /**
         * px_5 sits after px_49 and before px_50. '4' sorts below '5', and a name that is a prefix
         * of a longer one sorts first.
         */
        @DimenRes
        public static final int px_5 = 0x7f07014b;

        @DimenRes
        public static final int px_50 = 0x7f07014c;

        @DimenRes
        public static final int px_500 = 0x7f07014d;

        @DimenRes
        public static final int px_51 = 0x7f07014e;

        @DimenRes
        public static final int px_52 = 0x7f07014f;

        @DimenRes
        public static final int px_53 = 0x7f070150;

        @DimenRes
        public static final int px_54 = 0x7f070151;

        @DimenRes
        public static final int px_55 = 0x7f070152;

        @DimenRes
        public static final int px_558 = 0x7f070153;

        @DimenRes
        public static final int px_56 = 0x7f070154;

        @DimenRes
        public static final int px_57 = 0x7f070155;

        @DimenRes
        public static final int px_58 = 0x7f070156;

        @DimenRes
        public static final int px_581 = 0x7f070157;

        @DimenRes
        public static final int px_59 = 0x7f070158;

        @DimenRes
        public static final int px_6 = 0x7f070159;

        @DimenRes
        public static final int px_60 = 0x7f07015a;

        @DimenRes
        public static final int px_604 = 0x7f07015b;

        @DimenRes
        public static final int px_61 = 0x7f07015c;

        @DimenRes
        public static final int px_62 = 0x7f07015d;

        @DimenRes
        public static final int px_63 = 0x7f07015e;

        @DimenRes
        public static final int px_64 = 0x7f07015f;

        @DimenRes
        public static final int px_65 = 0x7f070160;

        @DimenRes
        public static final int px_66 = 0x7f070161;

        @DimenRes
        public static final int px_67 = 0x7f070162;

        @DimenRes
        public static final int px_68 = 0x7f070163;

        @DimenRes
        public static final int px_69 = 0x7f070164;

        @DimenRes
        public static final int px_7 = 0x7f070165;

        @DimenRes
        public static final int px_70 = 0x7f070166;

        @DimenRes
        public static final int px_71 = 0x7f070167;

        @DimenRes
        public static final int px_72 = 0x7f070168;

        @DimenRes
        public static final int px_730 = 0x7f070169;

        @DimenRes
        public static final int px_74 = 0x7f07016a;

        @DimenRes
        public static final int px_75 = 0x7f07016b;

        @DimenRes
        public static final int px_76 = 0x7f07016c;

        @DimenRes
        public static final int px_77 = 0x7f07016d;

        @DimenRes
        public static final int px_776 = 0x7f07016e;

        @DimenRes
        public static final int px_78 = 0x7f07016f;

        @DimenRes
        public static final int px_79 = 0x7f070170;

        @DimenRes
        public static final int px_8 = 0x7f070171;

        @DimenRes
        public static final int px_80 = 0x7f070172;

        @DimenRes
        public static final int px_82 = 0x7f070173;

        @DimenRes
        public static final int px_83 = 0x7f070174;

        @DimenRes
        public static final int px_84 = 0x7f070175;

        @DimenRes
        public static final int px_85 = 0x7f070176;

        @DimenRes
        public static final int px_86 = 0x7f070177;

        @DimenRes
        public static final int px_87 = 0x7f070178;

        @DimenRes
        public static final int px_88 = 0x7f070179;

        @DimenRes
        public static final int px_89 = 0x7f07017a;

        @DimenRes
        public static final int px_9 = 0x7f07017b;

        @DimenRes
        public static final int px_90 = 0x7f07017c;

        @DimenRes
        public static final int px_91 = 0x7f07017d;

        @DimenRes
        public static final int px_93 = 0x7f07017e;

        @DimenRes
        public static final int px_94 = 0x7f07017f;

        @DimenRes
        public static final int px_95 = 0x7f070180;

        @DimenRes
        public static final int px_957 = 0x7f070181;

        @DimenRes
        public static final int px_97 = 0x7f070182;

        @DimenRes
        public static final int px_98 = 0x7f070183;

        /**
         * The px_negative fields come after px_98 because 'n' sorts above every digit. Whatever
         * their names say, the fields themselves are positive ids such as 0x7f070184.
         */
        @DimenRes
        public static final int px_negative_24 = 0x7f070184;

        @DimenRes
        public static final int px_negative_39 = 0x7f070185;

        @DimenRes
        public static final int px_negative_400 = 0x7f070186;

        @DimenRes
        public static final int skin_dialog_list_padding_bottom_no_buttons = 0x7f070187;

        @DimenRes
        public static final int skin_dialog_list_padding_top_no_title = 0x7f070188;

        @DimenRes
        public static final int skin_dialog_padding_top = 0x7f070189;

        @DimenRes
        public static final int skin_dialog_title_divider = 0x7f07018a;

        @DimenRes
        public static final int skin_select_dialog_padding_start = 0x7f07018b;

        @DimenRes
        public static final int smallSpace = 0x7f07018c;

        @DimenRes
        public static final int sp_12 = 0x7f07018d;

        @DimenRes
        public static final int sp_14 = 0x7f07018e;

        /**
         * sp_16 closes dimen at 0x7f07018f. The two-line block spans 0x7f07013f to 0x7f07018f, 81
         * values for 81 fields.
         */
        @DimenRes
        public static final int sp_16 = 0x7f07018f;
    
    }

    public static final class color {

        /**
         * FFAFAF is a field name, not a colour literal, and Java keeps it distinct from
         * color_ffafaf (0x7f06007f). Its uppercase initial puts it first, ahead of the __picker
         * fields, because 'F' (0x46) is below '_' (0x5F).
         */
        @ColorRes
        public static final int FFAFAF = 0x7f060000;

        @ColorRes
        public static final int __picker_black_40 = 0x7f060001;

        @ColorRes
        public static final int __picker_common_primary = 0x7f060002;

        @ColorRes
        public static final int __picker_item_photo_border_n = 0x7f060003;

        @ColorRes
        public static final int __picker_item_photo_border_selected = 0x7f060004;

        @ColorRes
        public static final int __picker_pager_bg = 0x7f060005;

        @ColorRes
        public static final int __picker_selected_bg = 0x7f060006;

        @ColorRes
        public static final int __picker_text_120 = 0x7f060007;

        @ColorRes
        public static final int __picker_text_40 = 0x7f060008;

        @ColorRes
        public static final int __picker_text_80 = 0x7f060009;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000a;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f06000b;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f06000c;

        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f06000d;

        @ColorRes
        public static final int abc_color_highlight_material = 0x7f06000e;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f06000f;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060010;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060011;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060012;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f060013;

        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f060014;

        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f060015;

        @ColorRes
        public static final int abc_search_url_text = 0x7f060016;

        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f060017;

        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f060018;

        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060019;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f06001a;

        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f06001b;

        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f06001c;

        @ColorRes
        public static final int abc_tint_default = 0x7f06001d;

        @ColorRes
        public static final int abc_tint_edittext = 0x7f06001e;

        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f06001f;

        @ColorRes
        public static final int abc_tint_spinner = 0x7f060020;

        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060021;

        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060022;

        @ColorRes
        public static final int accent_material_dark = 0x7f060023;

        @ColorRes
        public static final int accent_material_light = 0x7f060024;

        @ColorRes
        public static final int bababa = 0x7f060025;

        @ColorRes
        public static final int background_floating_material_dark = 0x7f060026;

        @ColorRes
        public static final int background_floating_material_light = 0x7f060027;

        @ColorRes
        public static final int background_material_dark = 0x7f060028;

        @ColorRes
        public static final int background_material_light = 0x7f060029;

        /**
         * A name that is a prefix of another sorts directly before it. Pairs such as bg_white
         * (0x7f06002a) and bg_white_night (0x7f06002b), or black_252525 and black_252525_night,
         * therefore sit one value apart.
         */
        @ColorRes
        public static final int bg_white = 0x7f06002a;

        @ColorRes
        public static final int bg_white_night = 0x7f06002b;

        @ColorRes
        public static final int black_252525 = 0x7f06002c;

        @ColorRes
        public static final int black_252525_night = 0x7f06002d;

        @ColorRes
        public static final int black_333333 = 0x7f06002e;

        @ColorRes
        public static final int black_333333_night = 0x7f06002f;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f060030;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f060031;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f060032;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f060033;

        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f060034;

        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060035;

        @ColorRes
        public static final int button_material_dark = 0x7f060036;

        @ColorRes
        public static final int button_material_light = 0x7f060037;

        /**
         * The c fields sort as text: c100 (0x7f06003a) falls between c10 and c15, c424242 between
         * c40 and c45, and c5c5c5 between c55 and c60, since '5' (0x35) is below 'c' (0x63).
         */
        @ColorRes
        public static final int c0 = 0x7f060038;

        @ColorRes
        public static final int c10 = 0x7f060039;

        @ColorRes
        public static final int c100 = 0x7f06003a;

        @ColorRes
        public static final int c15 = 0x7f06003b;

        @ColorRes
        public static final int c20 = 0x7f06003c;

        @ColorRes
        public static final int c25 = 0x7f06003d;

        @ColorRes
        public static final int c30 = 0x7f06003e;

        @ColorRes
        public static final int c35 = 0x7f06003f;

        @ColorRes
        public static final int c40 = 0x7f060040;

        @ColorRes
        public static final int c424242 = 0x7f060041;

        @ColorRes
        public static final int c424242_night = 0x7f060042;

        @ColorRes
        public static final int c45 = 0x7f060043;

        @ColorRes
        public static final int c5 = 0x7f060044;

        @ColorRes
        public static final int c50 = 0x7f060045;

        @ColorRes
        public static final int c55 = 0x7f060046;

        @ColorRes
        public static final int c5c5c5 = 0x7f060047;

        @ColorRes
        public static final int c60 = 0x7f060048;

        @ColorRes
        public static final int c65 = 0x7f060049;

        @ColorRes
        public static final int c70 = 0x7f06004a;

        @ColorRes
        public static final int c75 = 0x7f06004b;

        @ColorRes
        public static final int c80 = 0x7f06004c;

        @ColorRes
        public static final int c85 = 0x7f06004d;

        @ColorRes
        public static final int c90 = 0x7f06004e;

        @ColorRes
        public static final int c95 = 0x7f06004f;

        @ColorRes
        public static final int cardview_dark_background = 0x7f060050;

        @ColorRes
        public static final int cardview_light_background = 0x7f060051;

        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060052;

        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060053;

        @ColorRes
        public static final int colorAccent = 0x7f060054;

        @ColorRes
        public static final int colorPrimary = 0x7f060055;

        @ColorRes
        public static final int colorPrimaryDark = 0x7f060056;

        @ColorRes
        public static final int color_121212 = 0x7f060057;

        @ColorRes
        public static final int color_2f2f2f = 0x7f060058;

        @ColorRes
        public static final int color_2f2f2f_night = 0x7f060059;

        @ColorRes
        public static final int color_424242 = 0x7f06005a;

        @ColorRes
        public static final int color_424242_night = 0x7f06005b;

        @ColorRes
        public static final int color_434343 = 0x7f06005c;

        @ColorRes
        public static final int color_474747 = 0x7f06005d;

        @ColorRes
        public static final int color_666666 = 0x7f06005e;

        @ColorRes
        public static final int color_868686 = 0x7f06005f;

        @ColorRes
        public static final int color_888888 = 0x7f060060;

        @ColorRes
        public static final int color_88cccccc = 0x7f060061;

        @ColorRes
        public static final int color_999999 = 0x7f060062;

        @ColorRes
        public static final int color_999999_night = 0x7f060063;

        @ColorRes
        public static final int color_9a9a9a = 0x7f060064;

        /**
         * Three fields carry e12929 in some form: color_E12929 (0x7f060065), color_e12929
         * (0x7f060074) and e12929 (0x7f060093). Case and prefix make them three separate ids, so
         * swapping one spelling for another points at a different resource.
         */
        @ColorRes
        public static final int color_E12929 = 0x7f060065;

        @ColorRes
        public static final int color_F9F9F9 = 0x7f060066;

        @ColorRes
        public static final int color_F9F9F9_night = 0x7f060067;

        @ColorRes
        public static final int color_FEFF8B = 0x7f060068;

        /**
         * color_FFD619 (0x7f060069) and color_ffd619 (0x7f060080) are also two separate ids. The
         * uppercase spelling sorts earlier, after color_9a9a9a and the other uppercase suffixes
         * and before color_b2b2b2.
         */
        @ColorRes
        public static final int color_FFD619 = 0x7f060069;

        @ColorRes
        public static final int color_b2b2b2 = 0x7f06006a;

        @ColorRes
        public static final int color_bab9b9 = 0x7f06006b;

        @ColorRes
        public static final int color_bdbdbd = 0x7f06006c;

        @ColorRes
        public static final int color_cccccc = 0x7f06006d;

        @ColorRes
        public static final int color_cfebeb = 0x7f06006e;

        @ColorRes
        public static final int color_d0eec7 = 0x7f06006f;

        @ColorRes
        public static final int color_d5d5d5 = 0x7f060070;

        @ColorRes
        public static final int color_d6d6d8 = 0x7f060071;

        @ColorRes
        public static final int color_dcdcdc = 0x7f060072;

        @ColorRes
        public static final int color_dddddd = 0x7f060073;

        @ColorRes
        public static final int color_e12929 = 0x7f060074;

        @ColorRes
        public static final int color_ededed = 0x7f060075;

        @ColorRes
        public static final int color_ededed_night = 0x7f060076;

        @ColorRes
        public static final int color_eeeeee = 0x7f060077;

        @ColorRes
        public static final int color_efe8e2 = 0x7f060078;

        @ColorRes
        public static final int color_f0f0f0 = 0x7f060079;

        @ColorRes
        public static final int color_f1f1f1 = 0x7f06007a;

        @ColorRes
        public static final int color_f1f1f1_night = 0x7f06007b;

        @ColorRes
        public static final int color_f2f4f6 = 0x7f06007c;

        @ColorRes
        public static final int color_f6f6f6 = 0x7f06007d;

        @ColorRes
        public static final int color_f6f6f6_night = 0x7f06007e;

        @ColorRes
        public static final int color_ffafaf = 0x7f06007f;

        @ColorRes
        public static final int color_ffd619 = 0x7f060080;

        @ColorRes
        public static final int dcdcdc = 0x7f060081;

        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060082;

        @ColorRes
        public static final int design_error = 0x7f060083;

        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060084;

        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060085;

        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060086;

        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060087;

        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060088;

        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060089;

        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06008a;

        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06008b;

        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06008c;

        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06008d;

        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06008e;

        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06008f;

        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060090;

        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060091;

        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060092;

        @ColorRes
        public static final int e12929 = 0x7f060093;

        @ColorRes
        public static final int f1f1f1 = 0x7f060094;

        @ColorRes
        public static final int foreground_material_dark = 0x7f060095;

        @ColorRes
        public static final int foreground_material_light = 0x7f060096;

        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f060097;

        @ColorRes
        public static final int highlighted_text_material_light = 0x7f060098;

        @ColorRes
        public static final int horizontal_divider = 0x7f060099;

        @ColorRes
        public static final int horizontal_vertical = 0x7f06009a;

        @ColorRes
        public static final int login_text = 0x7f06009b;

        @ColorRes
        public static final int ltLeftTextColor = 0x7f06009c;

        @ColorRes
        public static final int ltRightTextColor = 0x7f06009d;

        @ColorRes
        public static final int main_color = 0x7f06009e;

        @ColorRes
        public static final int main_color_night = 0x7f06009f;

        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600a0;

        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600a1;

        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600a2;

        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600a3;

        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600a4;

        @ColorRes
        public static final int material_grey_100 = 0x7f0600a5;

        @ColorRes
        public static final int material_grey_300 = 0x7f0600a6;

        @ColorRes
        public static final int material_grey_50 = 0x7f0600a7;

        @ColorRes
        public static final int material_grey_600 = 0x7f0600a8;

        @ColorRes
        public static final int material_grey_800 = 0x7f0600a9;

        @ColorRes
        public static final int material_grey_850 = 0x7f0600aa;

        @ColorRes
        public static final int material_grey_900 = 0x7f0600ab;

        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600ac;

        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600ad;

        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600ae;

        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600af;

        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600b0;

        @ColorRes
        public static final int primary_material_dark = 0x7f0600b1;

        @ColorRes
        public static final int primary_material_light = 0x7f0600b2;

        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600b3;

        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600b4;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600b5;

        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600b6;

        @ColorRes
        public static final int ripple_material_dark = 0x7f0600b7;

        @ColorRes
        public static final int ripple_material_light = 0x7f0600b8;

        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600b9;

        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600ba;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600bb;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600bc;

        @ColorRes
        public static final int select_serial_text = 0x7f0600bd;

        @ColorRes
        public static final int select_text = 0x7f0600be;

        @ColorRes
        public static final int select_text2 = 0x7f0600bf;

        @ColorRes
        public static final int select_text_audio = 0x7f0600c0;

        @ColorRes
        public static final int select_text_night = 0x7f0600c1;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600c2;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600c3;

        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600c4;

        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600c5;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600c6;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600c7;

        @ColorRes
        public static final int text_color_333333 = 0x7f0600c8;

        @ColorRes
        public static final int text_color_333333_night = 0x7f0600c9;

        @ColorRes
        public static final int text_color_999999 = 0x7f0600ca;

        @ColorRes
        public static final int text_color_999999_night = 0x7f0600cb;

        @ColorRes
        public static final int text_mobile = 0x7f0600cc;

        /**
         * transparency_0 through transparency_95 hold ids 0x7f0600cd to 0x7f0600e1, ordered as
         * text. So transparency_100 sits between transparency_10 and transparency_15, and
         * transparency_5 between transparency_45 and transparency_50. Each field is an id, not an
         * alpha amount.
         */
        @ColorRes
        public static final int transparency_0 = 0x7f0600cd;

        @ColorRes
        public static final int transparency_10 = 0x7f0600ce;

        @ColorRes
        public static final int transparency_100 = 0x7f0600cf;

        @ColorRes
        public static final int transparency_15 = 0x7f0600d0;

        @ColorRes
        public static final int transparency_20 = 0x7f0600d1;

        @ColorRes
        public static final int transparency_25 = 0x7f0600d2;

        @ColorRes
        public static final int transparency_30 = 0x7f0600d3;

        @ColorRes
        public static final int transparency_35 = 0x7f0600d4;

        @ColorRes
        public static final int transparency_40 = 0x7f0600d5;

        @ColorRes
        public static final int transparency_45 = 0x7f0600d6;

        @ColorRes
        public static final int transparency_5 = 0x7f0600d7;

        @ColorRes
        public static final int transparency_50 = 0x7f0600d8;

        @ColorRes
        public static final int transparency_55 = 0x7f0600d9;

        @ColorRes
        public static final int transparency_60 = 0x7f0600da;

        @ColorRes
        public static final int transparency_65 = 0x7f0600db;

        @ColorRes
        public static final int transparency_70 = 0x7f0600dc;

        @ColorRes
        public static final int transparency_75 = 0x7f0600dd;

        @ColorRes
        public static final int transparency_80 = 0x7f0600de;

        @ColorRes
        public static final int transparency_85 = 0x7f0600df;

        @ColorRes
        public static final int transparency_90 = 0x7f0600e0;

        @ColorRes
        public static final int transparency_95 = 0x7f0600e1;

        @ColorRes
        public static final int transparent = 0x7f0600e2;

        @ColorRes
        public static final int white = 0x7f0600e3;

        @ColorRes
        public static final int white_ffffff = 0x7f0600e4;

        @ColorRes
        public static final int white_ffffff_night = 0x7f0600e5;
    }
    public static final class attr {
        /**
         * CircleProgressColor and CircleProgressRingWidth open the group because their capital C
         * sorts ahead of the lowercase initials of the fields that follow.
         */
        @AttrRes
        public static final int CircleProgressColor=0x7f040000;
        @AttrRes
        public static final int CircleProgressRingWidth=0x7f040001;
        @AttrRes
        public static final int actionBarDivider=0x7f040002;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040003;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040004;
        @AttrRes
        public static final int actionBarSize=0x7f040005;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040006;
        @AttrRes
        public static final int actionBarStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040009;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f04000a;
        @AttrRes
        public static final int actionBarTheme=0x7f04000b;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000c;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000d;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000e;
        @AttrRes
        public static final int actionLayout=0x7f04000f;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f040010;
        @AttrRes
        public static final int actionMenuTextColor=0x7f040011;
        @AttrRes
        public static final int actionModeBackground=0x7f040012;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040013;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040015;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040016;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040017;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f040018;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040019;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f04001a;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f04001b;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001c;
        @AttrRes
        public static final int actionModeStyle=0x7f04001d;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f04001e;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f04001f;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f040020;
        @AttrRes
        public static final int actionProviderClass=0x7f040021;
        @AttrRes
        public static final int actionViewClass=0x7f040022;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040023;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040024;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040025;
        @AttrRes
        public static final int alertDialogStyle=0x7f040026;
        @AttrRes
        public static final int alertDialogTheme=0x7f040027;
        @AttrRes
        public static final int allowStacking=0x7f040028;
        @AttrRes
        public static final int alpha=0x7f040029;
        @AttrRes
        public static final int arrowHeadLength=0x7f04002a;
        @AttrRes
        public static final int arrowShaftLength=0x7f04002b;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f04002c;
        @AttrRes
        public static final int background=0x7f04002d;
        @AttrRes
        public static final int backgroundSplit=0x7f04002e;
        @AttrRes
        public static final int backgroundStacked=0x7f04002f;
        @AttrRes
        public static final int backgroundTint=0x7f040030;
        @AttrRes
        public static final int backgroundTintMode=0x7f040031;
        @AttrRes
        public static final int barLength=0x7f040032;
        @AttrRes
        public static final int behavior_autoHide=0x7f040033;
        @AttrRes
        public static final int behavior_hideable=0x7f040034;
        @AttrRes
        public static final int behavior_overlapTop=0x7f040035;
        @AttrRes
        public static final int behavior_peekHeight=0x7f040036;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f040037;
        @AttrRes
        public static final int borderWidth=0x7f040038;
        @AttrRes
        public static final int border_color=0x7f040039;
        @AttrRes
        public static final int border_overlay=0x7f04003a;
        @AttrRes
        public static final int border_width=0x7f04003b;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f04003c;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f04003d;
        @AttrRes
        public static final int bottomSheetStyle=0x7f04003e;
        @AttrRes
        public static final int btn_bg=0x7f04003f;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040040;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040041;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040042;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040043;
        @AttrRes
        public static final int buttonBarStyle=0x7f040044;
        @AttrRes
        public static final int buttonGravity=0x7f040045;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040046;
        @AttrRes
        public static final int buttonStyle=0x7f040047;
        @AttrRes
        public static final int buttonStyleSmall=0x7f040048;
        @AttrRes
        public static final int buttonTint=0x7f040049;
        @AttrRes
        public static final int buttonTintMode=0x7f04004a;
        @AttrRes
        public static final int cardBackgroundColor=0x7f04004b;
        @AttrRes
        public static final int cardCornerRadius=0x7f04004c;
        @AttrRes
        public static final int cardElevation=0x7f04004d;
        @AttrRes
        public static final int cardMaxElevation=0x7f04004e;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f04004f;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f040050;
        @AttrRes
        public static final int checkboxStyle=0x7f040051;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f040052;
        @AttrRes
        public static final int circle=0x7f040053;
        @AttrRes
        public static final int closeIcon=0x7f040054;
        @AttrRes
        public static final int closeItemLayout=0x7f040055;
        @AttrRes
        public static final int collapseContentDescription=0x7f040056;
        @AttrRes
        public static final int collapseIcon=0x7f040057;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f040058;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f040059;
        @AttrRes
        public static final int color=0x7f04005a;
        /**
         * R2.attr.colorAccent (0x7f04005b) and R2.color.colorAccent (0x7f060054) share a name but
         * not a kind. The attribute is resolved against a theme, while the colour is looked up
         * directly by its id. The same split holds for colorPrimary and colorPrimaryDark.
         */
        @AttrRes
        public static final int colorAccent=0x7f04005b;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f04005c;
        @AttrRes
        public static final int colorButtonNormal=0x7f04005d;
        @AttrRes
        public static final int colorControlActivated=0x7f04005e;
        @AttrRes
        public static final int colorControlHighlight=0x7f04005f;
        @AttrRes
        public static final int colorControlNormal=0x7f040060;
        @AttrRes
        public static final int colorPrimary=0x7f040061;
        @AttrRes
        public static final int colorPrimaryDark=0x7f040062;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f040063;
        @AttrRes
        public static final int commitIcon=0x7f040064;
        @AttrRes
        public static final int contentInsetEnd=0x7f040065;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f040066;
        @AttrRes
        public static final int contentInsetLeft=0x7f040067;
        @AttrRes
        public static final int contentInsetRight=0x7f040068;
        @AttrRes
        public static final int contentInsetStart=0x7f040069;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f04006a;
        @AttrRes
        public static final int contentPadding=0x7f04006b;
        @AttrRes
        public static final int contentPaddingBottom=0x7f04006c;
        @AttrRes
        public static final int contentPaddingLeft=0x7f04006d;
        @AttrRes
        public static final int contentPaddingRight=0x7f04006e;
        @AttrRes
        public static final int contentPaddingTop=0x7f04006f;
        @AttrRes
        public static final int contentScrim=0x7f040070;
        @AttrRes
        public static final int controlBackground=0x7f040071;
        @AttrRes
        public static final int counterEnabled=0x7f040072;
        @AttrRes
        public static final int counterMaxLength=0x7f040073;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f040074;
        @AttrRes
        public static final int counterTextAppearance=0x7f040075;
        @AttrRes
        public static final int customImageViewStyle=0x7f040076;
        @AttrRes
        public static final int customNavigationLayout=0x7f040077;
        @AttrRes
        public static final int defaultQueryHint=0x7f040078;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f040079;
        @AttrRes
        public static final int dialogTheme=0x7f04007a;
        @AttrRes
        public static final int displayOptions=0x7f04007b;
        @AttrRes
        public static final int divider=0x7f04007c;
        @AttrRes
        public static final int dividerColor=0x7f04007d;
        @AttrRes
        public static final int dividerDrawable=0x7f04007e;
        @AttrRes
        public static final int dividerHeight=0x7f04007f;
        @AttrRes
        public static final int dividerHorizontal=0x7f040080;
        @AttrRes
        public static final int dividerPadding=0x7f040081;
        @AttrRes
        public static final int dividerVertical=0x7f040082;
        @AttrRes
        public static final int dividerWidth=0x7f040083;
        @AttrRes
        public static final int drawableSize=0x7f040084;
        @AttrRes
        public static final int drawerArrowStyle=0x7f040085;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f040086;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f040087;
        @AttrRes
        public static final int editTextBackground=0x7f040088;
        @AttrRes
        public static final int editTextColor=0x7f040089;
        @AttrRes
        public static final int editTextStyle=0x7f04008a;
        @AttrRes
        public static final int elevation=0x7f04008b;
        @AttrRes
        public static final int emojiconAlignment=0x7f04008c;
        @AttrRes
        public static final int emojiconGridViewStyle=0x7f04008d;
        @AttrRes
        public static final int emojiconSize=0x7f04008e;
        @AttrRes
        public static final int emojiconTextLength=0x7f04008f;
        @AttrRes
        public static final int emojiconTextStart=0x7f040090;
        @AttrRes
        public static final int emojiconUseSystemDefault=0x7f040091;
        @AttrRes
        public static final int errorEnabled=0x7f040092;
        @AttrRes
        public static final int errorTextAppearance=0x7f040093;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f040094;
        @AttrRes
        public static final int expanded=0x7f040095;
        @AttrRes
        public static final int expandedTitleGravity=0x7f040096;
        @AttrRes
        public static final int expandedTitleMargin=0x7f040097;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f040098;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f040099;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f04009a;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f04009b;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f04009c;
        @AttrRes
        public static final int fabSize=0x7f04009d;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f04009e;
        @AttrRes
        public static final int gapBetweenBars=0x7f04009f;
        @AttrRes
        public static final int goIcon=0x7f0400a0;
        @AttrRes
        public static final int headerLayout=0x7f0400a1;
        @AttrRes
        public static final int height=0x7f0400a2;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400a3;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400a4;
        @AttrRes
        public static final int hintEnabled=0x7f0400a5;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400a6;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400a7;
        @AttrRes
        public static final int homeLayout=0x7f0400a8;
        @AttrRes
        public static final int horizontal_spacing=0x7f0400a9;
        @AttrRes
        public static final int icon=0x7f0400aa;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400ab;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400ac;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400ad;
        @AttrRes
        public static final int initialActivityCount=0x7f0400ae;
        @AttrRes
        public static final int insetForeground=0x7f0400af;
        @AttrRes
        public static final int isLightTheme=0x7f0400b0;
        /**
         * The isb fields form one block of 34 consecutive ids, 0x7f0400b1 to 0x7f0400d2, because
         * sorting by characters keeps names with a shared prefix together.
         */
        @AttrRes
        public static final int isb_clear_default_padding=0x7f0400b1;
        @AttrRes
        public static final int isb_indicator_color=0x7f0400b2;
        @AttrRes
        public static final int isb_indicator_custom_layout=0x7f0400b3;
        @AttrRes
        public static final int isb_indicator_custom_top_content_layout=0x7f0400b4;
        @AttrRes
        public static final int isb_indicator_text_color=0x7f0400b5;
        @AttrRes
        public static final int isb_indicator_text_size=0x7f0400b6;
        @AttrRes
        public static final int isb_indicator_type=0x7f0400b7;
        @AttrRes
        public static final int isb_max=0x7f0400b8;
        @AttrRes
        public static final int isb_min=0x7f0400b9;
        @AttrRes
        public static final int isb_progress=0x7f0400ba;
        @AttrRes
        public static final int isb_progress_value_float=0x7f0400bb;
        @AttrRes
        public static final int isb_seek_bar_type=0x7f0400bc;
        @AttrRes
        public static final int isb_show_indicator=0x7f0400bd;
        @AttrRes
        public static final int isb_text_array=0x7f0400be;
        @AttrRes
        public static final int isb_text_color=0x7f0400bf;
        @AttrRes
        public static final int isb_text_left_end=0x7f0400c0;
        @AttrRes
        public static final int isb_text_right_end=0x7f0400c1;
        @AttrRes
        public static final int isb_text_size=0x7f0400c2;
        @AttrRes
        public static final int isb_thumb_color=0x7f0400c3;
        @AttrRes
        public static final int isb_thumb_drawable=0x7f0400c4;
        @AttrRes
        public static final int isb_thumb_progress_stay=0x7f0400c5;
        @AttrRes
        public static final int isb_thumb_width=0x7f0400c6;
        @AttrRes
        public static final int isb_tick_both_end_hide=0x7f0400c7;
        @AttrRes
        public static final int isb_tick_color=0x7f0400c8;
        @AttrRes
        public static final int isb_tick_drawable=0x7f0400c9;
        @AttrRes
        public static final int isb_tick_num=0x7f0400ca;
        @AttrRes
        public static final int isb_tick_on_thumb_left_hide=0x7f0400cb;
        @AttrRes
        public static final int isb_tick_size=0x7f0400cc;
        @AttrRes
        public static final int isb_tick_type=0x7f0400cd;
        @AttrRes
        public static final int isb_track_background_bar_color=0x7f0400ce;
        @AttrRes
        public static final int isb_track_background_bar_size=0x7f0400cf;
        @AttrRes
        public static final int isb_track_progress_bar_color=0x7f0400d0;
        @AttrRes
        public static final int isb_track_progress_bar_size=0x7f0400d1;
        @AttrRes
        public static final int isb_track_rounded_corners=0x7f0400d2;
        @AttrRes
        public static final int itemBackground=0x7f0400d3;
        @AttrRes
        public static final int itemIconTint=0x7f0400d4;
        @AttrRes
        public static final int itemPadding=0x7f0400d5;
        @AttrRes
        public static final int itemTextAppearance=0x7f0400d6;
        @AttrRes
        public static final int itemTextColor=0x7f0400d7;
        @AttrRes
        public static final int keylines=0x7f0400d8;
        @AttrRes
        public static final int layout=0x7f0400d9;
        @AttrRes
        public static final int layoutManager=0x7f0400da;
        @AttrRes
        public static final int layout_anchor=0x7f0400db;
        @AttrRes
        public static final int layout_anchorGravity=0x7f0400dc;
        @AttrRes
        public static final int layout_auto_baseheight=0x7f0400dd;
        @AttrRes
        public static final int layout_auto_basewidth=0x7f0400de;
        @AttrRes
        public static final int layout_behavior=0x7f0400df;
        @AttrRes
        public static final int layout_collapseMode=0x7f0400e0;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f0400e1;
        @AttrRes
        public static final int layout_dodgeInsetEdges=0x7f0400e2;
        @AttrRes
        public static final int layout_insetEdge=0x7f0400e3;
        @AttrRes
        public static final int layout_keyline=0x7f0400e4;
        @AttrRes
        public static final int layout_scrollFlags=0x7f0400e5;
        @AttrRes
        public static final int layout_scrollInterpolator=0x7f0400e6;
        @AttrRes
        public static final int leftText=0x7f0400e7;
        @AttrRes
        public static final int leftTextColor=0x7f0400e8;
        @AttrRes
        public static final int leftTextSize=0x7f0400e9;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=0x7f0400ea;
        @AttrRes
        public static final int listDividerAlertDialog=0x7f0400eb;
        @AttrRes
        public static final int listItemLayout=0x7f0400ec;
        @AttrRes
        public static final int listLayout=0x7f0400ed;
        @AttrRes
        public static final int listMenuViewStyle=0x7f0400ee;
        @AttrRes
        public static final int listPopupWindowStyle=0x7f0400ef;
        @AttrRes
        public static final int listPreferredItemHeight=0x7f0400f0;
        @AttrRes
        public static final int listPreferredItemHeightLarge=0x7f0400f1;
        @AttrRes
        public static final int listPreferredItemHeightSmall=0x7f0400f2;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=0x7f0400f3;
        @AttrRes
        public static final int listPreferredItemPaddingRight=0x7f0400f4;
        @AttrRes
        public static final int logo=0x7f0400f5;
        @AttrRes
        public static final int logoDescription=0x7f0400f6;
        @AttrRes
        public static final int maxActionInlineWidth=0x7f0400f7;
        @AttrRes
        public static final int maxButtonHeight=0x7f0400f8;
        @AttrRes
        public static final int measureWithLargestChild=0x7f0400f9;
        @AttrRes
        public static final int menu=0x7f0400fa;
        @AttrRes
        public static final int metro_divider=0x7f0400fb;
        @AttrRes
        public static final int multiChoiceItemLayout=0x7f0400fc;
        @AttrRes
        public static final int navigationContentDescription=0x7f0400fd;
        @AttrRes
        public static final int navigationIcon=0x7f0400fe;
        @AttrRes
        public static final int navigationMode=0x7f0400ff;
        @AttrRes
        public static final int noItemText=0x7f040100;
        @AttrRes
        public static final int noItemView=0x7f040101;
        @AttrRes
        public static final int overlapAnchor=0x7f040102;
        @AttrRes
        public static final int paddingBottomNoButtons=0x7f040103;
        @AttrRes
        public static final int paddingEnd=0x7f040104;
        @AttrRes
        public static final int paddingStart=0x7f040105;
        @AttrRes
        public static final int paddingTopNoTitle=0x7f040106;
        @AttrRes
        public static final int panelBackground=0x7f040107;
        @AttrRes
        public static final int panelMenuListTheme=0x7f040108;
        @AttrRes
        public static final int panelMenuListWidth=0x7f040109;
        @AttrRes
        public static final int passwordToggleContentDescription=0x7f04010a;
        @AttrRes
        public static final int passwordToggleDrawable=0x7f04010b;
        @AttrRes
        public static final int passwordToggleEnabled=0x7f04010c;
        @AttrRes
        public static final int passwordToggleTint=0x7f04010d;
        @AttrRes
        public static final int passwordToggleTintMode=0x7f04010e;
        @AttrRes
        public static final int popupMenuStyle=0x7f04010f;
        @AttrRes
        public static final int popupTheme=0x7f040110;
        @AttrRes
        public static final int popupWindowStyle=0x7f040111;
        @AttrRes
        public static final int preserveIconSpacing=0x7f040112;
        @AttrRes
        public static final int pressedTranslationZ=0x7f040113;
        @AttrRes
        public static final int progressBarPadding=0x7f040114;
        @AttrRes
        public static final int progressBarStyle=0x7f040115;
        @AttrRes
        public static final int pstsDividerColor=0x7f040116;
        @AttrRes
        public static final int pstsDividerPadding=0x7f040117;
        @AttrRes
        public static final int pstsIndicatorColor=0x7f040118;
        @AttrRes
        public static final int pstsIndicatorHeight=0x7f040119;
        @AttrRes
        public static final int pstsScrollOffset=0x7f04011a;
        @AttrRes
        public static final int pstsShouldExpand=0x7f04011b;
        @AttrRes
        public static final int pstsTabBackground=0x7f04011c;
        @AttrRes
        public static final int pstsTabPaddingLeftRight=0x7f04011d;
        @AttrRes
        public static final int pstsTextAllCaps=0x7f04011e;
        @AttrRes
        public static final int pstsUnderlineColor=0x7f04011f;
        @AttrRes
        public static final int pstsUnderlineEqualText=0x7f040120;
        @AttrRes
        public static final int pstsUnderlineHeight=0x7f040121;
        @AttrRes
        public static final int queryBackground=0x7f040122;
        @AttrRes
        public static final int queryHint=0x7f040123;
        @AttrRes
        public static final int radioButtonStyle=0x7f040124;
        @AttrRes
        public static final int radius=0x7f040125;
        @AttrRes
        public static final int ratingBarStyle=0x7f040126;
        /**
         * From ratingBarStyleIndicator on, the declarations put spaces around '='. The change is
         * only in layout, and the values run on from 0x7f040126 to 0x7f040127.
         */
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040127;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f040128;
        @AttrRes
        public static final int reverseLayout = 0x7f040129;
        @AttrRes
        public static final int rightText = 0x7f04012a;
        @AttrRes
        public static final int rightTextColor = 0x7f04012b;
        @AttrRes
        public static final int rightTextSize = 0x7f04012c;
        @AttrRes
        public static final int rippleColor = 0x7f04012d;
        @AttrRes
        public static final int root_view_bg = 0x7f04012e;
        @AttrRes
        public static final int roundHeight = 0x7f04012f;
        @AttrRes
        public static final int roundWidth = 0x7f040130;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f040131;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f040132;
        @AttrRes
        public static final int searchHintIcon = 0x7f040133;
        @AttrRes
        public static final int searchIcon = 0x7f040134;
        @AttrRes
        public static final int searchViewStyle = 0x7f040135;
        @AttrRes
        public static final int seekBarStyle = 0x7f040136;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040137;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040138;
        @AttrRes
        public static final int showAsAction = 0x7f040139;
        @AttrRes
        public static final int showDividers = 0x7f04013a;
        @AttrRes
        public static final int showText = 0x7f04013b;
        @AttrRes
        public static final int showTitle = 0x7f04013c;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f04013d;
        @AttrRes
        public static final int skinAlertDialogBackground = 0x7f04013e;
        @AttrRes
        public static final int skinAlertDialogControlHighlightColor = 0x7f04013f;
        @AttrRes
        public static final int skinAlertDialogListDivider = 0x7f040140;
        @AttrRes
        public static final int skinAlertDialogListItemTextColor = 0x7f040141;
        @AttrRes
        public static final int skinAlertDialogMessageTextColor = 0x7f040142;
        @AttrRes
        public static final int skinAlertDialogNegativeButtonTextColor = 0x7f040143;
        @AttrRes
        public static final int skinAlertDialogNeutralButtonTextColor = 0x7f040144;
        @AttrRes
        public static final int skinAlertDialogPositiveButtonTextColor = 0x7f040145;
        @AttrRes
        public static final int skinAlertDialogTitleTextColor = 0x7f040146;
        @AttrRes
        public static final int skinListChoiceIndicatorMultiple = 0x7f040147;
        @AttrRes
        public static final int skinListChoiceIndicatorSingle = 0x7f040148;
        @AttrRes
        public static final int spanCount = 0x7f040149;
        @AttrRes
        public static final int spinBars = 0x7f04014a;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f04014b;
        @AttrRes
        public static final int spinnerStyle = 0x7f04014c;
        @AttrRes
        public static final int splitTrack = 0x7f04014d;
        @AttrRes
        public static final int srcCompat = 0x7f04014e;
        @AttrRes
        public static final int stackFromEnd = 0x7f04014f;
        @AttrRes
        public static final int state_above_anchor = 0x7f040150;
        @AttrRes
        public static final int state_collapsed = 0x7f040151;
        @AttrRes
        public static final int state_collapsible = 0x7f040152;
        @AttrRes
        public static final int statusBarBackground = 0x7f040153;
        @AttrRes
        public static final int statusBarScrim = 0x7f040154;
        @AttrRes
        public static final int subMenuArrow = 0x7f040155;
        @AttrRes
        public static final int submitBackground = 0x7f040156;
        @AttrRes
        public static final int subtitle = 0x7f040157;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f040158;
        @AttrRes
        public static final int subtitleTextColor = 0x7f040159;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f04015a;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f04015b;
        @AttrRes
        public static final int switchMinWidth = 0x7f04015c;
        @AttrRes
        public static final int switchPadding = 0x7f04015d;
        @AttrRes
        public static final int switchStyle = 0x7f04015e;
        @AttrRes
        public static final int switchTextAppearance = 0x7f04015f;
        @AttrRes
        public static final int tabBackground = 0x7f040160;
        @AttrRes
        public static final int tabContentStart = 0x7f040161;
        @AttrRes
        public static final int tabGravity = 0x7f040162;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f040163;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f040164;
        @AttrRes
        public static final int tabMaxWidth = 0x7f040165;
        @AttrRes
        public static final int tabMinWidth = 0x7f040166;
        @AttrRes
        public static final int tabMode = 0x7f040167;
        @AttrRes
        public static final int tabPadding = 0x7f040168;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f040169;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f04016a;
        @AttrRes
        public static final int tabPaddingStart = 0x7f04016b;
        @AttrRes
        public static final int tabPaddingTop = 0x7f04016c;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f04016d;
        @AttrRes
        public static final int tabTextAppearance = 0x7f04016e;
        @AttrRes
        public static final int tabTextColor = 0x7f04016f;
        @AttrRes
        public static final int textAllCaps = 0x7f040170;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040171;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040172;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040173;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040174;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040175;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040176;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040177;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040178;
        @AttrRes
        public static final int textColorError = 0x7f040179;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04017a;
        @AttrRes
        public static final int text_color = 0x7f04017b;
        @AttrRes
        public static final int theme = 0x7f04017c;
        @AttrRes
        public static final int thickness = 0x7f04017d;
        @AttrRes
        public static final int thumbTextPadding = 0x7f04017e;
        @AttrRes
        public static final int thumbTint = 0x7f04017f;
        @AttrRes
        public static final int thumbTintMode = 0x7f040180;
        @AttrRes
        public static final int tickMark = 0x7f040181;
        @AttrRes
        public static final int tickMarkTint = 0x7f040182;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040183;
        @AttrRes
        public static final int title = 0x7f040184;
        @AttrRes
        public static final int titleEnabled = 0x7f040185;
        @AttrRes
        public static final int titleMargin = 0x7f040186;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040187;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040188;
        @AttrRes
        public static final int titleMarginStart = 0x7f040189;
        @AttrRes
        public static final int titleMarginTop = 0x7f04018a;
        @AttrRes
        public static final int titleMargins = 0x7f04018b;
        @AttrRes
        public static final int titleTextAppearance = 0x7f04018c;
        @AttrRes
        public static final int titleTextColor = 0x7f04018d;
        @AttrRes
        public static final int titleTextStyle = 0x7f04018e;
        @AttrRes
        public static final int toolbarId = 0x7f04018f;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f040190;
        @AttrRes
        public static final int toolbarStyle = 0x7f040191;
        @AttrRes
        public static final int track = 0x7f040192;
        @AttrRes
        public static final int trackTint = 0x7f040193;
        @AttrRes
        public static final int trackTintMode = 0x7f040194;
        @AttrRes
        public static final int useCompatPadding = 0x7f040195;
        @AttrRes
        public static final int vertical_spacing = 0x7f040196;
        @AttrRes
        public static final int voiceIcon = 0x7f040197;
        @AttrRes
        public static final int windowActionBar = 0x7f040198;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040199;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f04019a;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f04019b;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f04019c;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f04019d;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f04019e;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f04019f;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f0401a0;
        /**
         * windowNoTitle closes the attribute ids at 0x7f0401a1. From 0x7f040000 that is 0x1a1 + 1
         * = 418 values, one per field.
         */
        @AttrRes
        public static final int windowNoTitle = 0x7f0401a1;
    
    }
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs=0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar=0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps=0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside=0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f050004;
    }

    public static final class array {
        /**
         * report_article, 0x7f030000, is the lowest value in R2; title_focus follows it at
         * 0x7f030001.
         */
        @ArrayRes
        public static final int report_article = 0x7f030000;
        @ArrayRes
        public static final int title_focus = 0x7f030001;
    }
}
