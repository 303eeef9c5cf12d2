/*
 * Wraps the info_send_layout resource, exposing its root ConstraintLayout and six text views, with
 * no image view. The inflate overloads produce the view hierarchy and hand its root to bind. bind
 * fetches each text view by id in declaration order and either returns a fully populated binding
 * or throws a NullPointerException naming the first absent id. All fields are final and non-null
 * once constructed, and the binding keeps no other state.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class InfoSendLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; all six text views are found beneath this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final MaterialTextView textView14;

  @NonNull
  public final MaterialTextView textView22;

  @NonNull
  public final MaterialTextView textView74;

  @NonNull
  public final MaterialTextView textView75;

  @NonNull
  public final MaterialTextView textView86;

  private InfoSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textView11, @NonNull MaterialTextView textView14,
      @NonNull MaterialTextView textView22, @NonNull MaterialTextView textView74,
      @NonNull MaterialTextView textView75, @NonNull MaterialTextView textView86) {
    this.rootView = rootView;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView22 = textView22;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView86 = textView86;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the view unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params here; it is joined below when attachToParent
    // is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.info_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSendLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order here decides which id is reported when several are absent. With textView22 and
      // textView86 both missing, the break happens at textView22, and textView86 is never checked.
      id = R.id.textView11;
      MaterialTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView14;
      MaterialTextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView22;
      MaterialTextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // textView74 and textView75 share names with fields of other bindings, but each lookup only
      // searches below this rootView, so matches elsewhere do not count.
      id = R.id.textView74;
      MaterialTextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      MaterialTextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView86;
      MaterialTextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      // Reached only when all six text views were found. A root that is not a ConstraintLayout
      // throws ClassCastException at the cast.
      return new InfoSendLayoutBinding((ConstraintLayout) rootView, textView11, textView14,
          textView22, textView74, textView75, textView86);
    }
    // Converts the id left by the failing step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
