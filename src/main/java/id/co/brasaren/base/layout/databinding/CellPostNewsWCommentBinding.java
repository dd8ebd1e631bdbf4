/*
 * Holds the root LinearLayout of the cell_post_news_w_comment layout and hands it out through
 * getRoot. No child views are exposed, so binding is only a null check and a cast. Both inflate
 * overloads end in bind, so every instance wraps either an inflated root or one the caller
 * supplied.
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

public final class CellPostNewsWCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellPostNewsWCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPostNewsWCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPostNewsWCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without adding the view; the view is added
    // below only when asked for.
    View root = inflater.inflate(R.layout.cell_post_news_w_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPostNewsWCommentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPostNewsWCommentBinding((LinearLayout) rootView);
  }
}
