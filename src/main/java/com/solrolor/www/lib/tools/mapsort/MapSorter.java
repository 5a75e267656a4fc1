/*
 * Builds a key-ordered copy of a string-keyed map, recursing into nested maps so every level comes
 * out sorted; null values, empty nested maps and empty lists are dropped, and lists are stored as
 * the same list object with their contents left unsorted.
 */
package com.solrolor.www.lib.tools.mapsort;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * map排序
 */
public class MapSorter {

    /**
     * 对一个map进行排序。
     *
     * @param map 要排序的map
     * @return 排序结果
     */
    public static Map<String, Object> sortMap(Map<String, Object> map) {
        // Keys compare with String.compareTo, so ordering is case-sensitive: "B" sorts before "a".
        Map<String, Object> result = new TreeMap<String, Object>(new Comparator<Object>() {
            public int compare(Object o1, Object o2) {
                return compareKeys((String) o1, (String) o2);
            }

            public int compareKeys(String key1, String key2) {
                return key1.compareTo(key2);
            }
        });
        for (String key : map.keySet()) {
            Object val = map.get(key);
            if (val != null) {
                if (val instanceof Map) {
                    Map<String, Object> mapVal = (Map<String, Object>) val;
                    // Only the input size is checked, so a nested map like {x: null} still yields
                    // an empty sorted map under its key.
                    if (mapVal.size() > 0) {
                        result.put(key, sortMap(mapVal));
                    }
                } else if (val instanceof List) {
                    List<Object> listVal = (List<Object>) val;
                    if (listVal.size() > 0) {
                        result.put(key, listVal);
                    }
                } else {
                    result.put(key, val);
                }
            }
        }
        return result;
    }
}
