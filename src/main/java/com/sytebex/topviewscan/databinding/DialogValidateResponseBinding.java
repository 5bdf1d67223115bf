/*
 * Exposes the views of the dialog_validate_response layout as typed final fields and holds two
 * bindable variables: a ValidateResponseDialogViewModel and a ValidateResponse model. The fields
 * cover a close button, the parent ConstraintLayout and title/value text pairs for purchaser name,
 * adult count, payment method, admission type and auth code. There is also a kid count text, a
 * validity text and an AppCompatTextView. Instances come from the static inflate overloads, which
 * build the layout, or from bind, which attaches to an inflated view. Both use the same layout
 * resource, and the concrete subclass implements both setters. The getters only return the stored
 * fields.
 */
package com.sytebex.topviewscan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sytebex.topviewscan.R;
import com.sytebex.topviewscan.ValidateResponseDialogViewModel;
import com.sytebex.topviewscan.model.ValidateResponse;

public abstract class DialogValidateResponseBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;
  @NonNull
  public final ConstraintLayout constraintParentValidateResponse;
  @NonNull
  public final TextView nameOfPurchaser;
  @NonNull
  public final TextView nameOfPurchaserTitle;
  @NonNull
  public final TextView numOfAdultsValidateDialog;
  @NonNull
  public final TextView numOfAdultsValidateDialogTitle;
  @NonNull
  public final TextView numOfKidsValidateDialog;
  @NonNull
  public final TextView paymentMethod;
  @NonNull
  public final TextView paymentMethodTitle;
  @NonNull
  public final AppCompatTextView qrPriorityBoardingText2;
  @NonNull
  public final TextView textViewValid;
  @NonNull
  public final TextView textviewAdmissiontypeTitle;
  @NonNull
  public final TextView textviewAdmissiontypeVal;
  @NonNull
  public final TextView tvScanAuthcode;
  @NonNull
  public final TextView tvScanAuthcodeTitle;
  /**
   * Holds the last view model passed to setViewmodel, or null until one is set; it is independent
   * of mModel.
   */
  @Bindable
  protected ValidateResponseDialogViewModel mViewmodel;
  /**
   * Holds the ValidateResponse passed to setModel, or null until one is set; the two variables can
   * be set in either order.
   */
  @Bindable
  protected ValidateResponse mModel;

  /**
   * Stores the fifteen views the subclass has already resolved by id; the subclass must pass them
   * in exactly this parameter order, since several adjacent parameters share the TextView type and
   * a swap would not be caught by the compiler.
   */
  protected DialogValidateResponseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonClose,
      ConstraintLayout constraintParentValidateResponse, TextView nameOfPurchaser,
      TextView nameOfPurchaserTitle, TextView numOfAdultsValidateDialog,
      TextView numOfAdultsValidateDialogTitle, TextView numOfKidsValidateDialog,
      TextView paymentMethod, TextView paymentMethodTitle,
      AppCompatTextView qrPriorityBoardingText2, TextView textViewValid,
      TextView textviewAdmissiontypeTitle, TextView textviewAdmissiontypeVal,
      TextView tvScanAuthcode, TextView tvScanAuthcodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.constraintParentValidateResponse = constraintParentValidateResponse;
    this.nameOfPurchaser = nameOfPurchaser;
    this.nameOfPurchaserTitle = nameOfPurchaserTitle;
    this.numOfAdultsValidateDialog = numOfAdultsValidateDialog;
    this.numOfAdultsValidateDialogTitle = numOfAdultsValidateDialogTitle;
    this.numOfKidsValidateDialog = numOfKidsValidateDialog;
    this.paymentMethod = paymentMethod;
    this.paymentMethodTitle = paymentMethodTitle;
    this.qrPriorityBoardingText2 = qrPriorityBoardingText2;
    this.textViewValid = textViewValid;
    this.textviewAdmissiontypeTitle = textviewAdmissiontypeTitle;
    this.textviewAdmissiontypeVal = textviewAdmissiontypeVal;
    this.tvScanAuthcode = tvScanAuthcode;
    this.tvScanAuthcodeTitle = tvScanAuthcodeTitle;
  }

  /**
   * Left to the concrete subclass, which decides whether setting the view model also schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable ValidateResponseDialogViewModel viewmodel);

  @Nullable
  public ValidateResponseDialogViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the concrete subclass, which decides how the model reaches the views.
   */
  public abstract void setModel(@Nullable ValidateResponse model);

  @Nullable
  public ValidateResponse getModel() {
    return mModel;
  }

  @NonNull
  public static DialogValidateResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so it matches the four-argument form called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogValidateResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the dialog layout is also added to root; the returned binding
    // covers the same view tree either way.
    return DataBindingUtil.<DialogValidateResponseBinding>inflate(inflater, R.layout.dialog_validate_response, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogValidateResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogValidateResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned unattached, so the caller
    // adds binding.getRoot() itself, for example as a dialog's content view.
    return DataBindingUtil.<DialogValidateResponseBinding>inflate(inflater, R.layout.dialog_validate_response, null, false, bindingComponent);
  }

  public static DialogValidateResponseBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogValidateResponseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from dialog_validate_response; the layout resource
    // decides which binding class is produced.
    return (DialogValidateResponseBinding)bind(bindingComponent, view, R.layout.dialog_validate_response);
  }
}
