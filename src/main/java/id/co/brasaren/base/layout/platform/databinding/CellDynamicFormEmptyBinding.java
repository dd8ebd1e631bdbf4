/*
 * Binds a layout that exposes no child views, so the binding only keeps and returns its root. Both
 * inflate overloads end in bind after optionally attaching the root to a parent.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.platform.R;

public final class CellDynamicFormEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CellDynamicFormEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDynamicFormEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDynamicFormEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.cell_dynamic_form_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDynamicFormEmptyBinding bind(@NonNull View rootView) {
    // Nothing below dereferences the root, so this explicit check is the only thing that rejects
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellDynamicFormEmptyBinding(rootView);
  }
}
