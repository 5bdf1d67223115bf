/*
 * Concrete binding for the scan layout. It maps the inflated tree into nine slots, casts each slot
 * to the view type the base constructor expects and passes them all in one call. No binding
 * expressions exist, so after construction the dirty-flag cycle only records and clears pending
 * state, and setView only stores the fragment.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sytebex.topviewscan.R;

public class FragmentScanBindingImpl extends FragmentScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 1 to 8; slot 0 is the root ConstraintLayout, found through its
        // binding tag and passed up as parentLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_wrapper, 1);
        sViewsWithIds.put(R.id.bus_stop_tv, 2);
        sViewsWithIds.put(R.id.bus_route_tv, 3);
        sViewsWithIds.put(R.id.bus_num_tv, 4);
        sViewsWithIds.put(R.id.content_frame, 5);
        sViewsWithIds.put(R.id.validate_manual_button, 6);
        sViewsWithIds.put(R.id.scan_fab_container, 7);
        sViewsWithIds.put(R.id.button_flash, 8);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * first use.
     */
    private long mDirtyFlags = -1;

    public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example, slot 4
        // becomes busNumTv, slot 8 buttonFlash and slot 0 parentLayout.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.AppCompatTextView) bindings[4]
                , (android.support.v7.widget.AppCompatTextView) bindings[3]
                , (android.support.v7.widget.AppCompatTextView) bindings[2]
                , (android.support.design.widget.FloatingActionButton) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.support.constraint.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[7]
                , (android.support.constraint.ConstraintLayout) bindings[1]
                , (android.widget.Button) bindings[6]
        );
        // The root's binding tag is no longer needed after mapping and is reset to null.
        this.parentLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything stale. With no expressions it only keeps hasPendingBindings
            // true until the next pass.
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
        // Id 1 selects the ScanFragment; any other id returns false.
        if (1 == variableId) {
            setView((com.sytebex.topviewscan.fragment.ScanFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.sytebex.topviewscan.fragment.ScanFragment View) {
        // Stores the fragment without setting a dirty bit or requesting a rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags is the whole pass, since no view value depends on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
