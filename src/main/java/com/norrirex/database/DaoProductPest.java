/*
 * Reads every stored pest from PestList in one call and writes a fetched list in bulk, replacing
 * rows already stored.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.PestList;

import java.util.List;

@Dao
public interface DaoProductPest {
    @Query("SELECT * FROM PestList")
    List<PestList> getAll();

    @Insert(onConflict = REPLACE)
    void insertAll(List<PestList> pestLists);
}
