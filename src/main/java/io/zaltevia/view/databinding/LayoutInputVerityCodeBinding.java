/*
 * Binds the layout_input_verity_code layout, a ConstraintLayout holding six edit fields exposed as
 * acEt1 through acEt6. Inflation always goes through bind, which looks the six up in order from
 * acEt_1 to acEt_6 and stops at the first one that is absent. An instance is created only when all
 * six are found, so each public field is non-null for the life of the binding.
 */
package io.zaltevia.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.zaltevia.view.R;

public final class LayoutInputVerityCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText acEt1;

  @NonNull
  public final AppCompatEditText acEt2;

  @NonNull
  public final AppCompatEditText acEt3;

  @NonNull
  public final AppCompatEditText acEt4;

  @NonNull
  public final AppCompatEditText acEt5;

  @NonNull
  public final AppCompatEditText acEt6;

  private LayoutInputVerityCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText acEt1, @NonNull AppCompatEditText acEt2,
      @NonNull AppCompatEditText acEt3, @NonNull AppCompatEditText acEt4,
      @NonNull AppCompatEditText acEt5, @NonNull AppCompatEditText acEt6) {
    this.rootView = rootView;
    this.acEt1 = acEt1;
    this.acEt2 = acEt2;
    this.acEt3 = acEt3;
    this.acEt4 = acEt4;
    this.acEt5 = acEt5;
    this.acEt6 = acEt6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputVerityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputVerityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's root, which bind expects. When
    // attachToParent is true, the view is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_input_verity_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputVerityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if acEt_1 and acEt_2 resolve but acEt_3 does not, id holds R.id.acEt_3 at the break
    // and the message names that id. acEt_4 to acEt_6 are never looked up.
    missingId: {
      id = R.id.acEt_1;
      AppCompatEditText acEt1 = rootView.findViewById(id);
      if (acEt1 == null) {
        break missingId;
      }

      id = R.id.acEt_2;
      AppCompatEditText acEt2 = rootView.findViewById(id);
      if (acEt2 == null) {
        break missingId;
      }

      id = R.id.acEt_3;
      AppCompatEditText acEt3 = rootView.findViewById(id);
      if (acEt3 == null) {
        break missingId;
      }

      id = R.id.acEt_4;
      AppCompatEditText acEt4 = rootView.findViewById(id);
      if (acEt4 == null) {
        break missingId;
      }

      id = R.id.acEt_5;
      AppCompatEditText acEt5 = rootView.findViewById(id);
      if (acEt5 == null) {
        break missingId;
      }

      id = R.id.acEt_6;
      AppCompatEditText acEt6 = rootView.findViewById(id);
      if (acEt6 == null) {
        break missingId;
      }

      // Arguments follow the constructor order: rootView first, then the six fields from one to
      // six. Reordering them here would swap which field points at which edit view.
      return new LayoutInputVerityCodeBinding((ConstraintLayout) rootView, acEt1, acEt2, acEt3,
          acEt4, acEt5, acEt6);
    }
    // Only a break reaches this line, so id always holds the last value assigned, which is the
    // missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
