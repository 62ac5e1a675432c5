package com.galnero.spend.yw.user.ui.costliving.util;

import android.content.Context;

import com.galnero.spend.yw.user.newedition.utils.GetJsonDataUtil;
import com.galnero.spend.yw.user.view.calendar.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the cost-of-living screens.
 */
public class FileUtils {
    /**
     * The text of an asset file, such as json/route.json.
     */
    public static String pullAssetsJson(Context context, String fileName) {
        return new GetJsonDataUtil().getJson(context, fileName);
    }

    /**
     * Writes content to the file at path (its folders are made); a failure is only logged under
     * tag.
     */
    public static void writeFile(Context context, String path, String tag, String content) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            LogUtil.debugE(tag, "writeFile " + e.getMessage());
        }
    }
}
