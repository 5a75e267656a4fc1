/*
 * Implements i by funnelling every level through one private a(). That method takes and clears the
 * current thread's pending tag, formats the message, and passes it to the public a(priority, tag,
 * message, throwable). The public a() appends the throwable's text, substitutes a placeholder for
 * an empty message, and offers the line to each registered adapter. An adapter writes the line
 * only if its own a(priority, tag) check accepts it.
 */
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class g implements i {

    /**
     * 每个线程单独保存的一次性tag
     */
    private final ThreadLocal<String> a = new ThreadLocal<>();
    /**
     * Adapters are kept in registration order. Adding the same adapter twice makes it receive each
     * line twice.
     */
    private final List<c> b = new ArrayList<>();

    @Override
    public i a(String tag) {
        // A null tag leaves any pending tag unchanged. Returning this allows chaining such as
        // a("Net").a("sent %d", 3).
        if (tag != null) {
            a.set(tag);
        }
        return this;
    }

    @Override
    public void a(String message, Object... args) {
        a(Log.DEBUG, null, message, args);
    }

    //打印任何实体
    @Override
    public void a(Object object) {
        a(Log.DEBUG, null, j.a(object), new Object[0]);
    }

    /**
     * Goes through a(Throwable, ...) with a null throwable, so this is ERROR level.
     */
    public void b(String message, Object... args) {
        a(null, message, args);
    }

    @Override
    public void a(Throwable throwable, String message, Object... args) {
        a(Log.ERROR, throwable, message, args);
    }

    @Override
    public void c(String message, Object... args) {
        a(Log.WARN, null, message, args);
    }

    @Override
    public void d(String message, Object... args) {
        a(Log.INFO, null, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        a(Log.VERBOSE, null, message, args);
    }

    //用JSONObject或JSONArray格式化打印JSON，无效时打印"Invalid Json"
    @Override
    public void b(String json) {
        // When j.a(json) holds, a fixed notice is logged at DEBUG instead of parsing.
        if (j.a(json)) {
            a((Object) "Empty/Null json content");
            return;
        }
        try {
            json = json.trim();
            // Only trimmed text starting with { or [ is parsed, and it is re-printed with a
            // two-space indent at DEBUG. For example, " [1,2] " becomes the array printed by
            // JSONArray. Any other text, or a parse error, logs "Invalid Json" at ERROR through
            // b().
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                a((Object) jsonObject.toString(2));
                return;
            }
            if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                a((Object) jsonArray.toString(2));
                return;
            }
            b("Invalid Json", new Object[0]);
        } catch (JSONException e) {
            b("Invalid Json", new Object[0]);
        }
    }

    //把消息分发给所有接受该级别和tag的适配器
    public synchronized void a(int priority, String tag, String message, Throwable throwable) {
        // For example, message "load failed" plus a throwable becomes "load failed : " followed by
        // j.a(throwable). A null message becomes only the throwable's text.
        if (throwable != null && message != null) {
            message += " : " + j.a(throwable);
        }
        if (throwable != null && message == null) {
            message = j.a(throwable);
        }
        if (j.a(message)) {
            message = "Empty/NULL log message";
        }

        for (c adapter : b) {
            if (adapter.a(priority, tag)) {
                adapter.a(priority, tag, message);
            }
        }
    }


    @Override
    public void a() {
        b.clear();
    }

    @Override
    public void a(c adapter) {
        b.add(adapter);
    }

    private synchronized void a(int priority, Throwable throwable, String msg, Object... args) {
        // The tag is taken and cleared here, even if every adapter later rejects the line.
        String tag = b();
        String message = f(msg, args);
        a(priority, tag, message, throwable);
    }

    private String b() {
        String tag = a.get();
        if (tag != null) {
            // Removing the tag after reading it makes it one-shot per thread. Tags set on other
            // threads are unaffected.
            a.remove();
            return tag;
        }
        return null;
    }

    //有参数时才格式化消息
    private String f(String message, Object... args) {
        // With no args the message is used verbatim, so a lone % is harmless. With args, for
        // example f("%d items", 3) gives "3 items", and a malformed pattern makes String.format
        // throw.
        return ((args == null) || (args.length == 0)) ? message : String.format(message, args);
    }
}
