/*
 * Binds the stock_search_activity layout, a RelativeLayout root, to typed fields for a search
 * field and its container, a back icon, a results list with a section title, and an empty-state
 * view. inflate inflates the layout and passes the root to bind. bind looks up all seven children
 * by ID in a fixed order. On success it returns a binding with every field set; the first absent
 * ID ends the search with a NullPointerException carrying that ID's resource name.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sen.com.stock.R;

public final class StockSearchActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etSearch and tilSearch are separate lookups by their own IDs, and bind needs both to be
   * present.
   */
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final TextView tvSectionResults;

  @NonNull
  public final LinearLayout vNoData;

  @NonNull
  public final RelativeLayout vSearch;

  /**
   * Private: only bind calls it, after each argument has passed its null check.
   */
  private StockSearchActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvResults, @NonNull TextInputLayout tilSearch,
      @NonNull TextView tvSectionResults, @NonNull LinearLayout vNoData,
      @NonNull RelativeLayout vSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvResults = rvResults;
    this.tilSearch = tilSearch;
    this.tvSectionResults = tvSectionResults;
    this.vNoData = vNoData;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned, then added to parent by hand.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.stock_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here and skips the constructor. Because etSearch is checked
    // first, a layout missing both etSearch and vSearch reports etSearch.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = ViewBindings.findChildViewById(rootView, id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvSectionResults;
      TextView tvSectionResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionResults == null) {
        break missingId;
      }

      id = R.id.vNoData;
      LinearLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      id = R.id.vSearch;
      RelativeLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, so a wrong root type shows up as
      // ClassCastException after all lookups have passed.
      return new StockSearchActivityBinding((RelativeLayout) rootView, etSearch, ivBack, rvResults,
          tilSearch, tvSectionResults, vNoData, vSearch);
    }
    // id still holds the ID of the lookup that returned null, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
