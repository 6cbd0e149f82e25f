/*
 * Works out how much the system bars overlap each edge of the map view and broadcasts the four
 * overlaps as an InsetsChangedSignal. A MapViewSignal hands over the view, and attachMapView hooks
 * a window-insets listener (API 20 and up) and a layout-change listener onto it. Those listeners
 * and the MapLoadedSignal handler each call refreshLayout. refreshLayout reads the view's screen
 * position, then the bar insets, then the overlap, then broadcasts; this order matters because
 * each step reads fields the earlier ones store. dispose unhooks both listeners.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.visiomoveessential.VMEMapView;
import com.renlevex.visiomoveessential.internal.signals.InsetsChangedSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.MapViewSignal;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class MapInsetsComponent extends VgAfComponent {

  private static final String TAG = "VisioMoveEssential";

  /**
   * Raw bar sizes in pixels, read from the root window insets on API 23+ or estimated from display
   * metrics below that.
   */
  private int insetTop = 0;
  private int insetBottom = 0;
  private int insetLeft = 0;
  private int insetRight = 0;
  /**
   * The parts of those bars that actually cover the map view; these, not the raw insets, are what
   * gets broadcast.
   */
  private int overlapTop = 0;
  private int overlapBottom = 0;
  private int overlapLeft = 0;
  private int overlapRight = 0;

  private Point mapLocation = new Point();
  private WindowManager windowManager;
  private VMEMapView mapView;
  private View.OnLayoutChangeListener layoutChangeListener;


  public MapInsetsComponent(VgAfStateMachine stateMachine, JSONObject parameters) throws JSONException {
    super(stateMachine, parameters);
    windowManager = (WindowManager) mStateMachine.getContext().getSystemService(Context.WINDOW_SERVICE);
  }

  private void refreshLayout() {
    updateMapLocation();
    updateInsets();
    computeOverlap();
    broadcastInsets();
  }

  private void updateMapLocation() {
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);
    windowManager.getDefaultDisplay().getRealMetrics(dm);
    int[] location = new int[2];
    // Screen-absolute coordinates are used because computeOverlap compares them with the full
    // physical display size, not with the parent layout.
    mapView.getLocationOnScreen(location);
    mapLocation.x = location[0];
    mapLocation.y = location[1];
  }

  private void updateInsets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      readRootInsets();
    } else {
      readLegacyInsets();
    }
  }

  @TargetApi(23)
  private void readRootInsets() {
    WindowInsets windowInsets = mapView.getRootWindowInsets();
    // getRootWindowInsets returns null while the view is not attached to a window, and then the
    // previous inset values are kept.
    if (windowInsets != null) {
      insetTop = windowInsets.getSystemWindowInsetTop();
      insetBottom = windowInsets.getSystemWindowInsetBottom();
      insetLeft = windowInsets.getSystemWindowInsetLeft();
      insetRight = windowInsets.getSystemWindowInsetRight();
    }
  }

  private void readLegacyInsets() {
    insetTop = getStatusBarHeight();

    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    windowManager.getDefaultDisplay().getRealMetrics(dm);
    int realWidth = dm.widthPixels;
    // A width gap between the full display and the app area is taken as a side navigation bar, and
    // the same gap is stored on both sides since the side is unknown; e.g. real 2340 and usable
    // 2214 give 126 left and 126 right.
    insetLeft = realWidth - width;
    insetRight = realWidth - width;

    insetBottom = 0;

    int orientation = mStateMachine.getContext().getResources().getConfiguration().orientation;
    // Only when the widths match is the navigation bar taken to be at the bottom; otherwise the
    // bottom inset stays 0.
    if (realWidth == width) {
      insetBottom = getNavigationBarHeight();
    }
  }

  private void computeOverlap() {
    DisplayMetrics dm = new DisplayMetrics();
    windowManager.getDefaultDisplay().getRealMetrics(dm);

    overlapTop = insetTop;
    // A bar covers the map top only by the part above the map's y. E.g. insetTop 72 with the map
    // at y 24 gives 48, while a map starting at y 72 or below gives 0.
    if (mapLocation.y < insetTop) {
      overlapTop = insetTop - mapLocation.y;
    } else {
      overlapTop = 0;
    }

    overlapBottom = insetBottom;
    // When the map ends above the screen bottom, the gap below it is subtracted from the bar and
    // floored at 0. E.g. screen height 2000, bar 120, map at y 0 with height 1920: gap 80, overlap
    // 40. A map reaching the bottom keeps the whole 120.
    if (mapLocation.y + mapView.getHeight() < dm.heightPixels) {
      overlapBottom =
              Math.max(overlapBottom - (dm.heightPixels - (mapLocation.y + mapView.getHeight())), 0);
    }

    overlapLeft = insetLeft;
    if (mapLocation.x < insetLeft) {
      overlapLeft = insetLeft - mapLocation.x;
    } else {
      overlapLeft = 0;
    }

    overlapRight = insetRight;
    if (mapLocation.x + mapView.getWidth() < dm.widthPixels) {
      overlapRight =
              Math.max(overlapRight - (dm.widthPixels - (mapLocation.x + mapView.getWidth())), 0);
    }
  }

  private int getStatusBarHeight() {
    Resources resources = mStateMachine.getContext().getResources();
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
    if (resourceId != 0) {
      return resources.getDimensionPixelSize(resourceId);
    } else {
      return 0;
    }
  }

  private void broadcastInsets() {
    InsetsChangedSignal insets =
            new InsetsChangedSignal(overlapTop, overlapBottom, overlapLeft, overlapRight);
    mStateMachine.sendBroadcast(insets);
  }

  /**
   * Estimates the navigation bar from the gap between real and usable display size, testing width
   * before height. E.g. real height 1920 and usable 1794 give 126; on API 23+ with a status bar of
   * 63, which 126 exceeds, the result becomes 63.
   */
  public int getNavigationBarHeight() {
    Point sSize = getDisplaySize();
    Point sRealSize = getRealDisplaySize();
    int result = 0;
    if (sSize.x < sRealSize.x) {
      result = sRealSize.x - sSize.x;
    } else if (sSize.y < sRealSize.y) {
      result = sRealSize.y - sSize.y;
    }
    // On API 23+ the difference may include the status bar height.
    if ((result > getStatusBarHeight()) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
      result = result - getStatusBarHeight();
    }

    return result;
  }


  public void attachMapView(VMEMapView mapView) {

    this.mapView = mapView;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      mapView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
        @TargetApi(20)
        @Override
        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
          refreshLayout();
          // The insets are handed back untouched; this listener only uses the callback as a
          // trigger to recompute.
          return insets;
        }
      });
    }

    layoutChangeListener = new View.OnLayoutChangeListener() {
      private boolean isBoundsChanged(int left, int top, int right, int bottom, int oldLeft,
                                      int oldTop, int oldRight, int oldBottom) {
        return (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom);
      }

      @Override
      public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                 int oldTop, int oldRight, int oldBottom) {
        // Layout passes that leave the bounds unchanged are ignored, so they broadcast nothing.
        if (isBoundsChanged(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)) {
          refreshLayout();
        }
      }
    };
    this.mapView.addOnLayoutChangeListener(layoutChangeListener);
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = MapViewSignal.class)
  public class MapViewSignalHandler extends VgAfSignalHandler {

    public void onMapViewSignal(MapViewSignal mapViewSignal) {
      attachMapView(mapViewSignal.mapView);
    }

    @Override
    public void handleSignal(Object o) {
      onMapViewSignal((MapViewSignal) o);
    }
  }

  @SuppressWarnings("WeakerAccess")
  @SignalHandler(signal = MapLoadedSignal.class)
  public class MapReadySignalHandler extends VgAfSignalHandler {

    public void onMapReady(MapLoadedSignal mapReadySignal) {
      // refreshLayout reads mapView, so this relies on the MapViewSignal having been handled
      // before the map finishes loading.
      refreshLayout();
    }

    @Override
    public void handleSignal(Object o) {
      onMapReady((MapLoadedSignal) o);
    }
  }

  public Point getDisplaySize() {
    Display display = windowManager.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size;
  }

  public Point getRealDisplaySize() {
    Display display = windowManager.getDefaultDisplay();
    Point size = new Point();
    display.getRealSize(size);
    return size;
  }

  @Override
  public void dispose() {
    // mapView is null if no MapViewSignal arrived; both listeners are removed before the reference
    // is dropped, so the view stops calling back into this component.
    if (mapView != null) {
      mapView.removeOnLayoutChangeListener(layoutChangeListener);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
        mapView.setOnApplyWindowInsetsListener(null);
      }
    }
    super.dispose();
    mapLocation = null;
    mapView = null;
  }

}
