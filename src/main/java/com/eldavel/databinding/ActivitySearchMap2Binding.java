/*
 * Binds the eleven required children of one search screen layout to typed final fields: an app
 * bar, two image buttons, three text labels, a filter container, a search container with its
 * progress bar and text view, and an Epoxy recycler list. inflate creates the tree from the layout
 * resource and always passes it to bind. bind performs each lookup in a fixed order and builds the
 * binding only after all eleven succeed. Otherwise it reports the first missing id through a
 * NullPointerException. The root is kept private and exposed only through getRoot.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Each field is declared non-null and is assigned once, so holders of a binding can use any view
 * without null checks.
 */
public final class ActivitySearchMap2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final TextView chipCategory;

  @NonNull
  public final TextView chipCompany;

  @NonNull
  public final TextView chipDate;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final EpoxyRecyclerView reportRecyclerView;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final MaterialProgressBar searchProgressBar;

  @NonNull
  public final TextView searchView;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching here is
   * null.
   */
  private ActivitySearchMap2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton buttonBack,
      @NonNull AppCompatImageButton buttonClose, @NonNull TextView chipCategory,
      @NonNull TextView chipCompany, @NonNull TextView chipDate,
      @NonNull LinearLayoutCompat filterContainer, @NonNull EpoxyRecyclerView reportRecyclerView,
      @NonNull RelativeLayout searchContainer, @NonNull MaterialProgressBar searchProgressBar,
      @NonNull TextView searchView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.chipCategory = chipCategory;
    this.chipCompany = chipCompany;
    this.chipDate = chipDate;
    this.filterContainer = filterContainer;
    this.reportRecyclerView = reportRecyclerView;
    this.searchContainer = searchContainer;
    this.searchProgressBar = searchProgressBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMap2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMap2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching happens in the next step, so
    // a null parent combined with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_search_map2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMap2Binding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first one missing is reported below.
    int id;
    // The label lets any failed lookup leave the whole block at once while id records which view
    // was being searched for.
    missingId: {
      id = R.id.appBar;
      // The lookup's generic result is cast to the variable's type at this assignment. If a view
      // with this id exists but is not an AppBarLayout, a ClassCastException is thrown instead of
      // the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      AppCompatImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.chipCategory;
      TextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.chipCompany;
      TextView chipCompany = ViewBindings.findChildViewById(rootView, id);
      if (chipCompany == null) {
        break missingId;
      }

      id = R.id.chipDate;
      TextView chipDate = ViewBindings.findChildViewById(rootView, id);
      if (chipDate == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.reportRecyclerView;
      EpoxyRecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchProgressBar;
      MaterialProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      // This is the last of eleven lookups. Control reaches the return only when every one of them
      // found a view.
      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other class throws ClassCastException
      // even though all the children were found.
      return new ActivitySearchMap2Binding((ConstraintLayout) rootView, appBar, buttonBack,
          buttonClose, chipCategory, chipCompany, chipDate, filterContainer, reportRecyclerView,
          searchContainer, searchProgressBar, searchView);
    }
    // For example, if both chipDate and searchView are absent, id still holds R.id.chipDate when
    // the block exits, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
