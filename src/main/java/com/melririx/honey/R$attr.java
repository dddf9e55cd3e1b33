/*
 * Maps each custom XML attribute name to the integer ID the Android resource system uses for it.
 * The same IDs reappear, in ascending order, inside the int arrays of R$styleable, so a value here
 * and its copy there must stay equal for the index constants in R$styleable to point at these
 * attributes. The fields are static but not final, so they are not compile-time constants: they
 * cannot serve as switch case labels or annotation values, and any code can reassign them.
 */
package com.melririx.honey;

public final class R$attr {
  /**
   * This is an attribute ID. R$id also has a background_image field, with the different value
   * 2131230823, because attribute IDs and view IDs are separate resource types and never
   * interchangeable.
   */
  public static int background_image = 2130903126;

  /**
   * The crop IDs run without a gap from 2130903416 to 2130903447, which is 32 values. That is why
   * R$styleable.CropImageView has 32 entries and its index constants count from 0 to 31.
   */
  public static int cropAspectRatioX = 2130903416;

  public static int cropAspectRatioY = 2130903417;

  public static int cropAutoZoomEnabled = 2130903418;

  public static int cropBackgroundColor = 2130903419;

  public static int cropBorderCornerColor = 2130903420;

  public static int cropBorderCornerLength = 2130903421;

  public static int cropBorderCornerOffset = 2130903422;

  public static int cropBorderCornerThickness = 2130903423;

  public static int cropBorderLineColor = 2130903424;

  public static int cropBorderLineThickness = 2130903425;

  public static int cropFixAspectRatio = 2130903426;

  public static int cropFlipHorizontally = 2130903427;

  public static int cropFlipVertically = 2130903428;

  public static int cropGuidelines = 2130903429;

  public static int cropGuidelinesColor = 2130903430;

  public static int cropGuidelinesThickness = 2130903431;

  public static int cropInitialCropWindowPaddingRatio = 2130903432;

  public static int cropMaxCropResultHeightPX = 2130903433;

  public static int cropMaxCropResultWidthPX = 2130903434;

  public static int cropMaxZoom = 2130903435;

  public static int cropMinCropResultHeightPX = 2130903436;

  public static int cropMinCropResultWidthPX = 2130903437;

  public static int cropMinCropWindowHeight = 2130903438;

  public static int cropMinCropWindowWidth = 2130903439;

  public static int cropMultiTouchEnabled = 2130903440;

  public static int cropSaveBitmapToInstanceState = 2130903441;

  public static int cropScaleType = 2130903442;

  public static int cropShape = 2130903443;

  public static int cropShowCropOverlay = 2130903444;

  public static int cropShowProgressBar = 2130903445;

  public static int cropSnapRadius = 2130903446;

  public static int cropTouchRadius = 2130903447;

  /**
   * Like background_image, this name also exists in R$id with another value, 2131231003, which is
   * a view ID.
   */
  public static int foreground_image = 2130903632;

  /**
   * The indicator IDs are not contiguous, so an index in
   * R$styleable.GradientTextIndicatorTabLayout is not an offset from this value. For example,
   * indicatorStartColor is 10 above this ID but sits at index 5.
   */
  public static int indicatorAnimDuration = 2130903697;

  public static int indicatorEndColor = 2130903701;

  public static int indicatorHeight = 2130903702;

  public static int indicatorPaddingHorizontal = 2130903704;

  public static int indicatorRadius = 2130903705;

  public static int indicatorStartColor = 2130903707;

  /**
   * The nine plv_ IDs are consecutive, 2130904084 through 2130904092, and fill
   * R$styleable.PatternLockerView in this same order.
   */
  public static int plv_color = 2130904084;

  public static int plv_enableAutoClean = 2130904085;

  public static int plv_enableHapticFeedback = 2130904086;

  public static int plv_enableSkip = 2130904087;

  public static int plv_errorColor = 2130904088;

  public static int plv_fillColor = 2130904089;

  public static int plv_freezeDuration = 2130904090;

  public static int plv_hitColor = 2130904091;

  public static int plv_lineWidth = 2130904092;

  public static int screenScale = 2130904141;

  public static int slider_icon = 2130904265;

  /**
   * The constructor is private and empty so the holder cannot be instantiated; every member is
   * read statically.
   */
  private R$attr() {
  }
}
