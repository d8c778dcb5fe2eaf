/*
 * Maps State entities onto a Room insertion adapter. The adapter writes the id, the name, a 1-or-0
 * userState flag, and the district list flattened to text by a DistrictListConverter held in a
 * field.
 */
package com.eldavel.db.dao;

import com.eldavel.db.converter.DistrictListConverter;
import com.eldavel.entity.State;

import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  private final DistrictListConverter __districtListConverter = new DistrictListConverter();

  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  public StateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a State with an existing key overwrite that row.
        return "INSERT OR REPLACE INTO `State` (`stateId`,`stateName`,`userState`,`districts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final State entity) {
        statement.bindLong(1, entity.getStateId());
        if (entity.getStateName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStateName());
        }
        final int _tmp;
        // userState is stored as 1 for true and 0 for false.
        _tmp = entity.getUserState() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // The district list becomes a single string for column 4, and a null from the converter is
        // stored as SQL NULL.
        final String _tmp_1 = __districtListConverter.objectListToString(entity.getDistricts());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
  }

  /**
   * The DistrictListConverter is created inside this class, so nothing has to be supplied from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
