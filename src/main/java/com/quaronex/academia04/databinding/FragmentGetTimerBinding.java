/*
 * Binds the fragment_get_timer layout, with four required children under a root ConstraintLayout:
 * an ad container FrameLayout, a floating action button, a RecyclerView and a text view. inflate
 * creates the tree and passes its root to bind. bind returns the filled holder only if every child
 * id is found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentGetTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerGt;

  @NonNull
  public final FloatingActionButton fabGt;

  @NonNull
  public final RecyclerView recyFragment;

  @NonNull
  public final MaterialTextView textView8;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private FragmentGetTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerGt, @NonNull FloatingActionButton fabGt,
      @NonNull RecyclerView recyFragment, @NonNull MaterialTextView textView8) {
    this.rootView = rootView;
    this.adViewContainerGt = adViewContainerGt;
    this.fabGt = fabGt;
    this.recyFragment = recyFragment;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the new root, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_get_timer, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is written before each lookup, so after a break it identifies the missing view;
    // ad_view_container_gt is checked first and reported first.
    missingId: {
      id = R.id.ad_view_container_gt;
      FrameLayout adViewContainerGt = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerGt == null) {
        break missingId;
      }

      id = R.id.fab_gt;
      FloatingActionButton fabGt = ViewBindings.findChildViewById(rootView, id);
      if (fabGt == null) {
        break missingId;
      }

      id = R.id.recy_fragment;
      RecyclerView recyFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyFragment == null) {
        break missingId;
      }

      id = R.id.textView8;
      MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root has
      // another type.
      return new FragmentGetTimerBinding((ConstraintLayout) rootView, adViewContainerGt, fabGt,
          recyFragment, textView8);
    }
    // Only a break reaches here; the resource name makes the exception message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
