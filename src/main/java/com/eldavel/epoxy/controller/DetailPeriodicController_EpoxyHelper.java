/*
 * Protects the errorPageView and mapReportView models of a DetailPeriodicController.
 * resetAutoModels verifies that neither field was reassigned or given a new id since the previous
 * call. It then replaces them with a new ErrorPageView_ (id -1) and MapReportView_ (id -2) and
 * remembers those instances as the baseline for the next verification.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.ErrorPageView_;
import com.eldavel.epoxy.model.MapReportView_;

public class DetailPeriodicController_EpoxyHelper extends ControllerHelper<DetailPeriodicController> {
  private final DetailPeriodicController controller;

  private EpoxyModel errorPageView;

  private EpoxyModel mapReportView;

  public DetailPeriodicController_EpoxyHelper(DetailPeriodicController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    errorPageView = controller.errorPageView;
    mapReportView = controller.mapReportView;
  }

  /**
   * Field checks run before the inherited hash-code check, so a reassigned field is reported by
   * name first.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(errorPageView, controller.errorPageView, "errorPageView", -1);
    validateSameModel(mapReportView, controller.mapReportView, "mapReportView", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
    // A null previous and a null current model pass both branches, which is the state on a first
    // call if the controller fields are unset.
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
    controller.errorPageView = new ErrorPageView_();
    controller.errorPageView.id(-1L);
    controller.mapReportView = new MapReportView_();
    controller.mapReportView.id(-2L);
    saveModelsForNextValidation();
  }
}
