/*
 * Holds the integer IDs that layouts assign to views, so that code can look a view up by ID
 * instead of by position. One ID may be used in several layouts, so a lookup only finds a view
 * inside the hierarchy it is called on. Fields appear in ASCII name order and their values rise in
 * the same order, with gaps between some neighbours. The fields are static but not final, so they
 * are not constant expressions and cannot be switch case labels.
 */
package com.melririx.honey;

public final class R$id {
  /**
   * Names that start with an uppercase letter sort first. That is why CropOverlayView and
   * CropProgressBar, 2131230724 and 2131230725, hold the lowest values in this class.
   */
  public static int CropOverlayView = 2131230724;

  public static int CropProgressBar = 2131230725;

  /**
   * ImageView_image (2131230729), imageView (2131231040) and image_view (2131231042) are three
   * separate IDs. A lookup with one of them will not find a view tagged with either of the others.
   */
  public static int ImageView_image = 2131230729;

  public static int agreement_card = 2131230802;

  public static int appBarLayout = 2131230812;

  public static int auto_content = 2131230820;

  /**
   * This view ID has the same name as R$attr.background_image but a different value; the two
   * cannot stand in for each other.
   */
  public static int background_image = 2131230823;

  public static int bg_email = 2131230830;

  public static int bg_email_sms = 2131230831;

  public static int bg_normal = 2131230832;

  public static int bg_script_top = 2131230833;

  public static int bg_selected = 2131230834;

  public static int bg_stroke_default = 2131230835;

  public static int bg_stroke_user = 2131230836;

  public static int bg_talk_top = 2131230837;

  /**
   * bg_view (2131230838) and view_bg (2131231725) use the same words in a different order but are
   * distinct IDs.
   */
  public static int bg_view = 2131230838;

  public static int blurView = 2131230840;

  public static int bottomTabLayout = 2131230846;

  public static int bottom_layout = 2131230848;

  public static int cb_alipay = 2131230859;

  public static int cb_check = 2131230860;

  /**
   * cb_check_boy, cb_check_girl and cb_check_other are three independent, consecutive IDs,
   * 2131230861 to 2131230863. Nothing in the values links them, so any one-of-three behaviour has
   * to come from elsewhere.
   */
  public static int cb_check_boy = 2131230861;

  public static int cb_check_girl = 2131230862;

  public static int cb_check_other = 2131230863;

  public static int cb_wechat = 2131230864;

  public static int center = 2131230865;

  public static int centerCrop = 2131230866;

  public static int centerInside = 2131230867;

  public static int ck_select_checkbox = 2131230878;

  public static int cl_add_img = 2131230879;

  public static int cl_bottom = 2131230880;

  public static int cl_coin_item = 2131230881;

  public static int cl_img = 2131230882;

  public static int cl_main = 2131230883;

  public static int cl_main_bottom = 2131230884;

  public static int cl_progress_layout = 2131230886;

  public static int cl_question = 2131230887;

  public static int cl_script_detail = 2131230888;

  public static int cl_script_talk = 2131230889;

  public static int coin_info_bg = 2131230895;

  public static int compare_root = 2131230899;

  public static int content_layout = 2131230906;

  /**
   * This is a view ID, not the R$styleable.CropImageView attribute array. The two names differ
   * only in the case of the first letter.
   */
  public static int cropImageView = 2131230916;

  public static int cv_register_countdown = 2131230921;

  public static int empty_scroll = 2131230962;

  public static int et_content = 2131230970;

  public static int et_ime = 2131230971;

  public static int et_login_code = 2131230972;

  public static int et_phone = 2131230973;

  public static int et_user_intro = 2131230974;

  public static int et_user_name = 2131230975;

  public static int et_user_nick = 2131230976;

  public static int et_user_sign = 2131230977;

  public static int fitCenter = 2131230988;

  public static int fl_add = 2131230994;

  public static int fl_tag = 2131230997;

  public static int flexboxLayout = 2131231000;

  /**
   * This view ID shares its name with R$attr.foreground_image but has the unrelated value
   * 2131231003.
   */
  public static int foreground_image = 2131231003;

  public static int group_banner = 2131231015;

  /**
   * guideline1, guideline2 and guideline3 are consecutive values, 2131231020 to 2131231022. Each
   * still has to be looked up separately.
   */
  public static int guideline1 = 2131231020;

  public static int guideline2 = 2131231021;

  public static int guideline3 = 2131231022;

  public static int imageView = 2131231040;

  public static int image_view = 2131231042;

  public static int input_bg = 2131231056;

  public static int iv_add = 2131231062;

  public static int iv_agree_privacy = 2131231063;

  public static int iv_banner = 2131231068;

  public static int iv_bg = 2131231069;

  /**
   * iv_bg1 to iv_bg3 sit at 2131231070 to 2131231072, right after iv_bg (2131231069), which is a
   * fourth, distinct ID and not an alias of iv_bg1.
   */
  public static int iv_bg1 = 2131231070;

  public static int iv_bg2 = 2131231071;

  public static int iv_bg3 = 2131231072;

  public static int iv_bg_default = 2131231073;

  public static int iv_bg_user = 2131231074;

  public static int iv_change_img = 2131231077;

  public static int iv_check = 2131231078;

  public static int iv_close = 2131231081;

  public static int iv_close_introduction = 2131231082;

  public static int iv_coin_tip = 2131231083;

  /**
   * iv_delete1 to iv_delete3 are consecutive IDs, 2131231087 to 2131231089.
   */
  public static int iv_delete1 = 2131231087;

  public static int iv_delete2 = 2131231088;

  public static int iv_delete3 = 2131231089;

  public static int iv_email_logo = 2131231091;

  public static int iv_error = 2131231092;

  public static int iv_head_img = 2131231096;

  /**
   * iv_home_selected and iv_home_unselected are two separate views. The same holds for the mine
   * and msg pairs below, so showing one state and hiding the other takes two lookups.
   */
  public static int iv_home_selected = 2131231097;

  public static int iv_home_unselected = 2131231098;

  public static int iv_img = 2131231099;

  public static int iv_img_bg = 2131231100;

  public static int iv_level_tip = 2131231101;

  public static int iv_loading = 2131231102;

  public static int iv_logo = 2131231103;

  public static int iv_mine_selected = 2131231105;

  public static int iv_mine_unselected = 2131231106;

  public static int iv_msg_selected = 2131231108;

  public static int iv_msg_unselected = 2131231109;

  public static int iv_next = 2131231110;

  public static int iv_open_introduction = 2131231111;

  public static int iv_photo_view = 2131231115;

  public static int iv_qr_code = 2131231119;

  public static int iv_script_bg = 2131231123;

  public static int iv_send = 2131231125;

  public static int iv_setting = 2131231126;

  public static int iv_system_img = 2131231127;

  public static int iv_tab_bg = 2131231128;

  public static int iv_tab_boy = 2131231129;

  public static int iv_tab_girl = 2131231130;

  public static int iv_tag = 2131231131;

  public static int iv_tip = 2131231132;

  /**
   * iv_tip_copy_1 to _3 and iv_tip_detail_1 to _3 form six consecutive IDs, 2131231133 to
   * 2131231138, with the copy group ordered before the detail group.
   */
  public static int iv_tip_copy_1 = 2131231133;

  public static int iv_tip_copy_2 = 2131231134;

  public static int iv_tip_copy_3 = 2131231135;

  public static int iv_tip_detail_1 = 2131231136;

  public static int iv_tip_detail_2 = 2131231137;

  public static int iv_tip_detail_3 = 2131231138;

  public static int iv_user_bg_big = 2131231140;

  public static int iv_user_bg_replace = 2131231141;

  public static int iv_vip1 = 2131231142;

  public static int iv_vip2 = 2131231143;

  public static int ll_alipay = 2131231162;

  public static int ll_bottom = 2131231163;

  public static int ll_bottom_loading = 2131231164;

  public static int ll_buy_coin = 2131231165;

  public static int ll_buy_coin_bottom = 2131231166;

  public static int ll_check = 2131231167;

  public static int ll_content = 2131231169;

  /**
   * ll_content_1 to ll_content_3 follow ll_content (2131231169) as three further, distinct IDs.
   */
  public static int ll_content_1 = 2131231170;

  public static int ll_content_2 = 2131231171;

  public static int ll_content_3 = 2131231172;

  public static int ll_content_left = 2131231173;

  public static int ll_content_right = 2131231174;

  public static int ll_customer_service = 2131231175;

  public static int ll_empty = 2131231176;

  public static int ll_main = 2131231177;

  public static int ll_privacy = 2131231179;

  public static int ll_refresh = 2131231180;

  public static int ll_script_role_name = 2131231181;

  public static int ll_setting = 2131231182;

  public static int ll_status_fail_retry = 2131231183;

  public static int ll_status_success = 2131231184;

  public static int ll_talk = 2131231185;

  public static int ll_talk_price = 2131231186;

  public static int ll_user_identity = 2131231187;

  public static int mProgressbar = 2131231191;

  public static int main_bottom_view = 2131231204;

  public static int mask_content = 2131231206;

  public static int ns_content = 2131231290;

  public static int nsc = 2131231291;

  public static int nsv_content = 2131231292;

  public static int off = 2131231294;

  public static int on = 2131231295;

  public static int onTouch = 2131231299;

  public static int oval = 2131231317;

  /**
   * pag_tip1 to pag_tip3 are consecutive, 2131231320 to 2131231322.
   */
  public static int pag_tip1 = 2131231320;

  public static int pag_tip2 = 2131231321;

  public static int pag_tip3 = 2131231322;

  public static int progress_bar = 2131231340;

  /**
   * rcv (2131231350) and recycler_view (2131231355) are different IDs; rcv_coin_list and
   * rcv_diamond are also separate from rcv.
   */
  public static int rcv = 2131231350;

  public static int rcv_coin_list = 2131231351;

  public static int rcv_diamond = 2131231352;

  public static int rectangle = 2131231353;

  public static int recycler_view = 2131231355;

  /**
   * refreshLayout (2131231356) and refresh_layout (2131231357) differ by one and are distinct. A
   * layout that uses one spelling cannot be found through the other.
   */
  public static int refreshLayout = 2131231356;

  public static int refresh_layout = 2131231357;

  public static int rightDrawer = 2131231363;

  /**
   * rl_img1 to rl_img3 are consecutive, 2131231368 to 2131231370.
   */
  public static int rl_img1 = 2131231368;

  public static int rl_img2 = 2131231369;

  public static int rl_img3 = 2131231370;

  public static int rl_privacy_policy = 2131231372;

  public static int rl_question_title = 2131231373;

  public static int rl_user_agreement = 2131231374;

  public static int sbImageSeek = 2131231389;

  public static int sb_about_me = 2131231390;

  public static int sb_clear = 2131231391;

  public static int sb_email = 2131231393;

  public static int sb_entry_feedback = 2131231394;

  public static int sb_entry_user_report = 2131231395;

  public static int sb_logout_account = 2131231396;

  public static int sb_name = 2131231397;

  public static int sb_role_setting = 2131231398;

  public static int sb_sex = 2131231399;

  public static int sb_talk_bg = 2131231400;

  public static int sb_talk_model = 2131231401;

  public static int sb_update = 2131231402;

  /**
   * The six sfl_ IDs are consecutive, 2131231425 to 2131231430, ordered boy, girl, other, each
   * with selected before unselected.
   */
  public static int sfl_boy_selected = 2131231425;

  public static int sfl_boy_unselected = 2131231426;

  public static int sfl_girl_selected = 2131231427;

  public static int sfl_girl_unselected = 2131231428;

  public static int sfl_other_selected = 2131231429;

  public static int sfl_other_unselected = 2131231430;

  public static int shape_bg = 2131231431;

  public static int shape_coin_bottom_content = 2131231432;

  public static int shape_coin_top_change = 2131231433;

  public static int shape_identity_setting_bg = 2131231434;

  public static int shape_setting_bg = 2131231435;

  public static int slider_bar = 2131231446;

  public static int slider_image = 2131231447;

  public static int status_bar = 2131231486;

  public static int tabLayout = 2131231494;

  public static int target = 2131231509;

  public static int tb_login_titleBar = 2131231510;

  public static int title_bar = 2131231534;

  public static int topTabLayout = 2131231545;

  public static int tvNum = 2131231556;

  public static int tv_ai_tip = 2131231557;

  public static int tv_answer = 2131231561;

  public static int tv_app_name = 2131231562;

  public static int tv_app_version = 2131231563;

  public static int tv_author = 2131231564;

  public static int tv_author_text = 2131231565;

  public static int tv_bg_default_selected = 2131231567;

  public static int tv_bg_user_selected = 2131231568;

  public static int tv_boy_text = 2131231569;

  public static int tv_business_type_name = 2131231570;

  public static int tv_buy_diamond = 2131231571;

  public static int tv_cancel = 2131231572;

  public static int tv_cancellation_account = 2131231573;

  public static int tv_chat_num = 2131231574;

  public static int tv_chat_num_title = 2131231575;

  public static int tv_coin = 2131231576;

  public static int tv_coin_add = 2131231577;

  public static int tv_coin_buy = 2131231578;

  public static int tv_coin_buy_text = 2131231579;

  public static int tv_coin_del = 2131231580;

  public static int tv_coin_price = 2131231581;

  public static int tv_coin_price_unit = 2131231582;

  public static int tv_coin_total = 2131231583;

  public static int tv_coin_total_text = 2131231584;

  public static int tv_coin_type = 2131231585;

  public static int tv_content = 2131231586;

  public static int tv_content_left = 2131231587;

  public static int tv_content_right = 2131231588;

  /**
   * tv_create_time (2131231589) and tv_created_at (2131231590) are adjacent but separate IDs.
   */
  public static int tv_create_time = 2131231589;

  public static int tv_created_at = 2131231590;

  public static int tv_desc = 2131231591;

  public static int tv_diamond = 2131231592;

  public static int tv_diamond_detail = 2131231593;

  public static int tv_diamond_title = 2131231594;

  public static int tv_discount_activity = 2131231595;

  public static int tv_edit_info = 2131231598;

  public static int tv_fans_num = 2131231599;

  public static int tv_free_coin = 2131231600;

  public static int tv_free_coin_text = 2131231601;

  public static int tv_girl_text = 2131231602;

  public static int tv_hour = 2131231603;

  public static int tv_identity_setting_title = 2131231604;

  public static int tv_image_title = 2131231605;

  public static int tv_info = 2131231606;

  public static int tv_intro = 2131231607;

  public static int tv_item = 2131231608;

  public static int tv_lead_role = 2131231609;

  /**
   * tv_left_coin_list and tv_left_coin_list_unselected are distinct IDs, 2131231610 and
   * 2131231611. The same pattern holds for the right-hand pair at 2131231644 and 2131231645.
   */
  public static int tv_left_coin_list = 2131231610;

  public static int tv_left_coin_list_unselected = 2131231611;

  public static int tv_level_tip = 2131231612;

  public static int tv_member_center = 2131231613;

  public static int tv_member_privacy = 2131231614;

  public static int tv_minute = 2131231616;

  public static int tv_model = 2131231617;

  public static int tv_msg_content = 2131231618;

  public static int tv_msg_dot = 2131231619;

  public static int tv_msg_num = 2131231620;

  public static int tv_msg_time = 2131231621;

  public static int tv_msg_title = 2131231622;

  public static int tv_name = 2131231623;

  public static int tv_next = 2131231624;

  public static int tv_nick_name = 2131231625;

  public static int tv_open_remark = 2131231627;

  public static int tv_original_price = 2131231629;

  public static int tv_pay = 2131231630;

  public static int tv_pay_title = 2131231631;

  public static int tv_picker_name = 2131231634;

  public static int tv_price = 2131231635;

  public static int tv_price_unit = 2131231636;

  public static int tv_privacy = 2131231637;

  public static int tv_privacy_policy = 2131231638;

  public static int tv_progress = 2131231639;

  public static int tv_question = 2131231640;

  public static int tv_question_index = 2131231641;

  public static int tv_question_title = 2131231642;

  public static int tv_recognition = 2131231643;

  public static int tv_right_coin_list = 2131231644;

  public static int tv_right_coin_list_unselected = 2131231645;

  public static int tv_rotate = 2131231646;

  public static int tv_save = 2131231648;

  public static int tv_save_bg = 2131231649;

  public static int tv_script_gender = 2131231650;

  public static int tv_script_name = 2131231651;

  public static int tv_script_role_name = 2131231652;

  public static int tv_second = 2131231653;

  public static int tv_selected = 2131231654;

  public static int tv_setting_title = 2131231656;

  public static int tv_slogan = 2131231657;

  public static int tv_split1 = 2131231658;

  public static int tv_split2 = 2131231659;

  public static int tv_status_fail = 2131231660;

  public static int tv_status_process = 2131231661;

  public static int tv_step1 = 2131231662;

  public static int tv_step2 = 2131231663;

  public static int tv_sure = 2131231664;

  public static int tv_tab = 2131231665;

  public static int tv_tag = 2131231666;

  /**
   * tv_tip_content_1 to tv_tip_content_3 are consecutive, 2131231669 to 2131231671.
   */
  public static int tv_tip_content_1 = 2131231669;

  public static int tv_tip_content_2 = 2131231670;

  public static int tv_tip_content_3 = 2131231671;

  public static int tv_title = 2131231672;

  public static int tv_type_name = 2131231674;

  public static int tv_unselected = 2131231675;

  public static int tv_update_content = 2131231676;

  public static int tv_update_now = 2131231677;

  public static int tv_user_agreement = 2131231680;

  public static int tv_user_gender_text = 2131231681;

  public static int tv_user_id = 2131231682;

  public static int tv_user_id_copy = 2131231683;

  /**
   * The max_length and now_length fields for user_intro and user_name are four separate IDs. Each
   * name has its own pair: intro at 2131231684 and 2131231685, name at 2131231688 and 2131231689.
   */
  public static int tv_user_intro_max_length = 2131231684;

  public static int tv_user_intro_now_length = 2131231685;

  public static int tv_user_intro_text = 2131231686;

  public static int tv_user_name = 2131231687;

  public static int tv_user_name_max_length = 2131231688;

  public static int tv_user_name_now_length = 2131231689;

  public static int tv_user_name_text = 2131231690;

  public static int user_head_icon = 2131231714;

  /**
   * viewPager (2131231722) and view_pager (2131231740) are distinct IDs, so code must use the same
   * spelling as the layout.
   */
  public static int viewPager = 2131231722;

  public static int view_banner_bottom = 2131231723;

  public static int view_banner_buy = 2131231724;

  public static int view_bg = 2131231725;

  public static int view_bottom = 2131231726;

  public static int view_bottom_bg = 2131231727;

  public static int view_center = 2131231728;

  public static int view_coin_center = 2131231729;

  public static int view_head = 2131231730;

  public static int view_home = 2131231731;

  public static int view_hour_bg = 2131231732;

  public static int view_left_split = 2131231733;

  public static int view_line = 2131231734;

  public static int view_mine = 2131231735;

  public static int view_minute_bg = 2131231736;

  public static int view_msg = 2131231737;

  public static int view_pager = 2131231740;

  public static int view_second_bg = 2131231741;

  public static int view_split = 2131231742;

  public static int view_top = 2131231743;

  public static int view_top_radius = 2131231744;

  public static int webView = 2131231752;

  /**
   * The constructor is private and empty so this holder is never instantiated.
   */
  private R$id() {
  }
}
