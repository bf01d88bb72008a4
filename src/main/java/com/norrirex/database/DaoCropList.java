/*
 * Declares the crop_list access: read every cached crop, or save a batch where a row clashing with
 * a stored one replaces it.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.CropList;

import java.util.List;

@Dao
public interface DaoCropList {
    @Query("SELECT * FROM crop_list")
    List<CropList> getAll();

    @Insert(onConflict = REPLACE)
    void insertAll(List<CropList> cropList);
}
