/*
 * Prepares a photo for upload. It decodes the image with a sample size that brings it near
 * 540x960, and re-encodes it as JPEG at falling quality until it is at most 1.5 MB. It then
 * rotates it by its EXIF orientation and writes it as PNG into a laopai folder on external
 * storage. compressImageUpload chains getImage, readPictureDegree, rotaingImageView and
 * saveMyBitmap, and returns the saved path or "". getBitmapSize is a separate helper that reports
 * a bitmap's memory size.
 */
package com.galnero.spend.yw.user.newedition.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {
    /**
     * 压缩图片——质量压缩
     */
    public static String compressImageUpload(String filePath) {
        // The saved copy reuses the source's file name (the part after the last "/"), so sources
        // with the same name overwrite each other in the output folder.
        String cutpath = filePath.substring(filePath.lastIndexOf("/") + 1);
        Bitmap bm = getImage(filePath);

        // An unreadable file gives a null bm, so rotaBitmap is null too and "" is returned.
        Bitmap rotaBitmap = rotaingImageView(readPictureDegree(filePath), bm);

        if (rotaBitmap != null) {
            return saveMyBitmap(cutpath, rotaingImageView(readPictureDegree(filePath), bm));
        }
        return "";
    }


    /**
     * Returns 0 when the EXIF data can't be read or has no rotation tag; mirrored orientations
     * also give 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {

        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        if (bitmap != null) {
            // Turning by 90 or 270 degrees swaps the result's width and height; filter true
            // smooths the resampling.
            Bitmap bitmapRotate = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true);
            return bitmapRotate;
        } else {
            return null;
        }
    }

    /**
     * 返回压缩后的Bitmap对象
     */
    public static Bitmap getImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置inJustDecodeBounds为true后，decodeFile并不分配空间，但可计算出原始图片的长度和宽度，即options.outWidth和options.outHeight。
        options.inJustDecodeBounds = true;
        // A bounds-only decode returns no bitmap and only fills outWidth and outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;
        // If the file can't be decoded, these hold -1, be stays 1, and the second decode returns
        // null.
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 960f;//这里设置高度为960f
        float ww = 540f;//这里设置宽度为540f
        int be = 1;
        //缩放比,由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        //如果两者都大于设定的值，取较大的值
        //如果w>h且w>ww，长图，即以w为基准
        //否则取h为基准
        if (w > h && w > ww) {
            // Landscape example: a 4000x3000 image gives be = (int)(4000/540) = 7.
            be = (int) (options.outWidth / ww);
        } else if (w <= h && h > hh) {
            // For example, a 3000x4000 image gives be = (int)(4000/960) = 4; square images are
            // sampled by height too.
            be = (int) (options.outHeight / hh);
        }
        //设置采样率，只有大于1的时候才会进行压缩
        options.inSampleSize = be > 0 ? be : 1;

        //重新读入图片，压缩options.inSampleSize倍，再进行质量压缩
        bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        bitmap = compressImage(bitmap);
        return bitmap;
    }

    /**
     * 质量压缩方法：
     */
    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);


        int i = 100;
        // Keeps going while the JPEG is over 1536 KB. The first pass repeats quality 100, then 95,
        // 90 and so on. After the pass at quality 0, i drops to -5 and the loop stops, keeping
        // that last output even if it is still too large.
        while ((baos.toByteArray().length / 1024) > 1024 * 1.5) {
            //重置baos即清空baos
            baos.reset();
            //按当前质量系数压缩，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, i, baos);
            //每次降低5的质量压缩系数
            i -= 5;
            if (i < 0) {
                break;
            }
        }

        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The limit applies only to the encoded JPEG; the decoded bitmap returned here is full
        // pixel data again, now with the JPEG artifacts.
        Bitmap newBitmap = BitmapFactory.decodeStream(isBm, null, null);
        return newBitmap;
    }

    /**
     * 保存方法：
     */
    private static String saveMyBitmap(String bitName, Bitmap mbitmap) {
        File f = null;
        FileOutputStream fOut = null;
        // mkdir creates only the last folder. If that fails, the IOException below leads to a
        // return of "".
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/laopai/";
        String filePath = dir + bitName;
        File dirFile = new File(dir);

        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        f = new File(filePath);

        try {
            f.createNewFile();
            fOut = new FileOutputStream(f);
            // PNG is lossless, so it ignores the quality value of 50. The saved file holds PNG
            // data under the source's original name.
            mbitmap.compress(Bitmap.CompressFormat.PNG, 50, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned once the file has been written; a failed write gives "".
        return filePath;
    }


    /**
     * On API 19 and up, getAllocationByteCount can exceed getByteCount when a bitmap reuses a
     * larger buffer.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        //API19
        if (Build.VERSION.SDK_INT >= 19) {
            return bitmap.getAllocationByteCount();
        }
        //API12
        // Android API 12，on Android 3.1 (API 12) and above the getByteCount() method is available.
        // Since exact byte count is not a must, the approximation is good enough. On older version calculation will be based on image size in pixels.
        if (Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
