/*
 * Binds the stock_pick_fragment layout, whose root is a ConstraintLayout, to typed fields along an
 * inflate-then-bind path. inflate creates the root, and bind looks up each required child by id,
 * throwing with the resource name of the first one missing.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockPickFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final Button btnSeeAll;

  public final RecyclerView rvList;

  public final TextView tvSectionPick;

  public final ConstraintLayout vParent;

  /**
   * Private; bind is the only caller, and it passes vParent as the same object as rootView.
   */
  private StockPickFragmentBinding(ConstraintLayout rootView, Barrier barrier, Button btnSeeAll,
      RecyclerView rvList, TextView tvSectionPick, ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSeeAll = btnSeeAll;
    this.rvList = rvList;
    this.tvSectionPick = tvSectionPick;
    this.vParent = vParent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StockPickFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call fails on
   * null.
   */
  public static StockPickFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_pick_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if barrier is found but btnSeeAll is not, the
   * exception names btnSeeAll even when later views are also absent.
   */
  public static StockPickFragmentBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      Button btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSectionPick;
      TextView tvSectionPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPick == null) {
        break missingId;
      }

      // vParent is the root itself, taken by cast rather than by lookup, so vParent and getRoot
      // return the same object; a root of another class throws ClassCastException here.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new StockPickFragmentBinding((ConstraintLayout) rootView, barrier, btnSeeAll, rvList,
          tvSectionPick, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
