/*
 * Holds integer IDs of layout resources, each naming an XML view tree that the resource system
 * inflates, for example through setContentView or LayoutInflater.inflate. Names carry prefixes
 * such as activity_, dialog_, fragment_, item_ and layout_, but the resource system treats every
 * entry the same way, so the prefix is only a naming convention. Values rise in the alphabetical
 * order of the names, with gaps between some neighbours. The fields are static but not final, so
 * they are not constant expressions.
 */
package com.melririx.honey;

public final class R$layout {
  public static int activity_about_us = 2131427356;

  public static int activity_cancellation = 2131427357;

  /**
   * activity_crop_image (2131427358) and crop_image_view (2131427392) are two different layouts,
   * and inflating one does not include the other by ID alone.
   */
  public static int activity_crop_image = 2131427358;

  public static int activity_diamond_detail = 2131427359;

  public static int activity_feed_back = 2131427361;

  public static int activity_identity_setting = 2131427362;

  public static int activity_image_detail = 2131427363;

  public static int activity_login_email = 2131427364;

  public static int activity_main = 2131427365;

  public static int activity_member_center = 2131427366;

  public static int activity_msg_detail = 2131427367;

  public static int activity_msg_list = 2131427368;

  public static int activity_pay_pop = 2131427369;

  public static int activity_save_pic = 2131427374;

  public static int activity_script_bg_setting = 2131427375;

  public static int activity_script_detail = 2131427376;

  public static int activity_script_model = 2131427377;

  public static int activity_script_model_question = 2131427378;

  public static int activity_script_more_function = 2131427379;

  public static int activity_script_talk = 2131427380;

  public static int activity_setting = 2131427381;

  public static int activity_splash = 2131427382;

  public static int activity_user_info_setting = 2131427383;

  public static int activity_user_report = 2131427384;

  public static int activity_web_view = 2131427385;

  public static int crop_image_view = 2131427392;

  public static int dialog_agreement = 2131427409;

  public static int dialog_script_intro = 2131427411;

  public static int dialog_script_tip = 2131427412;

  public static int dialog_second_guide = 2131427413;

  public static int dialog_upload_tip = 2131427414;

  public static int fragment_diamond_detail = 2131427415;

  public static int fragment_home = 2131427416;

  public static int fragment_home_img = 2131427417;

  public static int fragment_mine = 2131427418;

  public static int fragment_msg = 2131427419;

  /**
   * This is a layout ID, unrelated to R$styleable.ImageCompareSlider, which is an attribute array
   * with the same words in its name.
   */
  public static int image_compare_slider = 2131427422;

  public static int item_banner = 2131427426;

  public static int item_diamond_detail = 2131427429;

  public static int item_home_img = 2131427430;

  public static int item_invite_record = 2131427431;

  public static int item_member_center_coin = 2131427432;

  public static int item_member_center_diamond = 2131427433;

  public static int item_member_package = 2131427434;

  public static int item_member_time_package = 2131427435;

  public static int item_mine_img = 2131427436;

  public static int item_msg_bottom = 2131427437;

  /**
   * item_msg_bottom (2131427437) and item_msg_bottom_main (2131427438) are adjacent but separate
   * layouts.
   */
  public static int item_msg_bottom_main = 2131427438;

  public static int item_msg_detail = 2131427439;

  public static int item_msg_order = 2131427440;

  public static int item_msg_other = 2131427441;

  public static int item_msg_script_content_ai = 2131427442;

  public static int item_msg_script_introduction_ai = 2131427443;

  public static int item_msg_script_open_remark = 2131427444;

  public static int item_msg_top = 2131427445;

  public static int item_script_model = 2131427452;

  public static int item_script_model_question = 2131427453;

  public static int item_system_feedback_item = 2131427454;

  public static int item_tab_center_view = 2131427455;

  public static int item_tab_view = 2131427456;

  public static int item_user_report = 2131427458;

  public static int layout_common_drawer = 2131427459;

  public static int layout_count_down_time = 2131427460;

  public static int layout_double_tab = 2131427461;

  public static int main_layout_bottom = 2131427467;

  public static int picker_item = 2131427532;

  public static int tab_item = 2131427540;

  public static int update_dialog = 2131427550;

  public static int window_script_model = 2131427552;

  /**
   * The constructor is private so the class stays a static holder.
   */
  private R$layout() {
  }
}
