/*
 * Offers a static method whose body is empty, so calls have no effect.
 */
package com.talmevan.android.http;

public class EmptyHelper {

    public static void doNothing() {
    }

}
