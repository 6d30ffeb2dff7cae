/*
 * Plain view binding for main_bottom_clock_sign, where the layout's root ConstraintLayout is the
 * only view referenced. inflate always inflates without attaching and adds the root to parent
 * itself when asked. Both paths end in bind, which casts the root and stores it twice, as rootView
 * and as clClockSignParent.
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

/**
 * View binding for main_bottom_clock_sign. The root is the ConstraintLayout itself (clClockSignParent).
 */
public final class MainBottomClockSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clClockSignParent;

  private MainBottomClockSignBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClockSignParent) {
    this.rootView = rootView;
    this.clClockSignParent = clClockSignParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomClockSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomClockSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params for the root before
    // any attach.
    View root = inflater.inflate(R.layout.main_bottom_clock_sign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomClockSignBinding bind(@NonNull View rootView) {
    // The root itself serves as clClockSignParent; as an include its id is the include's id.
    ConstraintLayout clClockSignParent = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout fails these casts with ClassCastException.
    return new MainBottomClockSignBinding((ConstraintLayout) rootView, clClockSignParent);
  }
}
