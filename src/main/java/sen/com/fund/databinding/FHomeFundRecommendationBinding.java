/*
 * Turns a recommendation layout into one object that holds its LinearLayout root, a button, two
 * RecyclerViews, a section title TextView and vParent. vParent is the root itself. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to a parent, and then call
 * bind. bind checks four children by id in a fixed order and throws on the first one that is
 * absent. Otherwise it builds an instance whose final fields never change.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FHomeFundRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSectionRecommendation;

  /**
   * Holds the same object as rootView, so getRoot and vParent return one view.
   */
  @NonNull
  public final LinearLayout vParent;

  private FHomeFundRecommendationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvList,
      @NonNull TextView tvSectionRecommendation, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.tvSectionRecommendation = tvSectionRecommendation;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeFundRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeFundRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. The parent,
    // if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.f_home_fund_recommendation, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeFundRecommendationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This is the last lookup, so tvSectionRecommendation is reported only when btnSeeMore,
      // rvCategory and rvList were all found.
      id = R.id.tvSectionRecommendation;
      TextView tvSectionRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionRecommendation == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only the root's children and
      // could never return the root. The cast runs after the four lookups, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout vParent = (LinearLayout) rootView;

      return new FHomeFundRecommendationBinding((LinearLayout) rootView, btnSeeMore, rvCategory,
          rvList, tvSectionRecommendation, vParent);
    }
    // Reached only through a break. id still holds the id of the failed lookup, which becomes a
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
