/*
 * Binds the details layout, a ConstraintLayout root with an info image, a RecyclerView and three
 * text views for the realized label, the total label and the total value. inflate creates the root
 * detached, attaches it to a parent only on request, and always returns through bind, so both
 * entry points share the same checks. bind resolves five children in field order and throws on the
 * first absent one, naming its resource.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class PnlDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageFilterView from ConstraintLayout's utils package, so the layout element must be
   * that class for the implicit cast in bind to succeed.
   */
  @NonNull
  public final ImageFilterView ivPnlDetailsInfo;

  @NonNull
  public final RecyclerView rvPnlDetails;

  @NonNull
  public final TextView tvLabelRealized;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvPnlTotal;

  private PnlDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivPnlDetailsInfo, @NonNull RecyclerView rvPnlDetails,
      @NonNull TextView tvLabelRealized, @NonNull TextView tvLabelTotal,
      @NonNull TextView tvPnlTotal) {
    this.rootView = rootView;
    this.ivPnlDetailsInfo = ivPnlDetailsInfo;
    this.rvPnlDetails = rvPnlDetails;
    this.tvLabelRealized = tvLabelRealized;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPnlTotal = tvPnlTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PnlDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PnlDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pnl_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PnlDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    // For example, if ivPnlDetailsInfo and rvPnlDetails resolve but tvLabelRealized does not, the
    // message names tvLabelRealized, and tvLabelTotal and tvPnlTotal are never looked up.
    missingId: {
      id = R.id.ivPnlDetailsInfo;
      ImageFilterView ivPnlDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPnlDetailsInfo == null) {
        break missingId;
      }

      id = R.id.rvPnlDetails;
      RecyclerView rvPnlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPnlDetails == null) {
        break missingId;
      }

      id = R.id.tvLabelRealized;
      TextView tvLabelRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRealized == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvPnlTotal;
      TextView tvPnlTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPnlTotal == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout, after all five lookups succeed.
      return new PnlDetailsActivityBinding((ConstraintLayout) rootView, ivPnlDetailsInfo,
          rvPnlDetails, tvLabelRealized, tvLabelTotal, tvPnlTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
