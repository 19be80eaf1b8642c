/*
 * Holds the settings that Logging.init reads. The Builder collects them through chained setters,
 * and build copies them into final package-private fields that only com.library.log code can read.
 * The Builder's constructor supplies the one default that needs a Context, the root path.
 */
package com.library.log;

import android.content.Context;

import com.library.log.crash.OnCrashInfoListener;

/**
 * Settings for Logging.init, made with its Builder.
 */
public class LoggingConfiguration {

    /**
     * Both levels are android.util.Log priorities (VERBOSE 2 to ASSERT 7), and Logging compares
     * against them with >=.
     */
    final byte consoleLogLevel;
    final byte fileLogLevel;
    final boolean crashHandlerOpen;
    /**
     * When set, the crash handler forwards the exception here instead of to the handler found at
     * init.
     */
    final Thread.UncaughtExceptionHandler originalHandler;
    /**
     * May be null, in which case no one is told where a crash file was written.
     */
    final OnCrashInfoListener onCrashInfoListener;
    final int fileLogRetentionPeriod;
    final String fileLogRootPath;

    private LoggingConfiguration(Builder builder) {
        consoleLogLevel = builder.consoleLogLevel;
        fileLogLevel = builder.fileLogLevel;
        crashHandlerOpen = builder.crashHandlerOpen;
        originalHandler = builder.originalHandler;
        onCrashInfoListener = builder.onCrashInfoListener;
        fileLogRetentionPeriod = builder.fileLogRetentionPeriod;
        fileLogRootPath = builder.fileLogRootPath;
    }

    public static class Builder {
        private byte consoleLogLevel = android.util.Log.VERBOSE;
        /**
         * ASSERT + 1 (8) is above every priority, so nothing goes to the file until
         * setFileLogLevel lowers it.
         */
        private byte fileLogLevel = android.util.Log.ASSERT + 1;
        private boolean crashHandlerOpen;
        private Thread.UncaughtExceptionHandler originalHandler;
        private OnCrashInfoListener onCrashInfoListener;
        /**
         * Measured in days; Logging.init reads it once, when it prunes old files at start.
         */
        private int fileLogRetentionPeriod = 7;
        private String fileLogRootPath;

        public Builder(Context context) {
            // The default root is the app's internal files folder plus log/, which needs no
            // storage permission.
            fileLogRootPath = context.getFilesDir().getPath() + "/log/";
        }

        /**
         * Lowest android.util.Log priority written to logcat.
         */
        public Builder setConsoleLogLevel(byte level) {
            consoleLogLevel = level;
            return this;
        }

        /**
         * Lowest android.util.Log priority written to the day's log file.
         */
        public Builder setFileLogLevel(byte level) {
            fileLogLevel = level;
            return this;
        }

        /**
         * Whether uncaught exceptions are written to a crash file before the original handler runs.
         */
        public Builder setCrashHandlerOpen(boolean open) {
            crashHandlerOpen = open;
            return this;
        }

        public Builder setOriginalHandler(Thread.UncaughtExceptionHandler handler) {
            originalHandler = handler;
            return this;
        }

        public Builder setOnCrashInfoListener(OnCrashInfoListener listener) {
            onCrashInfoListener = listener;
            return this;
        }

        /**
         * Days a log or crash file is kept.
         */
        public Builder setFileLogRetentionPeriod(int days) {
            fileLogRetentionPeriod = days;
            return this;
        }

        public Builder setFileLogRootPath(String path) {
            fileLogRootPath = path;
            return this;
        }

        public LoggingConfiguration build() {
            return new LoggingConfiguration(this);
        }
    }
}
