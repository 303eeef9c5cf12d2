/*
 * Gives typed access to the fragment_camera layout's two ID'd children, a MaterialButton and a
 * CameraX PreviewView. inflate builds the tree from R.layout.fragment_camera and passes its root
 * to bind. bind finds both children, throws naming the first one it cannot find, and casts the
 * root to ConstraintLayout.
 */
package com.quaronex.academia04.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quaronex.academia04.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cameraCaptureButton;

  /**
   * PreviewView from CameraX shows frames only after a caller connects a Preview use case to its
   * surface provider; this class does no camera setup.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, and reached only through bind, so both fields are always non-null.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cameraCaptureButton, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // camera_capture_button is checked before viewFinder, so it is the one reported if both are
      // absent.
      id = R.id.camera_capture_button;
      MaterialButton cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new FragmentCameraBinding((ConstraintLayout) rootView, cameraCaptureButton, viewFinder);
    }
    // The message names the failed ID in "package:type/entry" form, from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
