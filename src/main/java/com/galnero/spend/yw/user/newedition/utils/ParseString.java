package com.galnero.spend.yw.user.newedition.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON array held in a string field into a list of beans.
 */
public class ParseString {

    /**
     * A null or blank text gives an empty list; text that is not a JSON array of such beans
     * throws JsonSyntaxException.
     */
    public static <T> List<T> parseString2List(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
