/*
 * Binds the task_row layout. inflate builds the view tree and hands it to bind, which looks up
 * nine child views by ID in a fixed order and keeps them, with the root, in final fields. The
 * first ID that is not found stops the search and becomes a NullPointerException naming that
 * resource, so a layout that drops or renames one of these views fails when bound. The root must
 * be a ConstraintLayout and is exposed both through getRoot and as cLayout.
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

public final class TaskRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPopUp;

  /**
   * Same object as rootView; it is obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout cLayout;

  @NonNull
  public final MaterialCardView cardWorkout;

  @NonNull
  public final View divider6;

  @NonNull
  public final MaterialTextView txDay;

  @NonNull
  public final MaterialTextView txExpired;

  @NonNull
  public final MaterialTextView txMonth;

  @NonNull
  public final MaterialTextView txName;

  @NonNull
  public final MaterialTextView txNote;

  @NonNull
  public final MaterialTextView txWeekDay;

  private TaskRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnPopUp,
      @NonNull ConstraintLayout cLayout, @NonNull MaterialCardView cardWorkout,
      @NonNull View divider6, @NonNull MaterialTextView txDay, @NonNull MaterialTextView txExpired,
      @NonNull MaterialTextView txMonth, @NonNull MaterialTextView txName,
      @NonNull MaterialTextView txNote, @NonNull MaterialTextView txWeekDay) {
    this.rootView = rootView;
    this.btnPopUp = btnPopUp;
    this.cLayout = cLayout;
    this.cardWorkout = cardWorkout;
    this.divider6 = divider6;
    this.txDay = txDay;
    this.txExpired = txExpired;
    this.txMonth = txMonth;
    this.txName = txName;
    this.txNote = txNote;
    this.txWeekDay = txWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view here, so the addView step below decides; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.task_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup and not changed after it, so after a break it still holds the
    // ID that failed. For example, if txDay is absent, btnPopUp, cardWorkout and divider6 were
    // found, id equals R.id.txDay, and the message names txDay.
    missingId: {
      id = R.id.btnPopUp;
      MaterialButton btnPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPopUp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after btnPopUp has
      // been found, instead of the missing-view exception.
      ConstraintLayout cLayout = (ConstraintLayout) rootView;

      id = R.id.cardWorkout;
      MaterialCardView cardWorkout = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkout == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.txDay;
      MaterialTextView txDay = ViewBindings.findChildViewById(rootView, id);
      if (txDay == null) {
        break missingId;
      }

      id = R.id.txExpired;
      MaterialTextView txExpired = ViewBindings.findChildViewById(rootView, id);
      if (txExpired == null) {
        break missingId;
      }

      id = R.id.txMonth;
      MaterialTextView txMonth = ViewBindings.findChildViewById(rootView, id);
      if (txMonth == null) {
        break missingId;
      }

      id = R.id.txName;
      MaterialTextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = R.id.txNote;
      MaterialTextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txWeekDay;
      MaterialTextView txWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (txWeekDay == null) {
        break missingId;
      }

      return new TaskRowBinding((ConstraintLayout) rootView, btnPopUp, cLayout, cardWorkout,
          divider6, txDay, txExpired, txMonth, txName, txNote, txWeekDay);
    }
    // getResourceName turns the int ID back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
