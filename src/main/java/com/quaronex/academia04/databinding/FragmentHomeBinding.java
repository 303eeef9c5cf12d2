/*
 * Binds the fragment_home layout: two cards, two shapeable images, a button RecyclerView, three
 * text views and two plain views, all found under one root ConstraintLayout. Callers get an
 * instance from inflate, which inflates the tree and then calls bind, or from bind on a view they
 * already hold. bind checks the ten ids in field order and returns only when every one resolves;
 * otherwise it throws for the first absent id and never looks at the ids after it.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

/**
 * Every public field is final and, through the null checks in bind, is never null on any instance
 * this class returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView2;

    @NonNull
    public final MaterialCardView cardViewM;

    @NonNull
    public final ShapeableImageView imageView12;

    @NonNull
    public final ShapeableImageView imageViewM;

    @NonNull
    public final RecyclerView recyBtns;

    @NonNull
    public final MaterialTextView textView102;

    @NonNull
    public final MaterialTextView textView99;

    @NonNull
    public final MaterialTextView textViewM;

    /**
     * Typed as plain View, like viewM below, so any widget class under this id is accepted without
     * a narrowing cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View viewM;

    /**
     * Only bind calls this. The two MaterialCardView, two ShapeableImageView, three
     * MaterialTextView and two View arguments share types in pairs or threes, so swapping them in
     * the call would still compile but tie the fields to the wrong views.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView2, @NonNull MaterialCardView cardViewM,
            @NonNull ShapeableImageView imageView12, @NonNull ShapeableImageView imageViewM,
            @NonNull RecyclerView recyBtns, @NonNull MaterialTextView textView102,
            @NonNull MaterialTextView textView99, @NonNull MaterialTextView textViewM,
            @NonNull View view2, @NonNull View viewM) {
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.cardViewM = cardViewM;
        this.imageView12 = imageView12;
        this.imageViewM = imageViewM;
        this.recyBtns = recyBtns;
        this.textView102 = textView102;
        this.textView99 = textView99;
        this.textViewM = textViewM;
        this.view2 = view2;
        this.viewM = viewM;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the result, because with true LayoutInflater would
        // return the parent; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cardView2;
            // findChildViewById hands back its result as whatever type the variable asks for, so a
            // view of another class under this id fails with ClassCastException here, not with the
            // missing-view message below.
            MaterialCardView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.cardViewM;
            MaterialCardView cardViewM = ViewBindings.findChildViewById(rootView, id);
            if (cardViewM == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ShapeableImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
            if (imageView12 == null) {
                break missingId;
            }

            id = R.id.imageViewM;
            ShapeableImageView imageViewM = ViewBindings.findChildViewById(rootView, id);
            if (imageViewM == null) {
                break missingId;
            }

            id = R.id.recy_btns;
            RecyclerView recyBtns = ViewBindings.findChildViewById(rootView, id);
            if (recyBtns == null) {
                break missingId;
            }

            id = R.id.textView102;
            MaterialTextView textView102 = ViewBindings.findChildViewById(rootView, id);
            if (textView102 == null) {
                break missingId;
            }

            id = R.id.textView99;
            MaterialTextView textView99 = ViewBindings.findChildViewById(rootView, id);
            if (textView99 == null) {
                break missingId;
            }

            id = R.id.textViewM;
            MaterialTextView textViewM = ViewBindings.findChildViewById(rootView, id);
            if (textViewM == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.viewM;
            View viewM = ViewBindings.findChildViewById(rootView, id);
            if (viewM == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root class
            // throws ClassCastException at this point.
            return new FragmentHomeBinding((ConstraintLayout) rootView, cardView2, cardViewM,
                    imageView12, imageViewM, recyBtns, textView102, textView99, textViewM, view2,
                    viewM);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException naming the resource, for example "Missing required view
        // with ID: com.quaronex.academia04:id/view2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
