/*
 * Holds typed references to the views of activity_instruction_image: the CoordinatorLayout root,
 * addImage, reportImageRecyclerView and toolbar. inflate always inflates without attaching and
 * adds the root to parent itself when attachToParent is set, then passes the root to bind. bind
 * looks up each child id in turn and throws, naming the first id it can't find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rutin.ypm.R;

/**
 * View references for R.layout.activity_instruction_image.
 */
public final class ActivityInstructionImageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addImage;

  @NonNull
  public final EpoxyRecyclerView reportImageRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInstructionImageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addImage, @NonNull EpoxyRecyclerView reportImageRecyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.reportImageRecyclerView = reportImageRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, root is the inflated layout itself. attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instruction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of the block with id still holding the id that failed; if the
    // toolbar is missing, for example, id is R.id.toolbar.
    missingId: {
      id = R.id.addImage;
      FloatingActionButton addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.reportImageRecyclerView;
      EpoxyRecyclerView reportImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new ActivityInstructionImageBinding((CoordinatorLayout) rootView, addImage,
          reportImageRecyclerView, toolbar);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
