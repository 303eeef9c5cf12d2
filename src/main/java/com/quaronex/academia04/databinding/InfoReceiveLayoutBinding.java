/*
 * Gives typed access to the info_receive_layout resource: its root ConstraintLayout, one image
 * view and three text views. Control runs from either inflate overload into bind, or straight into
 * bind for a view that is already inflated. bind finds each child by id in a fixed order and stops
 * at the first gap with a NullPointerException naming it. An instance is only built when all
 * children are present, so its public fields can be read without null checks.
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

public final class InfoReceiveLayoutBinding implements ViewBinding {
  /**
   * Private; callers obtain it through getRoot.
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

  private InfoReceiveLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static InfoReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to create layout params. Attaching is done separately, and
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.info_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoReceiveLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path can report it. For example, a layout
      // lacking textView74 breaks here with id equal to R.id.textView74, and textView75 and
      // textView76 are then skipped.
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

      // Every lookup has succeeded by this point. The cast needs the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new InfoReceiveLayoutBinding((ConstraintLayout) rootView, imageView6, textView74,
          textView75, textView76);
    }
    // Only a break reaches this line; the resource name of the missing id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
