/*
 * Caches one product's full detail in product_detail and reads it back by id. The constructor
 * builds a single INSERT OR REPLACE adapter whose bind writes fifteen columns: plain strings, a
 * numeric price, a 0/1 flag, four lists flattened to text by DataConverter, and the nested
 * category spread over three cat columns. getProduct runs the reverse mapping on the first
 * matching row, using the same converter instance for each list. Writes run in a transaction;
 * reads free the cursor and the pooled query in finally.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.ModelMedia;
import com.norrirex.models.ModelProductDetail;
import com.norrirex.models.ProductVideos;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed implementation of DaoProductDetail over the product_detail table. The lists go
 * through DataConverter into single text columns; the category is flattened into the cat columns.
 */
public class DaoProductDetail_Impl implements DaoProductDetail {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfItem;

  /**
   * Shared by bind and getProduct, so each list column is written and read through matching
   * converter pairs: fromCountryLangList/toCountryLangList for medias,
   * fromProductVideosList/toProductVideosList for productVideos, and fromStringList/toStringList
   * for availableSizes and cropProtection.
   */
  private final DataConverter __dataConverter = new DataConverter();

  public DaoProductDetail_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused on every insert. Its column list and its bind positions must stay in
    // the same order.
    this.__insertionAdapterOfItem = new EntityInsertionAdapter<ModelProductDetail.Item>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 15 follow the column list.
        return "INSERT OR REPLACE INTO `product_detail`(`id`,`name`,`medias`,`productURL`,`productVideos`,`activeIngredients`,`description`,`price`,`availableSizes`,`cropProtection`,`isAntidoteDisplay`,`antidote`,`catid`,`catname`,`catrecommendation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelProductDetail.Item value) {
        // Nullable strings bind NULL instead of text, so an item with no name stores NULL at
        // position 2 and is read back as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Medias are converted to one text value; a null result from the converter becomes NULL in
        // the column.
        final String _tmp;
        _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getProductURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProductURL());
        }
        final String _tmp_1;
        // Videos go through their own converter pair into column 5.
        _tmp_1 = __dataConverter.fromProductVideosList(value.getProductVideos());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getActiveIngredients() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getActiveIngredients());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // Price is bound as a number with no null check; getProduct reads it back with getInt.
        stmt.bindLong(8, value.getPrice());
        final String _tmp_2;
        // Both availableSizes and cropProtection go through fromStringList, into their own text
        // columns 9 and 10.
        _tmp_2 = __dataConverter.fromStringList(value.getAvailableSizes());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __dataConverter.fromStringList(value.getCropProtection());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final int _tmp_4;
        // The flag is stored as 1 or 0; getProduct treats any nonzero value as true.
        _tmp_4 = value.isAntidoteDisplay() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getAntidote() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAntidote());
        }
        // A null category writes NULL to all three cat columns, which getProduct reads back as
        // a null category.
        final ModelProductDetail.CategoryId _tmpCategoryId = value.getCategoryId();
        // A category object whose id, name and recommendation are all null also writes three
        // NULLs, so getProduct returns it as a null category rather than an empty one.
        if (_tmpCategoryId != null) {
          if (_tmpCategoryId.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCategoryId.getId());
          }
          if (_tmpCategoryId.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCategoryId.getName());
          }
          if (_tmpCategoryId.getRecommendation() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCategoryId.getRecommendation());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
  }

  @Override
  public void insert(ModelProductDetail.Item item) {
    // The insert runs between begin and end; if the adapter throws before
    // setTransactionSuccessful, endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ModelProductDetail.Item getProduct(String id) {
    // A null id binds NULL, which matches no row, so the result is null.
    final String _sql = "SELECT * FROM product_detail where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // All fifteen column indexes are looked up by name first, and getColumnIndexOrThrow throws
      // if the table lacks one. The catid and catname indexes are held as _cursorIndexOfId_1 and
      // _cursorIndexOfName_1, separate from the indexes of the item's own id and name.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("productURL");
      final int _cursorIndexOfProductVideos = _cursor.getColumnIndexOrThrow("productVideos");
      final int _cursorIndexOfActiveIngredients = _cursor.getColumnIndexOrThrow("activeIngredients");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfAvailableSizes = _cursor.getColumnIndexOrThrow("availableSizes");
      final int _cursorIndexOfCropProtection = _cursor.getColumnIndexOrThrow("cropProtection");
      final int _cursorIndexOfIsAntidoteDisplay = _cursor.getColumnIndexOrThrow("isAntidoteDisplay");
      final int _cursorIndexOfAntidote = _cursor.getColumnIndexOrThrow("antidote");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("catid");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("catname");
      final int _cursorIndexOfRecommendation = _cursor.getColumnIndexOrThrow("catrecommendation");
      final ModelProductDetail.Item _result;
      // Only the first row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final ArrayList<ModelMedia> _tmpMedias;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMedias);
        // Each text column that bind filled from a list is passed back through the matching to...
        // converter method.
        _tmpMedias = __dataConverter.toCountryLangList(_tmp);
        final String _tmpProductURL;
        _tmpProductURL = _cursor.getString(_cursorIndexOfProductURL);
        final ArrayList<ProductVideos> _tmpProductVideos;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfProductVideos);
        _tmpProductVideos = __dataConverter.toProductVideosList(_tmp_1);
        final String _tmpActiveIngredients;
        _tmpActiveIngredients = _cursor.getString(_cursorIndexOfActiveIngredients);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final int _tmpPrice;
        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
        final List<String> _tmpAvailableSizes;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAvailableSizes);
        _tmpAvailableSizes = __dataConverter.toStringList(_tmp_2);
        final List<String> _tmpCropProtection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCropProtection);
        _tmpCropProtection = __dataConverter.toStringList(_tmp_3);
        final boolean _tmpIsAntidoteDisplay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAntidoteDisplay);
        _tmpIsAntidoteDisplay = _tmp_4 != 0;
        final String _tmpAntidote;
        _tmpAntidote = _cursor.getString(_cursorIndexOfAntidote);
        final ModelProductDetail.CategoryId _tmpCategoryId;
        // The category is null only when all three cat columns are NULL.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfRecommendation)) {
          _tmpCategoryId = null;
        } else {
          final String _tmpId_1;
          // At least one cat column is non-null here. The others may still be null and are passed
          // to CategoryId as null.
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpRecommendation;
          _tmpRecommendation = _cursor.getString(_cursorIndexOfRecommendation);
          _tmpCategoryId = new ModelProductDetail.CategoryId(_tmpId_1,_tmpName_1,_tmpRecommendation);
        }
        // Thirteen constructor arguments: the twelve scalar and list fields in column order, then
        // the rebuilt category.
        _result = new ModelProductDetail.Item(_tmpId,_tmpName,_tmpMedias,_tmpProductURL,_tmpProductVideos,_tmpActiveIngredients,_tmpDescription,_tmpPrice,_tmpAvailableSizes,_tmpCropProtection,_tmpIsAntidoteDisplay,_tmpAntidote,_tmpCategoryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally, so a throwing converter or column lookup still frees the cursor and
      // the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
