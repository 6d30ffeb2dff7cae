/*
 * Holds the login hint's four views as final fields and offers static factories that inflate its
 * layout or wrap an already inflated root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed versions. Those pass
 * R.layout.item_guide_login_720 to ViewDataBinding, and ItemGuideLogin720BindingImpl supplies the
 * concrete views.
 */
package io.zaltevia.guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.guide.R;

/**
 * Views of item_guide_login_720, the 720p login hint.
 */
public abstract class ItemGuideLogin720Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGuide720Root;

  @NonNull
  public final android.widget.ImageView ivGuide720Close;

  @NonNull
  public final android.widget.TextView tvGuide720Login;

  @NonNull
  public final android.widget.TextView tvGuide720Msg;

  /**
   * Only the subclass calls this, passing views already located by id; the fields are final, so
   * they stay fixed for the binding's lifetime.
   */
  protected ItemGuideLogin720Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clGuide720Root,
      android.widget.ImageView ivGuide720Close,
      android.widget.TextView tvGuide720Login,
      android.widget.TextView tvGuide720Msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide720Root = clGuide720Root;
    this.ivGuide720Close = ivGuide720Close;
    this.tvGuide720Login = tvGuide720Login;
    this.tvGuide720Msg = tvGuide720Msg;
  }

  @NonNull
  public static ItemGuideLogin720Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only contributes layout parameters for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ItemGuideLogin720Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideLogin720Binding>inflateInternal(inflater, R.layout.item_guide_login_720, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideLogin720Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideLogin720Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to derive layout parameters from; the caller must add the
    // root itself.
    return ViewDataBinding.<ItemGuideLogin720Binding>inflateInternal(inflater, R.layout.item_guide_login_720, null, false, component);
  }

  public static ItemGuideLogin720Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideLogin720Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be this layout's root; the cast relies on the mapper returning this binding
    // type for the layout id.
    return (ItemGuideLogin720Binding)bind(component, view, R.layout.item_guide_login_720);
  }
}
