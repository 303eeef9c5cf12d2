/*
 * Wraps an inflated fragment_user_exercises_list layout, holding three of its children in typed
 * final fields beside the private root. inflate creates the tree and forwards it to bind. bind
 * looks each child up by id in order and either throws at the first absent one or calls the
 * private constructor.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaronex.academia04.R;

public final class FragmentUserExercisesListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainerUe;

    @NonNull
    public final FloatingActionButton fabL2;

    @NonNull
    public final RecyclerView recyUserList;

    /**
     * Private; bind is the sole caller and passes the children in lookup order.
     */
    private FragmentUserExercisesListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainerUe, @NonNull FloatingActionButton fabL2,
            @NonNull RecyclerView recyUserList) {
        this.rootView = rootView;
        this.adViewContainerUe = adViewContainerUe;
        this.fabL2 = fabL2;
        this.recyUserList = recyUserList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserExercisesListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are built for the root from its layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserExercisesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_exercises_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserExercisesListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // If this first lookup fails, the later two never run, and the message names
            // ad_view_container_ue, the resource name, not adViewContainerUe.
            id = R.id.ad_view_container_ue;
            FrameLayout adViewContainerUe = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerUe == null) {
                break missingId;
            }

            id = R.id.fab_l2;
            FloatingActionButton fabL2 = ViewBindings.findChildViewById(rootView, id);
            if (fabL2 == null) {
                break missingId;
            }

            id = R.id.recyUserList;
            RecyclerView recyUserList = ViewBindings.findChildViewById(rootView, id);
            if (recyUserList == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a
            // non-ConstraintLayout root throws ClassCastException rather than the missing-view
            // error.
            return new FragmentUserExercisesListBinding((ConstraintLayout) rootView,
                    adViewContainerUe, fabL2, recyUserList);
        }
        // getResourceName converts the failing id to package:type/entry text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
