/*
 * Wraps the pills_item_cell layout, whose root is itself the one MaterialButton, so rootView and
 * vPill hold the same button. Both inflate overloads end in bind, which rejects a null view and
 * then casts it.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import id.co.brasaren.base.layout.R;

public final class PillsItemCellBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton vPill;

  private PillsItemCellBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton vPill) {
    this.rootView = rootView;
    this.vPill = vPill;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PillsItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PillsItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the button itself rather than the parent. The parent
    // still supplies layout params, and the addView below attaches the button only when asked.
    View root = inflater.inflate(R.layout.pills_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PillsItemCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialButton fails here with a ClassCastException.
    MaterialButton vPill = (MaterialButton) rootView;

    return new PillsItemCellBinding((MaterialButton) rootView, vPill);
  }
}
