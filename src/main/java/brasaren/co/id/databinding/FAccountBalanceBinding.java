/*
 * Binds the f_account_balance layout, whose root is a RelativeLayout, and exposes twelve
 * descendant views plus the root as vParent. bind walks the ids in a fixed order, mixing this
 * module's R with the sen.com.coin and coin.brasaren.co.id R classes, and leaves the labeled block
 * at the first view it cannot find. Two of the entries are wrapped in DividerBinding objects
 * rather than stored as raw views. Both inflate overloads always end in bind, so a layout missing
 * any listed id fails as soon as it is inflated, not on later use.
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

public final class FAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a DividerBinding built from the view found under this id, not the view itself, so
   * callers go through the nested binding.
   */
  @NonNull
  public final DividerBinding dividerBottom;

  @NonNull
  public final DividerBinding dividerTop;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCryptoPower;

  @NonNull
  public final TextView vCash;

  @NonNull
  public final TextView vCryptoPower;

  @NonNull
  public final LinearLayout vHistory;

  @NonNull
  public final ShimmerFrameLayout vLoaderCash;

  @NonNull
  public final ShimmerFrameLayout vLoaderCryptoPower;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout vParent;

  /**
   * Typed as plain View, so the layout may use any view class for this id without a cast failure
   * here.
   */
  @NonNull
  public final View vRDNBackground;

  @NonNull
  public final LinearLayout vTopUp;

  @NonNull
  public final LinearLayout vWithdraw;

  private FAccountBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull DividerBinding dividerBottom, @NonNull DividerBinding dividerTop,
      @NonNull TextView tvCash, @NonNull TextView tvCryptoPower, @NonNull TextView vCash,
      @NonNull TextView vCryptoPower, @NonNull LinearLayout vHistory,
      @NonNull ShimmerFrameLayout vLoaderCash, @NonNull ShimmerFrameLayout vLoaderCryptoPower,
      @NonNull RelativeLayout vParent, @NonNull View vRDNBackground,
      @NonNull LinearLayout vTopUp, @NonNull LinearLayout vWithdraw) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.tvCash = tvCash;
    this.tvCryptoPower = tvCryptoPower;
    this.vCash = vCash;
    this.vCryptoPower = vCryptoPower;
    this.vHistory = vHistory;
    this.vLoaderCash = vLoaderCash;
    this.vLoaderCryptoPower = vLoaderCryptoPower;
    this.vParent = vParent;
    this.vRDNBackground = vRDNBackground;
    this.vTopUp = vTopUp;
    this.vWithdraw = vWithdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, and addView below is the
    // only place it joins parent. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.f_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so DividerBinding.bind never receives null.
      DividerBinding binding_dividerBottom = DividerBinding.bind(dividerBottom);

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerBinding binding_dividerTop = DividerBinding.bind(dividerTop);

      // Ids here come from three R classes: this module's, sen.com.coin and coin.brasaren.co.id. Each
      // name must match the id used in the layout file, or the lookup returns null and bind
      // throws.
      id = sen.com.coin.R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.tvCryptoPower;
      TextView tvCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptoPower == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vCash;
      TextView vCash = ViewBindings.findChildViewById(rootView, id);
      if (vCash == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vCryptoPower;
      TextView vCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (vCryptoPower == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.vHistory;
      LinearLayout vHistory = ViewBindings.findChildViewById(rootView, id);
      if (vHistory == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vLoaderCash;
      ShimmerFrameLayout vLoaderCash = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderCash == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vLoaderCryptoPower;
      ShimmerFrameLayout vLoaderCryptoPower = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderCryptoPower == null) {
        break missingId;
      }

      // vParent is taken from the root partway through, but it is returned only if every remaining
      // lookup also succeeds.
      RelativeLayout vParent = (RelativeLayout) rootView;

      // vRDNBackground is looked up in this module's R, between ids read from
      // coin.brasaren.co.id.R.
      id = R.id.vRDNBackground;
      View vRDNBackground = ViewBindings.findChildViewById(rootView, id);
      if (vRDNBackground == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vTopUp;
      LinearLayout vTopUp = ViewBindings.findChildViewById(rootView, id);
      if (vTopUp == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vWithdraw;
      LinearLayout vWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vWithdraw == null) {
        break missingId;
      }

      return new FAccountBalanceBinding((RelativeLayout) rootView, binding_dividerBottom,
          binding_dividerTop, tvCash, tvCryptoPower, vCash, vCryptoPower, vHistory, vLoaderCash,
          vLoaderCryptoPower, vParent, vRDNBackground, vTopUp, vWithdraw);
    }
    // Example: if tvCash and vHistory are both absent, the block exits at tvCash, so id still
    // holds the sen.com.coin tvCash value and the message names tvCash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
