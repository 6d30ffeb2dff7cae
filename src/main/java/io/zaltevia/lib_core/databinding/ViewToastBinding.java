/*
 * Binds the view_toast layout to typed fields. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the toast_text child and wraps it with the root in an immutable
 * holder. A missing child fails at once with a NullPointerException that names the resource.
 */
package io.zaltevia.lib_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.lib_core.R;

public final class ViewToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView toastText;

  private ViewToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root rather
    // than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // This labelled block is a jump target: break skips the constructor and falls to the error
    // path with id still holding the lookup that failed.
    missingId: {
      id = R.id.toast_text;
      AppCompatTextView toastText = (AppCompatTextView) rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewToastBinding((ConstraintLayout) rootView, toastText);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
