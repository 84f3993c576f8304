/*
 * An empty final class with no fields, methods or behavior.
 */
package com.talmevan.android.controller;

public final class ControllerStubF {
}
