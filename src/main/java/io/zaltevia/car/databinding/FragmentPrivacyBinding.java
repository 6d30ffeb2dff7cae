/*
 * Gives typed, non-null access to the views of the fragment_privacy layout: a container, a title,
 * a justified description text view and text views to read the policy, agree or disagree. The
 * inflate overloads build a new tree from R.layout.fragment_privacy and the bind overloads wrap an
 * existing one; the short forms add the default binding component and delegate to the long forms,
 * which call ViewDataBinding and cast its result. The constructor assigns each final field once.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.R;

import me.codeboy.android.aligntextview.AlignTextView;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout privacyContainer;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final AppCompatTextView tvDisagree;

    @NonNull
    public final AlignTextView tvPrivacyDesc;

    @NonNull
    public final AppCompatTextView tvPrivacyTitle;

    @NonNull
    public final AppCompatTextView tvReadPrivacy;

    /**
     * Reachable only through a subclass, which passes views already found in the inflated tree
     * along with its count of tracked observable fields.
     */
    public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout privacyContainer, AppCompatTextView tvAgree,
            AppCompatTextView tvDisagree, AlignTextView tvPrivacyDesc,
            AppCompatTextView tvPrivacyTitle, AppCompatTextView tvReadPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyContainer = privacyContainer;
        this.tvAgree = tvAgree;
        this.tvDisagree = tvDisagree;
        this.tvPrivacyDesc = tvPrivacyDesc;
        this.tvPrivacyTitle = tvPrivacyTitle;
        this.tvReadPrivacy = tvReadPrivacy;
    }

    /**
     * Supplies the default binding component; attachToRoot true adds the new tree to root, as
     * LayoutInflater does.
     */
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the XML root's layout params are not resolved against a
     * container.
     */
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, where inflateInternal builds the fragment_privacy tree
        // and returns its binding.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and no attachment.
        return ViewDataBinding.<FragmentPrivacyBinding>inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_privacy instead of inflating a new one.
     */
    public static FragmentPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected base bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (FragmentPrivacyBinding)bind(component, view, R.layout.fragment_privacy);
    }
}
