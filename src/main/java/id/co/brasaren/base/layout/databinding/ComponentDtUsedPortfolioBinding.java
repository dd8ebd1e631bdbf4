/*
 * Binds layout component_dt_used_portfolio, whose root is a CardView with no child referenced in
 * code. bind therefore only checks the root for null and casts it, and getRoot returns that same
 * view.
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

public final class ComponentDtUsedPortfolioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ComponentDtUsedPortfolioBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDtUsedPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDtUsedPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. If attachToParent is true it is added explicitly,
    // so it must not be null then.
    View root = inflater.inflate(R.layout.component_dt_used_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDtUsedPortfolioBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only case reported by name, as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView fails this cast with ClassCastException.
    return new ComponentDtUsedPortfolioBinding((CardView) rootView);
  }
}
