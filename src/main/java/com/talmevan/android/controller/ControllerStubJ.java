/*
 * An empty class with no fields, methods or behavior.
 */
package com.talmevan.android.controller;

public class ControllerStubJ {
}
