/*
 * Delivers one string result, which may be null, to a listener.
 */
package app.bridge;

import androidx.annotation.Nullable;

public interface StringCallback {

    void onString(@Nullable String val);

}
