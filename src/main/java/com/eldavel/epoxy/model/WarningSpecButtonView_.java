/*
 * Makes WarningSpecButtonView usable as an Epoxy GeneratedModel. addTo registers it with a
 * controller, handlePreBind and handlePostBind check that its state has not changed since it was
 * added, and unbind forwards to the parent before notifying an optional listener. The four
 * optional listener fields and the button action count toward equals and hashCode only by whether
 * they are null. So diffing and the bind-time checks see a change only when one of them appears or
 * disappears, not when it is swapped for another non-null value.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class WarningSpecButtonView_ extends WarningSpecButtonView
    implements GeneratedModel<ViewBindingHolder> {
  /**
   * Optional callback invoked from handlePostBind once the model is bound; when it is null that
   * step is skipped.
   */
  private OnModelBoundListener<WarningSpecButtonView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback invoked at the end of unbind, after the parent class has run its own unbind.
   */
  private OnModelUnboundListener<WarningSpecButtonView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WarningSpecButtonView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WarningSpecButtonView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public WarningSpecButtonView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered first, so the debug validation records its state as it stands once
    // it belongs to the controller; the later bind-time checks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WarningSpecButtonView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WarningSpecButtonView_ that = (WarningSpecButtonView_) o;
    // Listeners are compared only by whether they are null. Two models holding different non-null
    // listeners still count as equal, so a new listener object on each rebuild does not mark the
    // model as changed.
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
    // The button action follows the same rule, so replacing one non-null action with another
    // leaves the models equal.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each nullable member adding 1 or 0 at its step. Example: with a parent
    // hash h, all four listeners null and a non-null action, the steps give 31h, 961h, 29791h,
    // 923521h and then 28629151h + 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WarningSpecButtonView_{}"
        + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes equals-relevant
    // state makes the check below fail with the bind-time message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingHolder holder,
      int position) {
    // Runs before the view is bound. Any change to equals-relevant state after addTo, for example
    // setting a previously null action, is reported here together with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WarningSpecButtonView_ id(long id) {
    // Returns this typed as the subclass, so a call to id can be chained with other calls on this
    // model.
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbind runs first, so the unbound listener is notified only after the base class
    // has handled the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
