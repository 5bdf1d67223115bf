/*
 * Declares the abstract binding for the fragment_manual_validate layout. It keeps typed references
 * to the search button, the auth-code field, the toolbar and the camera button, plus a bindable
 * ManualValidateFragment. Callers get an instance through the static inflate and bind helpers,
 * which hand this layout id to DataBindingUtil and cast the result. The concrete subclass fills
 * the view fields through the protected constructor and implements setView.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.fragment.ManualValidateFragment;

public abstract class FragmentManualValidateBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonSearchTicketValidate;
    @NonNull
    public final EditText editTextAuthCodeValidate;
    @NonNull
    public final Toolbar toolbarTicketScan;
    @NonNull
    public final Button validateCameraButton;
    @Bindable
    protected ManualValidateFragment mView;

    protected FragmentManualValidateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            Button buttonSearchTicketValidate, EditText editTextAuthCodeValidate, Toolbar toolbarTicketScan,
                                            Button validateCameraButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view reference is final and set once here, so a binding's views never change after
        // construction.
        this.buttonSearchTicketValidate = buttonSearchTicketValidate;
        this.editTextAuthCodeValidate = editTextAuthCodeValidate;
        this.toolbarTicketScan = toolbarTicketScan;
        this.validateCameraButton = validateCameraButton;
    }

    @NonNull
    public static FragmentManualValidateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManualValidateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. The cast relies on
        // DataBindingUtil creating the binding registered for this layout id.
        return (FragmentManualValidateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_manual_validate,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentManualValidateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManualValidateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (FragmentManualValidateBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_manual_validate,
                null, false, bindingComponent);
    }

    public static FragmentManualValidateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManualValidateBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return (FragmentManualValidateBinding) bind(bindingComponent, view, R.layout.fragment_manual_validate);
    }

    /**
     * Implemented by the subclass, which stores the fragment in mView.
     */
    public abstract void setView(@Nullable ManualValidateFragment view);

    @Nullable
    public ManualValidateFragment getView() {
        return mView;
    }
}
