/*
 * Reads and writes Category rows in a Room-managed SQLite database. Writes go through one
 * insertion adapter, which binds each Category's thirteen fields to an INSERT OR REPLACE. Booleans
 * become 1 or 0 and the four list fields become strings through their converters. Reads run a
 * SELECT, find each column by name and rebuild Category objects in the reverse direction with the
 * same converter instances, so what objectListToString writes is what stringToObjectList later
 * reads. Each query method borrows a pooled statement and opens a cursor, and frees both in a
 * finally block before returning.
 */
package com.eldavel.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavel.db.converter.FormListConverter;
import com.eldavel.db.converter.ToolsListConverter;
import com.eldavel.db.converter.TypeListConverter;
import com.eldavel.db.converter.WarningCheckListConverter;
import com.eldavel.entity.Category;
import com.eldavel.entity.Form;
import com.eldavel.entity.Tools;
import com.eldavel.entity.Type;
import com.eldavel.entity.WarningCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements CategoryDao on top of one RoomDatabase. Each method runs its SQL on the calling
 * thread and returns only after the cursor has been fully read or the transaction has ended.
 */
public final class CategoryDao_Impl implements CategoryDao {
  /**
   * Shared database handle. insert uses it for the transaction and the readers use it to run
   * queries; the insertion adapter is built on it as well, so writes and reads reach the same
   * database.
   */
  private final RoomDatabase __db;
  /**
   * Built once in the constructor and reused by every insert call; it holds the INSERT OR REPLACE
   * text from createQuery and the field-to-parameter mapping in bind.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;
  /**
   * The four converters are created together with the DAO and used by both bind and every reader,
   * so each list column is encoded and decoded by the same object for the DAO's lifetime.
   */
  private final TypeListConverter __typeListConverter = new TypeListConverter();
  private final ToolsListConverter __toolsListConverter = new ToolsListConverter();
  private final WarningCheckListConverter __warningCheckListConverter = new WarningCheckListConverter();
  private final FormListConverter __formListConverter = new FormListConverter();
  /**
   * Stores the handle and creates the insertion adapter; the adapter's SQL comes from createQuery
   * and its values from bind below.
   */
  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // The thirteen column names and the thirteen placeholders match one to one with the
        // parameter indices in bind, so adding a column means changing both. OR REPLACE means that
        // when a new row clashes with an existing one on a unique or primary key, the old row is
        // deleted and the new one stored, instead of the insert failing. SQLite table names are
        // case-insensitive, so `Category` here and category in the SELECTs name the same table.
        return "INSERT OR REPLACE INTO `Category` (`categoryId`,`categoryName`,`showSectionPerkeja`,`isArahanCategory`,`isProgramCategory`,`isAmaranCategory`,`userCategory`,`types`,`tools`,`checklist`,`programField`,`checked`,`imageTpm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // categoryId is bound as a long at index 1; an int id such as 12 is widened to 12L with no
        // change in value.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryName());
        }
        // Booleans are stored as integers, true as 1 and false as 0. This matches the readers' !=
        // 0 test and the =1 filters in the list queries.
        stmt.bindLong(3, value.getShowSectionPerkeja() ? 1L : 0L);
        stmt.bindLong(4, value.isArahanCategory() ? 1L : 0L);
        stmt.bindLong(5, value.isProgramCategory() ? 1L : 0L);
        stmt.bindLong(6, value.isAmaranCategory() ? 1L : 0L);
        stmt.bindLong(7, value.getUserCategory() ? 1L : 0L);
        // The Type list is turned into one string by its converter. A null result from the
        // converter is stored as SQL NULL, and any other string is stored as text at index 8.
        final String _tmp = __typeListConverter.objectListToString(value.getTypes());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Tools go to index 9 through their own converter, with the same null-to-NULL rule as the
        // types column.
        final String _tmp_1 = __toolsListConverter.objectListToString(value.getTools());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // The checklist of WarningCheck items is stored at index 10; a null string from the
        // converter becomes NULL.
        final String _tmp_2 = __warningCheckListConverter.objectListToString(value.getChecklist());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // programField, a list of Form, is stored at index 11 through the form converter.
        final String _tmp_3 = __formListConverter.objectListToString(value.getProgramField());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // checked is the fifth boolean, at index 12 between the list columns and imageTpm, stored
        // as 1 or 0 like the other flags.
        stmt.bindLong(12, value.getChecked() ? 1L : 0L);
        // imageTpm fills the last placeholder, 13, and is stored as NULL when the getter returns
        // null.
        if (value.getImageTpm() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageTpm());
        }
      }
    };
  }

  /**
   * Writes the whole list inside one transaction. If any row throws, setTransactionSuccessful is
   * never reached and endTransaction rolls back every row written by this call. An empty list
   * opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final List<Category> categories) {
    // Room check that this blocking call is not being made from inside a suspending transaction;
    // it runs before beginTransaction, so a failed check leaves no open transaction behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds its one statement for each Category in list order. If two items clash
      // on a unique key, OR REPLACE leaves the later item as the stored row.
      __insertionAdapterOfCategory.insert(categories);
      // Marks the transaction for commit. It has to follow the last insert, because endTransaction
      // commits only when this mark is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Looks up one Category by categoryId. It returns null when no row matches; if more than one row
   * matched, only the first row the cursor reaches would be used.
   */
  @Override
  public Category getCategory(final int id) {
    // One placeholder, so the id is bound as a parameter and not pasted into the SQL text.
    final String _sql = "SELECT * FROM category WHERE categoryId=?";
    // Borrows a statement from Room's shared query pool, sized for one argument. It has to be
    // handed back with release once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter index 1 is the single ?; the int id is widened to long for binding, so id 7 binds
    // as 7L.
    _statement.bindLong(_argIndex, id);
    // Same transaction guard as in insert, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without first copying its rows into memory; null
    // means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name before any row is read, so the column order of SELECT
      // * does not matter. A missing column throws here instead of silently reading the wrong
      // field.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      final Category _result;
      // moveToFirst is false when the result is empty, and that case leads to the null return
      // below. No other rows are visited.
      if(_cursor.moveToFirst()) {
        final int _tmpCategoryId;
        // categoryId is read with getInt, so the stored integer is taken as a Java int.
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        // Each nullable text column is tested with isNull first, so SQL NULL always comes back as
        // a Java null; otherwise the stored text is read.
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        // Any non-zero integer reads as true: a stored 1 gives true and a stored 0 gives false,
        // the inverse of the 1L/0L written by bind.
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        // A NULL list column is passed on to the converter as null, so stringToObjectList decides
        // what a missing list becomes; stored text is handed over unchanged.
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        // Decoded by the same TypeListConverter instance that encoded parameter 8 in bind.
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        // Tools are decoded by the tools converter, the partner of parameter 9 in bind.
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        // The checklist column is read back into WarningCheck objects by the converter that wrote
        // parameter 10.
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        // programField is rebuilt into Form objects by the converter that wrote parameter 11.
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        // checked follows the same non-zero rule as the other four flags.
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // The arguments follow the Category constructor's parameter order. Adding or reordering a
        // column needs the same change here, in the five list readers and in bind.
        _result = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
      } else {
        // No matching row, so callers get null rather than an empty Category.
        _result = null;
      }
      // The return value is computed before the finally block runs, so the Category is complete
      // before the cursor is closed.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, on both the normal and
      // the exception path. After release the statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose isArahanCategory column equals 1, as a new mutable list. An empty
   * table or no match gives an empty list, never null.
   */
  @Override
  public List<Category> allInstructionCategory() {
    // The filter value is written into the SQL, and since bind stores true as 1 it selects exactly
    // the rows inserted with the flag true. There is no ORDER BY, so SQLite does not promise any
    // row order.
    final String _sql = "SELECT * FROM category WHERE isArahanCategory=1";
    // Zero arguments: nothing is bound because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guard against use from inside a suspending transaction, done before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Index lookup happens once per call and not once per row, so the loop below reads by
      // position.
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      // The list is presized to the cursor's row count, so adding rows does not make it grow; with
      // zero rows it starts and stays empty.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and stops after
      // the last. On an empty cursor the body never runs.
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        // The isArahanCategory flag is decoded again even though the WHERE clause already requires
        // it, so every Category here has it true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        // Each converter is called once per row, so decoding cost grows with the number of
        // matching rows.
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // Each row yields a new Category. The flags are separate columns, so a row with both
        // isArahanCategory and isAmaranCategory set to 1 appears in this list and also in
        // allWarningCategory.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        // Rows are added in the order the cursor returns them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed even if a converter or column lookup throws part way through the loop;
      // in that case the exception propagates and no partial list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read path as allInstructionCategory but filtered on isAmaranCategory; the other flags in
   * each returned Category are read as stored and can be true as well.
   */
  @Override
  public List<Category> allWarningCategory() {
    // Matches rows whose isAmaranCategory is 1, which bind writes for a true warning flag.
    final String _sql = "SELECT * FROM category WHERE isAmaranCategory=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      // Capacity comes from getCount, which needs the result size before the loop starts.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        // Every item in this list has this flag true, because the WHERE clause required a stored
        // 1.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        // The WarningCheck list for each row is decoded independently of the isAmaranCategory
        // flag; the two are separate columns.
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // Built with the same thirteen-argument order as in getCategory.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists rows whose isProgramCategory is 1. Each Category also carries its programField list,
   * decoded from its own column.
   */
  @Override
  public List<Category> allProgramCategory() {
    // No ORDER BY here either, so callers that need a fixed order have to sort the returned list.
    final String _sql = "SELECT * FROM category WHERE isProgramCategory=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        // programField is decoded by the same form converter bind used for index 11; a NULL column
        // reaches it as null.
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // Rows with isProgramCategory set may also carry other flags; all five are copied into the
        // Category as stored.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup order matches the other readers: close the cursor, then return the statement to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists rows whose userCategory column is 1, using the same read-by-column-name approach as the
   * other list queries.
   */
  @Override
  public List<Category> allUsersCategory() {
    // userCategory is bound at parameter 7 in bind, so it holds 1 exactly when the inserted
    // Category reported true.
    final String _sql = "SELECT * FROM category WHERE userCategory=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        // Always true in this method, because only rows with userCategory=1 are selected.
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // Arguments come in the Category constructor's order, with userCategory seventh.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row with no filter, so the result holds every row of the flag-filtered lists and
   * also any row with none of the flags set.
   */
  @Override
  public List<Category> allCategoryWithoutCondition() {
    // No WHERE and no ORDER BY: every stored category is returned, in whatever order SQLite yields
    // them.
    final String _sql = "SELECT * FROM category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfShowSectionPerkeja = CursorUtil.getColumnIndexOrThrow(_cursor, "showSectionPerkeja");
      final int _cursorIndexOfIsArahanCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isArahanCategory");
      final int _cursorIndexOfIsProgramCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgramCategory");
      final int _cursorIndexOfIsAmaranCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isAmaranCategory");
      final int _cursorIndexOfUserCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "userCategory");
      final int _cursorIndexOfTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "types");
      final int _cursorIndexOfTools = CursorUtil.getColumnIndexOrThrow(_cursor, "tools");
      final int _cursorIndexOfChecklist = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist");
      final int _cursorIndexOfProgramField = CursorUtil.getColumnIndexOrThrow(_cursor, "programField");
      final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
      final int _cursorIndexOfImageTpm = CursorUtil.getColumnIndexOrThrow(_cursor, "imageTpm");
      // For an empty table getCount is 0 and the method returns an empty list.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final boolean _tmpShowSectionPerkeja;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowSectionPerkeja);
        _tmpShowSectionPerkeja = _tmp != 0;
        final boolean _tmpIsArahanCategory;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArahanCategory);
        _tmpIsArahanCategory = _tmp_1 != 0;
        final boolean _tmpIsProgramCategory;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgramCategory);
        _tmpIsProgramCategory = _tmp_2 != 0;
        final boolean _tmpIsAmaranCategory;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAmaranCategory);
        _tmpIsAmaranCategory = _tmp_3 != 0;
        final boolean _tmpUserCategory;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfUserCategory);
        _tmpUserCategory = _tmp_4 != 0;
        final java.util.List<Type> _tmpTypes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTypes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTypes);
        }
        _tmpTypes = __typeListConverter.stringToObjectList(_tmp_5);
        final java.util.List<Tools> _tmpTools;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTools)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTools);
        }
        _tmpTools = __toolsListConverter.stringToObjectList(_tmp_6);
        final java.util.List<WarningCheck> _tmpChecklist;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfChecklist)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfChecklist);
        }
        _tmpChecklist = __warningCheckListConverter.stringToObjectList(_tmp_7);
        final java.util.List<Form> _tmpProgramField;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProgramField)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfProgramField);
        }
        _tmpProgramField = __formListConverter.stringToObjectList(_tmp_8);
        final boolean _tmpChecked;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfChecked);
        _tmpChecked = _tmp_9 != 0;
        final String _tmpImageTpm;
        if (_cursor.isNull(_cursorIndexOfImageTpm)) {
          _tmpImageTpm = null;
        } else {
          _tmpImageTpm = _cursor.getString(_cursorIndexOfImageTpm);
        }
        // Same construction as in the filtered readers, so a Category read here equals the one the
        // filtered methods would build from the same row.
        _item = new Category(_tmpCategoryId,_tmpCategoryName,_tmpShowSectionPerkeja,_tmpIsArahanCategory,_tmpIsProgramCategory,_tmpIsAmaranCategory,_tmpUserCategory,_tmpTypes,_tmpTools,_tmpChecklist,_tmpProgramField,_tmpChecked,_tmpImageTpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Always returns an empty, unmodifiable list; this DAO reports no converter classes through it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
