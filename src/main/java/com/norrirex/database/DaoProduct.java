/*
 * Reads and writes cached products. Bulk writes replace stored rows and single writes use the
 * default insert. Reads return all products, a list filtered by category and pest ids in either
 * name order, or a text search.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.Product;

import java.util.List;

@Dao
public interface DaoProduct {
    @Insert(onConflict = REPLACE)
    void insertAll(List<Product> product);

    @Insert
    void insert(Product product);

    @Delete
    void delete(Product product);

    @Query("SELECT * FROM product")
    List<Product> getAll();

    /**
     * A null ID or PID turns that filter off.
     */
    @Query("SELECT * FROM product where ((:ID IS NULL OR product.cat_id=:ID) AND (:PID IS NULL OR product.pest_id=:PID)) ORDER BY name ASC")
    List<Product> getProductList(String ID, String PID);

    @Query("SELECT * FROM product where ((:ID IS NULL OR product.cat_id=:ID) AND (:PID IS NULL OR product.pest_id=:PID)) ORDER BY name DESC")
    List<Product> getProductListDesc(String ID, String PID);

    /**
     * LIKE uses the pattern exactly as given, so a caller wanting a substring search must wrap s
     * in % itself, for example "%abc%".
     */
    @Query("SELECT * FROM product where name LIKE :s OR description LIKE :s ORDER BY name ASC")
    List<Product> getSearchProductList(String s);
}
