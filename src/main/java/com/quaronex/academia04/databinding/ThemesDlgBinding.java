/*
 * Binds the themes_dlg layout. inflate creates the views, and bind fetches the two required
 * children, an image view and a text view, under a ConstraintLayout root. The lookups run in
 * order, and the first one that is absent ends in a NullPointerException carrying its resource
 * name. Otherwise the binding holds all three views in final fields.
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

public final class ThemesDlgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final MaterialTextView txvGrupos;

  private ThemesDlgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView2, @NonNull MaterialTextView txvGrupos) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.txvGrupos = txvGrupos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is handled by addView below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.themes_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesDlgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView2;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.txvGrupos;
      MaterialTextView txvGrupos = ViewBindings.findChildViewById(rootView, id);
      if (txvGrupos == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as a
      // ClassCastException, not as a missing-view error.
      return new ThemesDlgBinding((ConstraintLayout) rootView, imageView2, txvGrupos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
