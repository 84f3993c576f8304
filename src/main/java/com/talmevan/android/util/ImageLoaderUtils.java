/*
 * Loads local files or URLs into an ImageView through Picasso, shrinking large images to fit
 * inside a 2048-pixel square while leaving smaller ones at their own size.
 */
package com.talmevan.android.util;

import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.talmevan.android.R;

import java.io.File;

public class ImageLoaderUtils {
    private final static int MAX_IMAGE_SIZE = 2048;

    /**
     * Null arguments return silently and leave the view unchanged. File loads skip Picasso's
     * memory cache, so each call decodes the file again.
     */
    public static void loadFile(File file, ImageView v) {
        if (file == null || v == null) {
            return;
        }

        Picasso.get().load(file)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.bg_shape_solid_gray)
                .resize(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
                .centerInside()
                .onlyScaleDown()
                .into(v);
    }

    public static void loadUrl(String url, ImageView v) {
        loadUrlWithPlaceholder(url, v, R.drawable.bg_shape_solid_gray);
    }

    /**
     * Null, empty or missing arguments return silently. Unlike loadFile, URL loads use the memory
     * cache.
     */
    public static void loadUrlWithPlaceholder(String url, ImageView v, int placeHolderId) {
        if (url == null || url.isEmpty() || v == null) {
            return;
        }

        Picasso.get().load(url)
                .placeholder(placeHolderId)
                .resize(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE)
                .centerInside()
                .onlyScaleDown()
                .into(v);
    }
}
