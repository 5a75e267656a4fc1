/*
 * Turns a nested map of values into a flat map of string keys to string values, with nesting
 * written as bracketed keys. flatten hands each top-level entry to putEntry, which sends
 * collections, maps and string arrays to flattenCollection or flattenMap. Those two recurse into
 * each other, carrying the path of keys so far, and buildKey renders that path when a leaf value
 * is stored. A File leaf becomes its file name, any other non-null leaf goes through
 * StringUtils.toStringSafe, and null leaves are dropped. Every map built here is a LinkedHashMap,
 * so output order follows the input's iteration order.
 */
package com.solrolor.www.lib.tools.form;

import com.solrolor.www.lib.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormFlattener {

    /**
     * map转成指定格式
     * @param data  原始集合
     */
    public static Map<String, String> flatten(final Map<String, Object> data) {
        // Null or empty input gives an empty map, never null.
        final Map<String, String> map = new LinkedHashMap<>();
        if (data != null && data.size() > 0) {
            for (final Map.Entry<String, Object> e : data.entrySet()) {
                putEntry(map, e);
            }
        }

        return map;
    }

    /**
     * 各种数据类型从新添加进去
     * @param map       map
     * @param entry     map.entry
     */
    private static void putEntry(final Map<String, String> map, final Map.Entry<String, Object> entry) {
        final Object value = entry.getValue();
        // At this top level any Collection, a Set included, is expanded element by element; deeper
        // levels expand only Lists.
        if (value instanceof Collection<?>) {
            // The key path starts with just this entry's key; the helpers copy and extend it one
            // level at a time.
            final List<String> keys = new ArrayList<>();
            keys.add(entry.getKey());

            map.putAll(flattenCollection(keys, (Collection<?>) value));
        } else if (value instanceof Map<?, ?>) {
            final List<String> keys = new ArrayList<>();
            keys.add(entry.getKey());

            map.putAll(flattenMap(keys, (Map<Object, Object>) value));
        }  else if (value instanceof String[]) {
            final List<String> keys = new ArrayList<>();
            keys.add(entry.getKey());

            map.putAll(flattenCollection(keys, Arrays.asList((String[]) value)));
        } else if (value instanceof File) {
            if (value != null) {
                File file = (File) value;
                // A top-level File is stored under its bare key as its name only; its contents
                // never reach the map.
                map.put(entry.getKey(), file.getName());
            }
        } else if (value != null) {
            map.put(entry.getKey(), StringUtils.toStringSafe(value));
        }
    }

    private static Map<String, String> flattenCollection(final List<String> keys, final Collection<?> collection) {
        final Map<String, String> map = new LinkedHashMap<>();
        // A non-List collection is copied into an ArrayList so its elements can be indexed,
        // numbered in the order its iterator returns them.
        final List<?> list = collection instanceof List ? (List<?>) collection : new ArrayList<>(collection);

        for (int i = 0; i < list.size(); ++i) {
            final Object value = list.get(i);
            // Only List is recursed into here, so a nested Set falls through to
            // StringUtils.toStringSafe and becomes one value.
            if (value instanceof Map<?, ?>) {
                // Each branch copies the path, so sibling elements never share an extended key
                // list.
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(String.valueOf(i));

                map.putAll(flattenMap(newKeys, (Map<Object, Object>) value));
            } else if (value instanceof List) {
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(String.valueOf(i));

                map.putAll(flattenCollection(newKeys, (List<?>) value));
            } else if (value instanceof String[]) {
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(String.valueOf(i));

                map.putAll(flattenCollection(newKeys, Arrays.asList((String[]) value)));
            } else if (value instanceof File) {
                if (value != null) {
                    File file = (File) value;
                    map.put(StringUtils.join("", buildKey(keys), "[", i, "]"), file.getName());
                }
            } else if (value != null) {
                // Example: keys ["tags"], i = 2, value "x" gives buildKey "tags", stored as
                // tags[2] = x; with keys ["a", "0"] and i = 1 the key is a[0][1].
                map.put(StringUtils.join("", buildKey(keys), "[", i, "]"), StringUtils.toStringSafe(value));
            }
        }

        return map;
    }

    private static Map<String, String> flattenMap(final List<String> keys, final Map<Object, Object> map) {
        final Map<String, String> newMap = new LinkedHashMap<>();
        for (final Map.Entry<Object, Object> e : map.entrySet()) {
            // Keys of any type become strings via String.valueOf, so a null map key turns into the
            // text "null".
            final String key = String.valueOf(e.getKey());
            final Object value = e.getValue();

            // As with collections, a nested Set is not recursed into and is stored through
            // StringUtils.toStringSafe.
            if (value instanceof Map<?, ?>) {
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(key);

                newMap.putAll(flattenMap(newKeys, (Map<Object, Object>) value));
            } else if (value instanceof List<?>) {
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(key);

                newMap.putAll(flattenCollection(newKeys, (List) value));
            } else if (value instanceof String[]) {
                final List<String> newKeys = new ArrayList<>(keys);
                newKeys.add(key);

                newMap.putAll(flattenCollection(newKeys, Arrays.asList((String[]) value)));
            } else if (value instanceof File) {
                if (value != null) {
                    File file = (File) value;
                    newMap.put(StringUtils.join("", buildKey(keys), "[", key, "]"), file.getName());
                }
            } else if (value != null) {
                // Example: {"user": {"name": "Ann", "addr": {"city": "X"}}} yields user[name] =
                // Ann and user[addr][city] = X.
                newMap.put(StringUtils.join("", buildKey(keys), "[", key, "]"), StringUtils.toStringSafe(value));
            }
        }

        return newMap;
    }

    /**
     * The first key stays bare and each later key is wrapped in brackets, so ["user", "addr"]
     * gives user[addr]; callers then append the leaf's own [key]. An empty list gives an empty
     * string.
     */
    private static String buildKey(final List<String> keys) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            final String key = keys.get(i);
            if (i == 0) {
                sb.append(key);
            } else {
                sb.append("[");
                sb.append(key);
                sb.append("]");
            }

        }

        return sb.toString();
    }

}
