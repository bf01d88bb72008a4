/*
 * Stores and reads NewLaunchList rows through Room. The constructor builds two statement adapters
 * once: an INSERT OR REPLACE over all nine columns and a DELETE keyed on _id. The write methods
 * run these adapters inside a transaction on the shared database. Each of the two reads binds one
 * string argument, walks the cursor and rebuilds each row with the constructor in column order.
 * Both reads turn the medias text back into a list through the same DataConverter used for
 * writing, and both free the cursor and the pooled query in finally, whether reading succeeds or
 * throws.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.ModelMedia;
import com.norrirex.models.NewLaunchList;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of DaoNewLaunchList over the NewLaunchList table. insertAll and
 * insert share one REPLACE adapter, since both are declared with the same conflict strategy.
 */
public class DaoNewLaunchList_Impl implements DaoNewLaunchList {
  /**
   * Shared database: every statement and transaction in this class runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNewLaunchList;

  /**
   * One converter instance serves both directions, so medias written through fromCountryLangList
   * are read back through toCountryLangList of the same class.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNewLaunchList;

  public DaoNewLaunchList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewLaunchList = new EntityInsertionAdapter<NewLaunchList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NewLaunchList`(`_id`,`name`,`launchType`,`description`,`url`,`eventDate`,`startDate`,`endDate`,`medias`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Positions 1 to 9 follow the column order in createQuery. Each nullable getter binds NULL
      // rather than a string, so a launch with no description, for example, stores NULL at
      // position 4 and reads back as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, NewLaunchList value) {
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
        if (value.getLaunchType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLaunchType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventDate());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndDate());
        }
        // The media list is flattened to one text value; when the converter returns null, the
        // column gets NULL.
        final String _tmp;
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
    // Deletion matches on _id alone, so only the id of the passed object matters; its other fields
    // are not bound.
    this.__deletionAdapterOfNewLaunchList = new EntityDeletionOrUpdateAdapter<NewLaunchList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `NewLaunchList` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewLaunchList value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insertAll(List<NewLaunchList> newLaunchList) {
    // The whole list is written in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewLaunchList.insert(newLaunchList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(NewLaunchList newLaunchList) {
    // Uses the same adapter as insertAll, so a row that conflicts on a key is replaced rather than
    // rejected.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewLaunchList.insert(newLaunchList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NewLaunchList newLaunchList) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object; when no row has a matching _id, nothing is
      // deleted and no error is raised.
      __deletionAdapterOfNewLaunchList.handle(newLaunchList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewLaunchList> getAll(String launchType) {
    // Filters on launchType equality. With a null argument NULL is bound, and launchType = NULL is
    // never true in SQL, so the list comes back empty.
    final String _sql = "SELECT * FROM newlaunchlist where launchType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (launchType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, launchType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // the table lacks one of them.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLaunchType = _cursor.getColumnIndexOrThrow("launchType");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfEventDate = _cursor.getColumnIndexOrThrow("eventDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      // Sized from the row count so the list does not regrow; an empty table yields an empty list,
      // never null.
      final List<NewLaunchList> _result = new ArrayList<NewLaunchList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewLaunchList _item;
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLaunchType;
        _tmpLaunchType = _cursor.getString(_cursorIndexOfLaunchType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpEventDate;
        _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        // Reverses the conversion done in bind, rebuilding the ArrayList of ModelMedia from the
        // stored text.
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        _item = new NewLaunchList(_tmp__id,_tmpName,_tmpLaunchType,_tmpDescription,_tmpUrl,_tmpEventDate,_tmpStartDate,_tmpEndDate,_tmpMedias);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the acquired query both sit in finally, so neither leaks
      // when a getString call or the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewLaunchList getNewLaunch(String id) {
    // Looks up one launch by _id. moveToFirst reads at most the first matching row, and when none
    // matches, including for a null id, the result is null.
    final String _sql = "SELECT * FROM newlaunchlist where _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfLaunchType = _cursor.getColumnIndexOrThrow("launchType");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfEventDate = _cursor.getColumnIndexOrThrow("eventDate");
      final int _cursorIndexOfStartDate = _cursor.getColumnIndexOrThrow("startDate");
      final int _cursorIndexOfEndDate = _cursor.getColumnIndexOrThrow("endDate");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final NewLaunchList _result;
      if(_cursor.moveToFirst()) {
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLaunchType;
        _tmpLaunchType = _cursor.getString(_cursorIndexOfLaunchType);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpEventDate;
        _tmpEventDate = _cursor.getString(_cursorIndexOfEventDate);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        _result = new NewLaunchList(_tmp__id,_tmpName,_tmpLaunchType,_tmpDescription,_tmpUrl,_tmpEventDate,_tmpStartDate,_tmpEndDate,_tmpMedias);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
