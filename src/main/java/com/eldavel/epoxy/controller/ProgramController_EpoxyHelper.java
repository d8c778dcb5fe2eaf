/*
 * Verifies and renews the loadingView, emptyReportSearchView and emptyView models of a
 * ProgramController. resetAutoModels throws if any field no longer holds the instance saved on the
 * previous call or carries a different id. Otherwise it assigns a new LoadingView_ (id -1),
 * EmptySearchView_ (id -2) and EmptyView_ (id -3) and saves them for the next check.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.EmptySearchView_;
import com.eldavel.epoxy.model.EmptyView_;
import com.eldavel.epoxy.model.LoadingView_;

public class ProgramController_EpoxyHelper extends ControllerHelper<ProgramController> {
  private final ProgramController controller;

  /**
   * Null before the first completed reset; afterwards these are the same objects as the controller
   * fields unless controller code reassigns them.
   */
  private EpoxyModel loadingView;

  private EpoxyModel emptyReportSearchView;

  private EpoxyModel emptyView;

  public ProgramController_EpoxyHelper(ProgramController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    loadingView = controller.loadingView;
    emptyReportSearchView = controller.emptyReportSearchView;
    emptyView = controller.emptyView;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loadingView, controller.loadingView, "loadingView", -1);
    validateSameModel(emptyReportSearchView, controller.emptyReportSearchView, "emptyReportSearchView", -2);
    validateSameModel(emptyView, controller.emptyView, "emptyView", -3);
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
      // Reached only when the instance is unchanged; a model whose id no longer equals its
      // expected negative id, such as -3 for emptyView, throws here.
      String message = "Fields annotated with AutoModel cannot have their id changed manually. "
          +"The controller manages the ids of these models for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    }
  }

  @Override
  public void resetAutoModels() {
    // A failure here aborts the reset before any field is replaced.
    validateModelsHaveNotChanged();
    controller.loadingView = new LoadingView_();
    controller.loadingView.id(-1L);
    controller.emptyReportSearchView = new EmptySearchView_();
    controller.emptyReportSearchView.id(-2L);
    controller.emptyView = new EmptyView_();
    controller.emptyView.id(-3L);
    saveModelsForNextValidation();
  }
}
