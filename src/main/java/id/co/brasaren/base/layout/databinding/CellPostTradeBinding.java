/*
 * Binds the cell_post_trade layout, whose only exposed view is its LinearLayout root. inflate
 * builds the view tree, optionally adds it to a parent and hands it to bind, which rejects null
 * and casts the root.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class CellPostTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellPostTradeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPostTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container; passing
    // false means the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPostTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_post_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPostTradeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPostTradeBinding((LinearLayout) rootView);
  }
}
