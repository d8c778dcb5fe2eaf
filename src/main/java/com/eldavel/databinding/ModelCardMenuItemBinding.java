/*
 * Binds a menu card: a MaterialCardView root holding an icon, a title, a badge text and a nested
 * ConstraintLayout. bind resolves each child under the given card in a fixed order and builds the
 * binding once all are found. Otherwise it throws, naming the first absent id. getRoot and
 * menuContainer both return that card.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCardMenuItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final MaterialCardView menuContainer;

  @NonNull
  public final ImageView menuIconView;

  @NonNull
  public final ConstraintLayout newsContainer;

  @NonNull
  public final MaterialTextView titleTextView;

  private ModelCardMenuItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView badgeTextView, @NonNull MaterialCardView menuContainer,
      @NonNull ImageView menuIconView, @NonNull ConstraintLayout newsContainer,
      @NonNull MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.badgeTextView = badgeTextView;
    this.menuContainer = menuContainer;
    this.menuIconView = menuIconView;
    this.newsContainer = newsContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCardMenuItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // badgeTextView is looked up before the root is cast, so a missing badge ends in the
      // NullPointerException even if the root type is also wrong.
      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // menuContainer needs no lookup because it is the root cast to MaterialCardView. A root of
      // another type throws ClassCastException here.
      MaterialCardView menuContainer = (MaterialCardView) rootView;

      id = R.id.menuIconView;
      ImageView menuIconView = ViewBindings.findChildViewById(rootView, id);
      if (menuIconView == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      // newsContainer is searched for below the card, so it is a separate view from the root and
      // must exist for the binding to be built.
      ConstraintLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ModelCardMenuItemBinding((MaterialCardView) rootView, badgeTextView,
          menuContainer, menuIconView, newsContainer, titleTextView);
    }
    // For a card that has every child except titleTextView, id holds R.id.titleTextView here, and
    // the message reads Missing required view with ID: followed by <package>:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
