package com.quadarix.mapssdk;

/**
 * Data holder. Each annotation names the serialized key of its field.
 */
final class PropertyValueTable {

    @serialization.ProfileFieldName("properties")
    String[] properties;

    @serialization.ProfileFieldName("values")
    String[][] values;

}
