/*
 * Narrows a CameraX camera list to the single camera whose Camera2 id matches the given id, and
 * fails when none matches.
 */
package app.camera;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;

import java.util.Collections;
import java.util.List;

public final class CameraIdFilter implements CameraFilter {

  public final String cameraId;

  public CameraIdFilter(String cameraId) {
    this.cameraId = cameraId;
  }

  @Override public final List filter(List list) {
    for (Object info : list) {
      // The first match wins, and a null cameraId throws NullPointerException here.
      if (this.cameraId.equals(Camera2CameraInfo.from((CameraInfo) info).getCameraId())) {
        return Collections.singletonList(info);
      }
    }
    throw new IllegalArgumentException("No camera can be find for id: " + this.cameraId);
  }
}
