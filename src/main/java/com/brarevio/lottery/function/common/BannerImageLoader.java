/*
 * Shows banner items: each item is cast to AdModel, its img is loaded into the view with the
 * banner placeholder (as a rounded image when radius is nonzero), and a click opens the Intent
 * built from its url. Each constructor sets either the radius or the scale type; the other keeps
 * its default.
 */
package com.brarevio.lottery.function.common;

import android.content.Context;
import android.widget.ImageView;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {

    private int radius = 0;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public BannerImageLoader() {
        super();
    }

    public BannerImageLoader(int round) {
        this.radius = round;
    }

    public BannerImageLoader(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any banner item that is not an AdModel throws ClassCastException here.
        final AdModel bannerModel = (AdModel) path;
        imageView.setScaleType(scaleType);
        if (radius == 0) {
            ImageLoaderUtil.loadBannerImage(context, bannerModel.img, R.drawable.banner_place_holder, imageView);
        } else {
            ImageLoaderUtil.loadRoundConnerImage(context, bannerModel.img, R.drawable.banner_place_holder, radius, imageView);
        }

        Common.setRxClicks(imageView, o ->
                Common.toActivity(LotteryManApplication.mainContext, Common.getIntentByUrl(context, bannerModel.url)));
    }

}
