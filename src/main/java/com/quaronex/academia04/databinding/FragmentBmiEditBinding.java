/*
 * Gives typed access to the six views with IDs in the fragment_bmi_edit layout: two
 * MaterialButtons, a TextInputEditText, a Guideline, a TextInputLayout and a MaterialTextView.
 * inflate builds the tree from R.layout.fragment_bmi_edit and passes its root to bind. bind looks
 * up each child in order, throws naming the first one it cannot find, and otherwise calls the
 * private constructor. The root must be a ConstraintLayout, because of the cast in bind.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentBmiEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEditCancel;

  @NonNull
  public final MaterialButton btnSaveEdt;

  @NonNull
  public final TextInputEditText edtEdt;

  /**
   * A ConstraintLayout Guideline positions other views through constraints; holding it lets code
   * move the guide at runtime, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialTextView textView40;

  /**
   * Private, and reached only from bind. btnEditCancel and btnSaveEdt share a type and sit next to
   * each other, so swapping them here or in bind would compile and cross-wire the two buttons.
   */
  private FragmentBmiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEditCancel, @NonNull MaterialButton btnSaveEdt,
      @NonNull TextInputEditText edtEdt, @NonNull Guideline guideline10,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView textView40) {
    this.rootView = rootView;
    this.btnEditCancel = btnEditCancel;
    this.btnSaveEdt = btnSaveEdt;
    this.edtEdt = edtEdt;
    this.guideline10 = guideline10;
    this.textInputLayout = textInputLayout;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; parent supplies only layout parameters, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.fragment_bmi_edit, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The resource ID is btn_edit_cancel while the field is btnEditCancel; a failure here
      // reports the underscore form in its message.
      id = R.id.btn_edit_cancel;
      MaterialButton btnEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveEdt;
      MaterialButton btnSaveEdt = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEdt == null) {
        break missingId;
      }

      id = R.id.edtEdt;
      TextInputEditText edtEdt = ViewBindings.findChildViewById(rootView, id);
      if (edtEdt == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      // R.id.textInputLayout is one shared constant, also used by FragmentBmiBinding, so the same
      // int is searched for in both layouts.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView40;
      MaterialTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      return new FragmentBmiEditBinding((ConstraintLayout) rootView, btnEditCancel, btnSaveEdt,
          edtEdt, guideline10, textInputLayout, textView40);
    }
    // Converts the failed ID to its resource name for the message, then throws an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
