/*
 * Links the views of the activity_user_info_setting layout to the typed fields of
 * ActivityUserInfoSettingBinding. A static table of view ids tells mapBindings which views to
 * collect into an array. The private constructor casts each slot of that array into the parent's
 * fields. A single dirty flag, read and written under this object's lock, records whether a
 * binding pass is still pending. The layout has no variables or observed fields, so a binding pass
 * only clears that flag.
 */
package com.melririx.honey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melririx.honey.R;

/** Concrete binding for activity_user_info_setting: no variables, views looked up by id. */
public class ActivityUserInfoSettingBindingImpl extends ActivityUserInfoSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array. Slot 0 is kept for the root, so
        // the eleven ids fill slots 1 to 11.
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.cb_check_boy, 2);
        sViewsWithIds.put(R.id.cb_check_girl, 3);
        sViewsWithIds.put(R.id.cb_check_other, 4);
        sViewsWithIds.put(R.id.et_user_nick, 5);
        sViewsWithIds.put(R.id.et_user_sign, 6);
        sViewsWithIds.put(R.id.view_head, 7);
        sViewsWithIds.put(R.id.iv_head_img, 8);
        sViewsWithIds.put(R.id.root_layout, 9);
        sViewsWithIds.put(R.id.tv_user_intro_now_length, 10);
        sViewsWithIds.put(R.id.tv_user_name_now_length, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityUserInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven id slots plus the root slot. It has to grow together with the
        // id table, or the highest slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says that no observable local fields are tracked. The casts must follow the parent
        // constructor's parameter order and the real view types in the layout; if either differs,
        // a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view,
        // so the binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call narrows it to
        // bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so the value 0x1 marks the whole layout as dirty.
                // requestRebind then schedules executeBindings for later instead of running it
                // now.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass. After this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
