/*
 * Binds a match-order item row whose root is a LinearLayoutCompat holding six TextView children
 * and a Badge. inflate builds the tree from R.layout.cell_coin_match_order_item and delegates to
 * bind. bind resolves each child by ID, casts it to its field type and passes them to the private
 * constructor; the first ID it cannot find aborts with a NullPointerException naming it. Every
 * field is final and set once, so a binding keeps pointing at the same views for its whole life.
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
 * A view binding for the cell_coin_match_order_item.xml file.
 *
 */
public final class CellCoinMatchOrderItemBinding implements ViewBinding {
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
   * Refers to the same object as rootView, because bind takes it from the root cast instead of a
   * child lookup.
   */
  @NonNull
  public final LinearLayoutCompat vParent;

  private CellCoinMatchOrderItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CellCoinMatchOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCoinMatchOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout parameters here. Attaching happens through the addView
    // call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_coin_match_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCoinMatchOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup lets a break carry the failed ID to the error path after the
    // block. Lookups go top to bottom, so if tvTotal and vBonusBadge are both absent, tvTotal is
    // reported.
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
      // A view with this ID that is not a Badge makes the cast throw ClassCastException, not the
      // NullPointerException used for absent views.
      Badge vBonusBadge = (Badge) ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // No search here: the root itself becomes vParent, so this cast and the one in the return
      // must both hold for the root's type.
      LinearLayoutCompat vParent = (LinearLayoutCompat) rootView;

      return new CellCoinMatchOrderItemBinding((LinearLayoutCompat) rootView, tvAssetQuantity,
          tvPrice, tvTimeDay, tvTimeHour, tvTotal, tvTypeOrder, vBonusBadge, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
