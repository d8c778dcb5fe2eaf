/*
 * Reports through getRequiredConverters that no type converters must be supplied to this DAO.
 */
package com.eldavel.db.dao;

import java.util.Collections;
import java.util.List;

public final class InspectionCategoryItemDao_Impl implements InspectionCategoryItemDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
