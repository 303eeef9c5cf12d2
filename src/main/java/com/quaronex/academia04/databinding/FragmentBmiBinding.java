/*
 * Gives typed, named access to the views with IDs in the fragment_bmi layout, so callers do not
 * repeat findViewById lookups. An instance comes only from inflate or bind. inflate builds the
 * view tree from R.layout.fragment_bmi and passes its root to bind. bind finds each required child
 * by ID and hands all of them to the private constructor. Every field is assigned once and is
 * non-null by construction, because bind throws instead of returning a partly filled object. The
 * layout's root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jjoe64.graphview.GraphView;
import com.quaronex.academia04.R;

/**
 * Implementing ViewBinding lets code that knows only the interface fetch the root through getRoot.
 */
public final class FragmentBmiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AdView from the Google Mobile Ads library; this class only holds the reference, and loading a
   * request into it is up to the caller.
   */
  @NonNull
  public final AdView adViewImc;

  @NonNull
  public final ShapeableImageView btnCalc;

  @NonNull
  public final ImageButton btnInfoIMC;

  @NonNull
  public final ImageButton btnListIMC;

  @NonNull
  public final ImageButton btnSetIMC;

  @NonNull
  public final View divider2;

  /**
   * editTextAltura and editTextPeso are both TextInputEditText, so their getText returns an
   * Editable that may be empty when the user has typed nothing.
   */
  @NonNull
  public final TextInputEditText editTextAltura;

  /**
   * Typed as MaterialTextView rather than TextInputEditText, unlike editTextAltura and
   * editTextPeso, so only TextView methods are available on it.
   */
  @NonNull
  public final MaterialTextView editTextIMC;

  @NonNull
  public final TextInputEditText editTextPeso;

  /**
   * GraphView from the jjoe64 graphview library; series added to it are drawn by that library, not
   * by this class.
   */
  @NonNull
  public final GraphView graphIMC;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final ShapeableImageView imageView8;

  /**
   * First of ten ShapeableImageView fields, img1f through img5m, paired by number with f and m
   * suffixes; bind looks up each number's f view before its m view.
   */
  @NonNull
  public final ShapeableImageView img1f;

  @NonNull
  public final ShapeableImageView img1m;

  @NonNull
  public final ShapeableImageView img2f;

  @NonNull
  public final ShapeableImageView img2m;

  @NonNull
  public final ShapeableImageView img3f;

  @NonNull
  public final ShapeableImageView img3m;

  @NonNull
  public final ShapeableImageView img4f;

  @NonNull
  public final ShapeableImageView img4m;

  @NonNull
  public final ShapeableImageView img5f;

  @NonNull
  public final ShapeableImageView img5m;

  /**
   * imgBtnMan and imgBtnWoman are ShapeableImageView, not Button, so any click handling must be
   * attached by the caller through setOnClickListener.
   */
  @NonNull
  public final ShapeableImageView imgBtnMan;

  @NonNull
  public final ShapeableImageView imgBtnWoman;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * A platform SeekBar, whose progress is an int between its min and max.
   */
  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SwitchMaterial switch1;

  /**
   * textInputLayout and textInputLayout2 are separate fields from the edit texts, so hints and
   * error messages set through the TextInputLayout API go on these objects.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialTextView textView24;

  @NonNull
  public final MaterialTextView textView31;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView64;

  @NonNull
  public final MaterialTextView txvResult;

  /**
   * Private, so the only way in is bind. The parameter order must match the argument order in
   * bind's return statement. Many parameters share a type, such as the fourteen ShapeableImageView
   * ones, so a swapped pair would still compile but would wire one field to another view.
   */
  private FragmentBmiBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewImc,
      @NonNull ShapeableImageView btnCalc, @NonNull ImageButton btnInfoIMC,
      @NonNull ImageButton btnListIMC, @NonNull ImageButton btnSetIMC, @NonNull View divider2,
      @NonNull TextInputEditText editTextAltura, @NonNull MaterialTextView editTextIMC,
      @NonNull TextInputEditText editTextPeso, @NonNull GraphView graphIMC,
      @NonNull ShapeableImageView imageView3, @NonNull ShapeableImageView imageView8,
      @NonNull ShapeableImageView img1f, @NonNull ShapeableImageView img1m,
      @NonNull ShapeableImageView img2f, @NonNull ShapeableImageView img2m,
      @NonNull ShapeableImageView img3f, @NonNull ShapeableImageView img3m,
      @NonNull ShapeableImageView img4f, @NonNull ShapeableImageView img4m,
      @NonNull ShapeableImageView img5f, @NonNull ShapeableImageView img5m,
      @NonNull ShapeableImageView imgBtnMan, @NonNull ShapeableImageView imgBtnWoman,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull SeekBar seekBar2, @NonNull SwitchMaterial switch1,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialTextView textView24, @NonNull MaterialTextView textView31,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView64,
      @NonNull MaterialTextView txvResult) {
    // Plain assignments with no null checks; the non-null guarantee rests entirely on bind having
    // checked each lookup.
    this.rootView = rootView;
    this.adViewImc = adViewImc;
    this.btnCalc = btnCalc;
    this.btnInfoIMC = btnInfoIMC;
    this.btnListIMC = btnListIMC;
    this.btnSetIMC = btnSetIMC;
    this.divider2 = divider2;
    this.editTextAltura = editTextAltura;
    this.editTextIMC = editTextIMC;
    this.editTextPeso = editTextPeso;
    this.graphIMC = graphIMC;
    this.imageView3 = imageView3;
    this.imageView8 = imageView8;
    this.img1f = img1f;
    this.img1m = img1m;
    this.img2f = img2f;
    this.img2m = img2m;
    this.img3f = img3f;
    this.img3m = img3m;
    this.img4f = img4f;
    this.img4m = img4m;
    this.img5f = img5f;
    this.img5m = img5m;
    this.imgBtnMan = imgBtnMan;
    this.imgBtnWoman = imgBtnWoman;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.seekBar2 = seekBar2;
    this.switch1 = switch1;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textView24 = textView24;
    this.textView31 = textView31;
    this.textView6 = textView6;
    this.textView64 = textView64;
    this.txvResult = txvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; every other field is a descendant of it, so
    // this is the view to hand to the host.
    return rootView;
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false. With no parent,
    // layout_* attributes on the root tag are not resolved against a parent's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach. parent is then used
    // only to build the root's layout parameters, and attaching happens in the step below.
    View root = inflater.inflate(R.layout.fragment_bmi, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The view is added before bind runs, so if bind throws, the inflated
    // tree stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Can throw a NullPointerException if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. After all children are found, the final cast throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentBmiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. Checks
    // run top to bottom: if both btnCalc and txvResult were absent, only btnCalc would be
    // reported.
    missingId: {
      id = R.id.adViewImc;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. Its generic return is checked by the assignment, so a view of
      // another class under this ID throws ClassCastException here rather than breaking out.
      AdView adViewImc = ViewBindings.findChildViewById(rootView, id);
      if (adViewImc == null) {
        break missingId;
      }

      id = R.id.btnCalc;
      ShapeableImageView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btnInfoIMC;
      ImageButton btnInfoIMC = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoIMC == null) {
        break missingId;
      }

      id = R.id.btnListIMC;
      ImageButton btnListIMC = ViewBindings.findChildViewById(rootView, id);
      if (btnListIMC == null) {
        break missingId;
      }

      id = R.id.btnSetIMC;
      ImageButton btnSetIMC = ViewBindings.findChildViewById(rootView, id);
      if (btnSetIMC == null) {
        break missingId;
      }

      id = R.id.divider2;
      // Looked up as a plain View, so any view class under this ID is accepted.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editTextAltura;
      TextInputEditText editTextAltura = ViewBindings.findChildViewById(rootView, id);
      if (editTextAltura == null) {
        break missingId;
      }

      id = R.id.editTextIMC;
      // Same ID-to-type rule as above: a view under editTextIMC that is not a MaterialTextView
      // fails with ClassCastException, not with the missing-view error.
      MaterialTextView editTextIMC = ViewBindings.findChildViewById(rootView, id);
      if (editTextIMC == null) {
        break missingId;
      }

      id = R.id.editTextPeso;
      TextInputEditText editTextPeso = ViewBindings.findChildViewById(rootView, id);
      if (editTextPeso == null) {
        break missingId;
      }

      id = R.id.graphIMC;
      GraphView graphIMC = ViewBindings.findChildViewById(rootView, id);
      if (graphIMC == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ShapeableImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ShapeableImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img1f;
      ShapeableImageView img1f = ViewBindings.findChildViewById(rootView, id);
      if (img1f == null) {
        break missingId;
      }

      id = R.id.img1m;
      ShapeableImageView img1m = ViewBindings.findChildViewById(rootView, id);
      if (img1m == null) {
        break missingId;
      }

      id = R.id.img2f;
      ShapeableImageView img2f = ViewBindings.findChildViewById(rootView, id);
      if (img2f == null) {
        break missingId;
      }

      id = R.id.img2m;
      ShapeableImageView img2m = ViewBindings.findChildViewById(rootView, id);
      if (img2m == null) {
        break missingId;
      }

      id = R.id.img3f;
      ShapeableImageView img3f = ViewBindings.findChildViewById(rootView, id);
      if (img3f == null) {
        break missingId;
      }

      id = R.id.img3m;
      ShapeableImageView img3m = ViewBindings.findChildViewById(rootView, id);
      if (img3m == null) {
        break missingId;
      }

      id = R.id.img4f;
      ShapeableImageView img4f = ViewBindings.findChildViewById(rootView, id);
      if (img4f == null) {
        break missingId;
      }

      id = R.id.img4m;
      ShapeableImageView img4m = ViewBindings.findChildViewById(rootView, id);
      if (img4m == null) {
        break missingId;
      }

      id = R.id.img5f;
      ShapeableImageView img5f = ViewBindings.findChildViewById(rootView, id);
      if (img5f == null) {
        break missingId;
      }

      id = R.id.img5m;
      ShapeableImageView img5m = ViewBindings.findChildViewById(rootView, id);
      if (img5m == null) {
        break missingId;
      }

      id = R.id.imgBtnMan;
      ShapeableImageView imgBtnMan = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMan == null) {
        break missingId;
      }

      id = R.id.imgBtnWoman;
      ShapeableImageView imgBtnWoman = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWoman == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      // The type check is against the platform SeekBar, so any subclass of it under this ID is
      // also accepted.
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchMaterial switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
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

      id = R.id.textView24;
      MaterialTextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView31;
      MaterialTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView6;
      MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView64;
      MaterialTextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.txvResult;
      MaterialTextView txvResult = ViewBindings.findChildViewById(rootView, id);
      if (txvResult == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded; the argument order mirrors the
      // constructor's parameter list one for one.
      return new FragmentBmiBinding((ConstraintLayout) rootView, adViewImc, btnCalc, btnInfoIMC,
          btnListIMC, btnSetIMC, divider2, editTextAltura, editTextIMC, editTextPeso, graphIMC,
          imageView3, imageView8, img1f, img1m, img2f, img2m, img3f, img3m, img4f, img4m, img5f,
          img5m, imgBtnMan, imgBtnWoman, linearLayout3, linearLayout4, seekBar2, switch1,
          textInputLayout, textInputLayout2, textView24, textView31, textView6, textView64,
          txvResult);
    }
    // getResourceName turns the int ID into a readable "package:type/entry" name. For example, if
    // btnCalc were absent, the message would end with an entry such as id/btnCalc after the
    // package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it; the message names the layout entry that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
