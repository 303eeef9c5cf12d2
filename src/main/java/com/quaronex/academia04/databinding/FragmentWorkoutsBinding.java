/*
 * Holds typed references to the views of the fragment_workouts layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it builds the one instance through the private
 * constructor. The root must be a ConstraintLayout, and that same object is exposed both through
 * getRoot and as workoutsLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentWorkoutsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned through getRoot so the binding satisfies
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerWo;

  @NonNull
  public final MaterialButton btnShowAll;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final FloatingActionButton fabW;

  @NonNull
  public final RecyclerView recyWorkouts;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final TextInputEditText txInputSearch2;

  @NonNull
  public final ConstraintLayout workoutsLayout;

  /**
   * Reachable only from bind, so every instance exists only after all eight looked-up children
   * were found non-null; each argument is stored unchanged.
   */
  private FragmentWorkoutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerWo, @NonNull MaterialButton btnShowAll,
      @NonNull MaterialCardView cardSearch, @NonNull FloatingActionButton fabW,
      @NonNull RecyclerView recyWorkouts, @NonNull TextInputLayout textInputLayout4,
      @NonNull MaterialTextView textView2, @NonNull TextInputEditText txInputSearch2,
      @NonNull ConstraintLayout workoutsLayout) {
    this.rootView = rootView;
    this.adViewContainerWo = adViewContainerWo;
    this.btnShowAll = btnShowAll;
    this.cardSearch = cardSearch;
    this.fabW = fabW;
    this.recyWorkouts = recyWorkouts;
    this.textInputLayout4 = textInputLayout4;
    this.textView2 = textView2;
    this.txInputSearch2 = txInputSearch2;
    this.workoutsLayout = workoutsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it can supply layout params while
   * the add is done here only when attachToParent is true; bind runs on the new root either way.
   */
  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_workouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the id of the view that failed; with
      // btnShowAll and fab_w both absent, the block breaks at btnShowAll and fab_w is never looked
      // up.
      id = R.id.ad_view_container_wo;
      FrameLayout adViewContainerWo = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerWo == null) {
        break missingId;
      }

      id = R.id.btnShowAll;
      MaterialButton btnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAll == null) {
        break missingId;
      }

      id = R.id.cardSearch;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.fab_w;
      FloatingActionButton fabW = ViewBindings.findChildViewById(rootView, id);
      if (fabW == null) {
        break missingId;
      }

      id = R.id.recy_workouts;
      RecyclerView recyWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (recyWorkouts == null) {
        break missingId;
      }

      id = R.id.textInputLayout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txInputSearch2;
      TextInputEditText txInputSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (txInputSearch2 == null) {
        break missingId;
      }

      // No lookup is needed here: this is the root itself cast to ConstraintLayout, the same
      // object as rootView, and a root of another type fails with a ClassCastException.
      ConstraintLayout workoutsLayout = (ConstraintLayout) rootView;

      return new FragmentWorkoutsBinding((ConstraintLayout) rootView, adViewContainerWo,
          btnShowAll, cardSearch, fabW, recyWorkouts, textInputLayout4, textView2, txInputSearch2,
          workoutsLayout);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message names
    // the entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
