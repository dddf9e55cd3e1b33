/*
 * Holds integer IDs of string resources, which getString resolves to text for the current locale.
 */
package com.melririx.honey;

public final class R$string {
  public static int app_name = 2131820572;

  public static int cancellation_agreement_1 = 2131820589;

  public static int common_upload_tip = 2131820645;

  public static int media_save_file_name_prefix = 2131820695;

  public static int pick_image_intent_chooser_title = 2131820769;

  /**
   * The constructor is private and empty so this holder is never instantiated.
   */
  private R$string() {
  }
}
