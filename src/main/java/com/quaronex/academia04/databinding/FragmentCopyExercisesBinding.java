/*
 * Wraps the fragment_copy_exercises layout in a holder with eighteen typed, public final fields.
 * The fields cover an ad view, two buttons, a checkbox, five plain dividers, a guideline, two
 * number pickers, two input layouts with their edit texts, and two text views. Inflating, or
 * binding an existing root, runs every lookup in bind in a fixed order. The first view not found
 * aborts with a NullPointerException carrying its resource name, and otherwise the private
 * constructor stores all views at once. Callers reach the root through getRoot and each child
 * through its field.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentCopyExercisesBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot and never exposed as a
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AdView from Google Mobile Ads. bind treats it as required, so a layout without this id
   * cannot be bound at all.
   */
  @NonNull
  public final AdView adViewCopy;

  @NonNull
  public final MaterialButton btnInfoCp;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final MaterialCheckBox checkBoxGo;

  /**
   * The dividers are typed as plain View, so any view class with this id passes the lookup, and
   * only View methods are reachable through the field.
   */
  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guideline12;

  /**
   * NumberPicker fields expose the framework picker directly. Its range and value are not set here
   * and stay whatever the layout or later code gives them.
   */
  @NonNull
  public final NumberPicker npCopy;

  @NonNull
  public final NumberPicker npPaste;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final MaterialTextView textView39;

  @NonNull
  public final MaterialTextView textView87;

  /**
   * The edit texts are stored separately from the TextInputLayout fields that wrap them, so
   * callers can read text without going through the layout.
   */
  @NonNull
  public final TextInputEditText txInputCopy;

  @NonNull
  public final TextInputEditText txInputPaste;

  /**
   * Eighteen child views plus the root are assigned positionally. The single call in bind must
   * keep this parameter order.
   */
  private FragmentCopyExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewCopy, @NonNull MaterialButton btnInfoCp,
      @NonNull MaterialButton buttonCopy, @NonNull MaterialCheckBox checkBoxGo,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider13,
      @NonNull View divider14, @NonNull View divider4, @NonNull Guideline guideline12,
      @NonNull NumberPicker npCopy, @NonNull NumberPicker npPaste,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextInputLayout textInputLayout3,
      @NonNull MaterialTextView textView39, @NonNull MaterialTextView textView87,
      @NonNull TextInputEditText txInputCopy, @NonNull TextInputEditText txInputPaste) {
    this.rootView = rootView;
    this.adViewCopy = adViewCopy;
    this.btnInfoCp = btnInfoCp;
    this.buttonCopy = buttonCopy;
    this.checkBoxGo = checkBoxGo;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider4 = divider4;
    this.guideline12 = guideline12;
    this.npCopy = npCopy;
    this.npPaste = npPaste;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textView39 = textView39;
    this.textView87 = textView87;
    this.txInputCopy = txInputCopy;
    this.txInputPaste = txInputPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, parent.addView below
    // does the attaching, which means parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_copy_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.adViewCopy;
      // findChildViewById is generic and the result type follows the variable. A view of another
      // class carrying this id fails with ClassCastException on assignment rather than returning
      // null.
      AdView adViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (adViewCopy == null) {
        break missingId;
      }

      id = R.id.btnInfoCp;
      MaterialButton btnInfoCp = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoCp == null) {
        break missingId;
      }

      id = R.id.buttonCopy;
      MaterialButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.checkBoxGo;
      MaterialCheckBox checkBoxGo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGo == null) {
        break missingId;
      }

      id = R.id.divider11;
      // Five divider lookups follow the same pattern. Each must succeed, even though only their
      // View type is checked.
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.npCopy;
      // The picker lookups come after the dividers and guideline, so a missing picker is reported
      // only if all earlier views were found.
      NumberPicker npCopy = ViewBindings.findChildViewById(rootView, id);
      if (npCopy == null) {
        break missingId;
      }

      id = R.id.npPaste;
      NumberPicker npPaste = ViewBindings.findChildViewById(rootView, id);
      if (npPaste == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textView39;
      MaterialTextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView87;
      MaterialTextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.txInputCopy;
      TextInputEditText txInputCopy = ViewBindings.findChildViewById(rootView, id);
      if (txInputCopy == null) {
        break missingId;
      }

      id = R.id.txInputPaste;
      TextInputEditText txInputPaste = ViewBindings.findChildViewById(rootView, id);
      if (txInputPaste == null) {
        break missingId;
      }

      // All eighteen locals are non-null here. The root must be a ConstraintLayout for the cast,
      // or a ClassCastException is thrown after all lookups pass.
      return new FragmentCopyExercisesBinding((ConstraintLayout) rootView, adViewCopy, btnInfoCp,
          buttonCopy, checkBoxGo, divider11, divider12, divider13, divider14, divider4,
          guideline12, npCopy, npPaste, textInputLayout2, textInputLayout3, textView39, textView87,
          txInputCopy, txInputPaste);
    }
    // Only a break reaches this point. id holds the last value assigned, which is the first view
    // that was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
