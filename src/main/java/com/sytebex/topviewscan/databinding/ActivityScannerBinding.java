/*
 * Exposes the views of the activity_scanner layout as typed final fields and holds one
 * ScannerActivity reference as the layout's bindable variable. The views cover a toolbar, a frame
 * that receives content, two linear layouts and three text views for the bus stop, route and
 * number. Instances come from the static inflate overloads, which build the layout, or from bind,
 * which attaches to an inflated view. Both go through the same layout resource, and the library
 * supplies the concrete subclass. That subclass implements setView; getView only returns the
 * stored field.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.activity.ScannerActivity;

public abstract class ActivityScannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout busNumRouteParentLayout;
    @NonNull
    public final TextView busNumTv;
    @NonNull
    public final TextView busRouteTv;
    @NonNull
    public final TextView busStopTv;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout parentLayout;
    @NonNull
    public final Toolbar toolarScan;
    @Bindable
    protected ScannerActivity mView;

    /**
     * Stores views the subclass has already resolved by id; the constructor's parameter order must
     * match the order in which the subclass passes its casted array slots.
     */
    protected ActivityScannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout busNumRouteParentLayout, TextView busNumTv, TextView busRouteTv, TextView busStopTv, FrameLayout contentFrame, LinearLayout parentLayout, Toolbar toolarScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.busNumRouteParentLayout = busNumRouteParentLayout;
        this.busNumTv = busNumTv;
        this.busRouteTv = busRouteTv;
        this.busStopTv = busStopTv;
        this.contentFrame = contentFrame;
        this.parentLayout = parentLayout;
        this.toolarScan = toolarScan;
    }

    public abstract void setView(@Nullable ScannerActivity view);

    @Nullable
    public ScannerActivity getView() {
        return mView;
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so it equals the four-argument form
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is also added to root; either way the
        // returned binding owns the same view tree.
        return DataBindingUtil.<ActivityScannerBinding>inflate(inflater, R.layout.activity_scanner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the caller must attach binding.getRoot()
        // itself, for example with setContentView.
        return DataBindingUtil.<ActivityScannerBinding>inflate(inflater, R.layout.activity_scanner, null, false, bindingComponent);
    }

    public static ActivityScannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from activity_scanner; the layout resource is what
        // selects the binding class.
        return (ActivityScannerBinding)bind(bindingComponent, view, R.layout.activity_scanner);
    }
}
