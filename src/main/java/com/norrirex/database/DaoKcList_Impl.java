/*
 * Stores KcList records in the kc_center table of a Room database and reads them back, either all
 * of them or only those of one kcType. Each record maps to eight columns, with its media list
 * turned into one text column by the shared DataConverter. Inserts and deletes each run in their
 * own transaction through adapters built once in the constructor. The two queries share the same
 * column-by-name mapping into the KcList constructor.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.KcList;
import com.norrirex.models.ModelMedia;

import java.util.ArrayList;
import java.util.List;

public class DaoKcList_Impl implements DaoKcList {
  private final RoomDatabase __db;

  /**
   * Backs insertAll: a key conflict overwrites the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfKcList;

  /**
   * Shared by both insert adapters and both queries, so medias is written and read through one
   * converter.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Backs insert: OR ABORT makes a conflicting key throw, which rolls back that call's
   * transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfKcList_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfKcList;

  public DaoKcList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKcList = new EntityInsertionAdapter<KcList>(__db) {
      @Override
      public String createQuery() {
        // bind fills the placeholders in this order: _id, name, subTitle, kcType, url, medias,
        // mediaURL, description, positions 1 to 8.
        return "INSERT OR REPLACE INTO `kc_center`(`_id`,`name`,`subTitle`,`kcType`,`url`,`medias`,`mediaURL`,`description`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KcList value) {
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
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getKcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKcType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        final String _tmp;
        // The media list goes in as one string, and a null conversion result is stored as NULL;
        // mediaURL is a separate column bound directly.
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaURL());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
      }
    };
    // Binds exactly as the REPLACE adapter does; keep both in step when columns change.
    this.__insertionAdapterOfKcList_1 = new EntityInsertionAdapter<KcList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `kc_center`(`_id`,`name`,`subTitle`,`kcType`,`url`,`medias`,`mediaURL`,`description`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KcList value) {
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
        if (value.getSubTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubTitle());
        }
        if (value.getKcType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKcType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        final String _tmp;
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getMediaURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaURL());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfKcList = new EntityDeletionOrUpdateAdapter<KcList>(__db) {
      @Override
      public String createQuery() {
        // Matched on _id only. A null _id binds NULL and removes nothing, since _id = NULL is
        // never true.
        return "DELETE FROM `kc_center` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KcList value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insertAll(List<KcList> kcCenterLists) {
    __db.beginTransaction();
    try {
      // All rows in the list are written in one transaction, so a failure on any row rolls back
      // the rows already written in this call.
      __insertionAdapterOfKcList.insert(kcCenterLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(KcList kcList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfKcList_1.insert(kcList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(KcList kcList) {
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, so deleting an absent row does
      // nothing and reports nothing.
      __deletionAdapterOfKcList.handle(kcList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KcList> getAll() {
    // KC_CENTER and kc_center name the same table, since SQLite matches table names without regard
    // to case.
    final String _sql = "SELECT * FROM KC_CENTER";
    // Acquired with zero arguments because the query has none; released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looked up by name; a column missing from the table throws before any row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
      final int _cursorIndexOfKcType = _cursor.getColumnIndexOrThrow("kcType");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfMediaURL = _cursor.getColumnIndexOrThrow("mediaURL");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final List<KcList> _result = new ArrayList<KcList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KcList _item;
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        final String _tmpKcType;
        _tmpKcType = _cursor.getString(_cursorIndexOfKcType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        // The text column is turned back into the media list by the same converter that wrote it.
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        final String _tmpMediaURL;
        _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        // Values pass straight to the constructor in its parameter order, so a change to that
        // order must be matched here and in getKcList.
        _item = new KcList(_tmp__id,_tmpName,_tmpSubTitle,_tmpKcType,_tmpUrl,_tmpMedias,_tmpMediaURL,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KcList> getKcList(String kcType) {
    // Exact match on kcType. A null kcType binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM KC_CENTER where kcType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (kcType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, kcType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubTitle = _cursor.getColumnIndexOrThrow("subTitle");
      final int _cursorIndexOfKcType = _cursor.getColumnIndexOrThrow("kcType");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfMediaURL = _cursor.getColumnIndexOrThrow("mediaURL");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      // Same per-row mapping as getAll; no matches give an empty, non-null list.
      final List<KcList> _result = new ArrayList<KcList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KcList _item;
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        final String _tmpKcType;
        _tmpKcType = _cursor.getString(_cursorIndexOfKcType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        final String _tmpMediaURL;
        _tmpMediaURL = _cursor.getString(_cursorIndexOfMediaURL);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item = new KcList(_tmp__id,_tmpName,_tmpSubTitle,_tmpKcType,_tmpUrl,_tmpMedias,_tmpMediaURL,_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled statement are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
