/*
 * Loads the locations list through the DataLoader base class, caching the result in memory under
 * the current request URL. Parsing turns the JSON array into Location objects. On the first load
 * it creates a new LocationCollection; after that it updates the cached one in place, so the
 * collection carries the diff against the previous load.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

final class LocationDataSet extends DataLoader
{
    LocationDataSet()
    {
        super();

        useLocalizedKey = true;
        fileName = "_locations_";

        dataType = 1013;
        errorCode = 1015;

        requestUrl = RequestFactory.getLocationsUrl(null, null);

        // Geometry fields need this custom deserializer registered before any parse.
        MPJsonParser.registerTypeAdapter(Geometry.class, new GeometryDeserializer());
    }

    private LocationCollection getLocationCollection()
    {
        return (LocationCollection) memoryCache.get(requestUrl);
    }

    @Override
    protected final void storeData(Object data) {
        memoryCache.put(requestUrl, (LocationCollection) data);
    }

    /**
     * Returns true and notifies the cache manager only when the key differs. After a change,
     * lookups use the new key, so a collection stored under the old key is no longer found and the
     * next parse builds a new one.
     */
    protected final boolean setDataKey(String key)
    {
        if(!requestUrl.equals(key))
        {
            requestUrl = key;
            MPDataSetCacheManager.getInstance().onDataKeyChanged(QuadaRix.getSolution().getId(), key);
            return true;
        }

        return false;
    }

    @Override
    protected final Object getMemoryCached()
    {
        return getLocationCollection();
    }

    @Override
    protected final void startLoad(OnMPDataReadyListener listener)
    {
        fetch(requestUrl, listener);
    }

    @Override
    protected final void refreshRequestUrl() {
        requestUrl = RequestFactory.getLocationsUrl(null, null);
    }

    @Override
    protected final Object parseString(String jsonString)
            throws IOException, JsonIOException, JsonSyntaxException
    {
        // If parsing yields null, the cached collection is returned unchanged, or null when
        // nothing is cached.
        List<Location> locations = (List<Location>) MPJsonParser.parse(jsonString, new TypeToken<ArrayList<Location>>() {}.getType());
        LocationCollection locationCollection = getLocationCollection();
        if(locations != null)
        {
            if(locationCollection != null) {
                locationCollection.update(locations);
            }
            else {
                locationCollection = new LocationCollection(locations);
            }
        }
        return locationCollection;
    }

    @Override
    protected final Object parseStream(InputStream inputStream)
            throws IOException, JsonIOException, JsonSyntaxException {
        // Same logic as parseString, reading from a stream.
        List<Location> locations = (List<Location>) MPJsonParser.parse(inputStream, new TypeToken<ArrayList<Location>>() {}.getType());
        LocationCollection locationCollection = getLocationCollection();
        if(locations != null)
        {
            if(locationCollection != null) {
                locationCollection.update(locations);
            }
            else {
                locationCollection = new LocationCollection(locations);
            }
        }
        return locationCollection;
    }
}
