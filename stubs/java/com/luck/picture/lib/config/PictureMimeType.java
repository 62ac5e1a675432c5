// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureMimeType), not served by any registry.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final String PNG = ".png";

    /** The gallery shows images. */
    public static int ofImage() {
        return 1;
    }
}
