/*
 * Immutable event behind the e_2 factories, holding an optional integer code, a required payload
 * and priority, and optional product data, with value equality against any e_2.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

//事件数据的封装类
final class a_2<T> extends e_2<T> {
    private final f_2 productData;
    private final T payload;
    private final Priority priority;
    private final Integer code;

    a_2(@Nullable Integer code, T payload, Priority priority, @Nullable f_2 productData) {
        this.code = code;
        // The code is stored before the checks; a null payload is rejected first, then a null
        // priority, each with a NullPointerException naming the field.
        if(payload != null) {
            this.payload = payload;
            if(priority != null) {
                this.priority = priority;
                this.productData = productData;
            } else {
                throw new NullPointerException("Null priority");
            }
        } else {
            throw new NullPointerException("Null payload");
        }
    }

    @Override
    @Nullable
    public Integer a() {
        return this.code;
    }

    @Override
    public T b() {
        return this.payload;
    }

    @Override
    public Priority c() {
        return this.priority;
    }

    @Override
    @Nullable
    public f_2 d() {
        return this.productData;
    }



    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        // Accepts any e_2, not only this class, and compares through accessors; code and product
        // data are compared null-safely, payload and priority directly because the constructor
        // forbids null.
        if(!(o instanceof e_2)) {
            return false;
        }
        e_2 that = (e_2)o;
        if(code == null?that.a() == null:code.equals(that.a())) {
            if(payload.equals(that.b())) {
                if(priority.equals(that.c())) {
                    if(productData == null?that.d() == null:productData.equals(that.d())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int code = this.code == null?0:this.code.hashCode();
        // Starts with the code hash (0 for null) xor 1000003, then for payload, priority and
        // product data multiplies by 1000003 and xors the next hash; int overflow wraps.
        code = (((code ^ 1000003) * 1000003 ^ this.payload.hashCode()) * 1000003 ^  this.priority.hashCode());
        code = code * 1000003;
        int productCode = productData == null?0:productData.hashCode();
        return code ^ productCode;
    }


    @Override
    public String toString() {
            return "Event{code=" + code + ", payload=" + payload + ", priority=" + priority + ", productData=" + productData + "}";
    }
}
