/*
 * Wraps the f_coin_balance layout so callers get typed references to its views without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which can also
 * be called directly on a root inflated elsewhere. bind resolves each required child by id in a
 * fixed order and passes them all to the private constructor. The first id not found aborts
 * binding with a NullPointerException naming it, so a returned instance has every field set.
 * vParent is the root itself, so it and getRoot() return the same object.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.DividerBinding;

public final class FCoinBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding that DividerBinding.bind builds over the view found under the dividerTop id,
   * not that view itself.
   */
  @NonNull
  public final DividerBinding dividerTop;

  @NonNull
  public final LinearLayout powerContainer;

  @NonNull
  public final TextView tvCryptoPower;

  @NonNull
  public final TextView vCryptoPower;

  @NonNull
  public final LinearLayout vHistory;

  @NonNull
  public final ShimmerFrameLayout vLoaderCryptoPower;

  @NonNull
  public final RelativeLayout vParent;

  @NonNull
  public final LinearLayout vTopUp;

  @NonNull
  public final LinearLayout vWithdraw;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * calling it.
   */
  private FCoinBalanceBinding(@NonNull RelativeLayout rootView, @NonNull DividerBinding dividerTop,
                              @NonNull LinearLayout powerContainer, @NonNull TextView tvCryptoPower,
                              @NonNull TextView vCryptoPower, @NonNull LinearLayout vHistory,
                              @NonNull ShimmerFrameLayout vLoaderCryptoPower,
                              @NonNull RelativeLayout vParent, @NonNull LinearLayout vTopUp,
                              @NonNull LinearLayout vWithdraw) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.powerContainer = powerContainer;
    this.tvCryptoPower = tvCryptoPower;
    this.vCryptoPower = vCryptoPower;
    this.vHistory = vHistory;
    this.vLoaderCryptoPower = vLoaderCryptoPower;
    this.vParent = vParent;
    this.vTopUp = vTopUp;
    this.vWithdraw = vWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCoinBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no layout params from a parent and the root
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCoinBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. Passing parent still
    // lets the root take layout params from it, while inflate returns the layout root rather than
    // the parent, which bind and its casts need.
    View root = inflater.inflate(R.layout.f_coin_balance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCoinBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out, id
    // still holds the failing one and later lookups are skipped. For example, if tvCryptoPower is
    // absent, dividerTop and powerContainer are found, vCryptoPower onward is never searched, and
    // the message names tvCryptoPower.
    missingId: {
      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked, so the divider is bound even when a later
      // lookup then fails.
      DividerBinding binding_dividerTop = DividerBinding.bind(dividerTop);

      id = R.id.powerContainer;
      LinearLayout powerContainer = ViewBindings.findChildViewById(rootView, id);
      if (powerContainer == null) {
        break missingId;
      }

      id = R.id.tvCryptoPower;
      TextView tvCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoPower == null) {
        break missingId;
      }

      id = R.id.vCryptoPower;
      TextView vCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (vCryptoPower == null) {
        break missingId;
      }

      id = R.id.vHistory;
      LinearLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = R.id.vLoaderCryptoPower;
      ShimmerFrameLayout vLoaderCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderCryptoPower == null) {
        break missingId;
      }

      // Not searched for: the root is cast, so a root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-id error.
      RelativeLayout vParent = (RelativeLayout) rootView;

      id = R.id.vTopUp;
      LinearLayout vTopUp = ViewBindings.findChildViewById(rootView, id);
      if (vTopUp == null) {
        break missingId;
      }

      id = R.id.vWithdraw;
      LinearLayout vWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vWithdraw == null) {
        break missingId;
      }

      return new FCoinBalanceBinding((RelativeLayout) rootView, binding_dividerTop, powerContainer,
          tvCryptoPower, vCryptoPower, vHistory, vLoaderCryptoPower, vParent, vTopUp, vWithdraw);
    }
    // Reached only through a break. The label and this String share a name, but Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
