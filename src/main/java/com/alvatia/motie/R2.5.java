package com.alvatia.motie;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Holds Android resource ids as named int constants so code can refer to a resource by name
 * instead of by raw number. Every field is static final with a constant initializer, so each value
 * is inlined into any class compiled against it. Changing a value here therefore does not reach
 * classes that are not recompiled; they keep the old number. Because the fields are constants,
 * they can also serve as annotation arguments and as switch case labels.
 */
public final class R2 {

  /**
   * Dimension ids. The lowercase class name follows the resource type name, so call sites read as
   * R2.dimen.name. Each id has the form 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
   * index. Here every value has the package byte 0x7f and the type byte 0x07, and the entries run
   * 0x0000 to 0x000c without gaps, giving 13 ids.
   */
  public static final class dimen {
    @DimenRes public static final int __picker_item_camera_size = 0x7f070000;
    @DimenRes public static final int __picker_item_directory_height = 0x7f070001;
    @DimenRes public static final int __picker_item_photo_size = 0x7f070002;
    @DimenRes public static final int __picker_iwf_actionBarSize = 0x7f070003;
    /**
     * Entries are listed in ascending id order, and that order matches the alphabetical order of
     * the names. A new or renamed resource can shift the entry index of every later name. Each
     * number must agree with the resource table packaged with the app. A stale value points at a
     * different dimension, or at no resource at all; in the second case the lookup fails with
     * Resources.NotFoundException.
     */
    @DimenRes public static final int abc_action_bar_content_inset_material = 0x7f070004;
    @DimenRes public static final int abc_action_bar_content_inset_with_nav = 0x7f070005;
    @DimenRes public static final int abc_action_bar_default_height_material = 0x7f070006;
    @DimenRes public static final int abc_action_bar_default_padding_end_material = 0x7f070007;
    @DimenRes public static final int abc_action_bar_default_padding_start_material = 0x7f070008;
    @DimenRes public static final int abc_action_bar_elevation_material = 0x7f070009;
    @DimenRes public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07000a;
    @DimenRes public static final int abc_action_bar_overflow_padding_end_material = 0x7f07000b;
    @DimenRes public static final int abc_action_bar_overflow_padding_start_material = 0x7f07000c;
  }

  /**
   * Drawable ids, reached as R2.drawable.name. Every value has the type byte 0x08, which keeps
   * these ids apart from the dimen ids above even when the low 16 bits are the same. The entries
   * are contiguous from 0x0745 to 0x0853. That is 0x0853 - 0x0745 + 1 = 0x010f = 271 ids, one for
   * each field.
   */
  public static final class drawable {
    @DrawableRes public static final int lahei = 0x7f080745;
    @DrawableRes public static final int laheiliebiao = 0x7f080746;
    @DrawableRes public static final int launch = 0x7f080747;
    @DrawableRes public static final int lianzai = 0x7f080748;
    @DrawableRes public static final int lixian_wu = 0x7f080749;
    /**
     * Field names must match the drawable names exactly, since the resource lookup uses these
     * numbers and no name is checked at runtime. Renaming a field without renaming the resource
     * leaves the number pointing at the old resource under a new name.
     */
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
    /**
     * Names ending in _night have their own ids, separate from the plain names. Picking between a
     * name and its _night partner happens wherever these ids are used, not in this class.
     */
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
    /**
     * The hex-like parts of names such as shape_circle_ffd619 are just text within the name.
     * Nothing in this class reads them as colors or as any other value.
     */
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
    /**
     * The umeng_socialize_ drawables take their ids from the same sequence as the app's own
     * drawables. Adding or removing any drawable anywhere in the alphabet can move these ids too.
     */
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
     * Last drawable entry, 0x0853. A drawable whose name sorts after this one would take the next
     * index, 0x0854, only if the packaged resource table assigns it that number. Copy the value
     * from that table; do not count on the next number in sequence.
     */
    @DrawableRes public static final int zuzu = 0x7f080853;
  }

}
