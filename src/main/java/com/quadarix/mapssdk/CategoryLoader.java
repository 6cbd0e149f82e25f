package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * <p>
 * A QuadaRix Data Loader delivers JSON data as a category collection.
 * </p>
 *
 * <p>
 * Data is delivered from memory or from a locally saved file if found, otherwise it is
 * fetched from the network.
 * </p>
 *
 *
 * Delivered object = {@link CategoryCollection}<br>
 *
 */
final class CategoryLoader extends DataLoader {

    /**
     * Category names are localized, so the memory cache keys this loader's data by the current
     * locale key rather than the default key.
     */
    CategoryLoader() {

        // Data is localized with key
        useLocalizedKey = true;

        // The file name cached on device
        fileName = "_categories_";

        // The typed data loaded
        dataType = 1011;

        // The typed error if loading of data gone wrong.
        errorCode = 1012;

        // refreshRequestUrl rebuilds the URL with the same null arguments, so both places must
        // change together.
        requestUrl = RequestFactory.categoriesUrl(null, null);
    }

    @Override
    protected final void startLoad(OnMPDataReadyListener listener) {
        fetch(requestUrl, listener);
    }


    @Override
    protected final void refreshRequestUrl() {
        requestUrl = RequestFactory.categoriesUrl(null, null);
    }


    @Override
    protected final Object parseString(String content) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Categories arrive as a JSON array. A null parse result yields null rather than an empty
        // collection, which makes loadFromDisk delete the cache file.
        Type arrayList = new TypeToken<ArrayList<Category>>() {}.getType();
        ArrayList<Category> categories = (ArrayList<Category>) MPJsonParser.parse(content, arrayList);
        return categories != null ? new CategoryCollection(categories) : null;
    }


    @Override
    protected final Object parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Must stay in step with parseString, since cached files and network responses share one
        // format.
        Type arrayList = new TypeToken<ArrayList<Category>>() {}.getType();
        ArrayList<Category> categories = (ArrayList<Category>) MPJsonParser.parse(stream, arrayList);
        return categories != null ? new CategoryCollection(categories) : null;
    }


}
