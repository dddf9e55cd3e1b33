/*
 * Holds integer IDs of style and theme resources, applied by ID through calls such as setTheme or
 * a style attribute in XML. The fields are static but not final, so they are not constant
 * expressions.
 */
package com.melririx.honey;

public final class R$style {
  public static int AppTheme = 2131886092;

  public static int AppTheme2 = 2131886094;

  /**
   * AppTheme_Splash has the value 2131886093, which lies between AppTheme (2131886092) and
   * AppTheme2 (2131886094) even though it is listed after both. The order of the fields in the
   * source is therefore not the order of their values.
   */
  public static int AppTheme_Splash = 2131886093;

  public static int BottomAnimStyle = 2131886372;

  public static int IOSAnimStyle = 2131886378;

  public static int LeftAnimStyle = 2131886379;

  public static int RightAnimStyle = 2131886414;

  /**
   * The RoundedImageView_ styles run from 2131886415 to 2131886420 in text order, so
   * RoundedImageView_8 comes last even though 8 is the smallest suffix.
   */
  public static int RoundedImageView_10 = 2131886415;

  public static int RoundedImageView_16 = 2131886416;

  public static int RoundedImageView_18 = 2131886417;

  public static int RoundedImageView_27 = 2131886418;

  public static int RoundedImageView_40 = 2131886419;

  public static int RoundedImageView_8 = 2131886420;

  public static int ScaleAnimStyle = 2131886438;

  public static int TopAnimStyle = 2131886847;

  public static int TopRoundedCornersStyle = 2131886848;

  private R$style() {
  }
}
