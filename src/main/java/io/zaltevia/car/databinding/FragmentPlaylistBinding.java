/*
 * Gives typed, non-null access to the views of the fragment_playlist layout: a play-all row with
 * its icon and label, a cover image, a list inside a pull-to-refresh container and a title bar.
 * The inflate overloads create a new tree from R.layout.fragment_playlist and the bind overloads
 * wrap one that already exists; the short overloads supply the default binding component and
 * delegate to the long ones, which call ViewDataBinding. The constructor sets each final field
 * once from views the subclass found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.zaltevia.car.R;
import io.zaltevia.common.widget.title.FdcTitleView;

public abstract class FragmentPlaylistBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPlayAll;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AppCompatImageView ivPlaAll;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final AppCompatTextView tvPlaAll;

    @NonNull
    public final FdcTitleView viewFdcTitle;

    /**
     * Reachable only from a subclass; the views arrive already cast, and _localFieldCount is 0 in
     * both subclasses shown because no observable fields are tracked.
     */
    public FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPlayAll, AppCompatImageView ivCover, AppCompatImageView ivPlaAll,
            RecyclerView recycleView, SmartRefreshLayout smartRefresh, AppCompatTextView tvPlaAll,
            FdcTitleView viewFdcTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPlayAll = clPlayAll;
        this.ivCover = ivCover;
        this.ivPlaAll = ivPlaAll;
        this.recycleView = recycleView;
        this.smartRefresh = smartRefresh;
        this.tvPlaAll = tvPlaAll;
        this.viewFdcTitle = viewFdcTitle;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root as LayoutInflater does.
     */
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, where inflateInternal builds the fragment_playlist tree
        // and returns its binding cast to this type.
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<FragmentPlaylistBinding>inflateInternal(inflater, R.layout.fragment_playlist, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_playlist rather than inflating a new one.
     */
    public static FragmentPlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected base bind returns a general ViewDataBinding, hence the cast.
        return (FragmentPlaylistBinding)bind(component, view, R.layout.fragment_playlist);
    }
}
