/*
 * Application class that runs once at process start: it replaces the VM StrictMode policy, turns
 * on Stetho inspection and builds the single Room database that other code reads through the
 * companion field.
 */
package com.norrirex

import android.app.Application
import android.arch.persistence.room.Room
import android.os.StrictMode

import com.norrirex.database.AppDatabase
import com.facebook.stetho.Stetho

@Suppress("DEPRECATION")
class NorriRex : Application() {
    override fun onCreate() {
        super.onCreate()

        // An empty builder installs a VM policy that detects nothing, replacing any VM policy that
        // was set earlier.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        Stetho.initializeWithDefaults(this)
        // Queries may run on the UI thread, and a schema version with no migration drops and
        // recreates the "farmer" database.
        appDatabase = Room.databaseBuilder(this.applicationContext, AppDatabase::class.java, "farmer")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
    }

    companion object {
        lateinit var appDatabase: AppDatabase
    }
}
