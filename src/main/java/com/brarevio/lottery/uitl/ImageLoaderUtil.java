/*
 * Static helpers that start Glide image loads into an ImageView (or, for the File and Uri
 * overloads, a Glide Target). Every load decodes as a Bitmap except loadGif. Each load method
 * first asks isDestory whether the Context is null or a destroyed Activity, and returns silently
 * if so. It then builds an optional RequestOptions (placeholder, error image, crop or corner
 * transform) and hands the request to Glide. Exceptions raised while building or starting a
 * request are printed and swallowed, so callers get no failure signal, and clear cancels a view's
 * load without the Context check.
 */
package com.brarevio.lottery.uitl;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoaderUtil {

    /**
     * 根据文件加载图片到控件中
     *
     * @param context
     * @param file
     * @param target
     */
    public static void loadImage(Context context, File file, ImageView target, Target simpleTarget) {
        // Bail out before touching Glide: isDestory is true for a null Context or a destroyed
        // Activity, and then nothing is loaded and neither target is used.
        if (isDestory(context)){
            return;
        }

        try {
            // The ImageView wins when both are given; if both are null the method does nothing.
            if (target != null)
                Glide.with(context).asBitmap().load(file).into(target);
            else if (simpleTarget != null)
                Glide.with(context).asBitmap().load(file).into(simpleTarget);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据Uri加载图片到控件中
     *
     * @param context
     * @param uri
     * @param target
     */
    public static void loadImage(Context context, Uri uri, ImageView target, Target simpleTarget) {
        if (isDestory(context)){
            return;
        }

        try {
            // Same precedence as the File overload: ImageView first, otherwise the Target,
            // otherwise no request at all.
            if (target != null)
                Glide.with(context).asBitmap().load(uri).into(target);
            else if (simpleTarget != null)
                Glide.with(context).asBitmap().load(uri).into(simpleTarget);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param target
     */
    public static void loadImage(Context context, String url, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            Glide.with(context).asBitmap().load(url).into(target);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片(中心缩放,加载失败的缺省图)
     *
     * @param context
     * @param url
     * @param errerPlaceHolder
     * @param placeHolder
     * @param target
     */
    public static void loadImage(Context context, String url, int errerPlaceHolder, int placeHolder, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            // An errerPlaceHolder of 0 means no separate error image, so the loading placeholder
            // is reused on failure; e.g. passing (0, R) shows R both while loading and after an
            // error. The image is center-cropped to the view.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeHolder)
                    .error(errerPlaceHolder == 0 ? placeHolder : errerPlaceHolder);
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片(加载失败的缺省图)
     *
     * @param context
     * @param url
     * @param errerPlaceHolder
     * @param placeHolder
     * @param target
     */
    public static void loadImage(Context context, String url, Drawable errerPlaceHolder, Drawable placeHolder, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            // Drawable variant with no crop; the placeholder and error drawables are passed
            // through as given.
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .error(errerPlaceHolder);
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆形头像(中心缩放,加载失败的缺省图)
     *
     * @param context
     * @param url
     * @param placeHolder
     * @param target
     */
    public static void loadCircleImage(Context context, String url, int placeHolder, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            // Only a loading placeholder is set here, with no separate error image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(placeHolder);
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param placeHolder
     * @param radius
     * @param target
     */
    public static void loadRoundConnerImage(Context context, String url, int placeHolder, int radius, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            // radius goes straight to RoundedCorners, which takes pixels, so a caller working in
            // dp must convert first.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCorners(radius))
                    .placeholder(placeHolder);
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Banner图片
     *
     * @param context
     * @param url
     * @param placeHolder
     * @param target
     */
    public static void loadBannerImage(Context context, String url, int placeHolder, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder);
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载Gif图片
     *
     * @param context
     * @param resourceId
     * @param target
     */
    public static void loadGif(Context context, int resourceId, ImageView target) {
        if (isDestory(context)){
            return;
        }

        try {
            // override with a single value sets both width and height to the pixel size
            // Common.dip2px returns for 100; DiskCacheStrategy.RESOURCE caches the decoded result
            // on disk rather than the source data.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(Common.dip2px(context, 100));
            Glide.with(context).asGif().apply(options).load(resourceId).into(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清理资源
     *
     * @param context
     * @param target
     */
    public static void clear(Context context, ImageView target) {
        try {
            // No isDestory check here, so a destroyed Activity reaches Glide.with; any exception
            // it throws is caught and printed.
            Glide.with(context).clear(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断Context是否不可用(为空或已销毁)
     * @param mContext
     * @return
     */
    private static boolean isDestory(Context mContext) {
        // A null Context counts as unusable, which makes every load method a no-op.
        if (mContext == null){
            return true;
        }
        // Glide.with rejects a destroyed Activity with an exception, which is why loads check
        // first. FragmentActivity is itself an Activity, so both branches run the same check, and
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices are always
        // reported usable.
        if (mContext instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity)mContext).isDestroyed()) {
                return true;
            }
        } else if (mContext instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity)mContext).isDestroyed()) {
                return true;
            }
        }
        // Non-Activity contexts, such as an Application context, are never treated as destroyed.
        return false;

    }
}
