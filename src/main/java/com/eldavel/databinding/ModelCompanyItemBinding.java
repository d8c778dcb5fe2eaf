/*
 * Binds a company list row: a ConstraintLayout with a MaterialLetterIcon avatar, the company name,
 * a package number text and an ImageView named imageView8. bind resolves these below the given row
 * in a fixed order and throws with the first missing id's resource name. Otherwise it returns a
 * binding whose companyContainer field and getRoot are both the row.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialLetterIcon avatarIv;

  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView packageNumber;

  private ModelCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialLetterIcon avatarIv, @NonNull ConstraintLayout companyContainer,
      @NonNull TextView companyName, @NonNull ImageView imageView8,
      @NonNull TextView packageNumber) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.companyContainer = companyContainer;
    this.companyName = companyName;
    this.imageView8 = imageView8;
    this.packageNumber = packageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatarIv;
      // avatarIv must be a MaterialLetterIcon, and a different view type under this id fails with
      // ClassCastException at this assignment.
      MaterialLetterIcon avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // This cast sits between lookups. A missing avatar throws before this line is reached, while
      // a root that is not a ConstraintLayout, with the avatar present, throws ClassCastException
      // here.
      ConstraintLayout companyContainer = (ConstraintLayout) rootView;

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.packageNumber;
      TextView packageNumber = ViewBindings.findChildViewById(rootView, id);
      if (packageNumber == null) {
        break missingId;
      }

      return new ModelCompanyItemBinding((ConstraintLayout) rootView, avatarIv, companyContainer,
          companyName, imageView8, packageNumber);
    }
    // For a row lacking only packageNumber, the earlier steps pass and the message names
    // <package>:id/packageNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
