/*
 * Wraps the clock sign layout in a view binding that holds its root and one image view. Both
 * inflate overloads build the view tree and pass it to bind. bind looks the image up by id and
 * throws with the resource name when it is absent.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.car.R;

public final class ViewMineClockSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClockSign;

  @NonNull
  public final AppCompatImageView ivClockSigin;

  private ViewMineClockSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClockSign, @NonNull AppCompatImageView ivClockSigin) {
    this.rootView = rootView;
    this.clClockSign = clClockSign;
    this.ivClockSigin = ivClockSigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineClockSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineClockSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The view is added
    // afterwards, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_mine_clock_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineClockSignBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared error path. At that point id
    // still holds the id that was searched.
    missingId: {
      // The root itself is the constraint layout, so it needs no lookup. A root of any other type
      // throws ClassCastException here.
      ConstraintLayout clClockSign = (ConstraintLayout) rootView;

      id = R.id.iv_clock_sigin;
      AppCompatImageView ivClockSigin = (AppCompatImageView) rootView.findViewById(id);
      if (ivClockSigin == null) {
        break missingId;
      }

      return new ViewMineClockSignBinding((ConstraintLayout) rootView, clClockSign, ivClockSigin);
    }
    // Turns the numeric id into its name in package:id/iv_clock_sigin form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
