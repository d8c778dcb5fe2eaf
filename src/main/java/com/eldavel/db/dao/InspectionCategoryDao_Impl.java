/*
 * Stores and loads InspectionCategory rows through a Room RoomDatabase. Writes go through one
 * insertion adapter whose bind step flattens each category's item list into a single text column
 * with InspectionCategoryItemListConverter. Reads run a plain select and rebuild each entity,
 * turning that text back into a list with the same converter instance. insert wraps a whole batch
 * in one transaction. allInspectionCategory returns every row, with no ORDER BY.
 */
package com.eldavel.db.dao;

import android.database.Cursor;

import com.eldavel.db.converter.InspectionCategoryItemListConverter;
import com.eldavel.entity.InspectionCategory;
import com.eldavel.entity.InspectionCategoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class InspectionCategoryDao_Impl implements InspectionCategoryDao {
  /**
   * The database that both the insertion adapter and the select run against.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions, so the string written by objectListToString is
   * the one stringToObjectList later parses.
   */
  private final InspectionCategoryItemListConverter __inspectionCategoryItemListConverter = new InspectionCategoryItemListConverter();

  private final EntityInsertionAdapter<InspectionCategory> __insertionAdapterOfInspectionCategory;

  public InspectionCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInspectionCategory = new EntityInsertionAdapter<InspectionCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a category whose key already exists overwrites that row instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `InspectionCategory` (`inspectionId`,`inspectionName`,`inspectionCategoryItems`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final InspectionCategory entity) {
        // Bind positions follow the column order in createQuery: 1 inspectionId, 2 inspectionName,
        // 3 inspectionCategoryItems.
        statement.bindLong(1, entity.getInspectionId());
        if (entity.getInspectionName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInspectionName());
        }
        // Column 3 receives the converter's text form of the item list, and a null result from the
        // converter is stored as SQL NULL.
        final String _tmp = __inspectionCategoryItemListConverter.objectListToString(entity.getInspectionCategoryItems());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
      }
    };
  }

  /**
   * No converter has to be supplied from outside; the one used here is built in its own field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final List<InspectionCategory> inspectionCategoryList) {
    __db.assertNotSuspendingTransaction();
    // The whole list is inserted in one transaction: if any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInspectionCategory.insert(inspectionCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InspectionCategory> allInspectionCategory() {
    final String _sql = "SELECT * FROM inspectioncategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, and a missing column throws before any row is read.
      final int _cursorIndexOfInspectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionId");
      final int _cursorIndexOfInspectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionName");
      final int _cursorIndexOfInspectionCategoryItems = CursorUtil.getColumnIndexOrThrow(_cursor, "inspectionCategoryItems");
      // Sized to the row count so the list does not regrow while it fills; an empty table yields
      // an empty list rather than null.
      final List<InspectionCategory> _result = new ArrayList<InspectionCategory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final InspectionCategory _item;
        final int _tmpInspectionId;
        _tmpInspectionId = _cursor.getInt(_cursorIndexOfInspectionId);
        final String _tmpInspectionName;
        if (_cursor.isNull(_cursorIndexOfInspectionName)) {
          _tmpInspectionName = null;
        } else {
          _tmpInspectionName = _cursor.getString(_cursorIndexOfInspectionName);
        }
        final List<InspectionCategoryItem> _tmpInspectionCategoryItems;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfInspectionCategoryItems)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfInspectionCategoryItems);
        }
        // The stored text, or null when the column is NULL, is handed to the converter to rebuild
        // the item list.
        _tmpInspectionCategoryItems = __inspectionCategoryItemListConverter.stringToObjectList(_tmp);
        _item = new InspectionCategory(_tmpInspectionId,_tmpInspectionName,_tmpInspectionCategoryItems);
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
