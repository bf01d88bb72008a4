/*
 * Implements the category DAO over productCat with one reusable INSERT OR REPLACE adapter and a
 * plain full-table read. insertAll binds each category's _id and name in a single transaction;
 * getAll walks a cursor and rebuilds each row with the two-argument constructor.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of DaoProductCategory over the productCat table.
 */
public class DaoProductCategory_Impl implements DaoProductCategory {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductCategory;

  public DaoProductCategory_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductCategory = new EntityInsertionAdapter<ProductCategory>(__db) {
      @Override
      public String createQuery() {
        // Used by insertAll. A category fetched again replaces its stored row.
        return "INSERT OR REPLACE INTO `productCat`(`_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductCategory value) {
        // Position 1 is _id and position 2 is name, matching createQuery; a null field binds NULL.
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
      }
    };
  }

  @Override
  public void insertAll(List<ProductCategory> productCategories) {
    // One transaction covers the whole list: a failure on any row rolls back every row from the
    // call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductCategory.insert(productCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ProductCategory> getAll() {
    final String _sql = "SELECT * FROM productCat";
    // The query has no placeholders, so zero arguments are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // An empty table gives an empty list, not null.
      final List<ProductCategory> _result = new ArrayList<ProductCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductCategory _item;
        final String _tmp__id;
        _tmp__id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new ProductCategory(_tmp__id,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both frees sit in finally, so the cursor and the pooled query are released even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
