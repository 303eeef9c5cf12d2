/*
 * Binds the workout_row2 layout: a ConstraintLayout root with a button, a card and three text
 * views. inflate creates the views and passes them to bind, which looks up the five children in
 * order and throws a NullPointerException naming the first one that is absent. The root is exposed
 * twice, through getRoot and through the cLayout field.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class WorkoutRow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPopUp;

  /**
   * Same instance as rootView; it is set by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final MaterialCardView cardWorkout;

  @NonNull
  public final MaterialTextView txvCount;

  @NonNull
  public final MaterialTextView txvRowNote;

  @NonNull
  public final MaterialTextView txvWName;

  private WorkoutRow2Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPopUp,
      @NonNull ConstraintLayout cLayout, @NonNull MaterialCardView cardWorkout,
      @NonNull MaterialTextView txvCount, @NonNull MaterialTextView txvRowNote,
      @NonNull MaterialTextView txvWName) {
    this.rootView = rootView;
    this.btnPopUp = btnPopUp;
    this.cLayout = cLayout;
    this.cardWorkout = cardWorkout;
    this.txvCount = txvCount;
    this.txvRowNote = txvRowNote;
    this.txvWName = txvWName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkoutRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached, and its XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkoutRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the flag is applied by addView below; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.workout_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkoutRow2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before each lookup and never after, so on a break it names the absent view.
    // For example, a missing txvRowNote leaves id at R.id.txvRowNote after btnPopUp, cardWorkout
    // and txvCount were found.
    missingId: {
      id = R.id.btnPopUp;
      MaterialButton btnPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPopUp == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after btnPopUp has been found.
      ConstraintLayout cLayout = (ConstraintLayout) rootView;

      id = R.id.cardWorkout;
      MaterialCardView cardWorkout = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkout == null) {
        break missingId;
      }

      id = R.id.txvCount;
      MaterialTextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      id = R.id.txvRowNote;
      MaterialTextView txvRowNote = ViewBindings.findChildViewById(rootView, id);
      if (txvRowNote == null) {
        break missingId;
      }

      id = R.id.txvWName;
      MaterialTextView txvWName = ViewBindings.findChildViewById(rootView, id);
      if (txvWName == null) {
        break missingId;
      }

      return new WorkoutRow2Binding((ConstraintLayout) rootView, btnPopUp, cLayout, cardWorkout,
          txvCount, txvRowNote, txvWName);
    }
    // getResourceName expands the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
