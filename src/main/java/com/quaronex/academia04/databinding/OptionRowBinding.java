/*
 * Binds option_row, exposing its root ConstraintLayout, a card view and a text view. Both inflate
 * overloads end in bind, which looks up the card and then the text by id. It either returns a
 * complete binding or throws a NullPointerException naming the first id not found.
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

public final class OptionRowBinding implements ViewBinding {
  /**
   * Available to callers through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardOptions;

  @NonNull
  public final MaterialTextView txOption;

  private OptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardOptions, @NonNull MaterialTextView txOption) {
    this.rootView = rootView;
    this.cardOptions = cardOptions;
    this.txOption = txOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionRowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The card is checked first. If both views are missing, only card_options appears in the
      // error.
      id = R.id.card_options;
      MaterialCardView cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.tx_option;
      MaterialTextView txOption = ViewBindings.findChildViewById(rootView, id);
      if (txOption == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new OptionRowBinding((ConstraintLayout) rootView, cardOptions, txOption);
    }
    // Reached only via break; it reports the resource name held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
