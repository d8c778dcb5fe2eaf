/*
 * Wraps FilterTitleView as an Epoxy model whose equality and hash code depend on the superclass
 * state, the title, and whether each of four listener slots is set. As a result, the controller's
 * diffing rebinds a row when the title changes but not when one listener is swapped for another.
 * title(...) and both id(...) overloads return this for chaining. Binding is bracketed by
 * handlePreBind and handlePostBind, which both check that the model's state has not changed since
 * it was added. unbind notifies the unbound listener after the superclass cleanup.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FilterTitleView_ extends FilterTitleView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<FilterTitleView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterTitleView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterTitleView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterTitleView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FilterTitleView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController
      controller) {
    // The superclass adds the model first, then addWithDebugValidation gives the later
    // validateStateHasNotChangedSinceAdded checks a baseline to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FilterTitleView_)) return false;
    if (!super.equals(o)) return false;
    FilterTitleView_ that = (FilterTitleView_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different bound listeners still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe title comparison: two null titles are equal, while a null and a non-null title are
    // not.
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field's share, in the same order as the checks in
    // equals, so equal models hash alike; with no listeners set, each of the four listener steps
    // adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  public FilterTitleView_ title(String title) {
    // onMutation runs before the title changes, so Epoxy can reject an edit to a model already
    // added to a controller before its state is altered.
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public String toString() {
    return "FilterTitleView_{" +
        "title=" + getTitle() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes this model while
      // binding triggers the validation error.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FilterTitleView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterTitleView_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Superclass unbinding comes first, so the unbound listener sees the view after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
