/*
 * Holds the loadingView and emptyView models of a MonthlyReportController steady between calls.
 * resetAutoModels rejects the call with an IllegalStateException if either field was reassigned or
 * re-identified since the previous call. It then installs a LoadingView_ with id -1 and an
 * EmptyView_ with id -2 and saves both references as the baseline for the next call.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptyView_;
import com.eldavel.epoxy.model.LoadingView_;

public class MonthlyReportController_EpoxyHelper extends ControllerHelper<MonthlyReportController> {
  private final MonthlyReportController controller;

  private EpoxyModel loadingView;

  private EpoxyModel emptyView;

  /**
   * Holds only the controller; the saved model fields start null.
   */
  public MonthlyReportController_EpoxyHelper(MonthlyReportController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyView = controller.emptyView;
  }

  /**
   * Field identity and ids are checked before the inherited ControllerHelper hash-code check.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyView, controller.emptyView, "emptyView", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
                                 String fieldName, int id) {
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
    // A new instance is created on every call, so this helper never hands the controller the same
    // model object twice.
    controller.loadingView = new LoadingView_();
    controller.loadingView.id(-1L);
    controller.emptyView = new EmptyView_();
    controller.emptyView.id(-2L);
    saveModelsForNextValidation();
  }
}
