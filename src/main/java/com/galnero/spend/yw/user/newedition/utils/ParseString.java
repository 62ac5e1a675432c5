package com.galnero.spend.yw.user.newedition.utils;

import java.util.List;

/**
 * Reads JSON text held in a string field (a JSON array) into beans.
 */
public class ParseString {

    public static <T> List<T> parseString2List(String json, Class<T> clazz) {
        return JsonUtils.analysisArray(json, clazz);
    }
}
