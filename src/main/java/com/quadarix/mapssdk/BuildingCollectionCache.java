/*
 * Keeps one parsed building collection per active language in memory and folds each fresh download
 * into it. The constructor fills the loader settings inherited from DataLoader, startLoad fetches
 * from requestUrl, and parseString or parseStream turn a JSON array of buildings into a
 * BuildingCollection, which mergeData then stores or merges. A merge keeps cached Building objects
 * that still exist and updates them in place, adds unknown ones and drops the rest, tagging each
 * with an update status. clearMemoryCache empties per-building floor data before clearing the
 * whole map.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Building collection data specific data function and configurations, work in conjunction with super to deliver the final object.
 */
final class BuildingCollectionCache extends DataLoader
{

	/**
	 * Sets the inherited loader fields, with useLocalizedKey on. requestUrl is built here and
	 * rebuilt only through refreshRequestUrl.
	 */
	BuildingCollectionCache()
	{
        super();

    	this.useLocalizedKey = true;
        this.fileName = "_buildings_";
        this.dataType = 1009;
        this.errorCode = 1010;
        this.requestUrl = RequestFactory.create(null, null);
	}

    @Override
    protected final void mergeData(Object objNew)
    {
    	BuildingCollection newCollection = (BuildingCollection) objNew;

		String lang = QuadaRix.getActiveLanguage();
		BuildingCollection cacheCollection = memoryCache.get(lang);

		boolean hasCache = cacheCollection != null;
		if ( hasCache )
		{
			// update existing
			cacheCollection.setUpdating(true);

			List<Building> newBuildings = newCollection.buildings;
			HashMap<String, Building> currentBuildings = cacheCollection.buildingsIds;

			int numNewBuildings = newBuildings.size();
			List<Building> newBuildingsList = new ArrayList<>(numNewBuildings);

			// Buildings are matched by id through buildingsIds. A known building keeps its object
			// and has the new fields copied in, so code already holding it sees the new data.
			// Walking backwards leaves newBuildingsList in the reverse of the parsed order.
			for (int i = numNewBuildings; --i >= 0; )
			{
				Building newBuilding = newBuildings.get(i);
				Building currentBuilding = currentBuildings.get(newBuilding.getId());

				if ( currentBuilding != null)
				{
					currentBuilding.administrativeId = newBuilding.administrativeId;
					currentBuilding.venueId = newBuilding.venueId;
					currentBuilding.anchor = newBuilding.anchor;
					currentBuilding.buildingInfo = newBuilding.buildingInfo;
					currentBuilding.geometry = newBuilding.geometry;
					currentBuilding.floors = newBuilding.floors;
					currentBuilding.defaultFloor = newBuilding.defaultFloor;
					currentBuilding.initFloorIndex = Integer.MAX_VALUE;
					currentBuilding.mBoundingBox = null; // reset boundingbox
					currentBuilding.mpLocation = null;
					currentBuilding.mFloorList = null;
					currentBuilding.floorObjectsProcessed = false;
					currentBuilding.mFloorNames = null;

					// Status 2 marks a building updated in place, 1 a new one, and 3 a cached one
					// missing from the new data.
					currentBuilding.setUpdateStatus(2);

					newBuildingsList.add(currentBuilding);

				}
				else
				{
					// building not cached yet, add it as a new one
					newBuilding.setUpdateStatus(1);

					newBuildingsList.add(newBuilding);
				}
			}

			// After removeAll, only cached buildings that match no entry of newBuildingsList
			// remain, and they are tagged before the list is emptied.
			cacheCollection.buildings.removeAll(newBuildingsList);

			if ( !cacheCollection.buildings.isEmpty() )
			{
				for ( Building b : cacheCollection.buildings )
				{
					b.setUpdateStatus(3);
				}
			}

			// The same list object is refilled rather than replaced, and rebuildIndex runs only
			// once the list holds its final contents.
			cacheCollection.buildings.clear();
			cacheCollection.buildings.addAll(newBuildingsList);
			cacheCollection.rebuildIndex();
			cacheCollection.setUpdating(false);
		}

		// On the first load for this language, the parsed collection is stored as is, with no
		// update status set on its buildings.
		if ( !hasCache )
        {
            // no existing, setup new
            memoryCache.put(lang, newCollection);
        }

    }

    @Override
    protected final void clearMemoryCache()
    {
    	// Floor lists and names are cleared before being dropped, so any other holder of those
    	// same list objects sees them empty. The map itself is emptied last.
    	if ( this.memoryCache != null )
    	{
			for (Map.Entry<String, BuildingCollection> entry : this.memoryCache.entrySet())
			{
				final BuildingCollection buildinCol = entry.getValue();
				int numberOfBuildings =  buildinCol.buildings.size();
				for (int i = numberOfBuildings; --i >= 0; )
				{
					Building building = buildinCol.buildings.get(i);
					if ( building.mFloorList != null )
					{
						building.mFloorList.clear();
						building.mFloorList = null;
					}

					building.floorObjectsProcessed = false;

					if ( building.mFloorNames != null )
					{
						building.mFloorNames.clear();
						building.mFloorNames = null;
					}
				}
			}

    		this.memoryCache.clear();
    	}
    }

    @Override
    protected final void startLoad(com.quadarix.mapssdk.OnMPDataReadyListener dataReadyHandler)
    {
        this.fetch(this.requestUrl, dataReadyHandler);
    }

    @Override
    protected final void refreshRequestUrl()
    {
        this.requestUrl = RequestFactory.create(null, null);
    }

	@Override
	protected final Object parseString(String data) throws IOException, JsonIOException, JsonSyntaxException
	{
		Object ret = null;

		// The TypeToken carries the generic element type, so the parser builds Building objects. A
		// null parse result gives null rather than an empty collection, and parse errors propagate
		// as the declared exceptions.
		ArrayList<Building> buildingsList = (ArrayList<Building>) MPJsonParser.parse( data, new TypeToken<ArrayList<Building>>(){}.getType() );
        
        if ( buildingsList != null  )
        {
			ret = new BuildingCollection(buildingsList);
        }

		return ret;
	}

	@Override
	protected final Object parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
	{
		Object ret = null;

        ArrayList<Building> buildingsList = (ArrayList<Building>) MPJsonParser.parse(stream,  new TypeToken<ArrayList<Building>>(){}.getType() );
        
        if ( buildingsList != null  )
        {
			ret = new BuildingCollection(buildingsList);
        }

		return ret;
	}
}
