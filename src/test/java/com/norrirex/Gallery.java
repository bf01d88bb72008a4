/*
 * A content provider answering media queries. Every query returns one row whose DATA column is the
 * static path, whatever its uri, projection or selection. call() wraps the file named by arg as a
 * file Uri under EXTRA_STREAM. Inserts, updates and deletes change nothing.
 */
package com.norrirex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/** The device's media store: every item the gallery gives is the one file picked; a scanned camera file keeps its path. */
public class Gallery extends ContentProvider {
    /**
     * This is set before a picture is picked. While it is null, the single row holds null.
     */
    static String path;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        // Exactly one row is returned for every query, so any lookup resolves to the same file.
        cursor.addRow(new Object[]{path});
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle out = new Bundle();
        // The method name and extras are ignored; only arg, used as a file path, decides the
        // returned Uri.
        out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
