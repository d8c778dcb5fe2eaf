/*
 * Saves and reads UserRole rows (roleId, roleName) through a Room database. insert writes a whole
 * list inside one transaction through an INSERT OR REPLACE adapter. allUserRole reads every row
 * back with no ORDER BY and maps a NULL name to null.
 */
package com.eldavel.db.dao;

import android.database.Cursor;

import com.eldavel.entity.UserRole;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserRoleDao_Impl implements UserRoleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRole> __insertionAdapterOfUserRole;

  public UserRoleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRole = new EntityInsertionAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a role with an existing key overwrite the stored row, so inserting the
        // same list again refreshes rows instead of failing.
        return "INSERT OR REPLACE INTO `UserRole` (`roleId`,`roleName`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final UserRole entity) {
        statement.bindLong(1, entity.getRoleId());
        if (entity.getRoleName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRoleName());
        }
      }
    };
  }

  /**
   * No type converter has to be supplied to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<UserRole> userRoleList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any role rolls back the roles already
    // inserted in that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRole.insert(userRoleList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserRole> allUserRole() {
    final String _sql = "SELECT * FROM userrole";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "roleId");
      final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "roleName");
      // Pre-sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserRole _item;
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        final String _tmpRoleName;
        // A NULL roleName column becomes a null name on the entity.
        if (_cursor.isNull(_cursorIndexOfRoleName)) {
          _tmpRoleName = null;
        } else {
          _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
        }
        _item = new UserRole(_tmpRoleId,_tmpRoleName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen in finally so
      // they are freed even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
