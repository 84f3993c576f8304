/*
 * Static logging facade with level methods (d, i, v, w, e), with and without a title, plus
 * exception reporting, JSON, XML, object, bitmap and format output, and init, debug and log-folder
 * calls. Callers may use any of them in any order, before or without init, since the empty bodies
 * read no shared state and return at once.
 */
package io.zalvevo.installment.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

// Logging helpers; every method here does nothing.
public class XLogUtil {
    static boolean hasInit;
    static Context context;
    static List<ExceptionReporter> iReportException = new ArrayList<>();
    private static boolean DEBUG;

    /**
     * Declares no methods, so any class can implement it.
     */
    public interface ExceptionReporter {
    }

    public static void setReportException(ExceptionReporter exceptionReporter) {
    }

    private static void report(String message, Throwable throwable) {
    }

    private static Gson gson;

    public static void d(String message) {
    }

    public static void i(String message) {
    }

    public static void v(String message) {
    }

    public static void bitmap(Bitmap bitmap) {
    }

    public static void e(String message) {
    }

    public static void exception(String message, Throwable throwable) {
    }

    public static void exception(String tag, String message, Throwable throwable) {
    }

    public static void exception(Throwable throwable) {
    }

    public static void w(String message) {
    }

    public static void i(String title, String message) {
    }

    public static void d(String title, String message) {
    }

    public static void e(String title, String message) {
    }

    public static void w(String title, String message) {
    }

    public static void v(String title, String message) {
    }

    public static void xml(String xml) {
    }

    /**
     * Calling this is not a precondition for the other methods, since none of them reads any
     * field.
     */
    public static void init(Context ctx, boolean debug) {
    }

    public static void setDebug(boolean debug) {
    }

    public static void openCommonLogDir() {
    }

    public static void openCrashLogDir() {
    }

    public static void json(String json) {
    }

    public static void json(String tag, String json) {
    }

    public static void json(Object obj) {
    }

    public static void obj(Object obj) {
    }

    public static void obj(String tag, Object obj) {
    }

    public static void objAsJson(Object obj) {
    }

    public static void objAsJson(Object obj, String tag) {
    }

    /**
     * The args are never applied to the format string, so a mismatched pattern raises nothing.
     */
    public static void format(String format, Object... args) {
    }

    public static void openFlog() {
    }
}
