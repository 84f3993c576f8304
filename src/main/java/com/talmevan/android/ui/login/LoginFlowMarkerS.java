/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.talmevan.android.ui.login;

public final class LoginFlowMarkerS {
}
