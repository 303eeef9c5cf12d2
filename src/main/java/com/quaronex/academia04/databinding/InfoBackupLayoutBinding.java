/*
 * Binds the info_backup_layout layout, which has four required text views under a ConstraintLayout
 * root. inflate builds the tree, and bind looks up textView106, textView107, textView108 and
 * textView79 in that order. It throws a NullPointerException with the resource name of the first
 * one not found, or else returns a binding that holds all four plus the root.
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

import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class InfoBackupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textView106;

  @NonNull
  public final MaterialTextView textView107;

  @NonNull
  public final MaterialTextView textView108;

  @NonNull
  public final MaterialTextView textView79;

  /**
   * Private, with bind as its only caller, so all four views are non-null when it runs.
   */
  private InfoBackupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textView106, @NonNull MaterialTextView textView107,
      @NonNull MaterialTextView textView108, @NonNull MaterialTextView textView79) {
    this.rootView = rootView;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.textView108 = textView108;
    this.textView79 = textView79;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, then adds the root itself only when
   * attachToParent is true.
   */
  @NonNull
  public static InfoBackupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_backup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBackupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this fixed order, not the numeric order of the names: textView79 comes
      // last, so if both it and textView107 are missing the error names textView107.
      id = R.id.textView106;
      MaterialTextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      MaterialTextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.textView108;
      MaterialTextView textView108 = ViewBindings.findChildViewById(rootView, id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView79;
      MaterialTextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new InfoBackupLayoutBinding((ConstraintLayout) rootView, textView106, textView107,
          textView108, textView79);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
