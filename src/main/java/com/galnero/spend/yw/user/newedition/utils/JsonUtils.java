package com.galnero.spend.yw.user.newedition.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads JSON text into beans with Gson.
 */
public class JsonUtils {
    /**
     * A JSON array as a list of beans of the given class, one per element, in order.
     */
    public static <T> List<T> analysisArray(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
