/*
 * Binds the grupos4 layout: a ConstraintLayout root that must hold a txvGrupos view. inflate
 * creates the tree from R.layout.grupos4 and bind returns a binding for it, or throws a
 * NullPointerException naming the id when that view is absent.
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

public final class Grupos4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txvGrupos;

  private Grupos4Binding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView txvGrupos) {
    this.rootView = rootView;
    this.txvGrupos = txvGrupos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Grupos4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent here only when attachToParent is
   * true, and bind follows either way.
   */
  @NonNull
  public static Grupos4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.grupos4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Grupos4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only lookup, so a break always carries this id.
      id = R.id.txvGrupos;
      MaterialTextView txvGrupos = ViewBindings.findChildViewById(rootView, id);
      if (txvGrupos == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails with a ClassCastException.
      return new Grupos4Binding((ConstraintLayout) rootView, txvGrupos);
    }
    // The resource name of the id makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
