/*
 * Reads every product category in productCat in one call and writes a fetched list in bulk,
 * replacing stored rows.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.ProductCategory;

import java.util.List;

@Dao
public interface DaoProductCategory {
    @Query("SELECT * FROM productCat")
    List<ProductCategory> getAll();

    @Insert(onConflict = REPLACE)
    void insertAll(List<ProductCategory> productCategories);
}
