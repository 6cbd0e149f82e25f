/*
 * Loader that fetches user roles from the URL built by RequestFactory. It parses the JSON, whether
 * given as a string or a stream, into an ArrayList of UserRole. It uses the DataLoader fields set
 * in the constructor for caching and error reporting.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

final class UserRoleTask extends DataLoader
{
	UserRoleTask()
	{
		useLocalizedKey = true;
		fileName = "_userroles_";
		dataType = 1038;
		errorCode = 1039;

		requestUrl = RequestFactory.getUserRolesUrl( null, null );
	}

	@Override
	protected final void startLoad( OnMPDataReadyListener readyListener )
	{
		fetch( requestUrl, readyListener );
	}

	@Override
	protected final void refreshRequestUrl()
	{
		// Rebuilds the same URL the constructor sets, so later fetches use a freshly built one.
		requestUrl = RequestFactory.getUserRolesUrl( null, null );
	}

	@Override
	protected final Object parseString(String str ) throws IOException, JsonIOException, JsonSyntaxException
	{
		return MPJsonParser.parse( str, new TypeToken<ArrayList<UserRole>>() {}.getType() );
	}

	@Override
	protected final Object parseStream(InputStream is ) throws IOException, JsonIOException, JsonSyntaxException
	{
		return MPJsonParser.parse( is, new TypeToken<ArrayList<UserRole>>() {}.getType() );
	}
}
