/*
 * Stores and reads Product rows in the product table through a RoomDatabase, mapping each Product
 * to eleven columns and back. Writes go through three statement adapters built once in the
 * constructor: a replace-on-conflict insert used for lists, an abort-on-conflict insert used for
 * single products, and a delete keyed on _id. Each write runs inside its own transaction, so a
 * failure rolls back the whole call. Each of the four read methods runs one SELECT, turns every
 * cursor row into a Product with the same column mapping, and closes the cursor and releases the
 * pooled query in a finally block. The media list crosses into its column as JSON through one
 * shared DataConverter, while the nested category and pest objects are flattened into two columns
 * each.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.norrirex.models.ModelMedia;
import com.norrirex.models.PestId;
import com.norrirex.models.Product;
import com.norrirex.models.ProductCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DaoProduct; the adapters are held as raw EntityInsertionAdapter and
 * EntityDeletionOrUpdateAdapter types, which is why unchecked warnings are suppressed.
 */
@SuppressWarnings("unchecked")
public class DaoProduct_Impl implements DaoProduct {
  /**
   * Database that owns the connection and transactions; every write and query below goes through
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAll; a row that clashes with an existing row on a unique or primary key
   * replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  /**
   * Used only by insert; a key clash aborts the statement and surfaces as an exception from
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductAbort;

  /**
   * Used only by delete; rows are matched by _id alone, so the other fields of the passed Product
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  /**
   * One converter instance is shared by the binders and the readers, so media lists are written
   * and parsed the same way.
   */
  private final DataConverter __dataConverter = new DataConverter();

  /**
   * Builds the three adapters up front; each one binds a Product to its statement's placeholders
   * in the column order its SQL lists.
   */
  public DaoProduct_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n fills the nth listed column, so bind below must keep this order; adding a
        // column means changing both the SQL and bind.
        return "INSERT OR REPLACE INTO `product`(`_id`,`name`,`productURL`,`medias`,`activeIngredients`,`description`,`price`,`cat_id`,`catname`,`pest_id`,`pestname`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Nullable strings are checked first so that a missing value is stored as SQL NULL.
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
        if (value.getProductURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductURL());
        }
        // The media list is stored as JSON text; the converter turns a null list into an empty
        // string, not NULL.
        final String _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getActiveIngredients() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActiveIngredients());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        // Price has no NULL branch and is bound as a double; the readers below take it back with
        // getFloat.
        stmt.bindDouble(7, value.getPrice());
        // The category object is flattened into cat_id and catname; a null category writes NULL to
        // both, which the readers turn back into a null category.
        final ProductCategory _tmpCategoryId = value.getCategoryId();
        if (_tmpCategoryId != null) {
          if (_tmpCategoryId.get_id() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCategoryId.get_id());
          }
          if (_tmpCategoryId.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCategoryId.getName());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The pest object is flattened the same way into pest_id and pestname.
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
    // Binds exactly like the adapter above; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfProductAbort = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `product`(`_id`,`name`,`productURL`,`medias`,`activeIngredients`,`description`,`price`,`cat_id`,`catname`,`pest_id`,`pestname`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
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
        if (value.getProductURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProductURL());
        }
        final String _tmp = __dataConverter.fromCountryLangList(value.getMedias());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getActiveIngredients() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActiveIngredients());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        stmt.bindDouble(7, value.getPrice());
        final ProductCategory _tmpCategoryId = value.getCategoryId();
        if (_tmpCategoryId != null) {
          if (_tmpCategoryId.get_id() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCategoryId.get_id());
          }
          if (_tmpCategoryId.getName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCategoryId.getName());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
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
    // Binds only the _id; a null _id binds NULL, and `_id = NULL` is never true in SQL, so no row
    // is deleted.
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `product` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
  }

  @Override
  public void insertAll(List<Product> product) {
    // All rows go in one transaction, so if any row throws, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(product);
      // This must be the last step in the try block; endTransaction in finally commits only when
      // this line was reached.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(Product product) {
    // Single insert with ABORT: a Product whose key already exists makes the insert throw, and the
    // transaction is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductAbort.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Product product) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE bound to this one product inside the transaction.
      __deletionAdapterOfProduct.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Product> getAll() {
    final String _sql = "SELECT * FROM product";
    // The query has no arguments, so it is acquired from the pool with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Any failure from here on still reaches the finally block, which closes the cursor and
    // releases the statement.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("productURL");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfActiveIngredients = _cursor.getColumnIndexOrThrow("activeIngredients");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("cat_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("catname");
      final int _cursorIndexOfPestId = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("pestname");
      // The list is presized to the cursor's row count, so it does not grow while it is filled.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProductURL;
        _tmpProductURL = _cursor.getString(_cursorIndexOfProductURL);
        final String _tmpMedias;
        _tmpMedias = _cursor.getString(_cursorIndexOfMedias);
        final ArrayList<ModelMedia> _tmpMedias_1;
        // Turns the JSON text back into a media list; a NULL column yields an empty list instead
        // of null.
        _tmpMedias_1 = __dataConverter.toCountryLangList(_tmpMedias);
        final String _tmpActiveIngredients;
        _tmpActiveIngredients = _cursor.getString(_cursorIndexOfActiveIngredients);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final float _tmpPrice;
        // Read as a float, so a price written with bindDouble keeps only float precision.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final ProductCategory _tmpCategoryId;
        // A category is null only when both of its columns are NULL; if either one holds a value,
        // for example cat_id 'c1' with catname NULL, the result is ProductCategory('c1', null).
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpCategoryId = null;
        } else {
          final String _tmp__id;
          _tmp__id = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpCategoryId = new ProductCategory(_tmp__id,_tmpName_1);
        }
        final PestId _tmpPestId;
        // Same rule for the pest: both pest columns must be NULL for a null PestId.
        if (_cursor.isNull(_cursorIndexOfPestId) && _cursor.isNull(_cursorIndexOfName_2)) {
          _tmpPestId = null;
        } else {
          final String _tmp__id_1;
          _tmp__id_1 = _cursor.getString(_cursorIndexOfPestId);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpPestId = new PestId(_tmp__id_1,_tmpName_2);
        }
        // The fourth, ninth, tenth and thirteenth constructor arguments have no column in this
        // table and are always null on read.
        _item = new Product(_tmp_id,_tmpName,_tmpProductURL,null,_tmpMedias_1,_tmpActiveIngredients,_tmpDescription,_tmpPrice,null,null,_tmpCategoryId,_tmpPestId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool; the statement must not
      // be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getProductList(String ID, String PID) {
    // Each filter has the form `? IS NULL OR column = ?`, so a null argument switches that filter
    // off. With ID null and PID 'p7', the query returns every product whose pest_id is 'p7',
    // sorted by name A to Z; with both null, it returns the whole table.
    final String _sql = "SELECT * FROM product where ((? IS NULL OR product.cat_id=?) AND (? IS NULL OR product.pest_id=?)) ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The placeholders are positional, so each argument is bound twice: ID to slots 1 and 2, PID
    // to slots 3 and 4.
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 3;
    if (PID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PID);
    }
    _argIndex = 4;
    if (PID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PID);
    }

    // Rows are mapped exactly as in getAll; the SQL has already applied the filters and sort.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("productURL");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfActiveIngredients = _cursor.getColumnIndexOrThrow("activeIngredients");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("cat_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("catname");
      final int _cursorIndexOfPestId = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("pestname");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProductURL;
        _tmpProductURL = _cursor.getString(_cursorIndexOfProductURL);
        final String _tmpMedias;
        _tmpMedias = _cursor.getString(_cursorIndexOfMedias);
        final ArrayList<ModelMedia> _tmpMedias_1;
        _tmpMedias_1 = __dataConverter.toCountryLangList(_tmpMedias);
        final String _tmpActiveIngredients;
        _tmpActiveIngredients = _cursor.getString(_cursorIndexOfActiveIngredients);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final ProductCategory _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpCategoryId = null;
        } else {
          final String _tmp__id;
          _tmp__id = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpCategoryId = new ProductCategory(_tmp__id,_tmpName_1);
        }
        final PestId _tmpPestId;
        if (_cursor.isNull(_cursorIndexOfPestId) && _cursor.isNull(_cursorIndexOfName_2)) {
          _tmpPestId = null;
        } else {
          final String _tmp__id_1;
          _tmp__id_1 = _cursor.getString(_cursorIndexOfPestId);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpPestId = new PestId(_tmp__id_1,_tmpName_2);
        }
        _item = new Product(_tmp_id,_tmpName,_tmpProductURL,null,_tmpMedias_1,_tmpActiveIngredients,_tmpDescription,_tmpPrice,null,null,_tmpCategoryId,_tmpPestId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getProductListDesc(String ID, String PID) {
    // Same filters and bindings as getProductList; only the sort is reversed, to name Z to A.
    final String _sql = "SELECT * FROM product where ((? IS NULL OR product.cat_id=?) AND (? IS NULL OR product.pest_id=?)) ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 2;
    if (ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ID);
    }
    _argIndex = 3;
    if (PID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PID);
    }
    _argIndex = 4;
    if (PID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, PID);
    }

    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("productURL");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfActiveIngredients = _cursor.getColumnIndexOrThrow("activeIngredients");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("cat_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("catname");
      final int _cursorIndexOfPestId = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("pestname");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProductURL;
        _tmpProductURL = _cursor.getString(_cursorIndexOfProductURL);
        final String _tmpMedias;
        _tmpMedias = _cursor.getString(_cursorIndexOfMedias);
        final ArrayList<ModelMedia> _tmpMedias_1;
        _tmpMedias_1 = __dataConverter.toCountryLangList(_tmpMedias);
        final String _tmpActiveIngredients;
        _tmpActiveIngredients = _cursor.getString(_cursorIndexOfActiveIngredients);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final ProductCategory _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpCategoryId = null;
        } else {
          final String _tmp__id;
          _tmp__id = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpCategoryId = new ProductCategory(_tmp__id,_tmpName_1);
        }
        final PestId _tmpPestId;
        if (_cursor.isNull(_cursorIndexOfPestId) && _cursor.isNull(_cursorIndexOfName_2)) {
          _tmpPestId = null;
        } else {
          final String _tmp__id_1;
          _tmp__id_1 = _cursor.getString(_cursorIndexOfPestId);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpPestId = new PestId(_tmp__id_1,_tmpName_2);
        }
        _item = new Product(_tmp_id,_tmpName,_tmpProductURL,null,_tmpMedias_1,_tmpActiveIngredients,_tmpDescription,_tmpPrice,null,null,_tmpCategoryId,_tmpPestId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Product> getSearchProductList(String s) {
    // The same text is matched against both name and description, and no wildcards are added here,
    // so the caller must supply them. For example, s '%ant%' finds any name or description
    // containing 'ant', while plain 'ant' matches only a whole value of 'ant' (case-insensitive
    // for ASCII in SQLite).
    final String _sql = "SELECT * FROM product where name LIKE ? OR description LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null s binds NULL, and LIKE NULL is never true, so the result is an empty list.
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }
    _argIndex = 2;
    if (s == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, s);
    }

    // Rows are mapped the same way as in getAll and keep the name order from the SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfProductURL = _cursor.getColumnIndexOrThrow("productURL");
      final int _cursorIndexOfMedias = _cursor.getColumnIndexOrThrow("medias");
      final int _cursorIndexOfActiveIngredients = _cursor.getColumnIndexOrThrow("activeIngredients");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCategoryId = _cursor.getColumnIndexOrThrow("cat_id");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("catname");
      final int _cursorIndexOfPestId = _cursor.getColumnIndexOrThrow("pest_id");
      final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("pestname");
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpProductURL;
        _tmpProductURL = _cursor.getString(_cursorIndexOfProductURL);
        final String _tmpMedias;
        _tmpMedias = _cursor.getString(_cursorIndexOfMedias);
        final ArrayList<ModelMedia> _tmpMedias_1;
        _tmpMedias_1 = __dataConverter.toCountryLangList(_tmpMedias);
        final String _tmpActiveIngredients;
        _tmpActiveIngredients = _cursor.getString(_cursorIndexOfActiveIngredients);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final ProductCategory _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfName_1)) {
          _tmpCategoryId = null;
        } else {
          final String _tmp__id;
          _tmp__id = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          _tmpCategoryId = new ProductCategory(_tmp__id,_tmpName_1);
        }
        final PestId _tmpPestId;
        if (_cursor.isNull(_cursorIndexOfPestId) && _cursor.isNull(_cursorIndexOfName_2)) {
          _tmpPestId = null;
        } else {
          final String _tmp__id_1;
          _tmp__id_1 = _cursor.getString(_cursorIndexOfPestId);
          final String _tmpName_2;
          _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
          _tmpPestId = new PestId(_tmp__id_1,_tmpName_2);
        }
        _item = new Product(_tmp_id,_tmpName,_tmpProductURL,null,_tmpMedias_1,_tmpActiveIngredients,_tmpDescription,_tmpPrice,null,null,_tmpCategoryId,_tmpPestId,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
