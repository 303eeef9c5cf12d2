/*
 * Binds the fragment_measures_list layout to an ad container frame, a RecyclerView and a message
 * text view, all under a ConstraintLayout root. Either inflate overload creates the tree and calls
 * bind. bind checks the three ids in field order and hands back a binding only when all are
 * present; otherwise it throws for the first missing id.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentMeasuresListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainerMl;

    @NonNull
    public final RecyclerView recyMList;

    @NonNull
    public final MaterialTextView txvMsg;

    /**
     * Private, so bind is the only caller, and each argument has passed its null check before
     * arriving here.
     */
    private FragmentMeasuresListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainerMl, @NonNull RecyclerView recyMList,
            @NonNull MaterialTextView txvMsg) {
        this.rootView = rootView;
        this.adViewContainerMl = adViewContainerMl;
        this.recyMList = recyMList;
        this.txvMsg = txvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMeasuresListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller must place the returned root into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeasuresListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the returned view, since with true LayoutInflater
        // returns the parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_measures_list, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeasuresListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_view_container_ml;
            FrameLayout adViewContainerMl = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerMl == null) {
                break missingId;
            }

            id = R.id.recyMList;
            RecyclerView recyMList = ViewBindings.findChildViewById(rootView, id);
            if (recyMList == null) {
                break missingId;
            }

            id = R.id.txv_msg;
            // If a view of another class sits under this id, the assignment throws
            // ClassCastException instead of reaching the missing-view message.
            MaterialTextView txvMsg = ViewBindings.findChildViewById(rootView, id);
            if (txvMsg == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new FragmentMeasuresListBinding((ConstraintLayout) rootView, adViewContainerMl,
                    recyMList, txvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example message: "Missing required view with ID: com.quaronex.academia04:id/txv_msg".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
