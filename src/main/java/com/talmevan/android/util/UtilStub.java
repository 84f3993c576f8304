/*
 * Declares an empty public class with no fields or methods.
 */
package com.talmevan.android.util;

public class UtilStub {
}
