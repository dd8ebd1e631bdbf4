/*
 * Binds a placeholder layout whose root is a RelativeLayout with two child views, ivImage and
 * rbSelected, both held only as plain View. Inflation hands the new view to bind, which looks the
 * children up in order and throws when either is absent.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CellLoaderPaymentCoinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so bind accepts any widget class under this id and no cast can fail here.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final View rbSelected;

  private CellLoaderPaymentCoinBinding(@NonNull RelativeLayout rootView, @NonNull View ivImage,
      @NonNull View rbSelected) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rbSelected = rbSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellLoaderPaymentCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderPaymentCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so a null parent
    // with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.cell_loader_payment_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderPaymentCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      if (ivImage == null) {
        id = R.id.ivImage;
        break missingId;
      }
      // Looked up only after ivImage succeeds. If both views are missing, the exception names
      // ivImage.
      View rbSelected = ViewBindings.findChildViewById(rootView, R.id.rbSelected);
      if (rbSelected == null) {
        id = R.id.rbSelected;
        break missingId;
      }
      return new CellLoaderPaymentCoinBinding((RelativeLayout) rootView, ivImage, rbSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
