/*
 * Holds a ConstraintLayout root, an ImageView named text1 and a TextView named text2, with
 * companyContainer pointing at the root. bind casts the root first, then searches for text1 and
 * text2 by id, and throws a NullPointerException naming whichever is missing first.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelEmptyCompanySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final ImageView text1;

  @NonNull
  public final TextView text2;

  private ModelEmptyCompanySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyContainer, @NonNull ImageView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.companyContainer = companyContainer;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelEmptyCompanySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root, cast to ConstraintLayout; no id is searched for it, so it
      // cannot trigger the missing-view path.
      ConstraintLayout companyContainer = (ConstraintLayout) rootView;

      id = R.id.text1;
      ImageView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      // text2 is only searched after text1 was found; with both absent, the message names
      // R.id.text1.
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new ModelEmptyCompanySearchBinding((ConstraintLayout) rootView, companyContainer,
          text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
