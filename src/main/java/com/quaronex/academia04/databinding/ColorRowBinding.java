/*
 * Binds the color_row layout: inflate creates the tree and bind finds its single child card by id,
 * throwing a NullPointerException with the resource name if it is absent. The root is a
 * ConstraintLayout, held privately and returned by getRoot.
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
import com.quaronex.academia04.R;

public final class ColorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardColor;

  private ColorRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardColor) {
    this.rootView = rootView;
    this.cardColor = cardColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the same bind path runs either way; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.color_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardColor;
      MaterialCardView cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      // The cast happens only after the card is found, so a root that is not a ConstraintLayout
      // fails with a ClassCastException rather than the missing-view error.
      return new ColorRowBinding((ConstraintLayout) rootView, cardColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
