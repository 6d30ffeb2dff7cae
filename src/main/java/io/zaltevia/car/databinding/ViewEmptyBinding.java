/*
 * Abstract binding for the empty-state layout, holding four view references and static factories
 * tied to R.layout.view_empty. Each bind or inflate overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload calls ViewDataBinding's bind or inflateInternal and casts the returned base type
 * to this class.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

public abstract class ViewEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot; // 父控件
    @NonNull
    public final AppCompatImageView ivError; // 图片
    @NonNull
    public final AppCompatTextView tvAction; // 具体操作
    @NonNull
    public final AppCompatTextView tvTip; // 文本信息

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as given, so the subclass must pass them in this parameter order.
     */
    public ViewEmptyBinding(Object obj, View view, int localFieldCount,
                               ConstraintLayout clRoot,
                               AppCompatImageView ivError,
                               AppCompatTextView tvAction,
                               AppCompatTextView tvTip) {
        super(obj, view, localFieldCount);
        this.clRoot = clRoot;
        this.ivError = ivError;
        this.tvAction = tvAction;
        this.tvTip = tvTip;
    }

    /**
     * Binds a view already inflated from view_empty, using the app-wide default component.
     */
    public static ViewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * When attachToRoot is true the inflated tree is added to root; when root is null the flag has
     * no effect.
     */
    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root,
                attachToRoot, DataBindingUtil.getDefaultComponent()
        );
    }

    @Deprecated
    public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewEmptyBinding) bind(component, view, R.layout.view_empty);
    }

    @Deprecated
    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
    }


    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout params
     * from a container.
     */
    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Forwards null as root and false as attachToRoot to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewEmptyBinding)inflateInternal(inflater, R.layout.view_empty,
                null,
                false, component
        );
    }
}
