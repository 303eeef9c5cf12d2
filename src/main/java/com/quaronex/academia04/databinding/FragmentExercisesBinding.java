/*
 * Binds the fragment_exercises layout, whose root is a ConstraintLayout holding an ad container, a
 * move-up ImageButton, two text views, a floating action button and a RecyclerView. inflate builds
 * the tree and defers to bind. bind checks each of the six children in a fixed order and throws a
 * NullPointerException naming the first one missing. When all six are present, it returns a holder
 * with public final fields for them and getRoot for the root.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerE;

  @NonNull
  public final ImageButton btnMoveUp;

  /**
   * Declared as a MaterialTextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final MaterialTextView editText13;

  @NonNull
  public final FloatingActionButton fabAddExercise;

  @NonNull
  public final RecyclerView recyExercises;

  @NonNull
  public final MaterialTextView txvTotalCount;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private FragmentExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerE, @NonNull ImageButton btnMoveUp,
      @NonNull MaterialTextView editText13, @NonNull FloatingActionButton fabAddExercise,
      @NonNull RecyclerView recyExercises, @NonNull MaterialTextView txvTotalCount) {
    this.rootView = rootView;
    this.adViewContainerE = adViewContainerE;
    this.btnMoveUp = btnMoveUp;
    this.editText13 = editText13;
    this.fabAddExercise = fabAddExercise;
    this.recyExercises = recyExercises;
    this.txvTotalCount = txvTotalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_exercises, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Assigning id before every lookup is what lets the code after the block report which view was
    // absent.
    missingId: {
      id = R.id.ad_view_container_e;
      FrameLayout adViewContainerE = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerE == null) {
        break missingId;
      }

      id = R.id.btnMoveUp;
      ImageButton btnMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveUp == null) {
        break missingId;
      }

      id = R.id.editText13;
      MaterialTextView editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.fabAddExercise;
      FloatingActionButton fabAddExercise = ViewBindings.findChildViewById(rootView, id);
      if (fabAddExercise == null) {
        break missingId;
      }

      id = R.id.recyExercises;
      RecyclerView recyExercises = ViewBindings.findChildViewById(rootView, id);
      if (recyExercises == null) {
        break missingId;
      }

      id = R.id.txvTotalCount;
      MaterialTextView txvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (txvTotalCount == null) {
        break missingId;
      }

      // The root is cast here; any root that is not a ConstraintLayout fails with
      // ClassCastException at this point.
      return new FragmentExercisesBinding((ConstraintLayout) rootView, adViewContainerE, btnMoveUp,
          editText13, fabAddExercise, recyExercises, txvTotalCount);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/recyExercises
    // if that RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
