/*
 * Binds layout component_dt_zero_fee_label_small, a CardView with no children exposed. The inflate
 * overloads delegate to bind, which rejects a null root and casts it to CardView; getRoot hands
 * back that root.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import id.co.brasaren.base.layout.R;

public final class ComponentDtZeroFeeLabelSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ComponentDtZeroFeeLabelSmallBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDtZeroFeeLabelSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtZeroFeeLabelSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the inflater from attaching. A non-null parent then
    // only supplies layout params, and the addView below attaches when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_dt_zero_fee_label_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtZeroFeeLabelSmallBinding bind(@NonNull View rootView) {
    // This null check is the only validation in this method, because nothing inside the layout is
    // looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a CardView.
    return new ComponentDtZeroFeeLabelSmallBinding((CardView) rootView);
  }
}
