package com.galnero.spend.yw.user.utils;

import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

/**
 * Where uploaded pictures are served: the file key is appended to this domain.
 */
public class QiniuUtils {

    public static String getDomain() {
        return URLConst.API_HOST + "qiniu/";
    }
}
