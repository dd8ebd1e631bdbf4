/*
 * Turns a small layout into one object that holds its LinearLayout root, one button and one
 * RecyclerView. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and then call bind. bind checks that both children exist before constructing the
 * binding.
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

public final class FHighlightThemeFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvList;

  private FHighlightThemeFundBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHighlightThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens only when
    // requested, and then only to a non-null parent.
    View root = inflater.inflate(R.layout.f_highlight_theme_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHighlightThemeFundBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnSeeMore is checked first. If both views are missing, the error names btnSeeMore.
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

      // The root cast comes after both lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FHighlightThemeFundBinding((LinearLayout) rootView, btnSeeMore, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
