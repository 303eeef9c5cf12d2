/*
 * Binds layout_list_u, exposing its root ConstraintLayout, an edit button, a divider, an image
 * view and two text views. The inflate overloads create the hierarchy and pass its root to bind.
 * bind looks up five children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException with its resource name. A binding is constructed only when all five were
 * found, so none of its public fields is null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class LayoutListUBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Declared as plain View, so any type of view under this id satisfies the lookup.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final ShapeableImageView imgDialog;

  @NonNull
  public final MaterialTextView txvCount;

  @NonNull
  public final MaterialTextView txvExerc;

  private LayoutListUBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEdit,
      @NonNull View divider8, @NonNull ShapeableImageView imgDialog,
      @NonNull MaterialTextView txvCount, @NonNull MaterialTextView txvExerc) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.divider8 = divider8;
    this.imgDialog = imgDialog;
    this.txvCount = txvCount;
    this.txvExerc = txvExerc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListUBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately below, and
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_list_u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListUBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run btnEdit, divider8, imgDialog, txv_count, txvExerc. If imgDialog is missing,
      // the error names imgDialog and the last two are never searched.
      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      ShapeableImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      // The resource id here is txv_count while the field is txvCount. An error message would show
      // the resource name, not the field name.
      id = R.id.txv_count;
      MaterialTextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      id = R.id.txvExerc;
      MaterialTextView txvExerc = ViewBindings.findChildViewById(rootView, id);
      if (txvExerc == null) {
        break missingId;
      }

      // All five lookups have succeeded here. The cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new LayoutListUBinding((ConstraintLayout) rootView, btnEdit, divider8, imgDialog,
          txvCount, txvExerc);
    }
    // Reached only via break; id is whatever was assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
