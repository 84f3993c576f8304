/*
 * Declares an empty final class with no members or behavior.
 */
package com.talmevan.android.controller;

public final class EmptyMarker { }
