/*
 * Gives typed access to the fragment_calendar_list layout's three ID'd children: a FrameLayout, a
 * FloatingActionButton and a RecyclerView. inflate builds the tree from
 * R.layout.fragment_calendar_list, and bind finds each child in order before calling the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first one it
 * could not find. The root is cast to ConstraintLayout, so the layout must use that as its root
 * type.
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
import com.quaronex.academia04.R;

public final class FragmentCalendarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout that holds whatever child views a caller adds; nothing is placed in it here.
   */
  @NonNull
  public final FrameLayout adViewContainerCl;

  /**
   * FloatingActionButton from Material Components; click behaviour is attached by the caller.
   */
  @NonNull
  public final FloatingActionButton fabCl;

  /**
   * Needs a LayoutManager and an adapter from the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView rcCalendarList;

  /**
   * Parameter order must match bind's return statement; each of the three children has a distinct
   * type, so a swap would not compile.
   */
  private FragmentCalendarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerCl, @NonNull FloatingActionButton fabCl,
      @NonNull RecyclerView rcCalendarList) {
    this.rootView = rootView;
    this.adViewContainerCl = adViewContainerCl;
    this.fabCl = fabCl;
    this.rcCalendarList = rcCalendarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout parameters; attaching is handled in
    // the next step.
    View root = inflater.inflate(R.layout.fragment_calendar_list, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, so ad_view_container_cl is reported first if several
      // children are absent.
      id = R.id.ad_view_container_cl;
      FrameLayout adViewContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerCl == null) {
        break missingId;
      }

      id = R.id.fab_cl;
      FloatingActionButton fabCl = ViewBindings.findChildViewById(rootView, id);
      if (fabCl == null) {
        break missingId;
      }

      id = R.id.rcCalendarList;
      RecyclerView rcCalendarList = ViewBindings.findChildViewById(rootView, id);
      if (rcCalendarList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCalendarListBinding((ConstraintLayout) rootView, adViewContainerCl,
          fabCl, rcCalendarList);
    }
    // Turns the failed int ID into its resource name and throws an unchecked NullPointerException
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
