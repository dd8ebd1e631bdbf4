/*
 * Wraps a LinearLayout cell with no bound children, so the binding gives access only to the root.
 * bind needs no lookups and fails only on a null or wrongly typed root.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sen.com.fund.R;

public final class CellFundInsuranceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellFundInsuranceInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_fund_insurance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundInsuranceInfoBinding bind(@NonNull View rootView) {
    // Explicit guard, because no child lookup here would otherwise dereference rootView; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CellFundInsuranceInfoBinding((LinearLayout) rootView);
  }
}
