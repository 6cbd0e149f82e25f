/*
 * Draws one renderer's locations, clusters, area polygons, floor outlines, watermarks and position
 * indicator on a Google map, driven by a background update loop. Requests come in through
 * tryUpdateFlags, refreshMap, onCameraChanged and displaySearchResults, pass the state and
 * readiness checks in requestLocationsUpdate, and become LocationRenderTask entries in a priority
 * queue guarded by updateLock. The loop posts one task at a time to the render thread and marks
 * itself busy. Each task carries a release callback that goes through notifyReady: a hop to the UI
 * thread reads the camera, and a hop back runs updateLocationViews, which applies per-view flag
 * changes and only then clears busy. An integer state, read and written under a lock shared by all
 * instances, holds flag requests back until solution data has loaded. resetLocationState must run
 * before views are updated, because it allocates the render caches.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Range;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.quadarix.livesdk.LiveUpdate;
import com.quadarix.mapssdk.errors.MIError;
import com.mapspeople.micommon.HittesterFactory;
import com.mapspeople.micommon.MIObjectBoundingboxHittester;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

class LocationMapRenderer
{
    // ---------------------------------------------------------
    // Private variables
    // ---------------------------------------------------------
    private volatile int state = 0;
    final Object stateLock = new Object();

    private String travelMode;

    List<MPLocation> locations = new ArrayList<>();
    List<MPLocationCluster> clusters = new ArrayList<>();

    /**
     * Captured once in the constructor and handed to every LocationRenderTask and to the
     * clustering engine, so these use the manager that existed at construction time.
     */
    private DisplayRuleManager displayRules;
    /**
     * Created in the constructor and attached to the Google map lazily, on the first
     * updatePositionIndicator call that finds a map.
     */
    PositionIndicator positionIndicator;

    /**
     * Last camera-change reason received with mode 0 in onCameraChanged.
     */
    private int lastMode;
    /**
     * Time of the last accepted mode 1 camera change; used to let those through at most once every
     * 250 ms.
     */
    private long lastUpdateMs;
    FastSphericalUtils sphericalUtils;

    StateCallbacks stateCallbacks;
    ListenerCallbacks listenerCallbacks;
    SelectionCallbacks selectionCallbacks;


    float cameraTilt;

    /**
     * Stamped on location views; pauseRendering and resumeRendering compare it to tell this
     * renderer's markers apart from markers drawn by other renderers.
     */
    private final int rendererId;

    /**
     * Building whose floor outline is currently drawn. Together with floorIndex and polygonsShown
     * it lets updateFloorOutline skip a redraw when nothing has changed.
     */
    String buildingId;
    /**
     * Bitmask of update flags collected by tryUpdateFlags while the state is 2, 5, 6 or 7.
     * applyFlags replays them when the state changes to 4.
     */
    private int pendingFlags;

    // Camera position and render task state
    CameraPosition cameraPosition;
    LocationRenderTask currentRenderTask;

    // Listener receiving position updates
    OnPositionUpdateListener positionUpdateListener;

    // ---------------------------------------------------------
    // Listeners
    // ---------------------------------------------------------

    private FloorSelectorManagerListener floorSelectedListener = new FloorSelectorManagerListener()
    {
        @Override
        public final void onFloorSelected(Floor floorSelected)
        {
            // The listener is looked up again on every floor change, so one set or cleared later
            // is picked up. Only the floor's z-index is passed on.
            if (LocationMapRenderer.this.listenerCallbacks.getOnFloorSelectedListener() != null)
            {
                LocationMapRenderer.this.listenerCallbacks.getOnFloorSelectedListener().onFloorSelected(floorSelected.getZIndex());
            }
        }
    };

    // Listener called when the camera becomes idle
    final r6.c_2.c_3 cameraIdleListener = this::onCameraIdle;


    // ---------------------------------------------------------
    // Rendering thread fields
    // ---------------------------------------------------------
    private final Object updateLock = new Object();
    /**
     * A PriorityQueue with initial capacity 5 and no comparator, so tasks are polled in the
     * natural ordering of LocationRenderTask rather than in arrival order. Every offer and poll
     * happens while holding updateLock.
     */
    final Queue<LocationRenderTask> taskQueue = new PriorityQueue<>(5);
    final long minDelayMs = 500L;
    final long maxDelayMs = 2000L;
    /**
     * Idle wait between loop passes. It is reset to 500 ms after a task is posted and doubled on
     * each pass without one, capped at 2000 ms, giving 500, 1000, 2000, 2000 and so on.
     */
    long currentDelayMs = minDelayMs;
    /**
     * Set once by startUpdateLoop so that only one loop is ever posted.
     */
    boolean threadStarted = false;
    volatile boolean stopped = false;
    /**
     * While true, the loop blocks on updateLock until resumeRendering clears the flag and
     * notifies.
     */
    volatile boolean paused = false;
    /**
     * True from the moment the loop claims a pass until a release callback runs. The loop won't
     * post another task while it is set.
     */
    AtomicBoolean busy = new AtomicBoolean(false);

    private MPLocationClusteringEngine clusteringEngine;


    /**
     * Release callback of the idle refresh tasks the loop builds itself. It clears busy and wakes
     * the loop from its timed wait so the next task can be polled without sitting out the full
     * delay.
     */
    private void releaseUpdateLock()
    {
        // Holding the monitor makes notifyAll legal, and the loop reads busy under the same
        // monitor, so it sees the change when it wakes.
        synchronized (updateLock)
        {
            busy.set(false);
            updateLock.notifyAll();
        }
    }


    /**
     * Calls invalidate on all locations known to QuadaRix.
     */
    static void invalidateAllLocations()
    {
        // Returns quietly when there is no instance or no location list. The list is walked from
        // its last index down to 0.
        QuadaRix quadaRix = QuadaRix.getInstance();
        if (quadaRix != null)
        {
            List<MPLocation> allLocations = quadaRix.getAllLocations();
            if (allLocations != null)
            {
                int i = allLocations.size();
                while (--i >= 0)
                {
                    allLocations.get(i).invalidate();
                }
            }
        }
    }


    /**
     * Creates the default floor selector and attaches it to the map view.
     */
    private final void setupFloorSelector()
    {
        Context context = stateCallbacks.getContext();
        // Without a context no selector is created, but updateVenue below still runs.
        if (context != null)
        {
            MPDefaultFloorSelector floorSelector = new MPDefaultFloorSelector(context);
            FloorSelectorManager floorSelectorManager = selectionCallbacks.getFloorSelectorManager();
            // mapView must be a ViewGroup here, otherwise the cast throws ClassCastException.
            floorSelectorManager.attach(floorSelector, (ViewGroup) mapView);
            floorSelectorManager.setListener(floorSelectedListener);
        }
        updateVenue();
    }


    private void startUpdateLoop()
    {
        // enqueueUpdate calls this on the first request; later calls return at this check.
        if (threadStarted)
        {
            return;
        }
        threadStarted = true;
        // The loop runs for the life of the renderer and ends only once stopped becomes true.
        ThreadManager.postLongRunning(this::runUpdateLoop);
    }


    /**
     * Release callback given to every queued task. Because it goes through notifyReady, busy is
     * cleared only after updateLocationViews has applied that task's view changes, or at once when
     * there is no context or map view.
     */
    private void scheduleUpdateLock()
    {
        notifyReady(this::releaseUpdateLockNow);
    }


    /**
     * Same effect as releaseUpdateLock; this is the last step of the chain started by
     * scheduleUpdateLock.
     */
    private void releaseUpdateLockNow()
    {
        synchronized (updateLock)
        {
            busy.set(false);
            updateLock.notifyAll();
        }
    }


    @SuppressWarnings("BusyWait")
    private void runUpdateLoop()
    {
        // The lock is held for the whole loop. Each wait call gives it up, which is how
        // enqueueUpdate, resumeRendering and the release callbacks get in to offer tasks and
        // notify.
        synchronized (updateLock)
        {
            while (!stopped)
            {
                // Start of this pass. After the timed wait it is compared with the clock to tell a
                // full timeout from an early wake by notifyAll.
                long loopStart = System.currentTimeMillis();

                // Hard pause — wait until resumed
                while (paused)
                {
                    try
                    {
                        updateLock.wait();
                    }
                    catch (InterruptedException e)
                    {
                        // ignore, loop re-checks
                    }
                }

                // Wait for currentDelayMs or until notified (queue activity or resume)
                try
                {
                    // Returns early on any notifyAll on updateLock: a newly offered task, a
                    // release callback or resumeRendering.
                    updateLock.wait(currentDelayMs);
                }
                catch (InterruptedException e)
                {
                    // ignore, loop re-checks
                }

                // Re-check state after waking
                if (paused || stopped || busy.get())
                {
                    // A task still being applied keeps busy true, so at most one task is handed to
                    // the render thread at a time.
                    continue;
                }

                // Claimed before polling. Each path below either posts a task whose release
                // callback clears busy again, or clears it directly.
                busy.set(true);

                LocationRenderTask task = taskQueue.poll();
                if (task != null)
                {
                    ThreadManager.postRender(task);
                    // Back to the short delay, so a burst of queued requests is drained quickly.
                    currentDelayMs = minDelayMs;
                    continue;
                }

                // Queue empty — run an update task without locations
                if (loopStart + currentDelayMs <= System.currentTimeMillis())
                {
                    // Reached only when the whole delay passed without a wake-up, meaning nothing
                    // was requested. Example: after idle refreshes the delay grows from 500 to
                    // 1000 to 2000 ms and then stays at 2000.
                    currentDelayMs = Math.min(currentDelayMs * 2, maxDelayMs);

                    // Idle refresh with mode 2, no location list and no ready callback. Its
                    // release callback is scheduleReleaseLock instead of scheduleUpdateLock.
                    ThreadManager.postRender(new LocationRenderTask(null,
                            2,
                            null,
                            this::scheduleReleaseLock,
                            stateCallbacks,
                            displayRules,
                            clusteringEngine,
                            this,
                            rendererId));
                }
                else
                {
                    // Woken early while the queue is empty, for example by a notify that brought
                    // no task. Nothing is posted, so busy is cleared here and the delay still
                    // backs off.
                    busy.set(false);
                    currentDelayMs = Math.min(currentDelayMs * 2, maxDelayMs);
                }
            }
        }
    }

    /**
     * Release callback of the loop's idle refresh tasks. Like scheduleUpdateLock, it waits for
     * notifyReady before clearing busy.
     */
    private void scheduleReleaseLock()
    {
        notifyReady(this::releaseUpdateLock);
    }


    /**
     * Pauses the rendering loop and drops the markers of locations and clusters
     * that have been rendered by other renderers.
     */
    final void pauseRendering()
    {
        // Volatile write. The loop parks at its next pause check, but a pass that has already
        // passed that check still finishes.
        paused = true;

        // Markers drawn by other renderers are dropped from their owners. Locations come from
        // QuadaRix, clusters from this renderer's own list.
        for(MPLocation l : QuadaRix.getLocations())
        {
            // Only views stamped with another rendererId are dropped; markers this renderer drew
            // itself stay on the map.
            if(l.locationView != null &&  l.locationView.rendererId != rendererId)
            {
                if(l.locationView.marker != null)
                {
                    // The bound method reference captures the current marker object now, so
                    // clearing locationView on the next lines does not affect the posted call. The
                    // null check is needed because binding to a null receiver would throw.
                    ThreadManager.postSecondary(l.locationView.marker::f);
                }
                l.locationView = null;
            }
        }
        for(MPLocationCluster l : clusters)
        {
            if(l.locationView != null &&  l.locationView.rendererId != rendererId)
            {
                if(l.locationView.marker != null)
                {
                    ThreadManager.postSecondary(l.locationView.marker::f);
                }
                l.locationView = null;
            }
        }

    }

    /**
     * Resumes the rendering loop after a pause.
     */
    final void resumeRendering()
    {
        // Cleared before the wake-up below, so the loop does not block again as soon as it wakes.
        paused = false;

        // Remove markers from all locations and clusters that have been rendered by other renderers
        for(MPLocation l : QuadaRix.getLocations())
        {
            // Same drop as in pauseRendering. Views stamped by another renderer while this one was
            // paused are released before the refresh is queued.
            if(l.locationView != null  && l.locationView.rendererId != rendererId )
            {
                if(l.locationView.marker != null) ThreadManager.postSecondary(l.locationView.marker::f);
                l.locationView = null;
            }
        }

        for(MPLocationCluster l : clusters)
        {
            if(l.locationView != null  && l.locationView.rendererId != rendererId )
            {
                if(l.locationView.marker != null) ThreadManager.postSecondary(l.locationView.marker::f);
                l.locationView = null;
            }
        }

        synchronized (updateLock)
        {
            // Wakes the loop from its pause wait. The refresh itself is then queued as a separate
            // mode 4 task.
            updateLock.notifyAll();
        }
        // Mode 4 refresh with no list. If the loop has never run, this also starts it.
        enqueueUpdate(null, 4, null);
    }


    /**
     * Requests an update of the locations if the map has a focused building,
     * otherwise the locations are updated on the UI thread.
     */
    final void refreshMap()
    {
        // Does nothing until QuadaRix is ready, or without a context.
        if (QuadaRix.isReady())
        {
            // A missing context stops here, before any access to the Google map.
            if (stateCallbacks.getContext() == null)
            {
                return;
            }

            t6.s_2 focusedBuilding;
            try
            {
                // The indoor map can throw IllegalStateException here; that case is treated the
                // same as having no focused building.
                focusedBuilding = stateCallbacks.getMapState().map.indoorMap.getFocusedBuilding();
            }
            catch (IllegalStateException e)
            {
                if (dbglog.isDeveloperMode())
                {
                    dbglog.LogE(TAG, "IllegalStateException caught: " + e.getMessage());
                }
                focusedBuilding = null;
            }

            if (focusedBuilding != null)
            {
                // With a focused building, a mode 2 refresh is queued directly.
                requestLocationsUpdate(null, 2, null);
                return;
            }

            // Otherwise the refresh goes through onCameraChanged(0, 3) on the UI thread. Reason 3
            // sets shouldUpdate, so it ends in requestLocationsUpdate(null, 1, null) once the
            // renderer is ready.
            ThreadManager.postSecondary(this::updateLocations);
        }
    }


    /**
     * Re-applies the watermark margins if the edge padding has changed.
     */
    final void updateWatermarkMargins()
    {
        MapState mapState = stateCallbacks.getMapState();
        // The flag is consumed here, so margins are re-applied once per padding change rather than
        // on every call.
        if (mapState.edgePaddingChanged)
        {
            mapState.edgePaddingChanged = false;
            applyWatermarkMargins();
        }
    }


    /**
     * Adds the watermark view on the UI thread, if the watermark should be shown.
     */
    final void addWatermark()
    {
        // showWatermark is set by resetLocationState from the loaded solution.
        if (!stateCallbacks.getMapAttributes().showWatermark)
        {
            return;
        }
        if (mapView == null)
        {
            return;
        }
        Context context = stateCallbacks.getContext();
        if (context == null)
        {
            return;
        }
        // The context captured here is the one used to inflate the watermark layout on the UI
        // thread.
        ThreadManager.postSecondary(() -> addWatermarkView(context));
    }


    /**
     * Shows or hides the selected location (and its area polygon) depending on
     * whether it is on the currently selected floor.
     */
    final void updateSelectedLocationVisibility()
    {
        MPLocation selectedLocation = stateCallbacks.getMapState().selectedLocation;
        t6.k_2 selectedPOIAreaPolygon = selectionCallbacks.getSelectedPOIAreaPolygon();

        if (selectedLocation != null || selectedLocation != null && selectedPOIAreaPolygon != null)
        {
            FloorSelectorManager floorSelectorManager = selectionCallbacks.getFloorSelectorManager();
            // The location's floor is compared with the floor selector's current index, not with
            // MapState.currentFloor.
            if (selectedLocation.getFloor() != floorSelectorManager.getCurrentFloorIndex())
            {
                // On another floor the marker, the info window and any area polygon are hidden
                // together; on the current floor all three are shown again.
                selectedLocation.setMarkerVisible(false);
                selectedLocation.hideInfoWindow();
                if (selectedPOIAreaPolygon != null)
                {
                    selectedPOIAreaPolygon.h(false);
                }
            }
            else
            {
                selectedLocation.setMarkerVisible(true);
                selectedLocation.showInfoWindow();
                if (selectedPOIAreaPolygon != null)
                {
                    selectedPOIAreaPolygon.h(true);
                }
            }
        }
    }


    /**
     * Restyles all location polygons according to their display rules.
     */
    final void updatePolygonStyles()
    {
        MapState mapState = stateCallbacks.getMapState();

        Map<MPLocation, t6.k_2> polygonsSnapshot;
        synchronized (polygonsByLocation)
        {
            // Copied under the map's own monitor, the same one addPolygon and removePolygon use
            // for their writes. The loop below then iterates the copy while those methods keep
            // changing the original on the UI thread.
            polygonsSnapshot = new HashMap<>(polygonsByLocation);
        }
        for (Map.Entry<MPLocation, t6.k_2> entry : polygonsSnapshot.entrySet())
        {
            MPLocation location = entry.getKey();
            t6.k_2 polygon = entry.getValue();

            // The rule manager is fetched from stateCallbacks for each entry, not taken from the
            // displayRules field.
            LocationDisplayRule rule = stateCallbacks.getDisplayRuleManager().getRule(location);
            if (rule != null)
            {
                PolygonDisplayRule polygonDisplayRule = rule.getPolygonDisplayRule();
                if (polygonDisplayRule != null && polygonDisplayRule.getIsVisible())
                {
                    float zoomTo = polygonDisplayRule.getZoomTo();
                    float zoomFrom = polygonDisplayRule.getZoomFrom();
                    // Zoom is read on this thread and handed to the posted lambda together with
                    // the rule's range; styleFloorPolygon decides visibility there. Example:
                    // zoomFrom 18, zoomTo 22 and zoom 17.5 hide the polygon.
                    float zoom = mapState.map.getZoom();

                    if (polygonDisplayRule.getIsVisible())
                    {
                        ThreadManager.postSecondary(() -> styleFloorPolygon(zoom, zoomTo, zoomFrom, location, mapState, polygon, polygonDisplayRule));
                    }
                }
            }
        }
    }


    /**
     * Updates the position indicator on the UI thread.
     */
    final void refreshPositionIndicator()
    {
        // Nothing is posted without a context or a Google map, so the indicator is not attached to
        // a missing map.
        if (stateCallbacks.getContext() != null && stateCallbacks.getMapState().map.googleMap != null)
        {
            ThreadManager.postSecondary(this::updatePositionAsync);
        }
    }


    /**
     * Updates the floor outline of the current building and floor.
     */
    final void refreshFloorOutline()
    {
        MapState mapState = stateCallbacks.getMapState();
        updateFloorOutline(mapState.currentBuilding, mapState.currentFloor);
    }


    /**
     * Starts following the user's position.
     */
    final void startFollowingPosition()
    {
        MapState mapState = stateCallbacks.getMapState();
        // Set before the floor switch, so every later position update moves the camera.
        mapState.followPosition = true;

        // The indicator's floor is selected only if the current building has that floor index.
        // Otherwise the shown floor stays and only the indicator is refreshed.
        int positionFloor = positionIndicator.getFloorIndex();
        Building building = mapState.currentBuilding;
        if (building != null && building.hasFloorIndex(positionFloor))
        {
            selectionCallbacks.getFloorSelectorManager().selectFloor(positionFloor, false);
            updateVenue();
        }
        refreshPositionIndicator();
    }


    /**
     * Stops following the user's position.
     */
    final void stopFollowingPosition()
    {
        MapState mapState = stateCallbacks.getMapState();
        mapState.followPosition = false;
        // Heading mode is cleared too, so following stays without heading unless it is set again.
        mapState.followWithHeading = false;
    }


    /**
     * Removes the floor outline below the minimum zoom level, otherwise updates it.
     */
    final void onCameraIdle()
    {
        // minZoom is 17 by default. Below it all outline overlays are removed and polygonsShown is
        // cleared, so the next refreshFloorOutline at or above that zoom redraws them instead of
        // returning early.
        if (stateCallbacks.getMapState().map.getZoom() < minZoom)
        {
            if (!polygonOverlays.isEmpty())
            {
                for (t6.k_2 polygon : polygonOverlays)
                {
                    polygon.d();
                }
                polygonOverlays.clear();
                polygonsShown = false;
            }
        }
        else
        {
            // At or above minZoom the outline is refreshed for the current building and floor.
            refreshFloorOutline();
        }
    }


    /**
     * Requests the pending updates once the renderer becomes ready (state 4).
     */
    private void applyFlags(int state)
    {
        // Only a change to state 4 flushes; every other state leaves pendingFlags as it is.
        if (state == 4)
        {
            int flags = this.pendingFlags;
            // 0x7a0 is 0x20|0x80|0x100|0x200|0x400, that is 32, 128, 256, 512 and 1024. Example:
            // pendingFlags 0x120 requests 32 and then 256. A mask holding only bits outside 0x7a0,
            // such as 64, fails this check and is left unchanged.
            if ((flags & 0x7a0) != 0)
            {
                if ((flags & 0x20) != 0)
                {
                    // Each set bit becomes its own request, in the fixed order 32, 128, 256, 512,
                    // 1024. This runs inside setState's lock; the nested getState call still works
                    // because Java monitors are reentrant.
                    requestLocationsUpdate(null, 32, null);
                }
                if ((this.pendingFlags & 0x80) != 0)
                {
                    requestLocationsUpdate(null, 128, null);
                }
                if ((this.pendingFlags & 0x100) != 0)
                {
                    requestLocationsUpdate(null, 256, null);
                }
                if ((this.pendingFlags & 0x200) != 0)
                {
                    requestLocationsUpdate(null, 512, null);
                }
                if ((this.pendingFlags & 0x400) != 0)
                {
                    requestLocationsUpdate(null, 1024, null);
                }
                // Cleared after the requests, which also drops any bits outside the mask that were
                // set alongside.
                this.pendingFlags = 0;
            }
        }
    }


    /**
     * Sets up the default floor selector on the UI thread if none is set and it is enabled.
     */
    final void initFloorSelector()
    {
        // Runs only when no selector has been supplied and the floor selector is enabled.
        if (stateCallbacks.getFloorSelector() == null && stateCallbacks.isFloorSelectorEnabled())
        {
            ThreadManager.postSecondary(this::setupFloorSelector);
        }
    }


    /**
     * Looks up the venue at the camera target, if the renderer is ready.
     */
    final void updateVenue()
    {
        // Returns before touching QuadaRix.getInstance() while QuadaRix isn't ready.
        if (!QuadaRix.isReady())
        {
            return;
        }
        BuildingCollection buildings = QuadaRix.getInstance().getBuildingCollection();
        // Needs a ready control state, loaded buildings and a Google map. The venue listener is
        // then called with the venue nearest the camera target, or with null.
        if (MapControlState.isReady(getState()) && buildings != null && stateCallbacks.getMapState().map.googleMap != null)
        {
            findVenueAtCamera(selectionCallbacks.getOnVenueFoundListener());
        }
    }


    /**
     * Enqueues an update task and wakes up the update loop.
     */
    private void enqueueUpdate(List<MPLocation> locationList, int mode, OnUpdateMapLocationsReady ready)
    {
        if (!threadStarted)
        {
            // The first request starts the loop lazily.
            startUpdateLoop();
        }

        // Each queued task carries scheduleUpdateLock as its release callback, together with the
        // renderer's shared rule manager, clustering engine and id.
        LocationRenderTask task = new LocationRenderTask(locationList, mode, ready, this::scheduleUpdateLock, stateCallbacks, displayRules, clusteringEngine, this, rendererId);

        synchronized (updateLock)
        {
            // Offered and notified under updateLock, so a loop parked in its timed wait wakes and
            // polls the task.
            taskQueue.offer(task);
            updateLock.notifyAll();
        }
    }


    static void addLocations(List<MPLocation> locationList)
    {
        // Delegates to the notifier singleton; no renderer state is touched.
        LocationUpdateNotifier.getInstance().addLocations(locationList);
    }


    private void addFlags(int flags)
    {
        // Bits accumulate by OR, so requesting the same flag twice leaves a single bit. Example:
        // 0x20 and then 0x80 give 0xA0.
        pendingFlags = flags | pendingFlags;
    }


    /**
     * Handles a camera change.
     *
     * @param mode   0, 1 (throttled to every 250 ms) or any other value
     * @param reason reason for the change, used when mode is 0
     */
    final void onCameraChanged(int mode, int reason)
    {
        MapState mapState = stateCallbacks.getMapState();
        MapHolder map = mapState.map;
        if (map.googleMap == null)
        {
            return;
        }

        // Camera and projection are refreshed before any readiness check, so they stay current
        // even while the renderer is still loading.
        map.updateCamera();
        mapState.map.updateProjection();

        // renderMode and floorChanged are also recorded before the readiness check.
        this.renderMode = mode;
        if (mode == 0)
        {
            floorChanged = true;
        }

        // Read after updateCamera, so it reflects the new camera.
        float zoom = mapState.map.cameraPosition.zoom;

        // Nothing past this point runs until MapControlState counts the state as ready.
        if (!MapControlState.isReady(getState()))
        {
            return;
        }

        boolean shouldUpdate = false;
        boolean shouldFindVenue;

        if (mode != 0)
        {
            // Any mode other than 0 and 1 both looks up the venue and requests an update.
            if (mode != 1)
            {
                shouldFindVenue = true;
                shouldUpdate = true;
            }
            else
            {
                long currentTimeMillis = System.currentTimeMillis();
                // Mode 1 is throttled. With lastUpdateMs at 1000, a call at 1200 is ignored, while
                // a call at 1300 updates and moves lastUpdateMs to 1300. Mode 1 never looks up the
                // venue.
                if (currentTimeMillis - lastUpdateMs <= 250L)
                {
                    shouldFindVenue = false;
                }
                else
                {
                    lastUpdateMs = currentTimeMillis;
                    shouldFindVenue = false;
                    shouldUpdate = true;
                }
            }
        }
        else
        {
            // With mode 0 the reason decides: 2 or 3 request an update, while 1 or any other value
            // do not. No venue lookup happens in this case.
            this.lastMode = reason;
            if (reason != 1)
            {
                shouldUpdate = reason == 2 || reason == 3;
            }
            shouldFindVenue = false;
        }

        // The floor selector hears about zoom only when an update happens and the zoom differs
        // from the map's previousZoom.
        if (shouldUpdate && zoom != mapState.map.previousZoom)
        {
            selectionCallbacks.getFloorSelectorManager().onZoomChanged(zoom);
        }

        if (shouldFindVenue)
        {
            if (QuadaRix.getInstance().getVenueCollection() != null)
            {
                findVenueAtCamera(selectionCallbacks.getOnVenueFoundListener());
            }
            selectionCallbacks.updateSelectedPOI(3);
        }

        if (shouldUpdate)
        {
            // Every accepted camera change ends in a mode 1 request, which requestLocationsUpdate
            // can still drop.
            requestLocationsUpdate(null, 1, null);
        }

        lastZoom = zoom;
    }


    /**
     * Get the view of the map.
     */
    View mapView;

    // Watermark container and image
    View watermarkContainer;
    /**
     * Image inside the inflated watermark container. Its layout params hold the saved base margins
     * plus the edge padding.
     */
    ImageView watermarkImage;


    // ---------------------------------------------------------
    // Polygon related fields
    // ---------------------------------------------------------

    // The stroke color of the floor outline polygons
    int highlightColor;

    // A list of overlays currently on the map
    List<t6.k_2> polygonOverlays;
    // A list of polygon options
    HashMap<String, t6.l_2[]> polygonCache;

    // Boolean indicating whether polygons are enabled, or not.
    boolean polygonsEnabled;

    // Minimum zoom level for polygon display
    int minZoom;

    // Boolean indicating whether polygons are currently being shown.
    boolean polygonsShown;


    // Render related fields
    int floorIndex;
    /**
     * Last mode passed to onCameraChanged.
     */
    int renderMode;
    /**
     * Set to true by onCameraChanged when the mode is 0.
     */
    boolean floorChanged;
    private float lastZoom;
    private List<Object> pendingUpdates;

    // List of tags that has already been added
    List<String> locationTags;
    List<Integer> locationIds;

    // Map of marker listeners keyed by the marker tag
    HashMap<String, r6.c_2.l_2> liveUpdates;


    // ---------------------------------------------------------
    // Marker bounding rectangles of all the markers currently
    // drawn on the map.
    // ---------------------------------------------------------
    MIObjectBoundingboxHittester objectHittester;


    // ---------------------------------------------------------
    // Render cache
    // ---------------------------------------------------------
    // Sparse array of all currently drawn or visible markers and their id's



    SparseArray<MPLocation> viewsById;
    List<MPLocation> pendingLocations;
    SparseIntArray locationCounts;
    /**
     * Per-location view entries keyed by numericId. removeLocations and cleanUpLocationViews
     * delete from it.
     */
    SparseArray<LocationViewEntry> locationStates;
    /**
     * Locations whose views have pending changes, keyed by numericId. updateLocationViews consumes
     * it on each pass.
     */
    SparseArray<MPLocation> locationViews;
    /**
     * Scratch array filled during updateLocationViews with views that still have work left. At the
     * end of the pass it is copied into locationViews.
     */
    SparseArray<MPLocation> pendingViews;

    // Pending marker placements
    ArrayList<MarkerPlacement> pendingRenders;

    List<MPLocation> removedLocations;

    // Ids of all currently visible markers
    HashSet<Integer> visibleIds;

    // Renderer related fields

    // Map of all currently displayed markers
    ConcurrentHashMap<MPLocation, RectF> locationRects;
    /**
     * Allocated once and then emptied on each reset by resetLocationState, like the other render
     * caches.
     */
    ConcurrentHashMap<MPLocation, Byte> locationAlphas;
    ConcurrentHashMap<MPLocation, android.graphics.Point> locationPoints;

    List<MPLocation> tempLocations;


    /**
     * Listener that triggers an update of the rendered locations whenever
     * locations are updated, added or removed.
     */

    final LocationsUpdatedListener locationsUpdatedListener = new LocationsUpdatedListener()
    {
        @Override
        public final void onLocationsDeleted(List<MPLocation> updatedLocations, int locationSourceIdentifier) {
            if (LocationMapRenderer.this.stateCallbacks.getDisplayRuleManager() != null)
            {
                LocationMapRenderer.this.stateCallbacks.getDisplayRuleManager();
            }

            // Views of deleted locations are handed over for cleanup first, and then flag 64 goes
            // through tryUpdateFlags.
            removeLocations(updatedLocations);
            tryUpdateFlags(64);
        }

        @Override
        public final void onLocationsUpdated(List<MPLocation> updatedLocations, int source)
        {
            if (LocationMapRenderer.this.stateCallbacks.getDisplayRuleManager() != null)
            {
                LocationMapRenderer.this.stateCallbacks.getDisplayRuleManager();
            }

            LocationUpdateNotifier notifier = LocationUpdateNotifier.getInstance();
            for (MPLocation location : updatedLocations)
            {
                // Keyed by locationId. A location that is already pending keeps its first object,
                // and the later one is not stored.
                if (!notifier.pendingLocations.containsKey(location.locationId))
                {
                    notifier.pendingLocations.put(location.locationId, location);
                }
            }
            // Updated locations and a source turning available both end in flag 32.
            tryUpdateFlags(32);
        }

        @Override
        public final void onStatusChanged(MPLocationSourceStatus status, int source)
        {
            if (status == MPLocationSourceStatus.AVAILABLE)
            {
                tryUpdateFlags(32);
            }
        }
    };


    MPLocationClusterImageAdapter clusterAdapter;

    /**
     * Current render settings for rendering MPLocations
     */
    RuntimeFlags renderSettings;
    /**
     * Background thread of the latest displaySearchResults call; it is interrupted if a newer call
     * arrives while it is still alive.
     */
    private Thread searchThread;
    /**
     * Whether the latest search wants its single result selected. showSearchResults reads it to
     * decide whether to keep the current selection.
     */
    private boolean searchSelectsFirst;
    /**
     * Maps each single-bit flag to an index from 0 to 11; built once in resetLocationState.
     */
    private SparseIntArray flagToIndex;


    /**
     * Constructor of LocationMapRenderer.
     */
    LocationMapRenderer(final StateCallbacks stateCallbacks, final ListenerCallbacks listenerCallbacks, final SelectionCallbacks selectionCallbacks, final int rendererId)
    {
        super();

        this.stateCallbacks = stateCallbacks;
        this.listenerCallbacks = listenerCallbacks;
        this.selectionCallbacks = selectionCallbacks;
        this.rendererId = rendererId;
        positionIndicator = new PositionIndicator();

        // State 1 on construction. applyFlags ignores it, so nothing is requested until the state
        // reaches 4.
        setState(1);
        objectHittester = HittesterFactory.create();
        pendingRenders = new ArrayList<>();
        sphericalUtils = new FastSphericalUtils();
        tempLocations = new ArrayList<>();
        travelMode = "WALKING";
        liveUpdates = new HashMap<>();
        // No pending flags at start.
        pendingFlags = 0b00000000;
        cameraTilt = 45.0f;


        polygonsByLocation = new HashMap<>();

        // Initialize variable for location info view (Android)
        // -----------------------------------------------------
        clusterAdapter = null;
        // -----------------------------------------------------



        listenerCallbacks.setupGoogleMapEventListeners();

        // Fields related to rendering
        renderSettings = new RuntimeFlags();

        highlightColor = QuadaRix.getHighLightColor();
        polygonOverlays = new ArrayList<>();
        polygonsEnabled = false;
        // Both floor outlines and onCameraIdle use this as the minimum zoom.
        minZoom = 17;
        polygonCache = new HashMap<>();

        // Marks the shared MapState as having a location renderer.
        stateCallbacks.getMapState().hasLocationRenderer = true;

        displayRules = stateCallbacks.getDisplayRuleManager();

        // The clustering engine gets the same rule manager and renderer id as the render tasks.
        clusteringEngine = new DefaultClusteringEngine(displayRules, rendererId);
    }


    // Lock guarding the renderer state
    private static final Object STATIC_LOCK = new Object();


    // ---------------------------------------------------------
    // Initialize the remaining render and selection state
    // ---------------------------------------------------------
    final void resetLocationState()
    {
        // Check if google whitelabeling is enabled.
        Solution solution = QuadaRix.getInstance().getLoadedSolution();
        MapState mapState = stateCallbacks.getMapState();

        // The watermark shows only when a solution is loaded and it is not white-labelled; without
        // a solution it is off.
        stateCallbacks.getMapAttributes().showWatermark = (solution != null) && !solution.mWhitelabel;

        // The caches are allocated only while this MapState flag is unset; later calls skip to the
        // clearing below. The flag lives on MapState, not on the renderer.
        if (!mapState.locationStateInitialized)
        {
            // Utility fields
            mapState.locationStateInitialized = true;
            locationStates = new SparseArray<>(128);
            viewsById = new SparseArray<>(128);
            pendingLocations = new ArrayList<>(128);
            locationCounts = new SparseIntArray(128);
            removedLocations = new ArrayList<>();
            locationViews = new SparseArray<>();
            pendingViews = new SparseArray<>();

            // Fields for tracking loaded location data
            locationTags = new ArrayList<>();
            visibleIds = new HashSet<>();
            sphericalUtils = new FastSphericalUtils();
            locationRects = new ConcurrentHashMap<>(128);
            locationAlphas = new ConcurrentHashMap<>(128);
            locationPoints = new ConcurrentHashMap<>(128);
            locationIds = new ArrayList<>(128);
            pendingUpdates = new ArrayList<>();

            // Map all specific flags to an index to quickly swap flags
            flagToIndex = new SparseIntArray(12);
            // Twelve flags map to indices 0 to 11. Example: flag 128 gives index 1, and flag 1
            // gives index 11.
            flagToIndex.put(16, 0);
            flagToIndex.put(128, 1);
            flagToIndex.put(256, 2);
            flagToIndex.put(8, 3);
            flagToIndex.put(32, 4);
            flagToIndex.put(64, 5);
            flagToIndex.put(512, 6);
            flagToIndex.put(1024, 7);
            flagToIndex.put(2048, 8);
            flagToIndex.put(2, 9);
            flagToIndex.put(4, 10);
            flagToIndex.put(1, 11);
        }

        // locationStates, locationViews and pendingViews are not cleared here and keep their
        // entries across resets.
        viewsById.clear();
        pendingLocations.clear();
        locationCounts.clear();
        removedLocations.clear();
        locationTags.clear();
        visibleIds.clear();
        locationRects.clear();
        locationAlphas.clear();
        locationPoints.clear();
        locationIds.clear();
        pendingUpdates.clear();


        // Load dislay rules
        DisplayRuleManager displayRuleManager = stateCallbacks.getDisplayRuleManager();
        // Asynchronous: the state only moves to 4 or 3 once this callback runs.
        displayRuleManager.loadSolutionData((MIError loadError) -> onSolutionLoaded(displayRuleManager, loadError));
    }


    private void onSolutionLoaded(DisplayRuleManager displayRuleManager, MIError loadError)
    {
        if (loadError == null)
        {
            // Location rules load next, and their callback requests flag 128 on success.
            // setState(4) follows right away and flushes the flags gathered while loading.
            displayRuleManager.loadLocationDisplayRules(this::onLoadError);
            setState(4);
        }
        else
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogW(TAG, "ERROR: loadSolutionData() error: " + loadError.message);
            }
            // State 3 is below 4, so after a failed load requestLocationsUpdate turns down every
            // request.
            setState(3);
        }

        // Called on both paths with the error, which is null on success.
        listenerCallbacks.invokeLoadingDataReadyCallback(loadError);
    }

    /**
     * Callback for the location display rules; a null error means they loaded.
     */
    private void onLoadError(MIError loadError)
    {
        if (loadError == null)
        {
            // Goes through tryUpdateFlags, so in states 2, 5, 6 and 7 the flag is kept pending
            // instead of requested directly.
            tryUpdateFlags(128);
        }
    }


    /**
     * Attempts to update the map with the new flags.
     * If the map is busy fetching data, the flags will be added as pending.
     * @param flag Flag to update
     */
    final boolean tryUpdateFlags(final int flag)
    {

        // While updates are suspended the flag is dropped, not kept pending.
        if (stateCallbacks.getMapState().updatesSuspended)
        {
            return false;
        }
        // Evaluate the current state of the renderer
        int state = getState();

        switch (state)
        {
            // States 2, 5 and 7 only record the flag for applyFlags.
            case 2:
            case 5:
            case 7:
                addFlags(flag);
                break;
            case 4:
                // The only case that returns true: the request is queued right away.
                requestLocationsUpdate(null, flag, null);
                return true;
            // In state 6 the current search results are re-rendered with the flag, and the flag is
            // also kept pending for the next change to state 4.
            case 6:
                // Request update for search results
                requestLocationsUpdate(stateCallbacks.getSearchResults(), flag, null);
                addFlags(flag);
                break;
        }
        // Any other state, such as 1 or 3, ignores the flag.
        return false;
    }


    private void runOnCameraReady(ReadyListener readyListener)
    {
        r6.c_2 map = stateCallbacks.getMapState().map.googleMap;

        if (map != null)
        {
            // The camera position is read here, on the thread notifyReady posted to, and handed to
            // the render thread as a snapshot.
            CameraPosition position = map.j();
            ThreadManager.postRender(() -> updateLocationViews(readyListener, position));
        }
        else
        {
            // Without a map the listener is called at once, so the loop is not left busy.
            readyListener.onResult();
        }
    }


    /**
     * Removes the views of the given locations.
     * @param removedLocations Locations to remove
     */
    final void removeLocations(List<MPLocation> removedLocations)
    {
        SparseArray<MPLocation> locationViews = this.locationViews;
        SparseArray<LocationViewEntry> locationStates = this.locationStates;
        // Works on a copy, so the caller's list is left unchanged; null entries are skipped.
        ArrayList<MPLocation> removeLater = new ArrayList<>(removedLocations);

        // Nothing happens before resetLocationState has allocated the caches.
        if (locationStates != null && locationViews != null)
        {
            int i = removeLater.size();

            while (--i >= 0)
            {
                MPLocation l = removeLater.get(i);
                if (l != null)
                {
                    final int id = l.numericId;
                    // Only locations that have a view entry are touched.
                    LocationViewEntry entry = locationStates.get(id);
                    if (entry != null)
                    {
                        if (entry.locationView != null)
                        {
                            entry.locationView = null;
                        }

                        l.cleanUpView();
                        // The location is put into locationViews so the next updateLocationViews
                        // pass sees it after its view was cleaned up, then its entry is removed
                        // from locationStates.
                        locationViews.put(id, l);
                        locationStates.remove(id);
                    }
                }
            }
        }
    }


    /**
     * Finds the venue closest to the camera target and passes it to the callback.
     *
     * @param callback Listener receiving the venue found, or null.
     */
    final void findVenueAtCamera(OnVenueFoundAtCameraTargetListener callback)
    {
        VenueCollection mpVenues;

        r6.c_2 map = stateCallbacks.getMapState().map.googleMap;

        LatLngBounds bounds = null;

        try
        {
            // If this lookup throws IllegalStateException, bounds stay null. No venue search is
            // done then, and the callback receives null.
            bounds = map.k().b().e;
        }
        catch (IllegalStateException e)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(TAG, "IllegalStateException caught: " + e.getMessage());
            }
        }

        // The target is read even when the bounds lookup failed.
        LatLng latLng = map.j().target;

        // Get the total list of venues
        // --------------------------------------------
        mpVenues = QuadaRix.getInstance().getVenueCollection();

        Venue currentVenue = null;

        if (mpVenues != null && bounds != null)
        {
            // Only venues inside the bounds are candidates; the one closest to the target is
            // chosen.
            List<Venue> visibleVenues = mpVenues.getVenuesInBounds(bounds);

            if (visibleVenues != null)
            {
                if (!visibleVenues.isEmpty())
                {
                    // Obtain the venue that is closest to the center of the map.
                    currentVenue = VenueCollection.getVenueClosestToCameraTarget(latLng, visibleVenues);
                }
            }
        }

        // Called whenever a callback is given, with null when no venue is in view.
        if (callback != null)
        {
            callback.onVenueFoundAtCameraTargetListener(currentVenue);
        }
    }



    /**
     * Set the state of the renderer.
     *
     * @param state New state of the renderer.
     */
    final void setState(int state)
    {
        // STATIC_LOCK is static, so state changes are serialized across all renderer instances,
        // not per instance.
        synchronized (STATIC_LOCK)
        {
            // Setting the current value again does nothing, so pending flags are flushed only on
            // an actual change into 4.
            if (state != this.state)
            {
                this.state = state;
                applyFlags(state);
            }
        }
    }


    /**
     * Get the state of the renderer.
     */
    final int getState()
    {
        synchronized (STATIC_LOCK)
        {
            return this.state;
        }
    }


    /**
     * Requests an update of the rendered locations.
     *
     * @param locationList Locations to render, or null
     * @param mode         Update mode
     * @param ready        Called with null arguments if the renderer isn't ready yet
     */
    final void requestLocationsUpdate(List<MPLocation> locationList, int mode, OnUpdateMapLocationsReady ready)
    {
        // Without a map view the request is dropped and ready is not called.
        if (mapView == null)
        {
            return;
        }

        // States below 4, such as 1 at construction or 3 after a failed load, answer ready with
        // nulls at once.
        if (getState() < 4)
        {
            if (ready != null)
            {
                ready.onUpdateMapLocationsReady(null, null);
            }
            return;
        }

        // The request is also dropped, without calling ready, unless QuadaRix initState is 7 or
        // the location source reports AVAILABLE.
        if (QuadaRix.getInstance().initState != 7 && LocationSourceManager.getInstance().status != MPLocationSourceStatus.AVAILABLE)
        {
            return;
        }

        enqueueUpdate(locationList, mode, ready);
    }


    /**
     * Set the map view. This is the view of the QuadaRix map control.
     *
     * @param mapView Reference to QuadaRix map control.
     */
    final void setMapView(final View mapView)
    {
        this.mapView = mapView;
        // The view tagged GoogleWatermark is looked up once. Its margins at this point become the
        // base that applyWatermarkMargins adds the padding to.
        googleWatermark = mapView.findViewWithTag("GoogleWatermark");

        if(googleWatermark != null)
        {
            ViewGroup.MarginLayoutParams perms = (ViewGroup.MarginLayoutParams) googleWatermark.getLayoutParams();

            watermarkMarginStart = perms.getMarginStart();
            watermarkMarginTop = perms.topMargin;
            watermarkMarginEnd = perms.getMarginEnd();
            watermarkMarginBottom = perms.bottomMargin;
        }
    }


    /**
     * Returns the MPLocation associated with a specific marker.
     *
     * @param marker the marker to get location for
     * @return MPLocation The associated marker or null if the marker is not
     * found
     */
    final MPLocation getLocationForMarker(final t6.h_2 marker)
    {
        if (marker != null)
        {
            // The marker's data must cast to an Integer id. A null, a different type or a failed
            // cast gives null.
            Object data = marker.b();

            Integer id;

            try
            {
                id = Utils.castAs(Integer.class, data);
                if (id == null)
                {
                    return null;
                }
            }
            catch (Exception ex)
            {
                return null;
            }

            // Linear search: plain locations by numericId first, then the clusters in MapState.
            // The first match wins.
            List<MPLocation> locations = QuadaRix.getInstance().getAllLocations();

            if (locations != null)
            {
                int identifier = id;

                for (MPLocation location : locations)
                {
                    if (location.numericId == identifier)
                    {
                        return location;
                    }
                }

                // Clusters are taken from MapState, not from this renderer's clusters list.
                MapState mapState = stateCallbacks.getMapState();

                for (MPLocationCluster cluster : mapState.clusters)
                {
                    if (cluster.numericId == identifier)
                    {
                        return cluster;
                    }
                }
            }
        }
        return null;
    }


    // ---------------------------------------------------------
    // Local constants
    // ---------------------------------------------------------
    static final String TAG = "cm";

    // ---------------------------------------------------------
    // UI related fields
    // ---------------------------------------------------------
    ImageView googleWatermark;
    /**
     * Base margins of the Google watermark, saved in setMapView. Example: base bottom 8 with
     * padding 40 gives 48, and when padding changes to 10 it gives 18, so repeated calls don't add
     * up.
     */
    private int watermarkMarginStart;
    private int watermarkMarginEnd;
    private int watermarkMarginTop;
    private int watermarkMarginBottom;

    /**
     * Base margins of this SDK's watermark image, saved when it is first inflated.
     */
    private int watermarkViewMarginStart;
    private int watermarkViewMarginEnd;
    private int watermarkViewMarginTop;
    private int watermarkViewMarginBottom;

    // ---------------------------------------------------------
    // Field for polygon related logic
    // ---------------------------------------------------------
    private HashMap<MPLocation, t6.k_2> polygonsByLocation;


    /* -------------------------------------------------------------
     *                        Private methods
     * -------------------------------------------------------------
     */


    /**
     * Adds the watermark view to the map view and applies the edge padding to it.
     * Performed on UI Thread.
     *
     * @param mContext - context.
     */
    private void addWatermarkView(Context mContext)
    {
        final ViewGroup.MarginLayoutParams layoutParams;

        // Has the UI initially laid out?
        // --------------------------------------
        if (watermarkContainer == null)
        {
            // Inflate the watermark layout
            // --------------------------------------
            watermarkContainer = LayoutInflater.from(mContext).inflate(R.layout.misdk_control_watermark, null, false);

            // The container is inflated only once; later calls go straight to the margin update.
            watermarkImage = watermarkContainer.findViewById(R.id.mp_watermark);

            int layoutDirection = mContext.getResources().getConfiguration().getLayoutDirection();
            // The image is aligned to the end in LTR and to the start in RTL; any other value
            // leaves the scale type unchanged.
            switch (layoutDirection)
            {
                case View.LAYOUT_DIRECTION_LTR:
                    watermarkImage.setScaleType(ImageView.ScaleType.FIT_END);
                    break;

                case View.LAYOUT_DIRECTION_RTL:
                    watermarkImage.setScaleType(ImageView.ScaleType.FIT_START);
                    break;
            }


            // Save initial layout margin setup
            layoutParams = (ViewGroup.MarginLayoutParams) watermarkImage.getLayoutParams();
            // Saved only on first inflation, so every later padding change starts from these
            // values.
            watermarkViewMarginStart = layoutParams.getMarginStart();
            watermarkViewMarginTop = layoutParams.topMargin;
            watermarkViewMarginEnd = layoutParams.getMarginEnd();
            watermarkViewMarginBottom = layoutParams.bottomMargin;


            // Without a map view the container is inflated but not attached.
            if (mapView != null)
            {
                // Add the watermark container to the map view
                ((ViewGroup) mapView).addView(watermarkContainer);
            }
        }
        else
        {
            // Get current layout margin setup
            layoutParams = (ViewGroup.MarginLayoutParams) watermarkImage.getLayoutParams();
        }

        // Update to correct margins (in case these have changed)
        EdgePadding edgePadding = stateCallbacks.getMapAttributes().edgePadding;
        // Each margin is base plus padding. Example: base start 16 with padding start 24 gives 40.
        layoutParams.setMarginStart(watermarkViewMarginStart + edgePadding.start);
        layoutParams.topMargin = watermarkViewMarginTop + edgePadding.top;
        layoutParams.setMarginEnd(watermarkViewMarginEnd + edgePadding.end);
        layoutParams.bottomMargin = watermarkViewMarginBottom + edgePadding.bottom;

        watermarkImage.setLayoutParams(layoutParams);
    }


    /**
     * Shorthand for applying edge-padding to the GoogleWaterMark
     */
    private void applyWatermarkMargins()
    {
        // Without a Google watermark, only this SDK's watermark is updated.
        if (googleWatermark == null)
        {
            addWatermark();
            return;
        }
        ViewGroup.MarginLayoutParams perms = (ViewGroup.MarginLayoutParams) googleWatermark.getLayoutParams();
        EdgePadding edgePadding = stateCallbacks.getMapAttributes().edgePadding;

        perms.setMarginStart(watermarkMarginStart + edgePadding.start);
        perms.topMargin = watermarkMarginTop + edgePadding.top;
        perms.setMarginEnd(watermarkMarginEnd + edgePadding.end);
        perms.bottomMargin = watermarkMarginBottom + edgePadding.bottom;

        googleWatermark.setLayoutParams(perms);
        // Then does the same for the QuadaRix watermark.
        addWatermark();
    }


    /**
     * Updates the position indicator without a new position.
     */
    private void updatePositionAsync()
    {
        // A null result keeps the stored position and does not move the camera.
        updatePositionIndicator(null);
    }


    private void updateLocations()
    {
        // Reason 3 with mode 0 makes onCameraChanged request a mode 1 update.
        onCameraChanged(0, 3);
    }


    /**
     * Calls the listener on the UI thread once the location views have been updated,
     * or right away if there is no context or map view.
     */
    private void notifyReady(ReadyListener readyListener)
    {
        // With both a context and a map view, the listener goes through runOnCameraReady, so it
        // fires only after updateLocationViews has run.
        if (stateCallbacks.getContext() != null && mapView != null)
        {
            ThreadManager.postSecondary(() -> runOnCameraReady(readyListener));
            return;
        }
        // Otherwise it fires directly on the calling thread.
        readyListener.onResult();
    }


    /**
     * Removes the polygon of a location from the map.
     */
    private void removePolygon(MPLocation location)
    {
        if (polygonsByLocation.containsKey(location))
        {
            polygonsByLocation.get(location).d();
            synchronized (polygonsByLocation)
            {
                polygonsByLocation.remove(location);
            }
        }
    }


    /**
     * Adds a marker for the location to the map. Must be performed on UI Thread.
     */
    private static void addMarker(AtomicReference<t6.h_2> markerRef, r6.c_2 googleMap, t6.i_2 markerOptions, MPLocation location, LocationView view)
    {
        // The same marker ends up both in markerRef and on the view.
        markerRef.set(googleMap.b(markerOptions));
        markerRef.get().n(location.numericId);
        view.marker = markerRef.get();
    }


    /**
     * Moves the marker of a location, animated if the location has an animation duration.
     */
    private static void moveMarker(MPLocation location, AtomicReference<t6.h_2> markerRef, LatLng latLng)
    {
        // A duration above zero animates over that many units; zero or less moves the marker at
        // once.
        if (location.animationDuration > 0)
        {
            MarkerAnimator.animate(markerRef.get(), latLng, location.animationDuration);
            return;
        }
        markerRef.get().l(latLng);
    }


    /**
     * A thread safe wrapper for showing the info view associated with a marker.
     */
    private static void refreshView(LocationView view)
    {
        // Acts only while the info window is shown. Then flag 32 is added and flag 512 cleared;
        // when the view has no marker, only the clear happens.
        if (view.isInfoWindowShown())
        {
            t6.h_2 marker = view.marker;
            if (marker != null)
            {
                marker.p();
                view.addFlag(32);
            }
            view.clearFlag(512);
        }
    }


    /**
     * Updates the polygon specific properties based on the floor and zoom level.
     * Must be performed on UI Thread.
     */
    private static void styleFloorPolygon(float zoom, float maxZoom, float minZoom, MPLocation location, MapState mapState, t6.k_2 polygon, PolygonDisplayRule rule)
    {
        // An inclusive range, so a zoom equal to either bound still counts. The floor is compared
        // with MapState.currentFloor.
        if
        (
            zoom <= maxZoom
            && zoom >= minZoom
            && location.getFloor() == mapState.currentFloor
        )
        {
            // Set fill color
            polygon.e(rule.getFillColorInt());

            // Set stroke color
            polygon.f(rule.getStrokeColorInt());

            // Set stroke width
            polygon.g(rule.getStrokeWidth());

            // Set visibility
            polygon.h(rule.getIsVisible());
        }
        else
        {
            polygon.h(false); // Set not visible
        }
    }


    /**
     * Adds a polygon for the location to the map. Must be performed on UI Thread.
     */
    private void addPolygon(MPLocation location, t6.l_2 polygonOptions)
    {
        r6.c_2 googleMap = stateCallbacks.getMapState().map.googleMap;
        if (googleMap != null)
        {
            float geometryArea = location.getGeometryArea();
            Range<Integer> range = MPConstants.ZINDEX_RANGE_FOR_POLYGON_OVERLAYS;
            int upper = range.getUpper().intValue();
            // lower is widened to float, so the remainder below is computed in float. When upper
            // minus area is non-negative, the result runs from lower to about twice lower; e.g.
            // lower 10, upper 100 and area 37 give (63 % 10) + 10 = 13.
            float lower = range.getLower().intValue();

            // Smaller areas get a higher z-index within the polygon overlay range
            int zIndex = Math.round((upper - geometryArea) % lower + lower);

            // The z-index is applied to the created polygon before it is registered under the
            // map's monitor.
            t6.k_2 polygon = googleMap.c(polygonOptions);
            polygon.i(zIndex);
            synchronized (polygonsByLocation)
            {
                polygonsByLocation.put(location, polygon);
            }
        }
    }


    /**
     * Cleans up the views of the given locations.
     */
    final void cleanUpLocationViews(SparseArray<MPLocation> views)
    {
        // Each entry's view state is dropped and its view is cleaned up; the array passed in is
        // not changed.
        if (views.size() > 0)
        {
            for (int i = 0; i < views.size(); i++)
            {
                MPLocation location = views.valueAt(i);
                locationStates.remove(location.numericId);
                location.cleanUpView();

                if (dbglog.isDeveloperMode())
                {
                    dbglog.LogI(TAG, "Running clean up on location view " + i + " of " + (views.size() - 1));
                }
            }
        }
    }


    /**
     * Updates the position indicator and, when following the position, moves the camera.
     *
     * @param result New position, or null to keep the current one
     */
    final void updatePositionIndicator(PositionResult result)
    {
        MapState mapState = stateCallbacks.getMapState();
        PositionIndicator positionIndicator = this.positionIndicator;

        if (positionIndicator != null)
        {
            r6.c_2 googleMap = mapState.map.googleMap;
            if (googleMap != null)
            {
                if (!positionIndicator.isAttached)
                {
                    // Attached on first use, once a Google map exists.
                    positionIndicator.attach(googleMap);
                }

                boolean hasNewPosition = result != null;

                if (hasNewPosition)
                {
                    // The first position is set directly; later ones are animated from the
                    // previous position.
                    if (positionIndicator.getPosition() == null)
                    {
                        positionIndicator.setPosition(result);
                    }
                    else
                    {
                        positionIndicator.animatePosition(result);
                    }
                }
                else
                {
                    // Without a new result, the stored position is used for the steps below.
                    result = positionIndicator.getPosition();
                }

                // Dim the indicator when it is on another floor than the current one
                t6.h_2 marker = positionIndicator.marker;
                if (marker != null)
                {
                    // An indicator with no floor counts as floor 0. Example: with the map on floor
                    // 2 and the indicator on floor 0, alpha becomes 0.5.
                    if ((positionIndicator.hasFloor() ? positionIndicator.getFloorIndex() : 0) != mapState.currentFloor)
                    {
                        marker.g(0.5F);
                    }
                    else
                    {
                        marker.g(1.0F);
                    }
                }

                // Visibility follows MapState.showPositionIndicator on every call.
                if (mapState.showPositionIndicator)
                {
                    positionIndicator.show();
                }
                else
                {
                    positionIndicator.hide();
                }

                // The camera moves only for a new position while following.
                if (mapState.followPosition && hasNewPosition)
                {
                    CameraPosition.Builder builder = new CameraPosition.Builder().target(positionIndicator.getLatLng());

                    if (!mapState.followWithHeading)
                    {
                        float zoom = mapState.map.getZoom();
                        // Zoom is kept between 15 and 20: 12 becomes 15, 21.5 becomes 20, and 17.3
                        // stays. Bearing and tilt are kept from the current camera.
                        boolean zoomedOut = zoom < 15.0F;

                        // Keep the zoom level within 15 and 20
                        if (!zoomedOut && !(zoom > 20.0F))
                        {
                            builder.zoom(zoom);
                        }
                        else
                        {
                            builder.zoom(zoomedOut ? 15.0F : 20.0F);
                        }
                        builder.bearing(mapState.map.cameraPosition.bearing).tilt(mapState.map.cameraPosition.tilt);
                    }
                    else
                    {
                        // Heading mode uses a fixed zoom of 17 and tilt of 48, and takes the
                        // bearing from the result when it has one.
                        builder.zoom(17.0F).tilt(48.0F);
                        if (result.hasBearing())
                        {
                            builder.bearing(result.getBearing());
                        }
                        else
                        {
                            builder.bearing(mapState.map.cameraPosition.bearing);
                        }
                    }

                    // Animated over 500 ms without a callback.
                    mapState.map.googleMap.g(r6.b_2.a(builder.build()), 500, null);
                }
            }
        }
    }


    /**
     * Shows the outline of the given floor of a building, if polygons are enabled and
     * the zoom level is at least the minimum zoom.
     */
    private void updateFloorOutline(Building building, int floor)
    {
        MapState mapState = stateCallbacks.getMapState();
        MapHolder map = mapState.map;
        if (map.googleMap == null)
        {
            return;
        }

        // Needs a building, polygons enabled and a zoom at or above minZoom. Otherwise the
        // remembered building and floor are reset below.
        if (building != null && polygonsEnabled && !(map.getZoom() < minZoom))
        {
            String id = building.getId();
            // Same building and floor with the outline already shown: nothing to do.
            if (id.equals(buildingId) && floor == this.floorIndex && polygonsShown)
            {
                return;
            }

            buildingId = id;
            this.floorIndex = floor;

            // The old floor's overlays are removed before the new ones are drawn.
            if (!this.polygonOverlays.isEmpty())
            {
                for (t6.k_2 polygon : this.polygonOverlays)
                {
                    polygon.d();
                }
                this.polygonOverlays.clear();
                polygonsShown = false;
            }

            Floor floorByZIndex = building.getFloorByZIndex(floor);
            if (floorByZIndex != null)
            {
                // The cache key is the id with the floor appended; e.g. id B and floor 3 give B3.
                String cacheKey = id + floor;
                t6.l_2[] polygonOptions = polygonCache.get(id + floor);

                if (polygonOptions == null)
                {
                    List<List<List<LatLng>>> outline = floorByZIndex.getOutlineAsLatLngList();
                    if (outline != null && outline.size() > 0)
                    {
                        polygonOptions = new t6.l_2[outline.size()];
                        // Outline parts are built from the last to the first, each into its own
                        // slot of the array.
                        int i = outline.size();
                        while (--i >= 0)
                        {
                            List<List<LatLng>> rings = outline.get(i);
                            t6.l_2 options = new t6.l_2().e0(0).u2(highlightColor).x2(21000.0F);
                            int ringCount = rings.size();

                            // The first ring is the outline, the rest are holes
                            options.i(rings.get(0));
                            if (ringCount > 1)
                            {
                                for (int ring = 1; ring < ringCount; ring++)
                                {
                                    options.a0(rings.get(ring));
                                }
                            }
                            polygonOptions[i] = options;
                        }
                        // Only non-empty outlines are cached, so a floor without one is looked up
                        // again on every call.
                        polygonCache.put(cacheKey, polygonOptions);
                    }
                }

                // Overlays are created only when none exist, walking the options array in reverse
                // order.
                if (polygonOptions != null && this.polygonOverlays.isEmpty())
                {
                    int i = polygonOptions.length;
                    this.polygonOverlays = new ArrayList<>(i);
                    while (--i >= 0)
                    {
                        this.polygonOverlays.add(mapState.map.googleMap.c(polygonOptions[i]));
                    }
                    polygonsShown = true;
                }
            }
            return;
        }

        // Resetting to null and MAX_VALUE makes the next valid call miss the early-return check
        // and redraw.
        buildingId = null;
        this.floorIndex = Integer.MAX_VALUE;
    }


    /**
     * Displays search results on the map and moves the camera to them.
     *
     * @return false if the results could not be displayed
     */
    final boolean displaySearchResults(List<MPLocation> locationList, boolean animate, int padding, boolean selectFirst, r6.a_2 cameraUpdate, int durationMs, r6.c_2.a_2 cancelableCallback, ReadyListener readyListener)
    {
        Context context = stateCallbacks.getContext();
        MapState mapState = stateCallbacks.getMapState();

        if (context == null)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(TAG, "displaySearchResults() - Context is null");
            }
            if (readyListener != null)
            {
                readyListener.onResult();
            }
            return false;
        }

        if (mapState.map.googleMap == null)
        {
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogE(TAG, "displaySearchResults() - Google Map is null");
            }
            if (readyListener != null)
            {
                readyListener.onResult();
            }
            return false;
        }

        // A negative duration stops here; readyListener is still called, as in the null checks
        // above.
        if (!Preconditions.check(durationMs >= 0, "durationMs can't be negative"))
        {
            if (readyListener != null)
            {
                readyListener.onResult();
            }
            return false;
        }

        // Remove null entries
        int i = locationList.size();
        // Nulls are removed in place from the caller's list, walking backwards so indices stay
        // valid.
        while (--i >= 0)
        {
            if (locationList.get(i) == null)
            {
                locationList.remove(i);
            }
        }

        this.searchSelectsFirst = selectFirst;
        // State 4 is set so the requests made later pass the state check.
        setState(4);

        Thread searchThread = this.searchThread;
        // A search that is still running is interrupted before the new thread starts.
        if (searchThread != null && searchThread.isAlive())
        {
            this.searchThread.interrupt();
            if (dbglog.isDeveloperMode())
            {
                dbglog.LogW(TAG, "displaySearchResults() - Interrupted");
            }
        }

        OnUpdateMapLocationsReady ready = new OnUpdateMapLocationsReady()
        {
            private void moveCameraToResults(MapState resultMapState, Context resultContext, r6.c_2.a_2 callback, ReadyListener listener, List<MPLocation> results, r6.a_2 update, int boundsPadding, boolean animateCamera, int duration)
            {
                if (resultMapState.map.googleMap != null && resultContext != null)
                {
                    r6.c_2.a_2 cameraCallback;
                    // With neither callback there is none. With only readyListener it is wrapped
                    // so both cancel and finish call it. A given cancelableCallback is used as is,
                    // and readyListener is then not called from here.
                    if (callback == null && listener == null)
                    {
                        cameraCallback = null;
                    }
                    else if (callback == null)
                    {
                        cameraCallback = new r6.c_2.a_2()
                        {
                            @Override
                            public final void onCancel()
                            {
                                listener.onResult();
                            }

                            @Override
                            public final void onFinish()
                            {
                                listener.onResult();
                            }
                        };
                    }
                    else
                    {
                        cameraCallback = callback;
                    }

                    // With more than one result, the camera frames all of them.
                    if (results.size() > 1)
                    {
                        r6.a_2 resultsUpdate;
                        if (update == null)
                        {
                            // A padding of 0 falls back to the dimension resource.
                            int boundsPaddingPx = boundsPadding != 0
                                    ? boundsPadding
                                    : resultContext.getResources().getDimensionPixelSize(R.dimen.misdk_camera_animate_bbox_padding);

                            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                            for (MPLocation location : results)
                            {
                                boundsBuilder.include(location.getLatLng());
                            }
                            resultsUpdate = r6.b_2.b(boundsBuilder.build(), boundsPaddingPx);
                        }
                        else
                        {
                            resultsUpdate = update;
                        }

                        if (resultsUpdate != null)
                        {
                            r6.c_2 googleMap = resultMapState.map.googleMap;
                            boolean hasCallback = cameraCallback != null;

                            // Animated: with no duration and no callback the plain form is used;
                            // with no duration but a callback, the callback form; otherwise the
                            // timed form.
                            if (animateCamera)
                            {
                                boolean hasDuration = duration != 0;
                                if (!hasDuration && !hasCallback)
                                {
                                    googleMap.f(resultsUpdate);
                                    return;
                                }
                                if (!hasDuration)
                                {
                                    googleMap.h(resultsUpdate, cameraCallback);
                                    return;
                                }
                                googleMap.g(resultsUpdate, duration, cameraCallback);
                                return;
                            }

                            // Not animated: the camera moves at once, and onFinish is called
                            // directly.
                            googleMap.m(resultsUpdate);
                            if (hasCallback)
                            {
                                cameraCallback.onFinish();
                            }
                        }
                        return;
                    }

                    // Exactly one result is selected through selectionCallbacks with the same
                    // animation and duration. Zero results leave the camera where it is.
                    if (!results.isEmpty())
                    {
                        selectionCallbacks.selectLocation(results.get(0), animateCamera, true, true, 0.0F, duration, cameraCallback, false);
                    }
                }
            }

            @Override
            public final void onUpdateMapLocationsReady(LatLngBounds bounds, List<MPLocation> list)
            {
                // The bounds and list passed in are ignored. The camera move uses the arguments
                // given to displaySearchResults and runs on the UI thread.
                ThreadManager.postSecondary(() -> moveCameraToResults(mapState, context, cancelableCallback, readyListener, locationList, cameraUpdate, padding, animate, durationMs));
            }
        };

        (this.searchThread = ThreadManager.newThread(() -> postSearchResults(locationList, ready))).start();
        // true only means the work was started; the camera moves later.
        return true;
    }


    /**
     * Deselects the selected location unless it is the single result, and renders the results.
     */
    private void showSearchResults(List<MPLocation> results, MapState mapState, OnUpdateMapLocationsReady ready)
    {
        int size = results.size();
        MPLocation selectedLocation = mapState.selectedLocation;
        boolean deselect = false;

        // The selection is kept only when selectFirst is on, exactly one result came back and it
        // is already selected. Example: selected id 7 with a single result of id 7 keeps it; id 8,
        // or two results, deselect.
        if (selectedLocation != null && searchSelectsFirst && size == 1)
        {
            MPLocation location = results.get(0);
            if (mapState.selectedLocation.numericId != location.numericId)
            {
                deselect = true;
            }
        }
        else
        {
            deselect = true;
        }

        if (deselect)
        {
            selectionCallbacks.deselectLocation();
        }

        // In state 6, later flag updates re-render these results.
        setState(6);
        // Mode 8 with the results and the camera-move callback.
        requestLocationsUpdate(results, 8, ready);
    }


    /**
     * Stores a listener keyed by the tag of the marker.
     */
    final void setLiveUpdateListener(t6.h_2 marker, r6.c_2.l_2 listener)
    {
        // The tag must be a String, otherwise the cast throws ClassCastException. A null tag
        // stores nothing.
        Object tag = marker.b();
        if (tag != null)
        {
            String key = (String) tag;
            if (liveUpdates.size() > 0)
            {
                liveUpdates.remove(key);
            }
            // One listener per tag; a new one replaces the old one.
            liveUpdates.put(key, listener);
        }
    }


    private void postSearchResults(List<MPLocation> results, OnUpdateMapLocationsReady ready)
    {
        Context context = stateCallbacks.getContext();
        MapState mapState = stateCallbacks.getMapState();

        // Runs on the search thread, and the UI work is posted. Without a context or map, ready
        // gets nulls; its camera step then finds no map and does nothing.
        if (context != null && mapState.map.googleMap != null)
        {
            ThreadManager.postSecondary(() -> showSearchResults(results, mapState, ready));
            return;
        }

        ready.onUpdateMapLocationsReady(null, null);
    }


    /**
     * Applies the pending changes of all location views to the map.
     */
    private void updateLocationViews(ReadyListener readyListener, CameraPosition position)
    {
        r6.c_2 googleMap = stateCallbacks.getMapState().map.googleMap;

        // Runs on the render thread; position is the camera snapshot taken by runOnCameraReady.
        if (googleMap != null && mapView != null)
        {
            // Polygon styles are refreshed on every pass.
            updatePolygonStyles();

            SparseArray<MPLocation> views = locationViews;
            if (views.size() > 0)
            {
                int count = views.size();
                for (int i = 0; i < count; i++)
                {
                    MPLocation location = views.valueAt(i);
                    if (location != null)
                    {
                        LocationView locationView = location.locationView;
                        if (locationView != null && locationView.getDisplayRule() != null)
                        {
                            LocationDisplayRule rule = location.locationView.getDisplayRule();
                            // A visible polygon rule marks the polygon as shown. A shown polygon
                            // whose rule has lost its polygon part is unmarked and removed from
                            // the map.
                            if (rule.getPolygonDisplayRule() != null && rule.getPolygonDisplayRule().getIsVisible())
                            {
                                location.setPolygonShown(true);
                            }
                            else if (location.isPolygonShown() && rule.getPolygonDisplayRule() == null)
                            {
                                location.setPolygonShown(false);
                                if (polygonsByLocation.get(location) != null)
                                {
                                    ThreadManager.postSecondary(() -> removePolygon(location));
                                }
                            }
                        }

                        // Create the polygon of area locations that have none yet
                        if ((location.isLocationOfTypeArea() && !polygonsByLocation.containsKey(location)
                                || location.isPolygonShown() && !polygonsByLocation.containsKey(location)) && location.isLocationOfTypeArea()
                                && !polygonsByLocation.containsKey(location))
                        {
                            DisplayRuleManager displayRuleManager = stateCallbacks.getDisplayRuleManager();
                            LocationView view = location.locationView;
                            if (view != null)
                            {
                                LocationDisplayRule typeRule = view.typeDisplayRule;
                                DisplayRule displayRule = location.typeInfo.displayRule;
                                if (typeRule != null)
                                {
                                    PolygonDisplayRule polygonDisplayRule;
                                    // Precedence: the location type's polygon rule first, then the
                                    // type display rule's, then a default PolygonDisplayRule.
                                    // Either way, the parent links point to the type rule.
                                    if (displayRule != null)
                                    {
                                        polygonDisplayRule = displayRule.getPolygonDisplayRule();
                                    }
                                    else
                                    {
                                        polygonDisplayRule = null;
                                    }
                                    if (polygonDisplayRule == null && typeRule.getPolygonDisplayRule() != null)
                                    {
                                        polygonDisplayRule = typeRule.getPolygonDisplayRule();
                                    }
                                    if (polygonDisplayRule == null)
                                    {
                                        polygonDisplayRule = new PolygonDisplayRule();
                                    }
                                    polygonDisplayRule.parentRule = typeRule;
                                    polygonDisplayRule.parentPolygonRule = typeRule.getPolygonDisplayRule();

                                    LocationDisplayRule locationRule = displayRuleManager.getRule(location);
                                    // A location without its own rule gets a new one; an existing
                                    // rule gets the resolved polygon rule.
                                    if (locationRule == null)
                                    {
                                        displayRuleManager.putRule(new LocationDisplayRule(location.locationId, typeRule, displayRule, location), location);
                                    }
                                    else
                                    {
                                        locationRule.setPolygonDisplayRule(polygonDisplayRule);
                                    }

                                    int fillColor = polygonDisplayRule.getFillColorInt();
                                    int strokeColor = polygonDisplayRule.getStrokeColorInt();
                                    float strokeWidth = polygonDisplayRule.getStrokeWidth();

                                    t6.l_2 polygonOptions = new t6.l_2();
                                    polygonOptions.e0(fillColor);
                                    polygonOptions.u2(strokeColor);
                                    polygonOptions.v2(strokeWidth);
                                    polygonOptions.x2(21999.0F);
                                    polygonOptions.w2(polygonDisplayRule.getIsVisible());

                                    Geometry geometry = location.getGeometry();
                                    // Only PolygonGeometry gets a polygon, built from the first
                                    // path of the geometry. Adding it to the map is posted to the
                                    // UI thread.
                                    if (geometry instanceof PolygonGeometry)
                                    {
                                        polygonOptions.i((Iterable) ((PolygonGeometry) geometry).getGMSPath().get(0));
                                        ThreadManager.postSecondary(() -> addPolygon(location, polygonOptions));
                                    }
                                }
                            }
                        }

                        HashMap<String, LiveUpdate> liveUpdateMap;
                        // Live updates are applied once per change: the flag is cleared when read,
                        // and otherwise an empty map skips the icon step.
                        if (!location.liveUpdatesChanged)
                        {
                            liveUpdateMap = new HashMap<>();
                        }
                        else
                        {
                            location.liveUpdatesChanged = false;
                            liveUpdateMap = location.liveUpdates;
                        }

                        // Refresh the marker icon after live updates
                        if (!liveUpdateMap.isEmpty())
                        {
                            LocationView updatedView = location.locationView;
                            if (updatedView != null && updatedView.marker != null)
                            {
                                MPIconInfo iconInfo = location.iconInfo;
                                if (iconInfo != null)
                                {
                                    Bitmap bitmap = iconInfo.bitmap;
                                    if (bitmap != null)
                                    {
                                        MarkerBitmapInfo bitmapInfo = updatedView.bitmapInfo;
                                        if (bitmapInfo != null)
                                        {
                                            // The new bitmap reaches the marker only when the view
                                            // has both a marker and bitmap info.
                                            bitmapInfo.setBitmap(bitmap, false);
                                            LocationView iconView = location.locationView;
                                            MarkerIcons.apply(iconView.marker, iconView.bitmapInfo);
                                        }
                                    }
                                }
                            }
                        }

                        LocationView currentView = location.locationView;
                        if (currentView != null)
                        {
                            // Flag 4096 destroys the view and detaches it, and nothing else runs
                            // for this location.
                            if (currentView.hasFlag(4096))
                            {
                                currentView.destroy();
                                location.locationView = null;
                            }
                            else if (currentView.hasFlag(1060))
                            {
                                // Reached when hasFlag(1060) holds; 1060 combines 1024, 32 and 4.
                                // The reference lets the posted addMarker hand the new marker back
                                // to this code.
                                AtomicReference<t6.h_2> markerRef = new AtomicReference<>(currentView.marker);
                                if (markerRef.get() == null)
                                {
                                    MarkerBitmapInfo bitmapInfo = currentView.bitmapInfo;
                                    if (bitmapInfo == null)
                                    {
                                        // Without bitmap info the location is skipped and never
                                        // reaches pendingViews, so it is not carried into the next
                                        // pass.
                                        continue;
                                    }
                                    // Marker options are built once and kept on the bitmap info.
                                    if (bitmapInfo.getMarkerOptions() == null)
                                    {
                                        MarkerBitmapInfo info = currentView.bitmapInfo;
                                        info.setMarkerOptions(MarkerIcons.createMarkerOptions(info, location));
                                    }

                                    currentView.refresh();
                                    // If the view is visible at the snapshot zoom it is shown;
                                    // otherwise it is hidden only when
                                    // renderSettings.hideOutOfRange is set.
                                    if (currentView.updateVisibility(true, position.zoom))
                                    {
                                        currentView.show();
                                    }
                                    else if (renderSettings.hideOutOfRange)
                                    {
                                        currentView.setVisibilityState((byte) 0);
                                    }

                                    t6.i_2 markerOptions = currentView.bitmapInfo.getMarkerOptions();
                                    // No options, or m1() returning null, skips both the add and
                                    // the carry-over to the next pass.
                                    if (markerOptions == null || markerOptions.m1() == null)
                                    {
                                        continue;
                                    }
                                    ThreadManager.postSecondary(() -> addMarker(markerRef, googleMap, markerOptions, location, currentView));
                                }
                                else if (currentView.hasFlag(1024))
                                {
                                    // Flag 1024 on an existing marker posts a move and is cleared.
                                    // For a newly created marker it stays set, so the move happens
                                    // on a later pass.
                                    LatLng latLng = location.getLatLng();
                                    ThreadManager.postSecondary(() -> moveMarker(location, markerRef, latLng));
                                    currentView.clearFlag(1024);
                                }

                                if (currentView.hasFlag(4))
                                {
                                    currentView.refresh();
                                }
                                // 52 clears bits 32, 16 and 4. The location is kept for the next
                                // pass, since its marker may still be on its way.
                                currentView.clearFlag(52);
                                pendingViews.append(location.numericId, location);
                            }
                            else
                            {
                                if (currentView.hasFlag(64))
                                {
                                    currentView.applyIcon();
                                }
                                if (currentView.hasFlag(2))
                                {
                                    currentView.setVisibilityState(currentView.visibilityState);
                                    currentView.clearFlag(2);
                                }
                                if (currentView.hasFlag(8192))
                                {
                                    currentView.updateLabel();
                                }
                                if (currentView.hasFlag(1))
                                {
                                    // Bit 1 of options forces the info window open; otherwise an
                                    // open one is closed. Example: options 0 with an info window
                                    // hides it, and options 1 shows it.
                                    boolean forceShow = (currentView.options & 1) != 0;
                                    boolean hasInfoWindow = currentView.hasInfoWindow();
                                    if (forceShow || hasInfoWindow)
                                    {
                                        currentView.setInfoWindowVisible(forceShow);
                                    }
                                    currentView.clearFlag(1);
                                }
                                if (currentView.hasFlag(16384))
                                {
                                    currentView.show();
                                }
                                if (currentView.hasFlag(128))
                                {
                                    currentView.updatePosition();
                                }
                                if (currentView.hasFlag(256))
                                {
                                    currentView.updateAnchor();
                                }
                                if (currentView.hasFlag(512))
                                {
                                    // refreshView clears flag 512 itself, but only while the info
                                    // window is shown.
                                    ThreadManager.postSecondary(() -> refreshView(currentView));
                                }
                            }
                        }
                    }
                }
            }

            // Keep the views that still have pending work for the next update
            locationViews.clear();
            if (pendingViews.size() != 0)
            {
                // locationViews gets a copy, so clearing pendingViews leaves it intact.
                locationViews = pendingViews.clone();
                pendingViews.clear();
            }

            // readyListener is called on both paths, so the release callback behind it clears the
            // loop's busy flag.
            readyListener.onResult();
            return;
        }

        readyListener.onResult();
    }
}
