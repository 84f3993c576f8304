package com.talmevan.android.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/** JSON helpers. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** The JSON object's entries; empty for an empty or invalid text. */
    public static Map<String, Object> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        try {
            Map<String, Object> map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() { }.getType());
            return map == null ? new HashMap<>() : map;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }
}
