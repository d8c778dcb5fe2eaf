/*
 * Wraps its parent as an Epoxy model without adding display properties: it holds four optional
 * listener slots, returns its own type from id for chaining, and adds Epoxy's change checks around
 * adding and binding. A controller calls addTo, which registers the model and records its state;
 * handlePreBind then checks that nothing changed since the add, handlePostBind runs the bound
 * listener and checks again, and unbind lets the parent finish before the unbound listener runs.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyCompanySearchView_ extends EmptyCompanySearchView
    implements GeneratedModel<ViewBindingHolder> {
  /**
   * The listener slots affect equals and hashCode only by being null or not, never by which object
   * they hold.
   */
  private OnModelBoundListener<EmptyCompanySearchView_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<EmptyCompanySearchView_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EmptyCompanySearchView_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyCompanySearchView_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's add runs first, so the model is in the controller before its state is recorded
    // for the later change checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EmptyCompanySearchView_ id(long id) {
    // Returns this class rather than the parent type so chained calls keep this model's type.
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyCompanySearchView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyCompanySearchView_ that = (EmptyCompanySearchView_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with a parent hash of 0 and only the bound listener set, the four steps give 1, 31,
    // 961 and then 29791.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmptyCompanySearchView_{}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder holder, final int position) {
    // Compares the model with the state recorded in addTo, so a change made between adding and
    // binding is reported with this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Checked after the bound listener so that a change the listener makes during binding is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
