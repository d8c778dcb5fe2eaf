/*
 * Reports through getRequiredConverters that no type converters must be supplied to this DAO.
 */
package com.eldavel.db.dao;

import java.util.Collections;
import java.util.List;

public final class ObjectDetectionDao_Impl implements ObjectDetectionDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
