/*
 * Persists StageList records in the StageList table of a Room database and reads them back by
 * crop. Each record is flattened into eleven columns: its own fields, plus its media list turned
 * into one string by the shared DataConverter. The nested StageId is spread over stageid/stagename
 * and the nested CropId over crop_id/cropname/croppublished. Writes go through three statement
 * adapters built once in the constructor, each run inside its own transaction. getAll rebuilds the
 * objects and recreates a nested object only when at least one of its columns is not NULL.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.CropId;
import com.norrirex.models.ModelCropStage.StageId;
import com.norrirex.models.ModelCropStage.StageList;
import com.norrirex.models.ModelMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DaoCropStageList; every method works through the one database handle passed to the
 * constructor.
 */
public class DaoCropStageList_Impl implements DaoCropStageList {
  private final RoomDatabase __db;

  /**
   * Backs insertAll: with OR REPLACE, a row whose key already exists is overwritten instead of
   * failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStageList;

  /**
   * One converter instance serves all three adapters and getAll, so the string written for medias
   * and the list read back go through the same pair of conversions.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Backs insert: same column list and binding as the replace adapter, but OR ABORT makes a key
   * conflict throw, and the surrounding transaction then rolls back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStageList_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStageList;

  public DaoCropStageList_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStageList = new EntityInsertionAdapter<StageList>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders are bound by position in bind below, so the column order here
        // and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `StageList`(`id`,`fromDay`,`toDay`,`unit`,`description`,`medias`,`stageid`,`stagename`,`crop_id`,`cropname`,`croppublished`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StageList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getFromDay());
        stmt.bindLong(3, value.getToDay());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp;
        // medias is stored as one text column; a null result from the converter is written as SQL
        // NULL.
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // A missing StageId writes NULL into both of its columns. A StageId whose id and name are
        // both null writes the same two NULLs, so getAll returns either case as a null StageId.
        final StageId _tmpStageId = value.getStageId();
        if (_tmpStageId != null) {
          if (_tmpStageId.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpStageId.getId());
          }
          if (_tmpStageId.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpStageId.getName());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final CropId _tmpCropId = value.getCropId();
        if (_tmpCropId != null) {
          if (_tmpCropId.get_id() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCropId.get_id());
          }
          if (_tmpCropId.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCropId.getName());
          }
          final int _tmp_1;
          // The boolean is stored as 1 or 0, so this column is never NULL when a CropId is
          // present. A CropId with null id and name and published false is written as NULL, NULL,
          // 0 and is still read back as a CropId.
          _tmp_1 = _tmpCropId.getPublished() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Only used by insert; its bind body mirrors the REPLACE adapter position for position, so
    // edits to one must be copied to the other.
    this.__insertionAdapterOfStageList_1 = new EntityInsertionAdapter<StageList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StageList`(`id`,`fromDay`,`toDay`,`unit`,`description`,`medias`,`stageid`,`stagename`,`crop_id`,`cropname`,`croppublished`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StageList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getFromDay());
        stmt.bindLong(3, value.getToDay());
        if (value.getUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUnit());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp;
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final StageId _tmpStageId = value.getStageId();
        if (_tmpStageId != null) {
          if (_tmpStageId.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpStageId.getId());
          }
          if (_tmpStageId.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpStageId.getName());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final CropId _tmpCropId = value.getCropId();
        if (_tmpCropId != null) {
          if (_tmpCropId.get_id() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCropId.get_id());
          }
          if (_tmpCropId.getName() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpCropId.getName());
          }
          final int _tmp_1;
          _tmp_1 = _tmpCropId.getPublished() ? 1 : 0;
          stmt.bindLong(11, _tmp_1);
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfStageList = new EntityDeletionOrUpdateAdapter<StageList>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone. A value with a null id binds NULL, and since id = NULL is
        // never true in SQL, nothing is deleted.
        return "DELETE FROM `StageList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StageList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<StageList> stageLists) {
    // The success mark is set only after every row is written. An exception part way through the
    // list leaves endTransaction to roll back all rows of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStageList.insert(stageLists);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(StageList stageList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStageList_1.insert(stageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StageList stageList) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed; that count is discarded, so deleting a row that
      // is not there passes silently.
      __deletionAdapterOfStageList.handle(stageList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StageList> getAll(String id) {
    // A null id binds NULL, and crop_id = NULL matches no rows, so getAll(null) returns an empty
    // list rather than rows without a crop.
    final String _sql = "SELECT * FROM stagelist where crop_id=?";
    // The statement comes from a pool sized for one argument and goes back to it in the finally
    // block; it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the order produced by SELECT * does not matter, but a
      // renamed or dropped column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDay = _cursor.getColumnIndexOrThrow("fromDay");
      final int _cursorIndexOfToDay = _cursor.getColumnIndexOrThrow("toDay");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfStageId = _cursor.getColumnIndexOrThrow("stageid");
      final int _cursorIndexOfStageName = _cursor.getColumnIndexOrThrow("stagename");
      final int _cursorIndexOfCropId = _cursor.getColumnIndexOrThrow("crop_id");
      final int _cursorIndexOfCropName = _cursor.getColumnIndexOrThrow("cropname");
      final int _cursorIndexOfCropPublished = _cursor.getColumnIndexOrThrow("croppublished");
      // Presized to the row count; with no matching rows the loop never runs and an empty list is
      // returned.
      final List<StageList> _result = new ArrayList<StageList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StageList _item;
        final StageId _tmpStageId;
        // A StageId is built when either of its columns holds a value; only both NULL gives null.
        // Example: stageid NULL with stagename 'Sowing' gives a StageId with a null id and name
        // 'Sowing'.
        if (!(_cursor.isNull(_cursorIndexOfStageId) && _cursor.isNull(_cursorIndexOfStageName))) {
          _tmpStageId = new StageId();
          _tmpStageId.setId(_cursor.getString(_cursorIndexOfStageId));
          _tmpStageId.setName(_cursor.getString(_cursorIndexOfStageName));
        }  else  {
          _tmpStageId = null;
        }
        final CropId _tmpCropId;
        // Same rule over three columns: any non-NULL value among crop_id, cropname and
        // croppublished yields a CropId. croppublished maps to true for any non-zero value and to
        // false for 0.
        if (!(_cursor.isNull(_cursorIndexOfCropId) && _cursor.isNull(_cursorIndexOfCropName) && _cursor.isNull(_cursorIndexOfCropPublished))) {
          final String _tmp_id;
          _tmp_id = _cursor.getString(_cursorIndexOfCropId);
          final String _tmp_name;
          _tmp_name = _cursor.getString(_cursorIndexOfCropName);
          final boolean _tmp_published;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfCropPublished);
          _tmp_published = _tmp_2 != 0;
          _tmpCropId = new CropId(_tmp_id,_tmp_name,_tmp_published);
        }  else  {
          _tmpCropId = null;
        }
        _item = new StageList();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFromDay;
        _tmpFromDay = _cursor.getInt(_cursorIndexOfFromDay);
        _item.setFromDay(_tmpFromDay);
        final int _tmpToDay;
        _tmpToDay = _cursor.getInt(_cursorIndexOfToDay);
        _item.setToDay(_tmpToDay);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        _item.setUnit(_tmpUnit);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        final ArrayList<ModelMedia> _tmpMedias;
        // Turns the stored text back into the media list with the same converter used when
        // writing.
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        _item.setMedias(_tmpMedias);
        _item.setStageId(_tmpStageId);
        _item.setCropId(_tmpCropId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws, for
      // example on a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
