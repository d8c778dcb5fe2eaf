/*
 * Epoxy model holding the parent's title, subtitle, icon flag and id, spannable flag and image,
 * action flag and an optional button with text and a Kotlin no-argument action, each exposed as a
 * chainable setter. Every setter calls onMutation before storing the value through the parent's
 * setter, so Epoxy can refuse changes to a model already added to a controller. equals compares
 * the texts by content, the action by presence and the booleans and ints by value, while hashCode
 * uses only presence of the texts and the action; the add and bind checks compare that hash.
 */
package com.eldavel.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public class EmptyView_ extends EmptyView implements GeneratedModel<ViewBindingHolder> {
  private OnModelBoundListener<EmptyView_, ViewBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<EmptyView_, ViewBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EmptyView_, ViewBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EmptyView_, ViewBindingHolder> onModelVisibilityChangedListener;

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
  public EmptyView_ buttonAction(Function0<Unit> buttonAction) {
    // onMutation comes before the store so a change to a model already added is caught before it
    // takes effect.
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  /**
   * Set buttonText
   *
   * @param buttonText Set buttonText
   */
  public EmptyView_ buttonText(String buttonText) {
    onMutation();
    super.setButtonText(buttonText);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EmptyView_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyView_ that = (EmptyView_) o;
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
    // Title, subtitle and button text are compared by their contents.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    // Only whether an action is set counts, so swapping one non-null action for another leaves the
    // models equal.
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    // These boolean and int fields compare by value yet stay out of hashCode; equal models still
    // hash alike, so the pair stays consistent.
    if (getWithIcon() != that.getWithIcon()) {
      return false;
    }
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (getSpannable() != that.getSpannable()) {
      return false;
    }
    if (getSpannableImage() != that.getSpannableImage()) {
      return false;
    }
    if (getHasAction() != that.getHasAction()) {
      return false;
    }
    return true;
  }

  /**
   * Set hasAction
   *
   * @param hasAction Set hasAction
   */
  public EmptyView_ hasAction(boolean hasAction) {
    onMutation();
    super.setHasAction(hasAction);
    return this;
  }

  @Override
  public int hashCode() {
    // Example: parent hash 0, no listeners, title "a" and nothing else set gives 0 after the
    // listeners, then 1, 31, 961 and 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    // Counts only presence, which stays consistent with equals, so a title of any non-null text
    // adds the same 1 here.
    result = 31 * result + (getTitle() != null ? 1 : 0);
    result = 31 * result + (getSubTitle() != null ? 1 : 0);
    result = 31 * result + (getButtonText() != null ? 1 : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    return result;
  }

  /**
   * Set icon
   *
   * @param icon Set icon
   */
  public EmptyView_ icon(int icon) {
    // The icon is a plain int and is compared by value in equals, not by any looked-up resource.
    onMutation();
    super.setIcon(icon);
    return this;
  }

  /**
   * Set spannable
   *
   * @param spannable Set spannable
   */
  public EmptyView_ spannable(boolean spannable) {
    onMutation();
    super.setSpannable(spannable);
    return this;
  }

  /**
   * Set spannableImage
   *
   * @param spannableImage Set spannableImage
   */
  public EmptyView_ spannableImage(int spannableImage) {
    onMutation();
    super.setSpannableImage(spannableImage);
    return this;
  }

  /**
   * Set subTitle
   *
   * @param subTitle Set subTitle
   */
  public EmptyView_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  /**
   * Set title
   *
   * @param title Set title
   */
  public EmptyView_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public String toString() {
    // The button action does not appear in the text; only the listed fields and the parent's
    // string do.
    return "EmptyView_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", withIcon=" + getWithIcon()
        + ", icon=" + getIcon()
        + ", spannable=" + getSpannable()
        + ", spannableImage=" + getSpannableImage()
        + ", hasAction=" + getHasAction()
        + ", buttonText=" + getButtonText()
        + "}"
        + super.toString();
  }

  /**
   * Set withIcon
   *
   * @param withIcon Set withIcon
   */
  public EmptyView_ withIcon(boolean withIcon) {
    onMutation();
    super.setWithIcon(withIcon);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final ViewBindingHolder holder, final int position) {
    // Compares against the state addTo recorded, so a setter called after adding but before
    // binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingHolder holder, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Runs after the bound listener so a setter it calls during binding is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EmptyView_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyView_ id(CharSequence key) {
    // The text-key form returns this class too, so setters such as title can follow it in a chain.
    super.id(key);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The parent finishes unbinding before the unbound listener, if any, is told.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }
}
