/*
 * Gson fills these fields from the JSON "properties" and "values" arrays.
 */
package com.quadarix.mapssdk;

import com.google.gson.annotations.SerializedName;

final class PropertyValueTable {

    @SerializedName("properties")
    String[] properties;

    @SerializedName("values")
    String[][] values;

}
