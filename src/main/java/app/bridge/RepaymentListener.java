package app.bridge;

/**
 * Screens implement onRepayClick. The pay-all card calls onRepayAll and the deferral card calls
 * onRepay; both hand the tap on to onRepayClick.
 */
public interface RepaymentListener {

    void onRepayClick();

    default void onRepayAll() {
        onRepayClick();
    }

    default void onRepay() {
        onRepayClick();
    }

}
