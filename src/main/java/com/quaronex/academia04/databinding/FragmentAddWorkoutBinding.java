/*
 * Gives typed access to the thirteen child views of the fragment_add_workout layout, among them an
 * ad view, buttons, a card, a RecyclerView, a toggle group and text inputs. Both inflate overloads
 * inflate the layout and pass its root to bind. bind finds each view by ID in a fixed order and
 * constructs the binding only if all of them are found. The first missing view aborts the lookup
 * with a NullPointerException naming its resource. The fields are set once in the private
 * constructor and never reassigned.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentAddWorkoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the inflated root to ConstraintLayout, so the
   * layout must keep that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewCadW;

  /**
   * btnBack and btnText are declared as plain Button, so any Button subclass placed in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final MaterialButton btnSaveWokout;

  @NonNull
  public final Button btnText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutAdd;

  @NonNull
  public final RecyclerView recyColors;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final TextInputEditText txInputName;

  @NonNull
  public final TextInputEditText txInputNote;

  @NonNull
  public final MaterialTextView txvCardName;

  /**
   * Called only from bind, after each argument has been checked to be non-null.
   */
  private FragmentAddWorkoutBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewCadW,
      @NonNull Button btnBack, @NonNull MaterialButton btnSaveWokout, @NonNull Button btnText,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutAdd,
      @NonNull RecyclerView recyColors, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialButtonToggleGroup toggleButton, @NonNull TextInputEditText txInputName,
      @NonNull TextInputEditText txInputNote, @NonNull MaterialTextView txvCardName) {
    this.rootView = rootView;
    this.adViewCadW = adViewCadW;
    this.btnBack = btnBack;
    this.btnSaveWokout = btnSaveWokout;
    this.btnText = btnText;
    this.cardView = cardView;
    this.layoutAdd = layoutAdd;
    this.recyColors = recyColors;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.toggleButton = toggleButton;
    this.txInputName = txInputName;
    this.txInputNote = txInputNote;
    this.txvCardName = txvCardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the inflated tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root rather than
    // parent. The manual addView below then attaches it when asked, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_add_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWorkoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first view that was not
    // found. For example, if recyColors is missing, id equals R.id.recyColors, and textInputLayout
    // and the views after it are never searched.
    missingId: {
      id = R.id.adViewCadW;
      AdView adViewCadW = ViewBindings.findChildViewById(rootView, id);
      if (adViewCadW == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveWokout;
      MaterialButton btnSaveWokout = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWokout == null) {
        break missingId;
      }

      id = R.id.btnText;
      Button btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutAdd;
      ConstraintLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.recyColors;
      RecyclerView recyColors = ViewBindings.findChildViewById(rootView, id);
      if (recyColors == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      MaterialButtonToggleGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.txInputName;
      TextInputEditText txInputName = ViewBindings.findChildViewById(rootView, id);
      if (txInputName == null) {
        break missingId;
      }

      id = R.id.txInputNote;
      TextInputEditText txInputNote = ViewBindings.findChildViewById(rootView, id);
      if (txInputNote == null) {
        break missingId;
      }

      id = R.id.txvCardName;
      MaterialTextView txvCardName = ViewBindings.findChildViewById(rootView, id);
      if (txvCardName == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded here; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new FragmentAddWorkoutBinding((ConstraintLayout) rootView, adViewCadW, btnBack,
          btnSaveWokout, btnText, cardView, layoutAdd, recyColors, textInputLayout, textInputLayout2,
          toggleButton, txInputName, txInputNote, txvCardName);
    }
    // The numeric ID is converted to its resource name so the exception message names the layout
    // entry rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
