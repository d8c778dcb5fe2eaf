package com.eldavel.db.dao;

import android.database.Cursor;

import com.eldavel.entity.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m4.h_2;
import m4.i_2;
import m4.k0_2;
import m4.n0_2;
import m4.t0_2;

import o4.a_2;
import o4.b_2;
import o4.d_2;

import q4.n_2;

/**
 * Reads and writes Notification rows. Booleans are stored as 1 or 0 and read back as true for any
 * non-zero value.
 */
public final class NotificationDao_Impl implements NotificationDao {
  private final k0_2 __db;

  private final i_2<Notification> __insertionAdapterOfNotification;

  private final h_2<Notification> __deletionAdapterOfNotification;

  private final h_2<Notification> __updateAdapterOfNotification;

  private final t0_2 __preparedStmtOfDeleteAllNotification;

  private final t0_2 __preparedStmtOfUpdateNotificationStatus;

  public NotificationDao_Impl(final k0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new i_2<Notification>(__db) {
      @Override
      public String createQuery() {
        // nullif sends an id of 0 as NULL, so an unsaved notification with id 0 is never written
        // as row 0. Any other id, or a clashing unique key, replaces the existing row.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`notificationId`,`type`,`title`,`message`,`time`,`read`,`icon`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final n_2 statement, final Notification entity) {
        statement.R(1, entity.getId());
        statement.R(2, entity.getNotificationId());
        if (entity.getType() == null) {
          statement.t0(3);
        } else {
          statement.v(3, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.t0(4);
        } else {
          statement.v(4, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.t0(5);
        } else {
          statement.v(5, entity.getMessage());
        }
        statement.R(6, entity.getTime());
        final int _tmp;
        // The read flag goes in as 1 for true and 0 for false.
        _tmp = entity.getRead() ? 1 : 0;
        statement.R(7, _tmp);
        if (entity.getIcon() == null) {
          statement.t0(8);
        } else {
          statement.v(8, entity.getIcon());
        }
        statement.R(9, entity.getPriority());
      }
    };
    this.__deletionAdapterOfNotification = new h_2<Notification>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used. The other fields of the passed notification are ignored, and an id
        // with no matching row deletes nothing.
        return "DELETE FROM `Notification` WHERE `id` = ?";
      }

      @Override
      public void bind(final n_2 statement, final Notification entity) {
        statement.R(1, entity.getId());
      }
    };
    this.__updateAdapterOfNotification = new h_2<Notification>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its id and id is set to that same value, so the key never changes
        // here. OR ABORT undoes this statement if it breaks a constraint. If no row has that id,
        // nothing changes.
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`notificationId` = ?,`type` = ?,`title` = ?,`message` = ?,`time` = ?,`read` = ?,`icon` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final n_2 statement, final Notification entity) {
        statement.R(1, entity.getId());
        statement.R(2, entity.getNotificationId());
        if (entity.getType() == null) {
          statement.t0(3);
        } else {
          statement.v(3, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.t0(4);
        } else {
          statement.v(4, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.t0(5);
        } else {
          statement.v(5, entity.getMessage());
        }
        statement.R(6, entity.getTime());
        final int _tmp;
        _tmp = entity.getRead() ? 1 : 0;
        statement.R(7, _tmp);
        if (entity.getIcon() == null) {
          statement.t0(8);
        } else {
          statement.v(8, entity.getIcon());
        }
        statement.R(9, entity.getPriority());
        // Parameter 10 is the WHERE id. It must equal parameter 1 so the row keeps its key.
        statement.R(10, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAllNotification = new t0_2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotificationStatus = new t0_2(__db) {
      @Override
      public String createQuery() {
        // This matches on notificationId, not the row id, so every row sharing that notificationId
        // gets the new read value.
        final String _query = "UPDATE notification SET read=? WHERE notificationId=?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Notification notification) {
    // The insert runs in its own transaction. It is marked successful only if the insert returns,
    // and it is ended in the finally either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotification(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(final Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotification() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally after
    // endTransaction, on both the normal and the throwing path.
    final n_2 _stmt = __preparedStmtOfDeleteAllNotification.acquire();
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNotification.release(_stmt);
    }
  }

  @Override
  public List<Notification> allNotification(final int startingPosition) {
    // Newest first, 20 rows per page. startingPosition counts rows, not pages: 0 returns rows
    // 1–20, and 20 returns rows 21–40. Rows with equal time have no fixed order between them, so
    // where a page boundary falls among them can differ from call to call.
    final String _sql = "SELECT * FROM notification ORDER BY time DESC LIMIT 20 OFFSET ?";
    final n0_2 _statement = n0_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.R(_argIndex, startingPosition);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = a_2.e(_cursor, "notificationId");
      final int _cursorIndexOfType = a_2.e(_cursor, "type");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "message");
      final int _cursorIndexOfTime = a_2.e(_cursor, "time");
      final int _cursorIndexOfRead = a_2.e(_cursor, "read");
      final int _cursorIndexOfIcon = a_2.e(_cursor, "icon");
      final int _cursorIndexOfPriority = a_2.e(_cursor, "priority");
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notification _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        // Any non-zero stored value reads as true, not only 1.
        _tmpRead = _tmp != 0;
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item = new Notification(_tmpId,_tmpNotificationId,_tmpType,_tmpTitle,_tmpMessage,_tmpTime,_tmpRead,_tmpIcon,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public int allNotificationCount() {
    // '*' here is a non-null string literal, so every row is counted. An aggregate with no GROUP
    // BY always returns one row, so the 0 fallback only covers an empty cursor.
    final String _sql = "SELECT COUNT('*') FROM notification";
    final n0_2 _statement = n0_2.g(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public int allUnreadNotificationCount(final boolean read) {
    final String _sql = "SELECT COUNT('*') FROM notification WHERE read=?";
    final n0_2 _statement = n0_2.g(_sql, 1);
    int _argIndex = 1;
    final int _tmp = read ? 1 : 0;
    _statement.R(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void updateNotificationStatus(final int id, final boolean status) {
    __db.assertNotSuspendingTransaction();
    final n_2 _stmt = __preparedStmtOfUpdateNotificationStatus.acquire();
    int _argIndex = 1;
    final int _tmp = status ? 1 : 0;
    _stmt.R(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.R(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNotificationStatus.release(_stmt);
    }
  }

  @Override
  public Notification checkNotification(final int id, final String type) {
    // Only the first matching row is read and any others are ignored. Returns null when no row
    // matches.
    final String _sql = "SELECT * FROM notification WHERE notificationId =? AND type =?";
    final n0_2 _statement = n0_2.g(_sql, 2);
    int _argIndex = 1;
    _statement.R(_argIndex, id);
    _argIndex = 2;
    if (type == null) {
      _statement.t0(_argIndex);
    } else {
      _statement.v(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = a_2.e(_cursor, "notificationId");
      final int _cursorIndexOfType = a_2.e(_cursor, "type");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "message");
      final int _cursorIndexOfTime = a_2.e(_cursor, "time");
      final int _cursorIndexOfRead = a_2.e(_cursor, "read");
      final int _cursorIndexOfIcon = a_2.e(_cursor, "icon");
      final int _cursorIndexOfPriority = a_2.e(_cursor, "priority");
      final Notification _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result = new Notification(_tmpId,_tmpNotificationId,_tmpType,_tmpTitle,_tmpMessage,_tmpTime,_tmpRead,_tmpIcon,_tmpPriority);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public Notification checkNotificationById(final int notificationId) {
    // Same single-row rule: if several rows share a notificationId, only the first one the cursor
    // returns is used. Returns null when none match.
    final String _sql = "SELECT * FROM notification WHERE notificationId =?";
    final n0_2 _statement = n0_2.g(_sql, 1);
    int _argIndex = 1;
    _statement.R(_argIndex, notificationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfNotificationId = a_2.e(_cursor, "notificationId");
      final int _cursorIndexOfType = a_2.e(_cursor, "type");
      final int _cursorIndexOfTitle = a_2.e(_cursor, "title");
      final int _cursorIndexOfMessage = a_2.e(_cursor, "message");
      final int _cursorIndexOfTime = a_2.e(_cursor, "time");
      final int _cursorIndexOfRead = a_2.e(_cursor, "read");
      final int _cursorIndexOfIcon = a_2.e(_cursor, "icon");
      final int _cursorIndexOfPriority = a_2.e(_cursor, "priority");
      final Notification _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNotificationId;
        _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final boolean _tmpRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRead);
        _tmpRead = _tmp != 0;
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result = new Notification(_tmpId,_tmpNotificationId,_tmpType,_tmpTitle,_tmpMessage,_tmpTime,_tmpRead,_tmpIcon,_tmpPriority);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.j();
    }
  }

  @Override
  public void deleteNotification(final List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on how many ids are passed, so it is built and compiled on every call
    // rather than kept as a shared prepared statement.
    final StringBuilder _stringBuilder = d_2.b();
    _stringBuilder.append("DELETE FROM notification WHERE id IN(");
    final int _inputSize = ids.size();
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final n_2 _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind from index 1 in list order, one per element, so the IN list must hold exactly
    // ids.size() placeholders. Duplicate ids are harmless because IN matches a row only once.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.t0(_argIndex);
      } else {
        _stmt.R(_argIndex, _item);
      }
      _argIndex++;
    }
    // All arguments are bound before the transaction begins. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
