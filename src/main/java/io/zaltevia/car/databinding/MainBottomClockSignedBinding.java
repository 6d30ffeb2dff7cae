/*
 * Plain view binding for main_bottom_clock_signed, whose root ConstraintLayout is the only view it
 * exposes. inflate inflates the layout without attaching and then adds the root to parent only if
 * attachToParent is set. Every path ends in bind, which casts the root once and keeps it as both
 * rootView and clClockSignedParent.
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
 * View binding for main_bottom_clock_signed. The root is the ConstraintLayout itself (clClockSignedParent).
 */
public final class MainBottomClockSignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clClockSignedParent;

  private MainBottomClockSignedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clClockSignedParent) {
    this.rootView = rootView;
    this.clClockSignedParent = clClockSignedParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomClockSignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root has no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomClockSignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false, so it only shapes the root's layout params; the attach happens
    // below.
    View root = inflater.inflate(R.layout.main_bottom_clock_signed, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomClockSignedBinding bind(@NonNull View rootView) {
    // The root itself serves as clClockSignedParent; as an include its id is the include's id.
    ConstraintLayout clClockSignedParent = (ConstraintLayout) rootView;

    // If rootView is not a ConstraintLayout, these casts throw ClassCastException.
    return new MainBottomClockSignedBinding((ConstraintLayout) rootView, clClockSignedParent);
  }
}
