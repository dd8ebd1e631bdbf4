/*
 * Binds the f_coin_order_book layout into one object; its root is a NestedScrollView holding two
 * RecyclerViews and three TextViews. The inflate overloads end in bind, which looks up each child
 * id and throws a NullPointerException naming the first one missing. Unlike the children, nsv is
 * the root itself, so the binding exposes the same NestedScrollView twice: as nsv and through
 * getRoot.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class FCoinOrderBookBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, so any change made through either reference is visible through the
   * other.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBuy;

  @NonNull
  public final RecyclerView rvSell;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView vAsk;

  @NonNull
  public final TextView vBid;

  private FCoinOrderBookBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvBuy, @NonNull RecyclerView rvSell, @NonNull TextView tvNote,
      @NonNull TextView vAsk, @NonNull TextView vBid) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.rvBuy = rvBuy;
    this.rvSell = rvSell;
    this.tvNote = tvNote;
    this.vAsk = vAsk;
    this.vBid = vBid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FCoinOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCoinOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_coin_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCoinOrderBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // nsv is taken as the root itself rather than searched for; this cast runs before any
      // lookup, so a root of another class throws ClassCastException before a missing child could
      // be reported.
      NestedScrollView nsv = (NestedScrollView) rootView;

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.rvSell;
      RecyclerView rvSell = ViewBindings.findChildViewById(rootView, id);
      if (rvSell == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.vAsk;
      TextView vAsk = ViewBindings.findChildViewById(rootView, id);
      if (vAsk == null) {
        break missingId;
      }

      id = R.id.vBid;
      TextView vBid = ViewBindings.findChildViewById(rootView, id);
      if (vBid == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as nsv, after all five children were
      // found.
      return new FCoinOrderBookBinding((NestedScrollView) rootView, nsv, rvBuy, rvSell, tvNote, vAsk,
          vBid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
