/*
 * Exposes the views of the activity_main layout as typed final fields and holds one MainActivity
 * reference as the layout's bindable variable. Callers get an instance by inflating the layout
 * with the static inflate overloads, or by attaching to a view that is already inflated with bind.
 * Both paths use the same layout resource, and the data binding library picks the concrete
 * subclass that fills the fields. Storing the variable is left abstract to that subclass; getView
 * only reads it back.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidLineVertical;
    @NonNull
    public final Guideline guidlineBtn;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText loginEditText;
    @Bindable
    protected MainActivity mView;

    /**
     * Receives views the subclass has already looked up by id and keeps them for the binding's
     * lifetime; the base class gets the root and local field count unchanged.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Guideline guidLineVertical, Guideline guidlineBtn, Button loginButton, EditText loginEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidLineVertical = guidLineVertical;
        this.guidlineBtn = guidlineBtn;
        this.loginButton = loginButton;
        this.loginEditText = loginEditText;
    }

    public abstract void setView(@Nullable MainActivity view);

    @Nullable
    public MainActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached, so the caller
        // must attach binding.getRoot() itself, for example through setContentView.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_main.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
