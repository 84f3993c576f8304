/*
 * Declares an empty final utility class with no members.
 */
package com.talmevan.android.base.base.compat.net.core;

public final class NetUtils {
}
