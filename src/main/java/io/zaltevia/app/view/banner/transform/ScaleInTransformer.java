/*
 * Scales each ViewPager2 page by its offset from the centre. Position 0 is full size, pages one
 * page away or further sit at mMinScale, and in between the scale changes linearly.
 */
package io.zaltevia.app.view.banner.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 页面缩放效果：中间页为原始大小，两侧页缩放到 minScale。
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    private static final float DEFAULT_CENTER = 0.5f;
    /**
     * Scale used at one page away or further; the constructor does not range-check it.
     */
    private final float mMinScale;

    public ScaleInTransformer(float mMinScale) {
        this.mMinScale = mMinScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // 设置缩放的中心点
        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(pageWidth / 2f); // 默认中心为页面中心
        // 处理缩放的变化
        if (position < -1f) { // 页面滑出左侧区域
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth); // 缩放中心点设置为右边
        } else if (position <= 1f) { // 页面在 -1 到 1 之间
            if (position < 0) { // 页面从中间位置向左滑动
                // Linear in position. With mMinScale 0.85 and position -0.5 this is 0.85 + 0.15 ×
                // 0.5 = 0.925, and at -1 it reaches 0.85, matching the branch above.
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 + position); // 缩放比例逐渐变小
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot moves from half the width at 0 to the full width at -1 (0.75 of the
                // width at -0.5), so it meets the off-left value without a jump.
                page.setPivotX(pageWidth * (0.5f + -position * 0.5f)); // 缩放中心点逐渐变为右边
            } else { // 页面从中间位置向右滑动
                float scaleFactor = mMinScale + (1 - mMinScale) * (1 - position); // 缩放比例逐渐变小
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // Mirror of the left case: the pivot is 0.25 of the width at 0.5 and reaches 0 at
                // position 1, matching the branch below.
                page.setPivotX(pageWidth * (0.5f * (1 - position))); // 缩放中心点逐渐变为左边
            }
        } else { // 页面滑出右侧区域
            page.setPivotX(0); // 缩放中心点设置为左边
            page.setScaleX(mMinScale); // 设置为最小缩放比例
            page.setScaleY(mMinScale);
        }
    }
}
