/*
 * Converts files to and from Base64 text and decodes Base64 images into Bitmaps.
 * saveImageToGallery writes a Bitmap as a JPEG into a shareImage folder on external storage and
 * broadcasts a media scan. savePicture ties these together for data-URI style input. Failures are
 * reported to callers as "" from the saving methods.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64Util {

    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from the file length, cast to int.
        byte[] buffer = new byte[(int)file.length()];
        try {
            inputFile.read(buffer);
        } finally {
            inputFile.close();
        }
        return Base64.encodeToString(buffer,Base64.DEFAULT);
    }

    public static void decoderBase64File(String base64Code,String targetPath) throws Exception {
        File oldFile = new File(targetPath);
        // An existing file at the target path is deleted before the decoded bytes are written.
        if(oldFile.isFile() && oldFile.exists()){
            oldFile.delete();
        }

        byte[] buffer = Base64.decode(base64Code,Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(targetPath);
        try {
            out.write(buffer);
        } finally {
            out.close();
        }
    }

    // 将 base64 编码的字符串 转成 Bitmap 对象
    public static Bitmap base64ToBitmap(String base64String){
        byte[] imageBits = Base64.decode(base64String, Base64.NO_WRAP);
        // BitmapFactory returns null for bytes that are not an image, and saveImageToGallery then
        // returns "".
        return BitmapFactory.decodeByteArray(imageBits, 0, imageBits.length);
    }

    // 保存方法
    public static String saveImageToGallery(Context context, Bitmap bmp, String fileName) {
        if (bmp == null) {
            return "";
        }
        // 首先保存图片
        String storePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shareImage";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            // mkdir creates only the last folder level.
            appDir.mkdir();
        }
        String imgName = "";
        if(TextUtils.isEmpty(fileName)){
            // Without a name the file gets the current epoch milliseconds plus ".jpg".
            imgName = System.currentTimeMillis() + ".jpg";
        }else {
            imgName = fileName;
        }
        File file = new File(appDir, imgName);
        // An existing file is never overwritten; the method returns "" instead.
        if (file.exists()) {
            return "";
        } else {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    //通过io流的方式来压缩保存图片
                    bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }

                //通知系统相册刷新
                Uri localUri = Uri.fromFile(file);

                // The scan broadcast lets the system media index pick up the new file.
                Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                context.sendBroadcast(localIntent);
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when writing threw an IOException.
        return "";
    }


    public static String savePicture(Context c, String imageContent) {
        // Everything up to and including the first comma is dropped, so
        // "data:image/png;base64,AAAA" decodes "AAAA". Without a comma, indexOf gives -1, +1 gives
        // 0, and the whole string is decoded.
        String filePath = saveImageToGallery(c, Base64Util.base64ToBitmap(imageContent
                .substring(imageContent.indexOf(",") + 1)), null);
        return filePath;
    }
}
