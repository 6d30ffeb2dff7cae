/*
 * Wraps the clock signed layout in a view binding whose only view is its root. That root is
 * exposed both through getRoot and as clClockSigned. Inflation delegates to bind, which needs no
 * child lookups.
 */
package io.zaltevia.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.car.R;

public final class ViewMineClockSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClockSigned;

  private ViewMineClockSignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClockSigned) {
    this.rootView = rootView;
    this.clClockSigned = clClockSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineClockSignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineClockSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the view is added afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_mine_clock_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineClockSignedBinding bind(@NonNull View rootView) {
    // The explicit check fails with a named NullPointerException before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root that is not a ConstraintLayout fails with
    // ClassCastException.
    ConstraintLayout clClockSigned = (ConstraintLayout) rootView;

    return new ViewMineClockSignedBinding((ConstraintLayout) rootView, clClockSigned);
  }
}
