/*
 * Concrete binding for activity_setting with no variables. It finds the eight views by id and
 * tracks one pending-rebind bit. mapBindings fills a nine-slot array: the root LinearLayout is at
 * slot 0 and the views are at slots 1 to 8 from sViewsWithIds. The private constructor casts those
 * slots into the parent's fields in parameter order. invalidateAll sets mDirtyFlags and schedules
 * a pass, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.melririx.honey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Concrete binding for activity_setting: no variables, views looked up by id. */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. For example,
        // sb_logout_account goes to slot 8, which becomes sbLogoutAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_email, 1);
        sViewsWithIds.put(R.id.tv_cancellation_account, 2);
        sViewsWithIds.put(R.id.sb_update, 3);
        sViewsWithIds.put(R.id.sb_about_me, 4);
        sViewsWithIds.put(R.id.sb_entry_feedback, 5);
        sViewsWithIds.put(R.id.sb_entry_user_report, 6);
        sViewsWithIds.put(R.id.sb_clear, 7);
        sViewsWithIds.put(R.id.sb_logout_account, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root slot plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melririx.honey.widget.SettingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.melririx.honey.widget.SettingBar) bindings[3]
            , (com.melririx.honey.widget.SettingBar) bindings[4]
            , (com.melririx.honey.widget.SettingBar) bindings[5]
            , (com.melririx.honey.widget.SettingBar) bindings[6]
            , (com.melririx.honey.widget.SettingBar) bindings[7]
            , (com.melririx.honey.widget.SettingBar) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding layout placed on the root view, then the next line tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock guards mDirtyFlags, since a rebind may be requested off the UI thread
        // while bindings execute on it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registered no observable fields, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
