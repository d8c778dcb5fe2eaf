/*
 * Binds the fragment_search_term layout. Its LinearLayoutCompat root holds a search container with
 * a SearchView and a SwipeRefreshLayout around an Epoxy recycler view for the route results.
 * inflate builds the tree detached, optionally adds it to the parent, and then calls bind. bind
 * resolves the four children by id in order and returns a binding of final references, or throws,
 * naming the first id it could not find.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Layout untuk menampilkan hasil pencarian.
 * <p>
 * Container berupa SearchView untuk memasukkan teks, RecyclerView untuk menampilkan hasil, dan
 * SwipeRefreshLayout untuk reload hasil pencarian.
 * </p>
 *
 * @see R.layout#fragment_search_term
 * @see R.id#routeRecyclerView
 */
public final class FragmentSearchTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EpoxyRecyclerView routeRecyclerView;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final SwipeRefreshLayout searchSwipeRefreshLayout;

  @NonNull
  public final SearchView searchView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field stays non-null for the
   * binding's lifetime.
   */
  private FragmentSearchTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView routeRecyclerView, @NonNull FrameLayout searchContainer,
      @NonNull SwipeRefreshLayout searchSwipeRefreshLayout, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.routeRecyclerView = routeRecyclerView;
    this.searchContainer = searchContainer;
    this.searchSwipeRefreshLayout = searchSwipeRefreshLayout;
    this.searchView = searchView;
  }

  /**
   * The covariant return type exposes the LinearLayoutCompat root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Meng-inflate layout fragment_search_term lalu mengikatnya ke FragmentSearchTermBinding.
   *
   * @see R.layout#fragment_search_term
   */
  @NonNull
  public static FragmentSearchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout params are resolved against it, even when
    // the root is not attached.
    View root = inflater.inflate(R.layout.fragment_search_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds layout untuk FragmentSearchTermBinding dengan View yang diberikan.
   */
  @NonNull
  public static FragmentSearchTermBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order is routeRecyclerView, searchContainer, searchSwipeRefreshLayout, searchView. A
    // layout that lacks both the refresh layout and the SearchView reports only the refresh
    // layout's id.
    missingId: {
      id = R.id.routeRecyclerView;
      EpoxyRecyclerView routeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchSwipeRefreshLayout;
      SwipeRefreshLayout searchSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a
      // LinearLayoutCompat.
      return new FragmentSearchTermBinding((LinearLayoutCompat) rootView, routeRecyclerView,
          searchContainer, searchSwipeRefreshLayout, searchView);
    }
    // id still holds the value whose lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
