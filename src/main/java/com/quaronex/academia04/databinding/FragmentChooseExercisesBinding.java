/*
 * Holds typed references to the views of the fragment_choose_exercises layout, so callers use
 * fields instead of repeated id lookups. Both inflate methods end in bind, which can also take a
 * root that is already inflated. bind looks up six required child views in a fixed order and
 * builds the holder only when every one is found. A missing view stops construction with a
 * NullPointerException that names the resource, so every instance has all of its fields set.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentChooseExercisesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewCp;

  @NonNull
  public final ImageButton btnCheckCopyT;

  @NonNull
  public final MaterialButton btnCopyCh;

  @NonNull
  public final ImageButton btnUncheckCopyT;

  @NonNull
  public final MaterialTextView editText;

  @NonNull
  public final RecyclerView recChooseCopyT;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private FragmentChooseExercisesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewCp, @NonNull ImageButton btnCheckCopyT,
      @NonNull MaterialButton btnCopyCh, @NonNull ImageButton btnUncheckCopyT,
      @NonNull MaterialTextView editText, @NonNull RecyclerView recChooseCopyT) {
    this.rootView = rootView;
    this.adViewCp = adViewCp;
    this.btnCheckCopyT = btnCheckCopyT;
    this.btnCopyCh = btnCopyCh;
    this.btnUncheckCopyT = btnUncheckCopyT;
    this.editText = editText;
    this.recChooseCopyT = recChooseCopyT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built detached and has no parent to resolve its layout
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so bind gets the layout root
    // rather than the parent. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_choose_exercises, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseExercisesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ad_view_cp;
      // findChildViewById searches beneath rootView, so the root's own id never matches. A null
      // here means the id is absent from the inflated tree.
      FrameLayout adViewCp = ViewBindings.findChildViewById(rootView, id);
      if (adViewCp == null) {
        break missingId;
      }

      id = R.id.btnCheckCopyT;
      ImageButton btnCheckCopyT = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckCopyT == null) {
        break missingId;
      }

      id = R.id.btnCopyCh;
      MaterialButton btnCopyCh = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCh == null) {
        break missingId;
      }

      id = R.id.btnUncheckCopyT;
      ImageButton btnUncheckCopyT = ViewBindings.findChildViewById(rootView, id);
      if (btnUncheckCopyT == null) {
        break missingId;
      }

      id = R.id.editText;
      MaterialTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recChooseCopyT;
      RecyclerView recChooseCopyT = ViewBindings.findChildViewById(rootView, id);
      if (recChooseCopyT == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentChooseExercisesBinding((ConstraintLayout) rootView, adViewCp,
          btnCheckCopyT, btnCopyCh, btnUncheckCopyT, editText, recChooseCopyT);
    }
    // Reached only through a break, because the block ends in a return. getResourceName turns the
    // int id into its package:type/entry name, so the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
