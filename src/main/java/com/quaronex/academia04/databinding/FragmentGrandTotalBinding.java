/*
 * Inflates or wraps the fragment_grand_total layout and keeps direct references to its ad
 * container frame, its RecyclerView and its text view. Both inflate overloads end in bind. bind
 * looks each child up by id and either builds the binding or throws for the first id it cannot
 * find, so a returned instance always has all three fields set.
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

public final class FragmentGrandTotalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainerTg;

    @NonNull
    public final RecyclerView rcvTG;

    @NonNull
    public final MaterialTextView txActiTotGeral;

    /**
     * Private, so bind is the only way an instance is made, and every argument has already passed
     * bind's null checks.
     */
    private FragmentGrandTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainerTg, @NonNull RecyclerView rcvTG,
            @NonNull MaterialTextView txActiTotGeral) {
        this.rootView = rootView;
        this.adViewContainerTg = adViewContainerTg;
        this.rcvTG = rcvTG;
        this.txActiTotGeral = txActiTotGeral;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGrandTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGrandTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, since LayoutInflater returns
        // the parent instead when attaching, while a given parent still supplies layout params;
        // the add is done by hand below.
        View root = inflater.inflate(R.layout.fragment_grand_total, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGrandTotalBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_view_container_tg;
            FrameLayout adViewContainerTg = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerTg == null) {
                break missingId;
            }

            id = R.id.rcvTG;
            RecyclerView rcvTG = ViewBindings.findChildViewById(rootView, id);
            if (rcvTG == null) {
                break missingId;
            }

            id = R.id.txActiTotGeral;
            MaterialTextView txActiTotGeral = ViewBindings.findChildViewById(rootView, id);
            if (txActiTotGeral == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a ConstraintLayout; any other root
            // class throws ClassCastException here instead of the missing-view message.
            return new FragmentGrandTotalBinding((ConstraintLayout) rootView, adViewContainerTg,
                    rcvTG, txActiTotGeral);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
