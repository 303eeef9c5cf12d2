/*
 * Gives typed access to the views of the fragment_add_exercise_list layout. inflate builds the
 * view tree and passes its root to bind, which finds five child views by id and, only when all
 * five exist, stores them with the root in a holder. Callers use the public final fields and give
 * getRoot to the screen. A layout without any of those ids makes bind throw instead of returning a
 * partial holder.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaronex.academia04.R;

public final class FragmentAddExerciseListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Typed as ConstraintLayout because bind casts the root to that
   * class, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once, and bind checks all five before constructing, so none
   * is ever null.
   */
  @NonNull
  public final MaterialButton btnChooseImgList;

  @NonNull
  public final MaterialButton btnSaveExercL;

  @NonNull
  public final ShapeableImageView imgCadL;

  @NonNull
  public final TextInputLayout textInputLayoutLN;

  @NonNull
  public final TextInputEditText txInputLName;

  private FragmentAddExerciseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChooseImgList, @NonNull MaterialButton btnSaveExercL,
      @NonNull ShapeableImageView imgCadL, @NonNull TextInputLayout textInputLayoutLN,
      @NonNull TextInputEditText txInputLName) {
    this.rootView = rootView;
    this.btnChooseImgList = btnChooseImgList;
    this.btnSaveExercL = btnSaveExercL;
    this.imgCadL = imgCadL;
    this.textInputLayoutLN = textInputLayoutLN;
    this.txInputLName = txInputLName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExerciseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExerciseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params, and the addView
    // below does any attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_exercise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExerciseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order, and each sets id before searching. For example, if imgCadL is
    // absent, both buttons were found, id equals R.id.imgCadL, and the last two lookups are
    // skipped.
    missingId: {
      id = R.id.btnChooseImgList;
      MaterialButton btnChooseImgList = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseImgList == null) {
        break missingId;
      }

      id = R.id.btnSaveExercL;
      MaterialButton btnSaveExercL = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExercL == null) {
        break missingId;
      }

      id = R.id.imgCadL;
      ShapeableImageView imgCadL = ViewBindings.findChildViewById(rootView, id);
      if (imgCadL == null) {
        break missingId;
      }

      id = R.id.textInputLayoutLN;
      TextInputLayout textInputLayoutLN = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutLN == null) {
        break missingId;
      }

      id = R.id.txInputLName;
      TextInputEditText txInputLName = ViewBindings.findChildViewById(rootView, id);
      if (txInputLName == null) {
        break missingId;
      }

      return new FragmentAddExerciseListBinding((ConstraintLayout) rootView, btnChooseImgList,
          btnSaveExercL, imgCadL, textInputLayoutLN, txInputLName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
