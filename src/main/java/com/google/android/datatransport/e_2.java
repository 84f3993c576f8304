/*
 * Abstract event with an optional code, a payload, a priority and optional product data, plus
 * twelve static factories that all build the a_2 implementation. The factories fall into three
 * groups by priority, DEFAULT, VERY_LOW and HIGHEST, and each group offers the same four shapes:
 * code with payload, code with payload and product data, payload only, and payload with product
 * data. Omitted code or product data becomes null, and a null payload makes construction fail.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

import encoding.EncodableMarker;

@EncodableMarker
public abstract class e_2<T> {

    @Nullable
    public abstract Integer a();

    public abstract T b();

    public abstract Priority c();

    @Nullable
    public abstract f_2 d();

    //默认优先级
    public static <T> e_2<T> e(int code, T payload) {
        // The int code is boxed, so events from any code-taking factory always carry a non-null
        // code.
        return new a_2<>(code, payload, Priority.DEFAULT, (f_2)null);
    }

    public static <T> e_2<T> f(int code, T payload, @Nullable f_2 productData) {
        return new a_2<>(code, payload, Priority.DEFAULT, productData);
    }

    public static <T> e_2<T> g(T payload) {
        return new a_2<>(null, payload, Priority.DEFAULT, (f_2)null);
    }

    public static <T> e_2<T> h(T payload, @Nullable f_2 productData) {
        return new a_2<>(null, payload, Priority.DEFAULT, productData);
    }

    //最低优先级
    public static <T> e_2<T> i(int code, T payload) {
        return new a_2<>(code, payload, Priority.VERY_LOW, (f_2)null);
    }

    public static <T> e_2<T> j(int code, T payload, @Nullable f_2 productData) {
        return new a_2<>(code, payload, Priority.VERY_LOW, productData);
    }

    public static <T> e_2<T> k(T payload) {
        return new a_2<>(null, payload, Priority.VERY_LOW, (f_2)null);
    }

    public static <T> e_2<T> l(T payload, @Nullable f_2 productData) {
        return new a_2<>(null, payload, Priority.VERY_LOW, productData);
    }

    //高优先级
    public static <T> e_2<T> m(int code, T payload) {
        return new a_2<>(code, payload, Priority.HIGHEST, (f_2)null);
    }

    public static <T> e_2<T> n(int code, T payload, @Nullable f_2 productData) {
        return new a_2<>(code, payload, Priority.HIGHEST, productData);
    }

    public static <T> e_2<T> o(T payload) {
        return new a_2<>(null, payload, Priority.HIGHEST, (f_2)null);
    }

    public static <T> e_2<T> p(T payload, @Nullable f_2 productData) {
        return new a_2<>(null, payload, Priority.HIGHEST, productData);
    }
}
