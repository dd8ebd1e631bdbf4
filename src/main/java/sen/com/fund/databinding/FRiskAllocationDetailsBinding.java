/*
 * Binds the risk allocation details layout. bind looks up six TextViews, a CardView, a
 * LinearLayout and three plain Views inside the inflated tree, and stores all eleven, plus the
 * LinearLayout root, in final fields. inflate is the usual entry point and delegates to bind, so a
 * holder exists only when every child was found. The lookups run in field order, and that order
 * decides which id a failure reports.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FRiskAllocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonds;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final TextView tvMoneyMarket;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardView vAllocation;

  /**
   * vBonds, vEquity and vMoneyMarket are typed as plain View, so bind accepts any view class under
   * those ids; only the typed fields require a particular class.
   */
  @NonNull
  public final View vBonds;

  @NonNull
  public final View vEquity;

  @NonNull
  public final LinearLayout vGraphAllocation;

  @NonNull
  public final View vMoneyMarket;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FRiskAllocationDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonds,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvEquity, @NonNull TextView tvMoneyMarket,
      @NonNull TextView tvRecommended, @NonNull TextView tvTitle, @NonNull CardView vAllocation,
      @NonNull View vBonds, @NonNull View vEquity, @NonNull LinearLayout vGraphAllocation,
      @NonNull View vMoneyMarket) {
    this.rootView = rootView;
    this.tvBonds = tvBonds;
    this.tvBottomReturn = tvBottomReturn;
    this.tvEquity = tvEquity;
    this.tvMoneyMarket = tvMoneyMarket;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
    this.vAllocation = vAllocation;
    this.vBonds = vBonds;
    this.vEquity = vEquity;
    this.vGraphAllocation = vGraphAllocation;
    this.vMoneyMarket = vMoneyMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRiskAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is created detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRiskAllocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and attachment happens below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.f_risk_allocation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRiskAllocationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvBonds;
      // findChildViewById returns whatever type the assignment asks for. A view with this id but
      // another class fails with ClassCastException rather than with the missing-view error.
      TextView tvBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvBonds == null) {
        // If both tvBonds and vAllocation were absent, only tvBonds would be named, because the
        // first break leaves the block at once.
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvEquity;
      TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity == null) {
        break missingId;
      }

      id = R.id.tvMoneyMarket;
      TextView tvMoneyMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMarket == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAllocation;
      CardView vAllocation = ViewBindings.findChildViewById(rootView, id);
      if (vAllocation == null) {
        break missingId;
      }

      id = R.id.vBonds;
      View vBonds = ViewBindings.findChildViewById(rootView, id);
      if (vBonds == null) {
        break missingId;
      }

      id = R.id.vEquity;
      View vEquity = ViewBindings.findChildViewById(rootView, id);
      if (vEquity == null) {
        break missingId;
      }

      id = R.id.vGraphAllocation;
      LinearLayout vGraphAllocation = ViewBindings.findChildViewById(rootView, id);
      if (vGraphAllocation == null) {
        break missingId;
      }

      id = R.id.vMoneyMarket;
      View vMoneyMarket = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyMarket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; the layout must have that root type or this throws
      // ClassCastException.
      return new FRiskAllocationDetailsBinding((LinearLayout) rootView, tvBonds, tvBottomReturn,
          tvEquity, tvMoneyMarket, tvRecommended, tvTitle, vAllocation, vBonds, vEquity,
          vGraphAllocation, vMoneyMarket);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
