// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.SizeSelector (the fork is not served).
package com.otaliastudios.cameraview;

import androidx.annotation.NonNull;

import java.util.List;

public interface SizeSelector {
    /**
     * Returns the acceptable sizes among source, best first; the camera uses the first one.
     */
    @NonNull
    List<Size> select(@NonNull List<Size> source);
}
