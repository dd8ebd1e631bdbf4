/*
 * Binds a LinearLayout cell holding a CardView, an inner LinearLayout and three TextViews to
 * public final fields. Each inflate overload ends in bind, which resolves the five children in
 * declaration order and throws a NullPointerException naming the first one it cannot find, so no
 * binding exists with a missing field.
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

public final class CellFundRecommendedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvFundRecommended;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvNumberPeople;

  @NonNull
  public final TextView tvReturn;

  private CellFundRecommendedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvFundRecommended, @NonNull LinearLayout llContainer,
      @NonNull TextView tvFundTitle, @NonNull TextView tvNumberPeople, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.cvFundRecommended = cvFundRecommended;
    this.llContainer = llContainer;
    this.tvFundTitle = tvFundTitle;
    this.tvNumberPeople = tvNumberPeople;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFundRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted to params and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFundRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; parent only provides layout params, and
    // the addView below attaches, which throws on a null parent.
    View root = inflater.inflate(R.layout.cell_fund_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFundRecommendedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the exception below can name the missing view.
    int id;
    // Every break lands on the throw after the block, while only the final line inside it returns.
    missingId: {
      id = R.id.cvFundRecommended;
      CardView cvFundRecommended = ViewBindings.findChildViewById(rootView, id);
      if (cvFundRecommended == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvFundTitle;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberPeople;
      TextView tvNumberPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeople == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Reached after five successful lookups; the root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CellFundRecommendedBinding((LinearLayout) rootView, cvFundRecommended, llContainer,
          tvFundTitle, tvNumberPeople, tvReturn);
    }
    // If only tvReturn is absent, the four earlier lookups pass, id ends as R.id.tvReturn, and the
    // message ends with its package:id/tvReturn name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
