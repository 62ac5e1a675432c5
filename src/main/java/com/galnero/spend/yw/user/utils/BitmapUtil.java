/*
 * Decodes images at reduced size, re-encodes them as JPEG under a size limit, and corrects EXIF
 * rotation. Decoding takes two passes: one with inJustDecodeBounds reads the dimensions, and a
 * second decodes using an inSampleSize derived from them. The compress methods re-encode into a
 * ByteArrayOutputStream repeatedly, lowering quality until the size in whole kilobytes fits. The
 * path-aware variant first reads the EXIF angle with getOrientation and rotates with
 * rotateBitmap2, and some methods recycle the bitmap they are given.
 */
package com.galnero.spend.yw.user.utils;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 类描述：图片处理
 */
public class BitmapUtil {

    /**
     * 将图片按照某个尺寸压缩
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId,
                                                         int reqWidth, int reqHeight){

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills outWidth and outHeight without allocating pixels;
        // calculateInSampleSize reads those values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);

        return bitmap;
    }


    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
            // 源图片的高度和宽度
            final int height = options.outHeight;
            final int width = options.outWidth;
        // Doubles from 1 while both half-dimensions divided by the current value stay at or above
        // the request, and stays 1 when the image already fits. Example: a 2000x1000 image with
        // 500x250 requested gives halves of 1000 and 500. Values 1 and 2 pass and double, but at 4
        // the check 125>=250 fails, so the result is 4 and the decode is 500x250.
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            // 在宽和高的一半除以inSampleSize仍不小于目标宽高时，inSampleSize加倍
            while (heightRatio/inSampleSize >= reqHeight && widthRatio/inSampleSize >= reqWidth){
                inSampleSize *=2;
            }
        }

        return inSampleSize;
    }

    public static ByteArrayOutputStream getBitmapFormUri(Context ac, Uri uri) throws FileNotFoundException, IOException {
        // The uri is opened twice, once for bounds and once for pixels, because the first stream
        // is consumed and closed.
        InputStream input = ac.getContentResolver().openInputStream(uri); //获取原始图片
        /* 这个一定要记得，如果为true，那么解码返回的就是null。
         * 官方文档中提到：If set to true, the decoder will return null (no bitmap),
         * but the out... fields will still be set, allowing the caller to query
         * the bitmap without having to allocate the memory for its pixels.
         * 这样只为读取图片的outWidth,outHeight,从而很方便的计算出合适的压缩比率。
         */
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true; //优化图片以系统内存为重，要快速的时候要将其置为true
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565; //解码器处理图片时使用的像素配置
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions); //这里只是输出图片的长和宽数值
        input.close(); //关闭原始图片
        int originalWidth = onlyBoundsOptions.outWidth; //获取原始宽度，高度
        int originalHeight = onlyBoundsOptions.outHeight;
        // Returns null when the bounds could not be read, which shows as a width or height of -1.
        if ((originalWidth == -1) || (originalHeight == -1)) {
            return null;
        }

        int be = 1; //设置压缩的比例数

        // The sample factor comes from the longer side. A landscape image over 480 wide uses
        // width/480 and a portrait image over 800 tall uses height/800, both truncated. Example:
        // 1920x1080 gives be 4, while a square image matches neither branch and keeps 1.
        float ww_max = 480f; //设置宽度阀值，按比例来设置
        float hh_max = 800f; //设置高度阀值，按比例来设置

        if ((originalWidth > originalHeight) && (originalWidth > ww_max)) {
            be = (int) (originalWidth / ww_max); //设置宽度比例
        } else if ((originalWidth < originalHeight) && (originalHeight > hh_max)) {
            be = (int) (originalHeight / hh_max); //设置高度比例
        }
        if (be <= 0) {
            be = 1;
        }

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be; //设置压缩比例
        bitmapOptions.inDither = true; //优化图片，和上文一样
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565; //和上文一样
        input = ac.getContentResolver().openInputStream(uri); //重新读取图片
        Bitmap originalBitmap = BitmapFactory.decodeStream(input, null, bitmapOptions); //创建新的图片
        input.close(); //关闭图片

        // The sampled bitmap is then quality-compressed toward 200 KB by compressImage.
        ByteArrayOutputStream boas = compressImage(originalBitmap); //压缩图片
        return boas;
    }


    /**
     * 质量压缩
     * @param image
     * @return ByteArrayOutputStream
     */
    public static ByteArrayOutputStream compressImage(Bitmap image) {
        // The size test uses integer kilobytes, so up to 205823 bytes still passes as 200. The
        // first loop pass re-encodes at quality 100, then 90 and on down to 10. After the pass at
        // 10 the loop stops even if the result is still larger, so the output can exceed the
        // limit.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos(ByteArrayOutputStream)中
        int options = 100;
        while ( baos.toByteArray().length / 1024>200) {  //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if(options <= 0)break;
        }
        return baos;
    }

    public static ByteArrayOutputStream compressImageException(Bitmap image) {
        // Starts at quality 80. If the result is over 50 KB, it retries at 90, then 80, and on
        // down to 10, keeping the last attempt.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos);//质量压缩方法，以80的质量把压缩后的数据存放到baos(ByteArrayOutputStream)中
        int options = 90;
        while ( baos.toByteArray().length / 1024>50) {  //循环判断如果压缩后图片是否大于50kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
            if(options <= 0)break;
        }
        return baos;
    }

    public static ByteArrayOutputStream compressImageException(Bitmap image,int kb) {
        // Lowers quality by 5 per pass, from 100 down to 5, until the size is at most kb whole
        // kilobytes. It then recycles image, so the caller's bitmap cannot be drawn afterwards.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos(ByteArrayOutputStream)中
        int options = 100;
        while ( baos.toByteArray().length / 1024>kb) {  //循环判断如果压缩后图片是否大于kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 5;//每次都减少5
            if(options <= 0)break;
        }
        image.recycle();
        return baos;
    }

    public static ByteArrayOutputStream compressImageException(Bitmap image,String path,int kb){
        ByteArrayOutputStream byteArrayOutputStream = null;
        // An angle of 0 also covers unreadable EXIF, so such images are compressed unrotated.
        // Otherwise rotateBitmap2 recycles the original, and the rotated copy is compressed and
        // then recycled.
        int degree = getOrientation(path);
        if(degree==0){
            byteArrayOutputStream = compressImageException(image, kb);
        }else{
            Bitmap bitmap = BitmapUtil.rotateBitmap2(image,degree);
            byteArrayOutputStream = compressImageException(bitmap,kb);
        }
        return byteArrayOutputStream;
    }

    /**
     * 根据图片地址 返回Uri
     * @param context
     * @param path 绝对路径
     * @return
     */
    public static Uri getMediaUriFromPath(Context context, String path) {

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // Matches MediaStore images by display name only, taking the text after the last '/' or
        // the whole path when there is no '/'. Two files with the same name in different folders
        // cannot be told apart.
        String pathStr = path.substring(path.lastIndexOf("/")+1);
        Cursor cursor = context.getContentResolver().query(
            uri,
            null,
            MediaStore.Images.Media.DISPLAY_NAME+"= ?",
            new String[] {pathStr}, null);

        Uri uriTmp = null;
        // Builds the content Uri from the first matching row's _ID, and returns null when nothing
        // matches.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            uriTmp = ContentUris.withAppendedId(uri, id);
        }
        cursor.close();

        return uriTmp;
    }

    /**
     * 获取图片旋转角度
     * @param filepath
     * @return
     */
    public static int getOrientation(String filepath){
        ExifInterface exif;
        int degree = 0;
        try {
            exif = new ExifInterface(filepath);
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the three rotation tags map to an angle. Normal, flipped or transposed tags,
            // and an IOException, all leave 0.
            switch (ori) {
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
        }
        return degree;
    }



    /**
     * 　　* 方法描述：旋转图片
     * 　　* @param bitmap  原始图片
     * 　　* @param degrees 将原始图片旋转x度
     * 　　* @return Bitmap  返回旋转后的图片
     *
     */
    public static Bitmap rotateBitmap2(Bitmap bitmap, int degrees) {
        // A negative angle is shifted into range once, so -90 becomes 270. Any other angle than
        // 90, 180 or 270 returns the input unchanged and not recycled.
        if (degrees < 0) {
            degrees += 360;
        }
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Rotating about the centre leaves a translation that would place the image off the new
        // canvas, so the postTranslate below replaces that translation with a fixed offset.
        matrix.setRotate(degrees, (float) bmpWidth / 2,
                (float) bmpHeight / 2);

        float translateX = 0;
        float translateY = 0;
        // The offset moves the rotated image onto the canvas. At 90, (x,y) maps to (-y,x), so
        // shifting right by the height brings it into view. At 270 the shift is down by the width,
        // and at 180 it is by both.
        if (degrees == 90) {
            translateX = bmpHeight ;
        } else if (degrees == 270) {
            translateY = bmpWidth ;
        } else if (degrees == 180) {
            translateX = bmpWidth ;
            translateY = bmpHeight;
            // 旋转180度时宽高不变
            int temp = bmpHeight;
            bmpHeight = bmpWidth;
            bmpWidth = temp;
        } else {
            return bitmap;
        }

        float[] values = new float[9];
        matrix.getValues(values);

        float x1 = values[Matrix.MTRANS_X];
        float y1 = values[Matrix.MTRANS_Y];

        // Adding the target minus the current translation leaves exactly translateX and translateY
        // as the matrix offset.
        matrix.postTranslate(translateX - x1, translateY - y1);

        Bitmap canvasBitmap = Bitmap.createBitmap(bmpHeight, bmpWidth,
                Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        Canvas canvas = new Canvas(canvasBitmap);
        canvas.drawBitmap(bitmap, matrix, paint);
        // The source is recycled once it is drawn, so only the returned bitmap is usable.
        bitmap.recycle();
        return canvasBitmap;
    }


}
