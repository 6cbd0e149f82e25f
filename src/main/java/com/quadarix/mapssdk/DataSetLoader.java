package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * <p>
 * A QuadaRix Data Loader delivers JSON data as a data set object.
 * </p>
 *
 * <p>
 * Data is delivered from memory or from a locally saved file if found, otherwise it is
 * fetched from the network.
 * </p>
 *
 *
 * Delivered object = {@link DataSet}<br>
 *
 */
final class DataSetLoader extends DataLoader
{
    /**
     * Default constructor
     */
    DataSetLoader ()
    {
        // dataType and errorCode equal DataLoader's defaults. The URL is built with the API key
        // here.
        this.fileName          = "_dataset_";
        this.useLocalizedKey     = true;
        this.dataType          = 10;
        this.errorCode         = 11;
        this.requestUrl        = RequestFactory.datasetUrl(QuadaRix.getAPIKey());
    }


    /**
     * Start this execution of the task
     */
    @Override
    protected final void startLoad(OnMPDataReadyListener listener)
    {
        fetch(requestUrl, listener);
    }


    /**
     * Rebuilds the request url.
     */
    @Override
    protected final void refreshRequestUrl() {
        // Unlike the constructor, this passes null for the key argument.
        requestUrl = RequestFactory.datasetUrl(null);
    }


    @Override
    protected final Object parseString(String rawJson) throws IOException, JsonIOException, JsonSyntaxException
    {
        // Parses a single DataSet object, not a list. A null result is returned as is, so
        // loadFromDisk removes that file.
        Type type = new TypeToken<DataSet>() {}.getType();
        return (DataSet) MPJsonParser.parse(rawJson, type);
    }


    @Override
    protected final Object parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException
    {
        Type type = new TypeToken<DataSet>() {}.getType();
        return (DataSet) MPJsonParser.parse(stream, type);
    }
}
