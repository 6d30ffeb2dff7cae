/*
 * Abstract binding for the main bottom bar, holding fourteen references. These cover layout
 * helpers, previous, play and next controls, a collection image, a cover image, a progress bar,
 * title and trial texts, and two nested bindings for included clock-sign layouts. The static bind
 * and inflate overloads resolve R.layout.view_main_bottom. Those without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions, which call
 * ViewDataBinding's bind or inflateInternal and cast the result.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;
import io.zaltevia.car.view.bottomcontrol.NoDragSeekBar;
import io.zaltevia.view.CircleImageView;
import io.zaltevia.view.MarqueeTextView;

public abstract class ViewMainBottomBinding extends ViewDataBinding {

    /**
     * Barrier and Guideline are ConstraintLayout positioning helpers that draw nothing. They are
     * exposed only because the layout gives them ids.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView ivCollection; // 喜欢
    /**
     * Declared as a plain View, like ivLast, ivNext and viewDetailHot, so callers need a cast for
     * anything beyond View methods.
     */
    @NonNull
    public final View ivCollectionHot;
    @NonNull
    public final CircleImageView ivCorver; // 圆形图片
    @NonNull
    public final View ivLast; // 播放上一个
    @NonNull
    public final View ivNext; // 播放下一个
    @NonNull
    public final AppCompatImageView ivPlay; // 播放和停止
    /**
     * Nested bindings for the included layouts; the views inside those layouts are reached through
     * these objects rather than through fields of this class.
     */
    @NonNull
    public final MainBottomClockSignBinding mainBottomClockSign;
    @NonNull
    public final MainBottomClockSignedBinding mainBottomClockSigned;
    @NonNull
    public final NoDragSeekBar seekBar; // 进度条
    @NonNull
    public final MarqueeTextView tvTitle; // 滚动的文本
    @NonNull
    public final AppCompatTextView tvTrial; // 试听
    @NonNull
    public final View viewDetailHot; // 详情的点击控件

    /**
     * Fourteen views follow localFieldCount, in the same alphabetical order as the fields, from
     * barrier to viewDetailHot. The subclass maps its array slots into this order.
     */
    public ViewMainBottomBinding(Object obj, View view, int localFieldCount,
                                    Barrier barrier,
                                    Guideline guideline,
                                    AppCompatImageView ivCollection,
                                    View ivCollectionHot,
                                    CircleImageView ivCorver,
                                    View ivLast,
                                    View ivNext,
                                    AppCompatImageView ivPlay,
                                    MainBottomClockSignBinding mainBottomClockSign,
                                    MainBottomClockSignedBinding mainBottomClockSigned,
                                    NoDragSeekBar seekBar,
                                    MarqueeTextView tvTitle,
                                    AppCompatTextView tvTrial,
                                    View viewDetailHot) {
        super(obj, view, localFieldCount);
        this.barrier = barrier;
        this.guideline = guideline;
        this.ivCollection = ivCollection;
        this.ivCollectionHot = ivCollectionHot;
        this.ivCorver = ivCorver;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.mainBottomClockSign = mainBottomClockSign;
        this.mainBottomClockSigned = mainBottomClockSigned;
        this.seekBar = seekBar;
        this.tvTitle = tvTitle;
        this.tvTrial = tvTrial;
        this.viewDetailHot = viewDetailHot;
    }

    /**
     * Binds an existing view tree inflated from view_main_bottom, using the default component.
     */
    public static ViewMainBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Passing true for attachToRoot adds the bar to root as part of inflation.
     */
    @NonNull
    public static ViewMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * The component is passed through untyped. The result is cast because ViewDataBinding's bind
     * returns the base type.
     */
    @Deprecated
    public static ViewMainBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewMainBottomBinding) bind(component, view, R.layout.view_main_bottom);
    }

    @Deprecated
    @NonNull
    public static ViewMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMainBottomBinding)inflateInternal(inflater, R.layout.view_main_bottom, root, attachToRoot, component);
    }


    /**
     * Inflates detached with no parent, through the overload that forwards null and false to
     * inflateInternal.
     */
    @NonNull
    public static ViewMainBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ViewMainBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMainBottomBinding)inflateInternal(inflater, R.layout.view_main_bottom,
                null,
                false, component
        );
    }
}
