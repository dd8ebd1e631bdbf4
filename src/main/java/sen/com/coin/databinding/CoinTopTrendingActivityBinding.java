/*
 * Holds typed references to the coin_top_trending_activity layout: a RecyclerView and a bottom
 * LinearLayoutCompat inside a ConstraintLayout root. inflate builds the layout and hands the root
 * to bind. bind finds both children or throws naming the first one absent.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class CoinTopTrendingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat vContentBottom;

  private CoinTopTrendingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LinearLayoutCompat vContentBottom) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.vContentBottom = vContentBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTopTrendingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTopTrendingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params type to the root while attachToRoot stays false. The addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.coin_top_trending_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTopTrendingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each search, so if rvList is found but vContentBottom is not, the exception
    // names vContentBottom.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.vContentBottom;
      LinearLayoutCompat vContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (vContentBottom == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new CoinTopTrendingActivityBinding((ConstraintLayout) rootView, rvList,
          vContentBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
