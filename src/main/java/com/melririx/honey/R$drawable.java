/*
 * Holds integer IDs for drawable resources, which the resource system turns into an image or shape
 * when one is requested, for example through setBackgroundResource or setImageResource. The fields
 * are static but not final, so they are not constant expressions.
 */
package com.melririx.honey;

public final class R$drawable {
  public static int bg_color_ed6e66_radius_4 = 2131165305;

  public static int bg_selector_1c2223_10dp = 2131165312;

  public static int bg_selector_check_box = 2131165313;

  public static int bg_selector_check_box_03 = 2131165314;

  public static int bg_selector_check_box_04 = 2131165315;

  public static int bg_selector_check_box_06 = 2131165316;

  public static int bg_selector_check_box_07 = 2131165317;

  public static int bg_selector_check_box_08 = 2131165318;

  public static int bg_shape_1c2223_05_10dp = 2131165319;

  public static int bg_shape_1c2223_10dp = 2131165320;

  public static int bg_updatedialog_progress = 2131165322;

  /**
   * dot_selected and dot_unselected are separate drawables with adjacent IDs, 2131165342 and
   * 2131165343. Switching between them is left to whoever sets the drawable.
   */
  public static int dot_selected = 2131165342;

  public static int dot_unselected = 2131165343;

  public static int image_error_ic = 2131165389;

  public static int image_loading_ic = 2131165390;

  public static int shape_f5f5f5_bg_10dp = 2131165469;

  public static int shape_updatedialog_round_4 = 2131165472;

  public static int tag_bg = 2131165474;

  /**
   * The constructor is private so no instance can exist; the fields are read statically.
   */
  private R$drawable() {
  }
}
