/*
 * Caches stage detail rows in stagedetaillist: bulk writes replace stored rows, single rows are
 * added or removed, and a read returns the rows of one crop stage.
 */
package com.norrirex.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.norrirex.models.ModelCropStageDetail;

import java.util.List;

@Dao
public interface DaoCropStageDetail {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ModelCropStageDetail.StageDetailList> list);

    @Insert
    void insert(ModelCropStageDetail.StageDetailList stage);

    /**
     * Returns the recommendations of one crop stage, matched on the flattened cropStageId id.
     */
    @Query("SELECT * FROM stagedetaillist where cropStageIdid=:cropStageIdId")
    List<ModelCropStageDetail.StageDetailList> getAll(String cropStageIdId);

    @Delete
    void delete(ModelCropStageDetail.StageDetailList stage);

}
