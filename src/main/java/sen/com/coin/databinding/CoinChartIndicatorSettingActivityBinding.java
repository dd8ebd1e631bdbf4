/*
 * Holds typed references to the views of the coin_chart_indicator_setting_activity layout: two
 * recycler lists, each with a title text view, under a LinearLayoutCompat root. inflate inflates
 * that layout and passes the root to bind. bind searches for the four children in order and throws
 * on the first one not found.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CoinChartIndicatorSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvIndicatorList;

  @NonNull
  public final RecyclerView rvSubIndicatorList;

  @NonNull
  public final TextView tvIndicatorTitle;

  @NonNull
  public final TextView tvSubIndicatorTitle;

  private CoinChartIndicatorSettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvIndicatorList, @NonNull RecyclerView rvSubIndicatorList,
      @NonNull TextView tvIndicatorTitle, @NonNull TextView tvSubIndicatorTitle) {
    this.rootView = rootView;
    this.rvIndicatorList = rvIndicatorList;
    this.rvSubIndicatorList = rvSubIndicatorList;
    this.tvIndicatorTitle = tvIndicatorTitle;
    this.tvSubIndicatorTitle = tvSubIndicatorTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinChartIndicatorSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinChartIndicatorSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params while attachToRoot stays false. Attaching is left to
    // the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.coin_chart_indicator_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinChartIndicatorSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is stored before its search, so a break leaves id on the missing view. If both lists
    // are found but tvIndicatorTitle is absent, the exception names tvIndicatorTitle.
    missingId: {
      id = R.id.rvIndicatorList;
      RecyclerView rvIndicatorList = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicatorList == null) {
        break missingId;
      }

      id = R.id.rvSubIndicatorList;
      RecyclerView rvSubIndicatorList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubIndicatorList == null) {
        break missingId;
      }

      id = R.id.tvIndicatorTitle;
      TextView tvIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.tvSubIndicatorTitle;
      TextView tvSubIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubIndicatorTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root is cast here, so a root that
      // is not a LinearLayoutCompat raises ClassCastException.
      return new CoinChartIndicatorSettingActivityBinding((LinearLayoutCompat) rootView,
          rvIndicatorList, rvSubIndicatorList, tvIndicatorTitle, tvSubIndicatorTitle);
    }
    // getResourceName gives the qualified name of the id that was missing, used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
