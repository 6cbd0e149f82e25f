/*
 * Keeps one process-wide registry of location sources, plus caches that map location ids to
 * objects and to integer handles used by the native location service. Once the "micommon" native
 * library is loaded, the constructor builds an aggregate source that merges all registered sources
 * for native observers. It also builds a source observer that moves delete, update and status
 * events onto the location thread before touching the caches. Queries run on the location thread:
 * the native service returns handles, which idsByHandle and locationsById turn back into
 * locations. The result is then posted to the secondary thread or the main thread, depending on
 * where the request came from, and the cancelled flag drops pending updates and results.
 */
package com.quadarix.mapssdk;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.livesdk.MPQuadaRixLiveLocationSource;
import com.quadarix.mapssdk.errors.MIError;
import com.quadarix.mapssdk.errors.MIErrorEnum;
import com.mapspeople.micommon.LocationServiceProvider;
import com.mapspeople.micommon.MIGroup;
import com.mapspeople.micommon.MILocation;
import com.mapspeople.micommon.MILocationService;
import com.mapspeople.micommon.MILocationSource;
import com.mapspeople.micommon.MILocationSourceStatus;
import com.mapspeople.micommon.MILocationsObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

class LocationManager
{
    @NonNull
    static final String TAG = "az";

    @Nullable
    ArrayList<MIGroup> groups;

    @Nullable
    MPLocationSource defaultSource;

    @Nullable
    MPLocationsObserver locationsObserver;

    @NonNull
    List<MILocationsObserver> observers;

    @NonNull
    List<MPLocationSource> sources;

    // Aggregate locations from all sources
    @Nullable
    MILocationSource aggregateSource;

    // Locations and Location id/handle cache
    @NonNull
    HashMap<String, MPLocation> locationsById;

    /**
     * Maps handles set in cacheLocations back to location ids; queryLocations resolves native
     * handles through it, then through locationsById.
     */
    @NonNull
    SparseArray<String> idsByHandle;

    /**
     * Reused list that getAllLocations refills on every call, so a list handed out earlier changes
     * on the next call.
     */
    @NonNull
    List<MPLocation> locationsCache;

    @NonNull
    SparseArray<String> idsByIndex;

    @NonNull
    SparseArray<String> cachedIds;

    @NonNull
    SparseArray<String> lowerCaseNames;

    /**
     * Combined status of all sources, recomputed by refreshStatus and reported through the
     * aggregate source's status().
     */
    @NonNull
    MPLocationSourceStatus status;

    @Nullable
    MILocationService locationService;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    @Nullable
    static volatile LocationManager instance;

    static int counter = 0;

    /**
     * Loading in the static initializer means the library is requested before any constructor
     * checks loadedLibraries.
     */
    static
    {
        NativeLibraryLoader.loadLibrary( "micommon" );
    }

    private LocationManager()
    {
        locationService = null;
        observers = new ArrayList<>();

        sources = new ArrayList<>();
        aggregateSource = null;
        sourceObserver = null;
        pendingRefresh = false;

        locationsById = new HashMap<>();
        idsByHandle = new SparseArray<>();
        locationsCache = new ArrayList<>();
        idsByIndex = new SparseArray<>();
        cachedIds = new SparseArray<>();
        lowerCaseNames = new SparseArray<>();

        // Library loaded OK ?
        HashMap<String, Boolean> loadedLibraries = NativeLibraryLoader.loadedLibraries;
        // Only a non-null entry for "micommon" counts as loaded; without it the location service,
        // aggregate source and source observer stay null.
        boolean libLoaded = loadedLibraries != null && loadedLibraries.get( "micommon" ) != null;
        if ( libLoaded )
        {
            locationService = LocationServiceProvider.getLocationService();
            status = MPLocationSourceStatus.NOT_INITIALIZED;

            aggregateSource = new MILocationSource()
            {
                @Override
                public final void addLocationsObserver( final MILocationsObserver observer )
                {
                    if ( observer != null )
                    {
                        // Removing before adding keeps each observer once and moves a re-added one
                        // to the end of the notification order.
                        observers.remove( observer );
                        observers.add( observer );
                    }
                }

                @Override
                public final void removeLocationsObserver( final MILocationsObserver observer )
                {
                    if ( observer != null )
                    {
                        observers.remove( observer );
                    }
                }

                @Override
                public final int sourceId()
                {
                    return 0;
                }

                @Override
                public final ArrayList<MILocation> getLocations()
                {
                    int size = 0;
                    // Until content is ready it returns an empty list and records the skipped
                    // fetch in pendingRefresh; a later successful call clears it.
                    if ( !QuadaRix.isContentReady() )
                    {
                        pendingRefresh = true;
                        return new ArrayList<>( 512 );
                    }
                    pendingRefresh = false;

                    // The first pass sums the sources' sizes to presize the result, falling back
                    // to a capacity of 512 when there are none; each source's getLocations is
                    // called in both passes.
                    for ( MPLocationSource source : sources )
                    {
                        size += source.getLocations().size();
                    }

                    if ( size <= 0 )
                    {
                        size = 512;
                    }

                    ArrayList<MILocation> result = new ArrayList<>( size );
                    for ( MPLocationSource source : sources )
                    {
                        List<MPLocation> list = source.getLocations();
                        //collect ids for named access.
                        cacheLocations( list, source );

                        for ( MPLocation loc : list )
                        {
                            result.add( loc.toMILocation() );
                        }
                    }
                    return result;
                }

                @Override
                public final MILocationSourceStatus status()
                {
                    // Maps the Java status to the native enum; anything other than the three
                    // listed values becomes UNAVAILABLE.
                    switch ( status )
                    {
                    case AVAILABLE:
                        return MILocationSourceStatus.AVAILABLE;
                    case INITIALISING:
                        return MILocationSourceStatus.INITIALISING;
                    case NOT_INITIALIZED:
                        return MILocationSourceStatus.NOT_INITIALIZED;
                    default:
                        return MILocationSourceStatus.UNAVAILABLE;
                    }
                }
            };

            if ( sourceObserver == null )
            {
                sourceObserver = new MPLocationsObserver()
                {
                    @Override
                    public final void onLocationsDeleted( final List<MPLocation> locations, final MPLocationSource source )
                    {
                        if ( locations == null )
                        {
                            return;
                        }
                        // The list is copied before posting, so later changes to the caller's list
                        // do not reach the deferred delete.
                        List<MPLocation> listCopy = new ArrayList<>( locations );
                        ThreadManager.postLocation( () -> publishDeleted( listCopy, source ) );
                    }

                    private void publishDeleted( final List<MPLocation> locations, final MPLocationSource source )
                    {
                        int count = locations.size();
                        MPLocation loc;
                        for ( int i = 0; i < count; i++ )
                        {
                            loc = locations.get( i );
                            // Ids and handles leave both lookups before observers are told, so a
                            // query made after the notification cannot resolve the deleted
                            // handles.
                            locationsById.remove( loc.getId() );
                            idsByHandle.remove( loc.handle );
                        }

                        ArrayList<Integer> ids = new ArrayList<>( locations.size() );
                        for ( MPLocation location : locations )
                        {
                            ids.add( location.handle );
                        }

                        for ( MILocationsObserver ml : observers )
                        {
                            // Native observers receive handles, not ids, with the aggregate source
                            // as the origin, whichever source sent the delete.
                            ml.onLocationsDeleted( ids, aggregateSource );
                        }
                    }

                    @Override
                    public final void onLocationsUpdated( final List<MPLocation> locations, final MPLocationSource source )
                    {
                        if ( locations == null )
                        {
                            return;
                        }

                        // Spurious update events are ignored while cancelled.
                        if ( cancelled.get() )
                        {
                            return;
                        }

                        List<MPLocation> locationsCopy = new ArrayList<>( locations );
                        // Handles are assigned on the location thread before publishing, so
                        // publishUpdated and later queries can resolve them.
                        ThreadManager.postLocation( () -> {
                            cacheLocations( locationsCopy, source );
                            publishUpdated( locationsCopy );
                        } );
                    }

                    private void publishUpdated( final List<MPLocation> locations )
                    {
                        MILocation loc;
                        ArrayList<MILocation> result = new ArrayList<>( locations.size() );

                        for ( MPLocation l : locations )
                        {
                            loc = l.toMILocation();
                            // Remove before add drops an earlier equal entry, so each location
                            // appears once, in its last position; equality is whatever
                            // MILocation.equals defines.
                            result.remove( loc );
                            result.add( loc );
                        }

                        for ( MILocationsObserver ml : observers )
                        {
                            ml.onLocationsUpdated( result, aggregateSource );
                        }
                    }

                    @Override
                    public final void onStatusChanged( final MPLocationSourceStatus status, final MPLocationSource source )
                    {
                        // The reported status and source are ignored; refreshStatus recounts every
                        // source on the location thread.
                        ThreadManager.postLocation( this::refreshStatus );
                    }

                    private void refreshStatus()
                    {
                        // get a reporting of status from existing sources; and apply a select status that most serves our purpose.
                        MPLocationSourceStatus selectedStatus;
                        int unavailable = 0;
                        int initialising = 0;
                        int notInit = 0;
                        int available = 0;

                        int c = sources.size();
                        for ( MPLocationSource source : sources )
                        {
                            switch ( source.getStatus() )
                            {
                            case UNAVAILABLE:
                                unavailable++;
                                break;
                            case INITIALISING:
                                initialising++;
                                break;
                            case NOT_INITIALIZED:
                                notInit++;
                                break;
                            case AVAILABLE:
                            // Any status outside the four listed values counts as available.
                            default:
                                available++;
                                break;
                            }
                        }

                        // Unanimous statuses win first; otherwise any INITIALISING source makes
                        // the whole INITIALISING, no AVAILABLE source makes it UNAVAILABLE, and
                        // anything else is AVAILABLE. E.g. two UNAVAILABLE and one NOT_INITIALIZED
                        // give UNAVAILABLE, and one AVAILABLE with one UNAVAILABLE gives
                        // AVAILABLE. With no sources c is 0, so unavailable equals c and the
                        // result is UNAVAILABLE.
                        if ( unavailable == c )
                        {
                            selectedStatus = MPLocationSourceStatus.UNAVAILABLE;
                        }
                        else if ( initialising == c )
                        {
                            selectedStatus = MPLocationSourceStatus.INITIALISING;
                        }
                        else if ( notInit == c )
                        {
                            selectedStatus = MPLocationSourceStatus.NOT_INITIALIZED;
                        }
                        else if ( initialising > 0 )
                        {
                            // implies times when at least the local source responds unavailable but an underlying global source is in fact initialising.
                            selectedStatus = MPLocationSourceStatus.INITIALISING;
                        }
                        else if ( available == 0 )
                        {
                            selectedStatus = MPLocationSourceStatus.UNAVAILABLE;
                        }
                        else // change status
                        {
                            selectedStatus = MPLocationSourceStatus.AVAILABLE;
                        }
                        if ( selectedStatus != status )
                        {
                            status = selectedStatus;
                        }
                    }
                };
            }
        }

        instance = this;
    }

    static LocationManager getInstance()
    {
        if ( instance == null )
        {
            synchronized ( LocationManager.class )
            {
                if ( instance == null )
                {
                    instance = new LocationManager();
                }
            }
        }

        return instance;
    }

    static void reloadSource()
    {
        // Only an MPQuadaRixLocationSource is reloaded; any other source type is left as it is.
        MPLocationSource source = QuadaRix.getQuadaRixLocationSource();
        if ( source instanceof MPQuadaRixLocationSource )
        {
            ( (MPQuadaRixLocationSource) source ).reload();
        }
    }

    void clearCaches()
    {
        // idsByHandle and locationsById are cleared together so no handle points to a dropped id;
        // each source then clears its own cache.
        locationsById.clear();
        idsByHandle.clear();
        idsByIndex.clear();
        cachedIds.clear();

        locationsCache.clear();
        for ( MPLocationSource ls : sources )
        {
            ls.clearCache();
        }
    }

    boolean hasSources()
    {
        return !sources.isEmpty();
    }

    MPLocationSource getLiveLocationSource()
    {
        // Created lazily on first request and reused afterwards; this method does not add it to
        // sources.
        if ( null == defaultSource )
        {
            defaultSource = new MPQuadaRixLiveLocationSource();
        }

        return defaultSource;
    }

    /**
     * Synchronized on this manager; it returns the shared locationsCache, so callers hold a list
     * that the next call rebuilds.
     */
    synchronized List<MPLocation> getAllLocations()
    {
        locationsCache.clear();
        for ( MPLocationSource source : sources )
        {
            locationsCache.addAll( source.getLocations() );
        }

        return locationsCache;
    }

    void resetLocations( String solutionId )
    {
        // The id only guards against null; every location of every source is reset, whatever its
        // value.
        if ( solutionId == null )
        {
            return;
        }

        MPLocation loc;
        List<MPLocation> list;
        int c = sources.size();
        int i;
        int ci;
        for ( i = c - 1; i >= 0; i-- )
        {
            list = sources.get( i ).getLocations();
            ci = list.size();
            for ( int z = ci - 1; z >= 0; z-- )
            {
                loc = list.get( z );
                loc.clearCachedValues();
                loc.renderState.reset();
                loc.cachedName = null;
                loc.cachedBuildingName = null;
                loc.cachedVenueName = null;
                // 0xE sets bits 1, 2 and 3 of dirtyFlags and leaves bit 0 as it was.
                loc.dirtyFlags |= 0xE;
                loc.cachedFloorName = null;
                loc.cachedTypeName = null;
                loc.cachedLabelWidth = 0;
                loc.cachedLabelHeight = 0;
                loc.cachedIconSize = 0;
                loc.cachedIcon = null;
            }
        }
    }

    @Nullable
    MPLocation getLocationById( String locationId )
    {
        // Null or empty ids return null without a lookup; otherwise the answer comes only from ids
        // already cached by cacheLocations.
        if ( TextUtils.isEmpty( locationId ) )
        {
            return null;
        }

        return locationsById.get( locationId );
    }

    /**
     * Scans from the last entry down and returns the SparseArray position, not the key, of the
     * match, or -1 when absent; e.g. an id stored third, under key 7, returns 2.
     */
    int getIndexOfId( String id )
    {
        int index = -1;
        String s;
        int c = idsByIndex.size();
        for ( int i = c - 1; i >= 0; i-- )
        {
            s = idsByIndex.valueAt( i );
            if ( s != null && s.equals( id ) )
            {
                index = i;
                break;
            }
        }

        return index;
    }

    void cacheLocations( final List<MPLocation> locations, final MPLocationSource source )
    {
        // fast-hash results.
        MPLocation loc;
        final int sourceId = source.getSourceId();
        final int locationsSize = locations.size();
        for ( int i = 0; i < locationsSize; i++ )
        {
            loc = locations.get( i );

            // Only an id seen for the first time gets a fresh handle and the source id. A new
            // object for an id already cached takes over the handle of the object it replaces.
            MPLocation prev = locationsById.put( loc.getId(), loc );
            if ( prev == null )
            {
                loc.handle = Utils.generateHandle();
                loc.sourceId = sourceId;
            }
            else if ( prev != loc )
            {
                // E.g. if id "a" was cached with handle 5, a new object for "a" takes handle 5, so
                // handles already known to the native side still resolve. Re-caching the same
                // object changes nothing.
                loc.handle = prev.handle;
                loc.sourceId = sourceId;
            }

            // Written for every location, including unchanged ones, so each handle maps back to
            // its current id.
            idsByHandle.put( loc.handle, loc.getId() );
        }
    }

    boolean pendingRefresh;
    MPLocationsObserver sourceObserver;

    /**
     * Checked before posting updates and around queries; once true, pending updates and results
     * are dropped without calling listeners.
     */
    final AtomicBoolean cancelled = new AtomicBoolean();

    private static void notifyBulkReady( final OnBulkLocationsReadyListener listener, final List<List<MPLocation>> result )
    {
        listener.onLocationsReady( result, null );
    }

    private static void notifyLocationsReady( final OnLocationsReadyListener listener, final List<MPLocation> result )
    {
        listener.onLocationsReady( result, null );
    }

    /**
     * Get the index of a floor e.g. "1, 2, 3" in the lowercase names cache.
     *
     * @param floorName the floor name
     * @return the index of the floor name, or -1 if it is not found
     */
    int findSourceIndexByName( final String floorName )
    {
        String n;
        int index = -1;
        // Only floorName is lowercased before comparing, and a null floorName returns -1. get(i)
        // reads key i, so only keys 0 to size-1 are searched.
        for ( int i = 0; i < lowerCaseNames.size(); i++ )
        {
            n = lowerCaseNames.get( i );
            if ( n != null && floorName != null && n.equals( floorName.toLowerCase() ) )
            {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Executes a callback when the live source is ready or available (has fetched data).
     *
     * @param blocking indicates if it has to wait for source to finish loading
     * @param listener the on source result ready listener.
     */
    void whenSourceReady( final boolean blocking, final OnResultReadyListener listener )
    {
        if ( !hasSources() )
        {
            return;
        }

        MPQuadaRixLocationSource rsource = null;
        // If several such sources exist, the last one in list order is used.
        for ( MPLocationSource source : sources )
        {
            if ( source instanceof MPQuadaRixLocationSource )
            {
                rsource = (MPQuadaRixLocationSource) source;
            }
        }

        // With blocking false, or without such a source, the listener is called at once below.
        // When there are no sources at all, it returns without calling the listener.
        if ( blocking && rsource != null )
        {
            boolean handled = false;
            switch ( rsource.getStatus() )
            {
            case UNAVAILABLE:
                // report the error, and keep listening for status changes
                listener.onResultReady( new MIError( MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR ) );
                break;
            case AVAILABLE:
                // fire and forget.
                rsource.load( false, listener );
                handled = true;
                break;
            default:
                break;
            }

            // For UNAVAILABLE the listener has already received the error but still gets a status
            // listener, so it can be called again when the source reports AVAILABLE or
            // UNAVAILABLE.
            if ( !handled )
            {
                final MPQuadaRixLocationSource srcref = rsource;
                rsource.setInternalOnStatusChangeListener( ( status, index ) -> handleSourceStatus( listener, srcref, status, index ) );
            }
        }

        if ( rsource == null || !blocking )
        {
            listener.onResultReady( null );
        }
    }

    private static void handleSourceStatus( final OnResultReadyListener listener, final MPQuadaRixLocationSource caller, final MPLocationSourceStatus status, final int sourceId )
    {
        // Only AVAILABLE and UNAVAILABLE call back and then detach the status listener; other
        // statuses leave it attached for the next change.
        if ( status == MPLocationSourceStatus.AVAILABLE )
        {
            listener.onResultReady( null );
            caller.setInternalOnStatusChangeListener( null );
        }
        else if ( status == MPLocationSourceStatus.UNAVAILABLE )
        {
            listener.onResultReady( new MIError( MIErrorEnum.DATALOADER_LOCATIONS_NETWORK_ERROR ) );
            caller.setInternalOnStatusChangeListener( null );
        }
    }

    /**
     * Execute a local query to find matching locations
     *
     * @param query  MPQuery to search against
     * @param filter MPFilter of search criteria
     * @return locations matching
     */
    final List<MPLocation> queryLocations( final MPQuery query, final MPFilter filter )
    {
        // Must not run on the main thread; the shown callers reach it through the location thread.
        Preconditions.checkNotMainThread();

        final HashMap<String, MPLocation> locById = locationsById;
        final SparseArray<String> idsByHnd = idsByHandle;

        // This will find us all matching locations to the mpQuery ant filter
        final ArrayList<Integer> handles = locationService.getLocations( query.miQuery, filter.miFilter );

        // The maximum number of locations found is the number of handles (not unique)
        final List<MPLocation> list = new ArrayList<>( handles.size() );

        // Handles without an id are skipped silently, and ids with no cached location are logged
        // and skipped, so the result can be shorter than handles; duplicate handles give duplicate
        // entries.
        for ( Integer h : handles )
        {
            String id = idsByHnd.get( h );
            if ( id != null )
            {
                MPLocation loc = locById.get( id );
                if ( loc != null )
                {
                    list.add( loc );
                }
                else
                {
                    dbglog.LogE( TAG, "SHOULDN'T REFER TO LOCATION ID " + id + " THAT ARE NOT IN STORE" );
                }
            }
        }
        return list;
    }

    // Poll mapscore for locations
    final void getLocationsBulk( final List<MPFilter> filterList, final OnBulkLocationsReadyListener onLocationsReadyListener )
    {
        // Captured before posting, because on the location thread isUiThread no longer tells which
        // thread the caller was on.
        final boolean mainThreadIntent = ThreadManager.isUiThread();
        ThreadManager.postLocation( () -> collectBulkLocations( onLocationsReadyListener, filterList, mainThreadIntent ) );
    }

    private void collectBulkLocations( final OnBulkLocationsReadyListener listener, final List<MPFilter> filterList, final boolean mainThreadIntent )
    {
        if ( listener == null )
        {
            return;
        }

        final List<List<MPLocation>> bulkList = new ArrayList<>();
        final MPQuery mpQuery = new MPQuery.Builder().build();
        for ( MPFilter filter : filterList )
        {
            // A cancel between filters abandons the whole bulk call without notifying the
            // listener.
            if ( cancelled.get() )
            {
                return;
            }
            bulkList.add( queryLocations( mpQuery, filter ) );
        }

        // Notify caller.
        if ( mainThreadIntent )
        {
            // A request made on the UI thread is answered on the secondary thread; any other
            // request is answered on the main thread.
            ThreadManager.postSecondary( () -> notifyBulkReady( listener, bulkList ) );
        }
        else
        {
            ThreadManager.postMain( () -> deliverBulkLocations( listener, bulkList ) );
        }
    }

    private static void deliverBulkLocations( final OnBulkLocationsReadyListener listener, final List<List<MPLocation>> bulkList )
    {
        listener.onLocationsReady( bulkList, null );
    }

    // Execute a local query on locations
    final void getLocations2( MPQuery query, MPFilter filter, final OnLocationsReadyListener onLocationsReadyListener )
    {
        final boolean mainThreadIntent = ThreadManager.isUiThread();

        // A null query or filter is replaced with an empty default before posting, so
        // queryLocations always gets both.
        if ( query == null )
        {
            query = new MPQuery();
        }

        if ( filter == null )
        {
            filter = new MPFilter();
        }

        final MPQuery mpQuery = query;
        final MPFilter mpFilter = filter;

        ThreadManager.postLocation( () -> collectLocations( onLocationsReadyListener, mpQuery, mpFilter, mainThreadIntent ) );
    }

    private void collectLocations( final OnLocationsReadyListener listener, final MPQuery query, final MPFilter filter, final boolean mainThreadIntent )
    {
        // A null listener skips the query entirely.
        if ( listener == null )
        {
            return;
        }

        List<MPLocation> result = queryLocations( query, filter );

        // Cancellation is checked after the query, so a cancelled request still runs the native
        // search but never reaches the listener.
        if ( cancelled.get() )
        {
            return;
        }

        // Notify caller.
        if ( mainThreadIntent )
        {
            ThreadManager.postSecondary( () -> notifyLocationsReady( listener, result ) );
        }
        else
        {
            ThreadManager.postMain( () -> deliverLocations( listener, result ) );
        }
    }

    private static void deliverLocations( final OnLocationsReadyListener listener, final List<MPLocation> result )
    {
        listener.onLocationsReady( result, null );
    }

    static boolean setUserRoles( @Nullable List<UserRole> roles )
    {
        MPLocationSource source = QuadaRix.getQuadaRixLocationSource();
        if ( source instanceof MPQuadaRixLocationSource )
        {
            MPQuadaRixLocationSource s = (MPQuadaRixLocationSource) source;
            s.userRoles = roles;
            // Returns the reload result. Returns false when the registered source is not an
            // MPQuadaRixLocationSource, and in that case the roles are not stored.
            return s.reload();
        }

        return false;
    }
}
