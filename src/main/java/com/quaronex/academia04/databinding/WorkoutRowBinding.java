/*
 * Binds the workout_row layout, a ConstraintLayout root holding a card and one text view. inflate
 * builds the tree and hands it to bind, which looks up both children and throws a
 * NullPointerException naming the first one that is absent. The root itself is exposed only
 * through getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class WorkoutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardWorkout;

  @NonNull
  public final MaterialTextView txName;

  private WorkoutRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardWorkout, @NonNull MaterialTextView txName) {
    this.rootView = rootView;
    this.cardWorkout = cardWorkout;
    this.txName = txName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends on addView below, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.workout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardWorkout;
      MaterialCardView cardWorkout = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkout == null) {
        break missingId;
      }

      // Looked up under R.id.tx_name; because the field is named txName, a missing-view message
      // shows tx_name.
      id = R.id.tx_name;
      MaterialTextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception.
      return new WorkoutRowBinding((ConstraintLayout) rootView, cardWorkout, txName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
