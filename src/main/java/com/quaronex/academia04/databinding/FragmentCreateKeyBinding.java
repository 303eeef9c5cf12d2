/*
 * Binds the fragment_create_key layout. The inflate overloads build the view tree and hand its
 * root to bind, which looks up seven required children and throws a NullPointerException naming
 * the first one that is absent. Otherwise bind returns a holder whose fields never change and
 * whose getRoot is the root ConstraintLayout. The fields include a Google Mobile Ads AdView placed
 * directly in the layout, a TextInputEditText and a CircularProgressIndicator. The binding keeps
 * all of them referenced for as long as it lives.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentCreateKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adviewSendKey;

  @NonNull
  public final MaterialButton btnCopyKey;

  @NonNull
  public final MaterialButton btnGoHome;

  @NonNull
  public final MaterialButton btnShareKey;

  @NonNull
  public final TextInputEditText editKey;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView textLblKey;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private FragmentCreateKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adviewSendKey, @NonNull MaterialButton btnCopyKey,
      @NonNull MaterialButton btnGoHome, @NonNull MaterialButton btnShareKey,
      @NonNull TextInputEditText editKey, @NonNull CircularProgressIndicator progressBar,
      @NonNull MaterialTextView textLblKey) {
    this.rootView = rootView;
    this.adviewSendKey = adviewSendKey;
    this.btnCopyKey = btnCopyKey;
    this.btnGoHome = btnGoHome;
    this.btnShareKey = btnShareKey;
    this.editKey = editKey;
    this.progressBar = progressBar;
    this.textLblKey = textLblKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root itself; attaching, if
    // asked for, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_create_key, parent, false);
    // parent must be non-null when attachToParent is true; a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateKeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing view; the order
    // here decides which one is reported if several are gone.
    missingId: {
      id = R.id.adview_send_key;
      AdView adviewSendKey = ViewBindings.findChildViewById(rootView, id);
      if (adviewSendKey == null) {
        break missingId;
      }

      id = R.id.btn_copy_key;
      MaterialButton btnCopyKey = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyKey == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      MaterialButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btn_share_key;
      MaterialButton btnShareKey = ViewBindings.findChildViewById(rootView, id);
      if (btnShareKey == null) {
        break missingId;
      }

      id = R.id.edit_key;
      TextInputEditText editKey = ViewBindings.findChildViewById(rootView, id);
      if (editKey == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_lbl_key;
      MaterialTextView textLblKey = ViewBindings.findChildViewById(rootView, id);
      if (textLblKey == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another type throws
      // ClassCastException even though all children were found.
      return new FragmentCreateKeyBinding((ConstraintLayout) rootView, adviewSendKey, btnCopyKey,
          btnGoHome, btnShareKey, editKey, progressBar, textLblKey);
    }
    // Resolves the failing id to its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
