/*
 * Fills the activity_selector fields and tracks whether a rebind is pending. A static table gives
 * eight view ids slots 1 to 8 of a nine-element array. mapBindings fills that array from the root
 * view, and the private constructor casts each slot into the parent's fields, keeping the root
 * ConstraintLayout from slot 0 in its own field. The dirty flags long is guarded by synchronizing
 * on the instance. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.SelectorActivity;

public class ActivitySelectorBindingImpl extends ActivitySelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are array indices that must match the constructor's casts; spinner_bus at 7
        // becomes the Spinner cast from bindings[7].
        sViewsWithIds.put(R.id.guidLine_horizontal, 1);
        sViewsWithIds.put(R.id.cardView_spinnerStop, 2);
        sViewsWithIds.put(R.id.spinner_stop, 3);
        sViewsWithIds.put(R.id.cardView_spinnerRoute, 4);
        sViewsWithIds.put(R.id.spinner_route, 5);
        sViewsWithIds.put(R.id.cardView_spinnerBus, 6);
        sViewsWithIds.put(R.id.spinner_bus, 7);
        sViewsWithIds.put(R.id.enter_button, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 9 is the root's slot 0 plus the eight ids in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; cardView_spinnerBus comes first although
        // it occupies slot 6, and spinner_stop comes last from slot 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (CardView) bindings[4]
            , (CardView) bindings[2]
            , (Button) bindings[8]
            , (Guideline) bindings[1]
            , (Spinner) bindings[7]
            , (Spinner) bindings[5]
            , (Spinner) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already consumed the root's layout tag, so it is cleared before
        // setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags and requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes the
                // flags.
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setView((SelectorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SelectorActivity View) {
        // Only stores the reference, without touching the dirty flags or requesting a rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered with the base, so no observed change is ever handled
        // here.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so hasPendingBindings returns false once
            // this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
