/*
 * Wraps one inflated row layout in an object whose public final fields point straight at the views
 * inside it, so callers reach them without searching by id again. The two inflate methods build
 * the tree from R.layout.exercise_row and pass its root to bind, and bind can also be called
 * directly on an existing tree. bind looks up each required id under the root in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor, and getRoot then returns the same root that bind
 * received.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

/**
 * Instances are created only through bind, so every instance has passed all of bind's null checks
 * and holds a non-null view in each field.
 */
public final class ExerciseRowBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and returned by getRoot; it is the same object that
   * clExercise refers to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnTimer;

  @NonNull
  public final MaterialCardView cardViewTableList;

  @NonNull
  public final MaterialCheckBox checkBox2;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clExercise;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final ShapeableImageView imageView10;

  @NonNull
  public final LinearLayout layoutTimer;

  /**
   * Typed as GridLayout, so bind casts whatever view carries R.id.linearLayout to that class, and
   * changing that view to another class in the layout fails at bind time.
   */
  @NonNull
  public final GridLayout linearLayout;

  @NonNull
  public final MaterialTextView textNameTimer;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textViewA;

  @NonNull
  public final MaterialTextView textViewGroup;

  @NonNull
  public final MaterialTextView textViewP1;

  @NonNull
  public final MaterialTextView textViewP2;

  @NonNull
  public final MaterialTextView textViewP3;

  @NonNull
  public final MaterialTextView textViewP4;

  @NonNull
  public final MaterialTextView textViewP5;

  @NonNull
  public final MaterialTextView textViewR1;

  @NonNull
  public final MaterialTextView textViewR2;

  @NonNull
  public final MaterialTextView textViewR3;

  @NonNull
  public final MaterialTextView textViewR4;

  @NonNull
  public final MaterialTextView textViewR5;

  @NonNull
  public final MaterialTextView textViewRT;

  @NonNull
  public final MaterialTextView textViewS;

  @NonNull
  public final MaterialTextView textViewS1;

  @NonNull
  public final MaterialTextView textViewS12;

  @NonNull
  public final MaterialTextView textViewS2;

  @NonNull
  public final MaterialTextView textViewS3;

  @NonNull
  public final MaterialTextView textViewS4;

  @NonNull
  public final MaterialTextView textViewS5;

  @NonNull
  public final MaterialTextView textViewS8;

  @NonNull
  public final MaterialTextView textViewSTS;

  @NonNull
  public final MaterialTextView textViewTE;

  @NonNull
  public final MaterialTextView textViewTotal;

  @NonNull
  public final MaterialTextView textViewTotal2;

  @NonNull
  public final MaterialTextView tvTotalTime;

  @NonNull
  public final MaterialTextView txvCount;

  /**
   * Private and called only from bind after every lookup has succeeded, so it stores its arguments
   * without checking them. Its parameter order must match the argument list in bind's return
   * statement, because many parameters share the MaterialTextView type and a swapped pair would
   * still compile.
   */
  private ExerciseRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSettings, @NonNull MaterialButton btnTimer,
      @NonNull MaterialCardView cardViewTableList, @NonNull MaterialCheckBox checkBox2,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clExercise,
      @NonNull View divider3, @NonNull View divider5, @NonNull ShapeableImageView imageView10,
      @NonNull LinearLayout layoutTimer, @NonNull GridLayout linearLayout,
      @NonNull MaterialTextView textNameTimer, @NonNull MaterialTextView textView12,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textViewA,
      @NonNull MaterialTextView textViewGroup, @NonNull MaterialTextView textViewP1,
      @NonNull MaterialTextView textViewP2, @NonNull MaterialTextView textViewP3,
      @NonNull MaterialTextView textViewP4, @NonNull MaterialTextView textViewP5,
      @NonNull MaterialTextView textViewR1, @NonNull MaterialTextView textViewR2,
      @NonNull MaterialTextView textViewR3, @NonNull MaterialTextView textViewR4,
      @NonNull MaterialTextView textViewR5, @NonNull MaterialTextView textViewRT,
      @NonNull MaterialTextView textViewS, @NonNull MaterialTextView textViewS1,
      @NonNull MaterialTextView textViewS12, @NonNull MaterialTextView textViewS2,
      @NonNull MaterialTextView textViewS3, @NonNull MaterialTextView textViewS4,
      @NonNull MaterialTextView textViewS5, @NonNull MaterialTextView textViewS8,
      @NonNull MaterialTextView textViewSTS, @NonNull MaterialTextView textViewTE,
      @NonNull MaterialTextView textViewTotal, @NonNull MaterialTextView textViewTotal2,
      @NonNull MaterialTextView tvTotalTime, @NonNull MaterialTextView txvCount) {
    // Each field takes the argument reference as given, so the fields alias views that remain
    // inside the tree under getRoot.
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.btnTimer = btnTimer;
    this.cardViewTableList = cardViewTableList;
    this.checkBox2 = checkBox2;
    this.clContent = clContent;
    this.clExercise = clExercise;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.imageView10 = imageView10;
    this.layoutTimer = layoutTimer;
    this.linearLayout = linearLayout;
    this.textNameTimer = textNameTimer;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textViewA = textViewA;
    this.textViewGroup = textViewGroup;
    this.textViewP1 = textViewP1;
    this.textViewP2 = textViewP2;
    this.textViewP3 = textViewP3;
    this.textViewP4 = textViewP4;
    this.textViewP5 = textViewP5;
    this.textViewR1 = textViewR1;
    this.textViewR2 = textViewR2;
    this.textViewR3 = textViewR3;
    this.textViewR4 = textViewR4;
    this.textViewR5 = textViewR5;
    this.textViewRT = textViewRT;
    this.textViewS = textViewS;
    this.textViewS1 = textViewS1;
    this.textViewS12 = textViewS12;
    this.textViewS2 = textViewS2;
    this.textViewS3 = textViewS3;
    this.textViewS4 = textViewS4;
    this.textViewS5 = textViewS5;
    this.textViewS8 = textViewS8;
    this.textViewSTS = textViewSTS;
    this.textViewTE = textViewTE;
    this.textViewTotal = textViewTotal;
    this.textViewTotal2 = textViewTotal2;
    this.tvTotalTime = tvTotalTime;
    this.txvCount = txvCount;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, which holds because bind casts the
   * root to that class before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is attached nowhere and the inflater has no parent to
   * build layout parameters for its root; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ExerciseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ExerciseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout parameters suited to
    // that parent while still returning the inflated root itself; inflating with attach set to
    // true would return the parent instead, and bind needs the row's own root.
    View root = inflater.inflate(R.layout.exercise_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if an id is missing the exception is thrown after the row has
    // already been placed in parent.
    return bind(root);
  }

  /**
   * Accepts a tree from any source, not only from inflate, as long as it contains every id checked
   * below and its root is a ConstraintLayout; with any other root class, the cast throws
   * ClassCastException once execution reaches it.
   */
  @NonNull
  public static ExerciseRowBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      // id is written before each lookup, so at any break it holds the id of the view that was
      // just found absent.
      id = R.id.btnSettings;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its result is cast to the declared type, so a view of another class under that id throws
      // ClassCastException instead of breaking out.
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnTimer;
      MaterialButton btnTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.cardViewTableList;
      MaterialCardView cardViewTableList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTableList == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      MaterialCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is used here without any id lookup, so clExercise can never be the view reported
      // as missing.
      ConstraintLayout clExercise = (ConstraintLayout) rootView;

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ShapeableImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      LinearLayout layoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      GridLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textNameTimer;
      MaterialTextView textNameTimer = ViewBindings.findChildViewById(rootView, id);
      if (textNameTimer == null) {
        break missingId;
      }

      id = R.id.textView12;
      MaterialTextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewA;
      MaterialTextView textViewA = ViewBindings.findChildViewById(rootView, id);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.textViewGroup;
      MaterialTextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroup == null) {
        break missingId;
      }

      id = R.id.textViewP1;
      MaterialTextView textViewP1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP1 == null) {
        break missingId;
      }

      id = R.id.textViewP2;
      MaterialTextView textViewP2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP2 == null) {
        break missingId;
      }

      id = R.id.textViewP3;
      MaterialTextView textViewP3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP3 == null) {
        break missingId;
      }

      id = R.id.textViewP4;
      MaterialTextView textViewP4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP4 == null) {
        break missingId;
      }

      id = R.id.textViewP5;
      MaterialTextView textViewP5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewP5 == null) {
        break missingId;
      }

      id = R.id.textViewR1;
      MaterialTextView textViewR1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR1 == null) {
        break missingId;
      }

      id = R.id.textViewR2;
      MaterialTextView textViewR2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR2 == null) {
        break missingId;
      }

      id = R.id.textViewR3;
      MaterialTextView textViewR3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR3 == null) {
        break missingId;
      }

      id = R.id.textViewR4;
      MaterialTextView textViewR4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR4 == null) {
        break missingId;
      }

      id = R.id.textViewR5;
      MaterialTextView textViewR5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewR5 == null) {
        break missingId;
      }

      id = R.id.textViewRT;
      MaterialTextView textViewRT = ViewBindings.findChildViewById(rootView, id);
      if (textViewRT == null) {
        break missingId;
      }

      id = R.id.textViewS;
      MaterialTextView textViewS = ViewBindings.findChildViewById(rootView, id);
      if (textViewS == null) {
        break missingId;
      }

      id = R.id.textViewS1;
      MaterialTextView textViewS1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS1 == null) {
        break missingId;
      }

      id = R.id.textViewS12;
      MaterialTextView textViewS12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS12 == null) {
        break missingId;
      }

      id = R.id.textViewS2;
      MaterialTextView textViewS2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS2 == null) {
        break missingId;
      }

      id = R.id.textViewS3;
      MaterialTextView textViewS3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS3 == null) {
        break missingId;
      }

      id = R.id.textViewS4;
      MaterialTextView textViewS4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS4 == null) {
        break missingId;
      }

      id = R.id.textViewS5;
      MaterialTextView textViewS5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS5 == null) {
        break missingId;
      }

      id = R.id.textViewS8;
      MaterialTextView textViewS8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewS8 == null) {
        break missingId;
      }

      id = R.id.textViewSTS;
      MaterialTextView textViewSTS = ViewBindings.findChildViewById(rootView, id);
      if (textViewSTS == null) {
        break missingId;
      }

      id = R.id.textViewTE;
      MaterialTextView textViewTE = ViewBindings.findChildViewById(rootView, id);
      if (textViewTE == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      MaterialTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotal2;
      MaterialTextView textViewTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal2 == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      MaterialTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Last check; getting past it means every lookup above returned a view.
      id = R.id.txvCount;
      MaterialTextView txvCount = ViewBindings.findChildViewById(rootView, id);
      if (txvCount == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, leaving two fields of the instance
      // pointing at the same root.
      return new ExerciseRowBinding((ConstraintLayout) rootView, btnSettings, btnTimer,
          cardViewTableList, checkBox2, clContent, clExercise, divider3, divider5, imageView10,
          layoutTimer, linearLayout, textNameTimer, textView12, textView4, textViewA, textViewGroup,
          textViewP1, textViewP2, textViewP3, textViewP4, textViewP5, textViewR1, textViewR2,
          textViewR3, textViewR4, textViewR5, textViewRT, textViewS, textViewS1, textViewS12,
          textViewS2, textViewS3, textViewS4, textViewS5, textViewS8, textViewSTS, textViewTE,
          textViewTotal, textViewTotal2, tvTotalTime, txvCount);
    }
    // Turns the numeric id into its full resource name, such as com.quaronex.academia04:id/btnTimer,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first absent id in lookup order, and
    // later ids are never looked up. For example, if btnSettings and btnTimer exist but
    // cardViewTableList does not, id still holds R.id.cardViewTableList and that name is reported.
    // Callers receive an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
