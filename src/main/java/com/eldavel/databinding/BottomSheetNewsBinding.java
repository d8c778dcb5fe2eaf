/*
 * Gives typed access to the news bottom sheet: one EpoxyRecyclerView under a LinearLayoutCompat
 * root. Both inflate overloads inflate the layout and pass the root to bind. bind requires the
 * recycler to be present and otherwise throws a NullPointerException naming it.
 */
package com.eldavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.rutin.ypm.R;

/**
 * View references for R.layout.bottom_sheet_news.
 */
public final class BottomSheetNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding holds only the view; the code that uses this binding supplies its models.
   */
  @NonNull
  public final EpoxyRecyclerView newsRecyclerView;

  private BottomSheetNewsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EpoxyRecyclerView newsRecyclerView) {
    this.rootView = rootView;
    this.newsRecyclerView = newsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static BottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the sheet root for bind, and the root is added to
    // parent afterwards if requested.
    View root = inflater.inflate(R.layout.bottom_sheet_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A single lookup; on a break, id is newsRecyclerView's id, so that is the name reported.
    missingId: {
      id = R.id.newsRecyclerView;
      EpoxyRecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      return new BottomSheetNewsBinding((LinearLayoutCompat) rootView, newsRecyclerView);
    }
    // getResourceName gives the readable id name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
