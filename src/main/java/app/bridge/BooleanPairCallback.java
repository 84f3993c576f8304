/*
 * Passes two boolean values together to one listener method.
 */
package app.bridge;

public interface BooleanPairCallback {

    void onResult(boolean b1, boolean b2);

}
