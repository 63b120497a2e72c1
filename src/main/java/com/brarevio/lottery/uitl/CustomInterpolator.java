/*
 * Eases animation progress along a downward parabola that rises above 1 before settling.
 */
package com.brarevio.lottery.uitl;

import android.view.animation.Interpolator;

/**
 * Description 类描述 自定义插值器
 */
public class CustomInterpolator implements Interpolator{


    @Override
    public float getInterpolation(float v) {
        // 1.2 − (1.55v − 1.1)² gives −0.01 at v=0, a peak of 1.2 near v≈0.71, and 0.9975 at v=1.
        v = 1.55f*v - 1.1f;
        return 1.2f-v*v ;
    }
}
