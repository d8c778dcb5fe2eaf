/*
 * Wraps RatingViewerView as an Epoxy model for a rating row. The chained setters title, rating and
 * buttonAction store their values in the base class, and each first calls onMutation so Epoxy can
 * reject changes once the model sits in a controller. addTo registers the model and starts debug
 * validation, and handlePreBind and handlePostBind then recheck that its state, as seen through
 * hashCode, has not moved since. equals and hashCode decide whether Epoxy's diff treats a new
 * model as changed, so both must read the same fields.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.eldavel.entity.Rate;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class RatingViewerView_ extends RatingViewerView
    implements GeneratedModel<ViewBindingHolder> {
  /**
   * Optional per-model callbacks; equals and hashCode see only whether each one is set, never
   * which instance it is.
   */
  private OnModelBoundListener<RatingViewerView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RatingViewerView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RatingViewerView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RatingViewerView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calling onMutation before storing the value lets Epoxy's debug checks throw if the model is
   * edited after being added; returning this keeps the chain typed as RatingViewerView_.
   */
  public RatingViewerView_ title(CharSequence title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public RatingViewerView_ rating(Rate rate) {
    onMutation();
    super.setRating(rate);
    return this;
  }

  /**
   * Only whether an action is set matters to equality, so passing a fresh lambda on each build
   * does not count as a change.
   */
  public RatingViewerView_ buttonAction(Function0<Unit> buttonAction) {
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding: if the hash differs from the one recorded in addTo, the model was
    // edited in between, and this reports it with the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener, so edits made during bind, including any made by that
    // listener, are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RatingViewerView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingViewerView_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // Base unbind runs first; only then is the optional unbound listener given the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // The base addTo must run first to place the model in the controller; addWithDebugValidation
    // then records the state that the bind checks compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RatingViewerView_)) return false;
    if (!super.equals(o)) return false;
    RatingViewerView_ that = (RatingViewerView_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Title is compared by its own equals, so different title text alone makes two models
    // unequal.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    // Rating is also compared by its own equals.
    if (getRating() != null ? !getRating().equals(that.getRating()) : that.getRating() != null) return false;
    // The button action counts only by presence: a model with an action and one without are
    // unequal, but two different actions compare equal.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term: presence adds 1 or 0, title and rating add their hashes, so equal models
    // always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getRating() != null ? getRating().hashCode() : 0);
    result = 31 * result + (getButtonAction() != null ? (1) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the title and rating; the button action and the listeners are left out, and the
    // base class text follows the closing brace.
    return "RatingViewerView_{" +
        "title=" + getTitle() +
        ", rating=" + getRating() +
        "}" + super.toString();
  }
}
