package com.renlevex.visiomoveessential.internal.components;

import android.os.Handler;
import android.view.ViewGroup;

import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.abaf.runtime.VgAfStateSignal;
import com.renlevex.libVisioMove.VgINavigation;
import com.renlevex.libVisioMove.VgINavigationConstRefPtr;
import com.renlevex.libVisioMove.VgINavigationInstructionConstRefPtr;
import com.renlevex.libVisioMove.VgINavigationListener;
import com.renlevex.libVisioMove.VgINavigationListenerRefPtr;
import com.renlevex.libVisioMove.VgINavigationRefPtr;
import com.renlevex.libVisioMove.VgIRouteRefPtr;
import com.renlevex.libVisioMove.VgPosition;
import com.renlevex.libVisioMove.VgPositionVector;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.enums.VMELocationTrackingMode;
import com.renlevex.visiomoveessential.internal.decorators.AppState;
import com.renlevex.visiomoveessential.internal.signals.CameraUpdateSignal;
import com.renlevex.visiomoveessential.internal.signals.ConverterSignal;
import com.renlevex.visiomoveessential.internal.signals.DisplaySignal;
import com.renlevex.visiomoveessential.internal.signals.IdleSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionChangeSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.InstructionsGeneratedSignal;
import com.renlevex.visiomoveessential.internal.signals.LocationDataSignal;
import com.renlevex.visiomoveessential.internal.signals.LocationTrackingModeStateSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.NavigationDestroyFinishSignal;
import com.renlevex.visiomoveessential.internal.signals.NavigationOverlayDestroyedSignal;
import com.renlevex.visiomoveessential.internal.signals.NavigationOverlayGeneratedSignal;
import com.renlevex.visiomoveessential.internal.signals.ResourceManager;
import com.renlevex.visiomoveessential.internal.signals.ThemeLoader;
import com.renlevex.visiomoveessential.internal.utils.PositionConverter;
import com.renlevex.visiomoveessential.internal.views.MapView;
import com.renlevex.visiomoveessential.models.VMECameraUpdate;
import com.renlevex.visiomoveessential.models.VMECameraUpdateBuilder;
import com.renlevex.visiomoveessential.models.VMELocation;
import com.renlevex.visiomoveessential.models.VMEPosition;
import com.renlevex.visiomoveessential.models.VMERouteRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Component that manages the navigation of a route and moves the camera
 * according to its instructions.
 */
@com.renlevex.abaf.api.Component
public class NavigationComponent extends VgAfComponent {

    //region ENUMERATIONS

    private enum NavigationState {
        /**
         * Initial state after component construction.
         */
        UNINITIALIZED {
            /** {@inheritdoc} */
            public void onEnter() {

            }
        },

        /**
         * Idle state, we have no route loaded.
         */
        IDLE {
            /** {@inheritdoc} */
            public void onEnter() {
            }
        },

        /**
         * Generating state, we are generating a route.
         */
        GENERATING {
            /** {@inheritdoc} */
            public void onEnter() {
            }
        },

        /**
         * Display state, we are displaying the route.
         */
        DISPLAY {
            /** {@inheritdoc} */
            public void onEnter() {
            }
        },

        /**
         * Destroying state, we are clearing the route before
         * switching back to idle.
         */
        DESTROYING {
            /** {@inheritdoc} */
            public void onEnter() {
                String tag = LOG_TAG;
            }
        };

        /** Method called on state entry, meant for per state initialization. */
        public abstract void onEnter();
    }

    //endregion

    //region ATTRIBUTES

    private static final String LOG_TAG = "VisioMoveEssential";

    /** Our MapView. */
    private MapView mapView;

    /** The listener we will add to the navigation. */
    private VgINavigationListenerRefPtr listenerRef =
            new VgINavigationListenerRefPtr(new NavigationListener());

    /** The managed Navigation. */
    private VgINavigationRefPtr navigation = VgINavigationRefPtr.getNull();

    /** Our route. */
    private VgIRouteRefPtr route = VgIRouteRefPtr.getNull();

    /** Our position converter. */
    private PositionConverter positionConverter;

    /** Our state machine state. */
    private NavigationState state;

    /** Our tracking mode. */
    private VMELocationTrackingMode trackingMode = VMELocationTrackingMode.NONE;

    /** Our pending route loader. */
    private ThemeLoader pendingRoute = null;

    /** If the display of a route is currently occurring. */
    private boolean displayActive = false;

    /** The currently active instruction. */
    private long currentInstruction;

    /** The current route request. */
    private VMERouteRequest routeRequest;


    /**
     * The three readiness conditions checked by isReady before a generated route is displayed or
     * discarded.
     */
    private boolean mapReady;
    private boolean viewReady;
    private boolean delayElapsed;

    //endregion

    //region NESTED

    private class DisplaySynchronizedRunnable implements Runnable {
        private VMEPosition position;

        DisplaySynchronizedRunnable(VMEPosition position) {
            this.position = position;
        }

        @Override
        public void run() {
            // Update the current position
            updateCurrentPosition(position);
        }
    }

    private class DisplayRunnable implements Runnable {
        private boolean mode;

        DisplayRunnable(boolean mode) {
            this.mode = mode;
        }

        @Override
        public void run() {
            // Update the view
            updateView(mode);
        }
    }

    /**
     * Listener (internal class) that binds us to the navigation object.
     */
    private class NavigationListener extends VgINavigationListener {
        @Override
        public void notifyPositionUpdated(VgINavigationConstRefPtr iNavigation,
                                          VgPosition vgPosition, double v) {

        }

        @Override
        public void notifyNewInstruction(final VgINavigationConstRefPtr iNavigation,
                                         final long l) {
            // The engine callback only forwards the index as a signal. InstructionHandler then
            // applies it through setCurrentInstruction, which checks the range and ignores
            // repeats.
            InstructionRequestSignal request = new InstructionRequestSignal(l);
            mStateMachine.sendBroadcast(request);
        }
    }

    //endregion

    //region CONSTRUCTOR

    /**
     * Creates the navigation component.
     *
     * @param stateMachine The state machine
     * @param json The json that represents the component, and its configuration.
     * @throws JSONException if the json validation fails.
     */
    public NavigationComponent(VgAfStateMachine stateMachine,
                               JSONObject json) throws JSONException {
        super(stateMachine, json);

        // The component stays UNINITIALIZED until MapLoadedSignal switches it to IDLE, so no
        // pending route can start before the map view is known.
        this.setState(NavigationState.UNINITIALIZED);
    }

    //endregion

    //region SIGNAL HANDLERS

    /**
     * Signal handler (inner class) to handle InstructionChangeSignal.
     */
    @SignalHandler(signal = InstructionChangeSignal.class)
    public class InstructionChangeHandler extends VgAfSignalHandler {
        /**
         * Signal handler for InstructionChangeSignal.
         *
         * @param signal The signal
         */
        public void onInstructionChange(InstructionChangeSignal signal) {
            // Check if we have auto-follow tracking deactivated
            if (isTrackingDisabled()) {
                // Depending on whether the route has just been started or not,
                // zoom on the route ahead or on the current instruction only
                boolean isEndOfRoute = isEndOfRoute(signal);
                // true refits the camera over the route ahead (fitRouteToView); false shows only
                // the current instruction (fitCurrentInstruction). So the first change after a
                // start shows the route ahead, and later changes show single instructions.
                queueTrackingChange(isEndOfRoute);
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onInstructionChange((InstructionChangeSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle LocationDataSignal.
     */
    @SignalHandler(signal = LocationDataSignal.class)
    public class LocationHandler extends VgAfSignalHandler {
        /**
         * Signal handler for LocationDataSignal.
         *
         * @param signal The signal
         */
        public void onLocation(LocationDataSignal signal) {
            VMELocation location = signal.location;
            if (location != null) {
                VMEPosition position = location.getPosition();
                if (position != null) {
                    // A new VMEPosition is built from the location's position, so the queued
                    // runnable holds its own instance rather than the one carried by the signal.
                    // Locations without a position are dropped.
                    queuePosition(new VMEPosition(signal.location.getPosition()));
                }
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onLocation((LocationDataSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle LocationTrackingModeStateSignal.
     */
    @SignalHandler(signal = LocationTrackingModeStateSignal.class)
    public class TrackingModeHandler extends VgAfSignalHandler {
        /**
         * Signal handler for LocationTrackingModeStateSignal.
         *
         * @param signal The signal
         */
        public void onTrackingMode(LocationTrackingModeStateSignal signal) {
            trackingMode = signal.trackingMode;
        }

        @Override
        public void handleSignal(Object signal) {
            onTrackingMode((LocationTrackingModeStateSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle ConverterSignal.
     */
    @SignalHandler(signal = ConverterSignal.class)
    public class ConverterHandler extends VgAfSignalHandler {
        /**
         * Signal handler for ConverterSignal.
         *
         * @param signal The signal
         */
        public void onConverter(ConverterSignal signal) {
            positionConverter = signal.positionConverter;
        }

        @Override
        public void handleSignal(Object signal) {
            onConverter((ConverterSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle InstructionRequestSignal.
     */
    @SignalHandler(signal = InstructionRequestSignal.class)
    public class InstructionHandler extends VgAfSignalHandler {
        /**
         * Signal handler for InstructionRequestSignal.
         *
         * @param signal The signal
         */
        public void onInstruction(InstructionRequestSignal signal) {
            setCurrentInstruction(signal.instruction);
        }

        @Override
        public void handleSignal(Object signal) {
            onInstruction((InstructionRequestSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle ThemeLoader.
     */
    @SignalHandler(signal = ThemeLoader.class)
    public class PendingRouteHandler extends VgAfSignalHandler {
        /**
         * Signal handler for ThemeLoader.
         *
         * @param signal The signal
         */
        public void onPendingRoute(ThemeLoader signal) {
            // Create a pending route
            if (pendingRoute != null) {
                pendingRoute.dispose();
            }
            pendingRoute = new ThemeLoader(signal.routeRequest, signal.instruction,
                    signal.route, signal.navigation);
            if (displayActive) {
                startPendingRoute();
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onPendingRoute((ThemeLoader) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle DisplaySignal.
     */
    @SignalHandler(signal = DisplaySignal.class)
    public class DisplayHandler extends VgAfSignalHandler {
        /**
         * Signal handler for DisplaySignal.
         *
         * @param signal The signal
         */
        public void onDisplay(DisplaySignal signal) {
            setState(NavigationState.DISPLAY);

            // If current instruction is not set then ask for it to be set
            if (Integer.MAX_VALUE == currentInstruction) {
                InstructionRequestSignal request = new InstructionRequestSignal(0);
                mStateMachine.sendBroadcast(request);
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onDisplay((DisplaySignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle VgAfStateSignal.
     */
    @SignalHandler(signal = VgAfStateSignal.class)
    public class StateChangeHandler extends VgAfSignalHandler {
        /**
         * Signal handler for VgAfStateSignal.
         *
         * @param signal The signal
         */
        public void onStateChanged(VgAfStateSignal signal) {
            // The old state is handled before the new one, so onDisplayExited always runs before
            // onDisplayEntered for the same signal.
            AppState oldState = (AppState) signal.mOldState;
            switch (oldState) {
                case DISPLAY:
                    onDisplayExited();
                    break;
                default:
                    break;
            }

            AppState newState = (AppState) signal.mNewState;
            switch (newState) {
                case DISPLAY:
                    onDisplayEntered();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleSignal(Object signal) {
            onStateChanged((VgAfStateSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle NavigationOverlayGeneratedSignal.
     */
    @SignalHandler(signal = NavigationOverlayGeneratedSignal.class)
    public class ViewReadyHandler extends VgAfSignalHandler {
        /**
         * Signal handler for NavigationOverlayGeneratedSignal.
         *
         * @param signal The signal
         */
        public void onViewReady(NavigationOverlayGeneratedSignal signal) {
            viewReady = true;
            dispatchReadyState();
        }

        @Override
        public void handleSignal(Object signal) {
            onViewReady((NavigationOverlayGeneratedSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle ResourceManager.
     */
    @SignalHandler(signal = ResourceManager.class)
    public class RouteReadyHandler extends VgAfSignalHandler {
        /**
         * Signal handler for ResourceManager.
         *
         * @param signal The signal
         */
        public void onRouteReady(ResourceManager signal) {
            scheduleReadyCheck();
        }

        @Override
        public void handleSignal(Object signal) {
            onRouteReady((ResourceManager) signal);
        }
    }


    /**
     * Signal handler (inner class) to handle IdleSignal.
     */
    @SignalHandler(signal = IdleSignal.class)
    public class DestroyHandler extends VgAfSignalHandler {
        /**
         * Signal handler for IdleSignal.
         *
         * @param signal The signal
         */
        public void onDestroy(IdleSignal signal) {
            // Teardown order: IdleSignal sets DESTROYING, NavigationOverlayDestroyedSignal is
            // answered with NavigationDestroyFinishSignal, and RouteClearedHandler then clears the
            // route and returns to IDLE.
            setState(NavigationState.DESTROYING);
        }

        @Override
        public void handleSignal(Object signal) {
            onDestroy((IdleSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle NavigationOverlayDestroyedSignal.
     */
    @SignalHandler(signal = NavigationOverlayDestroyedSignal.class)
    public class StopRequestHandler extends VgAfSignalHandler {
        /**
         * Signal handler for NavigationOverlayDestroyedSignal.
         *
         * @param signal The signal
         */
        public void onStopRequest(NavigationOverlayDestroyedSignal signal) {
            mStateMachine.sendBroadcast(new NavigationDestroyFinishSignal());
        }

        @Override
        public void handleSignal(Object signal) {
            onStopRequest((NavigationOverlayDestroyedSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle NavigationDestroyFinishSignal.
     */
    @SignalHandler(signal = NavigationDestroyFinishSignal.class)
    public class RouteClearedHandler extends VgAfSignalHandler {
        /**
         * Signal handler for NavigationDestroyFinishSignal.
         *
         * @param signal The signal
         */
        public void onRouteCleared(NavigationDestroyFinishSignal signal) {

            // Reset the route to null
            setNavigation(VgINavigationRefPtr.getNull());
            // Navigation is cleared first so its listener is removed while it is still valid.
            route.set(null);

            // And we switch to idle
            setState(NavigationState.IDLE);
            // If we have a pending route, then it's time to switch to it!
            startPendingRoute();
        }

        @Override
        public void handleSignal(Object signal) {
            onRouteCleared((NavigationDestroyFinishSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle MapLoadedSignal.
     */
    @SignalHandler(signal = MapLoadedSignal.class)
    public class MapLoadedHandler extends VgAfSignalHandler {
        /**
         * Signal handler for MapLoadedSignal.
         *
         * @param signal The signal
         */
        public void onMapLoaded(MapLoadedSignal signal) {
            mapView = signal.mapView;
            // This also means a route queued before the map loaded can start once display mode is
            // entered.
            setState(NavigationState.IDLE);
        }

        @Override
        public void handleSignal(Object signal) {
            onMapLoaded((MapLoadedSignal) signal);
        }
    }

    /**
     * Signal handler (inner class) to handle InstructionsGeneratedSignal.
     */
    @SignalHandler(signal = InstructionsGeneratedSignal.class)
    public class InstructionsGeneratedHandler extends VgAfSignalHandler {
        /**
         * Signal handler for InstructionsGeneratedSignal.
         *
         * @param signal The signal
         */
        public void onInstructionsGenerated(InstructionsGeneratedSignal signal) {
            mapReady = true;
            dispatchReadyState();
        }

        @Override
        public void handleSignal(Object signal) {
            onInstructionsGenerated((InstructionsGeneratedSignal) signal);
        }
    }

    //endregion

    //region METHODS

    @Override
    public void dispose() {
        // The guarded blocks below null each field after releasing it, so a second call skips what
        // the first released.
        super.dispose();

        if (navigation != null) {
            if (navigation.isValid()) {
                navigation.removeListener(listenerRef);
            }
            navigation.set(null);
            navigation = null;
        }

        if (listenerRef != null) {
            listenerRef.set(null);
            listenerRef = null;
        }

        if (route != null) {
            route.set(null);
            route = null;
        }

        trackingMode = null;
        state = null;
        positionConverter = null;

        if (routeRequest != null) {
            routeRequest.removeAllDestinations();
            routeRequest = null;
        }

        if (pendingRoute != null) {
            pendingRoute.dispose();
            pendingRoute = null;
        }

        if (mapView != null) {
            // The configuration is unloaded before the view is detached from its parent.
            mapView.getApplication().editEngine().editDatabase().unloadConfiguration();

            ViewGroup parent = (ViewGroup) mapView.getParent();
            if (parent != null) {
                parent.removeView(mapView);
            }

            mapView = null;
        }
    }

    /**
     * Entering display mode may start a route that was queued while the component was idle.
     */
    private void onDisplayEntered() {
        displayActive = true;
        startPendingRoute();
    }

    private void onDisplayExited() {
        displayActive = false;

        // Leaving the app's DISPLAY state while a route is being displayed starts the teardown of
        // that route. displayActive is already false, so a route still generating will also be
        // torn down by dispatchReadyState.
        if (NavigationState.DISPLAY == state) {
            IdleSignal signal = new IdleSignal();
            mStateMachine.sendBroadcast(signal);
        }
    }

    /**
     * A route is only started from IDLE. A route that arrives while another is generating,
     * displayed or being destroyed stays in pendingRoute until the route-cleared path or entering
     * display mode calls this again.
     */
    private void startPendingRoute() {
        // If no route is pending OR we are not idle, don't do anything
        if (pendingRoute == null || NavigationState.IDLE != state) {
            return;
        }

        // Change state to generating
        setState(NavigationState.GENERATING);
        // The ready flags must be cleared before ResourceManager is broadcast, because its handler
        // starts the delayed ready check for this route.
        resetReadyFlags();

        routeRequest = pendingRoute.routeRequest;

        // Copy values of our pending route
        route.set(pendingRoute.route.get());
        // setNavigation attaches listenerRef, so new-instruction callbacks from this navigation
        // start reaching the component from here on.
        setNavigation(pendingRoute.navigation);

        // Handled by RouteReadyHandler, which schedules the delayed ready check.
        ResourceManager signal = new ResourceManager(getNavigation(),  0, routeRequest);
        mStateMachine.sendBroadcast(signal);

        // Integer.MAX_VALUE marks "no instruction yet" for the new route. setCurrentInstruction
        // only accepts indices below getNumInstructions(), so this value can only be cleared by a
        // real instruction. The first accepted change then reports MAX_VALUE as its previous
        // index.
        currentInstruction = Integer.MAX_VALUE;

        // All values are read from pendingRoute above before it is disposed. Moving this earlier
        // would read from a disposed loader.
        pendingRoute.dispose();
        pendingRoute = null;
    }

    /**
     * Runs every time one of the three ready flags is set, and acts only once all three are true.
     * If a newer route became pending while this one was generating, or display mode has been
     * left, IdleSignal tears this route down instead of showing it.
     */
    private void dispatchReadyState() {
        if(isReady()) {
            if(pendingRoute == null && displayActive) {
                DisplaySignal signal = new DisplaySignal();
                mStateMachine.sendBroadcast(signal);
            } else {
                IdleSignal signal = new IdleSignal();
                mStateMachine.sendBroadcast(signal);
            }
        }
    }

    /**
     * All three flags are cleared in resetReadyFlags when generation starts. Each is set by a
     * different signal (InstructionsGeneratedSignal, NavigationOverlayGeneratedSignal, and the
     * delayed check after ResourceManager), in any order.
     */
    private boolean isReady() {
        return (mapReady && viewReady && delayElapsed);
    }

    private void resetReadyFlags() {
        mapReady = false;
        viewReady = false;
        delayElapsed = false;
    }

    /**
     * Schedule a delayed check to allow for the view to be ready.
     */
    private void scheduleReadyCheck() {
        // The check is posted to the main looper with a 1 ms delay, so delayElapsed is set and
        // readiness re-checked on a later pass of the main thread, not inside the ResourceManager
        // handler.
        Handler h = new Handler(mStateMachine.getContext().getMainLooper());
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                delayElapsed = true;
                dispatchReadyState();
            }
        }, 1);
    }

    /**
     * Check if automatic tracking is disabled.
     *
     * @return True if disabled
     */
    public boolean isTrackingDisabled() {
        return (VMELocationTrackingMode.NONE == trackingMode);
    }

    /**
     * Queues a position update on the map view.
     *
     * @param position The received position
     */
    private void queuePosition(VMEPosition position) {
        Runnable event = new DisplaySynchronizedRunnable(position);
        // mapView is only set by MapLoadedSignal, so positions must not arrive before the map has
        // loaded.
        mapView.queueEvent(event);
    }

    /**
     * Queues a view update on the map view.
     *
     * @param mode True to show the route ahead, false to show the current instruction
     */
    private void queueTrackingChange(boolean mode) {
        Runnable event = new DisplayRunnable(mode);
        // Run through the map view's event queue, like position updates, so camera refits and
        // position updates go through the same queue.
        mapView.queueEvent(event);
    }

    /**
     * Method to update the current position of the navigation.
     *
     * @param position the current position
     */
    private synchronized void updateCurrentPosition(VMEPosition position) {
        // Only the first converted position is used. Nothing is sent if the navigation is unset or
        // invalid, or if conversion fails. positionConverter must have been set by a
        // ConverterSignal before positions arrive.
        if (getNavigation() != null && getNavigation().isValid()) {
            VgPosition[] vgPositions = new VgPosition[1];
            if (positionConverter.convert(position, vgPositions)) {
                getNavigation().updateCurrentPosition(vgPositions[0], 0.0);
            }
        }
    }

    /**
     * Method to update the camera view.
     *
     * @param zoom True to show the route ahead, false to show the current instruction only
     */
    private void updateView(boolean zoom) {
        // Set the new camera view
        if (zoom) {
            fitRouteToView();
        } else {
            fitCurrentInstruction();
        }
    }

    /**
     * Set navigation, and clear previous one if one is set.
     *
     * @param navigation The new navigation, can be null
     */
    private synchronized void setNavigation(VgINavigationRefPtr navigation) {
        // Grab set navigation or null if invalid
        VgINavigation n = null;
        // A null or invalid argument is treated the same as clearing the navigation.
        if (navigation != null && navigation.isValid()) {
            n = navigation.get();
        }

        // If we have a valid navigation to set, set it
        if (n != null) {
            this.navigation.set(n);
            this.navigation.addListener(listenerRef);
        } else { // Otherwise clear our navigation
            // removeListener is only called while the held navigation is valid.
            if (this.navigation.isValid()) {
                this.navigation.removeListener(listenerRef);
            }
            this.navigation.set(null);
        }
    }

    /**
     * This method takes the current instruction
     * and makes the map center on it.
     */
    private synchronized void fitCurrentInstruction() {
        // Grab the instruction we have to setup
        if (getNavigation() != null && getNavigation().isValid()) {
            VgINavigationInstructionConstRefPtr instr =
                    getNavigation().getInstruction(currentInstruction);

            if (instr != null && instr.isValid()) {

                VgPositionVector positions = instr.getInstructionPositions();

                String layer = instr.getLayer();
                showPositions(positions, layer, true);
            }
        }
    }

    /**
     * This method aims at showing the route ahead,
     * using the instructions from the current one that are on the same layer.
     */
    private synchronized void fitRouteToView() {
        // Grab the instruction we have to setup
        if (getNavigation() != null && getNavigation().isValid()) {
            VgPositionVector positions = new VgPositionVector();
            long instructionCount = getNavigation().getNumInstructions();
            // Positions are collected from the current instruction onward. Collection stops after
            // the last instruction whose successor is missing, invalid or on another layer. For
            // example, with instructions 2 and 3 on layer A, 4 on layer B, and current 2, the
            // positions of 2 and 3 are shown. Invalid instructions are skipped without ending the
            // loop.
            for (long index = currentInstruction; index < instructionCount; ++index) {
                VgINavigationInstructionConstRefPtr instr =
                        getNavigation().getInstruction(index);

                if (instr != null && instr.isValid()) {
                    for (int i = 0; i < instr.getInstructionPositions().size(); ++i) {
                        positions.add(instr.getInstructionPositions().get(i));
                    }

                    VgINavigationInstructionConstRefPtr nextInstr =
                            getNavigation().getInstruction(index + 1);

                    if (nextInstr == null
                            || !nextInstr.isValid()
                            || !instr.getLayer().equals(nextInstr.getLayer())) {
                        break;
                    }
                }
            }

            VgINavigationInstructionConstRefPtr instr =
                    getNavigation().getInstruction(currentInstruction);

            // All collected positions are shown on the current instruction's layer, which the loop
            // above keeps them on.
            if (instr != null && instr.isValid()) {
                String layer = instr.getLayer();
                // false is passed as use3d for the route-ahead view; fitCurrentInstruction passes
                // true.
                showPositions(positions, layer, false);
            }
        }
    }

    /**
     * Shows a list of postions
     *
     * @param layer Layer where the positions belong
     */
    private void showPositions(VgPositionVector vgPositions, String layer, boolean use3d) {
        List<VMEPosition> targets = new ArrayList<VMEPosition>();

        // Convert the positions of the instruction
        for (int i = 0; i < vgPositions.size(); i++) {
            // Put the positions in a list to generate a camera update from them
            VgPosition pos = new VgPosition(vgPositions.get(i));
            // Positions the converter returns null for are left out of the camera targets.
            VMEPosition posConverted = positionConverter.convert(vgPositions.get(i), layer);
            if(posConverted != null) {
                targets.add(posConverted);
            }
        }

        // Set the new camera view
        int paddingTop = (int) mStateMachine.getContext()
                .getResources().getDimension(R.dimen.route_state_top_padding);

        VMECameraUpdate vmeCameraChange = new VMECameraUpdateBuilder()
                .setTargets(targets)
                .setPaddingTop(paddingTop)
                .setPaddingBottom(100)
                .setPaddingRight(100)
                .setPaddingLeft(100).build();

        CameraUpdateSignal cameraUpdate = new CameraUpdateSignal(vmeCameraChange, use3d);
        mStateMachine.sendBroadcast(cameraUpdate);
    }

    /**
     * Set current instruction to use.
     *
     * @param instruction The instruction to use
     */
    private synchronized void setCurrentInstruction(long instruction) {
        if (getNavigation() == null || !getNavigation().isValid()) {
            return;
        }

        // Return if we are already at the requested instruction, or that it doesn't exist.
        if (instruction >= getNavigation().getNumInstructions() || instruction == currentInstruction) {
            return;
        }

        // Retrieve the instruction that we are leaving (used below)
        long oldInstruction = currentInstruction;

        // Set current instruction
        currentInstruction = instruction;

        // Broadcast an instruction change event
        InstructionChangeSignal instructionSignal =
                new InstructionChangeSignal(currentInstruction, oldInstruction);
        mStateMachine.sendBroadcast(instructionSignal);
    }

    /**
     * Check if the previous instruction is the unset value
     * (Integer.MAX_VALUE), which is the case when a new route has been started.
     *
     * @param change the instruction change event
     */
    private boolean isEndOfRoute(InstructionChangeSignal change) {
        // True only for the first instruction change after a route is started. That is the case
        // where currentInstruction was reset to Integer.MAX_VALUE before instruction 0 was
        // applied.
        return Integer.MAX_VALUE == change.previousInstruction;
    }

    /**
     * Retrieves the navigation object.
     *
     * @return The VgINavigation object in reference pointer form.
     */
    private VgINavigationRefPtr getNavigation() {
        return navigation;
    }

    /**
     * Method to set the state of the Navigation state machine.
     *
     * @param state The target state
     */
    private void setState(NavigationState state) {
        // onEnter runs after the field is assigned, so per-state entry code sees the new state.
        this.state = state;
        this.state.onEnter();
    }

    //endregion
}
