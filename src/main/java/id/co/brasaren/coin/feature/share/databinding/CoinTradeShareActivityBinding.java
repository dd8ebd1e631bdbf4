/*
 * Binds the coin_trade_share_activity layout by finding seven child views by id: a fragment
 * container, three images, a title, a footer and a header. inflate always delegates to bind. bind
 * checks each view in constructor order, wraps the footer in CoinShareInfoFooterBinding, and
 * builds the object only when every view was found. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package id.co.brasaren.coin.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.databinding.CoinShareInfoFooterBinding;
import id.co.brasaren.coin.feature.share.R;

/**
 * Typed references to the views of coin_trade_share_activity. vFooter is a nested binding whose
 * class lives under id.co.brasaren.base.layout.coin.
 */
public final class CoinTradeShareActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FragmentContainerView fragmentContainer;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivCoinIcon;

  public final AppCompatImageView ivRefresh;

  public final TextView tvHeaderTitle;

  /**
   * A binding rather than a view; its own bind runs inside this class's bind, so a footer missing
   * its inner views fails there.
   */
  public final CoinShareInfoFooterBinding vFooter;

  public final RelativeLayout vHeader;

  private CoinTradeShareActivityBinding(RelativeLayout rootView,
      FragmentContainerView fragmentContainer, AppCompatImageView ivClose,
      AppCompatImageView ivCoinIcon, AppCompatImageView ivRefresh,
      TextView tvHeaderTitle, CoinShareInfoFooterBinding vFooter,
      RelativeLayout vHeader) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.ivCoinIcon = ivCoinIcon;
    this.ivRefresh = ivRefresh;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CoinTradeShareActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CoinTradeShareActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind always receives the inflated layout
    // rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coin_trade_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinTradeShareActivityBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCoinIcon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vFooter;
      // Fetched as a plain View since only the nested binding built from it is kept.
      View vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }
      // Any exception from the footer's bind escapes as it is, before vHeader is checked, so a
      // broken footer hides a missing header.
      CoinShareInfoFooterBinding binding_vFooter = CoinShareInfoFooterBinding.bind(vFooter);

      id = R.id.vHeader;
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, or ClassCastException is thrown
      // after every lookup has succeeded.
      return new CoinTradeShareActivityBinding((RelativeLayout) rootView, fragmentContainer, ivClose,
          ivCoinIcon, ivRefresh, tvHeaderTitle, binding_vFooter, vHeader);
    }
    // id holds the last lookup attempted, which is the missing one; for example, vHeader if every
    // earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
