/*
 * Binds layout_e, exposing its root ConstraintLayout, a divider, an image view and a text view.
 * Either inflate overload inflates the layout and passes the root to bind. bind finds the three
 * children in turn and either constructs the binding or throws naming the first missing id. The
 * constructor is private, so bind is the only path to an instance and every field is set.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class LayoutEBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final ShapeableImageView imgDialog;

  @NonNull
  public final MaterialTextView txvExerc;

  private LayoutEBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull ShapeableImageView imgDialog, @NonNull MaterialTextView txvExerc) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.imgDialog = imgDialog;
    this.txvExerc = txvExerc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Unlike the typed lookups after it, this lookup cannot fail on a type mismatch, only on
      // absence. If it is absent, id is still R.id.divider8 at the throw.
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

      id = R.id.txvExerc;
      MaterialTextView txvExerc = ViewBindings.findChildViewById(rootView, id);
      if (txvExerc == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; otherwise ClassCastException.
      return new LayoutEBinding((ConstraintLayout) rootView, divider8, imgDialog, txvExerc);
    }
    // Only reached by break; getResourceName gives the readable id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
