/*
 * Holds typed references to the root ConstraintLayout, one image view and three text views of the
 * info_copy_layout resource. Both inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id and then either builds an instance or throws, naming the first id
 * it could not find. The fields are final and set once in the private constructor, so an instance
 * exists only when all four child views were found.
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

public final class InfoCopyLayoutBinding implements ViewBinding {
  /**
   * getRoot hands this out; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView6;

  @NonNull
  public final MaterialTextView textView74;

  @NonNull
  public final MaterialTextView textView75;

  @NonNull
  public final MaterialTextView textView76;

  private InfoCopyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView6, @NonNull MaterialTextView textView74,
      @NonNull MaterialTextView textView75, @NonNull MaterialTextView textView76) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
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
  public static InfoCopyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoCopyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout params from parent without adding
    // the view. The view is added below only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_copy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCopyLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. Checks run
      // in field order: if only textView75 is absent, imageView6 and textView74 pass, id holds
      // R.id.textView75, and textView76 is never looked up.
      id = R.id.imageView6;
      ShapeableImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      // The cast requires the root to be a ConstraintLayout; a root of any other type fails here
      // with ClassCastException.
      return new InfoCopyLayoutBinding((ConstraintLayout) rootView, imageView6, textView74,
          textView75, textView76);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
