/*
 * Binds the fragment_compare_images layout to five typed fields: two image views, two text views
 * and a guideline. Callers either inflate the layout or hand an existing root to bind, and both
 * paths converge there. bind resolves each id in turn and stops at the first one not found,
 * throwing with its resource name. The constructor therefore runs only with a complete set of
 * views, and getRoot returns the ConstraintLayout root that holds them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentCompareImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ShapeableImageView imageViewShow1;

  @NonNull
  public final ShapeableImageView imageViewShow2;

  @NonNull
  public final MaterialTextView txtShowDt1;

  @NonNull
  public final MaterialTextView txtShowDt2;

  /**
   * Field order mirrors bind's lookup order, and the only caller passes arguments in that same
   * sequence.
   */
  private FragmentCompareImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline9, @NonNull ShapeableImageView imageViewShow1,
      @NonNull ShapeableImageView imageViewShow2, @NonNull MaterialTextView txtShowDt1,
      @NonNull MaterialTextView txtShowDt2) {
    this.rootView = rootView;
    this.guideline9 = guideline9;
    this.imageViewShow1 = imageViewShow1;
    this.imageViewShow2 = imageViewShow2;
    this.txtShowDt1 = txtShowDt1;
    this.txtShowDt2 = txtShowDt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; the three-argument form with attachToParent
    // false gives the same result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. When attachToParent is true,
    // the explicit addView below attaches it instead, and a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_compare_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline9;
      // Guideline is a ConstraintLayout helper view, so it must exist in the inflated tree like
      // any other child for this lookup to return non-null.
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageViewShow1;
      ShapeableImageView imageViewShow1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShow1 == null) {
        break missingId;
      }

      id = R.id.imageViewShow2;
      ShapeableImageView imageViewShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShow2 == null) {
        break missingId;
      }

      id = R.id.txtShowDt1;
      MaterialTextView txtShowDt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDt1 == null) {
        break missingId;
      }

      id = R.id.txtShowDt2;
      MaterialTextView txtShowDt2 = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDt2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentCompareImagesBinding((ConstraintLayout) rootView, guideline9,
          imageViewShow1, imageViewShow2, txtShowDt1, txtShowDt2);
    }
    // id still holds the value assigned just before the failed lookup, which is the view that is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
