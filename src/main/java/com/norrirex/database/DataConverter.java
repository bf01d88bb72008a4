/*
 * Converts lists of model objects to JSON text for storage in a single column, and back again,
 * using Gson. Each list type has a pair of methods: the from method turns a null list into an
 * empty string, and the to method turns a null string into an empty list. A TypeToken gives Gson
 * the element type that generic erasure would otherwise lose. The class holds no fields and builds
 * a new Gson per call, so DaoProduct_Impl can share one instance.
 */
package com.norrirex.database;

import android.arch.persistence.room.TypeConverter;

import com.norrirex.models.ModelCropStageDetail;
import com.norrirex.models.ModelMedia;
import com.norrirex.models.ProductVideos;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataConverter {
    @TypeConverter
    public String fromCountryLangList(ArrayList<ModelMedia> countryLang) {

        // A null list is stored as an empty string rather than as SQL NULL.
        if (countryLang == null) {
            return "";
        }

        Gson gson = new Gson();
        // The anonymous subclass captures List<ModelMedia>, so Gson serializes each element as a
        // ModelMedia.
        Type type = new TypeToken<List<ModelMedia>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public ArrayList<ModelMedia> toCountryLangList(String countryLangString) {

        // A NULL column gives an empty list, so callers get a list rather than null in that case.
        if (countryLangString == null) {

            return new ArrayList<>();
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<ModelMedia>>() {
        }.getType();
        // Gson builds an ArrayList for a List type, which lets the result be held as an ArrayList
        // here.
        ArrayList<ModelMedia> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }


    /**
     * Same scheme as the media pair, applied to ProductVideos lists.
     */
    @TypeConverter
    public String fromProductVideosList(ArrayList<ProductVideos> countryLang) {

        if (countryLang == null) {
            return "";
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<ProductVideos>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public ArrayList<ProductVideos> toProductVideosList(String countryLangString) {

        if (countryLangString == null) {

            return new ArrayList<>();
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<ProductVideos>>() {
        }.getType();
        ArrayList<ProductVideos> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }


    /**
     * Same scheme for plain string lists; for example, the list a, b becomes ["a","b"].
     */
    @TypeConverter
    public String fromStringList(List<String> countryLang) {

        if (countryLang == null) {

            return "";
        }

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<String>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<String> toStringList(String countryLangString) {

        if (countryLangString == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }

    /**
     * Same scheme for lists of ModelCropStageDetail.Product, a nested type separate from the
     * Product stored by DaoProduct_Impl.
     */
    @TypeConverter
    public String fromProductList(List<ModelCropStageDetail.Product> countryLang) {

        if (countryLang == null) {

            return "";
        }

        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<ModelCropStageDetail.Product>>() {
        }.getType();
        String json = gson.toJson(countryLang, type);
        return json;
    }

    @TypeConverter
    public List<ModelCropStageDetail.Product> toProductList(String countryLangString) {

        if (countryLangString == null) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<ModelCropStageDetail.Product>>() {
        }.getType();
        List<ModelCropStageDetail.Product> countryLangList = gson.fromJson(countryLangString, type);
        return countryLangList;
    }


}
