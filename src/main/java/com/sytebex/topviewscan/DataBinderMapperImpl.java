/*
 * Resolves an inflated root view and a layout id to the binding class for that layout, and turns
 * variable ids back into names. getDataBinder reads the root's tag and asks getLayoutId which
 * layout that tag belongs to. It builds a binding only when that layout is the one requested, so a
 * view from another layout yields null rather than a mismatched binding. convertBrIdToString
 * indexes BR_NAMES, whose order follows the ids in BR.
 */
package com.sytebex.topviewscan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.sytebex.topviewscan.databinding.ActivityMainBindingImpl;
import com.sytebex.topviewscan.databinding.ActivityScannerBindingImpl;
import com.sytebex.topviewscan.databinding.ActivitySelectorBindingImpl;
import com.sytebex.topviewscan.databinding.DialogValidateResponseBindingImpl;
import com.sytebex.topviewscan.databinding.FragmentManualValidateBindingImpl;
import com.sytebex.topviewscan.databinding.FragmentScanBindingImpl;

/**
 * Maps each data-binding layout, by its id and the tag on its root, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The index is the BR id: BR.viewmodel is 2, so index 2 holds "viewmodel". A new BR id needs
     * its name appended at the same index.
     */
    private static final String[] BR_NAMES = {"_all", "view", "viewmodel", "model"};

    /**
     * A root whose tag names another layout, or a layout this app does not bind, gives null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An untagged root cannot be matched to any layout, so it throws instead of returning
        // null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A root tagged layout/fragment_scan_0 but asked for as activity_main maps to
        // fragment_scan here, which differs, so the result is null.
        if (getLayoutId(tag.toString()) != layoutId) {
            return null;
        }
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_scanner:
                return new ActivityScannerBindingImpl(component, view);
            case R.layout.activity_selector:
                return new ActivitySelectorBindingImpl(component, view);
            case R.layout.dialog_validate_response:
                return new DialogValidateResponseBindingImpl(component, view);
            case R.layout.fragment_manual_validate:
                return new FragmentManualValidateBindingImpl(component, view);
            case R.layout.fragment_scan:
                return new FragmentScanBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * No layout of the app has a merge root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, which matches no case in getDataBinder.
        if (tag == null) {
            return 0;
        }
        // Only the exact strings below match; any other prefix or suffix falls to 0.
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_scanner_0":
                return R.layout.activity_scanner;
            case "layout/activity_selector_0":
                return R.layout.activity_selector;
            case "layout/dialog_validate_response_0":
                return R.layout.dialog_validate_response;
            case "layout/fragment_manual_validate_0":
                return R.layout.fragment_manual_validate;
            case "layout/fragment_scan_0":
                return R.layout.fragment_scan;
            default:
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0..3, such as -1 or 4, give null instead of throwing.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
