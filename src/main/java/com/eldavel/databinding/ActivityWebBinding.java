/*
 * Inflates or wraps the web screen layout, holding its app bar, LinearLayoutCompat error page
 * container, ExtendedFloatingActionButton, filter button, MaterialProgressBar, toolbar and
 * WebView. The inflate overloads hand the inflated root to bind, which finds the seven views by id
 * in a fixed order. It builds the instance only when every one of them is present. The first
 * missing id ends binding with a NullPointerException that carries its resource name.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rutin.ypm.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public fields refer to views below it.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appbarLayout;

  public final LinearLayoutCompat errorPageContainer;

  public final ExtendedFloatingActionButton exportFab;

  public final MaterialButton filterButton;

  public final MaterialProgressBar progressBar;

  public final Toolbar toolbar;

  public final WebView webView;

  /**
   * Private so that instances exist only after bind has found all seven views.
   */
  private ActivityWebBinding(ConstraintLayout rootView,
      AppBarLayout appbarLayout, LinearLayoutCompat errorPageContainer,
      ExtendedFloatingActionButton exportFab, MaterialButton filterButton,
      MaterialProgressBar progressBar, Toolbar toolbar,
      WebView webView) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.errorPageContainer = errorPageContainer;
    this.exportFab = exportFab;
    this.filterButton = filterButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no layout params from a container.
   */
  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, since it would then return parent instead
    // of the layout root. The flag is honoured by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // If appbarLayout was found but errorPageContainer is not, the block exits holding
      // R.id.errorPageContainer, and the remaining five lookups do not run.
      id = R.id.errorPageContainer;
      LinearLayoutCompat errorPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPageContainer == null) {
        break missingId;
      }

      id = R.id.exportFab;
      ExtendedFloatingActionButton exportFab = ViewBindings.findChildViewById(rootView, id);
      if (exportFab == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new ActivityWebBinding((ConstraintLayout) rootView, appbarLayout, errorPageContainer,
          exportFab, filterButton, progressBar, toolbar, webView);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
