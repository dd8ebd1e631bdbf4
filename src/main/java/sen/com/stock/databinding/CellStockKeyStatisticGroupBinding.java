/*
 * Binds the cell_stock_key_statistic_group layout: a section view and title, a see-more text view
 * and a RecyclerView, under a ConstraintLayout root. inflate builds the tree and hands the root to
 * bind. bind looks up the four children in order and throws, naming the id, at the first one
 * missing. The binding exposes the RecyclerView but does not configure it.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CellStockKeyStatisticGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeeMore;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvKeyStatistic;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final RelativeLayout vSection;

  /**
   * The constructor is private, so it is called only from bind after all four children pass their
   * null checks.
   */
  private CellStockKeyStatisticGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeeMore, @NonNull RecyclerView rvKeyStatistic,
      @NonNull TextView tvSection, @NonNull RelativeLayout vSection) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.rvKeyStatistic = rvKeyStatistic;
    this.tvSection = tvSection;
    this.vSection = vSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockKeyStatisticGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockKeyStatisticGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_key_statistic_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockKeyStatisticGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSeeMore;
      TextView btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.rvKeyStatistic;
      // findChildViewById returns the type of its assignment target, so a view with this id that
      // is not a RecyclerView throws ClassCastException here rather than returning null.
      RecyclerView rvKeyStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyStatistic == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vSection;
      RelativeLayout vSection = ViewBindings.findChildViewById(rootView, id);
      if (vSection == null) {
        break missingId;
      }

      // This is reached only when all four children are found; the root must be a ConstraintLayout
      // for this cast.
      return new CellStockKeyStatisticGroupBinding((ConstraintLayout) rootView, btnSeeMore,
          rvKeyStatistic, tvSection, vSection);
    }
    // For example, if btnSeeMore and rvKeyStatistic are found but tvSection is not, id holds
    // R.id.tvSection, vSection is never checked, and the message names tvSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
