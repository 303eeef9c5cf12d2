/*
 * Gives typed, direct access to six views of the exibe_timer layout. The inflate methods build
 * that layout and hand its root to bind, which also accepts an existing tree. bind searches for
 * each required id in turn and throws a NullPointerException naming the first one it cannot find;
 * otherwise it builds the instance through the private constructor. getRoot returns the view that
 * bind received.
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
 * Only bind constructs this class, so each of its six view fields is non-null on every instance.
 */
public final class ExibeTimerBinding implements ViewBinding {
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

  private ExibeTimerBinding(@NonNull ConstraintLayout rootView,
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
  public static ExibeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExibeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Has the same fields and lookups as ExibeTimer2Binding, and only this layout resource
    // differs, so the exibe_timer layout must declare all six ids as well.
    View root = inflater.inflate(R.layout.exibe_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExibeTimerBinding bind(@NonNull View rootView) {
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

      return new ExibeTimerBinding((ConstraintLayout) rootView, cardViewCardList, txvCountTi,
          txvCountTi2, txvExibeTable, txvExibeTable3, txvExibeTi);
    }
    // If the card and txvCountTi are found but txvCountTi2 is not, id still holds
    // R.id.txvCountTi2, and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
