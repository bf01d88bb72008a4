package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * Part of the Firebase Realtime Database stand-in: turns what the app writes into tree nodes and
 * tree nodes back into the app's classes. A bean's properties are its getters (getX, or isX for
 * booleans) and public fields, named by @PropertyName where present; reading fills them through
 * setters, else through the field of that name. Whole numbers are stored as Long.
 */
final class ValueMapper {

    private ValueMapper() {
    }

    // ---- writing ----

    static Object toTree(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0e15) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            SortedMap<String, Object> map = Tree.newMap();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Map keys must be Strings: " + e.getKey());
                }
                DatabaseReference.checkKey((String) e.getKey());
                Object child = toTree(e.getValue());
                if (child != null) {
                    map.put((String) e.getKey(), child);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableSortedMap(map);
        }
        if (value instanceof Collection) {
            Map<String, Object> indexed = new HashMap<>();
            int i = 0;
            for (Object o : (Collection<?>) value) {
                indexed.put(String.valueOf(i++), o);
            }
            return toTree(indexed);
        }
        if (value.getClass().isArray()) {
            throw new DatabaseException("Arrays are not supported, use Lists: " + value.getClass());
        }
        return toTree(beanToMap(value));
    }

    private static Map<String, Object> beanToMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        for (Field f : bean.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                try {
                    map.put(name(f.getAnnotation(PropertyName.class), f.getName()), f.get(bean));
                } catch (IllegalAccessException e) {
                    throw new DatabaseException("Cannot read " + f, e);
                }
            }
        }
        for (Method m : bean.getClass().getMethods()) {
            String property = getterProperty(m);
            if (property == null) {
                continue;
            }
            try {
                map.put(property, m.invoke(bean));
            } catch (Exception e) {
                throw new DatabaseException("Cannot read " + m, e);
            }
        }
        return map;
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length != 0
                || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String n = m.getName();
        String bare;
        if (n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class) {
            bare = n.substring(3);
        } else if (n.startsWith("is") && n.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            bare = n.substring(2);
        } else {
            return null;
        }
        return name(m.getAnnotation(PropertyName.class), decapitalize(bare));
    }

    private static String name(PropertyName annotation, String fallback) {
        return annotation != null ? annotation.value() : fallback;
    }

    private static String decapitalize(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    // ---- reading ----

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        if (node == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            if (Map.class.isAssignableFrom(raw)) {
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Object> e : Tree.children(node).entrySet()) {
                    map.put(e.getKey(), convert(e.getValue(), args[1]));
                }
                return map;
            }
            if (List.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw)) {
                List<Object> list = new ArrayList<>();
                for (Object child : Tree.children(node).values()) {
                    list.add(convert(child, args[0]));
                }
                return list;
            }
            return convert(node, raw);
        }
        if (!(type instanceof Class)) {
            return DataSnapshot.plain(node);
        }
        Class<?> c = (Class<?>) type;
        if (c == Object.class) {
            return DataSnapshot.plain(node);
        }
        if (c == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw mismatch(node, c);
        }
        if (c == Boolean.class || c == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw mismatch(node, c);
        }
        if (Number.class.isAssignableFrom(box(c))) {
            if (!(node instanceof Number)) {
                throw mismatch(node, c);
            }
            Number n = (Number) node;
            Class<?> b = box(c);
            if (b == Long.class) return n.longValue();
            if (b == Integer.class) return n.intValue();
            if (b == Double.class) return n.doubleValue();
            if (b == Float.class) return n.floatValue();
            if (b == Short.class) return n.shortValue();
            if (b == Byte.class) return n.byteValue();
            return n;
        }
        if (c.isEnum()) {
            for (Object constant : c.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) {
                    return constant;
                }
            }
            throw mismatch(node, c);
        }
        if (Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Object plain = DataSnapshot.plain(node);
            if (Collection.class.isAssignableFrom(c) && plain instanceof Map) {
                return new ArrayList<>(((Map<?, ?>) plain).values());
            }
            return plain;
        }
        if (!(node instanceof Map)) {
            throw mismatch(node, c);
        }
        return toBean(Tree.children(node), c);
    }

    private static Object toBean(Map<String, Object> values, Class<?> c) {
        Object bean;
        try {
            Constructor<?> ctor = c.getDeclaredConstructor();
            ctor.setAccessible(true);
            bean = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + c.getName() + " has no constructor without arguments");
        } catch (Exception e) {
            throw new DatabaseException("Cannot create " + c.getName(), e);
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method m : c.getMethods()) {
            String n = m.getName();
            if (!Modifier.isStatic(m.getModifiers()) && n.startsWith("set") && n.length() > 3
                    && m.getParameterTypes().length == 1) {
                setters.put(name(m.getAnnotation(PropertyName.class), decapitalize(n.substring(3))), m);
            }
        }
        Map<String, Field> fields = new HashMap<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                }
                String property = name(f.getAnnotation(PropertyName.class), f.getName());
                if (!fields.containsKey(property)) {
                    fields.put(property, f);
                }
            }
        }
        for (Map.Entry<String, Object> e : values.entrySet()) {
            try {
                Method setter = setters.get(e.getKey());
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = fields.get(e.getKey());
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getGenericType()));
                }
            } catch (DatabaseException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new DatabaseException("Cannot set " + e.getKey() + " on " + c.getName(), ex);
            }
        }
        return bean;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == long.class) return Long.class;
        if (c == int.class) return Integer.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        return c;
    }

    private static DatabaseException mismatch(Object node, Class<?> c) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                + " to " + c.getName());
    }
}
