/*
 * Logging.init sets everything up in one call. It creates the root folder and prunes old files,
 * then plants a single Timber tree that routes each message to logcat, the day file or both. When
 * enabled, it also replaces the default uncaught-exception handler. The helpers share only the
 * root folder, and append is synchronized on the class so threads write one whole line at a time.
 */
package com.library.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * App logging: Timber messages go to logcat and to a log file per day under the root path, at
 * the configured levels; with the crash handler on, an uncaught exception is written to a crash
 * file first. Files older than the retention period are deleted at start.
 */
public final class Logging {

    private Logging() {
    }

    public static void init(Context context, final LoggingConfiguration configuration) {
        final File root = new File(configuration.fileLogRootPath);
        // The result of mkdirs is not checked; if the folder is missing, each append's exception
        // is caught and the line is dropped.
        root.mkdirs();
        deleteOld(root, configuration.fileLogRetentionPeriod);
        Timber.plant(new Timber.DebugTree() {
            @Override
            protected boolean isLoggable(String tag, int priority) {
                // Timber calls log only for priorities that pass the lower of the two thresholds.
                // For example, console DEBUG (3) with the default file level 8 passes DEBUG and
                // above, and log then decides for each destination.
                return priority >= Math.min(configuration.consoleLogLevel, configuration.fileLogLevel);
            }

            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (priority >= configuration.consoleLogLevel) {
                    super.log(priority, tag, message, t);
                }
                if (priority >= configuration.fileLogLevel) {
                    // day() is evaluated for every message, so a run that crosses midnight moves
                    // on to a new file.
                    append(new File(root, day() + ".log"), time() + " " + tag + ": " + message);
                }
            }
        });
        if (configuration.crashHandlerOpen) {
            // The previous handler is captured before the replacement is installed, so the chain
            // can fall back to whatever handler was set before init.
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                // The millisecond suffix gives each crash its own file, even when several crashes
                // happen on the same day.
                File file = new File(root, "crash_" + day() + "_" + System.currentTimeMillis() + ".log");
                append(file, time() + " " + thread.getName() + "\n" + Log.getStackTraceString(e));
                if (configuration.onCrashInfoListener != null) {
                    configuration.onCrashInfoListener.onUpdateCrashInfo(file);
                }
                // A configured handler takes precedence over the one found at init; only when
                // neither exists is the process killed directly.
                if (configuration.originalHandler != null) {
                    configuration.originalHandler.uncaughtException(thread, e);
                } else if (previous != null) {
                    previous.uncaughtException(thread, e);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
        }
    }

    private static void deleteOld(File root, int days) {
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        // The 24L literal makes the product a long. For example, 7 days reaches 604,800,000 ms
        // back from now; files modified before that are deleted and directories are kept.
        long limit = System.currentTimeMillis() - days * 24L * 3600 * 1000;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < limit) {
                file.delete();
            }
        }
    }

    /**
     * Each line opens the file in append mode and closes it again, so no writer stays open between
     * calls.
     */
    private static synchronized void append(File file, String line) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(line);
        } catch (Exception ignored) {
            // logging must never break the app
        }
    }

    private static String day() {
        // A new formatter is created on every call because SimpleDateFormat is not thread-safe and
        // messages arrive from any thread.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    private static String time() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }
}
