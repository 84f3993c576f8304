// Stand-in for the cameraview 1.x fork's com.otaliastudios.cameraview.Facing (the fork is not served).
package com.otaliastudios.cameraview;

public enum Facing {
    BACK, FRONT
}
