/*
 * Holds final references to three TextViews and a divider View, each set once by the constructor
 * and never reassigned.
 */
package com.melririx.honey.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final View divider;

  public ItemInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteeText, TextView dateText, TextView rewardText, View divider) {
    // The first three arguments go to ViewDataBinding unchanged, and the four views are then
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteeText = inviteeText;
    this.dateText = dateText;
    this.rewardText = rewardText;
    this.divider = divider;
  }

}
