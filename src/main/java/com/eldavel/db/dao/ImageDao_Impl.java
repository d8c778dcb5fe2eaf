/*
 * Holds three write adapters for Photo rows on one RoomDatabase: an insert that lets an id of 0
 * become NULL, a delete keyed on id, and an update that rewrites every column of the row matched
 * by id. Each adapter binds the Photo's fields by position, writing SQL NULL for any null String
 * getter.
 */
package com.eldavel.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldavel.entity.Photo;

import java.util.Collections;
import java.util.List;

public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Photo> __insertionAdapterOfPhoto;
  private final EntityDeletionOrUpdateAdapter<Photo> __deletionAdapterOfPhoto;
  private final EntityDeletionOrUpdateAdapter<Photo> __updateAdapterOfPhoto;
  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoto = new EntityInsertionAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a Photo with id 0 is inserted with a NULL id
        // while id 5 is written as 5. OR REPLACE swaps out any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `Photo` (`id`,`type`,`latitude`,`longitude`,`path`,`createdAt`,`uuid`,`extraType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        // Latitude and longitude are bound as doubles at indices 3 and 4.
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        stmt.bindLong(8, value.getExtraType());
      }
    };
    this.__deletionAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; the other fields of the Photo passed in play no part in the match.
        return "DELETE FROM `Photo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPhoto = new EntityDeletionOrUpdateAdapter<Photo>(__db) {
      @Override
      public String createQuery() {
        // Sets all eight columns, then matches on the id bound at index 9. OR ABORT stops this
        // statement on a constraint violation and undoes its changes.
        return "UPDATE OR ABORT `Photo` SET `id` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`path` = ?,`createdAt` = ?,`uuid` = ?,`extraType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Photo value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        stmt.bindDouble(3, value.getLatitude());
        stmt.bindDouble(4, value.getLongitude());
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        stmt.bindLong(6, value.getCreatedAt());
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
        stmt.bindLong(8, value.getExtraType());
        // The WHERE id at index 9 takes the same value as the id at index 1, so the row keeps its
        // id while every other column is overwritten.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
