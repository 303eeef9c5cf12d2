/*
 * Gives typed, null-checked access to the views of the fragment_add_exercise layout: an AdView,
 * buttons, fifteen numbered edit texts, three named text inputs with their layouts, labels, an
 * image and the containers around them. inflate creates the view tree and passes it to bind. bind
 * looks up 41 required descendants one after another, in alphabetical order of their ids, and
 * stores them with the root in final fields through a private constructor. The first lookup that
 * fails stops the search and throws a NullPointerException naming that id, so an instance always
 * holds every view.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentAddExerciseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the inflated root itself, never looked up by
   * id, only cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AdView from the Google Mobile Ads library, required like every other view here; bind fails
   * if the layout does not contain it.
   */
  @NonNull
  public final AdView adViewCad;

  /**
   * ImageButton rather than MaterialButton; the field type must fit the widget class in the layout
   * for the typed lookup to succeed.
   */
  @NonNull
  public final ImageButton btnClearT;

  @NonNull
  public final MaterialButton btnDialog;

  @NonNull
  public final MaterialButton btnDialog2;

  @NonNull
  public final MaterialButton btnSaveExercise;

  @NonNull
  public final ImageButton btnTimer;

  /**
   * The fifteen editTextN fields are declared, assigned and looked up in string order of their
   * names, so editText10 to editText15 come between editText1 and editText2. Their numeric suffix,
   * not their position here, gives their order.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText10;

  @NonNull
  public final TextInputEditText editText11;

  @NonNull
  public final TextInputEditText editText12;

  @NonNull
  public final TextInputEditText editText13;

  @NonNull
  public final TextInputEditText editText14;

  @NonNull
  public final TextInputEditText editText15;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final TextInputEditText editText6;

  @NonNull
  public final TextInputEditText editText7;

  @NonNull
  public final TextInputEditText editText8;

  @NonNull
  public final TextInputEditText editText9;

  /**
   * The containers gridLayout, layout3, linearLayout5 and scrollView2 are bound like any other
   * view and must be present for bind to succeed. Each lookup searches the whole tree below the
   * root, so nesting depth does not matter.
   */
  @NonNull
  public final GridLayout gridLayout;

  /**
   * A Guideline only positions other views and is not drawn, yet it is still required: bind fails
   * if the layout drops its id.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * ShapeableImageView comes from the Material library; the layout must declare this class or a
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final ShapeableImageView imgCad;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The three TextInputLayout fields and the three txInputE edit texts are bound by separate ids,
   * so both the wrapper and the edit text need an id.
   */
  @NonNull
  public final TextInputLayout textInputLayoutEG;

  @NonNull
  public final TextInputLayout textInputLayoutEN;

  @NonNull
  public final TextInputLayout textInputLayoutENote;

  /**
   * The MaterialTextView fields from textView82 to textViewTimer are bound the same way; their
   * place in bind follows the string order of their id names.
   */
  @NonNull
  public final MaterialTextView textView82;

  @NonNull
  public final MaterialTextView textView83;

  @NonNull
  public final MaterialTextView textView84;

  @NonNull
  public final MaterialTextView textViewRT;

  @NonNull
  public final MaterialTextView textViewS6;

  @NonNull
  public final MaterialTextView textViewS7;

  @NonNull
  public final MaterialTextView textViewSTS;

  @NonNull
  public final MaterialTextView textViewTimer;

  @NonNull
  public final TextInputEditText txInputEGroup;

  @NonNull
  public final TextInputEditText txInputEName;

  @NonNull
  public final TextInputEditText txInputENote;

  /**
   * Private, so every instance comes from bind. The 42 parameters must stay in the same order as
   * the arguments passed there: many share a type, so a swap would still compile but bind views to
   * the wrong fields.
   */
  private FragmentAddExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewCad, @NonNull ImageButton btnClearT,
      @NonNull MaterialButton btnDialog, @NonNull MaterialButton btnDialog2,
      @NonNull MaterialButton btnSaveExercise, @NonNull ImageButton btnTimer,
      @NonNull TextInputEditText editText1, @NonNull TextInputEditText editText10,
      @NonNull TextInputEditText editText11, @NonNull TextInputEditText editText12,
      @NonNull TextInputEditText editText13, @NonNull TextInputEditText editText14,
      @NonNull TextInputEditText editText15, @NonNull TextInputEditText editText2,
      @NonNull TextInputEditText editText3, @NonNull TextInputEditText editText4,
      @NonNull TextInputEditText editText5, @NonNull TextInputEditText editText6,
      @NonNull TextInputEditText editText7, @NonNull TextInputEditText editText8,
      @NonNull TextInputEditText editText9, @NonNull GridLayout gridLayout,
      @NonNull Guideline guideline3, @NonNull ShapeableImageView imgCad,
      @NonNull ConstraintLayout layout3, @NonNull LinearLayout linearLayout5,
      @NonNull ScrollView scrollView2, @NonNull TextInputLayout textInputLayoutEG,
      @NonNull TextInputLayout textInputLayoutEN, @NonNull TextInputLayout textInputLayoutENote,
      @NonNull MaterialTextView textView82, @NonNull MaterialTextView textView83,
      @NonNull MaterialTextView textView84, @NonNull MaterialTextView textViewRT,
      @NonNull MaterialTextView textViewS6, @NonNull MaterialTextView textViewS7,
      @NonNull MaterialTextView textViewSTS, @NonNull MaterialTextView textViewTimer,
      @NonNull TextInputEditText txInputEGroup, @NonNull TextInputEditText txInputEName,
      @NonNull TextInputEditText txInputENote) {
    this.rootView = rootView;
    this.adViewCad = adViewCad;
    this.btnClearT = btnClearT;
    this.btnDialog = btnDialog;
    this.btnDialog2 = btnDialog2;
    this.btnSaveExercise = btnSaveExercise;
    this.btnTimer = btnTimer;
    // Each field is set exactly once here, so the order of these assignments has no effect.
    this.editText1 = editText1;
    this.editText10 = editText10;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.editText13 = editText13;
    this.editText14 = editText14;
    this.editText15 = editText15;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.editText9 = editText9;
    this.gridLayout = gridLayout;
    this.guideline3 = guideline3;
    this.imgCad = imgCad;
    this.layout3 = layout3;
    this.linearLayout5 = linearLayout5;
    this.scrollView2 = scrollView2;
    this.textInputLayoutEG = textInputLayoutEG;
    this.textInputLayoutEN = textInputLayoutEN;
    this.textInputLayoutENote = textInputLayoutENote;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textViewRT = textViewRT;
    this.textViewS6 = textViewS6;
    this.textViewS7 = textViewS7;
    this.textViewSTS = textViewSTS;
    this.textViewTimer = textViewTimer;
    this.txInputEGroup = txInputEGroup;
    this.txInputEName = txInputEName;
    this.txInputENote = txInputENote;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, matching the
   * cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's layout attributes, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false: a non-null parent only supplies layout params, and the
    // returned view is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_exercise, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddExerciseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.adViewCad;
      // findChildViewById infers its target type from the variable; a view with this id but of
      // another class throws ClassCastException instead of returning null.
      AdView adViewCad = ViewBindings.findChildViewById(rootView, id);
      if (adViewCad == null) {
        break missingId;
      }

      id = R.id.btnClearT;
      ImageButton btnClearT = ViewBindings.findChildViewById(rootView, id);
      if (btnClearT == null) {
        break missingId;
      }

      id = R.id.btnDialog;
      MaterialButton btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.btnDialog2;
      MaterialButton btnDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.btnSaveExercise;
      MaterialButton btnSaveExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExercise == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      ImageButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.editText1;
      // Worked case: if editText2 and editText10 were both missing, the reported id would be
      // editText10, because its lookup comes first in this sequence.
      TextInputEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText10;
      TextInputEditText editText10 = ViewBindings.findChildViewById(rootView, id);
      if (editText10 == null) {
        break missingId;
      }

      id = R.id.editText11;
      TextInputEditText editText11 = ViewBindings.findChildViewById(rootView, id);
      if (editText11 == null) {
        break missingId;
      }

      id = R.id.editText12;
      TextInputEditText editText12 = ViewBindings.findChildViewById(rootView, id);
      if (editText12 == null) {
        break missingId;
      }

      id = R.id.editText13;
      TextInputEditText editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText14;
      TextInputEditText editText14 = ViewBindings.findChildViewById(rootView, id);
      if (editText14 == null) {
        break missingId;
      }

      id = R.id.editText15;
      TextInputEditText editText15 = ViewBindings.findChildViewById(rootView, id);
      if (editText15 == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextInputEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      TextInputEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      TextInputEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      TextInputEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.editText7;
      TextInputEditText editText7 = ViewBindings.findChildViewById(rootView, id);
      if (editText7 == null) {
        break missingId;
      }

      id = R.id.editText8;
      TextInputEditText editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.editText9;
      TextInputEditText editText9 = ViewBindings.findChildViewById(rootView, id);
      if (editText9 == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgCad;
      ShapeableImageView imgCad = ViewBindings.findChildViewById(rootView, id);
      if (imgCad == null) {
        break missingId;
      }

      id = R.id.layout3;
      // A nested ConstraintLayout found by id; the root ConstraintLayout, by contrast, is not
      // looked up and is only cast at the end.
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEG;
      TextInputLayout textInputLayoutEG = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEG == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEN;
      TextInputLayout textInputLayoutEN = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEN == null) {
        break missingId;
      }

      id = R.id.textInputLayoutENote;
      TextInputLayout textInputLayoutENote = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutENote == null) {
        break missingId;
      }

      id = R.id.textView82;
      MaterialTextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      MaterialTextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      MaterialTextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textViewRT;
      MaterialTextView textViewRT = ViewBindings.findChildViewById(rootView, id);
      if (textViewRT == null) {
        break missingId;
      }

      id = R.id.textViewS6;
      MaterialTextView textViewS6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS6 == null) {
        break missingId;
      }

      id = R.id.textViewS7;
      MaterialTextView textViewS7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS7 == null) {
        break missingId;
      }

      id = R.id.textViewSTS;
      MaterialTextView textViewSTS = ViewBindings.findChildViewById(rootView, id);
      if (textViewSTS == null) {
        break missingId;
      }

      id = R.id.textViewTimer;
      MaterialTextView textViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      id = R.id.txInputEGroup;
      TextInputEditText txInputEGroup = ViewBindings.findChildViewById(rootView, id);
      if (txInputEGroup == null) {
        break missingId;
      }

      id = R.id.txInputEName;
      TextInputEditText txInputEName = ViewBindings.findChildViewById(rootView, id);
      if (txInputEName == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every one of the 41 fields is known to be non-null.
      id = R.id.txInputENote;
      TextInputEditText txInputENote = ViewBindings.findChildViewById(rootView, id);
      if (txInputENote == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown even though every child lookup has passed.
      return new FragmentAddExerciseBinding((ConstraintLayout) rootView, adViewCad, btnClearT,
          btnDialog, btnDialog2, btnSaveExercise, btnTimer, editText1, editText10, editText11,
          editText12, editText13, editText14, editText15, editText2, editText3, editText4,
          editText5, editText6, editText7, editText8, editText9, gridLayout, guideline3, imgCad,
          layout3, linearLayout5, scrollView2, textInputLayoutEG, textInputLayoutEN,
          textInputLayoutENote, textView82, textView83, textView84, textViewRT, textViewS6,
          textViewS7, textViewSTS, textViewTimer, txInputEGroup, txInputEName, txInputENote);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception instead of a null return, so the result of bind
    // or inflate never needs a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
