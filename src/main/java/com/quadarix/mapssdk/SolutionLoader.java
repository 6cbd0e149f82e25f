/*
 * Configures a DataLoader to fetch the solutions document from the URL RequestFactory builds, and
 * parses JSON text or a stream into a Solution. Each parsed result gets the current solution id
 * from QuadaRix, overwriting whatever the payload held.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;

final class SolutionLoader extends DataLoader {

    SolutionLoader()
    {
        super();
        useLocalizedKey = false;
        fileName        = "_solutions";
        // Fixed identifiers this loader reports for its data and its failures; the localized key
        // is turned off.
        dataType        = 1001;
        errorCode       = 1002;
        requestUrl      = RequestFactory.buildSolutionsUrl( null );
    }

    @Override
    protected final void startLoad( OnMPDataReadyListener listener ) {
        fetch( requestUrl, listener );
    }

    @Override
    protected final void refreshRequestUrl() {
        // Rebuilt so a later load uses whatever URL RequestFactory currently produces.
        requestUrl = RequestFactory.buildSolutionsUrl( null );
    }

    @Override
    protected final Object parseString(String str) throws IOException, JsonIOException, JsonSyntaxException {
        Solution result = (Solution) MPJsonParser.parse(str, new TypeToken<Solution>() { }.getType());
        result.mId = QuadaRix.getCurrentSolutionId();
        return result;
    }

    @Override
    protected final Object parseStream(InputStream stream) throws IOException, JsonIOException, JsonSyntaxException {
        Solution result = (Solution) MPJsonParser.parse(stream, new TypeToken<Solution>() { }.getType());
        result.mId = QuadaRix.getCurrentSolutionId();
        return result;
    }
}
