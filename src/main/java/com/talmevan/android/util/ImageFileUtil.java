package com.talmevan.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talmevan.android.TALMEVAN;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** The app's photo files: decoded, scaled down and re-saved as JPEG in its cache before upload. */
public final class ImageFileUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private ImageFileUtil() {
    }

    /** The photo, scaled so that neither side passes 1280 pixels; null when it can't be read. */
    public static Bitmap decodeFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /** The bitmap as a JPEG in the app's cache, or null when it can't be written. */
    public static File saveBitmap(Bitmap bitmap) {
        File out = new File(TALMEVAN.getInstance().getCacheDir(), "img_" + System.nanoTime() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out;
        } catch (IOException e) {
            return null;
        }
    }

    /** A smaller JPEG copy of the photo; the photo itself when it can't be read. */
    public static File compressImage(File file) {
        Bitmap bitmap = file == null ? null : decodeFile(file);
        File out = bitmap == null ? null : saveBitmap(bitmap);
        return out == null ? file : out;
    }

    /** Keeps the photo in the app's cache (a copy when it lies elsewhere). */
    public static File saveImage(File file) {
        File cache = TALMEVAN.getInstance().getCacheDir();
        if (file == null || cache.equals(file.getParentFile())) {
            return file;
        }
        File out = new File(cache, file.getName());
        try {
            Files.copy(file.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return out;
        } catch (IOException e) {
            return file;
        }
    }

    /** A file that holds the photo's bytes in Base64, or null when it can't be read or written. */
    public static File encodeBase64(File file) {
        File out = new File(TALMEVAN.getInstance().getCacheDir(), file.getName() + ".b64");
        try {
            Files.write(out.toPath(), Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()))
                    .getBytes(StandardCharsets.UTF_8));
            return out;
        } catch (IOException e) {
            return null;
        }
    }
}
