package com.eldavel.db.dao;

import com.eldavel.db.converter.DistrictListConverter;
import com.eldavel.entity.State;

import java.util.Collections;
import java.util.List;

import m4.i_2;
import m4.k0_2;

import q4.n_2;

/**
 * Writes State rows. Districts are serialized into one text column.
 */
public final class StateDao_Impl implements StateDao {
  private final k0_2 __db;

  private final DistrictListConverter __districtListConverter = new DistrictListConverter();

  private final i_2<State> __insertionAdapterOfState;

  public StateDao_Impl(final k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfState = new i_2<State>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a state whose stateId, or another unique key, already exists overwrites
        // the stored row.
        return "INSERT OR REPLACE INTO `State` (`stateId`,`stateName`,`userState`,`districts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final n_2 statement, final State entity) {
        statement.R(1, entity.getStateId());
        if (entity.getStateName() == null) {
          statement.t0(2);
        } else {
          statement.v(2, entity.getStateName());
        }
        final int _tmp;
        // userState is stored as 1 for true and 0 for false.
        _tmp = entity.getUserState() ? 1 : 0;
        statement.R(3, _tmp);
        // The whole district list becomes one value. A null result takes the same branch as a null
        // name.
        final String _tmp_1 = __districtListConverter.objectListToString(entity.getDistricts());
        if (_tmp_1 == null) {
          statement.t0(4);
        } else {
          statement.v(4, _tmp_1);
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
