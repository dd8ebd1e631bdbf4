/*
 * Binds the cell_stock_portfolio layout, whose root is a SwipeLayout, to public final fields for
 * its three button texts, guideline, logo, nested RecyclerView, text views, vBonus view and
 * vContent container. Both inflate overloads pass their inflated root to bind, which resolves
 * twelve children by ID in a fixed order before building the object. Because the constructor is
 * private and only bind calls it, an instance exists only when every child was found. vParent is
 * not searched for: it is the root cast again, so vParent and getRoot() return the same object.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.rambler.libs.swipe_layout.SwipeLayout;

import sen.com.stock.R;

public final class CellStockPortfolioBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnSell;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvNotations;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReturns;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View vBonus;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final SwipeLayout vParent;

  /**
   * Stores the references exactly as given, with no checks of its own; it relies on bind having
   * already found each one.
   */
  private CellStockPortfolioBinding(@NonNull SwipeLayout rootView, @NonNull TextView btnBuy,
      @NonNull TextView btnSell, @NonNull TextView btnShare, @NonNull Guideline guideline,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rvNotations, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvReturns, @NonNull TextView tvTotal,
      @NonNull View vBonus, @NonNull ConstraintLayout vContent, @NonNull SwipeLayout vParent) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.rvNotations = rvNotations;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvReturns = tvReturns;
    this.tvTotal = tvTotal;
    this.vBonus = vBonus;
    this.vContent = vContent;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the layout parameters. Attaching is
    // done by the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockPortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups search the root's descendants in this order, so when several IDs are absent the
      // exception names the earliest one. For example, with btnSell and tvName both missing, the
      // message names btnSell. A view that has the right ID but a different class fails on
      // assignment with ClassCastException instead.
      id = R.id.btnBuy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      TextView btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvNotations;
      RecyclerView rvNotations = ViewBindings.findChildViewById(rootView, id);
      if (rvNotations == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReturns;
      TextView tvReturns = ViewBindings.findChildViewById(rootView, id);
      if (tvReturns == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vBonus;
      View vBonus = ViewBindings.findChildViewById(rootView, id);
      if (vBonus == null) {
        break missingId;
      }

      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // The root is not among its own descendants, so it is taken directly rather than looked up.
      // This cast runs before the constructor's identical cast and throws ClassCastException for
      // any root that is not a SwipeLayout.
      SwipeLayout vParent = (SwipeLayout) rootView;

      return new CellStockPortfolioBinding((SwipeLayout) rootView, btnBuy, btnSell, btnShare,
          guideline, ivLogo, rvNotations, tvDescription, tvName, tvReturns, tvTotal, vBonus,
          vContent, vParent);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry name, for example one ending in
    // id/vContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
