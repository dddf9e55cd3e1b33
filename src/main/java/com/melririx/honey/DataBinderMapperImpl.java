/*
 * Maps this module's layout resource ids to their generated binding classes. A static
 * SparseIntArray turns each R.layout id into a small local index. getDataBinder switches on that
 * index, checks the root view's tag string and builds the matching binding. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through a HashMap. collectDependencies returns
 * the mappers of the base adapters library and the common module. All tables are filled in static
 * initializers and must stay in step with each other and with the switch.
 */
package com.melririx.honey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.databinding.ActivityFeedBackBindingImpl;
import com.melririx.honey.databinding.ActivityMainBindingImpl;
import com.melririx.honey.databinding.ActivitySavePicBindingImpl;
import com.melririx.honey.databinding.ActivitySettingBindingImpl;
import com.melririx.honey.databinding.ActivitySplashBindingImpl;
import com.melririx.honey.databinding.ActivityUserInfoSettingBindingImpl;
import com.melririx.honey.databinding.ActivityUserReportBindingImpl;
import com.melririx.honey.databinding.FragmentHomeBindingImpl;
import com.melririx.honey.databinding.FragmentHomeImgBindingImpl;
import com.melririx.honey.databinding.FragmentMineBindingImpl;
import com.melririx.honey.databinding.FragmentMsgBindingImpl;
import com.melririx.honey.databinding.ItemSystemFeedbackItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of this
   * module's layouts. Every stored index is positive, which is what the "> 0" checks rely on. The
   * 35 is only an initial capacity.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(35);

  static {
    // The local indices are not contiguous (5, 9, 14, ...). Each one must match a case label in
    // getDataBinder, or that layout would fall through the switch and get null.
    LAYOUT_IDS.put(R.layout.activity_feed_back, 5);
    LAYOUT_IDS.put(R.layout.activity_main, 9);
    LAYOUT_IDS.put(R.layout.activity_save_pic, 14);
    LAYOUT_IDS.put(R.layout.activity_setting, 21);
    LAYOUT_IDS.put(R.layout.activity_splash, 22);
    LAYOUT_IDS.put(R.layout.activity_user_info_setting, 23);
    LAYOUT_IDS.put(R.layout.activity_user_report, 24);
    LAYOUT_IDS.put(R.layout.fragment_home, 27);
    LAYOUT_IDS.put(R.layout.fragment_home_img, 28);
    LAYOUT_IDS.put(R.layout.fragment_mine, 29);
    LAYOUT_IDS.put(R.layout.fragment_msg, 30);
    LAYOUT_IDS.put(R.layout.item_system_feedback_item, 35);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melririx.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, an id not put above gives 0, so the method skips the switch and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each supported layout's root must carry its "layout/<name>_0" tag. A known layout id with
      // no tag fails here, before any binding is created.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  5: {
          // A known layout whose tag names a different layout or variant throws instead of
          // returning null. For example, an activity_main view tagged "layout/fragment_msg_0"
          // raises IllegalArgumentException.
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_save_pic_0".equals(tag)) {
            return new ActivitySavePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_pic is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_user_info_setting_0".equals(tag)) {
            return new ActivityUserInfoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_setting is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_user_report_0".equals(tag)) {
            return new ActivityUserReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_report is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_home_img_0".equals(tag)) {
            return new FragmentHomeImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_img is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_system_feedback_item_0".equals(tag)) {
            return new ItemSystemFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_feedback_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in LAYOUT_IDS.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same "unknown" value as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares, so a tag accepted there
    // resolves here to its R.layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and a missing tag throws. Whether
    // or not the tag is present, the method ends by returning null, so no binding is ever built
    // from several views.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  public abstract static class InnerBrLookup {
    /**
     * Holds one entry, which maps 0 to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Must hold one key for each LAYOUT_IDS entry, spelled exactly as the tag checked in
     * getDataBinder. A renamed layout needs both tables and the switch updated together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // For example, "layout/activity_feed_back_0" maps to R.layout.activity_feed_back, which
      // LAYOUT_IDS then maps to local index 5.
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_save_pic_0", R.layout.activity_save_pic);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_user_info_setting_0", R.layout.activity_user_info_setting);
      sKeys.put("layout/activity_user_report_0", R.layout.activity_user_report);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_img_0", R.layout.fragment_home_img);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/item_system_feedback_item_0", R.layout.item_system_feedback_item);
    }
  }
}
