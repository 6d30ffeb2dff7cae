/*
 * Abstract binding for the error-state layout, exposing its LinearLayoutCompat root, an image and
 * a tip text. Its static factories are bound to R.layout.view_error. Overloads without a component
 * pass the default component on to the deprecated ones, which call ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public abstract class ViewErrorBinding extends ViewDataBinding {

    /**
     * Root of the layout; unlike the empty-state binding, it is a LinearLayoutCompat rather than a
     * ConstraintLayout.
     */
    @NonNull
    public final LinearLayoutCompat errorRoot; // 父控件
    @NonNull
    public final AppCompatImageView ivError; // 图片
    @NonNull
    public final AppCompatTextView tvTip; // 文本信息

    /**
     * Stores the views in parameter order, so the subclass must supply them in exactly this order.
     */
    public ViewErrorBinding(Object obj, View view, int localFieldCount,
                               LinearLayoutCompat errorRoot,
                               AppCompatImageView ivError,
                               AppCompatTextView tvTip) {
        super(obj, view, localFieldCount);
        this.errorRoot = errorRoot;
        this.ivError = ivError;
        this.tvTip = tvTip;
    }

    public static ViewErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * attachToRoot decides whether the inflated tree is added to root. root may be null, as it is
     * in the single-argument inflate.
     */
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ViewErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base binding type.
        return (ViewErrorBinding) bind(component, view, R.layout.view_error);
    }

    @Deprecated
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewErrorBinding)inflateInternal(inflater, R.layout.view_error, root, attachToRoot, component);
    }


    /**
     * Shorthand for inflating with no parent and without attaching.
     */
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewErrorBinding)inflateInternal(inflater, R.layout.view_error,
                null,
                false, component
        );
    }
}
