/*
 * Final class declaring no members, so it cannot be subclassed.
 */
package com.talmevan.android.view;

public final class ViewUtils {
}
