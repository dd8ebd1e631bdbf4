/*
 * Binds a portfolio-detail item row whose root is a LinearLayoutCompat holding six TextView
 * children and a Badge, with vParent referring to the root itself. inflate builds the tree from
 * R.layout.cell_coin_portfolio_detail_item and hands the root to bind. bind finds each child by
 * ID, casts it and constructs the binding. A missing child throws a NullPointerException naming
 * its ID, so callers never receive a partly filled binding.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.Badge;

import sen.com.coin.R;

/**
 * A view binding for the cell_coin_portfolio_detail_item.xml file.
 *
 */
public final class CellCoinPortfolioDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAssetQuantity;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeHour;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeOrder;

  @NonNull
  public final Badge vBonusBadge;

  /**
   * Not looked up: bind sets it to the root cast, so it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CellCoinPortfolioDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAssetQuantity, @NonNull TextView tvPrice, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeHour, @NonNull TextView tvTotal, @NonNull TextView tvTypeOrder,
      @NonNull Badge vBonusBadge, @NonNull LinearLayoutCompat vParent) {
    this.rootView = rootView;
    this.tvAssetQuantity = tvAssetQuantity;
    this.tvPrice = tvPrice;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeHour = tvTimeHour;
    this.tvTotal = tvTotal;
    this.tvTypeOrder = tvTypeOrder;
    this.vBonusBadge = vBonusBadge;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCoinPortfolioDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinPortfolioDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. A true attachToParent
    // then adds the root through addView, which fails with NullPointerException when parent is
    // null.
    View root = inflater.inflate(R.layout.cell_coin_portfolio_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinPortfolioDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, and a null result breaks to the error path with that
    // ID. Order matters for the message: when tvAssetQuantity and tvTimeHour are both absent,
    // tvAssetQuantity is reported.
    missingId: {
      id = R.id.tvAssetQuantity;
      TextView tvAssetQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssetQuantity == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeDay;
      TextView tvTimeDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tvTimeHour;
      TextView tvTimeHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHour == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTypeOrder;
      TextView tvTypeOrder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOrder == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      // A view found under this ID that is not a Badge throws ClassCastException here instead of
      // reaching the missing-ID path.
      Badge vBonusBadge = (Badge) ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so the layout's root must be a
      // LinearLayoutCompat for this line and the return to succeed.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CellCoinPortfolioDetailItemBinding((LinearLayoutCompat) rootView, tvAssetQuantity,
          tvPrice, tvTimeDay, tvTimeHour, tvTotal, tvTypeOrder, vBonusBadge, vParent);
    }
    // The resource name derived from id goes into the exception message, pointing straight at the
    // view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
