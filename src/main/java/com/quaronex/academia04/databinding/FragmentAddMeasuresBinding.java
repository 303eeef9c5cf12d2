/*
 * Gives typed access to the views of the fragment_add_measures layout. inflate builds the tree
 * from that layout and passes its root to bind, which searches it for 41 required child views by
 * id in a fixed order. Only when all 41 are found does bind call the private constructor, which
 * stores them in public final fields beside the ConstraintLayout root returned by getRoot. The
 * holder keeps no other state. A layout that drops or renames any of these ids makes bind throw a
 * NullPointerException naming the first absent id, so the fields can be used without null checks.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

/**
 * Holds references only: it never reads, fills or listens to any view, so all screen behaviour
 * lives in the code that uses these fields.
 */
public final class FragmentAddMeasuresBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class. Changing the layout's top
   * element to another ViewGroup makes that cast throw.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ad view is required like every other field, so a layout without this id cannot be bound at
   * all.
   */
  @NonNull
  public final AdView adViewCadM;

  /**
   * Every field from here to txInputName is final and assigned once in the constructor, so a
   * holder points at the same views for its whole life.
   */
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final MaterialButton btnSaveMed;

  @NonNull
  public final MaterialButton btnTakePhotoMed;

  /**
   * The fourteen TextInputEditText fields from edtAbdomen to edtQuadril are searched in bind in
   * the order declared here. If several are absent, the exception names the earliest of them.
   */
  @NonNull
  public final TextInputEditText edtAbdomen;

  @NonNull
  public final TextInputEditText edtAnteDir;

  @NonNull
  public final TextInputEditText edtAnteEsq;

  @NonNull
  public final TextInputEditText edtBicepsDir;

  @NonNull
  public final TextInputEditText edtBicepsEsq;

  @NonNull
  public final TextInputEditText edtCintura;

  @NonNull
  public final TextInputEditText edtCoxaDir;

  @NonNull
  public final TextInputEditText edtCoxaEsq;

  @NonNull
  public final TextInputEditText edtOmbros;

  @NonNull
  public final TextInputEditText edtPantDir;

  @NonNull
  public final TextInputEditText edtPantEsq;

  @NonNull
  public final TextInputEditText edtPeito;

  @NonNull
  public final TextInputEditText edtPescoso;

  @NonNull
  public final TextInputEditText edtQuadril;

  /**
   * Declared as the platform android.widget.GridLayout. A view with this id but another class is
   * still returned by the lookup, then fails the typed assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ShapeableImageView imgClient;

  /**
   * imgManMed and imgWomanMed are plain ImageButtons, while imgClient and imgSexCad are
   * ShapeableImageViews. The class used in the layout for each id must match these types.
   */
  @NonNull
  public final ImageButton imgManMed;

  @NonNull
  public final ShapeableImageView imgSexCad;

  @NonNull
  public final ImageButton imgWomanMed;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The sixteen MaterialTextView fields carry numbered ids with gaps, for example no textView22 or
   * textView24. bind looks up exactly these sixteen and no others.
   */
  @NonNull
  public final MaterialTextView textView19;

  @NonNull
  public final MaterialTextView textView20;

  @NonNull
  public final MaterialTextView textView21;

  @NonNull
  public final MaterialTextView textView23;

  @NonNull
  public final MaterialTextView textView25;

  @NonNull
  public final MaterialTextView textView26;

  @NonNull
  public final MaterialTextView textView28;

  @NonNull
  public final MaterialTextView textView29;

  @NonNull
  public final MaterialTextView textView30;

  @NonNull
  public final MaterialTextView textView32;

  @NonNull
  public final MaterialTextView textView34;

  @NonNull
  public final MaterialTextView textView42;

  @NonNull
  public final MaterialTextView textView43;

  @NonNull
  public final MaterialTextView textView44;

  @NonNull
  public final MaterialTextView textView45;

  @NonNull
  public final MaterialTextView textView46;

  /**
   * Searched last in bind, so it is reported missing only when all 40 earlier lookups succeeded.
   */
  @NonNull
  public final TextInputEditText txInputName;

  /**
   * Private, with 42 parameters in field order. bind is its only caller and passes values it has
   * already checked for null. Adding or removing a view means keeping this list, the fields and
   * that call aligned.
   */
  private FragmentAddMeasuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewCadM, @NonNull MaterialButton btnDate,
      @NonNull MaterialButton btnSaveMed, @NonNull MaterialButton btnTakePhotoMed,
      @NonNull TextInputEditText edtAbdomen, @NonNull TextInputEditText edtAnteDir,
      @NonNull TextInputEditText edtAnteEsq, @NonNull TextInputEditText edtBicepsDir,
      @NonNull TextInputEditText edtBicepsEsq, @NonNull TextInputEditText edtCintura,
      @NonNull TextInputEditText edtCoxaDir, @NonNull TextInputEditText edtCoxaEsq,
      @NonNull TextInputEditText edtOmbros, @NonNull TextInputEditText edtPantDir,
      @NonNull TextInputEditText edtPantEsq, @NonNull TextInputEditText edtPeito,
      @NonNull TextInputEditText edtPescoso, @NonNull TextInputEditText edtQuadril,
      @NonNull GridLayout gridLayout, @NonNull ShapeableImageView imgClient,
      @NonNull ImageButton imgManMed, @NonNull ShapeableImageView imgSexCad,
      @NonNull ImageButton imgWomanMed, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialTextView textView19, @NonNull MaterialTextView textView20,
      @NonNull MaterialTextView textView21, @NonNull MaterialTextView textView23,
      @NonNull MaterialTextView textView25, @NonNull MaterialTextView textView26,
      @NonNull MaterialTextView textView28, @NonNull MaterialTextView textView29,
      @NonNull MaterialTextView textView30, @NonNull MaterialTextView textView32,
      @NonNull MaterialTextView textView34, @NonNull MaterialTextView textView42,
      @NonNull MaterialTextView textView43, @NonNull MaterialTextView textView44,
      @NonNull MaterialTextView textView45, @NonNull MaterialTextView textView46,
      @NonNull TextInputEditText txInputName) {
    this.rootView = rootView;
    this.adViewCadM = adViewCadM;
    this.btnDate = btnDate;
    this.btnSaveMed = btnSaveMed;
    this.btnTakePhotoMed = btnTakePhotoMed;
    this.edtAbdomen = edtAbdomen;
    this.edtAnteDir = edtAnteDir;
    this.edtAnteEsq = edtAnteEsq;
    this.edtBicepsDir = edtBicepsDir;
    this.edtBicepsEsq = edtBicepsEsq;
    this.edtCintura = edtCintura;
    this.edtCoxaDir = edtCoxaDir;
    this.edtCoxaEsq = edtCoxaEsq;
    this.edtOmbros = edtOmbros;
    this.edtPantDir = edtPantDir;
    this.edtPantEsq = edtPantEsq;
    this.edtPeito = edtPeito;
    this.edtPescoso = edtPescoso;
    this.edtQuadril = edtQuadril;
    this.gridLayout = gridLayout;
    this.imgClient = imgClient;
    this.imgManMed = imgManMed;
    this.imgSexCad = imgSexCad;
    this.imgWomanMed = imgWomanMed;
    this.textInputLayout = textInputLayout;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.txInputName = txInputName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The returned root is the ancestor of every bound view, so attaching it puts all the fields'
    // widgets on screen.
    return rootView;
  }

  @NonNull
  public static FragmentAddMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with false, the inflater uses parent only to generate
    // layout params, and the addView below performs any attachment. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_add_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddMeasuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id first, so a break leaves id at the failing view. For example, if
    // edtCintura is missing, the nine views before it were found, id equals R.id.edtCintura, and
    // the 31 lookups after it never run.
    missingId: {
      id = R.id.adViewCadM;
      // The search covers the views inside rootView rather than rootView itself. Its generic
      // result is cast to the declared type, so a view with this id but an incompatible class
      // throws ClassCastException instead of breaking out.
      AdView adViewCadM = ViewBindings.findChildViewById(rootView, id);
      if (adViewCadM == null) {
        break missingId;
      }

      id = R.id.btnDate;
      MaterialButton btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnSaveMed;
      MaterialButton btnSaveMed = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMed == null) {
        break missingId;
      }

      id = R.id.btnTakePhotoMed;
      MaterialButton btnTakePhotoMed = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhotoMed == null) {
        break missingId;
      }

      id = R.id.edtAbdomen;
      TextInputEditText edtAbdomen = ViewBindings.findChildViewById(rootView, id);
      if (edtAbdomen == null) {
        break missingId;
      }

      id = R.id.edtAnteDir;
      TextInputEditText edtAnteDir = ViewBindings.findChildViewById(rootView, id);
      if (edtAnteDir == null) {
        break missingId;
      }

      id = R.id.edtAnteEsq;
      TextInputEditText edtAnteEsq = ViewBindings.findChildViewById(rootView, id);
      if (edtAnteEsq == null) {
        break missingId;
      }

      id = R.id.edtBicepsDir;
      TextInputEditText edtBicepsDir = ViewBindings.findChildViewById(rootView, id);
      if (edtBicepsDir == null) {
        break missingId;
      }

      id = R.id.edtBicepsEsq;
      TextInputEditText edtBicepsEsq = ViewBindings.findChildViewById(rootView, id);
      if (edtBicepsEsq == null) {
        break missingId;
      }

      id = R.id.edtCintura;
      TextInputEditText edtCintura = ViewBindings.findChildViewById(rootView, id);
      if (edtCintura == null) {
        break missingId;
      }

      id = R.id.edtCoxaDir;
      TextInputEditText edtCoxaDir = ViewBindings.findChildViewById(rootView, id);
      if (edtCoxaDir == null) {
        break missingId;
      }

      id = R.id.edtCoxaEsq;
      TextInputEditText edtCoxaEsq = ViewBindings.findChildViewById(rootView, id);
      if (edtCoxaEsq == null) {
        break missingId;
      }

      id = R.id.edtOmbros;
      TextInputEditText edtOmbros = ViewBindings.findChildViewById(rootView, id);
      if (edtOmbros == null) {
        break missingId;
      }

      id = R.id.edtPantDir;
      TextInputEditText edtPantDir = ViewBindings.findChildViewById(rootView, id);
      if (edtPantDir == null) {
        break missingId;
      }

      id = R.id.edtPantEsq;
      TextInputEditText edtPantEsq = ViewBindings.findChildViewById(rootView, id);
      if (edtPantEsq == null) {
        break missingId;
      }

      id = R.id.edtPeito;
      TextInputEditText edtPeito = ViewBindings.findChildViewById(rootView, id);
      if (edtPeito == null) {
        break missingId;
      }

      id = R.id.edtPescoso;
      TextInputEditText edtPescoso = ViewBindings.findChildViewById(rootView, id);
      if (edtPescoso == null) {
        break missingId;
      }

      id = R.id.edtQuadril;
      TextInputEditText edtQuadril = ViewBindings.findChildViewById(rootView, id);
      if (edtQuadril == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.imgClient;
      ShapeableImageView imgClient = ViewBindings.findChildViewById(rootView, id);
      if (imgClient == null) {
        break missingId;
      }

      id = R.id.imgManMed;
      ImageButton imgManMed = ViewBindings.findChildViewById(rootView, id);
      if (imgManMed == null) {
        break missingId;
      }

      id = R.id.imgSexCad;
      ShapeableImageView imgSexCad = ViewBindings.findChildViewById(rootView, id);
      if (imgSexCad == null) {
        break missingId;
      }

      id = R.id.imgWomanMed;
      ImageButton imgWomanMed = ViewBindings.findChildViewById(rootView, id);
      if (imgWomanMed == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView19;
      MaterialTextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      MaterialTextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      MaterialTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      MaterialTextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      MaterialTextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      MaterialTextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      MaterialTextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      MaterialTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      MaterialTextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView32;
      MaterialTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView34;
      MaterialTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView42;
      MaterialTextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      MaterialTextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      MaterialTextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView45;
      MaterialTextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView46;
      MaterialTextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.txInputName;
      TextInputEditText txInputName = ViewBindings.findChildViewById(rootView, id);
      if (txInputName == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The root cast happens here, after the
      // searches, so a root that is not a ConstraintLayout but contains every child throws
      // ClassCastException rather than the missing-view error.
      return new FragmentAddMeasuresBinding((ConstraintLayout) rootView, adViewCadM, btnDate,
          btnSaveMed, btnTakePhotoMed, edtAbdomen, edtAnteDir, edtAnteEsq, edtBicepsDir,
          edtBicepsEsq, edtCintura, edtCoxaDir, edtCoxaEsq, edtOmbros, edtPantDir, edtPantEsq,
          edtPeito, edtPescoso, edtQuadril, gridLayout, imgClient, imgManMed, imgSexCad, imgWomanMed,
          textInputLayout, textView19, textView20, textView21, textView23, textView25, textView26,
          textView28, textView29, textView30, textView32, textView34, textView42, textView43,
          textView44, textView45, textView46, txInputName);
    }
    // The name is resolved only on failure. The message carries the full package:type/entry name,
    // for example one ending in id/txInputName when that field is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
