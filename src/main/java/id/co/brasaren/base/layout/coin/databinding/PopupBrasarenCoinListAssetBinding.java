/*
 * Wraps the inflated popup_brasaren_coin_list_asset layout so callers reach its views through
 * typed final fields instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * finds ten child views by id in a fixed order, casts the root to CardView, and passes everything
 * to the private constructor. A missing child stops binding with a NullPointerException that names
 * the resource. The resulting object holds no other state.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;
import id.co.brasaren.base.layout.customView.EmptyState;

/**
 * Holds the views of popup_brasaren_coin_list_asset, whose root must be a CardView. Every field is
 * set once through bind and never reassigned.
 */
public final class PopupBrasarenCoinListAssetBinding implements ViewBinding {
  /**
   * Same object as vParent; getRoot returns it typed as CardView, narrowing the return type of
   * ViewBinding's getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final EmptyState llEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final TextView tvBalanceCoinHeader;

  @NonNull
  public final TextView tvCoinListDesc;

  @NonNull
  public final TextView tvCoinListHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vHeader;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and getRoot always refer
   * to the same CardView.
   */
  @NonNull
  public final CardView vParent;

  private PopupBrasarenCoinListAssetBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivClose, @NonNull EmptyState llEmpty,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvBalance,
      @NonNull TextView tvBalanceCoinHeader, @NonNull TextView tvCoinListDesc,
      @NonNull TextView tvCoinListHeader, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @NonNull LinearLayout vHeader, @NonNull CardView vParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llEmpty = llEmpty;
    this.rvList = rvList;
    this.tvBalance = tvBalance;
    this.tvBalanceCoinHeader = tvBalanceCoinHeader;
    this.tvCoinListDesc = tvCoinListDesc;
    this.tvCoinListHeader = tvCoinListHeader;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vHeader = vHeader;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBrasarenCoinListAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrasarenCoinListAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater build layout params from
    // parent without attaching. Attachment is done explicitly below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_brasaren_coin_list_asset, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrasarenCoinListAssetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names exactly the view
    // that was not found. If several are missing, the first in this order, ivClose through
    // vHeader, is reported.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      EmptyState llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceCoinHeader;
      TextView tvBalanceCoinHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCoinHeader == null) {
        break missingId;
      }

      id = R.id.tvCoinListDesc;
      TextView tvCoinListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinListDesc == null) {
        break missingId;
      }

      id = R.id.tvCoinListHeader;
      TextView tvCoinListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinListHeader == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException rather than the
      // missing-view exception.
      CardView vParent = (CardView) rootView;

      return new PopupBrasarenCoinListAssetBinding((CardView) rootView, ivClose, llEmpty, rvList,
          tvBalance, tvBalanceCoinHeader, tvCoinListDesc, tvCoinListHeader, tvDescription, tvTitle,
          vHeader, vParent);
    }
    // getResourceName yields the full package:type/entry form, so a missing tvTitle is reported
    // with a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
