/*
 * Crashes a background thread and reads the crash log that the installed handler writes into the
 * log cache folder. It checks the log's count, flag and stack trace, and the toast that is shown.
 * Crashing again with the same exception keeps one file and raises its count to two.
 */
package com.melnofen.futureheadmastershome.discover;

import com.melnofen.futureheadmastershome.AppTest;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;

public class CrashLogTest extends AppTest {

    static void fail() {
        throw new IllegalStateException("课件打不开");
    }

    /**
     * Starts a thread that throws, then waits until the log folder holds exactly one file whose
     * text starts with the given count line and ends with ")\n", which marks it as fully written;
     * read errors just retry.
     */
    static String crashAndReadLog(String count) {
        new Thread(CrashLogTest::fail).start();
        File dir = new File(CacheUtils.getCachePath(StorageType.TYPE_LOG));
        String[] text = new String[1];
        waitUntil(() -> {
            File[] logs = dir.listFiles();
            try {
                // No file or several files give an empty text, which cannot start with the count
                // line, so the wait goes on.
                text[0] = logs != null && logs.length == 1 ? new String(Files.readAllBytes(logs[0].toPath()), "UTF-8") : "";
            } catch (Exception e) {
                return false;
            }
            return text[0].startsWith(count) && text[0].endsWith(")\n");
        });
        return text[0];
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() {
        String log = crashAndReadLog("count: 1\n");
        assertTrue(log.contains("\nsendNow: true\n"));
        assertTrue(log.contains("\n\njava.lang.IllegalStateException: 课件打不开\n\tat "));
        waitUntil(() -> "很抱歉,程序发生异常,即将退出.error:课件打不开".equals(latestToast()));
        // the same crash again: one file, counted twice
        crashAndReadLog("count: 2\n");
    }
}
