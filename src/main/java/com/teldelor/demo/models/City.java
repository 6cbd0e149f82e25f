/*
 * Holds a city's id, name and region, orders cities by name and then by region, and turns a JSON
 * array into a list of them with Gson.
 */
package com.teldelor.demo.models;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class City implements Comparable<City> {

    int id;

    String name;

    String region;

    /**
     * Package-private no-argument constructor that Gson can use when it builds instances from
     * JSON.
     */
    City() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Two cities named London with regions England and Ontario are ordered by region, so England
     * comes first. When the names differ, the name alone decides.
     */
    @Override
    public int compareTo(City city) {
        if(name.equals(city.name))
            return region.compareTo(city.region);
        return name.compareTo(city.name);
    }

    /**
     * Null or empty input and JSON that Gson rejects with a syntax error both give an empty list.
     * The error is only printed, so callers cannot tell bad data from no data.
     */
    public static List<City> listFromJson(String json) {
        List<City> result = new ArrayList<>();
        if(!TextUtils.isEmpty(json)) {
            Type listType = new TypeToken<ArrayList<City>>(){}.getType();
            try {
                result = new Gson().fromJson(json, listType);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
