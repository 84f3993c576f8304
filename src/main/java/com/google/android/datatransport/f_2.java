/*
 * Abstract holder of an optional integer code, with a factory building an instance from a possibly
 * null code.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

import encoding.EncodableMarker;

@EncodableMarker
public abstract class f_2 {
    @Nullable
    public abstract Integer a();

    public static f_2 b(@Nullable Integer code) {
        return new b_2(code);
    }

}
