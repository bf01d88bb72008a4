/*
 * Writes replace nodes along their path in the tree under one lock, and each listener's events are
 * posted to the main looper; no server takes part, so completions and events follow the local
 * write alone, unlike Firebase.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database's FirebaseDatabase: a small tree kept in this process
 * instead of on Google's servers. It stores values under paths, makes push ids that sort in the
 * order they were made, and calls the value and child listeners of the paths a write touches.
 * Every listener and completion callback runs on the main thread, in the order of the writes.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Object lock = new Object();
    private final List<Registration> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private Object root;
    private long lastPushTime = -1;
    private final int[] lastPushTail = new int[12];

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    FirebaseDatabase() {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    // ---- the tree ----

    static final class Registration {
        final DatabaseReference ref;
        final Object listener;
        volatile boolean active = true;

        Registration(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }

    void write(final DatabaseReference ref, Object value, final DatabaseReference.CompletionListener done) {
        Object node = ValueMapper.toTree(value);
        synchronized (lock) {
            Object before = root;
            root = Tree.set(root, ref.path(), 0, node);
            // Events go out in registration order, so a value listener added before a child
            // listener is told first, while Firebase always raises value events after the child
            // events of the same change.
            for (Registration r : registrations) {
                raise(r, Tree.get(before, r.ref.path()), Tree.get(root, r.ref.path()));
            }
            if (done != null) {
                // The completion is posted as soon as the local tree has changed, while Firebase
                // calls it only once its server has committed the write.
                post(new Runnable() {
                    @Override
                    public void run() {
                        done.onComplete(null, ref);
                    }
                });
            }
        }
    }

    void addValueListener(DatabaseReference ref, final ValueEventListener listener, boolean once) {
        synchronized (lock) {
            final Registration r = new Registration(ref, listener);
            final DataSnapshot now = new DataSnapshot(ref, Tree.get(root, ref.path()));
            if (!once) {
                registrations.add(r);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    if (r.active) {
                        listener.onDataChange(now);
                    }
                }
            });
        }
    }

    void addChildListener(DatabaseReference ref, ChildEventListener listener) {
        synchronized (lock) {
            Registration r = new Registration(ref, listener);
            registrations.add(r);
            raise(r, null, Tree.get(root, ref.path()));
        }
    }

    void removeListener(DatabaseReference ref, Object listener) {
        synchronized (lock) {
            Iterator<Registration> it = registrations.iterator();
            while (it.hasNext()) {
                Registration r = it.next();
                if (r.listener == listener && r.ref.equals(ref)) {
                    r.active = false;
                    it.remove();
                }
            }
        }
    }

    /** Posts the events that the change from before to after at r's path means for r. */
    private void raise(final Registration r, Object before, final Object after) {
        if (Objects.equals(before, after)) {
            return;
        }
        if (r.listener instanceof ValueEventListener) {
            final ValueEventListener l = (ValueEventListener) r.listener;
            final DataSnapshot snapshot = new DataSnapshot(r.ref, after);
            post(new Runnable() {
                @Override
                public void run() {
                    if (r.active) {
                        l.onDataChange(snapshot);
                    }
                }
            });
            return;
        }
        final ChildEventListener l = (ChildEventListener) r.listener;
        Map<String, Object> old = Tree.children(before);
        Map<String, Object> now = Tree.children(after);
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                final DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (r.active) {
                            l.onChildRemoved(s);
                        }
                    }
                });
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            final String prev = previous;
            previous = e.getKey();
            final boolean added = !old.containsKey(e.getKey());
            if (!added && Objects.equals(old.get(e.getKey()), e.getValue())) {
                continue;
            }
            final DataSnapshot s = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
            post(new Runnable() {
                @Override
                public void run() {
                    if (!r.active) {
                        return;
                    }
                    if (added) {
                        l.onChildAdded(s, prev);
                    } else {
                        l.onChildChanged(s, prev);
                    }
                }
            });
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * A new child key: 8 characters of the time in milliseconds, then 12 random ones; within one
     * millisecond the random part counts up, so keys sort in the order they were made.
     */
    String nextPushId() {
        synchronized (lock) {
            long now = System.currentTimeMillis();
            if (now == lastPushTime) {
                int i = lastPushTail.length - 1;
                while (i >= 0 && lastPushTail[i] == PUSH_CHARS.length() - 1) {
                    lastPushTail[i] = 0;
                    i--;
                }
                if (i >= 0) {
                    lastPushTail[i]++;
                }
            } else {
                lastPushTime = now;
                for (int i = 0; i < lastPushTail.length; i++) {
                    lastPushTail[i] = random.nextInt(PUSH_CHARS.length());
                }
            }
            char[] id = new char[20];
            long t = now;
            for (int i = 7; i >= 0; i--) {
                id[i] = PUSH_CHARS.charAt((int) (t % PUSH_CHARS.length()));
                t /= PUSH_CHARS.length();
            }
            for (int i = 0; i < 12; i++) {
                id[8 + i] = PUSH_CHARS.charAt(lastPushTail[i]);
            }
            return new String(id);
        }
    }
}
