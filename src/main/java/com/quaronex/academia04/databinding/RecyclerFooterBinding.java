/*
 * Wraps the inflated recycler_footer layout as a ViewBinding; its root must be a ConstraintLayout.
 * Both inflate overloads lead into bind, which only checks for null and casts. No child views are
 * looked up, so the binding holds the root alone.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaronex.academia04.R;

public final class RecyclerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecyclerFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a parent still supplies
    // layout params; attaching is done by the addView step below, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerFooterBinding((ConstraintLayout) rootView);
  }
}
