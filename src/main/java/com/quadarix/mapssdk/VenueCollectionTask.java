/*
 * Loads the venue list and parses the JSON array into a VenueCollection. A null parse result stays
 * null. When storing in memory under QuadaRix.getCacheKey(), it merges into a cached collection
 * rather than replacing it. Existing Venue objects keep their identity and receive new field
 * values, and each venue gets an update state: 1 new, 2 matched, 3 dropped.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class VenueCollectionTask extends DataLoader
{
	VenueCollectionTask()
	{
		useLocalizedKey = true;
		fileName = "_venues_";
		dataType = 1007;
		errorCode = 1008;

		requestUrl = RequestFactory.getVenuesUrl( null, null );
	}
	@Override
	protected final void putInMemory( Object obj )
	{
		final VenueCollection newVenueCollection = (VenueCollection)obj;
		final String inMemoryKey = QuadaRix.getCacheKey();
		VenueCollection currentCollection = memoryCache.get( inMemoryKey );

		boolean updatePerformed = false;
		// With nothing cached yet, the parsed collection is stored as is further down.
		if ( currentCollection != null )
		{
			currentCollection.setUpdating( true );
			final int sz = newVenueCollection.venues.size();
			final HashMap<String, Venue> valuesMap = currentCollection.venuesIds;
			final List<Venue> ax = new ArrayList<>( sz );
			// walks the new venues from first to last
			for ( int ii = 0; ii < sz; ++ii )
			{
				final Venue newVenue = newVenueCollection.venues.get( ii );
				// Venues are matched by id through the cached collection's venuesIds map.
				final Venue collectionItem = valuesMap.get( newVenue.getId() );
				if ( collectionItem != null )
				{
					collectionItem.name = newVenue.name;
					collectionItem.anchor = newVenue.anchor;
					collectionItem.venueInfo = newVenue.venueInfo;
					collectionItem.geometry = newVenue.geometry;
					collectionItem.floorNames = newVenue.floorNames;
					collectionItem.defaultFloor = newVenue.defaultFloor;
					collectionItem.graphId = newVenue.graphId;
					collectionItem.tilesUrl = newVenue.tilesUrl;
					collectionItem.styles = newVenue.styles;
					collectionItem.entryPoints = newVenue.entryPoints;
					collectionItem.externalId = newVenue.externalId;
					// These two fields are reset to null rather than copied from the new venue.
					collectionItem.mBoundingBox = null;
					collectionItem.mpLocation = null;
					collectionItem.setUpdateState( 2 );
					ax.add( collectionItem );
				}
				else
				{
					newVenue.setUpdateState( 1 );
					ax.add( newVenue );
				}
			}
			// ax holds the cached instances for matched venues, so removing it leaves only cached
			// venues absent from the new list. For example, cached A, B, C and new B, D give ax =
			// [B (state 2), D (state 1)]; A and C get state 3, and the list becomes [B, D] in the
			// new order.
			currentCollection.venues.removeAll( ax );
			// removed venues
			if ( !currentCollection.venues.isEmpty() )
				for ( Venue venue : currentCollection.venues )
					venue.setUpdateState( 3 );
			currentCollection.venues.clear();
			currentCollection.venues.addAll( ax );
			currentCollection.refreshIndex();
			currentCollection.setUpdating( false );
			updatePerformed = true;
		}
		if ( !updatePerformed )
			memoryCache.put( inMemoryKey, newVenueCollection );
	}
	@Override
	protected final void startLoad( OnMPDataReadyListener readyListener )
	{
		fetch( requestUrl, readyListener );
	}

	@Override
	protected final void refreshRequestUrl()
	{
		requestUrl = RequestFactory.getVenuesUrl( null, null );
	}

	@Override
	protected final Object parseString(String str ) throws IOException, JsonIOException, JsonSyntaxException
	{
		//make the objects into the internal representation
		Type collectionType = new TypeToken<ArrayList<Venue>>(){}.getType();
		Object obj = MPJsonParser.parse( str, collectionType );
		Object result = null;
		// A null parse yields null rather than an empty collection.
		if ( obj != null )
			result = new VenueCollection((List<Venue>)obj );
		return result;
	}

	@Override
	protected final Object parseStream( InputStream is ) throws IOException, JsonIOException, JsonSyntaxException
	{
		//make the objects into the internal representation
		Type collectionType = new TypeToken<ArrayList<Venue>>(){}.getType();
		Object obj = MPJsonParser.parse( is, collectionType );
		Object result = null;
		if ( obj != null )
			result = new VenueCollection((List<Venue>)obj );
		return result;
	}
}
