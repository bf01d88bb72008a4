package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot: the value at a path as it was when the
 * event was raised.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        DatabaseReference childRef = ref.child(path);
        List<String> rel = childRef.path().subList(ref.path().size(), childRef.path().size());
        return new DataSnapshot(childRef, Tree.get(node, rel));
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : Tree.children(node).entrySet()) {
            list.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
        }
        return list;
    }

    /**
     * The value as plain Java: null, String, Boolean, Long, Double, or a HashMap of key to such
     * values.
     */
    public Object getValue() {
        return plain(node);
    }

    /** The value converted to the given class (a bean is filled through its setters or fields). */
    public <T> T getValue(Class<T> valueType) {
        return ValueMapper.fromTree(node, valueType);
    }

    static Object plain(Object node) {
        if (node instanceof Map) {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<String, Object> e : Tree.children(node).entrySet()) {
                copy.put(e.getKey(), plain(e.getValue()));
            }
            return copy;
        }
        return node;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + plain(node) + " }";
    }
}
