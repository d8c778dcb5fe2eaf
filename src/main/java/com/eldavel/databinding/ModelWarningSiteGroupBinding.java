/*
 * Binds a section with a title, a subtitle and an Epoxy recycler view under a ConstraintLayout
 * root. bind looks up the subtitle, then the title, then the recycler view. It throws a
 * NullPointerException naming the first one it cannot find. No field here aliases the root; each
 * is a found child.
 */
package com.eldavel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

public final class ModelWarningSiteGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView title;

  /**
   * EpoxyRecyclerView comes from the com.airbnb.epoxy library; the lookup result is cast to it at
   * assignment.
   */
  @NonNull
  public final EpoxyRecyclerView warningSiteRecyclerView;

  private ModelWarningSiteGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subTitleTextView, @NonNull TextView title,
      @NonNull EpoxyRecyclerView warningSiteRecyclerView) {
    this.rootView = rootView;
    this.subTitleTextView = subTitleTextView;
    this.title = title;
    this.warningSiteRecyclerView = warningSiteRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWarningSiteGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if subTitleTextView and title are found but warningSiteRecyclerView is not, the
    // break leaves id equal to R.id.warningSiteRecyclerView for the message.
    missingId: {
      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningSiteRecyclerView;
      EpoxyRecyclerView warningSiteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warningSiteRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root of the wrong type
      // with a missing child reports the missing child first.
      return new ModelWarningSiteGroupBinding((ConstraintLayout) rootView, subTitleTextView, title,
          warningSiteRecyclerView);
    }
    // Resolves the numeric id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
