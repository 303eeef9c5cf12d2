/*
 * Binds the compare_measures_row layout to six typed child references. inflate builds the view
 * tree, and bind looks up each child by id in declaration order, stopping at the first one absent
 * and naming it in a NullPointerException. The root is cast to ConstraintLayout and the binding is
 * built only when all six are found, so a partly filled binding never exists. Because the fields
 * are final, a binding keeps the views found at bind time.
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

public final class CompareMeasuresRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is an invisible positioning helper, yet it is still required here: a layout
   * without guideline8 makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ShapeableImageView imgPercent;

  @NonNull
  public final MaterialTextView textMuscle;

  @NonNull
  public final MaterialTextView textPercent;

  @NonNull
  public final MaterialTextView textValue1;

  @NonNull
  public final MaterialTextView textValue2;

  private CompareMeasuresRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline8, @NonNull ShapeableImageView imgPercent,
      @NonNull MaterialTextView textMuscle, @NonNull MaterialTextView textPercent,
      @NonNull MaterialTextView textValue1, @NonNull MaterialTextView textValue2) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
    this.imgPercent = imgPercent;
    this.textMuscle = textMuscle;
    this.textPercent = textPercent;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareMeasuresRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so whoever adds the root
    // later must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareMeasuresRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the row root's layout params even when it is not attached; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.compare_measures_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareMeasuresRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The checks run in this order, so when several views are absent the exception names
      // guideline8 first, then img_percent, and so on.
      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.img_percent;
      ShapeableImageView imgPercent = ViewBindings.findChildViewById(rootView, id);
      if (imgPercent == null) {
        break missingId;
      }

      id = R.id.text_muscle;
      MaterialTextView textMuscle = ViewBindings.findChildViewById(rootView, id);
      if (textMuscle == null) {
        break missingId;
      }

      id = R.id.text_percent;
      MaterialTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      id = R.id.text_value1;
      MaterialTextView textValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textValue1 == null) {
        break missingId;
      }

      id = R.id.text_value2;
      MaterialTextView textValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textValue2 == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout yields a ClassCastException
      // only after all six lookups succeed.
      return new CompareMeasuresRowBinding((ConstraintLayout) rootView, guideline8, imgPercent,
          textMuscle, textPercent, textValue1, textValue2);
    }
    // For a missing image this gives "com.quaronex.academia04:id/img_percent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
