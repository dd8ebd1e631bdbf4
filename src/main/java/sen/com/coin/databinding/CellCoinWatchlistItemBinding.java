/*
 * Binds the cell_coin_watchlist_item layout, whose root is a SwipeLayout, to typed references for
 * its buy and delete texts, icon, four AppCompat texts, details container, Badge and
 * ZeroTradingFeeView. Both inflate overloads funnel into bind, which resolves nine children by id
 * in a fixed order. The binding is built only when every child is found; otherwise bind throws a
 * NullPointerException naming the first absent id. vParent is the SwipeLayout root itself, so
 * vParent and getRoot return the same object.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.view.ZeroTradingFeeView;
import id.co.brasaren.base.layout.customView.Badge;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.coin.R;

public final class CellCoinWatchlistItemBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout so callers get the swipe container from getRoot without casting.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAssetId;

  @NonNull
  public final AppCompatTextView tvAssetName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceChange;

  @NonNull
  public final LinearLayoutCompat vDetails;

  @NonNull
  public final Badge vNewBadge;

  @NonNull
  public final SwipeLayout vParent;

  @NonNull
  public final ZeroTradingFeeView zeroTradingViewLabel;

  /**
   * Only bind constructs this, so all eleven view fields are non-null once an instance exists.
   */
  private CellCoinWatchlistItemBinding(@NonNull SwipeLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnDelete, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvAssetId, @NonNull AppCompatTextView tvAssetName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceChange,
      @NonNull LinearLayoutCompat vDetails, @NonNull Badge vNewBadge, @NonNull SwipeLayout vParent,
      @NonNull ZeroTradingFeeView zeroTradingViewLabel) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.ivIcon = ivIcon;
    this.tvAssetId = tvAssetId;
    this.tvAssetName = tvAssetName;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.vDetails = vDetails;
    this.vNewBadge = vNewBadge;
    this.vParent = vParent;
    this.zeroTradingViewLabel = zeroTradingViewLabel;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinWatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the root without container layout params and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinWatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below via addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coin_watchlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinWatchlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run in the order written and stop at the first null. For example, if
    // everything through tvPrice is found but tvPriceChange is not, id is R.id.tvPriceChange and
    // the lookups for vDetails, vNewBadge and zeroTradingViewLabel are skipped.
    missingId: {
      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAssetId;
      AppCompatTextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      AppCompatTextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceChange;
      AppCompatTextView tvPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceChange == null) {
        break missingId;
      }

      id = R.id.vDetails;
      LinearLayoutCompat vDetails = ViewBindings.findChildViewById(rootView, id);
      if (vDetails == null) {
        break missingId;
      }

      id = R.id.vNewBadge;
      // The lookup result is assigned straight to the Badge type, so a view with this id of
      // another class would fail with ClassCastException rather than the missing-view error.
      Badge vNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (vNewBadge == null) {
        break missingId;
      }

      // vParent is the root cast to SwipeLayout rather than a child lookup, so it cannot be
      // reported missing.
      SwipeLayout vParent = (SwipeLayout) rootView;

      // zeroTradingViewLabel is looked up last, so its absence is reported only when all eight
      // earlier children exist.
      id = R.id.zeroTradingViewLabel;
      ZeroTradingFeeView zeroTradingViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeroTradingViewLabel == null) {
        break missingId;
      }

      // The root is cast twice, for rootView and vParent above; both casts yield the same object.
      return new CellCoinWatchlistItemBinding((SwipeLayout) rootView, btnBuy, btnDelete, ivIcon,
          tvAssetId, tvAssetName, tvPrice, tvPriceChange, vDetails, vNewBadge, vParent,
          zeroTradingViewLabel);
    }
    // id holds the failed child's id, and getResourceName turns it into a readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
