/*
 * Gives typed access to the fragment_bmi_list layout's two ID'd children, a FrameLayout and a
 * RecyclerView. inflate builds the tree from R.layout.fragment_bmi_list and passes its root to
 * bind, which finds both children and passes them to the private constructor. bind throws naming
 * the first child it cannot find, and the root must be a ConstraintLayout.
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

import com.quaronex.academia04.R;

public final class FragmentBmiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout that holds whatever child views a caller adds to it; this class adds none.
   */
  @NonNull
  public final FrameLayout adViewContainerIm;

  /**
   * A RecyclerView shows nothing until a caller sets a LayoutManager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyImcList;

  private FragmentBmiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerIm, @NonNull RecyclerView recyImcList) {
    this.rootView = rootView;
    this.adViewContainerIm = adViewContainerIm;
    this.recyImcList = recyImcList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_bmi_list, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmiListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first, so if both children were absent, only ad_view_container_im is reported.
      id = R.id.ad_view_container_im;
      FrameLayout adViewContainerIm = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerIm == null) {
        break missingId;
      }

      id = R.id.recy_imc_list;
      RecyclerView recyImcList = ViewBindings.findChildViewById(rootView, id);
      if (recyImcList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though both children
      // were found.
      return new FragmentBmiListBinding((ConstraintLayout) rootView, adViewContainerIm,
          recyImcList);
    }
    // The unchecked NullPointerException carries the resource name of the failed ID, such as one
    // ending in id/recy_imc_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
