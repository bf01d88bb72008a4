package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.ModelProductDetail;

@Dao
public interface DaoProductDetail {
    /**
     * A product opened again replaces its cached row.
     */
    @Insert(onConflict = REPLACE)
    void insert(ModelProductDetail.Item item);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM product_detail where id=:id")
    ModelProductDetail.Item getProduct(String id);
}
