package androidx.camera.video;

import androidx.camera.core.p_2;

import java.util.List;

public final class t0 {

    public static List a(Object singleton) {
        return p_2.a(new Object[]{singleton});
    }

}
