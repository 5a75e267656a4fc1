/*
 * Wraps SharedPreferences behind a lazily created singleton that keeps one SharedPreferences
 * object per file name, and a null name means the "<package>_preferences" file. putAll picks the
 * editor method from each value's runtime class and commits synchronously. getValue picks the
 * reader from the requested Class, so values must be read with the same class they were written
 * with. Doubles are kept as raw long bits, bytes and shorts as ints, SModel subclasses as Gson
 * JSON and other objects as their toString. The read and write methods synchronize on the
 * instance, but getPreferences does not.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.SModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 描述: 对 Preferences 封装的工具类
 */
public class HPref {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance, so no thread sees a half-built object through the unsynchronized first check.
     */
    private static volatile HPref instance = null;
    /**
     * A plain HashMap reached from the synchronized methods and also directly through the public,
     * unsynchronized getPreferences.
     */
    private Map<String, SharedPreferences> prefCache;

    public static HPref getInstance() {
        if (instance == null) {
            synchronized (HPref.class) {
                if (instance == null) {
                    instance = new HPref();
                }
            }
        }
        return instance;
    }

    private HPref() {
        prefCache = new HashMap<String, SharedPreferences>();
    }

    public SharedPreferences getPreferences(String name) {
        if (name == null) {
            // For example, package "a.b" with a null name opens the file "a.b_preferences".
            name = SApplication.getInstance().getPackageName() + "_preferences";
        }
        // Each name is opened through the application context only on first use, and later calls
        // return the cached object.
        if (!prefCache.containsKey(name)) {
            SharedPreferences p = SApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
            prefCache.put(name, p);
        }
        return prefCache.get(name);
    }

    /**
     * 保存单个键值对
     */
    public synchronized boolean putValue(String preference, String key, Object value) {
        // Wraps the single pair in a map so that one value goes through the same type dispatch and
        // commit as a batch.
        final Map<String, Object> keysValues = new HashMap<String, Object>();
        keysValues.put(key, value);
        return putAll(preference, keysValues);
    }

    /**
     * 保存键值对
     */
    public synchronized boolean putAll(String preference, Map<String, Object> values) {
        SharedPreferences prefs = getPreferences(preference);
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : values.keySet()) {
            Object o = values.get(key);
            // Per the SharedPreferences editor contract, putString with null acts like remove, so
            // a null value deletes the key.
            if (o == null) {
                editor.putString(key, null);
                continue;
            }
            Class<?> type = o.getClass();
            // getClass never returns a primitive class, so only the boxed test can match here.
            // Integer 5 is stored with putInt(key, 5).
            if (type.isAssignableFrom(int.class) || type.isAssignableFrom(Integer.class))//int
            {
                editor.putInt(key, (o == null) ? 0 : Integer.parseInt(o.toString()));
            } else if (type.isAssignableFrom(boolean.class) || type.isAssignableFrom(Boolean.class))//boolean
            {
                editor.putBoolean(key, (o == null) ? false : Boolean.parseBoolean(o.toString()));
            } else if (type.isAssignableFrom(long.class) || type.isAssignableFrom(Long.class))//long
            {
                editor.putLong(key, (o == null) ? 0 : Long.parseLong(o.toString()));
            } else if (type.isAssignableFrom(double.class) || type.isAssignableFrom(Double.class))//double
            {
                // The double is stored as its raw IEEE bits through putLong, so 1.0 becomes
                // 4607182418800017408. It must be read back with a Double class so that
                // longBitsToDouble reverses it.
                editor.putLong(key, (o == null) ? Double.doubleToRawLongBits(0) : Double.doubleToRawLongBits(Double.parseDouble(o.toString())));
            } else if (type.isAssignableFrom(float.class) || type.isAssignableFrom(Float.class))//float
            {
                editor.putFloat(key, (o == null) ? 0 : Float.parseFloat(o.toString()));
            } else if (type.isAssignableFrom(byte.class) || type.isAssignableFrom(Byte.class))//byte
            {
                // Bytes, and shorts below, are widened to int. getValue narrows them back with a
                // cast.
                editor.putInt(key, (o == null) ? 0 : Byte.parseByte(o.toString()));
            } else if (type.isAssignableFrom(short.class) || type.isAssignableFrom(Short.class))//short
            {
                editor.putInt(key, (o == null) ? 0 : Short.parseShort(o.toString()));
            } else if (Set.class.isAssignableFrom(type))//Set
            {
                editor.putStringSet(key, (o == null) ? new HashSet<String>() : (Set<String>) o);
            } else if (SModel.class.isAssignableFrom(type))//SModel
            {
                // SModel values are written as the JSON string that JsonUtils.toJson produces, and
                // getValue parses them back with fromJson.
                editor.putString(key, JsonUtils.toJson(o));
            } else
            //String类型
            {
                // Any other type keeps only its toString, so a Character 'x' is stored as "x" and
                // comes back as a String.
                editor.putString(key, o.toString());
            }
        }
        // commit writes to disk on the calling thread and returns whether the write succeeded.
        return editor.commit();
    }

    /**
     * 获取键对应的值
     */
    public synchronized <T> T getValue(String preference, String key, @SafeType T v, Class<T> cls) {
        final SharedPreferences prefs = getPreferences(preference);
        // Testing cls.isAssignableFrom(int.class) as well as Integer.class lets callers pass
        // either int.class or Integer.class.
        if (cls.isAssignableFrom(int.class) || cls.isAssignableFrom(Integer.class))//int
        {
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) v));
        } else if (cls.isAssignableFrom(boolean.class) || cls.isAssignableFrom(Boolean.class))//boolean
        {
            return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) v));
        } else if (cls.isAssignableFrom(long.class) || cls.isAssignableFrom(Long.class))//long
        {
            return (T) Long.valueOf(prefs.getLong(key, (Long) v));
        } else if (cls.isAssignableFrom(double.class) || cls.isAssignableFrom(Double.class))//double
        {
            return (T) Double.valueOf(Double.longBitsToDouble(prefs.getLong(key, (Long) v)));
        } else if (cls.isAssignableFrom(float.class) || cls.isAssignableFrom(Float.class))//float
        {
            return (T) Float.valueOf(prefs.getFloat(key, (Float) v));
        } else if (cls.isAssignableFrom(byte.class) || cls.isAssignableFrom(Byte.class))//byte
        {
            return (T) Byte.valueOf((byte) prefs.getInt(key, (Integer) v));
        } else if (cls.isAssignableFrom(short.class) || cls.isAssignableFrom(Short.class))//short
        {
            return (T) Short.valueOf((short) prefs.getInt(key, (Integer) v));
        } else if (cls.isAssignableFrom(Set.class))// Set
        {
            // Only Set.class itself or a supertype reaches this branch. A concrete class such as
            // HashSet.class does, even though putAll stores any Set.
            return (T) prefs.getStringSet(key, (Set<String>) v);
        } else if (SModel.class.isAssignableFrom(cls)) //SModel
        {
            // The default must be a String of JSON or null. A missing key with a null default
            // returns null without parsing.
            String json = prefs.getString(key, (String) v);
            if (json == null) {
                return null;
            } else {
                return JsonUtils.fromJson(json, cls);
            }
        } else //String类型
        {
            // A non-null default of any type is turned into its toString before it is used as the
            // fallback string.
            return (T) prefs.getString(key, (v != null) ? v.toString() : null);
        }

    }

    /**
     * 删除
     */
    public synchronized boolean clear(String preference) {
        SharedPreferences prefs = getPreferences(preference);
        SharedPreferences.Editor editor = prefs.edit();
        // Removes every key in the named file, not just the keys this class wrote.
        editor.clear();
        return editor.commit();
    }

    /**
     * 支持类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SafeType {
    }
}
