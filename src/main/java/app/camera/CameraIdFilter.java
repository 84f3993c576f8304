package app.camera;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;

import java.util.List;

/**
 * A CameraFilter that selects cameras using the id fixed at construction.
 */
public final class CameraIdFilter implements CameraFilter {

  public final String cameraId;

  public CameraIdFilter(String cameraId) {
    this.cameraId = cameraId;
  }

  @Override public final List filter(List list) {
    return Camera2CameraCoordinator.a(this.cameraId, list);
  }
}
