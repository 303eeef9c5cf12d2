/*
 * Gives typed access to the views of the fragment_add_calendar_task layout: an AdView, two
 * buttons, a RecyclerView, labels, and two text inputs with their layouts. inflate builds the view
 * tree from the layout and hands it to bind, which finds eleven required descendants in a fixed
 * order and stores them with the root in final fields. A binding exists only if all eleven were
 * found; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentAddCalendarTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewCadT;

  @NonNull
  public final MaterialButton btnDateTask;

  @NonNull
  public final MaterialButton btnSaveTask;

  @NonNull
  public final RecyclerView rcExercises;

  /**
   * Held separately from txInputENote; each is looked up by its own id, so both the layout wrapper
   * and the edit text must carry an id in the layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutNote;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final MaterialTextView textView16;

  @NonNull
  public final MaterialTextView tvWorkoutName;

  @NonNull
  public final TextInputEditText txInputENote;

  @NonNull
  public final TextInputLayout txInputLayoutSearch;

  @NonNull
  public final TextInputEditText txInputSearch;

  private FragmentAddCalendarTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adViewCadT, @NonNull MaterialButton btnDateTask,
      @NonNull MaterialButton btnSaveTask, @NonNull RecyclerView rcExercises,
      @NonNull TextInputLayout textInputLayoutNote, @NonNull MaterialTextView textView15,
      @NonNull MaterialTextView textView16, @NonNull MaterialTextView tvWorkoutName,
      @NonNull TextInputEditText txInputENote, @NonNull TextInputLayout txInputLayoutSearch,
      @NonNull TextInputEditText txInputSearch) {
    this.rootView = rootView;
    this.adViewCadT = adViewCadT;
    this.btnDateTask = btnDateTask;
    this.btnSaveTask = btnSaveTask;
    this.rcExercises = rcExercises;
    this.textInputLayoutNote = textInputLayoutNote;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.tvWorkoutName = tvWorkoutName;
    this.txInputENote = txInputENote;
    this.txInputLayoutSearch = txInputLayoutSearch;
    this.txInputSearch = txInputSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCalendarTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCalendarTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with false, a non-null parent only supplies
    // layout params. The view is added by hand afterwards, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_calendar_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCalendarTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.adViewCadT;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but of another class fails with ClassCastException rather than returning null.
      AdView adViewCadT = ViewBindings.findChildViewById(rootView, id);
      if (adViewCadT == null) {
        break missingId;
      }

      id = R.id.btnDateTask;
      MaterialButton btnDateTask = ViewBindings.findChildViewById(rootView, id);
      if (btnDateTask == null) {
        break missingId;
      }

      id = R.id.btnSaveTask;
      MaterialButton btnSaveTask = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTask == null) {
        break missingId;
      }

      id = R.id.rcExercises;
      RecyclerView rcExercises = ViewBindings.findChildViewById(rootView, id);
      if (rcExercises == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNote;
      TextInputLayout textInputLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNote == null) {
        break missingId;
      }

      id = R.id.textView15;
      MaterialTextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      MaterialTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvWorkoutName;
      MaterialTextView tvWorkoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutName == null) {
        break missingId;
      }

      id = R.id.txInputENote;
      TextInputEditText txInputENote = ViewBindings.findChildViewById(rootView, id);
      if (txInputENote == null) {
        break missingId;
      }

      id = R.id.txInputLayoutSearch;
      TextInputLayout txInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (txInputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.txInputSearch;
      TextInputEditText txInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (txInputSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new FragmentAddCalendarTaskBinding((ConstraintLayout) rootView, adViewCadT, btnDateTask,
          btnSaveTask, rcExercises, textInputLayoutNote, textView15, textView16, tvWorkoutName,
          txInputENote, txInputLayoutSearch, txInputSearch);
    }
    // id still holds the lookup that failed. For example, if both btnSaveTask and rcExercises are
    // missing, the message names btnSaveTask, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
