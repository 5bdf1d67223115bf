/*
 * Declares the abstract binding for the fragment_scan layout. It exposes typed references to the
 * bus stop, route and number texts, the flash button, the content frame, the scan button
 * container, two constraint layouts and the manual-validate button, plus a bindable ScanFragment.
 * Every static inflate and bind helper goes through DataBindingUtil with the fragment_scan layout
 * id, uses the default component when none is given, and casts the result to this type. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setView.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.fragment.ScanFragment;

public abstract class FragmentScanBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView busNumTv;
    @NonNull
    public final AppCompatTextView busRouteTv;
    @NonNull
    public final AppCompatTextView busStopTv;
    @NonNull
    public final FloatingActionButton buttonFlash;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final FrameLayout scanFabContainer;
    @NonNull
    public final ConstraintLayout textWrapper;
    @NonNull
    public final Button validateManualButton;
    @Bindable
    protected ScanFragment mView;

    protected FragmentScanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatTextView busNumTv, AppCompatTextView busRouteTv, AppCompatTextView busStopTv,
                                  FloatingActionButton buttonFlash, FrameLayout contentFrame, ConstraintLayout parentLayout,
                                  FrameLayout scanFabContainer, ConstraintLayout textWrapper, Button validateManualButton) {
        // The local field count is passed through to the base class; each view reference below is
        // final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumTv = busNumTv;
        this.busRouteTv = busRouteTv;
        this.busStopTv = busStopTv;
        this.buttonFlash = buttonFlash;
        this.contentFrame = contentFrame;
        this.parentLayout = parentLayout;
        this.scanFabContainer = scanFabContainer;
        this.textWrapper = textWrapper;
        this.validateManualButton = validateManualButton;
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the inflated
        // tree is added to root.
        return (FragmentScanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scan, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (FragmentScanBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_scan, null, false,
                bindingComponent);
    }

    public static FragmentScanBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_scan elsewhere; it uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScanBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind creates the binding for this layout id on the given view; the cast
        // assumes the view came from fragment_scan.
        return (FragmentScanBinding) bind(bindingComponent, view, R.layout.fragment_scan);
    }

    /**
     * Implemented by the subclass, which stores the fragment in mView.
     */
    public abstract void setView(@Nullable ScanFragment view);

    @Nullable
    public ScanFragment getView() {
        return mView;
    }
}
