/*
 * Binds a small layout rooted at a LinearLayoutCompat to three typed TitleIconView references.
 * bind looks up each id in order and throws, naming the first one that is absent. Only after that
 * does it cast the root and build the instance, and the private constructor stores exactly what
 * bind found.
 */
package com.eldavel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

public final class ModelDetailInspectionStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleIconView statusActionView;

  @NonNull
  public final TitleIconView statusDateView;

  @NonNull
  public final TitleIconView statusNoteView;

  /**
   * Private, so every instance holds three views that bind has already checked to be non-null.
   */
  private ModelDetailInspectionStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleIconView statusActionView, @NonNull TitleIconView statusDateView,
      @NonNull TitleIconView statusNoteView) {
    this.rootView = rootView;
    this.statusActionView = statusActionView;
    this.statusDateView = statusDateView;
    this.statusNoteView = statusNoteView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailInspectionStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Lookup order decides what is reported: with statusDateView and statusNoteView both missing,
    // only statusDateView is named.
    missingId: {
      id = R.id.statusActionView;
      TitleIconView statusActionView = ViewBindings.findChildViewById(rootView, id);
      if (statusActionView == null) {
        break missingId;
      }

      id = R.id.statusDateView;
      TitleIconView statusDateView = ViewBindings.findChildViewById(rootView, id);
      if (statusDateView == null) {
        break missingId;
      }

      id = R.id.statusNoteView;
      TitleIconView statusNoteView = ViewBindings.findChildViewById(rootView, id);
      if (statusNoteView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails with ClassCastException here, and only after
      // all three lookups have succeeded.
      return new ModelDetailInspectionStatusBinding((LinearLayoutCompat) rootView,
          statusActionView, statusDateView, statusNoteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
