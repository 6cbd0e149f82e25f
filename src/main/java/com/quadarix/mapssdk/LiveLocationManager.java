/*
 * Subscribes to live-data topics for the part of the map the camera shows, and draws live-data
 * badges onto location markers. The constructor fetches the active live data model, either at once
 * when online or through a network callback once a cellular or Wi-Fi network appears. It also
 * hooks camera-idle, live-update and will-update-locations listeners. On each camera idle,
 * updateSubscriptions gathers buildings in bounds and visible outdoor locations, and syncTopics
 * subscribes and unsubscribes the difference against each domain's active topic list. Badges are
 * drawn when locations are about to update; locations not yet ready to draw wait in
 * pendingLocations for a later camera idle.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.quadarix.livesdk.ActiveLiveDataModel;
import com.quadarix.livesdk.AvailabilityProperty;
import com.quadarix.livesdk.CO2Property;
import com.quadarix.livesdk.CountProperty;
import com.quadarix.livesdk.HumidityProperty;
import com.quadarix.livesdk.LiveDataManager;
import com.quadarix.livesdk.LiveTopicCriteria;
import com.quadarix.livesdk.LiveUpdate;
import com.quadarix.livesdk.MPLiveTopic;
import com.quadarix.livesdk.OccupancyProperty;
import com.quadarix.livesdk.TemperatureProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages live data
 */
class LiveLocationManager {
    /**
     * Log tag passed to the developer-mode log call in buildTopics.
     */
    static final String TAG = "aj";

    /*
     * Data source (dataset) id (string)
     */
    private static String dataSetId;

    /*
     * Topics currently subscribed to, per domain type.
     */
    List<MPLiveTopic> availabilityTopics = null;
    /**
     * A domain list left null means updateSubscriptions neither counts nor syncs that domain type;
     * a non-null list is mutated in place by syncTopics to record what is currently subscribed.
     */
    List<MPLiveTopic> occupancyTopics = null;
    List<MPLiveTopic> positionTopics = null;
    List<MPLiveTopic> temperatureTopics = null;
    List<MPLiveTopic> countTopics = null;
    List<MPLiveTopic> co2Topics = null;
    List<MPLiveTopic> humidityTopics = null;
    /**
     * Stays null until every domain type of the active model has a non-null list. Then
     * updateSubscriptions builds it once by merging and clearing the per-domain lists, and all
     * later syncing goes through it with domain "any".
     */
    private List<MPLiveTopic> allTopics = null;

    /**
     * Update listeners, notified when a live-update is received.
     */
    OnLiveLocationUpdateListener availabilityListener = null;
    /**
     * For each domain, a non-null listener receives the location in notifyLiveUpdate and also
     * stops drawLiveBadge from reading that domain's update, so no badge is drawn for it.
     */
    OnLiveLocationUpdateListener occupancyListener = null;
    OnLiveLocationUpdateListener positionListener = null;
    OnLiveLocationUpdateListener temperatureListener = null;
    OnLiveLocationUpdateListener countListener = null;
    OnLiveLocationUpdateListener co2Listener = null;
    OnLiveLocationUpdateListener humidityListener = null;

    /*
     * Stores all buildings in bounds of the camera-bounds
     */
    private List<Building> buildings = new ArrayList<>();
    /*
     * Stores the current floor z-index.
     */
    private int zIndex;

    /**
     * Set only by onActiveLiveDataModel or by the network callback; its domain types decide
     * between the single "any" sync and per-domain syncs.
     */
    private ActiveLiveDataModel activeLiveData = null;
    /**
     * Gate checked by updateSubscriptions; it becomes true only in the same step that stores
     * activeLiveData, so no topics are built before a model exists.
     */
    private boolean liveDataReady = false;

    /**
     * Locations whose badge could not be drawn because the display rule, marker bitmap or context
     * was missing. The add calls do not check for duplicates, so a location queued twice is held
     * twice, and each retry in updateSubscriptions removes one entry.
     */
    private List<MPLocation> pendingLocations = new ArrayList<MPLocation>();

// --- Fields --------------------------------------------------------------------------------------

    final LiveDataManager liveDataManager = LiveDataManager.getInstance();

    /**
     * State access such as the map state, display rule manager and context used by the badge and
     * topic code.
     */
    private final StateCallbacks stateCallbacks;
    /**
     * Used only in the constructor to register the camera-idle and will-update-locations hooks.
     */
    private final ListenerCallbacks listenerCallbacks;
    /**
     * Supplies the currently visible locations and the refresh call for the map.
     */
    private final MapCallbacks mapCallbacks;

    /**
     * Updates Live Locations in current bounds.
     */
    LiveLocationManager( final StateCallbacks stateCallbacks,
                         final MapCallbacks mapCallbacks,
                         final ListenerCallbacks listenerCallbacks )
    {
        // dataSetId is static, so it is shared by every instance; it is read here if the dataset
        // is already loaded, and the ready listener below fills it in later if not.
        if ( QuadaRix.getDataSet() != null )
        {
            dataSetId = QuadaRix.getDataSet().getId();
        }

        // Keeps dataSetId current once the dataset becomes ready, since
        // LiveTopicCriteria.getBuilder needs it for every topic.
        QuadaRix.setOnQuadaRixReadyListener( () -> {
            LiveLocationManager.this.updateDataSetId();
        } );

        // These assignments happen before the asynchronous model fetch below, so any callback that
        // arrives can use them.
        this.stateCallbacks = stateCallbacks;
        this.listenerCallbacks = listenerCallbacks;
        this.mapCallbacks = mapCallbacks;


        // Chooses between fetching the model now and waiting for connectivity; either path ends
        // with activeLiveData stored and liveDataReady set.
        if ( QuadaRix.isOnline() )
        {
            // onActiveLiveDataModel only stores the model; subscriptions start at the next camera
            // idle.
            liveDataManager.getActiveLiveData( this::onActiveLiveDataModel );
        }
        else
        {
            // We are offline, so we await the network callback to retrieve live data.
            // Register our registerNetworkCallback with the network manager.
            if ( QuadaRix.getApplicationContext() != null )
            {
                // With no application context, no network callback is registered, so the model is
                // never fetched on the offline path.
                ConnectivityManager cm = (ConnectivityManager) QuadaRix.getApplicationContext()
                                                                          .getSystemService(
                                                                           Context.CONNECTIVITY_SERVICE );

                // Field initializers run before the constructor body, so networkCallback is
                // already built here even though it is declared at the end of the class. The
                // request covers cellular and Wi-Fi transports.
                cm.registerNetworkCallback( new NetworkRequest.Builder().addTransportType(
                        NetworkCapabilities.TRANSPORT_CELLULAR )
                                                                         .addTransportType(
                                                                                 NetworkCapabilities.TRANSPORT_WIFI )
                                                                         .build(),
                                            this.networkCallback );
            }
        }

        // Register a listener we use for updating live data subscribers.
        listenerCallbacks.addOnCameraIdleListener( LiveLocationManager.this::updateSubscriptions );

        // Register the event we will be notified of.
        liveDataManager.setOnReceivedLiveUpdateListener(
                ( topic, update ) -> LiveLocationManager.this.notifyLiveUpdate( topic, update ) );

        // Draws badges for locations about to be placed on the map, independent of whether live
        // subscriptions have started.
        listenerCallbacks.setOnWillUpdateLocationsOnMap(  locations -> {
            LiveLocationManager.this.onLocationsUpdated( locations );
        }  );
    }

// --- Private methods -----------------------------------------------------------------------------

    // Called when we received a callback from the QuadaRix dataset. Updates the field which holds the dataset Id.
    private static void updateDataSetId()
    {
        // Guards against a ready signal that arrives while no dataset is set, leaving the old id
        // in place.
        if ( QuadaRix.getDataSet() != null )
        {
            dataSetId = QuadaRix.getDataSet().getId();
        }
    }

    /**
     * If the update has no temperature property, nothing happens. With no display rule, the
     * location is queued and the method returns. With no marker bitmap, it is also queued.
     * Otherwise a badge is built from the rule's icon and the localized temperature text,
     * rendered, given the marker's density, and applied to the marker. drawCo2Badge,
     * drawHumidityBadge and drawCountBadge follow this same flow with different text.
     */
    private void drawTemperatureBadge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        TemperatureProperty temperatureProperty = liveUpdate.getTemperatureProperty();

        if ( temperatureProperty != null )
        {

            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            // The rule supplies the icon and style values, so without it no badge can be built;
            // the location waits for the next camera idle.
            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            // updateSubscriptions retries a queued location only once its marker bitmap is
            // non-null.
            if ( location.getMarkerBitmap() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                                   temperatureProperty.getLocalizedString() );

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;
                builder.shadowColor = Color.BLACK;

                // If the rule has no icon, no badge is drawn and the location is not queued, so it
                // is not retried.
                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        // Gives the badge the marker's density so both scale the same on screen.
                        badge.setDensity( markerBitmap.getDensity() );

                        // The badge is applied only when the marker info exists; otherwise it is
                        // rendered and discarded.
                        if ( location.markerInfo != null )
                        {
                            // The rendered badge replaces the marker bitmap, and its own width and
                            // height become the marker size.
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as drawTemperatureBadge, with the CO2 value as a whole-number PPM string for the
     * badge text.
     */
    private void drawCo2Badge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        CO2Property co2Property = liveUpdate.getCO2Property();

        if ( co2Property != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            if ( location.getMarkerBitmap() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                                   co2Property.getPPMStringAsWholeNumber() );

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;
                builder.shadowColor = Color.BLACK;

                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as drawTemperatureBadge, with the relative humidity string for the badge text.
     */
    private void drawHumidityBadge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        HumidityProperty humidityProperty = liveUpdate.getHumidityProperty();

        if ( humidityProperty != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            if ( location.getMarkerBitmap() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                                   humidityProperty.getRelativeHumidtyString() );

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;
                builder.shadowColor = Color.BLACK;

                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }


    /**
     * Signals the map to re-determine which locations should be shown.
     */
    private void refreshMap()
    {
        // Runs from the 50 ms delayed post in onLocationsUpdated, after the badges have been
        // applied to the markers.
        mapCallbacks.refreshMap( 1 );
    }

    /**
     * Online-path counterpart of onLiveDataModelAvailable. It sets both fields together, so
     * updateSubscriptions never sees liveDataReady without a model.
     */
    private void onActiveLiveDataModel( ActiveLiveDataModel activeLiveDataModel )
    {
        activeLiveData = activeLiveDataModel;
        liveDataReady = true;
    }


    /**
     * Unlike the text badges, this one also needs a context, queuing the location if there is
     * none. The badge shows an icon instead of text: a check icon when available, a closed icon
     * otherwise, with a different shadow color for each state.
     */
    private void drawAvailabilityBadge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        AvailabilityProperty availabilityProperty = liveUpdate.getAvailabilityProperty();

        if ( availabilityProperty != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            // The context is needed here because the status icon is built from a drawable
            // resource.
            if ( location.getMarkerBitmap() == null || stateCallbacks.getContext() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                Bitmap statusIcon;
                // Both icons are built at 20 by 20 with the same flags; only the resource differs
                // by state.
                if ( availabilityProperty.isAvailable() )
                {
                    statusIcon = MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_check_24dp,
                                                                         0, 20, 20, true );
                }
                else
                {
                    statusIcon =
                            MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_closed_24,
                                                                    0, 20, 20, true );
                }

                BadgeStyleBuilder builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                                   statusIcon );

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;

                // The shadow color is the only other part of the badge that changes with
                // availability.
                if ( availabilityProperty.isAvailable() )
                {
                    builder.shadowColor = Color.parseColor( "#2a844e" );
                }
                else
                {
                    builder.shadowColor = Color.parseColor( "#DE1B1B" );
                }

                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as drawTemperatureBadge; the badge text is the count as a decimal string, so a
     * count of 7 shows as "7".
     */
    private void drawCountBadge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        CountProperty countProperty = liveUpdate.getCountProperty();

        if ( countProperty != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            if ( location.getMarkerBitmap() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                                   Integer.toString(
                                                                    countProperty.getCount() ) );

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;
                builder.shadowColor = Color.BLACK;

                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Notifies all the update-listeners on the received update.
     *
     * @param mpLiveTopic the live topic
     * @param liveUpdate  the live update
     */
    private void notifyLiveUpdate( MPLiveTopic mpLiveTopic, LiveUpdate liveUpdate )
    {
        // An update whose id matches no known location is dropped.
        MPLocation location = QuadaRix.getLocationById( liveUpdate.getId() );

        if ( location != null )
        {
            // Checks the domain types in a fixed order. A match with a listener hands the
            // location, not the update, to that listener and returns. A match without a listener
            // falls through to the remaining checks, which cannot match, so the update is ignored
            // here. Unknown domain types are ignored as well.
            if ( mpLiveTopic.getDomainType().equals( "occupancy" ) )
            {
                if ( occupancyListener != null )
                {
                    occupancyListener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "availability" ) )
            {
                if ( availabilityListener != null )
                {
                    availabilityListener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "position" ) )
            {
                if ( positionListener != null )
                {
                    positionListener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "temperature" ) )
            {
                if ( temperatureListener != null )
                {
                    temperatureListener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "count" ) )
            {
                if ( countListener != null )
                {
                    countListener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "co2" ) )
            {
                if ( co2Listener != null )
                {
                    co2Listener.onLocationReceivedLiveUpdate( location );
                    return;
                }
            }

            if ( mpLiveTopic.getDomainType().equals( "humidity" ) )
            {
                if ( humidityListener != null )
                {
                    // Last check, so no return is needed.
                    humidityListener.onLocationReceivedLiveUpdate( location );
                }

            }
        }
    }

    /*
     * Signals the map to update, if we have determined that a live-data update have occured.
     */
    private void onLocationsUpdated( List positionsToUpdate )
    {
        // The raw list is cast to MPLocation elements. A badge is drawn for each location that has
        // live topics, but the map is refreshed only if at least one of them is in the currently
        // visible list.
        boolean updated = false;
        // Draw the live badge of every location that has live data.
        for ( MPLocation markerUpdateList : (List<MPLocation>) positionsToUpdate )
        {
            // Locations without live topics are skipped, so their markers are left unchanged.
            if ( !markerUpdateList.liveTopics.isEmpty() )
            {
                drawLiveBadge( markerUpdateList );
                // A contains check against the visible list; a badge drawn on an off-screen marker
                // alone does not trigger a refresh.
                if ( mapCallbacks.getCurrentVisibleLocations().contains( markerUpdateList ) )
                {
                    updated = true;
                }
            }
        }

        // At most one refresh is posted per call, however many locations changed.
        if ( updated )
        {
            // Make sure that the position updates have been applied to the markers before refreshing the map to reflect the changes.
            new Handler( Looper.getMainLooper() ).postDelayed( this::refreshMap, 50 );
        }
    }

    /**
     * Executed when the camera becomes idle.
     */
    void updateSubscriptions()
    {
        // Runs on every camera idle and is also package-visible. It does nothing until buildings
        // and camera bounds exist and the model has arrived.
        MapState mapState = stateCallbacks.getMapState();

        if ( QuadaRix.getBuildings() != null && mapState.camera.getBounds() != null &&
             liveDataReady )
        {
            // Both values are stored in fields because buildTopics reads them inside syncTopics
            // later in this same call; they must be set first.
            buildings = QuadaRix.getBuildings()
                                    .getBuildingsInBounds( mapState.camera.getBounds() );

            zIndex = mapState.zIndex;

            // Handle current visible locations. If a live update has been
            // received while the
            // live update listener is not subscribed, the live update should
            // be rendered when the
            // live update listener subscribes again
            List<MPLocation> currentVisibleLocations = new ArrayList<>();

            // Iterates over a copy, so changes to the map's visible list during the loop cannot
            // disturb it.
            CopyOnWriteArrayList<MPLocation> copiedVisibleLocations =
                    new CopyOnWriteArrayList<>( mapCallbacks.getCurrentVisibleLocations() );
            for ( MPLocation location : copiedVisibleLocations )
            {
                if ( location != null )
                {
                    // Only locations outside buildings get per-location topics; locations inside
                    // are meant to be covered by the floor-level topics from buildTopics.
                    if ( !location.isInsideABuilding() )
                    {
                        currentVisibleLocations.add( location );
                    }

                    // Retries a queued badge once the location is visible and has a marker bitmap.
                    // A location that has a bitmap but is still not drawable is queued again by
                    // the draw method.
                    if ( pendingLocations.contains( location ) &&
                         location.getMarkerBitmap() != null )
                    {
                        drawLiveBadge( location );
                        pendingLocations.remove( location );
                    }
                }
            }

            // Counts the non-null domain lists and compares that count with the model's domain
            // types by size only. Example: the model has availability and occupancy, and both
            // lists are set while the others are null, so 2 equals 2 and the "any" path runs. If
            // only availability were set, 1 is not 2 and availability is synced alone.
            int domainTypeCount = 0;

            if ( availabilityTopics != null )
            {
                domainTypeCount++;
            }

            if ( positionTopics != null )
            {
                domainTypeCount++;
            }

            if ( occupancyTopics != null )
            {
                domainTypeCount++;
            }

            if ( temperatureTopics != null )
            {
                domainTypeCount++;
            }

            if ( countTopics != null )
            {
                domainTypeCount++;
            }

            if ( co2Topics != null )
            {
                domainTypeCount++;
            }

            if ( humidityTopics != null )
            {
                domainTypeCount++;
            }

            if ( activeLiveData != null && activeLiveData.getDomainTypes().size() ==
                                           domainTypeCount )
            {
                // After the merge, the per-domain lists are empty but still non-null, so the count
                // stays the same and later calls keep reusing allTopics.
                if ( allTopics == null )
                {
                    List<MPLiveTopic> liveTopicList = new ArrayList<>();

                    if ( availabilityTopics != null )
                    {
                        liveTopicList.addAll( availabilityTopics );
                        availabilityTopics.clear();
                    }

                    if ( occupancyTopics != null )
                    {
                        liveTopicList.addAll( occupancyTopics );
                        occupancyTopics.clear();
                    }

                    if ( positionTopics != null )
                    {
                        liveTopicList.addAll( positionTopics );
                        positionTopics.clear();
                    }

                    if ( temperatureTopics != null )
                    {
                        liveTopicList.addAll( temperatureTopics );
                        temperatureTopics.clear();
                    }

                    if ( countTopics != null )
                    {
                        liveTopicList.addAll( countTopics );
                        countTopics.clear();
                    }

                    if ( co2Topics != null )
                    {
                        liveTopicList.addAll( co2Topics );
                        co2Topics.clear();
                    }

                    if ( humidityTopics != null )
                    {
                        liveTopicList.addAll( humidityTopics );
                        humidityTopics.clear();
                    }

                    allTopics = liveTopicList;
                }

                // One sync over all domains, using topics that match any domain type.
                syncTopics( "any", allTopics, currentVisibleLocations );

            }
            else if ( liveDataReady && activeLiveData != null )
            {
                // Each domain is synced only if its list exists and the model lists that type, so
                // a list for a type the model lacks is left untouched.
                if ( activeLiveData.getDomainTypes() != null )
                {
                    if ( availabilityTopics != null &&
                         activeLiveData.getDomainTypes().contains( "availability" ) )
                    {
                        syncTopics( "availability", availabilityTopics,
                                    currentVisibleLocations );
                    }

                    if ( occupancyTopics != null &&
                         activeLiveData.getDomainTypes().contains( "occupancy" ) )
                    {
                        syncTopics( "occupancy", occupancyTopics,
                                    currentVisibleLocations );
                    }

                    if ( positionTopics != null &&
                         activeLiveData.getDomainTypes().contains( "position" ) )
                    {
                        syncTopics( "position", positionTopics,
                                    currentVisibleLocations );
                    }

                    if ( temperatureTopics != null &&
                         activeLiveData.getDomainTypes().contains( "temperature" ) )
                    {
                        syncTopics( "temperature", temperatureTopics,
                                    currentVisibleLocations );
                    }

                    if ( countTopics != null &&
                         activeLiveData.getDomainTypes().contains( "count" ) )
                    {
                        syncTopics( "count", countTopics, currentVisibleLocations );
                    }

                    if ( co2Topics != null &&
                         activeLiveData.getDomainTypes().contains( "co2" ) )
                    {
                        syncTopics( "co2", co2Topics, currentVisibleLocations );
                    }

                    if ( humidityTopics != null &&
                         activeLiveData.getDomainTypes().contains( "humidity" ) )
                    {
                        syncTopics( "humidity", humidityTopics,
                                    currentVisibleLocations );
                    }
                }
            }
        }
    }

    /**
     * Builds the wanted set from buildTopics' floor topics plus one topic per visible outdoor
     * location. It then diffs that set against activeList using contains and remove, so it relies
     * on MPLiveTopic equality. Example: active {A, B} and wanted {B, C} unsubscribes A, subscribes
     * C, and leaves active as {B, C}. activeList is changed in place, so the caller's field keeps
     * the record.
     */
    private void syncTopics( final String domainType,
                             final List<MPLiveTopic> activeList,
                             final List<MPLocation> currentVisibleLocations )
    {
        List<MPLiveTopic> wanted = buildTopics( domainType );

        // The viewport bounds are not available yet
        if ( wanted == null )
        {
            // With no bounds, nothing is subscribed or unsubscribed, and the existing
            // subscriptions stay.
            return;
        }

        /*
         * Add a topic for each of the given visible locations.
         */
        for ( MPLocation mpLocation : currentVisibleLocations )
        {
            MPLiveTopic topic;

            // In "any" mode, the location topic matches every domain type, in line with the merged
            // allTopics.
            if ( domainType.equals( "any" ) )
            {
                topic = LiveTopicCriteria.getBuilder( dataSetId )
                                          .anyVenue()
                                          .anyBuilding()
                                          .anyFloor()
                                          .anyRoom()
                                          .setLocationId( mpLocation.locationId )
                                          .anyDomainType()
                                          .build();
            }
            else
            {
                topic = LiveTopicCriteria.getBuilder( dataSetId )
                                          .anyVenue()
                                          .anyBuilding()
                                          .anyFloor()
                                          .anyRoom()
                                          .setLocationId( mpLocation.locationId )
                                          .setDomainType( domainType )
                                          .build();
            }

            wanted.add( topic );
        }

        List<MPLiveTopic> unneeded = new ArrayList<>();

        // Matches already subscribed are taken out of wanted, so the subscribe below sends only
        // new topics.
        for ( MPLiveTopic current : activeList )
        {
            if ( !wanted.contains( current ) )
            {
                unneeded.add( current );
            }
            else
            {
                wanted.remove( current );
            }
        }

        // Log those we will unsubscribe to.
        if ( unneeded.size() > 0 )
        {
            LogEvent log = LogEvent.create( LogDomain.LIVE_DATA,
                                            Event.SUBSCRIPTION_STOPPED );
            log.addParameter( "domain_type", domainType );
            LogManager.getInstance().logEvent( log );
        }

        for ( MPLiveTopic topic : unneeded )
        {
            liveDataManager.unsubscribeTopic( topic );
        }

        // Drops unsubscribed topics from the active list so the next diff does not see them.
        activeList.removeAll( unneeded );

        if ( wanted.size() > 0 )
        {
            // All new topics are subscribed in one call, then recorded in activeList.
            liveDataManager.subscribeTopics( wanted );

            LogEvent log = LogEvent.create( LogDomain.LIVE_DATA,
                                            Event.SUBSCRIPTION_STARTED );
            log.addParameter( "domain_type", domainType );
            LogManager.getInstance().logEvent( log );

            activeList.addAll( wanted );
        }
    }

    /**
     * Draws at most one badge per call. Availability and occupancy come first, combined when both
     * are present. Only when neither is read does it fall back to temperature, then CO2, then
     * humidity, then count. Example: a location with temperature and count updates and no
     * listeners gets only the temperature badge.
     */
    private void drawLiveBadge( MPLocation location )
    {
        LiveUpdate occupancyUpdate = null;
        LiveUpdate availabilityUpdate = null;

        // A badge is only drawn for a domain type that has no update listener.
        if ( occupancyListener == null )
        {
            occupancyUpdate = location.getLiveUpdate( "occupancy" );
        }

        if ( availabilityListener == null )
        {
            availabilityUpdate = location.getLiveUpdate( "availability" );
        }

        // The combined badge takes priority over either single badge.
        if ( occupancyUpdate != null && availabilityUpdate != null )
        {
            drawAvailabilityOccupancyBadge( availabilityUpdate, occupancyUpdate, location );
        }
        else
        {
            if ( occupancyUpdate != null )
            {
                drawOccupancyBadge( occupancyUpdate, location );
            }
            else if ( availabilityUpdate != null )
            {
                drawAvailabilityBadge( availabilityUpdate, location );
            }
        }
        // Based on the looked-up updates, so a listener on occupancy or availability can let the
        // sensor badges show.
        if ( availabilityUpdate == null && occupancyUpdate == null )
        {
            LiveUpdate temperatureUpdate = null;
            LiveUpdate countUpdate = null;
            LiveUpdate co2Update = null;
            LiveUpdate humidityUpdate = null;
            if ( temperatureListener == null )
            {
                temperatureUpdate = location.getLiveUpdate( "temperature" );
            }
            if ( countListener == null )
            {
                countUpdate = location.getLiveUpdate( "count" );
            }
            if ( co2Listener == null )
            {
                co2Update = location.getLiveUpdate( "co2" );
            }
            if ( humidityListener == null )
            {
                humidityUpdate = location.getLiveUpdate( "humidity" );
            }

            // Fixed priority: only the first present update in this chain is drawn.
            if ( temperatureUpdate != null )
            {
                drawTemperatureBadge( temperatureUpdate, location );
            }
            else if ( co2Update != null )
            {
                drawCo2Badge( co2Update, location );
            }
            else if ( humidityUpdate != null )
            {
                drawHumidityBadge( humidityUpdate, location );
            }
            else if ( countUpdate != null )
            {
                drawCountBadge( countUpdate, location );
            }
        }

    }

    /**
     * Same flow as drawTemperatureBadge, except the content depends on the people count. A
     * negative count shows a dash icon instead of text; otherwise the count is shown, so 0 shows
     * "0" and 4 shows "4".
     */
    private void drawOccupancyBadge( final LiveUpdate liveUpdate, final MPLocation location )
    {
        OccupancyProperty occupancyProperty = liveUpdate.getOccupancyProperties();

        if ( occupancyProperty != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }
            if ( location.getMarkerBitmap() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder;

                // A negative count is treated as unknown here.
                if ( occupancyProperty.getNrOfPeople() < 0 )
                {
                    Bitmap statusIcon =
                            MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_dash_24,
                                                                    0, 20, 20, true );

                    builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(), statusIcon );
                }
                else
                {
                    builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                     Integer.toString(
                                                      occupancyProperty.getNrOfPeople() ) );
                }

                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;
                builder.shadowColor = Color.BLACK;

                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs both properties, a display rule, a marker bitmap and a context. There are four cases.
     * With more than zero people and available, the count text is shown. With more than zero
     * people and not available, a closed icon. With zero or fewer people and available, a check
     * icon. With zero or fewer people and not available, a dash icon. The first and last cases
     * share a shadow color.
     */
    private void drawAvailabilityOccupancyBadge( final LiveUpdate availabilityLiveUpdate,
                                                 final LiveUpdate occupancyLiveUpdate,
                                                 final MPLocation location )
    {
        AvailabilityProperty availabilityProperty =
                availabilityLiveUpdate.getAvailabilityProperty();
        OccupancyProperty occupancyProperty = occupancyLiveUpdate.getOccupancyProperties();

        if ( availabilityProperty != null && occupancyProperty != null )
        {
            LocationDisplayRule locationDisplayRule =
                    stateCallbacks.getDisplayRuleManager().getDisplayRule( location );

            if ( locationDisplayRule == null )
            {
                pendingLocations.add( location );
                return;
            }


            // A context is needed because three of the four cases build icons from drawable
            // resources.
            if ( location.getMarkerBitmap() == null || stateCallbacks.getContext() == null )
            {
                pendingLocations.add( location );
            }
            else
            {
                // Status indicator
                Bitmap markerBitmap = location.getMarkerBitmap();

                Bitmap badge = null;

                BadgeStyleBuilder builder;

                // The threshold differs from drawOccupancyBadge: zero people here shows an icon,
                // while that method shows "0".
                if ( occupancyProperty.getNrOfPeople() > 0 )
                {
                    if ( availabilityProperty.isAvailable() )
                    {
                        String peopleCount = Integer.toString( occupancyProperty.getNrOfPeople() );
                        builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                          peopleCount );
                        builder.shadowColor = Color.parseColor( "#ad5f00" );
                    }
                    else
                    {
                        Bitmap statusIcon =
                                MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_closed_24,
                                                                        0, 20, 20, true );
                        builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                          statusIcon );
                        builder.shadowColor = Color.parseColor( "#DE1B1B" );
                    }

                }
                else
                {

                    if ( availabilityProperty.isAvailable() )
                    {
                        Bitmap statusIcon =
                                MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_check_24dp,
                                                                        0, 20, 20, true );
                        builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                          statusIcon );
                        builder.shadowColor = Color.parseColor( "#2a844e" );
                    }
                    else
                    {
                        Bitmap statusIcon =
                                MarkerBitmaps.createBitmapFromResource( R.drawable.misdk_baseline_dash_24,
                                                                        0, 20, 20, true );
                        builder = new BadgeStyleBuilder( locationDisplayRule.getIcon(),
                                                          statusIcon );
                        builder.shadowColor = Color.parseColor( "#ad5f00" );
                    }
                }

                // Applied after the case-specific builder is made, so every case gets the same
                // styling and position.
                builder.setTextColor( locationDisplayRule.getIconHeight() );
                builder.setBackgroundColor( locationDisplayRule.getIconWidth() );
                builder.position = BadgePosition.bottomLeft;



                if ( builder.icon != null )
                {
                    badge = BadgeRenderer.renderBadge( builder.build(), true );

                    // Fix bitmap density
                    if ( badge != null )
                    {
                        badge.setDensity( markerBitmap.getDensity() );

                        if ( location.markerInfo != null )
                        {
                            location.applyMarkerBitmap( badge, badge.getWidth(),
                                                        badge.getHeight() );
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds livetopic requests
     *
     * @param domainType Domain type, built into request.
     * @return Subscriptions
     */
    @SuppressWarnings( "JavaDoc" )
    private List<MPLiveTopic> buildTopics( String domainType )
    {
        // Returns null when the map state throws IllegalStateException or the viewport has no
        // bounds; syncTopics then changes nothing. Otherwise it returns one floor-level topic per
        // building in the stored buildings list whose floor at the stored zIndex covers at least
        // 5% of the camera area. Example: a camera area of 1,000,000 gives a threshold of 50,000,
        // so a floor of area 40,000 gets no topic.
        List<MPLiveTopic> subscriptions = new ArrayList<>();

        Viewport.ViewportBounds bounds;

        try
        {
            MapState mapState = stateCallbacks.getMapState();
            bounds = mapState.camera.viewport.getViewportBounds();
        }
        catch ( IllegalStateException ex )
        {
            // The exception is logged only in developer mode; in either case the method returns
            // null.
            if ( dbglog.isDeveloperMode() )
            {
                dbglog.LogE( TAG, "IllegalStateException caught: " + ex.getMessage() );
            }

            return null;
        }

        if ( bounds == null )
        {
            return null;
        }

        List<LatLng> points = new ArrayList<>();
        // The corners are added in order around the viewport, so the four points form a simple
        // quadrilateral for the area calculation.
        points.add( bounds.nearLeft );
        points.add( bounds.nearRight );
        points.add( bounds.farRight );
        points.add( bounds.farLeft );

        // The camera area sets the scale for the 5% cutoff below, so zooming out can drop small
        // buildings from the subscriptions.
        double cameraArea = SphericalUtil.computeArea( points );

        for ( Building building : buildings )
        {
            // Buildings with no floor at the current z-index add no topic.
            Floor buildingFloor = building.getFloorByZIndex( zIndex );
            if ( buildingFloor != null )
            {
                if ( buildingFloor.getGeometry().getArea() >= cameraArea * 0.05 )
                {
                    // A second lookup, by z-index, gives the floor whose id goes into the topic;
                    // if it is null, no topic is added for this building.
                    Floor floor = (Floor) building.getFloorsByZIndex().get( zIndex );
                    LiveTopicCriteria entry = null;

                    if ( floor != null )
                    {
                        // Mirrors the per-location topics in syncTopics: "any" matches every
                        // domain type, while other values fix one domain type.
                        if ( domainType.equals( "any" ) )
                        {
                            entry = LiveTopicCriteria.getBuilder( dataSetId )
                                                      .anyVenue()
                                                      .setBuildingId( building.getId() )
                                                      .setFloorId( floor.getFloorId() )
                                                      .anyRoom()
                                                      .anyLocation()
                                                      .anyDomainType()
                                                      .build();
                        }
                        else
                        {
                            entry = LiveTopicCriteria.getBuilder( dataSetId )
                                                      .anyVenue()
                                                      .setBuildingId( building.getId() )
                                                      .setFloorId( floor.getFloorId() )
                                                      .anyRoom()
                                                      .anyLocation()
                                                      .setDomainType( domainType )
                                                      .build();
                        }
                    }

                    if ( entry != null )
                    {
                        subscriptions.add( entry );
                    }
                }
            }
        }

        return subscriptions;
    }

    /**
     * Listening for network updates. We should know when online status is restored and not when offline.
     */
    ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback()
    {
        // Fires for each matching network that becomes available, so several fetches can start
        // before the callback is unregistered; each reply stores its model.
        @Override
        public final void onAvailable( Network network )
        {
            super.onAvailable( network );

            // The method reference names the anonymous class's own method, which writes the outer
            // class's fields.
            liveDataManager.getActiveLiveData( this::onLiveDataModelAvailable );
        }

        /**
         * Called when the active live data model has been retrieved.
         *
         * @param activeLiveData ActiveLiveData instance from LiveDataManager
         */
        private void onLiveDataModelAvailable( ActiveLiveDataModel activeLiveData )
        {
            // Remove the network callback. We don't need it anymore.
            if ( QuadaRix.getApplicationContext() != null )
            {
                // Without an application context, the callback stays registered, but the model is
                // still stored below.
                ConnectivityManager cm = (ConnectivityManager) QuadaRix.getApplicationContext()
                                                                          .getSystemService(
                                                                           Context.CONNECTIVITY_SERVICE );
                // Unregistered once a model arrives, so later network changes do not fetch the
                // model again. A later reply finds it already unregistered.
                try
                {
                    // The platform throws IllegalArgumentException when the callback is not
                    // registered, which is the case for every reply after the first.
                    cm.unregisterNetworkCallback( networkCallback );
                }
                catch ( IllegalArgumentException ignored )
                {
                }
            }

            // Retrieve the content of the live data model.
            LiveLocationManager.this.activeLiveData = activeLiveData;
            // Neither callback calls updateSubscriptions, so subscriptions start only at the next
            // camera idle.
            liveDataReady = true;
        }
    };

}
