/*
 * Binds the gallery layout: a coordinator root with an app bar, a toolbar, a RecyclerView and an
 * upload button. Callers get an instance either from inflate, which inflates this layout and then
 * calls bind, or by calling bind on a view they already inflated. bind looks up each child by id
 * and throws, naming the first id it cannot find. The root itself is exposed as cameraContainer as
 * well as through getRoot.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as rootView; the layout root carries this id.
   */
  @NonNull
  public final CoordinatorLayout cameraContainer;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  @NonNull
  public final Toolbar toolbarGallery;

  @NonNull
  public final MaterialButton uploadButton;

  private ActivityGalleryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout cameraContainer, @NonNull RecyclerView galleryRecyclerView,
      @NonNull Toolbar toolbarGallery, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cameraContainer = cameraContainer;
    this.galleryRecyclerView = galleryRecyclerView;
    this.toolbarGallery = toolbarGallery;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the lines below so that bind receives the layout root; with
    // attachToRoot true the inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // The labeled block gives each failed lookup one shared exit, with id still holding the id
    // that failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken by cast, not by lookup: findChildViewById only searches below the root's children,
      // so it cannot match the root's own id.
      CoordinatorLayout cameraContainer = (CoordinatorLayout) rootView;

      id = R.id.galleryRecyclerView;
      RecyclerView galleryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarGallery;
      Toolbar toolbarGallery = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // cameraContainer and the cast root passed first are the same object.
      return new ActivityGalleryBinding((CoordinatorLayout) rootView, appBar, cameraContainer,
          galleryRecyclerView, toolbarGallery, uploadButton);
    }
    // id is not changed by the cameraContainer step, so it still names the lookup that actually
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
