/*
 * Gives typed, non-null access to the views of the fragment_pay layout: a rounded QR code card
 * with its image, a pay list, several text views and a title bar. The static inflate methods build
 * a new view tree from R.layout.fragment_pay, while bind wraps a tree that is already inflated;
 * each overload delegates to another until it reaches ViewDataBinding, which returns the concrete
 * subclass. The final fields are set once in the constructor and never reassigned, so each holds
 * the same view for the life of the binding.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;
import io.zaltevia.view.round.RoundConstraintLayout;

public abstract class FragmentPayBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout clQrCode;

    @NonNull
    public final AppCompatImageView ivOpenDialog;

    @NonNull
    public final AppCompatImageView ivQrCode;

    @NonNull
    public final RecyclerView recycleViewPayList;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvDesOpen;

    @NonNull
    public final AppCompatTextView tvOpenDialog;

    @NonNull
    public final AppCompatTextView tvRefresh;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final FdcTitleView viewFdcTitle;

    /**
     * Only reachable through a subclass, since the class is abstract; the subclass passes views it
     * has already found in the inflated tree, and _localFieldCount is the number of observable
     * fields it tracks, 0 in both subclasses shown.
     */
    public FragmentPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundConstraintLayout clQrCode, AppCompatImageView ivOpenDialog,
            AppCompatImageView ivQrCode, RecyclerView recycleViewPayList, AppCompatTextView tvDes,
            AppCompatTextView tvDesOpen, AppCompatTextView tvOpenDialog,
            AppCompatTextView tvRefresh, AppCompatTextView tvTip, FdcTitleView viewFdcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clQrCode = clQrCode;
        this.ivOpenDialog = ivOpenDialog;
        this.ivQrCode = ivQrCode;
        this.recycleViewPayList = recycleViewPayList;
        this.tvDes = tvDes;
        this.tvDesOpen = tvDesOpen;
        this.tvOpenDialog = tvOpenDialog;
        this.tvRefresh = tvRefresh;
        this.tvTip = tvTip;
        this.viewFdcTitle = viewFdcTitle;
    }

    /**
     * Fills in the app-wide default binding component so callers need not pass one; when
     * attachToRoot is true the new tree is added to root, following LayoutInflater's rules.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so layout params on the XML root are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate overload ends here: inflateInternal inflates R.layout.fragment_pay and
        // returns the binding for its root cast to this type.
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPayBinding>inflateInternal(inflater, R.layout.fragment_pay, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_pay instead of inflating a new one,
     * again using the default component.
     */
    public static FragmentPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind returns a general ViewDataBinding, so the result is
        // cast back to this type.
        return (FragmentPayBinding)bind(component, view, R.layout.fragment_pay);
    }
}
