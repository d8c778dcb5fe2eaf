/*
 * Wraps ReportAspectButtonView as a list model whose chaining setters store a button action,
 * button text and text colour in the base fields and return the same instance. equals and hashCode
 * cover those plus the icon flag, icon resource, gravity and text colour, so any change to them
 * changes the model's state. addTo records a debug baseline from that state, and the pre- and
 * post-bind hooks compare against it to report changes made after adding. Listener fields,
 * including the button action, count only by being set.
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

public class ReportAspectButtonView_ extends ReportAspectButtonView implements GeneratedModel<ViewBindingHolder> {
  /**
   * Called in handlePostBind; equality sees only whether it is set.
   */
  private OnModelBoundListener<ReportAspectButtonView_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReportAspectButtonView_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Not invoked in this class; it and the next field count in equals and hashCode only by
   * null-ness.
   */
  private OnModelVisibilityStateChangedListener<ReportAspectButtonView_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReportAspectButtonView_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add runs first so the debug baseline is taken once the model is in the controller.
    addWithDebugValidation(controller);
  }

  public ReportAspectButtonView_ buttonAction(Function0<Unit> buttonAction) {
    // onMutation runs before storing so the base model can refuse a change after the model was
    // added to a controller; the action itself counts in equality only by being set.
    onMutation();
    super.setButtonAction(buttonAction);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReportAspectButtonView_)) return false;
    // Base state such as the id is compared before any field here.
    if (!super.equals(o)) return false;
    ReportAspectButtonView_ that = (ReportAspectButtonView_) o;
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
    // Text compares by value, with two null texts counting as equal.
    if (getTextButton() != null ? !getTextButton().equals(that.getTextButton()) : that.getTextButton() != null) {
      return false;
    }
    if ((getButtonAction() == null) != (that.getButtonAction() == null)) {
      return false;
    }
    // The icon flag and the three int fields compare directly, so every difference in them makes
    // the models unequal.
    if (getWithIcon() != that.getWithIcon()) {
      return false;
    }
    if (getIconRes() != that.getIconRes()) {
      return false;
    }
    if (getGravity() != that.getGravity()) {
      return false;
    }
    if (getTextColor() != that.getTextColor()) {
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
    result = 31 * result + (getTextButton() != null ? getTextButton().hashCode() : 0);
    result = 31 * result + (getButtonAction() != null ? 1 : 0);
    // The flag adds 0 or 1 and each int is added raw, with overflow wrapping as usual for int
    // arithmetic.
    result = 31 * result + (getWithIcon() ? 1 : 0);
    result = 31 * result + getIconRes();
    // Gravity is multiplied by 31 once more below, so two models that differ only by gravity 3
    // against 5 end 62 apart in hash.
    result = 31 * result + getGravity();
    result = 31 * result + getTextColor();
    return result;
  }

  public ReportAspectButtonView_ textButton(String textButton) {
    // Stores the text after onMutation so a late change can be caught before it lands.
    onMutation();
    super.setTextButton(textButton);
    return this;
  }

  public ReportAspectButtonView_ textColor(int textColor) {
    // The colour is added raw into hashCode, so any change to it changes the hash.
    onMutation();
    super.setTextColor(textColor);
    return this;
  }

  @Override
  public String toString() {
    // The button action is not printed; every other compared field is, followed by the base
    // description.
    return "ReportAspectButtonView_{" 
        + "textButton=" + getTextButton()
        + ", withIcon=" + getWithIcon()
        + ", iconRes=" + getIconRes()
        + ", gravity=" + getGravity()
        + ", textColor=" + getTextColor()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(ViewBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a setter call from inside it is reported as a
      // change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewBindingHolder holder,
      int position) {
    // Detects setter calls made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The unbound listener runs only after the base unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Takes a character-sequence id for the base and returns this class so chaining continues.
   */
  public ReportAspectButtonView_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReportAspectButtonView_ id(long id) {
    super.id(id);
    return this;
  }
}
