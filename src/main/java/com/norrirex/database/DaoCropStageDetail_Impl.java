/*
 * Saves, deletes and loads StageDetailList rows in the `StageDetailList` SQLite table through
 * Room. Each entity is flattened into 18 columns. Plain fields are stored directly, the medias and
 * products lists become strings through DataConverter, and the nested CropStageId (with its CropId
 * and StageId), PestId and Photo objects become prefixed columns. Each write wraps one adapter
 * call in its own transaction. getAll reverses the flattening and rebuilds a nested object only
 * when at least one of its columns is non-null.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.CropId;
import com.norrirex.models.ModelCropStageDetail;

import java.util.ArrayList;
import java.util.List;

public class DaoCropStageDetail_Impl implements DaoCropStageDetail {
  /**
   * Shared by all three adapters and by getAll; it also opens and closes the transaction around
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll: with OR REPLACE, a row that conflicts with an existing one replaces it
   * instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStageDetailList;

  /**
   * Used only by insert: with OR ABORT, a conflicting row makes the insert throw instead of
   * overwriting.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStageDetailList_1;

  /**
   * Matches rows by the `id` column alone, so only the entity's id matters when deleting.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStageDetailList;

  /**
   * One converter instance serves both directions: list-to-string when binding and string-to-list
   * when reading in getAll.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public DaoCropStageDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStageDetailList = new EntityInsertionAdapter<ModelCropStageDetail.StageDetailList>(__db) {
      @Override
      public String createQuery() {
        // The 18 placeholders are filled by position, so the column order here must match the bind
        // indexes 1 to 18 below.
        return "INSERT OR REPLACE INTO `StageDetailList`(`id`,`description`,`medias`,`products`,`cropStageIdid`,`cropStageIdfromDay`,`cropStageIdtoDay`,`cropStageIddescription`,`cropStageIdcropId_id`,`cropStageIdcropIdname`,`cropStageIdcropIdpublished`,`cropStageIdstageIdid`,`cropStageIdstageIdname`,`pestIdid`,`pestIdname`,`photomediaURL`,`photothumbURL`,`photomediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCropStageDetail.StageDetailList value) {
        // Every nullable string is null-checked because Android's bindString rejects null with an
        // IllegalArgumentException; a missing value is written as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final String _tmp;
        // The medias list is serialized through fromCountryLangList, and a null result from the
        // converter is stored as NULL in column 3.
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromProductList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // When the whole CropStageId is missing, all nine of its columns (5 to 13) are bound NULL;
        // getAll checks for exactly that to return a null CropStageId.
        final ModelCropStageDetail.CropStageId _tmpCropStageId = value.getCropStageId();
        if (_tmpCropStageId != null) {
          if (_tmpCropStageId.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCropStageId.getId());
          }
          // fromDay and toDay are bound with no null check. A present CropStageId therefore always
          // leaves columns 6 and 7 non-null, so getAll rebuilds it even if every other field is
          // null.
          stmt.bindLong(6, _tmpCropStageId.getFromDay());
          stmt.bindLong(7, _tmpCropStageId.getToDay());
          if (_tmpCropStageId.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCropStageId.getDescription());
          }
          final CropId _tmpCropId = _tmpCropStageId.getCropId();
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
            final int _tmp_2;
            // The boolean is stored as 1 or 0; getAll turns any non-zero value back into true.
            _tmp_2 = _tmpCropId.getPublished() ? 1 : 0;
            stmt.bindLong(11, _tmp_2);
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final ModelCropStageDetail.StageId _tmpStageId = _tmpCropStageId.getStageId();
          if (_tmpStageId != null) {
            if (_tmpStageId.getId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpStageId.getId());
            }
            if (_tmpStageId.getName() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpStageId.getName());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // PestId uses columns 14 and 15 and follows the same rule: both are NULL when the object
        // is absent.
        final ModelCropStageDetail.PestId _tmpPestId = value.getPestId();
        if (_tmpPestId != null) {
          if (_tmpPestId.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPestId.getId());
          }
          if (_tmpPestId.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPestId.getName());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Photo uses columns 16 to 18; all three are NULL when it is absent, which getAll reads
        // back as a null Photo.
        final ModelCropStageDetail.Photo _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getMediaURL() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPhoto.getMediaURL());
          }
          if (_tmpPhoto.getThumbURL() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPhoto.getThumbURL());
          }
          if (_tmpPhoto.getMediaType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPhoto.getMediaType());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Binds exactly like the adapter above and differs only in the conflict clause, so any change
    // to one bind method must be copied to the other or the two write paths will store different
    // data.
    this.__insertionAdapterOfStageDetailList_1 = new EntityInsertionAdapter<ModelCropStageDetail.StageDetailList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StageDetailList`(`id`,`description`,`medias`,`products`,`cropStageIdid`,`cropStageIdfromDay`,`cropStageIdtoDay`,`cropStageIddescription`,`cropStageIdcropId_id`,`cropStageIdcropIdname`,`cropStageIdcropIdpublished`,`cropStageIdstageIdid`,`cropStageIdstageIdname`,`pestIdid`,`pestIdname`,`photomediaURL`,`photothumbURL`,`photomediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCropStageDetail.StageDetailList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final String _tmp;
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __dataConverter.fromProductList(value.getProducts());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final ModelCropStageDetail.CropStageId _tmpCropStageId = value.getCropStageId();
        if (_tmpCropStageId != null) {
          if (_tmpCropStageId.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpCropStageId.getId());
          }
          stmt.bindLong(6, _tmpCropStageId.getFromDay());
          stmt.bindLong(7, _tmpCropStageId.getToDay());
          if (_tmpCropStageId.getDescription() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCropStageId.getDescription());
          }
          final CropId _tmpCropId = _tmpCropStageId.getCropId();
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
            final int _tmp_2;
            _tmp_2 = _tmpCropId.getPublished() ? 1 : 0;
            stmt.bindLong(11, _tmp_2);
          } else {
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
          final ModelCropStageDetail.StageId _tmpStageId = _tmpCropStageId.getStageId();
          if (_tmpStageId != null) {
            if (_tmpStageId.getId() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpStageId.getId());
            }
            if (_tmpStageId.getName() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpStageId.getName());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final ModelCropStageDetail.PestId _tmpPestId = value.getPestId();
        if (_tmpPestId != null) {
          if (_tmpPestId.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPestId.getId());
          }
          if (_tmpPestId.getName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPestId.getName());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final ModelCropStageDetail.Photo _tmpPhoto = value.getPhoto();
        if (_tmpPhoto != null) {
          if (_tmpPhoto.getMediaURL() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPhoto.getMediaURL());
          }
          if (_tmpPhoto.getThumbURL() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPhoto.getThumbURL());
          }
          if (_tmpPhoto.getMediaType() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPhoto.getMediaType());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes
    // nothing.
    this.__deletionAdapterOfStageDetailList = new EntityDeletionOrUpdateAdapter<ModelCropStageDetail.StageDetailList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StageDetailList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelCropStageDetail.StageDetailList value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<ModelCropStageDetail.StageDetailList> list) {
    // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row inserted so far.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStageDetailList.insert(list);
      // Must come after the insert call: only a call that returns normally reaches it, so an
      // exception leaves the transaction unmarked and the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ModelCropStageDetail.StageDetailList stage) {
    __db.beginTransaction();
    try {
      // Under OR ABORT a constraint conflict throws out of this call, and the finally block then
      // ends the transaction without committing.
      __insertionAdapterOfStageDetailList_1.insert(stage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ModelCropStageDetail.StageDetailList stage) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id and runs the DELETE; the count of deleted rows it reports is
      // discarded.
      __deletionAdapterOfStageDetailList.handle(stage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ModelCropStageDetail.StageDetailList> getAll(String cropStageIdId) {
    // Filters on the flattened cropStageIdid column. A null argument binds NULL, which matches no
    // row, so the returned list is empty.
    final String _sql = "SELECT * FROM stagedetaillist where cropStageIdid=?";
    // acquire takes a query object from a shared pool sized for one argument; it must be handed
    // back with release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cropStageIdId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cropStageIdId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these 18 columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfProducts = _cursor.getColumnIndexOrThrow("products");
      final int _cursorIndexOfCropStageIdId = _cursor.getColumnIndexOrThrow("cropStageIdid");
      final int _cursorIndexOfCropStageIdFromDay = _cursor.getColumnIndexOrThrow("cropStageIdfromDay");
      final int _cursorIndexOfCropStageIdToDay = _cursor.getColumnIndexOrThrow("cropStageIdtoDay");
      final int _cursorIndexOfCropStageIdDescription = _cursor.getColumnIndexOrThrow("cropStageIddescription");
      final int _cursorIndexOfCropStageIdCropId_id = _cursor.getColumnIndexOrThrow("cropStageIdcropId_id");
      final int _cursorIndexOfCropStageIdCropIdname = _cursor.getColumnIndexOrThrow("cropStageIdcropIdname");
      final int _cursorIndexOfCropStageIdCropIdpublished = _cursor.getColumnIndexOrThrow("cropStageIdcropIdpublished");
      final int _cursorIndexOfCropStageIdStageIdid = _cursor.getColumnIndexOrThrow("cropStageIdstageIdid");
      final int _cursorIndexOfCropStageIdStageIdname = _cursor.getColumnIndexOrThrow("cropStageIdstageIdname");
      final int _cursorIndexOfPestIdid = _cursor.getColumnIndexOrThrow("pestIdid");
      final int _cursorIndexOfPestIdname = _cursor.getColumnIndexOrThrow("pestIdname");
      final int _cursorIndexOfPhotomediaURL = _cursor.getColumnIndexOrThrow("photomediaURL");
      final int _cursorIndexOfPhotothumbURL = _cursor.getColumnIndexOrThrow("photothumbURL");
      final int _cursorIndexOfPhotomediaType = _cursor.getColumnIndexOrThrow("photomediaType");
      // The list is sized from the row count up front because every row produces exactly one item.
      final List<ModelCropStageDetail.StageDetailList> _result = new ArrayList<ModelCropStageDetail.StageDetailList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelCropStageDetail.StageDetailList _item;
        final ModelCropStageDetail.CropStageId _tmpCropStageId;
        // A CropStageId is rebuilt unless all nine of its columns are NULL. For example, a row
        // written with a CropStageId whose strings were all null still has fromDay and toDay set,
        // so it gets a non-null CropStageId here.
        if (! (_cursor.isNull(_cursorIndexOfCropStageIdId) && _cursor.isNull(_cursorIndexOfCropStageIdFromDay) && _cursor.isNull(_cursorIndexOfCropStageIdToDay) && _cursor.isNull(_cursorIndexOfCropStageIdDescription) && _cursor.isNull(_cursorIndexOfCropStageIdCropId_id) && _cursor.isNull(_cursorIndexOfCropStageIdCropIdname) && _cursor.isNull(_cursorIndexOfCropStageIdCropIdpublished) && _cursor.isNull(_cursorIndexOfCropStageIdStageIdid) && _cursor.isNull(_cursorIndexOfCropStageIdStageIdname))) {
          final CropId _tmpCropId;
          // CropId is left null only when its id, name and published columns are all NULL, which
          // is what the write side stores for a missing CropId.
          if (_cursor.isNull(_cursorIndexOfCropStageIdCropId_id) && _cursor.isNull(_cursorIndexOfCropStageIdCropIdname) && _cursor.isNull(_cursorIndexOfCropStageIdCropIdpublished)) {
            _tmpCropId = null;
          } else {
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOfCropStageIdCropId_id);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfCropStageIdCropIdname);
            final boolean _tmpPublished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCropStageIdCropIdpublished);
            // Any non-zero stored value becomes true, mirroring the 1/0 encoding used when
            // binding.
            _tmpPublished = _tmp_1 != 0;
            _tmpCropId = new CropId(_tmp_id,_tmpName,_tmpPublished);
          }
          final ModelCropStageDetail.StageId _tmpStageId;
          // StageId is rebuilt if either its id or its name is non-null; the other field may then
          // be null.
          if (_cursor.isNull(_cursorIndexOfCropStageIdStageIdid) && _cursor.isNull(_cursorIndexOfCropStageIdStageIdname)) {
            _tmpStageId = null;
          } else {
            _tmpStageId = new ModelCropStageDetail.StageId();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfCropStageIdStageIdid);
            _tmpStageId.setId(_tmpId);
            final String _tmpName_1;
            _tmpName_1 = _cursor.getString(_cursorIndexOfCropStageIdStageIdname);
            _tmpStageId.setName(_tmpName_1);
          }
          _tmpCropStageId = new ModelCropStageDetail.CropStageId();
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfCropStageIdId);
          _tmpCropStageId.setId(_tmpId_1);
          final int _tmpFromDay;
          _tmpFromDay = _cursor.getInt(_cursorIndexOfCropStageIdFromDay);
          _tmpCropStageId.setFromDay(_tmpFromDay);
          final int _tmpToDay;
          _tmpToDay = _cursor.getInt(_cursorIndexOfCropStageIdToDay);
          _tmpCropStageId.setToDay(_tmpToDay);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfCropStageIdDescription);
          _tmpCropStageId.setDescription(_tmpDescription);
          _tmpCropStageId.setCropId(_tmpCropId);
          _tmpCropStageId.setStageId(_tmpStageId);
        } else {
          _tmpCropStageId = null;
        }
        final ModelCropStageDetail.PestId _tmpPestId;
        // PestId is null only when both pest columns are NULL; otherwise both setters run,
        // possibly with a null value.
        if (_cursor.isNull(_cursorIndexOfPestIdid) && _cursor.isNull(_cursorIndexOfPestIdname)) {
          _tmpPestId = null;
        } else {
          _tmpPestId = new ModelCropStageDetail.PestId();
          final String _tmpId_2;
          _tmpId_2 = _cursor.getString(_cursorIndexOfPestIdid);
          _tmpPestId.setId(_tmpId_2);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfPestIdname);
          _tmpPestId.setName(_tmpName_2);
        }
        final ModelCropStageDetail.Photo _tmpPhoto;
        // Photo is dropped only when all three photo columns are NULL, matching how a missing
        // Photo is written.
        if (_cursor.isNull(_cursorIndexOfPhotomediaURL) && _cursor.isNull(_cursorIndexOfPhotothumbURL) && _cursor.isNull(_cursorIndexOfPhotomediaType)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = new ModelCropStageDetail.Photo();
          final String _tmpMediaURL;
          _tmpMediaURL = _cursor.getString(_cursorIndexOfPhotomediaURL);
          _tmpPhoto.setMediaURL(_tmpMediaURL);
          final String _tmpThumbURL;
          _tmpThumbURL = _cursor.getString(_cursorIndexOfPhotothumbURL);
          _tmpPhoto.setThumbURL(_tmpThumbURL);
          final String _tmpMediaType;
          _tmpMediaType = _cursor.getString(_cursorIndexOfPhotomediaType);
          _tmpPhoto.setMediaType(_tmpMediaType);
        }
        _item = new ModelCropStageDetail.StageDetailList();
        final String _tmpId_3;
        _tmpId_3 = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId_3);
        final String _tmpDescription_1;
        _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMedias);
        // The stored string, possibly null, goes straight to the converter, which rebuilds the
        // medias list written by fromCountryLangList.
        _item.setMedias(__dataConverter.toCountryLangList(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfProducts);
        _item.setProducts(__dataConverter.toProductList(_tmp_3));
        _item.setCropStageId(_tmpCropStageId);
        _item.setPestId(_tmpPestId);
        _item.setPhoto(_tmpPhoto);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws: the cursor is closed first, then the query object is
      // released back to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
