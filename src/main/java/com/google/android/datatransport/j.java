/*
 * Declares two generic factories keyed by a name and class; the deprecated one takes no policy
 * argument.
 */
package com.google.android.datatransport;

public interface j {
    @Deprecated
    <T> i_2<T> a(String name, Class<T> clazz, h_2<T, byte[]> transformer);

    <T> i_2<T> b(String name, Class<T> clazz, d_2 policy, h_2<T, byte[]> transformer);

}
