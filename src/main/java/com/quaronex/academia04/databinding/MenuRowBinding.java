/*
 * Binds the menu_row resource, exposing its root ConstraintLayout, a card view, an image view and
 * a text view. Inflation through either overload flows into bind, which can also be called
 * directly on an already inflated row. bind resolves the three children in order and returns a
 * binding only when all are found. Otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class MenuRowBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view bind was called with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final ShapeableImageView imgMenuMain;

  @NonNull
  public final MaterialTextView txvMenuMain;

  private MenuRowBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardColor,
      @NonNull ShapeableImageView imgMenuMain, @NonNull MaterialTextView txvMenuMain) {
    this.rootView = rootView;
    this.cardColor = cardColor;
    this.imgMenuMain = imgMenuMain;
    this.txvMenuMain = txvMenuMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the row is added to parent below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuRowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go cardColor, imgMenuMain, txvMenuMain. A row lacking the card breaks immediately
      // with id equal to R.id.cardColor, and the other two are skipped.
      id = R.id.cardColor;
      MaterialCardView cardColor = ViewBindings.findChildViewById(rootView, id);
      if (cardColor == null) {
        break missingId;
      }

      id = R.id.imgMenuMain;
      ShapeableImageView imgMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuMain == null) {
        break missingId;
      }

      id = R.id.txvMenuMain;
      MaterialTextView txvMenuMain = ViewBindings.findChildViewById(rootView, id);
      if (txvMenuMain == null) {
        break missingId;
      }

      // Reached when all three children exist. The cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new MenuRowBinding((ConstraintLayout) rootView, cardColor, imgMenuMain, txvMenuMain);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
