/*
 * Wraps an inflated fragment_timer_list layout and exposes four of its children as typed final
 * fields. The inflate overloads produce the tree and forward it to bind. bind finds each child by
 * id in declaration order and throws, naming the first one that is absent. Otherwise it builds the
 * instance through the private constructor, and getRoot then returns the bound root.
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
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentTimerListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainerTl;

    @NonNull
    public final FloatingActionButton fabTl;

    @NonNull
    public final RecyclerView recyTimerList;

    @NonNull
    public final MaterialTextView textView8;

    /**
     * Only bind calls this, after confirming that each argument is non-null and of the declared
     * class.
     */
    private FragmentTimerListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainerTl, @NonNull FloatingActionButton fabTl,
            @NonNull RecyclerView recyTimerList, @NonNull MaterialTextView textView8) {
        this.rootView = rootView;
        this.adViewContainerTl = adViewContainerTl;
        this.fabTl = fabTl;
        this.recyTimerList = recyTimerList;
        this.textView8 = textView8;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimerListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params; attaching is done by the
        // branch below.
        View root = inflater.inflate(R.layout.fragment_timer_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, since addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimerListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Ids use resource names, so a missing ad_view_container_tl yields a message ending in
            // id/ad_view_container_tl rather than the field name adViewContainerTl.
            id = R.id.ad_view_container_tl;
            FrameLayout adViewContainerTl = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainerTl == null) {
                break missingId;
            }

            id = R.id.fab_tl;
            FloatingActionButton fabTl = ViewBindings.findChildViewById(rootView, id);
            if (fabTl == null) {
                break missingId;
            }

            id = R.id.recyTimerList;
            RecyclerView recyTimerList = ViewBindings.findChildViewById(rootView, id);
            if (recyTimerList == null) {
                break missingId;
            }

            id = R.id.textView8;
            MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentTimerListBinding((ConstraintLayout) rootView, adViewContainerTl,
                    fabTl, recyTimerList, textView8);
        }
        // id here is the one whose lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
