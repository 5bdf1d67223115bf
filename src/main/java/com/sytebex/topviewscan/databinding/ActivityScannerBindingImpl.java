/*
 * Fills the activity_scanner fields and tracks pending rebinds. A static table assigns six view
 * ids to slots 1 to 6 of a seven-element array, and mapBindings fills the array from the root
 * view. Slot 0 holds the root LinearLayout, which is passed to the parent as parentLayout rather
 * than kept in a separate field. The dirty flags long is guarded by synchronizing on the instance.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.ScannerActivity;

public class ActivityScannerBindingImpl extends ActivityScannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the bindings array; toolarScan at 1 becomes the Toolbar
        // cast from bindings[1].
        sViewsWithIds.put(R.id.toolarScan, 1);
        sViewsWithIds.put(R.id.bus_stop_tv, 2);
        sViewsWithIds.put(R.id.busNumRouteParentLayout, 3);
        sViewsWithIds.put(R.id.bus_route_tv, 4);
        sViewsWithIds.put(R.id.bus_num_tv, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
    }

    public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 7 is one root slot plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; busNumRouteParentLayout
        // comes first although it sits in slot 3.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[1]
            );
        // The root is the parentLayout field itself, so its layout tag is cleared through that
        // field before setRootTag ties this binding to the root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true until executeBindings zeroes
                // it.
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
        // Only id 1 is accepted; any other id returns false, so callers can tell that the variable
        // is not part of this layout.
        if (1 == variableId) {
            setView((ScannerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable ScannerActivity View) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since zero local fields were passed up, so this
        // always returns false.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block keeps them consistent with
            // concurrent invalidateAll calls.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
