/*
 * Drives the legacy android.hardware.Camera for a detector. The Builder fills in facing, fps,
 * focus and flash. start opens the camera with the matching facing, picks the preview size and fps
 * range, sets NV21 format and rotation, then starts the preview on the given surface. Each preview
 * buffer goes through process, which wraps it in a Frame and runs the detector on a single worker
 * thread, dropping buffers while a frame is in flight. stop closes the camera and the worker, and
 * start can be called again afterwards. release also frees the detector once, and later frames are
 * then ignored.
 */
package com.teldelor.demo.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Opens the camera, shows its preview and hands the preview frames to a detector.
 */
public class CameraSource {
  public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;

  public interface ShutterCallback {
    void onShutter();
  }

  public interface PictureCallback {
    void onPictureTaken(byte[] data);
  }

  private final Context context;
  private final Detector<?> detector;
  private int facing = CAMERA_FACING_BACK;
  /**
   * Frames per second; bestFpsRange multiplies it by 1000 to compare it with camera ranges, so
   * 30.0 becomes 30000.
   */
  private float requestedFps = 30.0f;
  /**
   * Null leaves the camera's default mode. A mode the camera does not list is ignored as well; the
   * same holds for flashMode.
   */
  private String focusMode;
  private String flashMode;
  private Camera camera;
  private Size previewSize;
  /**
   * Quarter turns (0 to 3) passed with each frame, taken from frameRotation's angle divided by 90.
   */
  private int rotation;
  private int frameId;
  private ExecutorService processor;
  /**
   * True while a frame is queued or inside the detector. It is cleared in the worker's finally
   * block, so a detector exception does not block later frames.
   */
  private final AtomicBoolean busy = new AtomicBoolean();
  /**
   * Read and written only while holding the detector's monitor, so release and the worker see the
   * same value.
   */
  private boolean released;

  private CameraSource(Context context, Detector<?> detector) {
    this.context = context;
    this.detector = detector;
  }

  /**
   * Each setter writes straight into one instance, and build returns that same instance every
   * time.
   */
  public static class Builder {
    private final CameraSource source;

    public Builder(Context context, Detector<?> detector) {
      source = new CameraSource(context, detector);
    }

    public Builder setFacing(int facing) {
      source.facing = facing;
      return this;
    }

    public Builder setRequestedFps(float fps) {
      source.requestedFps = fps;
      return this;
    }

    public Builder setFocusMode(String mode) {
      source.focusMode = mode;
      return this;
    }

    public Builder setFlashMode(String mode) {
      source.flashMode = mode;
      return this;
    }

    public CameraSource build() {
      return source;
    }
  }

  public Size getPreviewSize() {
    return previewSize;
  }

  public int getCameraFacing() {
    return facing;
  }

  /**
   * Returns at once if a camera is already open. If anything fails after opening, stop frees the
   * camera and the worker before the exception is rethrown, so a later start begins from scratch.
   */
  public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
    if (camera != null) {
      return this;
    }
    int id = cameraId();
    if (id < 0) {
      throw new IOException("No camera with the requested facing");
    }
    camera = Camera.open(id);
    try {
    Camera.Parameters params = camera.getParameters();
    Camera.Size size = bestPreviewSize(params.getSupportedPreviewSizes());
    if (size != null) {
      params.setPreviewSize(size.width, size.height);
      previewSize = new Size(size.width, size.height);
    }
    int[] range = bestFpsRange(params.getSupportedPreviewFpsRange());
    if (range != null) {
      params.setPreviewFpsRange(range[0], range[1]);
    }
    params.setPreviewFormat(ImageFormat.NV21);
    if (focusMode != null && contains(params.getSupportedFocusModes(), focusMode)) {
      params.setFocusMode(focusMode);
    }
    if (flashMode != null && contains(params.getSupportedFlashModes(), flashMode)) {
      params.setFlashMode(flashMode);
    }
    // Runs before setParameters, because frameRotation sets the picture rotation on params.
    rotation = frameRotation(id, params);
    camera.setParameters(params);
    // A new worker for each start; stop shuts it down.
    processor = Executors.newSingleThreadExecutor();
    camera.setPreviewCallback((data, cam) -> process(data));
    camera.setPreviewDisplay(holder);
    camera.startPreview();
    } catch (IOException | RuntimeException e) {
      stop();
      throw e;
    }
    return this;
  }

  /**
   * Every step is null-checked, so calling stop twice, or before start, does nothing more.
   * Shutting down the executor still lets an already queued frame run.
   */
  public synchronized void stop() {
    if (processor != null) {
      processor.shutdown();
      processor = null;
    }
    if (camera != null) {
      camera.stopPreview();
      // The preview callback is cleared before release, so no further buffers reach process.
      camera.setPreviewCallback(null);
      camera.release();
      camera = null;
    }
  }

  /**
   * Not synchronized on this object. stop takes this object's lock, then the detector's lock waits
   * for any frame inside receiveFrame to finish before detector.release runs.
   */
  public void release() {
    stop();
    synchronized (detector) {
      if (!released) {
        released = true;
        detector.release();
      }
    }
  }

  /**
   * Does nothing when no camera is open. Taking a picture stops the preview, so the JPEG callback
   * restarts it under this object's lock, and only if stop has not cleared the camera in the
   * meantime.
   */
  public synchronized void takePicture(ShutterCallback shutter, PictureCallback jpeg) {
    if (camera == null) {
      return;
    }
    // The raw picture callback is null; only the JPEG data is delivered.
    camera.takePicture(
        shutter == null ? null : shutter::onShutter,
        null,
        (data, cam) -> {
          if (jpeg != null) {
            jpeg.onPictureTaken(data);
          }
          synchronized (CameraSource.this) {
            if (camera != null) {
              camera.startPreview();
            }
          }
        });
  }

  private void process(byte[] data) {
    // processor is read into a local once, because stop may set the field to null at any time.
    ExecutorService executor = processor;
    Size size = previewSize;
    // Frames arriving while the detector is still busy are dropped.
    if (data == null || size == null || executor == null || !busy.compareAndSet(false, true)) {
      return;
    }
    // ByteBuffer.wrap does not copy the preview buffer; the frame shares it.
    Frame frame = new Frame.Builder()
        .setImageData(ByteBuffer.wrap(data), size.getWidth(), size.getHeight(), ImageFormat.NV21)
        .setId(frameId++)
        .setTimestampMillis(System.currentTimeMillis())
        .setRotation(rotation)
        .build();
    executor.execute(() -> {
      try {
        synchronized (detector) {
          if (!released) {
            detector.receiveFrame(frame);
          }
        }
      } finally {
        busy.set(false);
      }
    });
  }

  /**
   * Returns the lowest index whose facing matches, or -1 when none does.
   */
  private int cameraId() {
    Camera.CameraInfo info = new Camera.CameraInfo();
    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
      Camera.getCameraInfo(i, info);
      if (info.facing == facing) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Combines the display rotation with the sensor orientation. A back camera with orientation 90
   * on a display at ROTATION_90 gives angle (90 - 90 + 360) % 360 = 0, display 0, result 0. A
   * front camera with orientation 270 at ROTATION_0 gives angle 270, display (360 - 270) % 360 =
   * 90, result 3.
   */
  private int frameRotation(int id, Camera.Parameters params) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    int degrees = 0;
    switch (wm.getDefaultDisplay().getRotation()) {
      case Surface.ROTATION_90: degrees = 90; break;
      case Surface.ROTATION_180: degrees = 180; break;
      case Surface.ROTATION_270: degrees = 270; break;
      default: break;
    }
    Camera.CameraInfo info = new Camera.CameraInfo();
    Camera.getCameraInfo(id, info);
    int angle;
    int display;
    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      angle = (info.orientation + degrees) % 360;
      // The front preview is mirrored, so the display orientation is the angle's inverse.
      display = (360 - angle) % 360;
    } else {
      angle = (info.orientation - degrees + 360) % 360;
      display = angle;
    }
    camera.setDisplayOrientation(display);
    params.setRotation(angle);
    return angle / 90;
  }

  /**
   * Picks the size nearest 1024x768 by the sum of width and height differences; on a tie the
   * earlier entry is kept. For example, 1280x720 scores 256 + 48 = 304 and 800x600 scores 224 +
   * 168 = 392, so 1280x720 wins. Returns null for a null or empty list.
   */
  private static Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
    Camera.Size best = null;
    int bestDiff = Integer.MAX_VALUE;
    if (sizes != null) {
      for (Camera.Size s : sizes) {
        int diff = Math.abs(s.width - 1024) + Math.abs(s.height - 768);
        if (diff < bestDiff) {
          best = s;
          bestDiff = diff;
        }
      }
    }
    return best;
  }

  /**
   * Ranges are in thousandths of a frame per second. With 30 fps, wanted is 30000: the range
   * [15000, 30000] scores 15000 and [30000, 30000] scores 0, so the second wins. Returns null for
   * a null or empty list.
   */
  private int[] bestFpsRange(List<int[]> ranges) {
    int wanted = (int) (requestedFps * 1000.0f);
    int[] best = null;
    int bestDiff = Integer.MAX_VALUE;
    if (ranges != null) {
      for (int[] r : ranges) {
        int diff = Math.abs(wanted - r[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
            + Math.abs(wanted - r[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        if (diff < bestDiff) {
          best = r;
          bestDiff = diff;
        }
      }
    }
    return best;
  }

  /**
   * A null list counts as not containing the value.
   */
  private static boolean contains(List<String> list, String value) {
    return list != null && list.contains(value);
  }
}
