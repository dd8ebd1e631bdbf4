/*
 * Binds the views of the cell_guru_pick_fund layout into one object: a LinearLayout root holding a
 * fund image, name, return text and two inner containers. inflate builds the layout and passes the
 * root to bind, which looks up each child by id in a fixed order and throws on the first one
 * missing. vParent is not a child at all but the root itself, so it and getRoot return the same
 * view.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class CellGuruPickFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFund;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final RelativeLayout vBackground;

  /**
   * Refers to the same LinearLayout as rootView; no separate view with a vParent id is looked up.
   */
  @NonNull
  public final LinearLayout vParent;

  @NonNull
  public final LinearLayout vReturns;

  private CellGuruPickFundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFund,
      @NonNull TextView tvBottomReturn, @NonNull TextView tvFundName,
      @NonNull RelativeLayout vBackground, @NonNull LinearLayout vParent,
      @NonNull LinearLayout vReturns) {
    this.rootView = rootView;
    this.ivFund = ivFund;
    this.tvBottomReturn = tvBottomReturn;
    this.tvFundName = tvFundName;
    this.vBackground = vBackground;
    this.vParent = vParent;
    this.vReturns = vReturns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGuruPickFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGuruPickFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately so the returned
    // binding wraps this cell's root, and a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.cell_guru_pick_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGuruPickFundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If, say, tvFundName is missing, the block exits after ivFund and tvBottomReturn were found,
    // and only tvFundName is named in the exception.
    missingId: {
      id = R.id.ivFund;
      ImageView ivFund = ViewBindings.findChildViewById(rootView, id);
      if (ivFund == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvFundName;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.vBackground;
      RelativeLayout vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so this step cannot break out and leaves id
      // at R.id.vBackground until the next assignment.
      LinearLayout vParent = (LinearLayout) rootView;

      id = R.id.vReturns;
      LinearLayout vReturns = ViewBindings.findChildViewById(rootView, id);
      if (vReturns == null) {
        break missingId;
      }

      return new CellGuruPickFundBinding((LinearLayout) rootView, ivFund, tvBottomReturn,
          tvFundName, vBackground, vParent, vReturns);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
