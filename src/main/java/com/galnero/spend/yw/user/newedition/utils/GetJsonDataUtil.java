/*
 * Loads a text file from the app's assets into a single string, for callers that parse it as JSON.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取assets目录下的json文件内容
 */
public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assets = context.getAssets();
            // InputStreamReader without a charset uses the platform default, which is UTF-8 on
            // Android.
            bf = new BufferedReader(new InputStreamReader(assets.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped and lines are joined directly, so a string value that
                // spans lines loses its break.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bf != null) {
                    bf.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }
}
