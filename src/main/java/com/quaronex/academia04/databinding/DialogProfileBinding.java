/*
 * Binds the dialog_profile layout: inflate creates the view tree and passes the root to bind,
 * which looks up the profile name field and its wrapping input layout by id. The first id not
 * found is turned into its resource name and thrown in a NullPointerException, so a binding is
 * only built when both views are present. getRoot returns the ConstraintLayout at the top of the
 * tree.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronex.academia04.R;

public final class DialogProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtProfileName;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtProfileName, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.edtProfileName = edtProfileName;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so whoever adds the root
    // later sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order matters only for the message: with both views missing, edtProfileName is the one
      // reported.
      id = R.id.edtProfileName;
      TextInputEditText edtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileName == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root cast is checked here, after both lookups, and throws a ClassCastException for any
      // other root type.
      return new DialogProfileBinding((ConstraintLayout) rootView, edtProfileName, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
