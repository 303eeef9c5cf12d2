/*
 * Binds the fragment_instructor_list layout to an ad container frame, a floating action button and
 * a user-list RecyclerView, all under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind. bind resolves the three ids in order and returns only a fully populated
 * binding, throwing for the first id that is absent.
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

public final class FragmentInstructorListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainerUe;

    @NonNull
    public final FloatingActionButton fabL2;

    @NonNull
    public final RecyclerView recyUserList;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private FragmentInstructorListBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentInstructorListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root still has to be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstructorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the result, because with true LayoutInflater returns
        // the parent; the parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_instructor_list, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInstructorListBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_view_container_ue;
            FrameLayout adViewContainerUe = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerUe == null) {
                break missingId;
            }

            id = R.id.fab_l2;
            // A view of a different class under this id makes the assignment fail with
            // ClassCastException rather than the missing-view path.
            FloatingActionButton fabL2 = ViewBindings.findChildViewById(rootView, id);
            if (fabL2 == null) {
                break missingId;
            }

            id = R.id.recyUserList;
            RecyclerView recyUserList = ViewBindings.findChildViewById(rootView, id);
            if (recyUserList == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root class throws
            // ClassCastException here.
            return new FragmentInstructorListBinding((ConstraintLayout) rootView,
                    adViewContainerUe, fabL2, recyUserList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
