/*
 * Bitmap helpers built around a file cache in a fixed directory, where each image is stored under
 * the decimal text of its URL's hashCode. getResource ties the pieces together: it reads the
 * cached file through getImage when external storage is mounted, otherwise downloads with
 * getUrlImage and writes the result back with saveImage. imgExists and setImageSrc use the same
 * naming to check for or display a cached copy. The remaining methods resize, re-encode or sample
 * bitmaps without using the cache, and the only mutable static state is softReference, set by
 * setImageSrc.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.brarevio.lotterymanNew.LotteryManApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

public class ImageUtil {
    /**
     * Cache file names are appended directly to this path, so it must keep its trailing slash.
     */
    public static final String CACHE_PIC_DIR_PATH = "/sdcard/daren/cache/";
    static SoftReference<Bitmap> softReference;

    public static Bitmap resizeImage(Bitmap bitmap, int w, int h) throws OutOfMemoryError {
        Bitmap BitmapOrg = bitmap;

        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;

        // Separate x and y factors, so the aspect ratio is not kept: a 100x50 bitmap asked for
        // 300x300 gets factors 3.0 and 6.0. The final createBitmap argument turns on filtering for
        // smoother scaling.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the Bitmap
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }

    public static InputStream Bitmap2InputStream(Bitmap bm) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality-100 JPEG held entirely in memory; JPEG has no alpha channel, so transparency is
        // lost, and Bitmap2InputStream2 is the PNG variant.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        return inputStream;
    }

    public static InputStream Bitmap2InputStream2(Bitmap bm) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect and transparency is kept.
        bm.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        return inputStream;
    }

    public static boolean imgExists(String imgUrl) {
        boolean exist = false;
        if (imgUrl != null && !imgUrl.equals("")) {
            // Same naming as getResource and saveImage: the decimal hashCode, which can be
            // negative (leading '-'), and two URLs with equal hash codes map to one file.
            int parm = imgUrl.hashCode();
            String imgName = Integer.toString(parm);
            try {
                String imgUrl2 = CACHE_PIC_DIR_PATH + imgName;
                File file = new File(imgUrl2);
                if (file.exists()) {
                    exist = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exist;
    }

    public static void setImageSrc(ImageView imageview, String imgUrl) {
        try {
            // A null imgUrl throws here and is logged by the catch below instead of reaching the
            // caller.
            int dialogImgParam = imgUrl.hashCode();
            String dialogImgName = Integer.toString(dialogImgParam);// 获得该图片名称
            Bitmap imgBit = getImage(dialogImgName);
            if (imgBit != null) {
                Bitmap bmp = null;
                // Each side of the cached bitmap is passed through Common.dip2px and reduced by
                // 0.5 before truncation to int, giving the target size for resizeImage.
                int sWidth = (int) (Common.dip2px(LotteryManApplication.context, imgBit.getWidth()) - 0.5f);
                int sHeight = (int) (Common.dip2px(LotteryManApplication.context, imgBit.getHeight()) - 0.5f);
                bmp = ImageUtil.resizeImage(imgBit, sWidth, sHeight);

                imageview.setImageBitmap(bmp);
                if (bmp != null)
                    softReference = new SoftReference<Bitmap>(bmp);

                // The originally decoded bitmap is recycled once the resized copy has been handed
                // to the view.
                if (imgBit != null && !imgBit.isRecycled()) {
                    imgBit.recycle();
                    imgBit = null;
                }
            }
        } catch (Exception e) {
            Log.e("iws", "setImageSrc e:" + e);
        }
    }

    /**
     * 获得图片
     */
    public static Bitmap getResource(String imageUrl) {
        Bitmap imgBit = null;
        if (imageUrl != null && !imageUrl.equals("")) {
            // Without mounted external storage the cache is neither read nor written, so every
            // call goes to the network.
            boolean sdkExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
            int dialogImgParam = imageUrl.hashCode();
            String dialogImgName = Integer.toString(dialogImgParam);// 获得该图片名称
            if (imageUrl != null && !"".equals(imageUrl) && sdkExist) {
                try {
                    imgBit = getImage(dialogImgName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Network fallback when the cache had no file, could not decode it, or was skipped.
            if (imgBit == null) {
                try {
                    imgBit = getUrlImage(imageUrl);
                    // Only a successful download is written to the cache.
                    if (imageUrl != null && !"".equals(imageUrl) && sdkExist && imgBit != null) {
                        saveImage(dialogImgName, imgBit);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return imgBit;
    }

    /**
     * 取链接上的图片
     *
     * @param imageUrl
     *            链接地址
     * @return
     */
    public static Bitmap getUrlImage(String imageUrl) {
        Bitmap img = null;
        try {
            HttpURLConnection urlConn = null;
            if (LotteryManApplication.NetworkMode == 1) {
                Matcher matcher = Common.getMatcher(imageUrl, "(http:|https:)//.*?/");
                String hostName = "";
                while (matcher.find()) {
                    hostName = matcher.group().replace("http://", "").replace("https://", "").replace("/", "");
                }
                String testUrl = imageUrl.replace(hostName, "10.0.0.172");
                URL url = new URL(testUrl);
                urlConn = (HttpURLConnection) url.openConnection();
                // 设置header
                urlConn.setRequestProperty("X-Online-Host", hostName);
            } else {
                URL url = new URL(imageUrl);
                urlConn = (HttpURLConnection) url.openConnection();
            }
            // 发起GET请求
            urlConn.setRequestMethod("GET");
            // The 2000 ms limit applies only to opening the connection.
            urlConn.setConnectTimeout(2000);
            urlConn.connect();

            // Any status other than 200 gives null; on 200 the stream and connection are closed in
            // finally even if decoding fails.
            if (urlConn.getResponseCode() == 200) {
                InputStream getImgStream = urlConn.getInputStream();
                try {
                    img = BitmapFactory.decodeStream(getImgStream);
                } finally {
                    getImgStream.close();
                    urlConn.disconnect();
                }
            } else {
                urlConn.disconnect();
            }
        } catch (MalformedURLException e) {
            // Bad URLs and I/O failures are logged and leave a null bitmap; other runtime
            // exceptions propagate to the caller.
            Log.d("iws", "Common getImage:" + e);
        } catch (IOException e) {
            Log.d("iws", "Common getImage:" + e);
        }
        return img;
    }

    /**
     * 保存图片
     *
     * @param name
     * @param bitmap
     * @throws IOException
     */
    public static String saveImage(String name, Bitmap bitmap) throws IOException {
        // A null or recycled bitmap is not saved and yields null.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        String filePath = CACHE_PIC_DIR_PATH + name;
        File file = new File(filePath);
        // An existing file is kept as is, so a cached image is never overwritten.
        if (file.isFile()) {
            return filePath;
        }
        // Creates the cache directory on first use; if that fails the method returns null instead
        // of throwing.
        File dirs = new File(filePath.substring(0, filePath.lastIndexOf("/")));
        if (!dirs.exists()) {
            if (!dirs.mkdirs()) {
                return null;
            }
        }
        file.createNewFile();
        FileOutputStream fos = null;
        try {
            // A FileNotFoundException is only printed and the path is still returned, though the
            // file may be empty; IOExceptions from createNewFile, flush or close reach the caller.
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        }
        return filePath;
    }

    /**
     * 取出硬盘上的图片
     *
     * @param name
     *            图片名称
     * @return
     */
    public static Bitmap getImage(String name) throws Exception {
        Bitmap img = null;
        try {
            String imgPath = CACHE_PIC_DIR_PATH + name;
            File imgFile = new File(imgPath);
            // A missing file gives null, and decodeFile also returns null for data it cannot
            // decode.
            if (imgFile.exists()) {
                img = BitmapFactory.decodeFile(imgPath);
            }
        } catch (OutOfMemoryError e) {
            if (img != null) {
                img.recycle();// 清除以前的view中,存在的图片
            }
            img = null;
            e.printStackTrace();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return img;
    }

    /**
     * 根据绝对路径获取图片（优化内存）
     *
     * @param filePath
     *            图片路径
     * @return
     */
    public static Bitmap getImageByAbsolutePath(String filePath) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 先不读入Bitmap到内存
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;
        // Sample size is width over 720, truncated: a 2160-px-wide image gives 3, which the
        // decoder rounds down to the power of two 2, while widths under 720 give 0, raised to 1.
        // An unreadable file leaves outWidth at -1, which also ends at 1, and the second decode
        // then returns null.
        int be = (int) (options.outWidth / (float) 720); // 按宽度720计算采样率
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        return bitmap;
    }

    /**
     * 获取图片
     *
     * @param context
     * @param resId
     * @return
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel; inPurgeable and
        // inInputShareable are deprecated flags that newer Android releases ignore.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            // The raw resource stream is closed whether or not decoding succeeds; a failure to
            // close is only printed.
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
