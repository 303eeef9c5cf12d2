/*
 * Binds the dialog_list_med2 layout, whose root is a card, to typed fields. inflate builds the
 * tree and hands the root to bind. bind reuses the root as cardMeasures, then searches below it
 * for two image views and one text view in that order, and throws with the resource name of the
 * first id it cannot find. Because cardMeasures and the root are the same object, changes made
 * through one show through the other.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class DialogListMed2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final MaterialCardView cardMeasures;

  @NonNull
  public final ShapeableImageView imageViewMed4;

  @NonNull
  public final ShapeableImageView imageViewMed5;

  @NonNull
  public final MaterialTextView textViewMed7;

  private DialogListMed2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMeasures, @NonNull ShapeableImageView imageViewMed4,
      @NonNull ShapeableImageView imageViewMed5, @NonNull MaterialTextView textViewMed7) {
    this.rootView = rootView;
    this.cardMeasures = cardMeasures;
    this.imageViewMed4 = imageViewMed4;
    this.imageViewMed5 = imageViewMed5;
    this.textViewMed7 = textViewMed7;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListMed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListMed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind sees the same tree in both cases; a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_list_med2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListMed2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a MaterialCardView fails with a
      // ClassCastException before any id is checked.
      MaterialCardView cardMeasures = (MaterialCardView) rootView;

      id = R.id.imageViewMed4;
      ShapeableImageView imageViewMed4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMed4 == null) {
        break missingId;
      }

      id = R.id.imageViewMed5;
      ShapeableImageView imageViewMed5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMed5 == null) {
        break missingId;
      }

      id = R.id.textViewMed7;
      MaterialTextView textViewMed7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMed7 == null) {
        break missingId;
      }

      // The second cast repeats the first one and cannot fail once execution reaches this point.
      return new DialogListMed2Binding((MaterialCardView) rootView, cardMeasures, imageViewMed4,
          imageViewMed5, textViewMed7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
