/*
 * Epoxy model that carries an ErrorPageConfig and an optional Kotlin no-argument button action,
 * set through chainable setters that call onMutation before storing the value in the parent.
 * Models are added through addTo, which records their state; the bind hooks check that state
 * before and after binding with the bound listener in between, and unbind notifies the unbound
 * listener after the parent. equals and hashCode compare the config by content and the action and
 * listeners by presence only.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.ErrorPageConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class ErrorPageView_ extends ErrorPageView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<ErrorPageView_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<ErrorPageView_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ErrorPageView_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ErrorPageView_, ViewBindingHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Set buttonAction
   *
   * @param buttonAction Set buttonAction
   */
  public ErrorPageView_ buttonAction(Function0<Unit> buttonAction) {
    // Calling onMutation first lets Epoxy reject the change if the model is already in a
    // controller, before the action is replaced.
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ErrorPageView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ErrorPageView_ that = (ErrorPageView_) o;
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
    // The config is compared with its own equals, so distinct configs with equal contents count as
    // equal; a null config only matches another null.
    if (getErrorConfig() != null ? !getErrorConfig().equals(that.getErrorConfig()) : that.getErrorConfig() != null) {
      return false;
    }
    // Only presence of the action is compared, so replacing one non-null action with another keeps
    // the models equal.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Set errorConfig
   *
   * @param errorConfig Set errorConfig
   */
  public ErrorPageView_ errorConfig(ErrorPageConfig errorConfig) {
    // Like the action setter, this guards with onMutation before the parent stores the config.
    onMutation();
    super.setErrorConfig(errorConfig);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Unlike the action, the config contributes its full hash, matching the content comparison in
    // equals; a null config adds 0.
    result = 31 * result + (getErrorConfig() != null ? getErrorConfig().hashCode() : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The action is left out; only the config and the parent's string appear.
    return "ErrorPageView_{"
        + "errorConfig=" + getErrorConfig()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder holder, final int position) {
    // Reports a change to the config or action made after addTo recorded the model's state and
    // before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Follows the bound listener so a change that listener makes during binding is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ErrorPageView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent unbinds the holder before the unbound listener, when set, is called.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
