/*
 * Saves a crash's stack trace to a log file named after the trace itself, so repeats of the same
 * crash land in one file with a running count. The trace and each cause are printed into a string,
 * parenthesized source positions are stripped, and the rest is URL-encoded to form the file name.
 * If the file exists, its first line is parsed for the previous count; the file is then recreated
 * and filled with CrashLogFormatter's output. Nothing happens while CacheUtils reports caching
 * off, and I/O errors are logged and swallowed.
 */
package com.solrolor.www.lib.tools.crash;

import android.content.Context;
import android.text.TextUtils;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.StringUtils;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashLogWriter {

    /**
     * 保存crash日志
     *
     * @param context
     * @param e
     * @param isSendNow
     */
    public static final void saveCrashLog(Context context, Throwable e, boolean isSendNow) {
        if (!CacheUtils.isCacheEnabled()) {
            return;
        }

        String crashInfo;
        BufferedWriter bufWriter = null;
        // 收集异常堆栈
        StringWriter writer = null;
        PrintWriter printWriter = null;
        try {
            writer = new StringWriter();
            printWriter = new PrintWriter(writer);
            // Each cause is printed again in full after the main trace.
            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            crashInfo = writer.toString();
        } catch (Exception e1) {
            LogFacade.logThrowable(e1, e1.getMessage());
            crashInfo = "";
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
            } catch (IOException e1) {
                LogFacade.logThrowable(e1, e1.getMessage());
            }
            if (printWriter != null) {
                printWriter.close();
            }
        }

        // Example: "at a.B.c(B.java:42)" becomes "at a.B.c", so a change of line number still maps
        // to the same file; an empty trace gives an empty name and the method returns.
        String cacheFileName = StringUtils.urlEncode(crashInfo.replaceAll("\\([^\\(]*\\)", ""));

        if (TextUtils.isEmpty(cacheFileName)) {
            return;
        }

        String strCurrTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        try {
            File file = new File(CacheUtils.getCacheFilePath(cacheFileName + ".crashlog",
                    StorageType.TYPE_LOG));
            // 目录
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // 错误累加1
            int nErrTimers = 1;
            // A first line such as "count:3" gives nErrTimers 4. An empty file makes readLine()
            // return null, and the resulting exception is caught, leaving the count at 1.
            if (file.exists()) {
                LineNumberReader lnReader = null;
                try {
                    // 读取
                    lnReader = new LineNumberReader(new FileReader(file));
                    String strLine = lnReader.readLine();
                    if (strLine.startsWith("count")) {
                        int nDivIndex = strLine.indexOf(":");
                        if (nDivIndex != -1) {
                            String strParams = strLine.substring(nDivIndex + 1);
                            if (strParams != null) {
                                nErrTimers = Integer.parseInt(strParams.trim()) + 1;
                            }
                        }
                    }
                } catch (Exception e2) {
                    LogFacade.logThrowable(e2, e2.getMessage());
                } finally {
                    if (lnReader != null) {
                        try {
                            lnReader.close();
                        } catch (Exception e2) {
                            LogFacade.logThrowable(e2, e2.getMessage());
                        }
                    }

                }

                // The old file is deleted and recreated, so the file holds only the newest
                // formatted entry with the updated count.
                file.delete();
            }

            file.createNewFile();
            bufWriter = new BufferedWriter(new FileWriter(file, true));
            bufWriter
                    .append(CrashLogFormatter.format(context, isSendNow, strCurrTime, crashInfo, nErrTimers));

            bufWriter.flush();

            // Reached only after the entry was written and flushed.
            LogFacade.warnObjects(context.getString(R.string.libCrashLogInPhone));
        } catch (Exception e1) {
            LogFacade.logThrowable(e1, e1.getMessage());
        } finally {
            if (null != bufWriter) {
                try {
                    bufWriter.close();
                } catch (IOException e2) {
                    LogFacade.logThrowable(e2, e2.getMessage());
                }
            }
        }
    }

}
