/*
 * Holds typed references to the views of the f_coin_watchlist layout, whose root is a
 * LinearLayout. Both inflate overloads create the tree and pass it to bind. bind looks up six
 * children by ID in order and throws on the first one absent. vParent is not looked up but is the
 * root itself, so vParent and getRoot return the same object.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

public final class FCoinWatchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final RelativeLayout vNoData;

  /**
   * Same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout vParent;

  private FCoinWatchlistBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivAdd, @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvList,
      @NonNull TextView tvLastUpdate, @NonNull RelativeLayout vNoData,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivAdd = ivAdd;
    this.rvGroup = rvGroup;
    this.rvList = rvList;
    this.tvLastUpdate = tvLastUpdate;
    this.vNoData = vNoData;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FCoinWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FCoinWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent, so the root's layout params come from parent. parent must
    // be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.f_coin_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FCoinWatchlistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id tracks the current lookup so a break reports that one. For example, if vNoData is absent,
    // the five earlier lookups succeed and the error names vNoData.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvGroup;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.vNoData;
      RelativeLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The root is bound directly rather than searched for, because findChildViewById only
      // searches below rootView and could not return the root itself.
      LinearLayout vParent = (LinearLayout) rootView;

      return new FCoinWatchlistBinding((LinearLayout) rootView, btnAdd, ivAdd, rvGroup, rvList,
          tvLastUpdate, vNoData, vParent);
    }
    // Reached only through a break. The resource name makes the message name the absent view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
