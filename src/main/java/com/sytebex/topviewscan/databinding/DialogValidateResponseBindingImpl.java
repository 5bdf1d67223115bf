/*
 * Binds the validate-response dialog layout: it finds the dialog's views once, then fills three
 * text views from a ValidateResponse model. setModel sets a dirty bit and asks for a rebind. The
 * library later calls executeBindings, which takes and clears mDirtyFlags under the lock and
 * writes the adult count, the kid count and the trimmed error text. invalidateAll, called at the
 * end of construction, sets a separate bit so the first pass also runs. mDirtyFlags is the state
 * shared between the setters and the binding pass, which is why every access to it is
 * synchronized.
 */
package com.sytebex.topviewscan.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sytebex.topviewscan.R;

public class DialogValidateResponseBindingImpl extends DialogValidateResponseBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 4 to 14 come from
        // this table, while slots 0 to 3 hold the root and the three text views that receive
        // values, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_scan_authcode_title, 4);
        sViewsWithIds.put(R.id.tv_scan_authcode, 5);
        sViewsWithIds.put(R.id.textview_admissiontype_title, 6);
        sViewsWithIds.put(R.id.textview_admissiontype_val, 7);
        sViewsWithIds.put(R.id.numOfAdults_validateDialog_title, 8);
        sViewsWithIds.put(R.id.nameOfPurchaser_title, 9);
        sViewsWithIds.put(R.id.nameOfPurchaser, 10);
        sViewsWithIds.put(R.id.paymentMethod_title, 11);
        sViewsWithIds.put(R.id.paymentMethod, 12);
        sViewsWithIds.put(R.id.qr_priorityBoarding_text2, 13);
        sViewsWithIds.put(R.id.buttonClose, 14);
    }

    public DialogValidateResponseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 15-slot array before the private constructor
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogValidateResponseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Mapping is finished, so the binding tags on the root and the three bound text views are
        // no longer needed and are reset to null.
        this.constraintParentValidateResponse.setTag(null);
        this.numOfAdultsValidateDialog.setTag(null);
        this.numOfKidsValidateDialog.setTag(null);
        this.textViewValid.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Forces a first binding pass; without it the three text views keep their inflated text
        // until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale. executeBindings tests 0x6, so this bit alone
                // runs the full update even with no model, which writes Adults: null, Kids: null
                // and a null error text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll or from setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the view model and id 3 selects the model. Any other id is reported with
        // false, so the caller knows this layout has no such variable.
        if (2 == variableId) {
            setViewmodel((com.sytebex.topviewscan.ValidateResponseDialogViewModel) variable);
        }
        else if (3 == variableId) {
            setModel((com.sytebex.topviewscan.model.ValidateResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.sytebex.topviewscan.ValidateResponseDialogViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so this call changes no view.
        this.mViewmodel = Viewmodel;
    }
    public void setModel(@Nullable com.sytebex.topviewscan.model.ValidateResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; OR-ing keeps any bit already pending from
            // invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under the same id 3 that setVariable maps to the model, then
        // schedules executeBindings instead of updating the views here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a local field count of 0 is passed up), so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setModel that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModel once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.sytebex.topviewscan.model.ValidateResponse model = mModel;
        java.lang.String modelAdults = null;
        java.lang.String modelErrors = null;
        java.lang.Long modelNumberOfAdults = null;
        java.lang.Long modelNumberOfKids = null;
        java.lang.String modelNumberOfAdultsJavaLangString = null;
        java.lang.String modelKids = null;
        java.lang.String modelNumberOfKidsJavaLangString = null;
        java.lang.String modelErrorsTrim = null;

        // Either bit 0x4 from invalidateAll or 0x2 from setModel recomputes all three texts.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the counts and the errors stay null.
                if (model != null) {
                    // read model.numberOfAdults
                    modelNumberOfAdults = model.getNumberOfAdults();
                    // read model.numberOfKids
                    modelNumberOfKids = model.getNumberOfKids();
                    // read model.errors
                    modelErrors = model.getErrors();
                }


                // read String.valueOf(model.numberOfAdults)
                modelNumberOfAdultsJavaLangString = java.lang.String.valueOf(modelNumberOfAdults);
                // read String.valueOf(model.numberOfKids)
                modelNumberOfKidsJavaLangString = java.lang.String.valueOf(modelNumberOfKids);
            // String.valueOf on a null Long gives the text null, so a missing count shows as
            // Adults: null while a count of 2 shows as Adults: 2. Errors are trimmed only when
            // present; otherwise the view receives null.
            if (modelErrors != null) {

                // read model.errors.trim()
                modelErrorsTrim = modelErrors.trim();
            }
            // read ("Adults: ") + (String.valueOf(model.numberOfAdults))
            modelAdults = ("Adults: ") + (modelNumberOfAdultsJavaLangString);
            // read ("Kids: ") + (String.valueOf(model.numberOfKids))
            modelKids = ("Kids: ") + (modelNumberOfKidsJavaLangString);
        }
        // Views are written only in the same dirty case, after every value has been computed.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.numOfAdultsValidateDialog, modelAdults);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numOfKidsValidateDialog, modelKids);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewValid, modelErrorsTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
