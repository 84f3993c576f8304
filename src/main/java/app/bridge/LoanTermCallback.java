/*
 * Hands a single loan term from the loan home data to a listener.
 */
package app.bridge;

import com.talmevan.android.bean.loan.LoanHome;

public interface LoanTermCallback {

    void onLoanTerm(LoanHome.LoanTerm loanTerm);

}
