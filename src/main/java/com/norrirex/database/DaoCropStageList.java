/*
 * Declares Room queries for StageList rows: batch upsert, plain insert, lookup by crop_id, and
 * deletion.
 */
package com.norrirex.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.norrirex.models.ModelCropStage;

import java.util.List;

@Dao
public interface DaoCropStageList {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ModelCropStage.StageList> list);

    /**
     * With no onConflict given, Room's default ABORT applies, so a conflicting row throws instead
     * of replacing.
     */
    @Insert
    void insert(ModelCropStage.StageList stage);

    @Query("SELECT * FROM stagelist where crop_id=:cropId")
    List<ModelCropStage.StageList> getAll(String cropId);

    @Delete
    void delete(ModelCropStage.StageList stage);

}
