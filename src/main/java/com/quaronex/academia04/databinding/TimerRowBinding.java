/*
 * Binds the timer_row layout, whose root is a MaterialCardView exposed both by getRoot and as
 * cardList. inflate creates the tree, and bind resolves six child views by ID in order. It stops
 * at the first view that is absent and throws a NullPointerException naming it. A binding returned
 * from bind therefore has every field non-null.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class TimerRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPopUp;

  /**
   * Same object as rootView; it is obtained by casting the root, not by an ID lookup.
   */
  @NonNull
  public final MaterialCardView cardList;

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

  private TimerRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnPopUp,
      @NonNull MaterialCardView cardList, @NonNull MaterialTextView txvCountTi,
      @NonNull MaterialTextView txvCountTi2, @NonNull MaterialTextView txvExibeTable,
      @NonNull MaterialTextView txvExibeTable3, @NonNull MaterialTextView txvExibeTi) {
    this.rootView = rootView;
    this.btnPopUp = btnPopUp;
    this.cardList = cardList;
    this.txvCountTi = txvCountTi;
    this.txvCountTi2 = txvCountTi2;
    this.txvExibeTable = txvExibeTable;
    this.txvExibeTable3 = txvExibeTable3;
    this.txvExibeTi = txvExibeTi;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so attaching is done explicitly below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.timer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was absent. For
    // example, if txvExibeTable is missing, txvCountTi and txvCountTi2 were already found and the
    // message names txvExibeTable.
    missingId: {
      id = R.id.btnPopUp;
      MaterialButton btnPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPopUp == null) {
        break missingId;
      }

      // The cast happens after btnPopUp is found; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      MaterialCardView cardList = (MaterialCardView) rootView;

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

      return new TimerRowBinding((MaterialCardView) rootView, btnPopUp, cardList, txvCountTi,
          txvCountTi2, txvExibeTable, txvExibeTable3, txvExibeTi);
    }
    // Resources.getResourceName gives the full resource name for the failing ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
