/*
 * Binds an inbox row: a ConstraintLayout root with four text views, a divider, an ImageView and a
 * CircleImageView beneath it. bind resolves seven children in a fixed order, noting each id before
 * its lookup. It leaves the labelled block at the first miss, so the following lines can name that
 * id in a NullPointerException. inboxContainer is the root itself rather than a found child, and a
 * successful bind returns a binding whose fields are all non-null.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rutin.ypm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelWarningInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView8;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout inboxContainer;

  /**
   * Type from the circleimageview library; the lookup result is cast to it on assignment.
   */
  @NonNull
  public final CircleImageView inboxThumbnail;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final TextView statusTextView;

  private ModelWarningInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextView, @NonNull TextView companyTextView, @NonNull View divider,
      @NonNull ImageView imageView8, @NonNull ConstraintLayout inboxContainer,
      @NonNull CircleImageView inboxThumbnail, @NonNull TextView routeTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.companyTextView = companyTextView;
    this.divider = divider;
    this.imageView8 = imageView8;
    this.inboxContainer = inboxContainer;
    this.inboxThumbnail = inboxThumbnail;
    this.routeTextView = routeTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWarningInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: when categoryTextView, companyTextView and divider exist but imageView8 does not,
    // id holds R.id.imageView8 at the break, and inboxThumbnail, routeTextView and statusTextView
    // are never searched.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Does not touch id, so a break after this point still reports the lookup that failed; a
      // root of another type throws ClassCastException here.
      ConstraintLayout inboxContainer = (ConstraintLayout) rootView;

      id = R.id.inboxThumbnail;
      CircleImageView inboxThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (inboxThumbnail == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ModelWarningInboxBinding((ConstraintLayout) rootView, categoryTextView,
          companyTextView, divider, imageView8, inboxContainer, inboxThumbnail, routeTextView,
          statusTextView);
    }
    // Only reached through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
