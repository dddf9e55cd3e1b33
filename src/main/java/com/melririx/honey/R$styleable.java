/*
 * Groups attribute IDs from R$attr into int arrays, one per custom view, with an index constant
 * for each array slot. A view passes the array to obtainStyledAttributes, then reads each
 * attribute from the returned TypedArray at the matching index constant, so an index is a position
 * in its array, not an ID. Each array lists its IDs in ascending order, and the index constants
 * follow that order. The arrays are public, non-final and shared by every reader, and their
 * elements can be reassigned.
 */
package com.melririx.honey;

public final class R$styleable {
  /**
   * Its 32 entries are R$attr.cropAspectRatioX through R$attr.cropTouchRadius. For example, index
   * 27 (CropImageView_cropShape) selects 2130903443, which is R$attr.cropShape.
   */
  public static int[] CropImageView = {2130903416, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421,
      2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430,
      2130903431, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437, 2130903438, 2130903439,
      2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447};

  public static int CropImageView_cropAspectRatioX = 0;

  public static int CropImageView_cropAspectRatioY = 1;

  public static int CropImageView_cropAutoZoomEnabled = 2;

  public static int CropImageView_cropBackgroundColor = 3;

  public static int CropImageView_cropBorderCornerColor = 4;

  public static int CropImageView_cropBorderCornerLength = 5;

  public static int CropImageView_cropBorderCornerOffset = 6;

  public static int CropImageView_cropBorderCornerThickness = 7;

  public static int CropImageView_cropBorderLineColor = 8;

  public static int CropImageView_cropBorderLineThickness = 9;

  public static int CropImageView_cropFixAspectRatio = 10;

  public static int CropImageView_cropFlipHorizontally = 11;

  public static int CropImageView_cropFlipVertically = 12;

  public static int CropImageView_cropGuidelines = 13;

  public static int CropImageView_cropGuidelinesColor = 14;

  public static int CropImageView_cropGuidelinesThickness = 15;

  public static int CropImageView_cropInitialCropWindowPaddingRatio = 16;

  public static int CropImageView_cropMaxCropResultHeightPX = 17;

  public static int CropImageView_cropMaxCropResultWidthPX = 18;

  public static int CropImageView_cropMaxZoom = 19;

  public static int CropImageView_cropMinCropResultHeightPX = 20;

  public static int CropImageView_cropMinCropResultWidthPX = 21;

  public static int CropImageView_cropMinCropWindowHeight = 22;

  public static int CropImageView_cropMinCropWindowWidth = 23;

  public static int CropImageView_cropMultiTouchEnabled = 24;

  public static int CropImageView_cropSaveBitmapToInstanceState = 25;

  public static int CropImageView_cropScaleType = 26;

  public static int CropImageView_cropShape = 27;

  public static int CropImageView_cropShowCropOverlay = 28;

  public static int CropImageView_cropShowProgressBar = 29;

  public static int CropImageView_cropSnapRadius = 30;

  /**
   * Index 31 is CropImageView.length - 1. Adding an attribute means extending the array and the
   * index constants together.
   */
  public static int CropImageView_cropTouchRadius = 31;

  /**
   * The six entries, in order, are R$attr.indicatorAnimDuration, indicatorEndColor,
   * indicatorHeight, indicatorPaddingHorizontal, indicatorRadius and indicatorStartColor.
   */
  public static int[] GradientTextIndicatorTabLayout = {2130903697, 2130903701, 2130903702, 2130903704, 2130903705,
      2130903707};

  public static int GradientTextIndicatorTabLayout_indicatorAnimDuration = 0;

  public static int GradientTextIndicatorTabLayout_indicatorEndColor = 1;

  public static int GradientTextIndicatorTabLayout_indicatorHeight = 2;

  public static int GradientTextIndicatorTabLayout_indicatorPaddingHorizontal = 3;

  public static int GradientTextIndicatorTabLayout_indicatorRadius = 4;

  /**
   * Index 5 reads GradientTextIndicatorTabLayout[5] = 2130903707, which is
   * R$attr.indicatorStartColor, even though that ID is 10 above the array's first entry.
   */
  public static int GradientTextIndicatorTabLayout_indicatorStartColor = 5;

  /**
   * The three entries are in ascending ID order: background_image (2130903126), foreground_image
   * (2130903632) and slider_icon (2130904265). That is why slider_icon has index 2 despite its
   * much larger ID.
   */
  public static int[] ImageCompareSlider = {2130903126, 2130903632, 2130904265};

  public static int ImageCompareSlider_background_image = 0;

  public static int ImageCompareSlider_foreground_image = 1;

  public static int ImageCompareSlider_slider_icon = 2;

  /**
   * This array has a single entry, so screenScale is always read at index 0.
   */
  public static int[] MaxHeightRecyclerView = {2130904141};

  public static int MaxHeightRecyclerView_screenScale = 0;

  /**
   * The nine entries are R$attr.plv_color through R$attr.plv_lineWidth, consecutive IDs in the
   * same order as the index constants below. For example, index 8 selects 2130904092.
   */
  public static int[] PatternLockerView = {2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089,
      2130904090, 2130904091, 2130904092};

  public static int PatternLockerView_plv_color = 0;

  public static int PatternLockerView_plv_enableAutoClean = 1;

  public static int PatternLockerView_plv_enableHapticFeedback = 2;

  public static int PatternLockerView_plv_enableSkip = 3;

  public static int PatternLockerView_plv_errorColor = 4;

  public static int PatternLockerView_plv_fillColor = 5;

  public static int PatternLockerView_plv_freezeDuration = 6;

  public static int PatternLockerView_plv_hitColor = 7;

  public static int PatternLockerView_plv_lineWidth = 8;

  /**
   * The constructor is private so this holder is never instantiated.
   */
  private R$styleable() {
  }
}
