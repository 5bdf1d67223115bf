/*
 * Concrete binding for the manual-validate layout. The constructor maps the inflated tree into
 * five slots, passes slots 1 to 4 to the base class and keeps slot 0, the CoordinatorLayout root,
 * for itself. The layout binds no expressions, so the dirty-flag cycle runs but executeBindings
 * only clears the flags. setView just stores the fragment for later reads through getView.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytebex.topviewscan.R;

public class FragmentManualValidateBindingImpl extends FragmentManualValidateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 1 to 4; slot 0 is the root, found through its binding tag, which is
        // cleared after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTicketScan, 1);
        sViewsWithIds.put(R.id.editTextAuthCode_validate, 2);
        sViewsWithIds.put(R.id.buttonSearchTicket_validate, 3);
        sViewsWithIds.put(R.id.validate_camera_button, 4);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * first use.
     */
    private long mDirtyFlags = -1;

    public FragmentManualValidateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentManualValidateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[1]
                , (android.widget.Button) bindings[4]
        );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class uses; it keeps hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false.
        if (1 == variableId) {
            setView((com.sytebex.topviewscan.fragment.ManualValidateFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.sytebex.topviewscan.fragment.ManualValidateFragment View) {
        // Stores the fragment without marking anything dirty; no view reads it during binding.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, since there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
