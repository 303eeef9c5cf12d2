/*
 * Binds the fragment_receive_workout layout: an AdView, two buttons, a checkbox, a text input, a
 * circular progress indicator and two text views, all under a ConstraintLayout root. inflate
 * creates the tree and defers to bind. bind looks up the eight ids in field order and returns a
 * binding only when every lookup succeeds; otherwise it throws for the first missing id and leaves
 * the ids after it unchecked.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentReceiveWorkoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held like any other child view; nothing in this class loads an ad or drives the AdView's
     * lifecycle.
     */
    @NonNull
    public final AdView adViewReceive;

    @NonNull
    public final MaterialButton btnFragReceive;

    @NonNull
    public final MaterialButton btnInfoRd;

    @NonNull
    public final MaterialCheckBox checkBoxGoR;

    @NonNull
    public final TextInputEditText edtCode;

    @NonNull
    public final CircularProgressIndicator progressBarRc;

    @NonNull
    public final MaterialTextView textLblKey2;

    @NonNull
    public final MaterialTextView textView9;

    /**
     * Only bind calls this. Two MaterialButton and two MaterialTextView arguments share a type, so
     * swapping either pair in the call would still compile but tie the fields to the wrong views.
     */
    private FragmentReceiveWorkoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AdView adViewReceive, @NonNull MaterialButton btnFragReceive,
            @NonNull MaterialButton btnInfoRd, @NonNull MaterialCheckBox checkBoxGoR,
            @NonNull TextInputEditText edtCode, @NonNull CircularProgressIndicator progressBarRc,
            @NonNull MaterialTextView textLblKey2, @NonNull MaterialTextView textView9) {
        this.rootView = rootView;
        this.adViewReceive = adViewReceive;
        this.btnFragReceive = btnFragReceive;
        this.btnInfoRd = btnInfoRd;
        this.checkBoxGoR = checkBoxGoR;
        this.edtCode = edtCode;
        this.progressBarRc = progressBarRc;
        this.textLblKey2 = textLblKey2;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root passed to bind, typed as ConstraintLayout rather than the plain
        // View the interface declares.
        return rootView;
    }

    @NonNull
    public static FragmentReceiveWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller has to add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReceiveWorkoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated root as the result, because with true LayoutInflater returns
        // the parent; the parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_receive_workout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReceiveWorkoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.adViewReceive;
            // findChildViewById returns its result as the type the variable asks for, so a
            // non-AdView under this id throws ClassCastException here rather than the missing-view
            // message.
            AdView adViewReceive = ViewBindings.findChildViewById(rootView, id);
            if (adViewReceive == null) {
                break missingId;
            }

            id = R.id.btnFragReceive;
            MaterialButton btnFragReceive = ViewBindings.findChildViewById(rootView, id);
            if (btnFragReceive == null) {
                break missingId;
            }

            id = R.id.btnInfoRd;
            MaterialButton btnInfoRd = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoRd == null) {
                break missingId;
            }

            id = R.id.checkBoxGoR;
            MaterialCheckBox checkBoxGoR = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxGoR == null) {
                break missingId;
            }

            id = R.id.edtCode;
            TextInputEditText edtCode = ViewBindings.findChildViewById(rootView, id);
            if (edtCode == null) {
                break missingId;
            }

            id = R.id.progressBarRc;
            CircularProgressIndicator progressBarRc = ViewBindings.findChildViewById(rootView, id);
            if (progressBarRc == null) {
                break missingId;
            }

            id = R.id.textLblKey2;
            MaterialTextView textLblKey2 = ViewBindings.findChildViewById(rootView, id);
            if (textLblKey2 == null) {
                break missingId;
            }

            id = R.id.textView9;
            MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a different root class
            // throws ClassCastException at this point.
            return new FragmentReceiveWorkoutBinding((ConstraintLayout) rootView, adViewReceive,
                    btnFragReceive, btnInfoRd, checkBoxGoR, edtCode, progressBarRc, textLblKey2,
                    textView9);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without edtCode gives "Missing required view with ID:
        // com.quaronex.academia04:id/edtCode".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
