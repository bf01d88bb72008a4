package com.google.firebase.database;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Part of the Firebase Realtime Database stand-in: the tree's values. A node is null (absent), a
 * String, Boolean, Long, Double, or an unmodifiable SortedMap of child key to node (never empty,
 * never holding null). Nodes are never changed: a write makes new maps along its path, so a
 * snapshot can keep the node it was given.
 */
final class Tree {

    /** Keys that are 32-bit integers come first, by value; then the others, as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private Tree() {
    }

    private static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11) {
            return null;
        }
        try {
            int v = Integer.parseInt(key);
            return String.valueOf(v).equals(key) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static SortedMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    static Object get(Object node, List<String> path) {
        Object current = node;
        for (String key : path) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    /** A copy of node with value (null to remove) at path below it. */
    static Object set(Object node, List<String> path, int from, Object value) {
        if (from == path.size()) {
            return value;
        }
        SortedMap<String, Object> map = newMap();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), e.getValue());
            }
        }
        String key = path.get(from);
        Object child = set(map.get(key), path, from + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        if (node instanceof Map) {
            return (Map<String, Object>) node;
        }
        return Collections.emptyMap();
    }
}
