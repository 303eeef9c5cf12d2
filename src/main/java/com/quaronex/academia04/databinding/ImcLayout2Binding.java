/*
 * Binds the imc_layout2 layout, whose root is a MaterialCardView rather than a ConstraintLayout,
 * so getRoot returns that card type. inflate builds the tree from R.layout.imc_layout2 and passes
 * the root to bind. bind looks up twelve required children in a fixed order and throws a
 * NullPointerException naming the first one absent; only when all twelve are found does it call
 * the private constructor. Each field is final and set once, so a binding refers to the same views
 * for its whole life.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class ImcLayout2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as the card so callers get it without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnImcSettings;

  @NonNull
  public final ShapeableImageView imageView13;

  @NonNull
  public final ShapeableImageView imageView14;

  @NonNull
  public final MaterialTextView textView33;

  @NonNull
  public final MaterialTextView textView35;

  @NonNull
  public final MaterialTextView textView36;

  @NonNull
  public final MaterialTextView txvAlturaImc;

  @NonNull
  public final MaterialTextView txvDataImc;

  @NonNull
  public final MaterialTextView txvIMCtable;

  @NonNull
  public final MaterialTextView txvPercent;

  @NonNull
  public final MaterialTextView txvPesoImc;

  @NonNull
  public final MaterialTextView txvResultImc;

  /**
   * Stores the root and the twelve found views unchanged; private, so only bind can call it.
   */
  private ImcLayout2Binding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnImcSettings, @NonNull ShapeableImageView imageView13,
      @NonNull ShapeableImageView imageView14, @NonNull MaterialTextView textView33,
      @NonNull MaterialTextView textView35, @NonNull MaterialTextView textView36,
      @NonNull MaterialTextView txvAlturaImc, @NonNull MaterialTextView txvDataImc,
      @NonNull MaterialTextView txvIMCtable, @NonNull MaterialTextView txvPercent,
      @NonNull MaterialTextView txvPesoImc, @NonNull MaterialTextView txvResultImc) {
    this.rootView = rootView;
    this.btnImcSettings = btnImcSettings;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.txvAlturaImc = txvAlturaImc;
    this.txvDataImc = txvDataImc;
    this.txvIMCtable = txvIMCtable;
    this.txvPercent = txvPercent;
    this.txvPesoImc = txvPesoImc;
    this.txvResultImc = txvResultImc;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The no-parent form, so nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ImcLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call; when attachToParent is true the root is
   * added to parent here, then bound.
   */
  @NonNull
  public static ImcLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imc_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImcLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before every lookup, so on a break it names the view that failed; for
      // example, if textView35 is absent, the three views before it are found, the block breaks
      // there, and txvAlturaImc onward are never looked up.
      id = R.id.btn_imc_settings;
      MaterialButton btnImcSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnImcSettings == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ShapeableImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ShapeableImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView33;
      MaterialTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      MaterialTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      MaterialTextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.txvAlturaImc;
      MaterialTextView txvAlturaImc = ViewBindings.findChildViewById(rootView, id);
      if (txvAlturaImc == null) {
        break missingId;
      }

      id = R.id.txvDataImc;
      MaterialTextView txvDataImc = ViewBindings.findChildViewById(rootView, id);
      if (txvDataImc == null) {
        break missingId;
      }

      id = R.id.txvIMCtable;
      MaterialTextView txvIMCtable = ViewBindings.findChildViewById(rootView, id);
      if (txvIMCtable == null) {
        break missingId;
      }

      id = R.id.txvPercent;
      MaterialTextView txvPercent = ViewBindings.findChildViewById(rootView, id);
      if (txvPercent == null) {
        break missingId;
      }

      id = R.id.txvPesoImc;
      MaterialTextView txvPesoImc = ViewBindings.findChildViewById(rootView, id);
      if (txvPesoImc == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, no break has occurred and the
      // constructor below runs.
      id = R.id.txvResultImc;
      MaterialTextView txvResultImc = ViewBindings.findChildViewById(rootView, id);
      if (txvResultImc == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here, so a layout whose root is another type fails
      // with a ClassCastException even when every child exists.
      return new ImcLayout2Binding((MaterialCardView) rootView, btnImcSettings, imageView13,
          imageView14, textView33, textView35, textView36, txvAlturaImc, txvDataImc, txvIMCtable,
          txvPercent, txvPesoImc, txvResultImc);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
