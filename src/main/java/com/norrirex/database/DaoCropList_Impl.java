/*
 * Carries out DaoCropList on the database given to the constructor. insertAll binds each
 * CropList's five fields into one INSERT OR REPLACE statement inside a single transaction. getAll
 * reads every row back by column name into new CropList objects. Both directions pass medias
 * through the same DataConverter instance, so the stored string and its parsing must agree.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.CropList;
import com.norrirex.models.ModelMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of DaoCropList over the crop_list table.
 */
public class DaoCropList_Impl implements DaoCropList {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCropList;

  private final DataConverter __dataConverter = new DataConverter();

  public DaoCropList_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; bind fills the placeholders in column order, _id in slot 1 through
    // description in slot 5.
    this.__insertionAdapterOfCropList = new EntityInsertionAdapter<CropList>(__db) {
      @Override
      public String createQuery() {
        // Used by insertAll. A crop fetched again replaces its stored row.
        return "INSERT OR REPLACE INTO `crop_list`(`_id`,`name`,`iconURL`,`medias`,`description`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CropList value) {
        // A null field is stored as SQL NULL rather than bound as a string.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconURL());
        }
        final String _tmp;
        // The medias list is stored as one string; if the converter returns null, the column is
        // left NULL.
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
  }

  @Override
  public void insertAll(List<CropList> cropList) {
    // The whole batch runs in one transaction. setTransactionSuccessful is reached only if every
    // row inserts, and endTransaction in finally then commits; if any insert throws, the batch
    // rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCropList.insert(cropList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CropList> getAll() {
    final String _sql = "SELECT * FROM crop_list";
    // The query takes no arguments, hence zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so a missing column throws instead of a wrong column being
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfIconURL = _cursor.getColumnIndexOrThrow("iconURL");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Sized from the row count up front; an empty table yields an empty list, not null.
      final List<CropList> _result = new ArrayList<CropList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CropList _item;
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIconURL;
        _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        // The stored string is turned back into a ModelMedia list by the converter that wrote it.
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item = new CropList(_tmp__id,_tmpName,_tmpIconURL,_tmpMedias,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
