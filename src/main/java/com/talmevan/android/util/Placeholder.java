/*
 * Empty class with no members and no behavior.
 */
package com.talmevan.android.util;

public class Placeholder {
}
