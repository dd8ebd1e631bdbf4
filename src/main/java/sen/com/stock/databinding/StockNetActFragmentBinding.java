/*
 * Maps the stock_net_act_fragment layout, whose root is a LinearLayout, onto thirteen typed view
 * fields. The inflate overloads create the view tree and delegate to bind, which resolves the ids
 * from ivCaretRange through vRange in order, stops at the first that is absent and throws with
 * that id's resource name. Only a fully resolved tree reaches the private constructor, so a
 * returned binding has every field set.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

/**
 * Final with public final fields: the set of views is fixed and callers read them directly, with
 * no getters.
 */
public final class StockNetActFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCaretRange;

  @NonNull
  public final RecyclerView rvGraphTurnOver;

  @NonNull
  public final RecyclerView rvGraphVolume;

  @NonNull
  public final TextView tvNetDomestic;

  @NonNull
  public final TextView tvNetDomesticLabel;

  @NonNull
  public final TextView tvNetForeign;

  @NonNull
  public final TextView tvNetForeignLabel;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final ShimmerFrameLayout vLoaderNetDomestic;

  @NonNull
  public final ShimmerFrameLayout vLoaderNetForeign;

  @NonNull
  public final ShimmerFrameLayout vLoaderTurnover;

  @NonNull
  public final ShimmerFrameLayout vLoaderVolume;

  @NonNull
  public final RelativeLayout vRange;

  /**
   * Stores the references exactly as bind found them; no argument is checked here.
   */
  private StockNetActFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCaretRange, @NonNull RecyclerView rvGraphTurnOver,
      @NonNull RecyclerView rvGraphVolume, @NonNull TextView tvNetDomestic,
      @NonNull TextView tvNetDomesticLabel, @NonNull TextView tvNetForeign,
      @NonNull TextView tvNetForeignLabel, @NonNull TextView tvRange,
      @NonNull ShimmerFrameLayout vLoaderNetDomestic,
      @NonNull ShimmerFrameLayout vLoaderNetForeign, @NonNull ShimmerFrameLayout vLoaderTurnover,
      @NonNull ShimmerFrameLayout vLoaderVolume, @NonNull RelativeLayout vRange) {
    this.rootView = rootView;
    this.ivCaretRange = ivCaretRange;
    this.rvGraphTurnOver = rvGraphTurnOver;
    this.rvGraphVolume = rvGraphVolume;
    this.tvNetDomestic = tvNetDomestic;
    this.tvNetDomesticLabel = tvNetDomesticLabel;
    this.tvNetForeign = tvNetForeign;
    this.tvNetForeignLabel = tvNetForeignLabel;
    this.tvRange = tvRange;
    this.vLoaderNetDomestic = vLoaderNetDomestic;
    this.vLoaderNetForeign = vLoaderNetForeign;
    this.vLoaderTurnover = vLoaderTurnover;
    this.vLoaderVolume = vLoaderVolume;
    this.vRange = vRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() into its
   * container afterwards.
   */
  @NonNull
  public static StockNetActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockNetActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root even when a parent
    // is given, which bind relies on.
    View root = inflater.inflate(R.layout.stock_net_act_fragment, parent, false);
    // parent must not be null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only at the end, so with a wrong root type
   * and a missing child, the missing child is reported first.
   */
  @NonNull
  public static StockNetActFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivCaretRange;
      // The result type is inferred from the variable, so a view that has this id but is not an
      // ImageView fails with ClassCastException at this assignment rather than coming back as
      // null.
      ImageView ivCaretRange = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretRange == null) {
        break missingId;
      }

      id = R.id.rvGraphTurnOver;
      RecyclerView rvGraphTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphTurnOver == null) {
        break missingId;
      }

      id = R.id.rvGraphVolume;
      RecyclerView rvGraphVolume = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphVolume == null) {
        break missingId;
      }

      id = R.id.tvNetDomestic;
      TextView tvNetDomestic = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDomestic == null) {
        break missingId;
      }

      id = R.id.tvNetDomesticLabel;
      TextView tvNetDomesticLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDomesticLabel == null) {
        break missingId;
      }

      id = R.id.tvNetForeign;
      TextView tvNetForeign = ViewBindings.findChildViewById(rootView, id);
      if (tvNetForeign == null) {
        break missingId;
      }

      id = R.id.tvNetForeignLabel;
      TextView tvNetForeignLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetForeignLabel == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.vLoaderNetDomestic;
      ShimmerFrameLayout vLoaderNetDomestic = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderNetDomestic == null) {
        break missingId;
      }

      id = R.id.vLoaderNetForeign;
      ShimmerFrameLayout vLoaderNetForeign = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderNetForeign == null) {
        break missingId;
      }

      id = R.id.vLoaderTurnover;
      ShimmerFrameLayout vLoaderTurnover = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderTurnover == null) {
        break missingId;
      }

      // Each of the four ShimmerFrameLayout views is checked separately, so a layout that keeps
      // only some of them still fails at the first one missing.
      id = R.id.vLoaderVolume;
      ShimmerFrameLayout vLoaderVolume = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderVolume == null) {
        break missingId;
      }

      id = R.id.vRange;
      RelativeLayout vRange = ViewBindings.findChildViewById(rootView, id);
      if (vRange == null) {
        break missingId;
      }

      return new StockNetActFragmentBinding((LinearLayout) rootView, ivCaretRange, rvGraphTurnOver,
          rvGraphVolume, tvNetDomestic, tvNetDomesticLabel, tvNetForeign, tvNetForeignLabel,
          tvRange, vLoaderNetDomestic, vLoaderNetForeign, vLoaderTurnover, vLoaderVolume, vRange);
    }
    // id holds the failed lookup, because each break leaves the block right after id was set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
