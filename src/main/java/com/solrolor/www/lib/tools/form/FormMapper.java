package com.solrolor.www.lib.tools.form;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an object's fields, its superclasses' included, into a map of field name to value.
 * Static and transient fields and null values are left out, as Gson does.
 */
public class FormMapper {

    public static Map<String, Object> toMap(Object value) throws IllegalAccessException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || map.containsKey(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                Object v = f.get(value);
                if (v != null) {
                    map.put(f.getName(), v);
                }
            }
        }
        return map;
    }
}
