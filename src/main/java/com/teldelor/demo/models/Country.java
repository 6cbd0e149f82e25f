/*
 * Pairs a country code with a display name, written to JSON under the keys id and name. It also
 * builds every country the JVM's Locale lists by ISO code, sorted by English name.
 */
package com.teldelor.demo.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country implements Comparable<Country> {
    private static final String TAG = "Country";

    @Expose
    @SerializedName("id")
    public String code;
    @Expose
    @SerializedName("name")
    public String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Each ISO code becomes a Locale with only a country set, and its English display name labels
     * it. Sorting goes through compareTo below, so the order follows the names, not the codes.
     */
    public static List<Country> getCountries() {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            Locale country = new Locale("", code);
            String name = country.getDisplayCountry(Locale.ENGLISH);
            countries.add(new Country(code, name));
        }
        Collections.sort(countries);
        return countries;
    }

    /**
     * Same loop as getCountries but keeps only the names, sorted by plain String order.
     */
    public static List<String> getCountryNames() {
        List<String> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            Locale country = new Locale("", code);
            String name = country.getDisplayCountry(Locale.ENGLISH);
            countries.add(name);
        }
        Collections.sort(countries);
        return countries;
    }

    /**
     * A null argument counts as smaller, so this country sorts after it. A null name on this side
     * sorts after a named country and ties with another null name.
     */
    @Override
    public int compareTo(Country country) {
        if (country == null) {
            return 1;
        }
        if (this.name != null) {
            return this.name.compareTo(country.name);
        }
        return country.name == null ? 0 : 1;
    }
}
