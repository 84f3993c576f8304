package app.bridge;

public interface ActionCallback {

    void onAction();

}
