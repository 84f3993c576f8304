package com.talmevan.android.base;

/**
 * Tells the device risk SDK that a loan order was submitted, the way the other submit steps
 * (ID card, bank card, H5 apply) report the device after they succeed.
 */
public class LoanStateNotifier {

    private LoanStateNotifier() {
    }

    public static void notifyLoanSubmitted() {
        IkiSdkInitializer.reportDevice();
    }
}
