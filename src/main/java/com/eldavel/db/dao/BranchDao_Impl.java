/*
 * Implements BranchDao over Room: insert writes a list of Branch rows in one transaction, and
 * allBranch reads the whole branch table back into Branch objects. Writes go through an insertion
 * adapter that holds the SQL and binds each entity's two columns. Reads run a fixed query, map
 * columns by name, and close the cursor and release the pooled statement afterwards.
 */
package com.eldavel.db.dao;

import android.database.Cursor;

import com.eldavel.entity.Branch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BranchDao_Impl implements BranchDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Branch> insertionAdapterOfBranch;

  public BranchDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfBranch = new EntityInsertionAdapter<Branch>(database) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `Branch` (`branchId`,`branchName`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Branch entity) {
        statement.bindLong(1, entity.getBranchId());
        // A null branch name is stored as SQL NULL rather than passed to bindString.
        if (entity.getBranchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBranchName());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<Branch> roads) {
    // All rows commit together: if any insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the whole list back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfBranch.insert(roads);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Branch> allBranch() {
    final String _sql = "SELECT * FROM branch";
    // The query has no placeholders, so zero bind arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are located by name and the lookup throws if a column is absent, so a schema
      // change surfaces here rather than as wrong data.
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Branch> _result = new ArrayList<Branch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Branch _item;
        final int _tmpBranchId;
        _tmpBranchId = _cursor.getInt(_cursorIndexOfBranchId);
        final String _tmpBranchName;
        // Mirrors the insert side, so a name stored as NULL comes back as a null field.
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranchName = null;
        } else {
          _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        _item = new Branch(_tmpBranchId,_tmpBranchName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement returned to
      // Room's pool.
      _cursor.close();
      _statement.release();
    }
  }
}
