/*
 * Gives typed access to the ten required views of the fragment_compare_measures layout: a frame
 * layout, a button, a guideline, two image views, a recycler view and four text views. Each
 * inflate method inflates the layout and passes the result to bind. bind checks each id in a fixed
 * order and either returns a fully populated holder or throws a NullPointerException naming the
 * first absent view. The fields are final and set once in the private constructor, so a holder
 * keeps pointing at the same view objects for its whole life.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.quaronex.academia04.R;

public final class FragmentCompareMeasuresBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires to return
   * the top view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainerCm;

  @NonNull
  public final MaterialButton btnShowPhotos;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ShapeableImageView imgMedShow1;

  @NonNull
  public final ShapeableImageView imgMedShow2;

  @NonNull
  public final RecyclerView recyMedList;

  @NonNull
  public final MaterialTextView txName1;

  @NonNull
  public final MaterialTextView txName2;

  @NonNull
  public final MaterialTextView txwData1;

  @NonNull
  public final MaterialTextView txwData2;

  /**
   * Positional parameters: bind passes the ten views in exactly this order, so reordering one list
   * without the other would store views in the wrong fields.
   */
  private FragmentCompareMeasuresBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainerCm, @NonNull MaterialButton btnShowPhotos,
      @NonNull Guideline guideline7, @NonNull ShapeableImageView imgMedShow1,
      @NonNull ShapeableImageView imgMedShow2, @NonNull RecyclerView recyMedList,
      @NonNull MaterialTextView txName1, @NonNull MaterialTextView txName2,
      @NonNull MaterialTextView txwData1, @NonNull MaterialTextView txwData2) {
    this.rootView = rootView;
    this.adViewContainerCm = adViewContainerCm;
    this.btnShowPhotos = btnShowPhotos;
    this.guideline7 = guideline7;
    this.imgMedShow1 = imgMedShow1;
    this.imgMedShow2 = imgMedShow2;
    this.recyMedList = recyMedList;
    this.txName1 = txName1;
    this.txName2 = txName2;
    this.txwData1 = txwData1;
    this.txwData2 = txwData2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a root that the caller must
    // place in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand below rather than by the inflater. The returned root is then
    // always the layout's own top view, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_compare_measures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareMeasuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run from top to bottom and stop at the first null. If both ad_view_container_cm and
      // tx_name1 were absent, only ad_view_container_cm would appear in the exception.
      id = R.id.ad_view_container_cm;
      FrameLayout adViewContainerCm = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainerCm == null) {
        break missingId;
      }

      id = R.id.btn_show_photos;
      MaterialButton btnShowPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPhotos == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.img_med_show1;
      ShapeableImageView imgMedShow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgMedShow1 == null) {
        break missingId;
      }

      id = R.id.img_med_show2;
      ShapeableImageView imgMedShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgMedShow2 == null) {
        break missingId;
      }

      id = R.id.recy_med_list;
      // The RecyclerView is found but not configured here; it needs an adapter and layout manager
      // set elsewhere before it shows items.
      RecyclerView recyMedList = ViewBindings.findChildViewById(rootView, id);
      if (recyMedList == null) {
        break missingId;
      }

      id = R.id.tx_name1;
      MaterialTextView txName1 = ViewBindings.findChildViewById(rootView, id);
      if (txName1 == null) {
        break missingId;
      }

      id = R.id.tx_name2;
      MaterialTextView txName2 = ViewBindings.findChildViewById(rootView, id);
      if (txName2 == null) {
        break missingId;
      }

      id = R.id.txw_data1;
      MaterialTextView txwData1 = ViewBindings.findChildViewById(rootView, id);
      if (txwData1 == null) {
        break missingId;
      }

      id = R.id.txw_data2;
      MaterialTextView txwData2 = ViewBindings.findChildViewById(rootView, id);
      if (txwData2 == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, because each lookup above breaks out on
      // null. The root cast requires a ConstraintLayout.
      return new FragmentCompareMeasuresBinding((ConstraintLayout) rootView, adViewContainerCm,
          btnShowPhotos, guideline7, imgMedShow1, imgMedShow2, recyMedList, txName1, txName2,
          txwData1, txwData2);
    }
    // Converts the numeric id into its readable resource name for the message. The break leaves id
    // at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
