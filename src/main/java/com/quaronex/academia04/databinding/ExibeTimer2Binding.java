/*
 * Gives typed, direct access to six views of the exibe_timer2 layout. The inflate methods build
 * that layout and pass its root to bind, and bind can also be called on an existing tree. bind
 * finds each required id under the root and either throws a NullPointerException naming the first
 * absent one or calls the private constructor. The fields are final, and getRoot returns the same
 * view that bind received.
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

/**
 * Instances exist only after bind has found all six views, so no field is null.
 */
public final class ExibeTimer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewCardList;

  @NonNull
  public final MaterialTextView txvCountTi;

  @NonNull
  public final MaterialTextView txvCountTi2;

  @NonNull
  public final MaterialTextView txvExibeTable;

  @NonNull
  public final MaterialTextView txvExibeTable3;

  @NonNull
  public final MaterialTextView txvExibeTi;

  private ExibeTimer2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewCardList, @NonNull MaterialTextView txvCountTi,
      @NonNull MaterialTextView txvCountTi2, @NonNull MaterialTextView txvExibeTable,
      @NonNull MaterialTextView txvExibeTable3, @NonNull MaterialTextView txvExibeTi) {
    this.rootView = rootView;
    this.cardViewCardList = cardViewCardList;
    this.txvCountTi = txvCountTi;
    this.txvCountTi2 = txvCountTi2;
    this.txvExibeTable = txvExibeTable;
    this.txvExibeTable3 = txvExibeTable3;
    this.txvExibeTi = txvExibeTi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExibeTimer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExibeTimer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters but not attached here, so the inflater returns the
    // row's root. When attachment is requested, addView does it, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exibe_timer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExibeTimer2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.cardViewCardList;
      MaterialCardView cardViewCardList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCardList == null) {
        break missingId;
      }

      id = R.id.txvCountTi;
      MaterialTextView txvCountTi = ViewBindings.findChildViewById(rootView, id);
      if (txvCountTi == null) {
        break missingId;
      }

      id = R.id.txvCountTi2;
      MaterialTextView txvCountTi2 = ViewBindings.findChildViewById(rootView, id);
      if (txvCountTi2 == null) {
        break missingId;
      }

      id = R.id.txvExibeTable;
      MaterialTextView txvExibeTable = ViewBindings.findChildViewById(rootView, id);
      if (txvExibeTable == null) {
        break missingId;
      }

      id = R.id.txvExibeTable3;
      MaterialTextView txvExibeTable3 = ViewBindings.findChildViewById(rootView, id);
      if (txvExibeTable3 == null) {
        break missingId;
      }

      id = R.id.txvExibeTi;
      MaterialTextView txvExibeTi = ViewBindings.findChildViewById(rootView, id);
      if (txvExibeTi == null) {
        break missingId;
      }

      return new ExibeTimer2Binding((ConstraintLayout) rootView, cardViewCardList, txvCountTi,
          txvCountTi2, txvExibeTable, txvExibeTable3, txvExibeTi);
    }
    // Lookups stop at the first absent id. If cardViewCardList is present but txvCountTi is not,
    // only txvCountTi's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
