/*
 * Wraps the f_onboard_auto_order_sell layout, exposing just its LinearLayout root through getRoot
 * and no child views. With no id lookups in bind, a binding fails to build only for a null view or
 * a root that is not a LinearLayout.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.stock.R;

public final class FOnboardAutoOrderSellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FOnboardAutoOrderSellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOnboardAutoOrderSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FOnboardAutoOrderSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params; the addView
    // below attaches only on request and requires a non-null parent then.
    View root = inflater.inflate(R.layout.f_onboard_auto_order_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOnboardAutoOrderSellBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast and be stored, since Java casts null
    // without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new FOnboardAutoOrderSellBinding((LinearLayout) rootView);
  }
}
