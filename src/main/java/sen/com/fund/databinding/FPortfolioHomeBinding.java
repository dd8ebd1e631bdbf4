/*
 * Binds the portfolio home layout to typed references. inflate builds the view tree from
 * R.layout.f_portfolio_home and hands its root to bind. bind finds the button and the list, checks
 * that each is present, and wraps them with the root in one holder whose fields never change.
 * Callers read btnSeeMore, rvList and vParent directly and use getRoot to place the tree on
 * screen.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FPortfolioHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This is the root layout itself, not a child, because bind casts the root into this field;
   * vParent and getRoot therefore return the same object.
   */
  @NonNull
  public final LinearLayout vParent;

  private FPortfolioHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull RecyclerView rvList, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPortfolioHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand lets the parent supply layout parameters
    // while attachment stays under this method's control. With attachToParent true the parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.f_portfolio_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPortfolioHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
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

      LinearLayout vParent = (LinearLayout) rootView;

      return new FPortfolioHomeBinding((LinearLayout) rootView, btnSeeMore, rvList, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
