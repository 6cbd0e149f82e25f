// Stand-in for the map that Google Play services renders behind GoogleMap (a remote renderer the host lacks):
// a plain GoogleMap whose delegate keeps what the app draws (markers, polygons, polylines, padding, camera) and
// calls the listeners the app sets. Its view shows polygons and polylines as outlines and each visible marker as a
// label at its place under the camera; a tap on a label is a tap on that marker (the marker click listener, else
// its info window), a tap elsewhere a map click at that point, a drag moves the camera. Also answers
// CameraUpdateFactory's updates.
package com.teldelor.stubs.gms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInMap {
    public final GoogleMap map;
    public final MapView view;
    /** What the app has drawn and not removed, in drawing order. */
    public final List<Shape> shapes = new ArrayList<>();
    private final Map<String, Object> listeners = new HashMap<>();
    private final int[] padding = new int[4];
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int ids;

    public StandInMap(Context context) {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class,
                (p, m, a) -> ObjectWrapper.wrap(new Object[]{m.getName(), a})));
        view = new MapView(context);
        map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
    }

    /** One marker, polygon or polyline: its options' values, then whatever the app sets on it. */
    public final class Shape implements InvocationHandler {
        public final String kind;
        public final Map<String, Object> values = new HashMap<>();
        final Object delegate;
        private final int id = ++ids;

        Shape(String kind, Class<?> type) {
            this.kind = kind;
            delegate = proxy(type, this);
        }

        public Object get(String key) { return values.get(key); }

        @SuppressWarnings("unchecked")
        public List<LatLng> points() { return (List<LatLng>) values.get("points"); }

        @Override
        public Object invoke(Object p, Method m, Object[] a) {
            String name = m.getName();
            switch (name) {
                case "remove": shapes.remove(this); view.refresh(); return null;
                case "getId": return kind.charAt(0) + String.valueOf(id);
                case "zze": values.put("tag", a[0]); return null;
                case "zzk": return values.containsKey("tag") ? values.get("tag") : ObjectWrapper.wrap(null);
                case "zzj": case "zzb": return a == null ? id : (Object) (a[0] == p);
                case "showInfoWindow": values.put("infoWindowShown", true); return null;
                case "hideInfoWindow": values.put("infoWindowShown", false); return null;
                default:
            }
            if (name.startsWith("set") && a != null) {
                values.put(key(name.substring(3)), a.length == 1 ? a[0] : a);
                view.refresh();
                return null;
            }
            String key = name.startsWith("get") ? key(name.substring(3)) : name.startsWith("is") ? key(name.substring(2)) : name;
            return values.containsKey(key) ? values.get(key) : empty(m.getReturnType());
        }
    }

    private Object onMapCall(Object p, Method m, Object[] a) {
        String name = m.getName();
        switch (name) {
            case "getCameraPosition": return camera;
            // Every camera update takes effect at once, and a callback's onFinish runs before the
            // call returns; the real map animates animateCamera over time and calls onFinish when
            // the animation ends.
            case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                Object[] update = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                move((String) update[0], (Object[]) update[1]);
                Object callback = a[a.length - 1];
                if (a.length > 1 && callback != null) call(callback, "onFinish");
                return null;
            case "addMarker": {
                MarkerOptions o = (MarkerOptions) a[0];
                return add("marker", m.getReturnType(), "position", o.getPosition(), "title", o.getTitle(), "snippet", o.getSnippet(),
                        "visible", o.isVisible(), "zIndex", o.getZIndex(), "alpha", o.getAlpha());
            }
            case "addPolygon": {
                PolygonOptions o = (PolygonOptions) a[0];
                return add("polygon", m.getReturnType(), "points", new ArrayList<>(o.getPoints()), "fillColor", o.getFillColor(),
                        "strokeColor", o.getStrokeColor(), "strokeWidth", o.getStrokeWidth(), "visible", o.isVisible(), "zIndex", o.getZIndex());
            }
            case "addPolyline": {
                PolylineOptions o = (PolylineOptions) a[0];
                return add("polyline", m.getReturnType(), "points", new ArrayList<>(o.getPoints()), "color", o.getColor(),
                        "width", o.getWidth(), "visible", o.isVisible(), "zIndex", o.getZIndex());
            }
            case "clear": shapes.clear(); view.refresh(); return null;
            case "setPadding":
                for (int i = 0; i < 4; i++) padding[i] = (Integer) a[i];
                view.refresh();
                return null;
            // The map type is fixed: setMapType reaches the fall-through at the end and is
            // ignored, whereas the real map reports the type last set.
            case "getMapType": return GoogleMap.MAP_TYPE_NORMAL;
            // The zoom limits are fixed here, while the real map's maximum depends on the place
            // and map shown.
            case "getMaxZoomLevel": return 21f;
            case "getMinZoomLevel": return 2f;
            default:
        }
        // Listeners are only stored, and only the marker-click and map-click ones are ever called.
        // Camera move and idle listeners the app sets never fire here, unlike on the real map.
        if (name.startsWith("setOn") && a != null && a.length == 1) {
            listeners.put(name.substring(5), a[0]);
            return null;
        }
        // Any other call, such as addCircle, does nothing. It answers zero, false, null or a
        // do-nothing delegate, where the real map would act on it.
        return empty(m.getReturnType());
    }

    private Object add(String kind, Class<?> type, Object... values) {
        Shape shape = new Shape(kind, type);
        for (int i = 0; i < values.length; i += 2) shape.values.put((String) values[i], values[i + 1]);
        shapes.add(shape);
        view.refresh();
        return shape.delegate;
    }

    /** A tap on the marker: its click listener, or (when none takes it) its info window. */
    public void clickMarker(Shape marker) {
        Object listener = listeners.get("MarkerClickListener");
        // When no listener takes the tap, only the info window is marked shown. The real map's
        // default also moves the camera to the marker.
        if (listener == null || !Boolean.TRUE.equals(call(listener, "zza", marker.delegate))) marker.values.put("infoWindowShown", true);
    }

    /** A tap on the map where no marker is. */
    public void clickMap(LatLng at) {
        Object listener = listeners.get("MapClickListener");
        if (listener != null) call(listener, "onMapClick", at);
    }

    private void move(String update, Object[] a) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        switch (update) {
            case "newCameraPosition": camera = (CameraPosition) a[0]; view.refresh(); return;
            case "newLatLng": target = (LatLng) a[0]; break;
            case "newLatLngZoom": target = (LatLng) a[0]; zoom = (Float) a[1]; break;
            // Without a laid-out view, width() and height() fall back to the display size, where
            // the real map throws IllegalStateException for newLatLngBounds before the map has had
            // its layout.
            case "newLatLngBounds": case "newLatLngBoundsWithSize": {
                LatLngBounds b = (LatLngBounds) a[0];
                int inset = (Integer) a[a.length - 1];
                double w = width() - padding[0] - padding[2] - 2.0 * inset, h = height() - padding[1] - padding[3] - 2.0 * inset;
                double lng = b.northeast.longitude - b.southwest.longitude, lat = b.northeast.latitude - b.southwest.latitude;
                target = b.getCenter();
                zoom = lng <= 0 && lat <= 0 ? 21f : (float) Math.min(21, Math.max(2,
                        Math.log(Math.min(w * 360 / (tile() * Math.max(lng, 1e-9)), h * 360 / (tile() * Math.max(lat, 1e-9)))) / Math.log(2)));
                break;
            }
            // zoomIn, zoomOut, zoomTo and zoomBy are not held to the 2 to 21 range here, while the
            // real map keeps the camera's zoom within its limits.
            case "zoomIn": zoom += 1; break;
            case "zoomOut": zoom -= 1; break;
            case "zoomTo": zoom = (Float) a[0]; break;
            // zoomByWithFocus ignores its focus point and zooms about the target, unlike the real
            // update, which keeps that point fixed on screen.
            case "zoomBy": case "zoomByWithFocus": zoom += (Float) a[0]; break;
            case "scrollBy":
                target = new LatLng(target.latitude - (Float) a[1] * degreesPerPixel(zoom), target.longitude + (Float) a[0] * degreesPerPixel(zoom));
                break;
            default:
        }
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        view.refresh();
    }

    private float tile() { return 256 * view.getResources().getDisplayMetrics().density; }

    private double degreesPerPixel(float zoom) { return 360 / (tile() * Math.pow(2, zoom)); }

    private int width() { return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels; }

    private int height() { return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels; }

    /** Where the point lies on the map view under the camera (its padded area centred on the camera's target). */
    public float[] toScreen(LatLng p) {
        // The projection is linear in degrees and ignores tilt and bearing, so places differ from
        // the real map's Mercator view away from the equator or when the camera is tilted or
        // turned.
        double d = degreesPerPixel(camera.zoom);
        float cx = padding[0] + (width() - padding[0] - padding[2]) / 2f, cy = padding[1] + (height() - padding[1] - padding[3]) / 2f;
        return new float[]{(float) (cx + (p.longitude - camera.target.longitude) / d), (float) (cy - (p.latitude - camera.target.latitude) / d)};
    }

    private LatLng fromScreen(float x, float y) {
        double d = degreesPerPixel(camera.zoom);
        float cx = padding[0] + (width() - padding[0] - padding[2]) / 2f, cy = padding[1] + (height() - padding[1] - padding[3]) / 2f;
        return new LatLng(camera.target.latitude - (y - cy) * d, camera.target.longitude + (x - cx) * d);
    }

    /** The map's view: outlines drawn, one label per visible marker; taps go to the markers or the map. */
    @SuppressLint("ViewConstructor")
    public final class MapView extends FrameLayout {
        public final StandInMap standIn = StandInMap.this;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ViewGroup labels;

        MapView(Context context) {
            super(context);
            setWillNotDraw(false);
            setBackgroundColor(0xFFEFEBE4);
            setClickable(true);
            labels = new ViewGroup(context) {
                @Override
                protected void onMeasure(int w, int h) {
                    measureChildren(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(w), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(h), MeasureSpec.AT_MOST));
                    setMeasuredDimension(MeasureSpec.getSize(w), MeasureSpec.getSize(h));
                }

                @Override
                protected void onLayout(boolean changed, int l, int t, int r, int b) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View label = getChildAt(i);
                        float[] at = toScreen((LatLng) ((Shape) label.getTag()).get("position"));
                        int left = Math.round(at[0]) - label.getMeasuredWidth() / 2, top = Math.round(at[1]) - label.getMeasuredHeight();
                        label.layout(left, top, left + label.getMeasuredWidth(), top + label.getMeasuredHeight());
                    }
                }
            };
            addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        /** Shows the shapes as they are now (on the main thread, where the map is drawn). */
        void refresh() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                post(this::refresh);
                return;
            }
            labels.removeAllViews();
            float density = getResources().getDisplayMetrics().density;
            for (Shape shape : new ArrayList<>(shapes)) {
                if (!shape.kind.equals("marker") || !Boolean.TRUE.equals(shape.get("visible"))) continue;
                TextView label = new TextView(getContext());
                Object title = shape.get("title");
                label.setText(title == null ? "\u25CF" : title.toString());
                label.setTextSize(11);
                label.setTextColor(Color.BLACK);
                label.setPadding(Math.round(4 * density), Math.round(2 * density), Math.round(4 * density), Math.round(2 * density));
                GradientDrawable background = new GradientDrawable();
                background.setColor(Color.WHITE);
                background.setStroke(Math.round(density), Color.DKGRAY);
                background.setCornerRadius(4 * density);
                label.setBackground(background);
                label.setTag(shape);
                label.setOnClickListener(v -> clickMarker(shape));
                labels.addView(label);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (Shape shape : new ArrayList<>(shapes)) {
                if (shape.kind.equals("marker") || !Boolean.TRUE.equals(shape.get("visible")) || shape.points().isEmpty()) continue;
                Path path = new Path();
                for (LatLng p : shape.points()) {
                    float[] at = toScreen(p);
                    if (path.isEmpty()) path.moveTo(at[0], at[1]);
                    else path.lineTo(at[0], at[1]);
                }
                boolean polygon = shape.kind.equals("polygon");
                if (polygon) {
                    path.close();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((Integer) shape.get("fillColor"));
                    canvas.drawPath(path, paint);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor((Integer) shape.get(polygon ? "strokeColor" : "color"));
                paint.setStrokeWidth((Float) shape.get(polygon ? "strokeWidth" : "width"));
                canvas.drawPath(path, paint);
            }
        }

        private float downX, downY, lastX, lastY;

        /** A finger drags the map (the camera follows it); a touch that stays put is a tap. */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = lastX = event.getX();
                downY = lastY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                move("scrollBy", new Object[]{lastX - event.getX(), lastY - event.getY()});
                lastX = event.getX();
                lastY = event.getY();
            }
            return super.onTouchEvent(event);
        }

        /** A tap at the last touch, or at the centre when clicked without one. */
        @Override
        public boolean performClick() {
            super.performClick();
            clickMap(downX == 0 && downY == 0 ? camera.target : fromScreen(downX, downY));
            downX = downY = 0;
            return true;
        }
    }

    private static String key(String name) {
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }

    /** Calls the listener's interface method (the listener objects GoogleMap hands over are its own stubs). */
    private static Object call(Object target, String name, Object... args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> type : c.getInterfaces()) {
                for (Method m : type.getMethods()) {
                    if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
                    try {
                        return m.invoke(target, args);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                        throw new IllegalStateException(name, e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(name, e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(target.getClass() + " has no " + name);
    }

    /** What a call the stand-in does not keep answers: nothing, or a do-nothing delegate. */
    private static Object empty(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type.isInterface()) return proxy(type, (p, m, a) -> m.getName().equals("asBinder") ? null : empty(m.getReturnType()));
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return p == a[0];
                    case "hashCode": return System.identityHashCode(p);
                    default: return type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(p));
                }
            }
            if (m.getName().equals("asBinder")) return null;
            return handler.invoke(p, m, a);
        });
    }
}
