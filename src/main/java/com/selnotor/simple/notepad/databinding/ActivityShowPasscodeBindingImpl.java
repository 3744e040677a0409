/*
 * Concrete binding for activity_show_passcode that resolves the layout's views once and keeps no
 * bindable variables. A static table assigns each view id a slot in the array that mapBindings
 * fills, slot 0 being the root, and the constructor casts the slots into the base fields. Dirty
 * flags are read and written under the object's lock: invalidateAll sets them and requests a
 * rebind, executeBindings just clears them, and hasPendingBindings reports whether any remain.
 */
package com.selnotor.simple.notepad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.simple.notepad.R;

public class ActivityShowPasscodeBindingImpl extends ActivityShowPasscodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay below the eight given to mapBindings; for example forgot_password_tv
        // takes slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.input_area, 2);
        sViewsWithIds.put(R.id.lock_icon, 3);
        sViewsWithIds.put(R.id.heading_tv, 4);
        sViewsWithIds.put(R.id.matching_result_tv, 5);
        sViewsWithIds.put(R.id.pattern_lock_view, 6);
        sViewsWithIds.put(R.id.forgot_password_tv, 7);
    }

    public ActivityShowPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShowPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor, not slot numbers: forgotPasswordTv is slot
        // 7 yet passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.itsxtt.patternlock.PatternLockView) bindings[6]
            );
        // Removes the tag from the root layout, after which setRootTag links the root to this
        // binding.
        this.mainActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized after super returns, so the constructor's invalidateAll overwrites this all-ones
     * value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
