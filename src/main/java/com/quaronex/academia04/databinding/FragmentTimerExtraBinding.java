/*
 * Wraps an inflated fragment_timer_extra layout, exposing 33 of its descendants as typed final
 * fields beside the private root. Either inflate overload creates the tree and passes it to bind,
 * and callers may also call bind directly on a tree they inflated themselves. bind resolves each
 * child by id in declaration order and leaves through a labeled break at the first miss, so it can
 * throw an exception naming that id. Only when every lookup succeeds does it call the private
 * constructor. No view is configured or given listeners here: the class only gathers references,
 * and all state lives in the views themselves.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentTimerExtraBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and returned only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are set once by the constructor and never reassigned; bind guarantees that
     * each one is non-null.
     */
    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialButton btnTeCancel;

    /**
     * The four card fields are MaterialCardView, so bind demands that class for each of those ids.
     */
    @NonNull
    public final MaterialCardView cardInfo;

    @NonNull
    public final MaterialCardView cardPlay;

    @NonNull
    public final MaterialCardView cardReset;

    @NonNull
    public final MaterialCardView cardSound;

    /**
     * The twelve divider fields are typed as plain View, so their lookups accept a view of any
     * class that carries the id.
     */
    @NonNull
    public final View divider21;

    @NonNull
    public final View divider22;

    @NonNull
    public final View divider23;

    @NonNull
    public final View divider24;

    @NonNull
    public final View divider25;

    @NonNull
    public final View divider26;

    @NonNull
    public final View divider27;

    @NonNull
    public final View divider28;

    @NonNull
    public final View divider29;

    @NonNull
    public final View divider30;

    @NonNull
    public final View divider31;

    @NonNull
    public final View divider32;

    /**
     * Typed as the ConstraintLayout Guideline class, so bind rejects a view with this id that is
     * not a Guideline.
     */
    @NonNull
    public final Guideline guideline2;

    /**
     * A ShapeableImageView lookup; a plain ImageView with this id would not satisfy it.
     */
    @NonNull
    public final ShapeableImageView imgCardSound;

    /**
     * The five NumberPicker fields are the framework widget, not a Material one. bind sets no
     * range or value on them, so those come from the layout or from callers.
     */
    @NonNull
    public final NumberPicker npRestM;

    @NonNull
    public final NumberPicker npRestS;

    @NonNull
    public final NumberPicker npSetM;

    @NonNull
    public final NumberPicker npSetM2;

    @NonNull
    public final NumberPicker npSetS;

    @NonNull
    public final MaterialTextView textView37;

    @NonNull
    public final MaterialTextView textView69;

    @NonNull
    public final MaterialTextView textView85;

    @NonNull
    public final MaterialTextView textView90;

    @NonNull
    public final MaterialTextView textView92;

    @NonNull
    public final MaterialTextView textView95;

    @NonNull
    public final MaterialTextView textView96;

    /**
     * Like the other text fields this is a MaterialTextView, so a plain TextView with this id
     * would fail the type check in bind.
     */
    @NonNull
    public final MaterialTextView txtTTotalTi;

    /**
     * Private and called only from bind with 34 arguments: the root first, then the children in
     * the same order as the lookups.
     */
    private FragmentTimerExtraBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
            @NonNull MaterialButton btnTeCancel, @NonNull MaterialCardView cardInfo,
            @NonNull MaterialCardView cardPlay, @NonNull MaterialCardView cardReset,
            @NonNull MaterialCardView cardSound, @NonNull View divider21, @NonNull View divider22,
            @NonNull View divider23, @NonNull View divider24, @NonNull View divider25,
            @NonNull View divider26, @NonNull View divider27, @NonNull View divider28,
            @NonNull View divider29, @NonNull View divider30, @NonNull View divider31,
            @NonNull View divider32, @NonNull Guideline guideline2,
            @NonNull ShapeableImageView imgCardSound, @NonNull NumberPicker npRestM,
            @NonNull NumberPicker npRestS, @NonNull NumberPicker npSetM,
            @NonNull NumberPicker npSetM2, @NonNull NumberPicker npSetS,
            @NonNull MaterialTextView textView37, @NonNull MaterialTextView textView69,
            @NonNull MaterialTextView textView85, @NonNull MaterialTextView textView90,
            @NonNull MaterialTextView textView92, @NonNull MaterialTextView textView95,
            @NonNull MaterialTextView textView96, @NonNull MaterialTextView txtTTotalTi) {
        // Stores references only; nothing is validated, so the fields point at the same views that
        // sit in the tree under rootView.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnTeCancel = btnTeCancel;
        this.cardInfo = cardInfo;
        this.cardPlay = cardPlay;
        this.cardReset = cardReset;
        this.cardSound = cardSound;
        this.divider21 = divider21;
        this.divider22 = divider22;
        this.divider23 = divider23;
        this.divider24 = divider24;
        this.divider25 = divider25;
        this.divider26 = divider26;
        this.divider27 = divider27;
        this.divider28 = divider28;
        this.divider29 = divider29;
        this.divider30 = divider30;
        this.divider31 = divider31;
        this.divider32 = divider32;
        this.guideline2 = guideline2;
        this.imgCardSound = imgCardSound;
        this.npRestM = npRestM;
        this.npRestS = npRestS;
        this.npSetM = npSetM;
        this.npSetM2 = npSetM2;
        this.npSetS = npSetS;
        this.textView37 = textView37;
        this.textView69 = textView69;
        this.textView85 = textView85;
        this.textView90 = textView90;
        this.textView92 = textView92;
        this.textView95 = textView95;
        this.textView96 = textView96;
        this.txtTTotalTi = txtTTotalTi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind received, which is also the view inflate attached
        // to parent, if any.
        return rootView;
    }

    @NonNull
    public static FragmentTimerExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflater builds no layout params for the root and its
        // layout_ attributes are dropped; the caller attaches it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimerExtraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides layout param creation here, and attaching is left to the branch
        // below, so the root is added at most once.
        View root = inflater.inflate(R.layout.fragment_timer_extra, parent, false);
        // With attachToParent true, parent must not be null, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups happen after the attach, so a binding failure leaves the root already attached
        // to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentTimerExtraBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // The message uses the resource name, not the field name: a missing btn_save ends the
            // message with id/btn_save, while the field is btnSave.
            id = R.id.btn_save;
            // findChildViewById is generic, so the cast to MaterialButton happens on assignment; a
            // view of another class with this id throws ClassCastException rather than breaking
            // out.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_te_cancel;
            MaterialButton btnTeCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnTeCancel == null) {
                break missingId;
            }

            id = R.id.cardInfo;
            MaterialCardView cardInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardInfo == null) {
                break missingId;
            }

            id = R.id.cardPlay;
            MaterialCardView cardPlay = ViewBindings.findChildViewById(rootView, id);
            if (cardPlay == null) {
                break missingId;
            }

            id = R.id.cardReset;
            MaterialCardView cardReset = ViewBindings.findChildViewById(rootView, id);
            if (cardReset == null) {
                break missingId;
            }

            id = R.id.cardSound;
            MaterialCardView cardSound = ViewBindings.findChildViewById(rootView, id);
            if (cardSound == null) {
                break missingId;
            }

            // From here through divider32 the locals are plain View, so only absence, never class,
            // can stop these twelve lookups.
            id = R.id.divider21;
            View divider21 = ViewBindings.findChildViewById(rootView, id);
            if (divider21 == null) {
                break missingId;
            }

            id = R.id.divider22;
            View divider22 = ViewBindings.findChildViewById(rootView, id);
            if (divider22 == null) {
                break missingId;
            }

            id = R.id.divider23;
            View divider23 = ViewBindings.findChildViewById(rootView, id);
            if (divider23 == null) {
                break missingId;
            }

            id = R.id.divider24;
            View divider24 = ViewBindings.findChildViewById(rootView, id);
            if (divider24 == null) {
                break missingId;
            }

            id = R.id.divider25;
            View divider25 = ViewBindings.findChildViewById(rootView, id);
            if (divider25 == null) {
                break missingId;
            }

            id = R.id.divider26;
            View divider26 = ViewBindings.findChildViewById(rootView, id);
            if (divider26 == null) {
                break missingId;
            }

            id = R.id.divider27;
            View divider27 = ViewBindings.findChildViewById(rootView, id);
            if (divider27 == null) {
                break missingId;
            }

            id = R.id.divider28;
            View divider28 = ViewBindings.findChildViewById(rootView, id);
            if (divider28 == null) {
                break missingId;
            }

            id = R.id.divider29;
            View divider29 = ViewBindings.findChildViewById(rootView, id);
            if (divider29 == null) {
                break missingId;
            }

            id = R.id.divider30;
            View divider30 = ViewBindings.findChildViewById(rootView, id);
            if (divider30 == null) {
                break missingId;
            }

            id = R.id.divider31;
            View divider31 = ViewBindings.findChildViewById(rootView, id);
            if (divider31 == null) {
                break missingId;
            }

            id = R.id.divider32;
            View divider32 = ViewBindings.findChildViewById(rootView, id);
            if (divider32 == null) {
                break missingId;
            }

            // Although a Guideline is a layout helper, bind still requires it to be found under
            // rootView like any other child.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.imgCardSound;
            ShapeableImageView imgCardSound = ViewBindings.findChildViewById(rootView, id);
            if (imgCardSound == null) {
                break missingId;
            }

            // The five picker lookups run in the order npRestM, npRestS, npSetM, npSetM2, npSetS,
            // so with both npRestS and npSetS missing, only npRestS is reported.
            id = R.id.npRestM;
            NumberPicker npRestM = ViewBindings.findChildViewById(rootView, id);
            if (npRestM == null) {
                break missingId;
            }

            id = R.id.npRestS;
            NumberPicker npRestS = ViewBindings.findChildViewById(rootView, id);
            if (npRestS == null) {
                break missingId;
            }

            id = R.id.npSetM;
            NumberPicker npSetM = ViewBindings.findChildViewById(rootView, id);
            if (npSetM == null) {
                break missingId;
            }

            id = R.id.npSetM2;
            NumberPicker npSetM2 = ViewBindings.findChildViewById(rootView, id);
            if (npSetM2 == null) {
                break missingId;
            }

            id = R.id.npSetS;
            NumberPicker npSetS = ViewBindings.findChildViewById(rootView, id);
            if (npSetS == null) {
                break missingId;
            }

            id = R.id.textView37;
            MaterialTextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            id = R.id.textView69;
            MaterialTextView textView69 = ViewBindings.findChildViewById(rootView, id);
            if (textView69 == null) {
                break missingId;
            }

            id = R.id.textView85;
            MaterialTextView textView85 = ViewBindings.findChildViewById(rootView, id);
            if (textView85 == null) {
                break missingId;
            }

            id = R.id.textView90;
            MaterialTextView textView90 = ViewBindings.findChildViewById(rootView, id);
            if (textView90 == null) {
                break missingId;
            }

            id = R.id.textView92;
            MaterialTextView textView92 = ViewBindings.findChildViewById(rootView, id);
            if (textView92 == null) {
                break missingId;
            }

            id = R.id.textView95;
            MaterialTextView textView95 = ViewBindings.findChildViewById(rootView, id);
            if (textView95 == null) {
                break missingId;
            }

            id = R.id.textView96;
            MaterialTextView textView96 = ViewBindings.findChildViewById(rootView, id);
            if (textView96 == null) {
                break missingId;
            }

            // Last of the 33 lookups; reaching the return below means none was absent.
            id = R.id.txtTTotalTi;
            MaterialTextView txtTTotalTi = ViewBindings.findChildViewById(rootView, id);
            if (txtTTotalTi == null) {
                break missingId;
            }

            // The cast runs only after all children are found, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead of the missing-view message.
            return new FragmentTimerExtraBinding((ConstraintLayout) rootView, btnSave, btnTeCancel,
                    cardInfo, cardPlay, cardReset, cardSound, divider21, divider22, divider23,
                    divider24, divider25, divider26, divider27, divider28, divider29, divider30,
                    divider31, divider32, guideline2, imgCardSound, npRestM, npRestS, npSetM,
                    npSetM2, npSetS, textView37, textView69, textView85, textView90, textView92,
                    textView95, textView96, txtTTotalTi);
        }
        // Reached only by a break, when id holds the first id whose lookup came back null;
        // getResourceName gives package:type/entry text, for example ending in id/cardPlay if that
        // card was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's non-null result intact: callers get either a binding with every
        // field set or this exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
