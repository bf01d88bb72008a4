/*
 * Sets up the app's Room database: it creates, drops and checks ten tables, opens the SQLite
 * helper, and hands out one DAO per entity group. Room calls createOpenHelper. Its RoomOpenHelper
 * delegate builds the schema on a new database, checks the schema after migrations through
 * validateMigration, and on each open stores the database and starts invalidation tracking.
 * createInvalidationTracker lists the same ten tables, so a write to any of them reaches
 * observers. Each DAO accessor builds its implementation once and passes it this instance, so all
 * DAOs share one open database and one tracker.
 */
package com.norrirex.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete AppDatabase. The schema here must stay in step across three places: the CREATE
 * statements, the expected TableInfo built in validateMigration, and the table names given to the
 * invalidation tracker. Changing a column in only one of them makes opening the database fail or
 * leaves changes unseen.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its accessor. It is volatile so the
   * check outside the lock sees a fully built instance once another thread has published it.
   */
  private volatile DaoKcList _daoKcList;

  private volatile DaoProduct _daoProduct;

  private volatile DaoProductCategory _daoProductCategory;

  private volatile DaoProductPest _daoProductPest;

  private volatile DaoProductDetail _daoProductDetail;

  private volatile DaoCropList _daoCropList;

  private volatile DaoCropStageList _daoCropStageList;

  private volatile DaoCropStageDetail _daoCropStageDetail;

  private volatile DaoProductRecommand _daoProductRecommand;

  private volatile DaoNewLaunchList _daoNewLaunchList;

  /**
   * Wraps the schema logic in a RoomOpenHelper and asks the configured factory for the real SQLite
   * helper. The identity string passed after the delegate must equal the one written into
   * room_master_table in createAllTables; RoomOpenHelper compares the stored value with it on open
   * and rejects a database whose schema identity differs.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate is the schema version. RoomOpenHelper uses it to decide whether
    // the configured migrations must run when an older database file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs only for a database with no schema yet, and again after dropAllTables on a
      // destructive migration. IF NOT EXISTS keeps a repeat run from failing on tables that are
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns declared NOT NULL here must be marked notNull (true) in validateMigration, and
        // nullable ones false. Otherwise a migrated database that exactly matches these statements
        // would still fail the check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kc_center` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `kcType` TEXT NOT NULL, `url` TEXT NOT NULL, `medias` TEXT, `mediaURL` TEXT, `description` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // Here price is REAL, while product_detail stores its price as INTEGER. The matching
        // column entries in validateMigration use the same affinities.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product` (`_id` TEXT NOT NULL, `name` TEXT, `productURL` TEXT, `medias` TEXT, `activeIngredients` TEXT, `description` TEXT, `price` REAL NOT NULL, `cat_id` TEXT, `catname` TEXT, `pest_id` TEXT, `pestname` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productCat` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PestList` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `crop_list` (`_id` TEXT NOT NULL, `name` TEXT, `iconURL` TEXT, `medias` TEXT, `description` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_detail` (`id` TEXT NOT NULL, `name` TEXT, `medias` TEXT, `productURL` TEXT, `productVideos` TEXT, `activeIngredients` TEXT, `description` TEXT, `price` INTEGER NOT NULL, `availableSizes` TEXT, `cropProtection` TEXT, `isAntidoteDisplay` INTEGER NOT NULL, `antidote` TEXT, `catid` TEXT, `catname` TEXT, `catrecommendation` TEXT, PRIMARY KEY(`id`))");
        // rowId is the only generated key in the schema; every other table keys on a TEXT id
        // supplied with the row. Inserting a row twice with the same TEXT id therefore meets the
        // primary-key constraint, while here each insert gets a new rowId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecommandList` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pId` TEXT NOT NULL, `hectare` TEXT NOT NULL, `acre` TEXT NOT NULL, `unit` TEXT NOT NULL, `expansion` INTEGER NOT NULL, `crop_id` TEXT, `cropname` TEXT, `croppublished` INTEGER, `pest_id` TEXT NOT NULL, `pestname` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StageList` (`id` TEXT NOT NULL, `fromDay` INTEGER NOT NULL, `toDay` INTEGER NOT NULL, `unit` TEXT, `description` TEXT, `medias` TEXT, `stageid` TEXT, `stagename` TEXT, `crop_id` TEXT, `cropname` TEXT, `croppublished` INTEGER, PRIMARY KEY(`id`))");
        // Nested values are stored as flattened, prefixed columns, for example
        // cropStageIdcropIdname. All of them are nullable, so a row with no crop stage or pest
        // leaves them empty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StageDetailList` (`id` TEXT NOT NULL, `description` TEXT, `medias` TEXT, `products` TEXT, `cropStageIdid` TEXT, `cropStageIdfromDay` INTEGER, `cropStageIdtoDay` INTEGER, `cropStageIddescription` TEXT, `cropStageIdcropId_id` TEXT, `cropStageIdcropIdname` TEXT, `cropStageIdcropIdpublished` INTEGER, `cropStageIdstageIdid` TEXT, `cropStageIdstageIdname` TEXT, `pestIdid` TEXT, `pestIdname` TEXT, `photomediaURL` TEXT, `photothumbURL` TEXT, `photomediaType` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewLaunchList` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL, `launchType` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, `eventDate` TEXT, `startDate` TEXT, `endDate` TEXT, `medias` TEXT NOT NULL, PRIMARY KEY(`_id`))");
        // room_master_table holds the schema identity string that RoomOpenHelper checks on later
        // opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single identity row instead of failing when it already
        // exists, as it does when tables are rebuilt after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5506c09472124e6e4840e7e26380ea8b\")");
      }

      // Removes every entity table for a destructive rebuild. room_master_table is not dropped;
      // the INSERT OR REPLACE in createAllTables rewrites its identity row when the tables are
      // created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `kc_center`");
        _db.execSQL("DROP TABLE IF EXISTS `product`");
        _db.execSQL("DROP TABLE IF EXISTS `productCat`");
        _db.execSQL("DROP TABLE IF EXISTS `PestList`");
        _db.execSQL("DROP TABLE IF EXISTS `crop_list`");
        _db.execSQL("DROP TABLE IF EXISTS `product_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `RecommandList`");
        _db.execSQL("DROP TABLE IF EXISTS `StageList`");
        _db.execSQL("DROP TABLE IF EXISTS `StageDetailList`");
        _db.execSQL("DROP TABLE IF EXISTS `NewLaunchList`");
      }

      // RoomOpenHelper calls this after createAllTables, so the registered callbacks see the
      // finished schema. A null callback list means none were registered, and nothing more
      // happens.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, so RoomDatabase calls made from the callbacks below
        // already have an open database to use.
        mDatabase = _db;
        // Prepares change tracking on this connection before any callback can run a query or a
        // write, so that writes made during onOpen are also noticed by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks each table against the schema this code expects after migrations have run. For each
      // table it builds a TableInfo from column name, type, not-null flag and primary-key
      // position, reads the live one from the database with TableInfo.read, and compares the two.
      // The first mismatch throws IllegalStateException with both descriptions, which stops the
      // database from opening.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the column count, eight for kc_center.
        final HashMap<String, TableInfo.Column> _columnsKcList = new HashMap<String, TableInfo.Column>(8);
        // The last argument is the column's position in the primary key, 1-based. 1 marks the
        // single key column and 0 means the column is not in the key.
        _columnsKcList.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsKcList.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsKcList.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0));
        _columnsKcList.put("kcType", new TableInfo.Column("kcType", "TEXT", true, 0));
        _columnsKcList.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsKcList.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsKcList.put("mediaURL", new TableInfo.Column("mediaURL", "TEXT", false, 0));
        _columnsKcList.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        // No foreign keys or indices are declared for any table, so empty sets are expected and a
        // migration that added one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKcList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKcList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKcList = new TableInfo("kc_center", _columnsKcList, _foreignKeysKcList, _indicesKcList);
        // Reads the table's current layout from the open database so that it reflects whatever the
        // migrations actually produced.
        final TableInfo _existingKcList = TableInfo.read(_db, "kc_center");
        // Any difference, such as a missing column, a changed type or a flipped not-null flag,
        // counts as a failed migration.
        if (! _infoKcList.equals(_existingKcList)) {
          throw new IllegalStateException("Migration didn't properly handle kc_center(com.norrirex.models.KcList).\n"
                  + " Expected:\n" + _infoKcList + "\n"
                  + " Found:\n" + _existingKcList);
        }
        // The product table has eleven columns. Only _id and price are not null, which matches its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(11);
        _columnsProduct.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsProduct.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProduct.put("productURL", new TableInfo.Column("productURL", "TEXT", false, 0));
        _columnsProduct.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsProduct.put("activeIngredients", new TableInfo.Column("activeIngredients", "TEXT", false, 0));
        _columnsProduct.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        // REAL here against INTEGER for product_detail's price. Changing either type requires
        // changing both the CREATE statement and this entry.
        _columnsProduct.put("price", new TableInfo.Column("price", "REAL", true, 0));
        _columnsProduct.put("cat_id", new TableInfo.Column("cat_id", "TEXT", false, 0));
        _columnsProduct.put("catname", new TableInfo.Column("catname", "TEXT", false, 0));
        _columnsProduct.put("pest_id", new TableInfo.Column("pest_id", "TEXT", false, 0));
        _columnsProduct.put("pestname", new TableInfo.Column("pestname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "product");
        if (! _infoProduct.equals(_existingProduct)) {
          throw new IllegalStateException("Migration didn't properly handle product(com.norrirex.models.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // The productCat and PestList tables have the same two-column shape, a TEXT key and a
        // required name, and are checked the same way.
        final HashMap<String, TableInfo.Column> _columnsProductCat = new HashMap<String, TableInfo.Column>(2);
        _columnsProductCat.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsProductCat.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCat = new TableInfo("productCat", _columnsProductCat, _foreignKeysProductCat, _indicesProductCat);
        final TableInfo _existingProductCat = TableInfo.read(_db, "productCat");
        if (! _infoProductCat.equals(_existingProductCat)) {
          throw new IllegalStateException("Migration didn't properly handle productCat(com.norrirex.models.ProductCategory).\n"
                  + " Expected:\n" + _infoProductCat + "\n"
                  + " Found:\n" + _existingProductCat);
        }
        final HashMap<String, TableInfo.Column> _columnsPestList = new HashMap<String, TableInfo.Column>(2);
        _columnsPestList.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsPestList.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPestList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPestList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPestList = new TableInfo("PestList", _columnsPestList, _foreignKeysPestList, _indicesPestList);
        final TableInfo _existingPestList = TableInfo.read(_db, "PestList");
        if (! _infoPestList.equals(_existingPestList)) {
          throw new IllegalStateException("Migration didn't properly handle PestList(com.norrirex.models.PestList).\n"
                  + " Expected:\n" + _infoPestList + "\n"
                  + " Found:\n" + _existingPestList);
        }
        // In crop_list every column except the key is nullable, so this entry passes false for
        // each of them.
        final HashMap<String, TableInfo.Column> _columnsCropList = new HashMap<String, TableInfo.Column>(5);
        _columnsCropList.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsCropList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCropList.put("iconURL", new TableInfo.Column("iconURL", "TEXT", false, 0));
        _columnsCropList.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsCropList.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCropList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCropList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCropList = new TableInfo("crop_list", _columnsCropList, _foreignKeysCropList, _indicesCropList);
        final TableInfo _existingCropList = TableInfo.read(_db, "crop_list");
        if (! _infoCropList.equals(_existingCropList)) {
          throw new IllegalStateException("Migration didn't properly handle crop_list(com.norrirex.models.CropList).\n"
                  + " Expected:\n" + _infoCropList + "\n"
                  + " Found:\n" + _existingCropList);
        }
        // product_detail keys on id, not _id. Here isAntidoteDisplay is a required INTEGER column,
        // matching its NOT NULL definition in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsProductDetail = new HashMap<String, TableInfo.Column>(15);
        _columnsProductDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProductDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProductDetail.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsProductDetail.put("productURL", new TableInfo.Column("productURL", "TEXT", false, 0));
        _columnsProductDetail.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0));
        _columnsProductDetail.put("activeIngredients", new TableInfo.Column("activeIngredients", "TEXT", false, 0));
        _columnsProductDetail.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsProductDetail.put("price", new TableInfo.Column("price", "INTEGER", true, 0));
        _columnsProductDetail.put("availableSizes", new TableInfo.Column("availableSizes", "TEXT", false, 0));
        _columnsProductDetail.put("cropProtection", new TableInfo.Column("cropProtection", "TEXT", false, 0));
        _columnsProductDetail.put("isAntidoteDisplay", new TableInfo.Column("isAntidoteDisplay", "INTEGER", true, 0));
        _columnsProductDetail.put("antidote", new TableInfo.Column("antidote", "TEXT", false, 0));
        _columnsProductDetail.put("catid", new TableInfo.Column("catid", "TEXT", false, 0));
        _columnsProductDetail.put("catname", new TableInfo.Column("catname", "TEXT", false, 0));
        _columnsProductDetail.put("catrecommendation", new TableInfo.Column("catrecommendation", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductDetail = new TableInfo("product_detail", _columnsProductDetail, _foreignKeysProductDetail, _indicesProductDetail);
        final TableInfo _existingProductDetail = TableInfo.read(_db, "product_detail");
        if (! _infoProductDetail.equals(_existingProductDetail)) {
          throw new IllegalStateException("Migration didn't properly handle product_detail(com.norrirex.models.ModelProductDetail.Item).\n"
                  + " Expected:\n" + _infoProductDetail + "\n"
                  + " Found:\n" + _existingProductDetail);
        }
        // RecommandList is checked by its eleven columns. Its required pest_id and pestname sit
        // beside the optional crop columns, and a migration must keep those not-null flags.
        final HashMap<String, TableInfo.Column> _columnsRecommandList = new HashMap<String, TableInfo.Column>(11);
        // The INTEGER type and key position 1 are checked; AUTOINCREMENT is not one of the values
        // passed to the column description here.
        _columnsRecommandList.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1));
        _columnsRecommandList.put("pId", new TableInfo.Column("pId", "TEXT", true, 0));
        _columnsRecommandList.put("hectare", new TableInfo.Column("hectare", "TEXT", true, 0));
        _columnsRecommandList.put("acre", new TableInfo.Column("acre", "TEXT", true, 0));
        _columnsRecommandList.put("unit", new TableInfo.Column("unit", "TEXT", true, 0));
        _columnsRecommandList.put("expansion", new TableInfo.Column("expansion", "INTEGER", true, 0));
        _columnsRecommandList.put("crop_id", new TableInfo.Column("crop_id", "TEXT", false, 0));
        _columnsRecommandList.put("cropname", new TableInfo.Column("cropname", "TEXT", false, 0));
        _columnsRecommandList.put("croppublished", new TableInfo.Column("croppublished", "INTEGER", false, 0));
        _columnsRecommandList.put("pest_id", new TableInfo.Column("pest_id", "TEXT", true, 0));
        _columnsRecommandList.put("pestname", new TableInfo.Column("pestname", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommandList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommandList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommandList = new TableInfo("RecommandList", _columnsRecommandList, _foreignKeysRecommandList, _indicesRecommandList);
        final TableInfo _existingRecommandList = TableInfo.read(_db, "RecommandList");
        if (! _infoRecommandList.equals(_existingRecommandList)) {
          throw new IllegalStateException("Migration didn't properly handle RecommandList(com.norrirex.models.RecommandList).\n"
                  + " Expected:\n" + _infoRecommandList + "\n"
                  + " Found:\n" + _existingRecommandList);
        }
        // Here fromDay and toDay are required INTEGER columns, while the stage and crop fields are
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsStageList = new HashMap<String, TableInfo.Column>(11);
        _columnsStageList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStageList.put("fromDay", new TableInfo.Column("fromDay", "INTEGER", true, 0));
        _columnsStageList.put("toDay", new TableInfo.Column("toDay", "INTEGER", true, 0));
        _columnsStageList.put("unit", new TableInfo.Column("unit", "TEXT", false, 0));
        _columnsStageList.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsStageList.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsStageList.put("stageid", new TableInfo.Column("stageid", "TEXT", false, 0));
        _columnsStageList.put("stagename", new TableInfo.Column("stagename", "TEXT", false, 0));
        _columnsStageList.put("crop_id", new TableInfo.Column("crop_id", "TEXT", false, 0));
        _columnsStageList.put("cropname", new TableInfo.Column("cropname", "TEXT", false, 0));
        _columnsStageList.put("croppublished", new TableInfo.Column("croppublished", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageList = new TableInfo("StageList", _columnsStageList, _foreignKeysStageList, _indicesStageList);
        final TableInfo _existingStageList = TableInfo.read(_db, "StageList");
        if (! _infoStageList.equals(_existingStageList)) {
          throw new IllegalStateException("Migration didn't properly handle StageList(com.norrirex.models.ModelCropStage.StageList).\n"
                  + " Expected:\n" + _infoStageList + "\n"
                  + " Found:\n" + _existingStageList);
        }
        // This is the widest table, at eighteen columns. Every column except the key is nullable,
        // including the INTEGER day and published fields.
        final HashMap<String, TableInfo.Column> _columnsStageDetailList = new HashMap<String, TableInfo.Column>(18);
        _columnsStageDetailList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStageDetailList.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsStageDetailList.put("medias", new TableInfo.Column("medias", "TEXT", false, 0));
        _columnsStageDetailList.put("products", new TableInfo.Column("products", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdid", new TableInfo.Column("cropStageIdid", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdfromDay", new TableInfo.Column("cropStageIdfromDay", "INTEGER", false, 0));
        _columnsStageDetailList.put("cropStageIdtoDay", new TableInfo.Column("cropStageIdtoDay", "INTEGER", false, 0));
        _columnsStageDetailList.put("cropStageIddescription", new TableInfo.Column("cropStageIddescription", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdcropId_id", new TableInfo.Column("cropStageIdcropId_id", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdcropIdname", new TableInfo.Column("cropStageIdcropIdname", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdcropIdpublished", new TableInfo.Column("cropStageIdcropIdpublished", "INTEGER", false, 0));
        _columnsStageDetailList.put("cropStageIdstageIdid", new TableInfo.Column("cropStageIdstageIdid", "TEXT", false, 0));
        _columnsStageDetailList.put("cropStageIdstageIdname", new TableInfo.Column("cropStageIdstageIdname", "TEXT", false, 0));
        _columnsStageDetailList.put("pestIdid", new TableInfo.Column("pestIdid", "TEXT", false, 0));
        _columnsStageDetailList.put("pestIdname", new TableInfo.Column("pestIdname", "TEXT", false, 0));
        _columnsStageDetailList.put("photomediaURL", new TableInfo.Column("photomediaURL", "TEXT", false, 0));
        _columnsStageDetailList.put("photothumbURL", new TableInfo.Column("photothumbURL", "TEXT", false, 0));
        _columnsStageDetailList.put("photomediaType", new TableInfo.Column("photomediaType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStageDetailList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStageDetailList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStageDetailList = new TableInfo("StageDetailList", _columnsStageDetailList, _foreignKeysStageDetailList, _indicesStageDetailList);
        final TableInfo _existingStageDetailList = TableInfo.read(_db, "StageDetailList");
        if (! _infoStageDetailList.equals(_existingStageDetailList)) {
          throw new IllegalStateException("Migration didn't properly handle StageDetailList(com.norrirex.models.ModelCropStageDetail.StageDetailList).\n"
                  + " Expected:\n" + _infoStageDetailList + "\n"
                  + " Found:\n" + _existingStageDetailList);
        }
        // NewLaunchList requires medias, unlike the other tables where medias is nullable. The
        // three date columns are optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsNewLaunchList = new HashMap<String, TableInfo.Column>(9);
        _columnsNewLaunchList.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsNewLaunchList.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsNewLaunchList.put("launchType", new TableInfo.Column("launchType", "TEXT", true, 0));
        _columnsNewLaunchList.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsNewLaunchList.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsNewLaunchList.put("eventDate", new TableInfo.Column("eventDate", "TEXT", false, 0));
        _columnsNewLaunchList.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0));
        _columnsNewLaunchList.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0));
        // medias is required here (true), matching NOT NULL in its CREATE statement.
        _columnsNewLaunchList.put("medias", new TableInfo.Column("medias", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewLaunchList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewLaunchList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewLaunchList = new TableInfo("NewLaunchList", _columnsNewLaunchList, _foreignKeysNewLaunchList, _indicesNewLaunchList);
        final TableInfo _existingNewLaunchList = TableInfo.read(_db, "NewLaunchList");
        if (! _infoNewLaunchList.equals(_existingNewLaunchList)) {
          throw new IllegalStateException("Migration didn't properly handle NewLaunchList(com.norrirex.models.NewLaunchList).\n"
                  + " Expected:\n" + _infoNewLaunchList + "\n"
                  + " Found:\n" + _existingNewLaunchList);
        }
      }
    }, "5506c09472124e6e4840e7e26380ea8b");
    // The helper is opened under configuration.name with the RoomOpenHelper as its callback. The
    // SupportSQLiteOpenHelper contract treats a null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration decides which SQLite implementation backs the helper
    // that is returned.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The table names must match the created tables. A table missing from this list cannot be
   * observed, so its changes would not reach listeners.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "kc_center","product","productCat","PestList","crop_list","product_detail","RecommandList","StageList","StageDetailList","NewLaunchList");
  }

  /**
   * Returns the single DAO for kc_center rows. The first check skips the lock once the field is
   * set; the second check, inside the lock, keeps two threads that both saw null from each
   * building an instance.
   */
  @Override
  public DaoKcList daoKcList() {
    if (_daoKcList != null) {
      return _daoKcList;
    } else {
      synchronized(this) {
        if(_daoKcList == null) {
          _daoKcList = new DaoKcList_Impl(this);
        }
        // The return happens inside the lock, so a caller that created the instance and a caller
        // that waited on the lock get the same object.
        return _daoKcList;
      }
    }
  }

  /**
   * Returns the product DAO, created once under the same two-check pattern and bound to this
   * database instance.
   */
  @Override
  public DaoProduct daoProduct() {
    if (_daoProduct != null) {
      return _daoProduct;
    } else {
      synchronized(this) {
        if(_daoProduct == null) {
          _daoProduct = new DaoProduct_Impl(this);
        }
        return _daoProduct;
      }
    }
  }

  /**
   * Returns the product category DAO, created once and bound to this database.
   */
  @Override
  public DaoProductCategory daoProductCategory() {
    if (_daoProductCategory != null) {
      return _daoProductCategory;
    } else {
      synchronized(this) {
        if(_daoProductCategory == null) {
          _daoProductCategory = new DaoProductCategory_Impl(this);
        }
        return _daoProductCategory;
      }
    }
  }

  /**
   * Returns the pest DAO, created once under the lock and then reused on every later call.
   */
  @Override
  public DaoProductPest daoProductPest() {
    if (_daoProductPest != null) {
      return _daoProductPest;
    } else {
      synchronized(this) {
        if(_daoProductPest == null) {
          _daoProductPest = new DaoProductPest_Impl(this);
        }
        return _daoProductPest;
      }
    }
  }

  /**
   * Returns the product detail DAO, created once and bound to this database.
   */
  @Override
  public DaoProductDetail daoProductDetail() {
    if (_daoProductDetail != null) {
      return _daoProductDetail;
    } else {
      synchronized(this) {
        if(_daoProductDetail == null) {
          _daoProductDetail = new DaoProductDetail_Impl(this);
        }
        return _daoProductDetail;
      }
    }
  }

  /**
   * Returns the crop list DAO, created once and bound to this database.
   */
  @Override
  public DaoCropList daoCropList() {
    if (_daoCropList != null) {
      return _daoCropList;
    } else {
      synchronized(this) {
        if(_daoCropList == null) {
          _daoCropList = new DaoCropList_Impl(this);
        }
        return _daoCropList;
      }
    }
  }

  /**
   * Returns the crop stage DAO. Its queries go through the shared database, so the tracker sees
   * StageList changes.
   */
  @Override
  public DaoCropStageList daoCropStageList() {
    if (_daoCropStageList != null) {
      return _daoCropStageList;
    } else {
      synchronized(this) {
        if(_daoCropStageList == null) {
          _daoCropStageList = new DaoCropStageList_Impl(this);
        }
        return _daoCropStageList;
      }
    }
  }

  /**
   * Returns the crop stage detail DAO, created once and bound to this database.
   */
  @Override
  public DaoCropStageDetail daoCropStageDetail() {
    if (_daoCropStageDetail != null) {
      return _daoCropStageDetail;
    } else {
      synchronized(this) {
        if(_daoCropStageDetail == null) {
          _daoCropStageDetail = new DaoCropStageDetail_Impl(this);
        }
        return _daoCropStageDetail;
      }
    }
  }

  /**
   * Returns the recommendation DAO, created once; it works over the same connection as the other
   * DAOs.
   */
  @Override
  public DaoProductRecommand daoProductRecommand() {
    if (_daoProductRecommand != null) {
      return _daoProductRecommand;
    } else {
      synchronized(this) {
        if(_daoProductRecommand == null) {
          _daoProductRecommand = new DaoProductRecommand_Impl(this);
        }
        return _daoProductRecommand;
      }
    }
  }

  /**
   * Returns the new launch DAO. It is the last accessor and follows the same lazy, locked creation
   * as the rest.
   */
  @Override
  public DaoNewLaunchList daoNewLaunchList() {
    if (_daoNewLaunchList != null) {
      return _daoNewLaunchList;
    } else {
      synchronized(this) {
        if(_daoNewLaunchList == null) {
          _daoNewLaunchList = new DaoNewLaunchList_Impl(this);
        }
        return _daoNewLaunchList;
      }
    }
  }
}
