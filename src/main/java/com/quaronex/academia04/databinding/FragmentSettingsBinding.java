/*
 * Wraps an inflated fragment_settings layout so callers reach its child views through typed final
 * fields rather than repeated id lookups. Both inflate overloads end in bind, and callers that
 * already hold an inflated tree can call bind directly. bind looks up every required child in a
 * fixed order and throws at the first one that is absent. Otherwise it hands them all to the
 * private constructor. An instance holds nothing else, and getRoot returns the very
 * ConstraintLayout passed to bind.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentSettingsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field here, it is assigned once from a lookup that bind has already
     * null-checked, so it is never null on a built instance.
     */
    @NonNull
    public final MaterialButton btnBackup;

    @NonNull
    public final MaterialButton btnProfName;

    @NonNull
    public final MaterialButton btnRate;

    @NonNull
    public final MaterialButton btnShare;

    @NonNull
    public final MaterialButton btnTheme;

    @NonNull
    public final View divider41;

    @NonNull
    public final View divider42;

    @NonNull
    public final View divider43;

    @NonNull
    public final View divider44;

    @NonNull
    public final View divider45;

    @NonNull
    public final MaterialTextView textView103;

    @NonNull
    public final MaterialTextView txvAppVersion;

    /**
     * Private, so bind is the only way to get an instance; it stores its arguments without checks.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBackup,
            @NonNull MaterialButton btnProfName, @NonNull MaterialButton btnRate,
            @NonNull MaterialButton btnShare, @NonNull MaterialButton btnTheme,
            @NonNull View divider41, @NonNull View divider42, @NonNull View divider43,
            @NonNull View divider44, @NonNull View divider45, @NonNull MaterialTextView textView103,
            @NonNull MaterialTextView txvAppVersion) {
        this.rootView = rootView;
        this.btnBackup = btnBackup;
        this.btnProfName = btnProfName;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnTheme = btnTheme;
        this.divider41 = divider41;
        this.divider42 = divider42;
        this.divider43 = divider43;
        this.divider44 = divider44;
        this.divider45 = divider45;
        this.textView103 = textView103;
        this.txvAppVersion = txvAppVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater ignores the layout root's layout_ attributes, so the
        // caller must supply layout params when attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent is used only to build
        // matching layout params, and attaching, if asked for, happens below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        missingId: {
            // Order matters only for the message: if btnBackup exists but btnProfName does not, id
            // still holds R.id.btnProfName at the break and the ten later lookups never run.
            id = R.id.btnBackup;
            // The local's type fixes the generic result type, so a view with this id but a
            // different class throws ClassCastException here instead of breaking out.
            MaterialButton btnBackup = ViewBindings.findChildViewById(rootView, id);
            if (btnBackup == null) {
                break missingId;
            }

            id = R.id.btnProfName;
            MaterialButton btnProfName = ViewBindings.findChildViewById(rootView, id);
            if (btnProfName == null) {
                break missingId;
            }

            id = R.id.btnRate;
            MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btnShare;
            MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnTheme;
            MaterialButton btnTheme = ViewBindings.findChildViewById(rootView, id);
            if (btnTheme == null) {
                break missingId;
            }

            id = R.id.divider41;
            View divider41 = ViewBindings.findChildViewById(rootView, id);
            if (divider41 == null) {
                break missingId;
            }

            id = R.id.divider42;
            View divider42 = ViewBindings.findChildViewById(rootView, id);
            if (divider42 == null) {
                break missingId;
            }

            id = R.id.divider43;
            View divider43 = ViewBindings.findChildViewById(rootView, id);
            if (divider43 == null) {
                break missingId;
            }

            id = R.id.divider44;
            View divider44 = ViewBindings.findChildViewById(rootView, id);
            if (divider44 == null) {
                break missingId;
            }

            id = R.id.divider45;
            View divider45 = ViewBindings.findChildViewById(rootView, id);
            if (divider45 == null) {
                break missingId;
            }

            id = R.id.textView103;
            MaterialTextView textView103 = ViewBindings.findChildViewById(rootView, id);
            if (textView103 == null) {
                break missingId;
            }

            id = R.id.txvAppVersion;
            MaterialTextView txvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (txvAppVersion == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, btnBackup, btnProfName,
                    btnRate, btnShare, btnTheme, divider41, divider42, divider43, divider44,
                    divider45, textView103, txvAppVersion);
        }
        // Reachable only through a break; getResourceName renders id as package:type/entry text
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
