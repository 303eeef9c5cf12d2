/*
 * Binds the fragment_get_exercise_list layout: a cancel button, two buttons, a
 * MaterialButtonToggleGroup and a RecyclerView inside a root ConstraintLayout. The inflate
 * overloads produce the tree and call bind. bind looks up the five children in order, throws a
 * NullPointerException for the first missing one, and otherwise hands them to the private
 * constructor. The resulting fields never change.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quaronex.academia04.R;

public final class FragmentGetExerciseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGetCancel;

  /**
   * Found by searching the whole tree under the root, so it is located even if the layout nests it
   * inside the toggle group.
   */
  @NonNull
  public final MaterialButton buttonGE1;

  @NonNull
  public final MaterialButton buttonGE2;

  @NonNull
  public final RecyclerView recyGetExercise;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGE;

  /**
   * Private; bind is the single creation path and has null-checked every view first.
   */
  private FragmentGetExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGetCancel, @NonNull MaterialButton buttonGE1,
      @NonNull MaterialButton buttonGE2, @NonNull RecyclerView recyGetExercise,
      @NonNull MaterialButtonToggleGroup toggleButtonGE) {
    this.rootView = rootView;
    this.btnGetCancel = btnGetCancel;
    this.buttonGE1 = buttonGE1;
    this.buttonGE2 = buttonGE2;
    this.recyGetExercise = recyGetExercise;
    this.toggleButtonGE = toggleButtonGE;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, so the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root view, which bind expects; attaching is
    // handled below.
    View root = inflater.inflate(R.layout.fragment_get_exercise_list, parent, false);
    // Dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetExerciseListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Since id is updated before each lookup, a break leaves it on the view that was not found.
    missingId: {
      id = R.id.btn_get_cancel;
      MaterialButton btnGetCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCancel == null) {
        break missingId;
      }

      id = R.id.buttonGE1;
      MaterialButton buttonGE1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGE1 == null) {
        break missingId;
      }

      id = R.id.buttonGE2;
      MaterialButton buttonGE2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonGE2 == null) {
        break missingId;
      }

      id = R.id.recyGetExercise;
      RecyclerView recyGetExercise = ViewBindings.findChildViewById(rootView, id);
      if (recyGetExercise == null) {
        break missingId;
      }

      id = R.id.toggleButtonGE;
      MaterialButtonToggleGroup toggleButtonGE = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGE == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; another root type throws ClassCastException even
      // with every child present.
      return new FragmentGetExerciseListBinding((ConstraintLayout) rootView, btnGetCancel,
          buttonGE1, buttonGE2, recyGetExercise, toggleButtonGE);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
