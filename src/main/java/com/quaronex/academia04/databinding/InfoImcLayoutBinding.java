/*
 * Binds the info_imc_layout resource, exposing its root ConstraintLayout, two image views and four
 * text views as final fields. The inflate overloads inflate the layout and delegate to bind. bind
 * resolves the six children one by one and stops at the first one missing, throwing a
 * NullPointerException that carries that view's resource name. Because the constructor is private
 * and is only called after every lookup succeeds, each field of a returned binding is non-null.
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

public final class InfoImcLayoutBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView6;

  @NonNull
  public final ShapeableImageView imageView7;

  @NonNull
  public final MaterialTextView textView73;

  @NonNull
  public final MaterialTextView textView74;

  @NonNull
  public final MaterialTextView textView75;

  @NonNull
  public final MaterialTextView textView76;

  private InfoImcLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView6, @NonNull ShapeableImageView imageView7,
      @NonNull MaterialTextView textView73, @NonNull MaterialTextView textView74,
      @NonNull MaterialTextView textView75, @NonNull MaterialTextView textView76) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoImcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoImcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to the inflater, so the inflater always
    // returns the layout's own root, which bind needs. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.info_imc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoImcLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow a fixed order: imageView6, imageView7, then textView73 to textView76. If
      // imageView7 and textView74 are both absent, the loop breaks at imageView7 and the error
      // names only that one.
      id = R.id.imageView6;
      ShapeableImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ShapeableImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView73;
      MaterialTextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      MaterialTextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      MaterialTextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      MaterialTextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new InfoImcLayoutBinding((ConstraintLayout) rootView, imageView6, imageView7,
          textView73, textView74, textView75, textView76);
    }
    // id still holds the value assigned just before the failing lookup, so the message points at
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
