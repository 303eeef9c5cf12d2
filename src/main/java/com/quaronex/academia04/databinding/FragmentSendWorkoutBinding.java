/*
 * Binds the fragment_send_workout layout: an AdView, a send button, four divider views, a
 * NumberPicker, an exercise RecyclerView, a text view, and a search TextInputLayout plus a
 * TextInputEditText, all under a ConstraintLayout root. inflate builds the view tree and passes it
 * to bind. bind checks the eleven ids in field order and returns a binding only if every one
 * resolves. Otherwise it throws for the first id that is absent, so later ids are never looked up.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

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

public final class FragmentSendWorkoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adViewSend;

    @NonNull
    public final MaterialButton btnSend;

    /**
     * The four dividers are typed as plain View, so any widget class under these ids passes bind
     * without a narrowing cast.
     */
    @NonNull
    public final View divider17;

    @NonNull
    public final View divider18;

    @NonNull
    public final View divider19;

    @NonNull
    public final View divider20;

    @NonNull
    public final NumberPicker npSend;

    @NonNull
    public final RecyclerView rcExercises;

    @NonNull
    public final MaterialTextView textView15;

    /**
     * Held apart from txInputSend; bind finds each by its own id and does not check that the edit
     * text sits inside this layout.
     */
    @NonNull
    public final TextInputLayout txInputLayoutSearch;

    @NonNull
    public final TextInputEditText txInputSend;

    /**
     * Only bind calls this. The four divider arguments are adjacent plain Views, so reordering
     * them in the call would still compile but attach each field to a different divider.
     */
    private FragmentSendWorkoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView adViewSend, @NonNull MaterialButton btnSend, @NonNull View divider17,
            @NonNull View divider18, @NonNull View divider19, @NonNull View divider20,
            @NonNull NumberPicker npSend, @NonNull RecyclerView rcExercises,
            @NonNull MaterialTextView textView15, @NonNull TextInputLayout txInputLayoutSearch,
            @NonNull TextInputEditText txInputSend) {
        this.rootView = rootView;
        this.adViewSend = adViewSend;
        this.btnSend = btnSend;
        this.divider17 = divider17;
        this.divider18 = divider18;
        this.divider19 = divider19;
        this.divider20 = divider20;
        this.npSend = npSend;
        this.rcExercises = rcExercises;
        this.textView15 = textView15;
        this.txInputLayoutSearch = txInputLayoutSearch;
        this.txInputSend = txInputSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root must be added to a container by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendWorkoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the returned view, since with true LayoutInflater
        // returns the parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_send_workout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendWorkoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adViewSend;
            AdView adViewSend = ViewBindings.findChildViewById(rootView, id);
            if (adViewSend == null) {
                break missingId;
            }

            id = R.id.btnSend;
            MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.divider17;
            View divider17 = ViewBindings.findChildViewById(rootView, id);
            if (divider17 == null) {
                break missingId;
            }

            id = R.id.divider18;
            View divider18 = ViewBindings.findChildViewById(rootView, id);
            if (divider18 == null) {
                break missingId;
            }

            id = R.id.divider19;
            View divider19 = ViewBindings.findChildViewById(rootView, id);
            if (divider19 == null) {
                break missingId;
            }

            id = R.id.divider20;
            View divider20 = ViewBindings.findChildViewById(rootView, id);
            if (divider20 == null) {
                break missingId;
            }

            id = R.id.npSend;
            // If the view under this id is not a NumberPicker, the assignment throws
            // ClassCastException instead of taking the missing-view path.
            NumberPicker npSend = ViewBindings.findChildViewById(rootView, id);
            if (npSend == null) {
                break missingId;
            }

            id = R.id.rcExercises;
            RecyclerView rcExercises = ViewBindings.findChildViewById(rootView, id);
            if (rcExercises == null) {
                break missingId;
            }

            id = R.id.textView15;
            MaterialTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.txInputLayoutSearch;
            TextInputLayout txInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
            if (txInputLayoutSearch == null) {
                break missingId;
            }

            id = R.id.txInputSend;
            TextInputEditText txInputSend = ViewBindings.findChildViewById(rootView, id);
            if (txInputSend == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new FragmentSendWorkoutBinding((ConstraintLayout) rootView, adViewSend, btnSend,
                    divider17, divider18, divider19, divider20, npSend, rcExercises, textView15,
                    txInputLayoutSearch, txInputSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the full resource name, for example "Missing required
        // view with ID: com.quaronex.academia04:id/btnSend".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
