/*
 * Declares the Room queries and writes for KcList rows in the KC_CENTER table, including filtering
 * by kcType.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.KcList;

import java.util.List;

@Dao
public interface DaoKcList {
@Query("SELECT * FROM KC_CENTER")
List<KcList> getAll();

    @Insert(onConflict = REPLACE)
    void insertAll(List<KcList> kcCenterLists);

    /**
     * No conflict strategy is given, so Room's default ABORT applies and a duplicate key throws.
     */
    @Insert
    void insert(KcList kcList);

    @Delete
    void delete(KcList kcList);
    @Query("SELECT * FROM KC_CENTER where kcType=:kcType")
    List<KcList> getKcList(String kcType);
}
