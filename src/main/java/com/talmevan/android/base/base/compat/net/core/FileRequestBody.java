/*
 * Streams a file as an OkHttp request body in chunks of at most 2048 bytes, flushing each chunk
 * and reporting the running byte count. Progress goes through ProgressHandler, which is bound to
 * the main looper, so the listener's onProgress runs on the UI thread while writeTo runs on
 * OkHttp's writing thread. A listener must be set before writeTo for progress to be reported; with
 * no handler set, the body is written with no notifications.
 */
package com.talmevan.android.base.base.compat.net.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;


    private final File file;
    private final MediaType mediaType;
    private ProgressHandler progressHandler;




    public FileRequestBody(File file, MediaType mediaType) {
        this.file = file;
        this.mediaType = mediaType;
    }

    /**
     * Reuses an existing handler and only swaps its listener; a null listener still creates a
     * handler, and its messages are then dropped in handleMessage.
     */
    public void setProgressListener(ProgressListener listener) {
        if (progressHandler != null) {
            ProgressHandler.setListener(progressHandler, listener);
        } else
            progressHandler = new ProgressHandler(listener);
    }


    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            // total is read once from the file length, so it matches contentLength as long as the
            // file does not change during the upload.
            long total = file.length();
            long read, sum = 0;
            // read returns -1 at end of file; each pass moves up to BUFFER_SIZE bytes straight
            // into the sink's buffer.
            while ((read = source.read(sink.buffer(), BUFFER_SIZE)) != -1) {
                sum += read;
                // Flushing after every chunk pushes the bytes onward, so the reported sum follows
                // what left the buffer rather than what is merely queued in it.
                sink.flush();
                // Counts are narrowed to int to fit Message.arg1 and arg2.
                if (progressHandler != null)
                    progressHandler.notifyProgress(file.getName(), (int) sum, (int) total);
            }
        } finally {
            // Closing in finally releases the file source even when writing to the sink throws.
            Util.closeQuietly(source);
        }
    }




    /**
     * Main-looper handler that carries one progress report per message: arg1 is bytes sent, arg2
     * is total bytes, obj is the file name.
     */
    public static class ProgressHandler extends Handler {

        private static final int WHAT_PROGRESS = 1001;
        private ProgressListener listener;

        public ProgressHandler(ProgressListener listener) {
            super(Looper.getMainLooper());
            this.listener = listener;
        }

        static void setListener(ProgressHandler handler, ProgressListener listener) {
            handler.listener = listener;
        }

        public void notifyProgress(String fileName, int currSize, int totalSize) {
            Message message = obtainMessage(WHAT_PROGRESS);
            message.arg1 = currSize;
            message.arg2 = totalSize;
            message.obj = fileName;
            sendMessage(message);
        }

        @Override
        public void handleMessage(Message msg) {
            // Other message codes fall through to the default Handler behaviour.
            if (msg.what == WHAT_PROGRESS) {
                if (listener != null)
                    listener.onProgress((String) msg.obj, msg.arg1, msg.arg2);
            } else
                super.handleMessage(msg);
        }
    }



}
