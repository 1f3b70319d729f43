/*
 * Gives typed access to the four id-bearing views of activity_cell_phone_updated: a bottom form
 * view, a code EditText, a phone form view and a submit-code TextView. The fields are final and
 * set once by the constructor, which the concrete binding calls with the views it looked up.
 * inflate and bind pass the default DataBindingComponent and this layout's fixed id.
 */
package com.lorvidor.fizbot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvidor.fizbot.R;
import com.lorvidor.fizbot.ui.components.LayoutBottomFormView;
import com.lorvidor.fizbot.ui.components.LayoutPhoneTextFormView;

public abstract class ActivityCellPhoneUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBottomFormView bottomFormView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final LayoutPhoneTextFormView txtPhone;

  @NonNull
  public final TextView txtSubmitCode;

  /**
   * Views arrive in field-name order (bottomFormView, edtCode, txtPhone, txtSubmitCode), not
   * layout order, so a caller must match this parameter list.
   */
  protected ActivityCellPhoneUpdatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomFormView bottomFormView, EditText edtCode,
      LayoutPhoneTextFormView txtPhone, TextView txtSubmitCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFormView = bottomFormView;
    this.edtCode = edtCode;
    this.txtPhone = txtPhone;
    this.txtSubmitCode = txtSubmitCode;
  }

  @NonNull
  public static ActivityCellPhoneUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCellPhoneUpdatedBinding>inflateInternal(inflater, R.layout.activity_cell_phone_updated, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCellPhoneUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityCellPhoneUpdatedBinding>inflateInternal(inflater, R.layout.activity_cell_phone_updated, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCellPhoneUpdatedBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_cell_phone_updated, since the layout
    // id selects the binding class.
    return (ActivityCellPhoneUpdatedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cell_phone_updated);
  }
}
