/*
 * Sets the inherited DataLoader fields for route layer data, fetches it from a URL built by
 * RequestFactory, and parses the returned JSON array of RouteLayer into a RouteLayerCollection.
 * The constructor sets the URL, refreshRequestUrl rebuilds it, and startLoad fetches whichever URL
 * is current.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

final class RouteLayerLoader extends DataLoader {
    /**
     * Constructor for RouteLayerLoader
     */
    RouteLayerLoader()
    {
        super();
        useLocalizedKey = false;
        fileName = "_routelayer";
        dataType = 1041;
        errorCode = 1042;
        // refreshRequestUrl repeats this exact call, so a change to how the URL is built belongs
        // in both places.
        requestUrl = RequestFactory.buildUrl(null, null);
    }

    /**
     * Starts loading the route layers from the request URL
     * @param queueHandler Handler
     */
    @Override
    protected final void startLoad(final OnMPDataReadyListener queueHandler) {
        fetch(requestUrl, queueHandler);
    }

    @Override
    protected final void refreshRequestUrl() {
        requestUrl = RequestFactory.buildUrl(null, null);
    }

    @Override
    protected final Object parseString(String jsonString) throws IOException,
            JsonIOException,
            JsonSyntaxException {
        Type layerArrayType = new TypeToken<RouteLayer[]>(){}.getType();
        RouteLayer[] layers = (RouteLayer[]) MPJsonParser.parse(jsonString,layerArrayType);

        // A null parse result is returned as null rather than as an empty collection; parseStream
        // does the same.
        return layers != null
                ? new RouteLayerCollection(layers)
                : null;
    }

    @Override
    protected final Object parseStream(InputStream stream) throws  IOException,
            JsonIOException,
            JsonSyntaxException {
        TypeToken<?> layerArrayType = new TypeToken<RouteLayer[]>(){};
        RouteLayer[] layers = (RouteLayer[]) MPJsonParser.parse(stream, layerArrayType.getType());

        return layers != null
                ? new RouteLayerCollection(layers)
                : null;
    }

}
