/*
 * Wraps a DateItemView model with chained setters for its text, selected flag and click action.
 * Each setter calls onMutation before storing the value through the parent's setter. The bound and
 * unbound listeners, when set, run alongside the parent's own bind and unbind handling. Checks
 * before and after binding reject changes made once the model was added. equals and hashCode
 * compare text, selected and viewAction, and count listeners only by whether they are set.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class DateItemView_ extends DateItemView
    implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<DateItemView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateItemView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateItemView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateItemView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DateItemView_() {
    super();
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Registers the model with debug validation, which the later
    // validateStateHasNotChangedSinceAdded checks depend on.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder dataBindingHolder,
      final int position) {
    // Fails if any setter changed the model between adding it to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // This check runs after the bound listener, so a listener that changes the model is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DateItemView_ id(long id) {
    super.id(id);
    return this;
  }

  public DateItemView_ selected(boolean selected) {
    // onMutation comes before the parent setter, so the change is checked while the model still
    // holds its old value.
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public DateItemView_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  public DateItemView_ viewAction(
      Function0<Unit> viewAction) {
    onMutation();
    // viewAction takes part in equals, so passing a function object that is not equal to the
    // previous one makes the model differ from the one bound before.
    super.setViewAction(viewAction);
    return this;
  }


  @Override
  public void unbind(ViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // The unbound listener runs only after the parent's unbind has finished with the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  public DateItemView_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateItemView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateItemView_ that = (DateItemView_) o;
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
    // text is compared with its own equals, and selected by value.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Unlike the listeners above, viewAction is compared with its own equals, not merely by
    // whether it is set.
    if (getViewAction() != null ? !getViewAction().equals(that.getViewAction()) : that.getViewAction() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Mirrors equals: text's hash, selected and viewAction's hash contribute.
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getViewAction() != null ? getViewAction().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // viewAction is left out of this text, which shows only text and selected.
    return "DateItemView_{"
        + "text=" + getText()
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
