/*
 * Validates and replaces four auto-managed models of a DetailReportController. Each
 * resetAutoModels call checks toolsReportView, errorPageView, mapReportView and notesReportView
 * against the references saved on the previous call and against their fixed ids. It then assigns
 * new models and saves them. Field names do not all match their model types: toolsReportView
 * receives a ToolsGroupView_ and notesReportView a DetailNotesView_.
 */
package com.eldavel.epoxy.controller;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.eldavel.epoxy.model.DetailNotesView_;
import com.eldavel.epoxy.model.ErrorPageView_;
import com.eldavel.epoxy.model.MapReportView_;
import com.eldavel.epoxy.model.ToolsGroupView_;

public class DetailReportController_EpoxyHelper extends ControllerHelper<DetailReportController> {
  private final DetailReportController controller;

  private EpoxyModel toolsReportView;

  private EpoxyModel errorPageView;

  private EpoxyModel mapReportView;

  private EpoxyModel notesReportView;

  public DetailReportController_EpoxyHelper(DetailReportController controller) {
    this.controller = controller;

  }

  private void saveModelsForNextValidation() {
    toolsReportView = controller.toolsReportView;
    errorPageView = controller.errorPageView;
    mapReportView = controller.mapReportView;
    notesReportView = controller.notesReportView;
  }

  /**
   * Ids follow declaration order, -1 through -4, and must stay in step with the ids set in
   * resetAutoModels.
   */
  private void validateModelsHaveNotChanged() {
    validateSameModel(toolsReportView, controller.toolsReportView, "toolsReportView", -1);
    validateSameModel(errorPageView, controller.errorPageView, "errorPageView", -2);
    validateSameModel(mapReportView, controller.mapReportView, "mapReportView", -3);
    validateSameModel(notesReportView, controller.notesReportView, "notesReportView", -4);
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
      // Example: if notesReportView is the saved instance but its id was set to 7, 7 != -4 and
      // this branch throws, naming notesReportView.
      String message = "Fields annotated with AutoModel cannot have their id changed manually. "
          +"The controller manages the ids of these models for you. "
          +"("+ controller.getClass().getSimpleName() +"#"+fieldName+")";
      throw new IllegalStateException(message);
    }
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.toolsReportView = new ToolsGroupView_();
    controller.toolsReportView.id(-1L);
    controller.errorPageView = new ErrorPageView_();
    controller.errorPageView.id(-2L);
    controller.mapReportView = new MapReportView_();
    controller.mapReportView.id(-3L);
    // Each new model gets its id right after creation, so the saved instance already carries the
    // id the next validation expects.
    controller.notesReportView = new DetailNotesView_();
    controller.notesReportView.id(-4L);
    saveModelsForNextValidation();
  }
}
