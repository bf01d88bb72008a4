/*
 * Paths are held as lists of keys over an in-process tree; in Firebase, DatabaseReference extends
 * Query, while this class extends nothing and has only the listener methods shown.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-process tree of
 * {@link FirebaseDatabase}, through which values are written and listeners added.
 */
public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    List<String> path() {
        return path;
    }

    static void checkKey(String key) {
        if (key.isEmpty()) {
            throw new DatabaseException("Empty key");
        }
        for (char c : key.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid key: " + key + " (keys must not contain '/', '.', '#', '$', '[' or ']')");
            }
        }
    }

    /** The key of the last part of the path; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() {
        return database.getReference();
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    /** The reference at a relative path ("a/b/c") below this one. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> p = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            checkKey(part);
            p.add(part);
        }
        return new DatabaseReference(database, p);
    }

    /** A new child under a fresh key that sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.nextPushId());
    }

    /** Stores value here (null removes it); the task completes after the listeners have been told. */
    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        database.write(this, value, new CompletionListener() {
            @Override
            public void onComplete(DatabaseError error, DatabaseReference ref) {
                // The error argument is not read, so this task always succeeds, while Firebase
                // fails the task with the write's error.
                source.setResult(null);
            }
        });
        return source.getTask();
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(this, value, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addValueListener(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addValueListener(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(this, listener);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).database == database
                && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String p : path) {
            sb.append('/').append(p);
        }
        // Gives only the path, such as /a/b, or / for the root, while Firebase's toString gives
        // the location's full URL with its host.
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
