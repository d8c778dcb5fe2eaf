/*
 * Watches the doneButtonView, errorPageView, specButtonView and headerView models of a
 * DetailWarningInboxController. resetAutoModels throws an IllegalStateException if any of them was
 * reassigned or had its id altered since the last call. Otherwise it installs a DoneButtonView_,
 * ErrorPageView_, WarningSpecButtonView_ and DetailWarningInboxHeaderView_ with ids -1 to -4 and
 * stores those references for the next call.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.DetailWarningInboxHeaderView_;
import com.eldavel.epoxy.model.DoneButtonView_;
import com.eldavel.epoxy.model.ErrorPageView_;
import com.eldavel.epoxy.model.WarningSpecButtonView_;

public class DetailWarningInboxController_EpoxyHelper extends ControllerHelper<DetailWarningInboxController> {
  /**
   * The controller whose fields this helper reads and overwrites; it is fixed for the helper's
   * lifetime.
   */
  private final DetailWarningInboxController controller;

  private EpoxyModel doneButtonView;

  private EpoxyModel errorPageView;

  private EpoxyModel specButtonView;

  private EpoxyModel headerView;

  public DetailWarningInboxController_EpoxyHelper(DetailWarningInboxController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    doneButtonView = controller.doneButtonView;
    errorPageView = controller.errorPageView;
    specButtonView = controller.specButtonView;
    headerView = controller.headerView;
  }

  /**
   * Checks stop at the first failing field, so only that field's name appears in the message.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(doneButtonView, controller.doneButtonView, "doneButtonView", -1);
    validateSameModel(errorPageView, controller.errorPageView, "errorPageView", -2);
    validateSameModel(specButtonView, controller.specButtonView, "specButtonView", -3);
    validateSameModel(headerView, controller.headerView, "headerView", -4);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    // Identity is tested first, so a swapped model is reported as a direct assignment even if its
    // id also differs.
    if (previousModel != currentModel) {
      String message = "Fields annotated with AutoModel cannot be directly "
          +"assigned. The controller manages these fields for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    } else if(currentModel != null && currentModel.id() != id) {
      String message = "Fields annotated with AutoModel cannot have their id changed manually. "
          +"The controller manages the ids of these models for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.doneButtonView = new DoneButtonView_();
    controller.doneButtonView.id(-1L);
    controller.errorPageView = new ErrorPageView_();
    controller.errorPageView.id(-2L);
    controller.specButtonView = new WarningSpecButtonView_();
    controller.specButtonView.id(-3L);
    controller.headerView = new DetailWarningInboxHeaderView_();
    controller.headerView.id(-4L);
    // After this, each saved field equals its controller field, which is exactly what the next
    // validation requires.
    saveModelsForNextValidation();
  }
}
