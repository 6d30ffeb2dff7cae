/*
 * Wraps an inflated view_detail_collect hierarchy in an object with typed references to its image
 * and text children. Both inflate overloads end in bind, and callers that already hold an inflated
 * root can call bind directly. bind looks up each child by id once, so the fields never change for
 * the life of the binding. If a child is missing, it fails at once and names that child's
 * resource.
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
import androidx.viewbinding.ViewBinding;

import io.zaltevia.car.R;

/**
 * View binding for view_detail_collect. The root is the ConstraintLayout itself (clLayout).
 */
public final class ViewDetailCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final AppCompatTextView tvCollect;

  private ViewDetailCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull AppCompatImageView ivCollection, @NonNull AppCompatTextView tvCollect) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCollection = ivCollection;
    this.tvCollect = tvCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that bind received and cast, so it is also the instance stored in clLayout.
    return rootView;
  }

  @NonNull
  public static ViewDetailCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, only supplies layout parameters.
    // Attaching is done by hand on the next lines, so attachToParent set to true needs a non-null
    // parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_detail_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailCollectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, and id still holds the id
    // that was not found. For example, if tv_collect is absent, the message names tv_collect
    // rather than iv_collection.
    missingId: {
      // The root itself serves as clLayout; as an include its id is the include's id.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.iv_collection;
      AppCompatImageView ivCollection = (AppCompatImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      return new ViewDetailCollectBinding((ConstraintLayout) rootView, clLayout, ivCollection, tvCollect);
    }
    // getResourceName turns the int id into its package:type/name form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
