// Stand-in for the TakePhoto library's TakePhotoImpl: picks through the system camera or gallery,
// crops to the asked aspect (centre crop) and compresses with Bitmap code, then reports the file.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final String KEY_OUT_URI = "takephoto.outUri";
    private static final String KEY_CAPTURE_URI = "takephoto.captureUri";
    private static final String KEY_CROP = "takephoto.crop";
    private static final String KEY_COMPRESS = "takephoto.compress";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outUri;
    private Uri captureUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outUri = savedInstanceState.getParcelable(KEY_OUT_URI);
        captureUri = savedInstanceState.getParcelable(KEY_CAPTURE_URI);
        cropOptions = (CropOptions) savedInstanceState.getSerializable(KEY_CROP);
        compressConfig = (CompressConfig) savedInstanceState.getSerializable(KEY_COMPRESS);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT_URI, outUri);
        outState.putParcelable(KEY_CAPTURE_URI, captureUri);
        outState.putSerializable(KEY_CROP, cropOptions);
        outState.putSerializable(KEY_COMPRESS, compressConfig);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The camera writes into a MediaStore entry (a file:// target is refused on newer systems).
            captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } catch (RuntimeException e) {
            captureUri = null;
        }
        if (captureUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        start(intent, REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        outUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        start(intent, REQUEST_GALLERY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored and no progress dialog appears, unlike TakePhoto, which
        // shows one while compressing when it is true.
        compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) return;
        Uri temp = requestCode == REQUEST_CAPTURE ? captureUri : null;
        captureUri = null;
        try {
            if (resultCode != Activity.RESULT_OK) {
                listener.takeCancel();
                return;
            }
            Bitmap bitmap;
            if (requestCode == REQUEST_GALLERY) {
                bitmap = data == null || data.getData() == null ? null : decode(data.getData());
            } else if (temp != null) {
                bitmap = decode(temp);
            } else {
                bitmap = data == null || data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
            }
            if (bitmap == null) {
                listener.takeFail(TResult.of(null), "no image");
                return;
            }
            bitmap = crop(bitmap);
            String original = write(bitmap, outUri != null && "file".equals(outUri.getScheme()) ? new File(outUri.getPath()) : null, 90);
            String compressed = compressConfig == null ? "" : compress(bitmap);
            listener.takeSuccess(TResult.of(new TImage(original, compressed)));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(null), String.valueOf(e));
        } finally {
            if (temp != null) {
                try {
                    activity.getContentResolver().delete(temp, null, null);
                } catch (RuntimeException ignored) {
                }
            }
        }
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), String.valueOf(e));
        }
    }

    /** Decodes with sampling so the shorter side stays above the size asked, then turns upright. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int target = compressConfig != null ? compressConfig.getMaxPixel() : 1200;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= target) opts.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, opts);
        }
        if (bitmap == null) return null;
        int degrees = 0;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if (in != null) degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException ignored) {
        }
        if (degrees == 0) return bitmap;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /** Centre crop to aspectX:aspectY (no crop when the aspect is not set). */
    private Bitmap crop(Bitmap src) {
        // No crop screen is opened, unlike TakePhoto, which lets the user choose the area in a
        // crop activity. The centre is taken instead.
        if (cropOptions == null || cropOptions.getAspectX() <= 0 || cropOptions.getAspectY() <= 0) return src;
        int w = src.getWidth(), h = src.getHeight();
        int cw = w, ch = (int) ((long) w * cropOptions.getAspectY() / cropOptions.getAspectX());
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * cropOptions.getAspectX() / cropOptions.getAspectY());
        }
        if (cw == w && ch == h) return src;
        return Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
    }

    /** Scales to the longest side asked, then lowers JPEG quality until the size asked is met. */
    private String compress(Bitmap src) throws IOException {
        int maxPixel = compressConfig.getMaxPixel();
        int longest = Math.max(src.getWidth(), src.getHeight());
        Bitmap bitmap = src;
        if (maxPixel > 0 && longest > maxPixel) {
            float scale = (float) maxPixel / longest;
            bitmap = Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * scale)),
                    Math.max(1, Math.round(src.getHeight() * scale)), true);
        }
        int quality = 90;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(activity.getCacheDir(), "takephoto_compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file.getAbsolutePath();
    }

    /** Writes a JPEG to the file asked; falls back to the cache folder when that place can't be written. */
    private String write(Bitmap bitmap, File file, int quality) throws IOException {
        if (file != null) {
            try {
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
                }
                return file.getAbsolutePath();
            } catch (IOException | SecurityException ignored) {
            }
        }
        File fallback = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(fallback)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        }
        return fallback.getAbsolutePath();
    }
}
