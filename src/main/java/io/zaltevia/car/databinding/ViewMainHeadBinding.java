/*
 * Abstract binding for the main header. It exposes three groups, classification, mine and
 * recommend, each made of a background layout, a selector image and a label, plus a search
 * background with no matching image or label. The static factories attach it to
 * R.layout.view_main_head. Overloads without a component pass the default component to the
 * deprecated ones, which call ViewDataBinding's bind or inflateInternal and cast the result.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public abstract class ViewMainHeadBinding extends ViewDataBinding {

    /**
     * Selector images for the classification, mine and recommend groups, ordered alphabetically
     * like every field here.
     */
    @NonNull
    public final AppCompatImageView ivClassificationSelector;
    @NonNull
    public final AppCompatImageView ivMineSelector;
    @NonNull
    public final AppCompatImageView ivRecommendSelector;
    /**
     * RelativeLayout containers for each group; rlSearchBg has no selector or text counterpart in
     * this binding.
     */
    @NonNull
    public final RelativeLayout rlClassificationBg;
    @NonNull
    public final RelativeLayout rlMineBg;
    @NonNull
    public final RelativeLayout rlRecommendBg;
    @NonNull
    public final RelativeLayout rlSearchBg;
    @NonNull
    public final AppCompatTextView tvClassification; // 分类文本
    @NonNull
    public final AppCompatTextView tvMine; // 我的文本
    @NonNull
    public final AppCompatTextView tvRecommend; // 推荐文本

    /**
     * Parameters follow the same alphabetical order as the fields, so a subclass must pass its
     * views in that order rather than in layout order.
     */
    public ViewMainHeadBinding(Object obj, View view, int localFieldCount,
                                  AppCompatImageView ivClassificationSelector,
                                  AppCompatImageView ivMineSelector,
                                  AppCompatImageView ivRecommendSelector,
                                  RelativeLayout rlClassificationBg,
                                  RelativeLayout rlMineBg,
                                  RelativeLayout rlRecommendBg,
                                  RelativeLayout rlSearchBg,
                                  AppCompatTextView tvClassification,
                                  AppCompatTextView tvMine,
                                  AppCompatTextView tvRecommend) {
        super(obj, view, localFieldCount);
        this.ivClassificationSelector = ivClassificationSelector;
        this.ivMineSelector = ivMineSelector;
        this.ivRecommendSelector = ivRecommendSelector;
        this.rlClassificationBg = rlClassificationBg;
        this.rlMineBg = rlMineBg;
        this.rlRecommendBg = rlRecommendBg;
        this.rlSearchBg = rlSearchBg;
        this.tvClassification = tvClassification;
        this.tvMine = tvMine;
        this.tvRecommend = tvRecommend;
    }

    /**
     * Uses the default component for a view already inflated from view_main_head.
     */
    public static ViewMainHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * root may be null; attachToRoot only has an effect when a parent is given.
     */
    @NonNull
    public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Kept for callers with a custom component. The result is cast because ViewDataBinding's bind
     * returns the base type.
     */
    @Deprecated
    public static ViewMainHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMainHeadBinding) bind(component, view, R.layout.view_main_head);
    }

    @Deprecated
    @NonNull
    public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMainHeadBinding)inflateInternal(inflater, R.layout.view_main_head, root, attachToRoot, component);
    }


    /**
     * Inflates without a parent and without attaching, through the deprecated overload.
     */
    @NonNull
    public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Forwards null as root and false as attachToRoot, so the header is returned detached.
     */
    @Deprecated
    @NonNull
    public static ViewMainHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMainHeadBinding)inflateInternal(inflater, R.layout.view_main_head,
                null,
                false, component
        );
    }
}
