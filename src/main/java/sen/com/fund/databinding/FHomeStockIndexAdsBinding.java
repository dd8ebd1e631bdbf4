/*
 * Binds the f_home_stock_index_ads layout, whose top view is a ConstraintLayout, to fields for a
 * stock image and a title text. inflate creates the tree and calls bind, which looks up the two
 * children by id. vParent is not looked up: it is the root itself. Missing children end in a
 * NullPointerException that names the id.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FHomeStockIndexAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStock;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private FHomeStockIndexAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStock, @NonNull TextView tvReferralTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivStock = ivStock;
    this.tvReferralTitle = tvReferralTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeStockIndexAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeStockIndexAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and returns the new root. It is attached by
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.f_home_stock_index_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeStockIndexAdsBinding bind(@NonNull View rootView) {
    int id;
    // Only ivStock and tvReferralTitle can fail a lookup here; vParent has no lookup, so it can
    // never be reported as missing.
    missingId: {
      id = R.id.ivStock;
      AppCompatImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      // vParent is the root cast again, so getRoot() and vParent refer to the same object;
      // changing one changes the other.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new FHomeStockIndexAdsBinding((ConstraintLayout) rootView, ivStock, tvReferralTitle,
          vParent);
    }
    // On a break, id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
