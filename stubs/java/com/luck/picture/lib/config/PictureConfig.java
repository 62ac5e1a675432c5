// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config.PictureConfig), not served by any registry.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Intent extra that carries the picked LocalMedia list back to the caller. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
