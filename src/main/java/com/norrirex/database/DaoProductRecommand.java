/*
 * Caches recommandlist rows: lists and single rows are written with REPLACE, single rows can be
 * deleted, and reads return every row or the rows of one product id.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.RecommandList;

import java.util.List;

@Dao
public interface DaoProductRecommand {
    @Query("SELECT * FROM recommandlist")
    List<RecommandList> getAll();

    @Insert(onConflict = REPLACE)
    void insertAll(List<RecommandList> commandList);

    @Insert(onConflict = REPLACE)
    void insert(RecommandList recommandList);

    @Delete
    void delete(RecommandList recommandList);

    /**
     * Returns the recommendations cached for one product id.
     */
    @Query("SELECT * FROM recommandlist where pId=:pid")
    List<RecommandList> getRecommandList(String pid);
}
