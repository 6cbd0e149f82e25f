/*
 * Drives a route-setup panel: the user builds a route from one origin and a list of destinations,
 * sees the computed duration and length, and then starts or dismisses the route. A caller opens a
 * session with RouteSetupViewRequestSignal, and the view keeps that caller's id in requestId.
 * Tapping a row sends LocatePlaceRequestSignal tagged with sessionId, and the picked place comes
 * back through LocatePlaceFinishSignal. Each edit to routeRequest goes through refreshRoute, which
 * sends ComputeRouteRequestSignal once an origin and a destination exist; the
 * ComputeRouteFinishSignal reply fills routeState, which the start button sends back in
 * RouteSetupViewFinishSignal. The theme, icon renderer, lookups, building data and route computer
 * arrive through separate signals and must be present before rows are bound or routes are checked.
 */
package com.renlevex.visiomoveessential.internal.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.renlevex.abaf.api.Component;
import com.renlevex.abaf.api.SignalHandler;
import com.renlevex.abaf.runtime.VgAfComponent;
import com.renlevex.abaf.runtime.VgAfSignalHandler;
import com.renlevex.abaf.runtime.VgAfStateMachine;
import com.renlevex.libVisioMove.VgINavigationRefPtr;
import com.renlevex.libVisioMove.VgIRouteRefPtr;
import com.renlevex.libVisioMove.VgPOIDescriptor;
import com.renlevex.visiomoveessential.R;
import com.renlevex.visiomoveessential.enums.VMERouteDestinationsOrder;
import com.renlevex.visiomoveessential.enums.VMERouteRequestType;
import com.renlevex.visiomoveessential.internal.decorators.BuildingInfo;
import com.renlevex.visiomoveessential.internal.decorators.BuildingModel;
import com.renlevex.visiomoveessential.internal.decorators.FloorInfo;
import com.renlevex.visiomoveessential.internal.signals.BuildingsLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.ComputeRouteFinishSignal;
import com.renlevex.visiomoveessential.internal.signals.ComputeRouteRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.InsetsChangedSignal;
import com.renlevex.visiomoveessential.internal.signals.LocatePlaceFinishSignal;
import com.renlevex.visiomoveessential.internal.signals.LocatePlaceRequestSignal;
import com.renlevex.visiomoveessential.internal.signals.MapLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.PlaceDataLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.ResourcesLoadedSignal;
import com.renlevex.visiomoveessential.internal.signals.RouteSetupViewFinishSignal;
import com.renlevex.visiomoveessential.internal.signals.RouteSetupViewRequestSignal;
import com.renlevex.visiomoveessential.internal.utils.ComponentView;
import com.renlevex.visiomoveessential.internal.utils.PlaceLookup;
import com.renlevex.visiomoveessential.internal.utils.PlaceStateCallback;
import com.renlevex.visiomoveessential.internal.utils.PoiLookup;
import com.renlevex.visiomoveessential.internal.utils.RoundedBackground;
import com.renlevex.visiomoveessential.internal.utils.RouteInfoFormatter;
import com.renlevex.visiomoveessential.internal.views.VMEListViewWithStickyFooter;
import com.renlevex.visiomoveessential.models.VMEPlace;
import com.renlevex.visiomoveessential.models.VMEPosition;
import com.renlevex.visiomoveessential.models.VMERouteRequest;
import com.renlevex.visiomoveessential.models.VMERouteResult;
import com.renlevex.visiomoveessential.models.VMESceneContext;

import drawables.DrawableTintHelper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@Component
public class RouteSetupView extends VgAfComponent implements ComponentView
{
    private static final String logTag      = "VisioMoveEssential";
    /**
     * Once the destination count reaches this value after an add, addDestination asks the list to
     * update its sticky footer.
     */
    private final int           maxDestinations = 7;
    /**
     * Tags every place-pick and route-compute request this view sends; the reply handlers act only
     * when the reply carries this id, so replies meant for other components are ignored.
     */
    private UUID                sessionId   = UUID.randomUUID();
    /**
     * Id of the caller whose session is open; null means idle, and onRouteRequested accepts a new
     * session only then. Dismiss, start, the back key and a finished pick each send this id back
     * and reset it to null.
     */
    private UUID                requestId;
    private Context             context;
    private View                routeSetupView;
    private TextView            titleText;
    private ImageButton         dismissButton;
    private VMEListViewWithStickyFooter  waypointList;
    private Button              startRouteButton;
    private ToggleButton        accessibilityButton;
    private final ToggleButton  optimizeButton;
    /**
     * Covers the panel while a route computation is pending; refreshRoute shows it and
     * onRouteComputed hides it.
     */
    private final RelativeLayout routeActivityOverlay;
    private ProgressBar         progressBar;
    private IconRenderer        resourceManager;
    private PlaceLookup         placeLookup;
    private PoiLookup           poiLookup;
    /**
     * Row index of the last tapped row, read when the pick comes back: 0 sets the origin, and any
     * other row n refers to destination n - 1 or to the trailing add row.
     */
    private int                 selectedIndex;
    private RouteComputer       routeComputer;
    /**
     * Reassigned by every row that gets bound, so it refers only to the clear button of the most
     * recently bound row.
     */
    private ImageButton         waypointClearButton;
    private final WaypointAdapter waypointAdapter;
    /**
     * Sent with each place-pick request so the picker can grey out rows: a VMEPlace row stays
     * enabled only if routeComputer reports its ID as routable, and any other object leaves the
     * row enabled. It needs routeComputer, which MapLoadedSignal sets.
     */
    private PlaceStateCallback  placeStateCallback = new PlaceStateCallback()
    {
        @Override
        public void applyState(View rowView, Object waypoint)
        {
            boolean valid = true;

            if (waypoint instanceof VMEPlace)
            {
                VMEPlace destination = (VMEPlace) waypoint;
                valid = routeComputer.isPlaceRoutable(destination.getID());
            }
            rowView.setEnabled(valid);
        }
    };
    /**
     * Building and floor names for the scene line under each waypoint, set by
     * BuildingsLoadedSignal.
     */
    private BuildingModel       sceneInfo;

    private ThemeComponent      themeColors;

    /**
     * Corner radius in pixels for the start button background, read from a dimension resource and
     * truncated to an int.
     */
    private int                 cornerRadius;

    /**
     * Snapshot of the last route computation reply for this session; the start button forwards all
     * four values unchanged.
     */
    private class RouteState {
        public VgIRouteRefPtr    route;

        public VgINavigationRefPtr    navigation;

        public VMERouteRequest   request;

        public VMERouteResult    result;

        /**
         * Route and navigation start as null ref-pointers rather than Java null, so
         * updateOptimizeButton can call isValid() and onRouteComputed can call set() before any
         * route has been computed.
         */
        RouteState()
        {
            route = VgIRouteRefPtr.getNull();
            navigation = VgINavigationRefPtr.getNull();
        }
    }

    private RouteState          routeState         = new RouteState();

    /**
     * Working request that the list edits. It starts as fastest and in order, is replaced by the
     * caller's request when a session opens, and is replaced by the computed updatedRequest after
     * each successful computation.
     */
    private VMERouteRequest     routeRequest       = new VMERouteRequest(
                                                           VMERouteRequestType.FASTEST,
                                                           VMERouteDestinationsOrder.IN_ORDER);

    public RouteSetupView(VgAfStateMachine stateMachine, JSONObject state) throws JSONException
    {
        super(stateMachine, state);

        waypointAdapter = new WaypointAdapter();

        cornerRadius = (int)mStateMachine.getContext().getResources()
                .getDimension(R.dimen.inter_corner_radius);

        LayoutInflater inflater = (LayoutInflater) mStateMachine.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        try
        {
            // Inflated without a parent; attachTo adds the view to a container later.
            routeSetupView = inflater.inflate(R.layout.vme_route_setup_view, null);
        }
        catch (Throwable e)
        {
            // The error is logged and then rethrown, so construction still fails.
            e.printStackTrace();
            throw e;
        }

        // Context of the inflated view, used by bindIcon to load waypoint drawables.
        context = routeSetupView.getContext();

        titleText = (TextView) routeSetupView.findViewById(R.id.routeSetupTitle);

        dismissButton = (ImageButton) routeSetupView.findViewById(R.id.dismissButton);
        dismissButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Dismissing returns only the session id and no route; clearing requestId lets the
                // next RouteSetupViewRequestSignal open a new session.
                mStateMachine.sendBroadcast(new RouteSetupViewFinishSignal(requestId));
                requestId = null;
            }
        });

        waypointList = (VMEListViewWithStickyFooter) routeSetupView.findViewById(R.id.routeWaypointList);
        waypointList.setAdapter(waypointAdapter);

        waypointList.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                selectedIndex = position;

                String title = mStateMachine.getContext().getString(
                        R.string.RouteSetupView_AddDestination);

                // Row 0 is always the origin slot, so the picker title asks for a start instead of
                // a destination.
                if (selectedIndex == 0) 
                    title = mStateMachine.getContext().getString(R.string.RouteSetupView_AddStart);
                
                // Opens the place picker; its answer arrives in WaypointPickedSignalHandler, which
                // matches it by sessionId.
                mStateMachine.sendBroadcast(new LocatePlaceRequestSignal(sessionId, title,
                        placeStateCallback));
            }
        });
        
        // Looked up inside waypointList instead of the root view.
        startRouteButton = (Button)waypointList.findViewById(R.id.startRouteButton);
        startRouteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Hands the caller the request, result, route and navigation from the last
                // computation, not the current routeRequest, which onRouteComputed resets to
                // in-order.
                mStateMachine.sendBroadcast(new RouteSetupViewFinishSignal(requestId,
                        routeState.request, routeState.result, routeState.route, routeState.navigation));
                requestId = null;
            }
        });
        // Stays disabled until onRouteComputed receives a valid route.
        startRouteButton.setEnabled(false);

        accessibilityButton = (ToggleButton) routeSetupView.findViewById(R.id.accessibilityButton);
        accessibilityButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // applyAccessibility calls setChecked with the same value, which does not fire
                // this listener again because a CompoundButton notifies only on a change of state.
                applyAccessibility(isChecked);
            }
        });

        optimizeButton = (ToggleButton) routeSetupView.findViewById(R.id.optimizeButton);
        optimizeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Only this button selects OPTIMAL. Every edit through setOrigin, addDestination
                // or setWaypoint sets IN_ORDER again, and onRouteComputed resets it after each
                // reply, so the optimal order covers one computation only.
                routeRequest.setRouteDestinationOrder(VMERouteDestinationsOrder.OPTIMAL);
                refreshRoute();
            }
        });

        routeActivityOverlay = (RelativeLayout) routeSetupView.findViewById(R.id.routeActivity);
        progressBar = (ProgressBar)routeActivityOverlay.findViewById(R.id.routeActivityProgressBar);

        // Hidden until a computation is requested.
        routeActivityOverlay.setVisibility(RelativeLayout.GONE);
        // Swallows touches while the route is being computed.
        routeActivityOverlay.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Returning true consumes every touch, so the list and buttons below cannot be
                // used while a route is computed.
                return true;
            }
        });
    }

    /**
     * waypointIndex is a destination index, which is the row position minus one.
     */
    private void removeWaypoint(int waypointIndex)
    {
        routeRequest.removeDestinationAtIndex(waypointIndex);
        refreshRoute();
    }

    /**
     * waypointIndex is a row position. A position one past the last destination is the trailing
     * add row and appends; any other position replaces destination waypointIndex - 1. For example,
     * with two destinations, rows 1 and 2 replace destinations 0 and 1, and row 3 adds a third.
     */
    private void setWaypoint(int waypointIndex, String newWaypointId)
    {
        if (waypointIndex == 0)
        {
            setOrigin(newWaypointId);
        }

        if (waypointIndex == routeRequest.getDestinations().size() + 1)
        {
            addDestination(newWaypointId);
        }
        else
        {
            routeRequest.setRouteDestinationOrder(VMERouteDestinationsOrder.IN_ORDER);
            routeRequest.replaceDestination(waypointIndex - 1, newWaypointId);
            refreshRoute();
        }
    }

    private void setOrigin(String origin)
    {
        routeRequest.setRouteDestinationOrder(VMERouteDestinationsOrder.IN_ORDER);
        routeRequest.setOrigin(origin);
        refreshRoute();
    }

    private void applyAccessibility(boolean isAccessible)
    {
        routeRequest.setAccessible(isAccessible);
        accessibilityButton.setChecked(isAccessible);
        refreshRoute();
    }

    /**
     * With an origin and at least one destination, the overlay is shown and a computation is
     * requested, and the text, button and list are updated later by onRouteComputed. Otherwise the
     * route text is cleared and the list is redrawn at once.
     */
    private void refreshRoute()
    {
        if (routeRequest.getOrigin() != null && routeRequest.getDestinations().size() > 0)
        {
            routeActivityOverlay.setVisibility(RelativeLayout.VISIBLE);
            mStateMachine.sendBroadcast(new ComputeRouteRequestSignal(sessionId, routeRequest));
            // Returns early because the start button, route text and optimize button depend on the
            // reply.
            return;
        }

        startRouteButton.setEnabled(false);

        TextView route_info_text = (TextView) routeSetupView.findViewById(R.id.routeInfoText);
        route_info_text.setText("");

        updateOptimizeButton();
        // Setting the adapter again and notifying it rebinds every row, including the add rows
        // that getCount adds.
        waypointList.setAdapter(waypointAdapter);
        waypointAdapter.notifyDataSetChanged();
    }

    private void addDestination(String destination)
    {

        routeRequest.setRouteDestinationOrder(VMERouteDestinationsOrder.IN_ORDER);
        routeRequest.addDestination(destination);
        refreshRoute();

        // Checked after refreshRoute, against the count that includes the destination just added.
        if (routeRequest.getDestinations().size() >= maxDestinations)
            waypointList.updateStickyFooter();
    }

    /**
     * Reads routeState, the last computed reply, and not routeRequest. The button is shown only
     * when that reply had an origin, more than one destination and a valid route, since a single
     * destination has no order to optimize.
     */
    private void updateOptimizeButton()
    {
        if(routeState == null || routeState.request == null || routeState.request.getOrigin() == null || routeState.request.getDestinations().size() <= 1 || !routeState.route.isValid())
        {
            optimizeButton.setVisibility(View.INVISIBLE); 
            return;
        }
        optimizeButton.setVisibility(View.VISIBLE);
        
        // If the last route was already computed in an optimal order, the button shows as checked
        // and disabled, so it cannot request the same optimization again.
        if (routeState.request.getRouteDestinationOrder() == VMERouteDestinationsOrder.OPTIMAL ||
            routeState.request.getRouteDestinationOrder() == VMERouteDestinationsOrder.OPTIMAL_FINISH_ON_LAST)
        {
            optimizeButton.setEnabled(false);
            optimizeButton.setChecked(true);
            return;
        }

        optimizeButton.setEnabled(true);
        optimizeButton.setChecked(false);
    }

    /**
     * Needs resourceManager and themeColors, which ComponentsReadySignalHandler sets just before
     * it calls this method.
     */
    private void applyTheme()
    {
        dismissButton.setImageBitmap(resourceManager.renderIcon(
                ContextCompat.getDrawable(mStateMachine.getContext(), R.drawable.vme_icon_previous_arrow),
                themeColors.getTextSecondaryColor(),
                themeColors.getTextSecondaryColor(),
                themeColors.getTextSecondaryColor()));

        routeSetupView.findViewById(R.id.routeSetupHeader).setBackgroundColor(
                themeColors.getPrimaryColor());
        
        DrawableTintHelper.setTint(progressBar.getIndeterminateDrawable(),themeColors.getAccentColor());

        routeSetupView.findViewById(R.id.headerSeparator).setBackgroundColor(
                themeColors.getPrimaryDarkColor());
        routeSetupView.findViewById(R.id.routeWaypointSeparator).setBackgroundColor(
                themeColors.getPrimaryDarkColor());

        titleText.setTextColor(themeColors.getTextPrimaryColor());
        routeSetupView.findViewById(R.id.routeWaypointList).setBackgroundColor(
                themeColors.getPrimaryColor());

        TextView route_info_text = (TextView) routeSetupView.findViewById(R.id.routeInfoText);
        route_info_text.setTextColor(themeColors.getTextPrimaryColor());

        routeSetupView.setBackgroundColor(themeColors.getPrimaryColor());

        // A ColorStateList uses the first entry whose states match, so enabled views get the
        // accent color and disabled views get the disabled color.
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled},new int[]{-android.R.attr.state_enabled}};
        int[] colors = new int[]{themeColors.getAccentColor(), themeColors.getButtonDisabledColor()};
        ColorStateList myList = new ColorStateList(states, colors);
        
        // The start button text uses the inverse colors, paired with the same two states, so it
        // stays readable on the accent and disabled backgrounds.
        int[] text_colors = new int[]{themeColors.getAccentInverseColor(), themeColors.getButtonDisabledInverseColor()};
        ColorStateList textList = new ColorStateList(states, text_colors);
 
        RoundedBackground roundedBackground = new RoundedBackground();
        roundedBackground.setBackgroundColors(myList);
        roundedBackground.setCornerRadius(cornerRadius);

        startRouteButton.setBackground(roundedBackground);
        startRouteButton.setTextColor(textList);

        // The accessibility toggle text follows its checked state instead of its enabled state.
        states = new int[][]{new int[]{android.R.attr.state_checked},new int[]{-android.R.attr.state_checked}};
        colors = new int[]{themeColors.getAccentColor(), themeColors.getButtonEnabledColor()};
        myList = new ColorStateList(states, colors);
        accessibilityButton.setTextColor(myList);

        // The optimize text is tied to the enabled state, which updateOptimizeButton turns off
        // once the route is optimized.
        states = new int[][]{new int[]{android.R.attr.state_enabled},new int[]{-android.R.attr.state_enabled}};
        colors = new int[]{themeColors.getButtonEnabledColor(), themeColors.getButtonDisabledColor()};
        myList = new ColorStateList(states, colors);
        optimizeButton.setTextColor(myList);
    }

    @Override
    public int getRouteViewId()
    {
        // PaddingSignalHandler also uses this id to find the view that receives the insets.
        return R.id.routeSetupView;
    }

    @Override
    public void detachFrom(ViewGroup parent)
    {
        parent.removeView(routeSetupView);
    }

    @Override
    public void attachTo(ViewGroup parent, RelativeLayout.LayoutParams params)
    {
        // Does nothing while the view is shown. A hidden view only gets the new layout params, and
        // it is added to parent only if it has no parent, so repeated calls never add it twice.
        if (!routeSetupView.isShown())
        {
            routeSetupView.setLayoutParams(params);

            if (routeSetupView.getParent() == null)
            {
                parent.addView(routeSetupView);
            }
        }
    }

    /**
     * Row model over routeRequest: position 0 is the origin slot, positions 1 to n are the
     * destinations, and after them, when an origin is set, comes one add row. Empty slots have
     * getItem return null.
     */
    private class WaypointAdapter extends BaseAdapter
    {

        /**
         * A VMEPosition origin is shown as the user's location together with its building and
         * floor.
         */
        private void bindPositionRow(View rowView, VMEPosition rowItem)
        {
            TextView waypointName = (TextView) rowView.findViewById(R.id.waypointName);
            waypointName.setTextColor(themeColors.getTextPrimaryColor());

            waypointName.setText("");

            if (rowItem != null)
            {
                waypointName.setText(mStateMachine.getContext().getString(R.string.Location_YourLocation));
                bindSceneInfoRow(rowView, rowItem.getScene());
            }
            waypointName.setEnabled(true);
        }

        /**
         * Both labels are hidden first so that recycled rows do not keep old text. A null scene
         * leaves both hidden, an outside scene shows only the outside name, and an unknown
         * building or floor leaves its label hidden.
         */
        private void bindSceneInfoRow(View rowView, VMESceneContext rowItem)
        {
            TextView buildingName = (TextView) rowView.findViewById(R.id.buildingName);
            buildingName.setTextColor(themeColors.getTextSecondaryColor());
            buildingName.setVisibility(View.INVISIBLE);

            TextView floorName = (TextView) rowView.findViewById(R.id.floorName);
            floorName.setTextColor(themeColors.getTextSecondaryColor());
            floorName.setVisibility(View.INVISIBLE);

            if (rowItem != null) 
            {
                if (rowItem.isOutside())
                {
                    buildingName.setText(sceneInfo.outsideName);
                    buildingName.setVisibility(View.VISIBLE);
                }
                else
                {
                    BuildingInfo building = sceneInfo.buildings.get(rowItem.getBuildingID());
                    if (building != null)
                    {
                        buildingName.setText(building.name);
                        buildingName.setVisibility(View.VISIBLE);

                        FloorInfo floor = building
                                .getFloor(rowItem.getFloorID());
                        if (floor != null)
                        {
                            floorName.setText(floor.name);
                            floorName.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        /**
         * The row needs both a POI descriptor and a place for the id; if either lookup returns
         * null, the row shows the "not available" text and no scene line is refreshed.
         */
        private void bindPlaceRow(View rowView, String rowItem)
        {
            TextView waypointName = (TextView) rowView.findViewById(R.id.waypointName);
            waypointName.setTextColor(themeColors.getTextPrimaryColor());

            VgPOIDescriptor poiDescriptor = poiLookup.getPoiDescriptor(rowItem);
            VMEPlace placeDescriptor = placeLookup.getPlace(rowItem);

            if (placeDescriptor != null && poiDescriptor != null)
            {
                waypointName.setText(placeDescriptor.getName());
                // The scene context comes from the POI's layer name, which is how the building and
                // floor are found.
                bindSceneInfoRow(rowView, sceneInfo.getSceneContext(poiDescriptor.getMLayerName()));
            }
            else
            {
                waypointName.setText(mStateMachine.getContext().getString(R.string.RouteSetupView_PlaceNotAvailable));
            }
            waypointName.setEnabled(true);
        }

        /**
         * A String item is a place id and a VMEPosition is a located position; a null item is an
         * empty slot, drawn in the accent color as an "add start" prompt on row 0 and an "add
         * destination" prompt elsewhere.
         */
        private void bindRow(View rowView, int position)
        {
            Object rowItem = getItem(position);

            if (rowItem != null)
            {
                if (rowItem instanceof String)
                    bindPlaceRow(rowView, (String) rowItem);
                else if (rowItem instanceof VMEPosition)
                    bindPositionRow(rowView, (VMEPosition) rowItem);
            }
            else
            {
                TextView waypointName = (TextView) rowView.findViewById(R.id.waypointName);
                waypointName.setTextColor(themeColors.getAccentColor());

                if (position == 0)
                    waypointName.setText(mStateMachine.getContext().getString(R.string.RouteSetupView_AddStart));
                else
                    waypointName.setText(mStateMachine.getContext().getString(R.string.RouteSetupView_AddDestination));

                waypointName.setEnabled(false);
                bindSceneInfoRow(rowView, null);
            }
        }

        /**
         * Filled rows use a start icon at row 0, a waypoint icon in the middle and an end icon
         * near the end. For example, with an origin and three destinations getCount is 5, so rows
         * 1 and 2 (below 5 - 2) get waypoint icons and row 3 gets the end icon. Empty rows get a
         * plus icon, except row 0, which keeps the start icon.
         */
        private void bindIcon(View rowView, int position)
        {
            ImageView waypointIcon = (ImageView) rowView.findViewById(R.id.waypointIcon);

            Object rowItem = getItem(position);
            Drawable iconDescriptor = ContextCompat.getDrawable(context,
                                                             R.drawable.vme_icon_instruction_start);
            Bitmap bitmap;
            if (rowItem != null)
            {
                int waypointsCount = getCount();
                if(position != 0 )
                {
                    if (position < waypointsCount - 2 )
                    {
                        iconDescriptor = ContextCompat.getDrawable(context,
                                R.drawable.vme_icon_instruction_waypoint);
                    }
                    else
                    {
                        iconDescriptor = ContextCompat.getDrawable(context,
                                R.drawable.vme_icon_instruction_end);
                    }
                    

                    bitmap = resourceManager.renderIcon(iconDescriptor,
                            themeColors.getAccentColor(), 
                            themeColors.getAccentColor(), 
                            themeColors.getAccentInverseColor());
                }
                else
                {
                    bitmap = resourceManager.renderIcon(iconDescriptor,
                            themeColors.getAccentColor(), 
                            themeColors.getAccentColor(), 
                            themeColors.getAccentInverseColor());
                }
            }
            else
            {
                if(position != 0 )
                {
                    iconDescriptor = ContextCompat.getDrawable(context,
                         R.drawable.vme_icon_plus);

                    bitmap = resourceManager.renderIcon(iconDescriptor,
                            themeColors.getAccentColor(), 
                            themeColors.getAccentColor(), 
                            themeColors.getAccentInverseColor());
                }
                else
                {
                    bitmap = resourceManager.renderIcon(iconDescriptor,
                            themeColors.getAccentColor(), 
                            themeColors.getAccentColor(), 
                            themeColors.getAccentInverseColor());
                }
            }
            waypointIcon.setImageBitmap(bitmap);
        }

        /**
         * The clear button on the origin sets the origin to null; the button on row n removes
         * destination n - 1. Empty slots hide the button.
         */
        private void bindClearButton(View rowView, final int position)
        {
            waypointClearButton = (ImageButton) rowView.findViewById(R.id.waypointClear);
            waypointClearButton.setVisibility(View.VISIBLE);

            Drawable clear = ContextCompat.getDrawable(mStateMachine.getContext(),
                                                           R.drawable.vme_icon_close);
            Bitmap bitmap = resourceManager.renderIcon(clear, 
                    themeColors.getTextSecondaryColor(), 
                    themeColors.getTextSecondaryColor(), 
                    themeColors.getTextSecondaryColor());

            waypointClearButton.setImageBitmap(bitmap);

            Object rowItem = getItem(position);
            if (rowItem != null)
            {
                if (position == 0)
                {
                    waypointClearButton.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            setOrigin(null);
                        }
                    });
                }
                else
                {
                    waypointClearButton.setOnClickListener(new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View v)
                        {
                            removeWaypoint(position - 1);
                        }
                    });
                }
            }
            else
            {
                waypointClearButton.setVisibility(View.GONE);
            }
            
            // A focusable child in a list row stops the row from receiving item clicks, so the
            // button is made non-focusable to keep onItemClick working.
            waypointClearButton.setFocusable(false);
        }

        /**
         * Counts destinations plus the origin slot, plus one add row when an origin is set, with a
         * floor of 2. For example, an origin with two destinations gives 4 rows, and an empty
         * request gives 1, raised to 2, for the "add start" and "add destination" prompts.
         */
        @Override
        public int getCount()
        {
            int m_route_waypoints = 0;

            m_route_waypoints += routeRequest.getDestinations().size();
            m_route_waypoints += routeRequest.getOrigin() != null ? 2 : 1;

            return Math.max(m_route_waypoints, 2);
        }

        /**
         * Returns null for row 0 when there is no origin and for any row past the last
         * destination, which marks that row as an empty slot.
         */
        @Override
        public Object getItem(int position)
        {
 
            if (position == 0)
                return routeRequest.getOrigin();

            if (position - 1 < routeRequest.getDestinations().size())
                return routeRequest.getDestinations().get(position - 1);

            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(final int position, View rowView, ViewGroup parent)
        {
            // Recycled rows are reused; every bind step below sets the text, visibility and
            // listeners again so that no value from the earlier row is left.
            if (rowView == null)
            {
                LayoutInflater inflater = (LayoutInflater) mStateMachine.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                rowView = inflater.inflate(R.layout.vme_waypoint_view, parent, false);
            }
            rowView.setBackgroundColor(themeColors.getPrimaryLightColor());

            bindRow(rowView, position);
            bindIcon(rowView, position);
            bindClearButton(rowView, position);

            return rowView;
        }
    }

    @SignalHandler(signal=InsetsChangedSignal.class)
    public class PaddingSignalHandler extends VgAfSignalHandler
    {
        /**
         * findViewById also matches the view itself, so the insets become padding on the view with
         * getRouteViewId, whether that is the root or one of its children.
         */
        public void applyPadding(InsetsChangedSignal signal)
        {
            View searchListView = routeSetupView.findViewById(getRouteViewId());
            if (searchListView != null)
            {
                searchListView.setPadding(signal.getLeft(), signal.getTop(),
                        signal.getRight(), signal.getBottom());
            }
        }

        @Override
        public void handleSignal(Object signal)
        {
            applyPadding((InsetsChangedSignal) signal);
        }
    }

    @SignalHandler(signal=ResourcesLoadedSignal.class)
    public class ComponentsReadySignalHandler extends VgAfSignalHandler
    {
        /**
         * Also applies the theme, so this signal must arrive before any row is bound, because
         * getView reads themeColors and resourceManager.
         */
        public void loadComponents(ResourcesLoadedSignal signal)
        {
            resourceManager = (IconRenderer) mStateMachine.getComponent("resourceManager");
            themeColors = (ThemeComponent) mStateMachine.getComponent("themeLoader");
            applyTheme();
        }

        @Override
        public void handleSignal(Object signal)
        {
            loadComponents((ResourcesLoadedSignal) signal);
        }
    }

    @SignalHandler(signal=PlaceDataLoadedSignal.class)
    public class LookupsSignalHandler extends VgAfSignalHandler
    {
        /**
         * bindPlaceRow needs these lookups to turn a place id into a name and a POI layer.
         */
        public void setLookups(PlaceDataLoadedSignal signal)
        {
            placeLookup = signal.placeLookup;
            poiLookup = signal.poiLookup;
        }

        @Override
        public void handleSignal(Object signal)
        {
            setLookups((PlaceDataLoadedSignal) signal);
        }
    }

    @SignalHandler(signal=BuildingsLoadedSignal.class)
    public class SceneInfoSignalHandler extends VgAfSignalHandler
    {
        public void setSceneInfo(BuildingsLoadedSignal signal)
        {
            sceneInfo = signal.buildingModel;
        }

        @Override
        public void handleSignal(Object signal)
        {
            setSceneInfo((BuildingsLoadedSignal) signal);
        }
    }

    @SignalHandler(signal=LocatePlaceFinishSignal.class)
    public class WaypointPickedSignalHandler extends VgAfSignalHandler
    {
        /**
         * A null or empty placeId means nothing was picked and routeRequest is left unchanged, but
         * the session still ends: the caller's id is cleared and sent back with the current
         * request.
         */
        public void onWaypointPicked(LocatePlaceFinishSignal signal)
        {
            if (signal.requestId.equals(sessionId))
            {
                if (signal.placeId != null && !signal.placeId.isEmpty())
                {
                    if (selectedIndex == 0)
                        setOrigin(signal.placeId);
                    else
                        setWaypoint(selectedIndex, signal.placeId);
                }

                UUID oldRequestId = requestId;
                // requestId is cleared before the broadcast, so if the signal reaches this
                // component's own RouteRequestSignalHandler, that handler sees an idle view.
                requestId = null;

                mStateMachine.sendBroadcast(new RouteSetupViewRequestSignal(oldRequestId, routeRequest));
            }
        }

        @Override
        public void handleSignal(Object signal)
        {
            onWaypointPicked((LocatePlaceFinishSignal) signal);
        }
    }

    @SignalHandler(signal=MapLoadedSignal.class)
    public class RouteComputerSignalHandler extends VgAfSignalHandler
    {
        public void loadRouteComputer(MapLoadedSignal signal)
        {
            // The route computer becomes available only once the map has loaded;
            // placeStateCallback needs it to check whether a place is routable.
            routeComputer = (RouteComputer) mStateMachine.getComponent("routeComputer");
        }

        @Override
        public void handleSignal(Object signal)
        {
            loadRouteComputer((MapLoadedSignal) signal);
        }
    }

    @SignalHandler(signal=ComputeRouteFinishSignal.class)
    public class RouteComputedSignalHandler extends VgAfSignalHandler
    {
        /**
         * Acts only on replies tagged with this view's sessionId. The route and navigation are
         * copied into the existing ref-pointers with set(), so routeState keeps its own holders.
         */
        public void onRouteComputed(ComputeRouteFinishSignal signal)
        {
            if (signal.requestId != null && signal.requestId == sessionId)
            {

                boolean updateHeight = false;
                routeState.route.set(signal.route.get());
                routeState.navigation.set(signal.navigation.get());
                routeState.request = signal.request;
                routeState.result = signal.routeResult;

                TextView route_info_text = (TextView) routeSetupView.findViewById(R.id.routeInfoText);
                route_info_text.setTypeface(null, Typeface.BOLD);

                // On failure routeRequest is kept as it was, the start button is disabled and an
                // error text is shown.
                if (routeState.route == null || !routeState.route.isValid())
                {
                    route_info_text.setText(R.string.RouteSetupView_ComputeFail);
                    startRouteButton.setEnabled(false);
                    updateHeight = true;
                }
                else
                {
                    // On success the request is replaced by the one the computation returned, so
                    // the list shows the destinations in the order the route used.
                    routeRequest = signal.updatedRequest;

                    RouteInfoFormatter formatter = new RouteInfoFormatter(
                            mStateMachine.getContext());
                    String duration = formatter.formatDuration(routeState.route.getDuration());

                    // For example, if formatDuration returned "12 min" and formatLength returned
                    // "850 m", the text is "12 min (850 m)". Characters 0 to 6 get the primary
                    // color, and characters 7 to 14, after the space, get the secondary color.
                    String text = String.format(
                            "%s (%s)",
                            duration,
                            formatter.formatLength(routeState.route.getLength()));
                    Spannable spannable = new SpannableString(text);
                    spannable.setSpan(new ForegroundColorSpan(themeColors.getTextPrimaryColor()), 0,
                            duration.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(themeColors.getTextSecondaryColor()),
                            duration.length() + 1, text.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    route_info_text.setText(spannable);

                    updateHeight = true;

                    startRouteButton.setEnabled(true);
                }

                updateOptimizeButton();


                // The order resets after every reply, so an optimize request applies only once,
                // while routeState.request keeps the order that was used for updateOptimizeButton.
                routeRequest.setRouteDestinationOrder(VMERouteDestinationsOrder.IN_ORDER);

                waypointAdapter.notifyDataSetChanged();
                routeActivityOverlay.setVisibility(RelativeLayout.GONE);

                // The route text can change the panel height, so a new layout is requested after
                // success and after failure.
                if(updateHeight)
                {
                    routeSetupView.requestLayout();
                }
            }
        }

        @Override
        public void handleSignal(Object signal)
        {
            onRouteComputed((ComputeRouteFinishSignal) signal);
        }
    }

    @SignalHandler(signal=RouteSetupViewRequestSignal.class)
    public class RouteRequestSignalHandler extends VgAfSignalHandler
    {
        /**
         * A new session starts only while none is open and the signal carries an id. A signal
         * without a routeRequest still opens the session but keeps the current request.
         */
        public void onRouteRequested(RouteSetupViewRequestSignal signal)
        {
            if (requestId == null && signal.requestId != null)
            {
                requestId = signal.requestId;

                if (signal.routeRequest != null)
                {
                    // Builds a new VMERouteRequest from the caller's request and edits that one in
                    // place of the caller's object.
                    routeRequest = new VMERouteRequest(signal.routeRequest);
                    // Sets the toggle to match the incoming request's accessibility flag before
                    // the route is computed.
                    applyAccessibility(routeRequest.isAccessible());
                    refreshRoute();
                }
            }
        }

        @Override
        public void handleSignal(Object signal)
        {
            onRouteRequested((RouteSetupViewRequestSignal) signal);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        boolean result = false;
        switch (keyCode)
        {
        case KeyEvent.KEYCODE_BACK: {
            if (event.getAction() == KeyEvent.ACTION_UP)
            {
                mStateMachine.sendBroadcast(new RouteSetupViewFinishSignal(requestId));
                requestId = null;
                result = true;
            }
            break;
        }
        default:
            break;
        }
        return result;
    }

    @Override
    public void dispose()
    {
        super.dispose();

        if (routeActivityOverlay != null) routeActivityOverlay.removeAllViews();

        context = null;
        sessionId = null;
        requestId = null;

        if (waypointList != null) waypointList.removeAllViews();

        placeLookup = null;
        poiLookup = null;

        if (routeComputer != null) 
        {
            routeComputer.dispose();
            routeComputer = null;
        }
        
        if (resourceManager != null)
        {
            resourceManager.dispose();
            resourceManager = null;
        }

        routeState = null;

        if (routeRequest != null)
        {
            routeRequest.removeAllDestinations();
            routeRequest = null;
        }

        placeStateCallback = null;

        if (themeColors != null)
        {
            themeColors.dispose();
            themeColors = null;
        }
        sceneInfo = null;
    }
}
