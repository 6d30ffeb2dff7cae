/*
 * Wraps the inflated foot_horizontal_header_view layout and keeps a direct reference to its
 * loading-progress image, so callers avoid repeated findViewById lookups. Both inflate overloads
 * end in bind, which looks up the required child and either builds the holder or throws an
 * exception naming the missing id.
 */
package io.zaltevia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.view.R;

public final class FootHorizontalHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoadingProgress;

  private FootHorizontalHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivLoadingProgress) {
    this.rootView = rootView;
    this.ivLoadingProgress = ivLoadingProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootHorizontalHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootHorizontalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent only supplies layout
    // params. Attaching, if requested, happens below through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.foot_horizontal_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootHorizontalHeaderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_loading_progress;
      AppCompatImageView ivLoadingProgress = rootView.findViewById(id);
      if (ivLoadingProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new FootHorizontalHeaderViewBinding((RelativeLayout) rootView, ivLoadingProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
