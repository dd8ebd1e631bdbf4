/*
 * Binds a single calendar-day cell: a LinearLayout root holding a SquareTextView for the date and
 * four plain View markers. inflate creates the layout and hands the root to bind. bind looks up
 * each child by id in field-name order and throws on the first one it cannot find. The binding
 * exposes the root twice, through getRoot and as vParent.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.style.view.SquareTextView;

import sen.com.discovery.R;

public final class CellStockCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareTextView tvDate;

  /**
   * The four marker fields are typed as plain View, so any view class under these ids passes the
   * lookup.
   */
  @NonNull
  public final View vDividend;

  @NonNull
  public final View vIPO;

  @NonNull
  public final LinearLayout vParent;

  @NonNull
  public final View vRUPS;

  @NonNull
  public final View vReport;

  private CellStockCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull SquareTextView tvDate,
      @NonNull View vDividend, @NonNull View vIPO, @NonNull LinearLayout vParent,
      @NonNull View vRUPS, @NonNull View vReport) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.vDividend = vDividend;
    this.vIPO = vIPO;
    this.vParent = vParent;
    this.vRUPS = vRUPS;
    this.vReport = vReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStockCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStockCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_stock_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStockCalendarDayBinding bind(@NonNull View rootView) {
    // On a miss, id holds the first required view that could not be found.
    int id;
    // Breaking out leaves id set to the last id tried, which is the missing one; with vIPO and
    // vReport both absent, the message names vIPO.
    missingId: {
      id = R.id.tvDate;
      SquareTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vDividend;
      View vDividend = ViewBindings.findChildViewById(rootView, id);
      if (vDividend == null) {
        break missingId;
      }

      id = R.id.vIPO;
      View vIPO = ViewBindings.findChildViewById(rootView, id);
      if (vIPO == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before vRUPS and vReport are checked.
      LinearLayout vParent = (LinearLayout) rootView;

      id = R.id.vRUPS;
      View vRUPS = ViewBindings.findChildViewById(rootView, id);
      if (vRUPS == null) {
        break missingId;
      }

      id = R.id.vReport;
      View vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      return new CellStockCalendarDayBinding((LinearLayout) rootView, tvDate, vDividend, vIPO,
          vParent, vRUPS, vReport);
    }
    // Converts id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
