/*
 * Binds the fragment_choose_route layout, a ConstraintLayout with an app bar and toolbar, a search
 * area, a select-all checkbox, a state ChipGroup, a RecyclerView with a MaterialProgressBar, and a
 * save button. inflate produces the tree and hands it to bind, which looks up all nine children by
 * id in a set order. bind builds the binding only if every lookup finds a view. Otherwise it
 * throws NullPointerException naming the first id not found, so every field of a returned binding
 * is non-null.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseRouteBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialProgressBar routeProgressBar;

  @NonNull
  public final RecyclerView routeRecyclerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final LinearLayoutCompat searchContainer;

  /**
   * Typed as the androidx.appcompat SearchView, so the layout view with this id must be that
   * class; android.widget.SearchView would fail the cast.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatCheckBox selectAllCheckbox;

  @NonNull
  public final ChipGroup stateChipGroup;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Private; bind is the only caller and supplies views it has already checked against null.
   */
  private FragmentChooseRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull MaterialProgressBar routeProgressBar,
      @NonNull RecyclerView routeRecyclerView, @NonNull MaterialButton saveButton,
      @NonNull LinearLayoutCompat searchContainer, @NonNull SearchView searchView,
      @NonNull AppCompatCheckBox selectAllCheckbox, @NonNull ChipGroup stateChipGroup,
      @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.routeProgressBar = routeProgressBar;
    this.routeRecyclerView = routeRecyclerView;
    this.saveButton = saveButton;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.selectAllCheckbox = selectAllCheckbox;
    this.stateChipGroup = stateChipGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must always give parent and the attach flag, since no shorter overload is declared.
   */
  @NonNull
  public static FragmentChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the root as the returned view and still
    // gives it parent's layout params. The addView below handles attachment and requires parent to
    // be non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_choose_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRouteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups stop at the first null. Example: with appbarLayout, routeProgressBar and
    // routeRecyclerView present but saveButton missing, the block exits with id equal to
    // R.id.saveButton, and the five later ids are never searched.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.routeProgressBar;
      // The generic lookup infers MaterialProgressBar from the local variable, so a plain
      // ProgressBar under this id would throw ClassCastException.
      MaterialProgressBar routeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (routeProgressBar == null) {
        break missingId;
      }

      id = R.id.routeRecyclerView;
      RecyclerView routeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routeRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayoutCompat searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      AppCompatCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.stateChipGroup;
      ChipGroup stateChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (stateChipGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once all nine views are found; the root must be a ConstraintLayout for this cast.
      return new FragmentChooseRouteBinding((ConstraintLayout) rootView, appbarLayout,
          routeProgressBar, routeRecyclerView, saveButton, searchContainer, searchView,
          selectAllCheckbox, stateChipGroup, toolbar);
    }
    // The id is turned into its package:id/entry name for the exception message; an unknown id
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
