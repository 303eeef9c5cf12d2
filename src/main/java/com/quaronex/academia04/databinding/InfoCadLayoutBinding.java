/*
 * Binds the info_cad_layout layout: two image views and four text views beneath a ConstraintLayout
 * root. Either inflate overload creates the tree and passes its root to bind. bind resolves the
 * six children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find; otherwise it builds the single instance holding all six and the root.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class InfoCadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imageView11;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView77;

  @NonNull
  public final MaterialTextView textView78;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private InfoCadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ShapeableImageView imageView11,
      @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView77, @NonNull MaterialTextView textView78) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView11 = imageView11;
    this.textView10 = textView10;
    this.textView5 = textView5;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static InfoCadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets parent supply layout params; the add is done here
   * only when attachToParent is true, and bind runs either way.
   */
  @NonNull
  public static InfoCadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_cad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break carries the id that failed; for example,
      // with imageView present and imageView11 absent, the message names imageView11 and no text
      // view is searched.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ShapeableImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.textView10;
      MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView77;
      MaterialTextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      MaterialTextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if it is not a ConstraintLayout, even after
      // every lookup succeeds.
      return new InfoCadLayoutBinding((ConstraintLayout) rootView, imageView, imageView11,
          textView10, textView5, textView77, textView78);
    }
    // The id is turned into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
