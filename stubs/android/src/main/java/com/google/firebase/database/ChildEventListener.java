package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's ChildEventListener: told of each child under a path,
 * first the ones already there, then the ones added, changed or removed. previousChildName is the
 * key of the child before it in key order (null for the first).
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
