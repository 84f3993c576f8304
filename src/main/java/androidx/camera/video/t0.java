/*
 * Wraps one object in a fixed-size, one-element list backed by an array.
 */
package androidx.camera.video;

import java.util.Arrays;
import java.util.List;

public final class t0 {

    public static List a(Object singleton) {
        return Arrays.asList(new Object[]{singleton});
    }

}
