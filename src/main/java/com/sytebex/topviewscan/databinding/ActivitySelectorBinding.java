/*
 * Exposes the views of the activity_selector layout as typed final fields and holds one
 * SelectorActivity reference as the layout's bindable variable. The layout holds three spinners,
 * for bus, route and stop, each with its own CardView field, along with an enter button and a
 * horizontal guideline. An instance is obtained either by inflating activity_selector through the
 * static inflate overloads or by binding a view already inflated from it. The library picks the
 * concrete subclass, which implements setView; getView only returns the stored field.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.SelectorActivity;

public abstract class ActivitySelectorBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardViewSpinnerBus;
    @NonNull
    public final CardView cardViewSpinnerRoute;
    @NonNull
    public final CardView cardViewSpinnerStop;
    @NonNull
    public final Button enterButton;
    @NonNull
    public final Guideline guidLineHorizontal;
    @NonNull
    public final Spinner spinnerBus;
    @NonNull
    public final Spinner spinnerRoute;
    @NonNull
    public final Spinner spinnerStop;
    @Bindable
    protected SelectorActivity mView;

    /**
     * The eight views arrive already resolved and cast by the subclass; their parameter order is
     * what the subclass must follow when passing array slots.
     */
    protected ActivitySelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CardView cardViewSpinnerBus, CardView cardViewSpinnerRoute, CardView cardViewSpinnerStop, Button enterButton, Guideline guidLineHorizontal, Spinner spinnerBus, Spinner spinnerRoute, Spinner spinnerStop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewSpinnerBus = cardViewSpinnerBus;
        this.cardViewSpinnerRoute = cardViewSpinnerRoute;
        this.cardViewSpinnerStop = cardViewSpinnerStop;
        this.enterButton = enterButton;
        this.guidLineHorizontal = guidLineHorizontal;
        this.spinnerBus = spinnerBus;
        this.spinnerRoute = spinnerRoute;
        this.spinnerStop = spinnerStop;
    }

    public abstract void setView(@Nullable SelectorActivity view);

    @Nullable
    public SelectorActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource fixed here decides which concrete binding DataBindingUtil returns,
        // so every inflate and bind path yields the same type.
        return DataBindingUtil.<ActivitySelectorBinding>inflate(inflater, R.layout.activity_selector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached; the caller attaches
        // binding.getRoot() itself.
        return DataBindingUtil.<ActivitySelectorBinding>inflate(inflater, R.layout.activity_selector, null, false, bindingComponent);
    }

    public static ActivitySelectorBinding bind(@NonNull View view) {
        // Attaches to an already inflated view instead of creating one, using the default binding
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_selector.
        return (ActivitySelectorBinding)bind(bindingComponent, view, R.layout.activity_selector);
    }
}
