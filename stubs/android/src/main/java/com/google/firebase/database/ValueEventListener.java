package com.google.firebase.database;

/** Stand-in for Firebase Realtime Database's ValueEventListener: told the whole value at a path, then on each change. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
