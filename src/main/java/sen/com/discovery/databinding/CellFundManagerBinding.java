/*
 * Binds one inflated cell_fund_manager cell, a LinearLayout root with an image view and two text
 * views, to final fields. Both inflate overloads end in bind, which resolves ivImage, tvCount and
 * tvTitle by id in that order and reuses the root as vParent. A missing id throws a
 * NullPointerException naming it, so no holder is built with a null view.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellFundManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImage;

  public final TextView tvCount;

  public final TextView tvTitle;

  public final LinearLayout vParent;

  private CellFundManagerBinding(LinearLayout rootView, ImageView ivImage, TextView tvCount,
      TextView tvTitle, LinearLayout vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to add the returned root.
   */
  public static CellFundManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellFundManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_fund_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellFundManagerBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is the root cast to LinearLayout, so it and getRoot refer to one view. If the root
      // is another type, this cast throws before construction.
      LinearLayout vParent = (LinearLayout) rootView;

      return new CellFundManagerBinding((LinearLayout) rootView, ivImage, tvCount, tvTitle, vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
