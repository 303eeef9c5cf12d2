/*
 * Binds the total_row layout, a MaterialCardView root holding one button and fifteen text views.
 * inflate builds the tree and delegates to bind, which fetches each child by ID in a fixed
 * sequence. The first ID that returns null ends the sequence and becomes a NullPointerException
 * naming that resource. When all sixteen lookups succeed, the constructor stores them with the
 * root in final fields, which callers read directly.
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

public final class TotalRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up under R.id.btn_tot_del; because the field name differs from the resource name, a
   * missing-view message shows btn_tot_del.
   */
  @NonNull
  public final MaterialButton btnTotDel;

  @NonNull
  public final MaterialTextView textTotGE;

  @NonNull
  public final MaterialTextView tttot1;

  @NonNull
  public final MaterialTextView tttot2;

  @NonNull
  public final MaterialTextView tttot3;

  @NonNull
  public final MaterialTextView tttot4;

  @NonNull
  public final MaterialTextView tttot5;

  @NonNull
  public final MaterialTextView tttot6;

  @NonNull
  public final MaterialTextView tttot7;

  @NonNull
  public final MaterialTextView txvDataTot;

  @NonNull
  public final MaterialTextView txvTot1;

  @NonNull
  public final MaterialTextView txvTot2;

  @NonNull
  public final MaterialTextView txvTot3;

  @NonNull
  public final MaterialTextView txvTot4;

  @NonNull
  public final MaterialTextView txvTot5;

  @NonNull
  public final MaterialTextView txvTot6;

  /**
   * Private: instances come only from bind, which passes in views it has already found.
   */
  private TotalRowBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnTotDel,
      @NonNull MaterialTextView textTotGE, @NonNull MaterialTextView tttot1,
      @NonNull MaterialTextView tttot2, @NonNull MaterialTextView tttot3,
      @NonNull MaterialTextView tttot4, @NonNull MaterialTextView tttot5,
      @NonNull MaterialTextView tttot6, @NonNull MaterialTextView tttot7,
      @NonNull MaterialTextView txvDataTot, @NonNull MaterialTextView txvTot1,
      @NonNull MaterialTextView txvTot2, @NonNull MaterialTextView txvTot3,
      @NonNull MaterialTextView txvTot4, @NonNull MaterialTextView txvTot5,
      @NonNull MaterialTextView txvTot6) {
    this.rootView = rootView;
    this.btnTotDel = btnTotDel;
    this.textTotGE = textTotGE;
    this.tttot1 = tttot1;
    this.tttot2 = tttot2;
    this.tttot3 = tttot3;
    this.tttot4 = tttot4;
    this.tttot5 = tttot5;
    this.tttot6 = tttot6;
    this.tttot7 = tttot7;
    this.txvDataTot = txvDataTot;
    this.txvTot1 = txvTot1;
    this.txvTot2 = txvTot2;
    this.txvTot3 = txvTot3;
    this.txvTot4 = txvTot4;
    this.txvTot5 = txvTot5;
    this.txvTot6 = txvTot6;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card the binding was built on; this layout has no separate field for it.
    return rootView;
  }

  @NonNull
  public static TotalRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.total_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order of the lookups decides which view is named when several are missing. With both
    // tttot3 and txvTot2 absent, id is R.id.tttot3 at the break, so only tttot3 is reported.
    missingId: {
      id = R.id.btn_tot_del;
      MaterialButton btnTotDel = ViewBindings.findChildViewById(rootView, id);
      if (btnTotDel == null) {
        break missingId;
      }

      id = R.id.textTotGE;
      MaterialTextView textTotGE = ViewBindings.findChildViewById(rootView, id);
      if (textTotGE == null) {
        break missingId;
      }

      id = R.id.tttot1;
      MaterialTextView tttot1 = ViewBindings.findChildViewById(rootView, id);
      if (tttot1 == null) {
        break missingId;
      }

      id = R.id.tttot2;
      MaterialTextView tttot2 = ViewBindings.findChildViewById(rootView, id);
      if (tttot2 == null) {
        break missingId;
      }

      id = R.id.tttot3;
      MaterialTextView tttot3 = ViewBindings.findChildViewById(rootView, id);
      if (tttot3 == null) {
        break missingId;
      }

      id = R.id.tttot4;
      MaterialTextView tttot4 = ViewBindings.findChildViewById(rootView, id);
      if (tttot4 == null) {
        break missingId;
      }

      id = R.id.tttot5;
      MaterialTextView tttot5 = ViewBindings.findChildViewById(rootView, id);
      if (tttot5 == null) {
        break missingId;
      }

      id = R.id.tttot6;
      MaterialTextView tttot6 = ViewBindings.findChildViewById(rootView, id);
      if (tttot6 == null) {
        break missingId;
      }

      id = R.id.tttot7;
      MaterialTextView tttot7 = ViewBindings.findChildViewById(rootView, id);
      if (tttot7 == null) {
        break missingId;
      }

      id = R.id.txvDataTot;
      MaterialTextView txvDataTot = ViewBindings.findChildViewById(rootView, id);
      if (txvDataTot == null) {
        break missingId;
      }

      id = R.id.txvTot1;
      MaterialTextView txvTot1 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot1 == null) {
        break missingId;
      }

      id = R.id.txvTot2;
      MaterialTextView txvTot2 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot2 == null) {
        break missingId;
      }

      id = R.id.txvTot3;
      MaterialTextView txvTot3 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot3 == null) {
        break missingId;
      }

      id = R.id.txvTot4;
      MaterialTextView txvTot4 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot4 == null) {
        break missingId;
      }

      id = R.id.txvTot5;
      MaterialTextView txvTot5 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot5 == null) {
        break missingId;
      }

      id = R.id.txvTot6;
      MaterialTextView txvTot6 = ViewBindings.findChildViewById(rootView, id);
      if (txvTot6 == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups; a root that is not a
      // MaterialCardView throws ClassCastException rather than the missing-view exception.
      return new TotalRowBinding((MaterialCardView) rootView, btnTotDel, textTotGE, tttot1, tttot2,
          tttot3, tttot4, tttot5, tttot6, tttot7, txvDataTot, txvTot1, txvTot2, txvTot3, txvTot4,
          txvTot5, txvTot6);
    }
    // This line is reached only through a break, so id holds the last ID tried, which is the one
    // not found; getResourceName expands it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a view missing from the
    // layout, so a caller that catches the failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
