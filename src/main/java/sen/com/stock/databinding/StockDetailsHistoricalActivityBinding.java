/*
 * Holds typed references to the views of the stock_details_historical_activity layout so callers
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind looks up every
 * required child by id and only then calls the private constructor. Each reference is assigned
 * once in that constructor and never reassigned, so one instance stays tied to one tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockDetailsHistoricalActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView ivCaretQuarter;

  @NonNull
  public final ImageView ivCaretYear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLabelQuarter;

  @NonNull
  public final TextView tvLabelYear;

  @NonNull
  public final TextView tvQuarter;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final RelativeLayout vQuarter;

  @NonNull
  public final RelativeLayout vYear;

  /**
   * Private, so instances come only from bind, after it has checked every child reference for
   * null.
   */
  private StockDetailsHistoricalActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull ImageView ivCaretQuarter,
      @NonNull ImageView ivCaretYear, @NonNull RecyclerView rvList,
      @NonNull TextView tvLabelQuarter, @NonNull TextView tvLabelYear, @NonNull TextView tvQuarter,
      @NonNull TextView tvYear, @NonNull RelativeLayout vQuarter, @NonNull RelativeLayout vYear) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.ivCaretQuarter = ivCaretQuarter;
    this.ivCaretYear = ivCaretYear;
    this.rvList = rvList;
    this.tvLabelQuarter = tvLabelQuarter;
    this.tvLabelYear = tvLabelYear;
    this.tvQuarter = tvQuarter;
    this.tvYear = tvYear;
    this.vQuarter = vQuarter;
    this.vYear = vYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsHistoricalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsHistoricalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the parent only supplies layout params; attaching
    // by hand below keeps the returned view the layout root, which is what bind needs, instead of
    // the parent that inflate would return if it attached.
    View root = inflater.inflate(R.layout.stock_details_historical_activity, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsHistoricalActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labelled block; the first child that cannot be found breaks
    // out with id still holding its resource id, skipping the remaining lookups and the
    // constructor call.
    missingId: {
      // Lookups run in a fixed order, so when several children are missing only the first one in
      // this sequence is reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.ivCaretQuarter;
      ImageView ivCaretQuarter = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretQuarter == null) {
        break missingId;
      }

      id = R.id.ivCaretYear;
      ImageView ivCaretYear = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretYear == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLabelQuarter;
      TextView tvLabelQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelQuarter == null) {
        break missingId;
      }

      id = R.id.tvLabelYear;
      TextView tvLabelYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelYear == null) {
        break missingId;
      }

      id = R.id.tvQuarter;
      TextView tvQuarter = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarter == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vQuarter;
      RelativeLayout vQuarter = ViewBindings.findChildViewById(rootView, id);
      if (vQuarter == null) {
        break missingId;
      }

      id = R.id.vYear;
      RelativeLayout vYear = ViewBindings.findChildViewById(rootView, id);
      if (vYear == null) {
        break missingId;
      }

      // Reached only when all eleven children were found.
      return new StockDetailsHistoricalActivityBinding((NestedScrollView) rootView, barrier1,
          barrier2, ivCaretQuarter, ivCaretYear, rvList, tvLabelQuarter, tvLabelYear, tvQuarter,
          tvYear, vQuarter, vYear);
    }
    // Example: if tvYear is absent, id equals R.id.tvYear here, and getResourceName turns it into
    // its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
