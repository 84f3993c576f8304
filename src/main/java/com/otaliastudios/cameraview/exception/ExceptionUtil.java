/*
 * Gathers compact stack signatures of reported exceptions in a shared set and flushes them as one
 * comma-joined string to the registered callback about five seconds after the first report of a
 * batch. Set membership drops repeated signatures, and the class lock guards the set across
 * reporting and flushing.
 */
package com.otaliastudios.cameraview.exception;

import java.util.HashSet;
import java.util.Set;

public class ExceptionUtil {
    public interface ExceptionCallBack{
        void call(String exception);
    }
    public static ExceptionCallBack sCallback;
    public static String brand = "default";
    public static Set<String> stackSet = new HashSet<>();
    public static volatile int clickCount = 10;

    public static synchronized void addMyException(String code, Throwable e) {
        try {
            clickCount = 10;
            StackTraceElement[] ste = e.getStackTrace();
            String tmp = "";
            // Builds code_message::: followed by each file name with its line, listing only the
            // line when the file repeats; e.g. frames A.java:10, A.java:12, B.java:5 give
            // A.java:10 12 B.java:5. Frames without a file name are skipped.
            String notCode = code + "_" + e.getMessage() + ":::";
            for (int i = 0; i < ste.length; i++) {
                String fileName = ste[i].getFileName();
                int line = ste[i].getLineNumber();
                if (fileName != null) {
                    if (tmp.equals(fileName)) {
                        notCode += line + " ";
                    } else {
                        notCode += fileName + ":" + line + " ";
                        tmp = fileName;
                    }
                }
            }
            stackSet.add(notCode);
            // A thread in TIMED_WAITING is still in its five-second sleep and will flush this
            // entry, so a new one starts only otherwise.
            if (thread == null || thread.getState() != Thread.State.TIMED_WAITING) {
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException interrupted) {
                            interrupted.printStackTrace();
                        }
                        getAndClear();

                    }
                });
                thread.start();
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
    public static Thread thread = null;

    public static synchronized String get() {
        String result = "";

        for (String what : stackSet) {
            result += what + ",";
        }
        return result;
    }


    /**
     * An empty set yields an empty string, which is still passed to the callback.
     */
    public static synchronized String getAndClear() {
        String result = "";

        for (String what : stackSet) {
           result += what + ",";
        }
        stackSet.clear();
        if (sCallback != null)
            sCallback.call(result);
        return result;
    }

    public static void init(String env, ExceptionCallBack callBack) {
        brand = env;
        sCallback = callBack;
    }
}
