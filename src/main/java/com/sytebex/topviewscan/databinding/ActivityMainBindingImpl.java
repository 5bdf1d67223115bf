/*
 * Fills the activity_main fields and tracks whether a rebind is pending. A static table gives four
 * view ids slots 1 to 4 of a five-element array. mapBindings fills that array by walking the root
 * view, and the private constructor casts each slot into the parent's fields, with slot 0 being
 * the root ConstraintLayout. A single long of dirty flags, read and written only inside blocks
 * synchronized on the instance, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored for each id is its array index, so the constructor's casts must use
        // the same numbers; login_editText maps to 2 and is cast to EditText from bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidLine_vertical, 1);
        sViewsWithIds.put(R.id.login_editText, 2);
        sViewsWithIds.put(R.id.guidline_btn, 3);
        sViewsWithIds.put(R.id.login_button, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 is slot 0 for the root plus the four ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[3]
            , (Button) bindings[4]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's layout tag, so it is cleared here before
        // setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested as soon as it exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setView((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable MainActivity View) {
        // Stores the reference only, without setting dirty flags or requesting a rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable is tracked and every change is
        // reported as not handled.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one synchronized block means hasPendingBindings returns
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
