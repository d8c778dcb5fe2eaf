/*
 * Binds a news row made of an icon image and two MaterialTextViews for title and subtitle, inside
 * a ConstraintLayout root. bind resolves the icon, then casts the root into the container field,
 * then resolves the two text views. It returns only when all of them are present.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rutin.ypm.R;

public final class ModelNewsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  /**
   * This is the same object as rootView.
   */
  public final ConstraintLayout menuContainer;

  public final MaterialTextView subtitleTextView;

  public final MaterialTextView titleTextView;

  private ModelNewsBinding(ConstraintLayout rootView, ImageView iconImageView,
      ConstraintLayout menuContainer, MaterialTextView subtitleTextView,
      MaterialTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.menuContainer = menuContainer;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ModelNewsBinding bind(View view) {
    int id;
    missingId:
        {
          id = R.id.iconImageView;
          ImageView iconImageView = ViewBindings.findChildViewById(view, id);
          if (iconImageView == null) {
            break missingId;
          }

          // This cast comes after the icon check, so a missing icon is reported before a wrong
          // root type would be. The root is cast because findChildViewById does not match the view
          // it is called on.
          ConstraintLayout menuContainer = (ConstraintLayout) view;

          id = R.id.subtitleTextView;
          MaterialTextView subtitleTextView = ViewBindings.findChildViewById(view, id);
          if (subtitleTextView == null) {
            break missingId;
          }

          id = R.id.titleTextView;
          MaterialTextView titleTextView = ViewBindings.findChildViewById(view, id);
          if (titleTextView == null) {
            break missingId;
          }

          return new ModelNewsBinding((ConstraintLayout) view, iconImageView, menuContainer,
              subtitleTextView, titleTextView);
        }
    // Reached only through a break. For example, with the icon and subtitle found but the title
    // absent, id is R.id.titleTextView.
    String missingResourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
