/*
 * Binds a company search screen layout with a ConstraintLayout root. It exposes seven children: an
 * app bar, a close button, a progress bar, an Epoxy recycler list, a chip group, a frame holding
 * the search, and an appcompat SearchView. inflate builds the tree from the layout resource and
 * hands it to bind. bind looks up each child in a fixed order and constructs the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivitySearchableCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as the framework ImageButton, so any subclass of it carrying this id also matches.
   */
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final MaterialProgressBar companyProgressbar;

  @NonNull
  public final EpoxyRecyclerView companyRecyclerView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * This is the androidx appcompat SearchView. A framework android.widget.SearchView with this id
   * would throw ClassCastException during bind.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Only bind constructs instances, so every argument comes from a successful lookup.
   */
  private ActivitySearchableCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageButton buttonClose,
      @NonNull MaterialProgressBar companyProgressbar,
      @NonNull EpoxyRecyclerView companyRecyclerView, @NonNull ChipGroup filterChipGroup,
      @NonNull FrameLayout searchContainer, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.buttonClose = buttonClose;
    this.companyProgressbar = companyProgressbar;
    this.companyRecyclerView = companyRecyclerView;
    this.filterChipGroup = filterChipGroup;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchableCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters come from wherever the caller
    // later attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchableCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView. Passing true for attachToParent with a null
    // parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_searchable_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchableCompanyBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // The label block ends at the first failed lookup, with id holding that lookup. For example,
    // if the chip group is absent, id is R.id.filterChipGroup.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.companyProgressbar;
      MaterialProgressBar companyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (companyProgressbar == null) {
        break missingId;
      }

      id = R.id.companyRecyclerView;
      EpoxyRecyclerView companyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterChipGroup;
      // The assignment casts the found view to ChipGroup, so a view of another class with this id
      // fails with ClassCastException.
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all seven lookups
      // succeed.
      return new ActivitySearchableCompanyBinding((ConstraintLayout) rootView, appbarLayout,
          buttonClose, companyProgressbar, companyRecyclerView, filterChipGroup, searchContainer,
          searchView);
    }
    // The full resource name is looked up only on failure. In the chip group example, the message
    // ends in id/filterChipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
