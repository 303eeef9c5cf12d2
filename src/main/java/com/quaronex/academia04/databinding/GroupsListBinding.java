/*
 * Binds the groups_list layout. inflate builds the view tree from R.layout.groups_list, and bind
 * resolves btnLPopUp, cardList, txv_group_count and txvLName beneath the root in that order,
 * failing with a NullPointerException on the first one that is absent. The root must be a
 * ConstraintLayout and serves both as getRoot's result and as lLayout.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class GroupsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLPopUp;

  @NonNull
  public final MaterialCardView cardList;

  @NonNull
  public final ConstraintLayout lLayout;

  @NonNull
  public final MaterialTextView txvGroupCount;

  @NonNull
  public final MaterialTextView txvLName;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private GroupsListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLPopUp,
      @NonNull MaterialCardView cardList, @NonNull ConstraintLayout lLayout,
      @NonNull MaterialTextView txvGroupCount, @NonNull MaterialTextView txvLName) {
    this.rootView = rootView;
    this.btnLPopUp = btnLPopUp;
    this.cardList = cardList;
    this.lLayout = lLayout;
    this.txvGroupCount = txvGroupCount;
    this.txvLName = txvLName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but never lets the inflater attach; the add happens
   * here only when attachToParent is true, before bind.
   */
  @NonNull
  public static GroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves the id that failed; for example, a
      // missing cardList ends the block before txv_group_count is looked up.
      id = R.id.btnLPopUp;
      MaterialButton btnLPopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnLPopUp == null) {
        break missingId;
      }

      id = R.id.cardList;
      MaterialCardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      // lLayout is the root cast, not a lookup, so it cannot be missing; although it sits between
      // the lookups, it is the same object as rootView.
      ConstraintLayout lLayout = (ConstraintLayout) rootView;

      id = R.id.txv_group_count;
      MaterialTextView txvGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (txvGroupCount == null) {
        break missingId;
      }

      id = R.id.txvLName;
      MaterialTextView txvLName = ViewBindings.findChildViewById(rootView, id);
      if (txvLName == null) {
        break missingId;
      }

      return new GroupsListBinding((ConstraintLayout) rootView, btnLPopUp, cardList, lLayout,
          txvGroupCount, txvLName);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
