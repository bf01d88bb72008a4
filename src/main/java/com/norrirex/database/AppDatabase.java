/*
 * Declares the Room database behind the cached content: ten entity types, DataConverter for fields
 * that need converting to a column value, and one accessor per DAO. Callers take a DAO from a
 * database instance and run all their reads and writes through it.
 */
package com.norrirex.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.norrirex.models.CropList;
import com.norrirex.models.KcList;
import com.norrirex.models.ModelCropStage;
import com.norrirex.models.ModelCropStageDetail;
import com.norrirex.models.ModelProductDetail;
import com.norrirex.models.NewLaunchList;
import com.norrirex.models.PestList;
import com.norrirex.models.Product;
import com.norrirex.models.ProductCategory;
import com.norrirex.models.RecommandList;

/**
 * The app's offline cache, opened by NorriRex as "farmer". Room's implementation is
 * AppDatabase_Impl; the entity list and version must stay in step with its tables.
 */
@Database(entities = {KcList.class, Product.class, ProductCategory.class, PestList.class, CropList.class,
        ModelProductDetail.Item.class, RecommandList.class, ModelCropStage.StageList.class,
        ModelCropStageDetail.StageDetailList.class, NewLaunchList.class}, version = 4)
@TypeConverters(DataConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // Each accessor returns the DAO Room builds for this database; DaoCropList_Impl, for example,
    // receives the database in its constructor and runs every statement on it.
    public abstract DaoKcList daoKcList();

    public abstract DaoProduct daoProduct();

    public abstract DaoProductCategory daoProductCategory();

    public abstract DaoProductPest daoProductPest();

    public abstract DaoProductDetail daoProductDetail();

    // The crop DAO reads and writes crop_list, whose medias column goes through DataConverter in
    // both directions.
    public abstract DaoCropList daoCropList();

    public abstract DaoCropStageList daoCropStageList();

    public abstract DaoCropStageDetail daoCropStageDetail();

    public abstract DaoProductRecommand daoProductRecommand();

    public abstract DaoNewLaunchList daoNewLaunchList();
}
