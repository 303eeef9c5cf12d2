/*
 * Holds typed references to the views of the fragment_count_down layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind resolves each required
 * child id under the root and passes the views to the private constructor, and the resulting
 * object never changes. bind fails fast with a NullPointerException naming the first id it cannot
 * find, so a layout edit that drops or renames a listed view shows up on first inflation, not as a
 * null field later. countLayout is not looked up: it is the root itself, cast to ConstraintLayout.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentCountDownBinding implements ViewBinding {
  /**
   * Same object as countLayout; both come from the one root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerC;

  @NonNull
  public final MaterialButton btnCSstart;

  @NonNull
  public final MaterialButton btnGoBack;

  @NonNull
  public final MaterialButton btnTback;

  @NonNull
  public final MaterialButton btnTnext;

  @NonNull
  public final MaterialButton btnTpos;

  @NonNull
  public final MaterialButton btnTpre;

  /**
   * Same instance as rootView, exposed publicly under its layout id rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout countLayout;

  /**
   * A Guideline draws nothing; it only serves as an anchor that other views in the
   * ConstraintLayout are positioned against.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final MaterialTextView labelRepet;

  @NonNull
  public final MaterialTextView texwBackCount;

  @NonNull
  public final MaterialTextView txvCfalta;

  @NonNull
  public final MaterialTextView txvRepet;

  @NonNull
  public final MaterialTextView txvWeight;

  @NonNull
  public final MaterialTextView txwCS;

  @NonNull
  public final MaterialTextView txwCT;

  @NonNull
  public final MaterialTextView txwFeed;

  @NonNull
  public final MaterialTextView txwLabelWeight;

  /**
   * Private, so instances come only from bind, which has already checked every view argument
   * against null.
   */
  private FragmentCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerC, @NonNull MaterialButton btnCSstart,
      @NonNull MaterialButton btnGoBack, @NonNull MaterialButton btnTback,
      @NonNull MaterialButton btnTnext, @NonNull MaterialButton btnTpos,
      @NonNull MaterialButton btnTpre, @NonNull ConstraintLayout countLayout,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull MaterialTextView labelRepet, @NonNull MaterialTextView texwBackCount,
      @NonNull MaterialTextView txvCfalta, @NonNull MaterialTextView txvRepet,
      @NonNull MaterialTextView txvWeight, @NonNull MaterialTextView txwCS,
      @NonNull MaterialTextView txwCT, @NonNull MaterialTextView txwFeed,
      @NonNull MaterialTextView txwLabelWeight) {
    this.rootView = rootView;
    this.adViewContainerC = adViewContainerC;
    this.btnCSstart = btnCSstart;
    this.btnGoBack = btnGoBack;
    this.btnTback = btnTback;
    this.btnTnext = btnTnext;
    this.btnTpos = btnTpos;
    this.btnTpre = btnTpre;
    this.countLayout = countLayout;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.labelRepet = labelRepet;
    this.texwBackCount = texwBackCount;
    this.txvCfalta = txvCfalta;
    this.txvRepet = txvRepet;
    this.txvWeight = txvWeight;
    this.txwCS = txwCS;
    this.txwCT = txwCT;
    this.txwFeed = txwFeed;
    this.txwLabelWeight = txwLabelWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, so repeated calls yield the same instance.
    return rootView;
  }

  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attach, so the parent only supplies layout params.
    // Attaching is done by hand below, so bind always gets the inflated root; inflate with attach
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_count_down, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is bound whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCountDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is set before each lookup, so at any break it holds exactly the view that was not found;
    // when several are missing, the first in this order is reported.
    missingId: {
      id = R.id.ad_view_container_c;
      // findChildViewById searches the tree under rootView and yields null when no view has the
      // id.
      FrameLayout adViewContainerC = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerC == null) {
        break missingId;
      }

      id = R.id.btnCSstart;
      MaterialButton btnCSstart = ViewBindings.findChildViewById(rootView, id);
      if (btnCSstart == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      MaterialButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnTback;
      MaterialButton btnTback = ViewBindings.findChildViewById(rootView, id);
      if (btnTback == null) {
        break missingId;
      }

      id = R.id.btnTnext;
      MaterialButton btnTnext = ViewBindings.findChildViewById(rootView, id);
      if (btnTnext == null) {
        break missingId;
      }

      id = R.id.btnTpos;
      MaterialButton btnTpos = ViewBindings.findChildViewById(rootView, id);
      if (btnTpos == null) {
        break missingId;
      }

      id = R.id.btnTpre;
      MaterialButton btnTpre = ViewBindings.findChildViewById(rootView, id);
      if (btnTpre == null) {
        break missingId;
      }

      // The root itself stands for countLayout with no lookup. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the guideline and text view
      // checks run.
      ConstraintLayout countLayout = (ConstraintLayout) rootView;

      // Guidelines are required like any other view, so removing one from the layout makes bind
      // throw.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.label_repet;
      MaterialTextView labelRepet = ViewBindings.findChildViewById(rootView, id);
      if (labelRepet == null) {
        break missingId;
      }

      id = R.id.texwBackCount;
      MaterialTextView texwBackCount = ViewBindings.findChildViewById(rootView, id);
      if (texwBackCount == null) {
        break missingId;
      }

      id = R.id.txvCfalta;
      MaterialTextView txvCfalta = ViewBindings.findChildViewById(rootView, id);
      if (txvCfalta == null) {
        break missingId;
      }

      id = R.id.txv_repet;
      MaterialTextView txvRepet = ViewBindings.findChildViewById(rootView, id);
      if (txvRepet == null) {
        break missingId;
      }

      id = R.id.txv_weight;
      MaterialTextView txvWeight = ViewBindings.findChildViewById(rootView, id);
      if (txvWeight == null) {
        break missingId;
      }

      id = R.id.txwCS;
      MaterialTextView txwCS = ViewBindings.findChildViewById(rootView, id);
      if (txwCS == null) {
        break missingId;
      }

      id = R.id.txwCT;
      MaterialTextView txwCT = ViewBindings.findChildViewById(rootView, id);
      if (txwCT == null) {
        break missingId;
      }

      id = R.id.txwFeed;
      MaterialTextView txwFeed = ViewBindings.findChildViewById(rootView, id);
      if (txwFeed == null) {
        break missingId;
      }

      id = R.id.txwLabelWeight;
      MaterialTextView txwLabelWeight = ViewBindings.findChildViewById(rootView, id);
      if (txwLabelWeight == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups succeeded; rootView is passed again as the
      // first argument, so rootView and countLayout hold one object.
      return new FragmentCountDownBinding((ConstraintLayout) rootView, adViewContainerC, btnCSstart,
          btnGoBack, btnTback, btnTnext, btnTpos, btnTpre, countLayout, guideline4, guideline5,
          labelRepet, texwBackCount, txvCfalta, txvRepet, txvWeight, txwCS, txwCT, txwFeed,
          txwLabelWeight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g. ending in
    // id/txwFeed when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path out of the block either returned above or broke out with id set, so this throw
    // always follows a failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
