/*
 * Wraps the views of the fragment_add_timer layout so callers reach each one through a typed field
 * instead of repeated ID lookups. Either inflate overload creates the layout and passes its root
 * to bind. bind looks up all twenty-two child views by ID in a fixed order and builds the object
 * only when every one is present. A missing view stops the lookup at once and ends in a
 * NullPointerException naming that view's resource. After construction the fields never change,
 * and getRoot gives back the layout root.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentAddTimerBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot; bind casts it, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once built, because bind calls the constructor
   * only after every lookup has succeeded.
   */
  @NonNull
  public final AdView adViewTt;

  @NonNull
  public final MaterialButton btnInfoTn;

  @NonNull
  public final MaterialButton btnSaveTT;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View divider23;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider28;

  @NonNull
  public final ConstraintLayout layout37;

  /**
   * The four pickers npRestM, npRestS, npSetM and npSetS are separate widgets; this class neither
   * reads nor sets their values or ranges.
   */
  @NonNull
  public final NumberPicker npRestM;

  @NonNull
  public final NumberPicker npRestS;

  @NonNull
  public final NumberPicker npSetM;

  @NonNull
  public final NumberPicker npSetS;

  @NonNull
  public final TextInputLayout textInputLayoutTn;

  @NonNull
  public final MaterialTextView textView69;

  @NonNull
  public final MaterialTextView textView85;

  @NonNull
  public final MaterialTextView textView90;

  @NonNull
  public final MaterialTextView textView92;

  @NonNull
  public final TextInputEditText txInputNameTn;

  /**
   * Private, so instances come only from bind, directly or through inflate; it stores the given
   * references without further checks.
   */
  private FragmentAddTimerBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewTt,
      @NonNull MaterialButton btnInfoTn, @NonNull MaterialButton btnSaveTT, @NonNull View divider21,
      @NonNull View divider22, @NonNull View divider23, @NonNull View divider24,
      @NonNull View divider25, @NonNull View divider26, @NonNull View divider27,
      @NonNull View divider28, @NonNull ConstraintLayout layout37, @NonNull NumberPicker npRestM,
      @NonNull NumberPicker npRestS, @NonNull NumberPicker npSetM, @NonNull NumberPicker npSetS,
      @NonNull TextInputLayout textInputLayoutTn, @NonNull MaterialTextView textView69,
      @NonNull MaterialTextView textView85, @NonNull MaterialTextView textView90,
      @NonNull MaterialTextView textView92, @NonNull TextInputEditText txInputNameTn) {
    this.rootView = rootView;
    this.adViewTt = adViewTt;
    this.btnInfoTn = btnInfoTn;
    this.btnSaveTT = btnSaveTT;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.divider23 = divider23;
    this.divider24 = divider24;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.divider27 = divider27;
    this.divider28 = divider28;
    this.layout37 = layout37;
    this.npRestM = npRestM;
    this.npRestS = npRestS;
    this.npSetM = npSetM;
    this.npSetS = npSetS;
    this.textInputLayoutTn = textInputLayoutTn;
    this.textView69 = textView69;
    this.textView85 = textView85;
    this.textView90 = textView90;
    this.textView92 = textView92;
    this.txInputNameTn = txInputNameTn;
  }

  /**
   * Returns the same root object each time, the one that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent, so the new view tree stays detached and its root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout root itself; with
    // true, LayoutInflater would return the parent instead, and bind would search from the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_add_timer, parent, false);
    // Attaching by hand afterwards gives the same end result; if attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout, not only one created by inflate.
   */
  @NonNull
  public static FragmentAddTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and control breaks out of
    // the block, id still holds the ID that failed. For example, if adViewTt and btnInfoTn are
    // found but btnSaveTT is not, the break leaves id equal to R.id.btnSaveTT, and the views found
    // so far are dropped.
    missingId: {
      id = R.id.adViewTt;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup, so the lookup would stop at this first
      // step.
      AdView adViewTt = ViewBindings.findChildViewById(rootView, id);
      if (adViewTt == null) {
        break missingId;
      }

      id = R.id.btnInfoTn;
      MaterialButton btnInfoTn = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoTn == null) {
        break missingId;
      }

      id = R.id.btnSaveTT;
      MaterialButton btnSaveTT = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTT == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.divider23;
      View divider23 = ViewBindings.findChildViewById(rootView, id);
      if (divider23 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.divider27;
      View divider27 = ViewBindings.findChildViewById(rootView, id);
      if (divider27 == null) {
        break missingId;
      }

      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.layout37;
      ConstraintLayout layout37 = ViewBindings.findChildViewById(rootView, id);
      if (layout37 == null) {
        break missingId;
      }

      id = R.id.npRestM;
      NumberPicker npRestM = ViewBindings.findChildViewById(rootView, id);
      if (npRestM == null) {
        break missingId;
      }

      id = R.id.npRestS;
      NumberPicker npRestS = ViewBindings.findChildViewById(rootView, id);
      if (npRestS == null) {
        break missingId;
      }

      id = R.id.npSetM;
      NumberPicker npSetM = ViewBindings.findChildViewById(rootView, id);
      if (npSetM == null) {
        break missingId;
      }

      id = R.id.npSetS;
      NumberPicker npSetS = ViewBindings.findChildViewById(rootView, id);
      if (npSetS == null) {
        break missingId;
      }

      id = R.id.textInputLayoutTn;
      TextInputLayout textInputLayoutTn = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutTn == null) {
        break missingId;
      }

      id = R.id.textView69;
      MaterialTextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView85;
      MaterialTextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView90;
      MaterialTextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView92;
      MaterialTextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.txInputNameTn;
      TextInputEditText txInputNameTn = ViewBindings.findChildViewById(rootView, id);
      if (txInputNameTn == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAddTimerBinding((ConstraintLayout) rootView, adViewTt, btnInfoTn,
          btnSaveTT, divider21, divider22, divider23, divider24, divider25, divider26, divider27,
          divider28, layout37, npRestM, npRestS, npSetM, npSetS, textInputLayoutTn, textView69,
          textView85, textView90, textView92, txInputNameTn);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message, in
    // the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; once it is present, another missing
    // view further down may be reported on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
