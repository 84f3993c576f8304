/*
 * Declares an empty final class with no fields or methods.
 */
package com.talmevan.android.ui.main;

public final class MinePlaceholder {
}
