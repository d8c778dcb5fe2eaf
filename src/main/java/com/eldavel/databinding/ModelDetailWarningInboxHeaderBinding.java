/*
 * Binds an inbox header rooted at a LinearLayoutCompat to six typed views: two TextViews and four
 * TitleIconViews. bind looks up each id in a fixed order and throws, naming the first one absent.
 * Once all are found it casts the root and builds the instance, whose fields never change
 * afterward. The same six ids, with the same classes, are also required by
 * ModelDetailHeaderBinding, and each binding checks only the tree it is given.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldavel.view.TitleIconView;
import com.rutin.ypm.R;

/**
 * Holds references only; the text and content of the views are left to the caller.
 */
public final class ModelDetailWarningInboxHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView categoryNameView;

  @NonNull
  public final TitleIconView companyName;

  @NonNull
  public final TextView dateTimeView;

  @NonNull
  public final TitleIconView locationNameView;

  @NonNull
  public final TitleIconView penerimaTextView;

  @NonNull
  public final TitleIconView warningTextView;

  /**
   * Private; the six views reach it only from bind, after each has passed its null check.
   */
  private ModelDetailWarningInboxHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryNameView, @NonNull TitleIconView companyName,
      @NonNull TextView dateTimeView, @NonNull TitleIconView locationNameView,
      @NonNull TitleIconView penerimaTextView, @NonNull TitleIconView warningTextView) {
    this.rootView = rootView;
    this.categoryNameView = categoryNameView;
    this.companyName = companyName;
    this.dateTimeView = dateTimeView;
    this.locationNameView = locationNameView;
    this.penerimaTextView = penerimaTextView;
    this.warningTextView = warningTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * rootView must be this header's own root: lookups cover only its descendants, and the final
   * cast requires a LinearLayoutCompat.
   */
  @NonNull
  public static ModelDetailWarningInboxHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.categoryNameView;
      // findChildViewById returns null when rootView is not a ViewGroup, so passing a leaf view
      // fails at this first lookup with categoryNameView reported.
      TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameView == null) {
        break missingId;
      }

      id = R.id.companyName;
      TitleIconView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.dateTimeView;
      TextView dateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeView == null) {
        break missingId;
      }

      id = R.id.locationNameView;
      TitleIconView locationNameView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameView == null) {
        break missingId;
      }

      // penerimaTextView is a TitleIconView here, as in ModelDetailHeaderBinding, even though its
      // name ends in TextView.
      id = R.id.penerimaTextView;
      TitleIconView penerimaTextView = ViewBindings.findChildViewById(rootView, id);
      if (penerimaTextView == null) {
        break missingId;
      }

      id = R.id.warningTextView;
      TitleIconView warningTextView = ViewBindings.findChildViewById(rootView, id);
      if (warningTextView == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before any mismatch
      // in the root's type.
      return new ModelDetailWarningInboxHeaderBinding((LinearLayoutCompat) rootView,
          categoryNameView, companyName, dateTimeView, locationNameView, penerimaTextView,
          warningTextView);
    }
    // id holds the first absent id in lookup order; with warningTextView alone missing, the
    // message names warningTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
