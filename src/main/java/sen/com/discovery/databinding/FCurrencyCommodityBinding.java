/*
 * Wraps the f_currency_commodity layout in an object under a ConstraintLayout root. It exposes a
 * see-more button, two RecyclerViews (rvCategory and rvList), a title TextView and a
 * RelativeLayout section container. inflate builds the view tree from the layout and delegates to
 * bind. bind resolves the five views by ID in alphabetical order and builds the holder only when
 * all of them are present.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FCurrencyCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vSection;

  /**
   * Private, and bind is its only caller. bind passes only views already checked for null, so each
   * public field is non-null for the life of the object.
   */
  private FCurrencyCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSeeMore, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vSection) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
    this.vSection = vSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCurrencyCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCurrencyCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's LayoutParams
    // from the parent. The add itself is left to the addView call below, so the root is attached
    // at most once.
    View root = inflater.inflate(R.layout.f_currency_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCurrencyCommodityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    missingId: {
      // id is set before each lookup, never after, so at any break it names exactly the view that
      // was not found.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSection;
      RelativeLayout vSection = ViewBindings.findChildViewById(rootView, id);
      if (vSection == null) {
        break missingId;
      }

      return new FCurrencyCommodityBinding((ConstraintLayout) rootView, btnSeeMore, rvCategory,
          rvList, tvTitle, vSection);
    }
    // getResourceName turns the int ID into a readable name. For example, when only vSection is
    // absent, the message ends with the package followed by :id/vSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
