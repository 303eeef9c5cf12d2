/*
 * Provides typed fields for layout_imgs: the root ConstraintLayout, a divider, an image view, a
 * text view, and imgLayout, which refers to the root. The inflate overloads inflate the layout and
 * call bind. bind resolves the child views in order and throws naming the first that is absent.
 * imgLayout needs no lookup, so it can never be the cause of that error.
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

public final class LayoutImgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View divider8;

  @NonNull
  public final ShapeableImageView imgDialog;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final MaterialTextView txvExerc;

  private LayoutImgsBinding(@NonNull ConstraintLayout rootView, @NonNull View divider8,
      @NonNull ShapeableImageView imgDialog, @NonNull ConstraintLayout imgLayout,
      @NonNull MaterialTextView txvExerc) {
    this.rootView = rootView;
    this.divider8 = divider8;
    this.imgDialog = imgDialog;
    this.imgLayout = imgLayout;
    this.txvExerc = txvExerc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater returning the layout root itself, which bind expects.
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id tracks the view being fetched: if divider8 exists but imgDialog does not, the break
      // leaves id at R.id.imgDialog.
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

      // imgLayout is the root view itself
      ConstraintLayout imgLayout = (ConstraintLayout) rootView;

      // This is the last lookup. If txvExerc is missing, the message names it even though
      // imgLayout was already set.
      id = R.id.txvExerc;
      MaterialTextView txvExerc = ViewBindings.findChildViewById(rootView, id);
      if (txvExerc == null) {
        break missingId;
      }

      // rootView is passed both as root and as imgLayout, so getRoot() and imgLayout return the
      // same object. A non-ConstraintLayout root throws ClassCastException at this cast.
      return new LayoutImgsBinding((ConstraintLayout) rootView, divider8, imgDialog, imgLayout,
          txvExerc);
    }
    // Runs only after a break, and reports the name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
