/*
 * Declares Room access to the newlaunchlist table: listing rows of one launchType, fetching one
 * row by _id, and inserting or deleting rows.
 */
package com.norrirex.database;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.norrirex.models.NewLaunchList;

import java.util.List;

@Dao
public interface DaoNewLaunchList {
    @Query("SELECT * FROM newlaunchlist where launchType=:launchType")
    List<NewLaunchList> getAll(String launchType);

    @Insert(onConflict = REPLACE)
    void insertAll(List<NewLaunchList> newLaunchList);

    /**
     * Both inserts replace a row with a conflicting key rather than throwing.
     */
    @Insert(onConflict = REPLACE)
    void insert(NewLaunchList newLaunchList);

    @Delete
    void delete(NewLaunchList newLaunchList);
    /**
     * Room returns null when no row has this _id.
     */
    @Query("SELECT * FROM newlaunchlist where _id=:id")
    NewLaunchList getNewLaunch(String id);
}
