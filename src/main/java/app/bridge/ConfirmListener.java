package app.bridge;

public interface ConfirmListener {

    void onConfirm();

}
