/*
 * Stores and reads recommendation rows in the `RecommandList` SQLite table through Room. The
 * constructor builds two statement adapters: one turns a RecommandList into bound arguments for an
 * insert-or-replace, the other into a delete keyed on `rowId`. Each write method wraps its adapter
 * call in a database transaction. The two read methods run a SELECT, find column indexes by name
 * and rebuild each row into a RecommandList. The nested CropId and PestId are flattened into
 * prefixed `crop`/`pest` columns on write and put back together on read.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.CropId;
import com.norrirex.models.PestId;
import com.norrirex.models.RecommandList;

import java.util.ArrayList;
import java.util.List;

public class DaoProductRecommand_Impl implements DaoProductRecommand {
  /**
   * Shared by both adapters and both queries, so every read and write here goes through the same
   * database and its transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRecommandList;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecommandList;

  public DaoProductRecommand_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommandList = new EntityInsertionAdapter<RecommandList>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound rowId of 0 into NULL, so an object with rowId 0 asks SQLite
        // for a fresh key if `rowId` is an INTEGER PRIMARY KEY; rowId 5 instead replaces the
        // existing row 5 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `RecommandList`(`rowId`,`pId`,`hectare`,`acre`,`unit`,`expansion`,`crop_id`,`cropname`,`croppublished`,`pest_id`,`pestname`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommandList value) {
        // Parameter positions 1 to 11 follow the column list in the query above, so adding or
        // reordering a column means shifting every index below.
        stmt.bindLong(1, value.getRowId());
        if (value.getPId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPId());
        }
        if (value.getHectare() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHectare());
        }
        if (value.getAcre() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcre());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        final int _tmp;
        // Booleans are stored as integers 1 or 0; the read methods turn them back with `!= 0`.
        _tmp = value.getExpansion() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // A null CropId writes NULL into all three crop columns. A non-null CropId always writes 0
        // or 1 into `croppublished`, so on read it comes back non-null even if its id and name are
        // null.
        final CropId _tmpCropId = value.getCropId();
        if (_tmpCropId != null) {
          if (_tmpCropId.get_id() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCropId.get_id());
          }
          if (_tmpCropId.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCropId.getName());
          }
          final int _tmp_1;
          _tmp_1 = _tmpCropId.getPublished() ? 1 : 0;
          stmt.bindLong(9, _tmp_1);
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // A null PestId leaves both pest columns NULL, which is the exact state the readers map
        // back to a null PestId.
        final PestId _tmpPestId = value.getPestId();
        if (_tmpPestId != null) {
          if (_tmpPestId.get_id() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPestId.get_id());
          }
          if (_tmpPestId.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPestId.getName());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    // Deletion matches only on `rowId`; every other field of the passed object is ignored.
    this.__deletionAdapterOfRecommandList = new EntityDeletionOrUpdateAdapter<RecommandList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RecommandList` WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecommandList value) {
        stmt.bindLong(1, value.getRowId());
      }
    };
  }

  @Override
  public void insertAll(List<RecommandList> commandList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommandList.insert(commandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RecommandList recommandList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommandList.insert(recommandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RecommandList recommandList) {
    __db.beginTransaction();
    try {
      // If no row has the given rowId, nothing is deleted and no error is raised.
      __deletionAdapterOfRecommandList.handle(recommandList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecommandList> getAll() {
    final String _sql = "SELECT * FROM recommandlist";
    // Zero bind arguments. The pooled statement must be released in the finally block so it can be
    // reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once per query rather than per row. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("pId");
      final int _cursorIndexOfHectare = _cursor.getColumnIndexOrThrow("hectare");
      final int _cursorIndexOfAcre = _cursor.getColumnIndexOrThrow("acre");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfExpansion = _cursor.getColumnIndexOrThrow("expansion");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("crop_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("cropname");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("croppublished");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("pestname");
      // Presizing from `getCount` avoids regrowing the list. An empty table gives an empty list,
      // not null.
      final List<RecommandList> _result = new ArrayList<RecommandList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommandList _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPId;
        _tmpPId = _cursor.getString(_cursorIndexOfPId);
        final String _tmpHectare;
        _tmpHectare = _cursor.getString(_cursorIndexOfHectare);
        final String _tmpAcre;
        _tmpAcre = _cursor.getString(_cursorIndexOfAcre);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final boolean _tmpExpansion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpansion);
        _tmpExpansion = _tmp != 0;
        final CropId _tmpCropId;
        // CropId is null only when all three crop columns are NULL. For example, `crop_id` NULL
        // with `cropname` "Rice" still builds a CropId with a null id.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPublished))) {
          final String _tmp_id;
          _tmp_id = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpPublished;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_1 != 0;
          _tmpCropId = new CropId(_tmp_id,_tmpName,_tmpPublished);
        }  else  {
          _tmpCropId = null;
        }
        final PestId _tmpPestId;
        // PestId follows the same rule over its two columns: it is null only if both `pest_id` and
        // `pestname` are NULL.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
          final String _tmp_id_1;
          _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpPestId = new PestId(_tmp_id_1,_tmpName_1);
        }  else  {
          _tmpPestId = null;
        }
        // The constructor takes crop and pest before hectare, acre and unit, which is not the
        // column order, so the arguments must be kept in this sequence.
        _item = new RecommandList(_tmpRowId,_tmpPId,_tmpCropId,_tmpPestId,_tmpHectare,_tmpAcre,_tmpUnit,_tmpExpansion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is never left open and the statement always
      // returns to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecommandList> getRecommandList(String pid) {
    final String _sql = "SELECT * FROM recommandlist where pId=?";
    // One bind slot, for the `pId` placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pid binds SQL NULL. Because `pId = NULL` is never true in SQL, this returns an empty
    // list rather than rows with a null `pId`.
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRowId = _cursor.getColumnIndexOrThrow("rowId");
      final int _cursorIndexOfPId = _cursor.getColumnIndexOrThrow("pId");
      final int _cursorIndexOfHectare = _cursor.getColumnIndexOrThrow("hectare");
      final int _cursorIndexOfAcre = _cursor.getColumnIndexOrThrow("acre");
      final int _cursorIndexOfUnit = _cursor.getColumnIndexOrThrow("unit");
      final int _cursorIndexOfExpansion = _cursor.getColumnIndexOrThrow("expansion");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("crop_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("cropname");
      final int _cursorIndexOfPublished = _cursor.getColumnIndexOrThrow("croppublished");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("pestname");
      // Row mapping from here on matches `getAll`. Any change to the columns or the null rules
      // must be made in both methods.
      final List<RecommandList> _result = new ArrayList<RecommandList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecommandList _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPId;
        _tmpPId = _cursor.getString(_cursorIndexOfPId);
        final String _tmpHectare;
        _tmpHectare = _cursor.getString(_cursorIndexOfHectare);
        final String _tmpAcre;
        _tmpAcre = _cursor.getString(_cursorIndexOfAcre);
        final String _tmpUnit;
        _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
        final boolean _tmpExpansion;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpansion);
        _tmpExpansion = _tmp != 0;
        final CropId _tmpCropId;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPublished))) {
          final String _tmp_id;
          _tmp_id = _cursor.getString(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpPublished;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPublished);
          _tmpPublished = _tmp_1 != 0;
          _tmpCropId = new CropId(_tmp_id,_tmpName,_tmpPublished);
        }  else  {
          _tmpCropId = null;
        }
        final PestId _tmpPestId;
        // As in `getAll`, a row with either pest column set yields a PestId, possibly with one
        // null field.
        if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1))) {
          final String _tmp_id_1;
          _tmp_id_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpPestId = new PestId(_tmp_id_1,_tmpName_1);
        }  else  {
          _tmpPestId = null;
        }
        _item = new RecommandList(_tmpRowId,_tmpPId,_tmpCropId,_tmpPestId,_tmpHectare,_tmpAcre,_tmpUnit,_tmpExpansion);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement frees both resources regardless
      // of how the loop ended.
      _cursor.close();
      _statement.release();
    }
  }
}
