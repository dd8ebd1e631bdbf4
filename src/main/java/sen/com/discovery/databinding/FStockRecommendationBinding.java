/*
 * Binds the f_stock_recommendation layout, a LinearLayout with a see-more button, a list and a
 * section title, to typed fields, and also exposes the root under the name vContent. inflate
 * builds the tree and calls bind, which finds the three child views in order and throws a
 * NullPointerException naming the first missing one.
 */
package sen.com.discovery.databinding;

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

import sen.com.discovery.R;

public final class FStockRecommendationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSection;

  /**
   * Refers to the same LinearLayout that getRoot() returns.
   */
  @NonNull
  public final LinearLayout vContent;

  private FStockRecommendationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull RecyclerView rvList, @NonNull TextView tvSection,
      @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
    this.tvSection = tvSection;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FStockRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStockRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.f_stock_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStockRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the shared throw with id set to that view. For example, a missing
    // tvSection yields a message with its resource name.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // vContent is the root itself, cast rather than searched for, so it can never be reported
      // missing; a root that is not a LinearLayout fails here.
      LinearLayout vContent = (LinearLayout) rootView;

      return new FStockRecommendationBinding((LinearLayout) rootView, btnSeeMore, rvList, tvSection,
          vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
