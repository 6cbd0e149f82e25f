/*
 * Gson deserializer that picks the concrete Geometry class from the object's "type" member:
 * "Point" decodes as Point and "Polygon" as PolygonGeometry, with the nested decode handed back to
 * the context. The match is case-sensitive, and any other or absent type yields null rather than
 * an exception.
 */
package com.quadarix.mapssdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * A deserializer that resolves a geometry json element to the concrete {@link Geometry} implementation via the
 * "type" indication element.
 */

final class GeometryDeserializer implements JsonDeserializer<Object>
{
    @Override
    public final Object deserialize( final JsonElement json, final Type typeOfT, final JsonDeserializationContext context ) throws JsonParseException
    {
        JsonObject jsonObject = json.getAsJsonObject();

        JsonElement type = jsonObject.get( "type" );
        if ( type != null )
        {
            switch ( type.getAsString() )
            {
            case "Point":
                return (Geometry) context.deserialize( jsonObject, Point.class );
            case "Polygon":
                return (Geometry) context.deserialize( jsonObject, PolygonGeometry.class );
            }
        }

        return null;
    }
}
