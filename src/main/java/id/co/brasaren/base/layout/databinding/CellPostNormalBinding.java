/*
 * Wraps the LinearLayout root of the cell_post_normal layout for callers that need the inflated
 * view. With no child views to look up, bind just rejects null and casts. The one-argument inflate
 * passes a null parent and no attachment to the three-argument form, which calls bind.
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

public final class CellPostNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellPostNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPostNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPostNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_post_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPostNormalBinding bind(@NonNull View rootView) {
    // A root of any type other than LinearLayout gets past this check and fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPostNormalBinding((LinearLayout) rootView);
  }
}
