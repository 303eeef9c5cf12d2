/*
 * Wraps the views of the exibe_total_geral layout: inflate builds the view tree and passes it to
 * bind, which checks it and keeps the root plus four required descendants in final fields. Both
 * static entry points end in bind, so an instance only exists when every view was found; otherwise
 * a NullPointerException names the missing id.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class ExibeTotalGeralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider7;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final MaterialTextView txvTGP;

  @NonNull
  public final MaterialTextView txvTGT;

  /**
   * Private, so bind is the only caller, and it calls this only after every argument has passed
   * its null check.
   */
  private ExibeTotalGeralBinding(@NonNull ConstraintLayout rootView, @NonNull View divider7,
      @NonNull Guideline guideline11, @NonNull MaterialTextView txvTGP,
      @NonNull MaterialTextView txvTGT) {
    this.rootView = rootView;
    this.divider7 = divider7;
    this.guideline11 = guideline11;
    this.txvTGP = txvTGP;
    this.txvTGT = txvTGT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExibeTotalGeralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExibeTotalGeralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so a non-null parent only supplies layout params here.
    // Attaching is done by hand on the next lines, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exibe_total_geral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExibeTotalGeralBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.txvTGP;
      MaterialTextView txvTGP = ViewBindings.findChildViewById(rootView, id);
      if (txvTGP == null) {
        break missingId;
      }

      id = R.id.txvTGT;
      MaterialTextView txvTGT = ViewBindings.findChildViewById(rootView, id);
      if (txvTGT == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ExibeTotalGeralBinding((ConstraintLayout) rootView, divider7, guideline11, txvTGP,
          txvTGT);
    }
    // id still holds the value of the lookup that failed, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
