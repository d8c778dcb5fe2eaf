/*
 * Binds the fragment_warning_inbox layout. Its ConstraintLayout root holds a ChipGroup of filters,
 * a HorizontalScrollView, a progress bar, and a SwipeRefreshLayout with an Epoxy recycler view for
 * the inbox list. inflate creates the tree detached, attaches it when asked, and then calls bind.
 * bind resolves the five children by id in order and returns a binding of final references, or
 * throws with the name of the first missing id, so a successful binding always has every view.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout untuk menampilkan daftar inbox Warning yang dapat difilter.
 * <p>
 * Container berupa ChipGroup untuk filter, RecyclerView untuk menampilkan hasil,
 * dan SwipeRefreshLayout untuk reload daftar inbox.
 * </p>
 *
 * @see R.layout#fragment_warning_inbox
 * @see R.id#filterChipGroup
 * @see R.id#warningInboxRecyclerView
 */
public final class FragmentWarningInboxBinding implements ViewBinding {
  /**
   * The same view object that bind received, kept as the typed root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final HorizontalScrollView filterScroll;

  @NonNull
  public final ProgressBar inboxProgressBar;

  @NonNull
  public final SwipeRefreshLayout inboxSwipeRefreshLayout;

  @NonNull
  public final EpoxyRecyclerView warningInboxRecyclerView;

  /**
   * Private; instances are built only in bind, after all five lookups succeed.
   */
  private FragmentWarningInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull HorizontalScrollView filterScroll,
      @NonNull ProgressBar inboxProgressBar, @NonNull SwipeRefreshLayout inboxSwipeRefreshLayout,
      @NonNull EpoxyRecyclerView warningInboxRecyclerView) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.filterScroll = filterScroll;
    this.inboxProgressBar = inboxProgressBar;
    this.inboxSwipeRefreshLayout = inboxSwipeRefreshLayout;
    this.warningInboxRecyclerView = warningInboxRecyclerView;
  }

  /**
   * The covariant return lets callers use the ConstraintLayout root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Meng-inflate layout fragment_warning_inbox lalu mengikatnya ke FragmentWarningInboxBinding.
   *
   * @see R.layout#fragment_warning_inbox
   */
  @NonNull
  public static FragmentWarningInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but false for attaching, so attaching happens at
    // most once, in the branch below.
    View root = inflater.inflate(R.layout.fragment_warning_inbox, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentWarningInboxBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentWarningInboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run filterChipGroup, filterScroll, inboxProgressBar, inboxSwipeRefreshLayout,
    // warningInboxRecyclerView. If both the chip group and the scroll view are absent, the error
    // names filterChipGroup.
    missingId: {
      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.filterScroll;
      HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.inboxProgressBar;
      ProgressBar inboxProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxProgressBar == null) {
        break missingId;
      }

      id = R.id.inboxSwipeRefreshLayout;
      SwipeRefreshLayout inboxSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (inboxSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.warningInboxRecyclerView;
      EpoxyRecyclerView warningInboxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warningInboxRecyclerView == null) {
        break missingId;
      }

      return new FragmentWarningInboxBinding((ConstraintLayout) rootView, filterChipGroup,
          filterScroll, inboxProgressBar, inboxSwipeRefreshLayout, warningInboxRecyclerView);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
