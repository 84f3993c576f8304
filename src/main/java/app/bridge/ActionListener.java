package app.bridge;

public interface ActionListener {

    void onAction();

}
