/*
 * Binds the loading_dialog_view layout: an image, a status text and a background view inside a
 * RelativeLayout root. bind checks loading_img, loading_text_status and view_bg in that order and
 * throws on the first one that is missing. The root is not looked up by id; it is the view passed
 * in.
 */
package io.zaltevia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.view.R;

public final class LoadingDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loadingImg;

  @NonNull
  public final AppCompatTextView loadingTextStatus;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout rrRoot;

  @NonNull
  public final View viewBg;

  private LoadingDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loadingImg, @NonNull AppCompatTextView loadingTextStatus,
      @NonNull RelativeLayout rrRoot, @NonNull View viewBg) {
    this.rootView = rootView;
    this.loadingImg = loadingImg;
    this.loadingTextStatus = loadingTextStatus;
    this.rrRoot = rrRoot;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_img;
      AppCompatImageView loadingImg = rootView.findViewById(id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_text_status;
      AppCompatTextView loadingTextStatus = rootView.findViewById(id);
      if (loadingTextStatus == null) {
        break missingId;
      }

      // rrRoot is the root view itself, so no lookup or null check is needed and this step can
      // never leave the block early.
      RelativeLayout rrRoot = (RelativeLayout) rootView;

      // viewBg is typed as a plain View, so a view of any class with this id passes the lookup.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new LoadingDialogViewBinding((RelativeLayout) rootView, loadingImg, loadingTextStatus,
          rrRoot, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
