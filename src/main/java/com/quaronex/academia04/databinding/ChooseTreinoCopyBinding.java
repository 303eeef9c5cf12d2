/*
 * Inflates or wraps one list row and exposes its five child views as final fields. Both inflate
 * forms inflate the row unattached and then call bind. bind checks the ids in field order and
 * builds the binding only when all five views are found. Because the fields are fixed at
 * construction, a row's binding can be kept and reused for as long as its views exist.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

/**
 * Binds R.layout.choose_treino_copy, one exercise row of the choose-exercises list: its number,
 * picture, name, group and the check box that selects it.
 */
public final class ChooseTreinoCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxCopyT;

  @NonNull
  public final ShapeableImageView imageViewCopyT;

  @NonNull
  public final MaterialTextView txvCountCopyT;

  @NonNull
  public final MaterialTextView txvNomeCopyT;

  @NonNull
  public final MaterialTextView txvTipoCopyT;

  private ChooseTreinoCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxCopyT, @NonNull ShapeableImageView imageViewCopyT,
      @NonNull MaterialTextView txvCountCopyT, @NonNull MaterialTextView txvNomeCopyT,
      @NonNull MaterialTextView txvTipoCopyT) {
    this.rootView = rootView;
    this.checkBoxCopyT = checkBoxCopyT;
    this.imageViewCopyT = imageViewCopyT;
    this.txvCountCopyT = txvCountCopyT;
    this.txvNomeCopyT = txvNomeCopyT;
    this.txvTipoCopyT = txvTipoCopyT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTreinoCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row gets default layout params instead of those a list would
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTreinoCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.choose_treino_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTreinoCopyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkBoxCopyT;
      // Looks for the id among rootView's children. A null result leaves the block with id still
      // holding this view's id, which the message below then names.
      MaterialCheckBox checkBoxCopyT = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCopyT == null) {
        break missingId;
      }

      id = R.id.imageViewCopyT;
      ShapeableImageView imageViewCopyT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCopyT == null) {
        break missingId;
      }

      id = R.id.txvCountCopyT;
      MaterialTextView txvCountCopyT = ViewBindings.findChildViewById(rootView, id);
      if (txvCountCopyT == null) {
        break missingId;
      }

      id = R.id.txvNomeCopyT;
      MaterialTextView txvNomeCopyT = ViewBindings.findChildViewById(rootView, id);
      if (txvNomeCopyT == null) {
        break missingId;
      }

      id = R.id.txvTipoCopyT;
      MaterialTextView txvTipoCopyT = ViewBindings.findChildViewById(rootView, id);
      if (txvTipoCopyT == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ChooseTreinoCopyBinding((ConstraintLayout) rootView, checkBoxCopyT,
          imageViewCopyT, txvCountCopyT, txvNomeCopyT, txvTipoCopyT);
    }
    // Reached only through a break, so id holds the first view that is missing. For example, if
    // imageViewCopyT is absent, the checks stop there and the message names imageViewCopyT without
    // testing the three text views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
