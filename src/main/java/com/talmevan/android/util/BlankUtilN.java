/*
 * Declares an empty final utility class with no members at all.
 */
package com.talmevan.android.util;

public final class BlankUtilN {

}
