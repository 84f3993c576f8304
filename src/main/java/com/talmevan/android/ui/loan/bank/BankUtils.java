/*
 * Declares a final class with no members.
 */
package com.talmevan.android.ui.loan.bank;

public final class BankUtils {
}
