// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia), not served by any registry: one picked
// image: its file path, the path of its compressed copy ("" when none was made), of its cropped copy ("" as this
// stand-in does not crop) and its size in pixels.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath = "";
    private String cutPath = "";
    private int width;
    private int height;

    public LocalMedia(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
