/*
 * Ties the choose_workout_layout layout to typed references: inflate builds the view tree and
 * passes its root to bind, which looks up each child by id in a fixed order and fails on the first
 * one absent. The card at the root also serves as cardChoose, so both refer to one view and only
 * the two text views are searched for. Callers then fill in the count and name through the public
 * fields.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class ChooseWorkoutLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardChoose;

  @NonNull
  public final MaterialTextView txCount;

  @NonNull
  public final MaterialTextView txName;

  private ChooseWorkoutLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardChoose, @NonNull MaterialTextView txCount,
      @NonNull MaterialTextView txName) {
    this.rootView = rootView;
    this.cardChoose = cardChoose;
    this.txCount = txCount;
    this.txName = txName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseWorkoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the next step; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.choose_workout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseWorkoutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root itself is the card, so a root of any other type fails here with a
      // ClassCastException before any id is checked.
      MaterialCardView cardChoose = (MaterialCardView) rootView;

      id = R.id.txCount;
      MaterialTextView txCount = ViewBindings.findChildViewById(rootView, id);
      if (txCount == null) {
        break missingId;
      }

      id = R.id.txName;
      MaterialTextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // The second cast repeats the first one and cannot fail once execution gets here.
      return new ChooseWorkoutLayoutBinding((MaterialCardView) rootView, cardChoose, txCount,
          txName);
    }
    // For a missing txName this gives "com.quaronex.academia04:id/txName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
