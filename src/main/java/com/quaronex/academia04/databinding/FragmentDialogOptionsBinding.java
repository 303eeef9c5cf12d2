/*
 * Binds the fragment_dialog_options layout: a cancel button, a RecyclerView of options and a title
 * text view under a root ConstraintLayout. Either inflate overload creates the tree and calls
 * bind. bind finds all three children or throws a NullPointerException with the resource name of
 * the first missing one.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentDialogOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final MaterialTextView titleDlg;

  private FragmentDialogOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull RecyclerView rvOptions,
      @NonNull MaterialTextView titleDlg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvOptions = rvOptions;
    this.titleDlg = titleDlg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the new root and not the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_options, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers must pass a container
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id always holds the id of the last lookup attempted, which is the missing one when the block
    // is left by break.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.title_dlg;
      MaterialTextView titleDlg = ViewBindings.findChildViewById(rootView, id);
      if (titleDlg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentDialogOptionsBinding((ConstraintLayout) rootView, btnCancel, rvOptions,
          titleDlg);
    }
    // Reached only through a break, after a child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
