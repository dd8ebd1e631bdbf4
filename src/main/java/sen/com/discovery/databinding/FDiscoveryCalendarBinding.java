/*
 * Wraps the f_discovery_calendar layout in an object that exposes eighteen child views under a
 * LinearLayout root. These are a see-more button; date, day, month and section TextViews;
 * TextViews and LinearLayout containers with dividend, IPO, RUPS and report IDs; calendar and
 * event LinearLayouts; a ConstraintLayout content area; a ProgressBar; and a no-data TextView.
 * Either inflate overload produces the tree and calls bind. bind must find all eighteen views by
 * ID before an instance exists, and callers then reach the views through the public final fields
 * without further lookups.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class FDiscoveryCalendarBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. getRoot returns the LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSeeMore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvIPO;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRUPS;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final LinearLayout vCalendar;

  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final LinearLayout vDividend;

  @NonNull
  public final LinearLayout vEvent;

  @NonNull
  public final LinearLayout vIPO;

  @NonNull
  public final ProgressBar vLoader;

  @NonNull
  public final TextView vNoData;

  @NonNull
  public final LinearLayout vRUPS;

  @NonNull
  public final LinearLayout vReport;

  /**
   * The parameter order must match the argument list in bind exactly. Eight TextViews sit next to
   * each other (tvDate through tvSection), so swapping two of them would still compile and
   * silently cross-wire the fields.
   */
  private FDiscoveryCalendarBinding(@NonNull LinearLayout rootView, @NonNull Button btnSeeMore,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvDividend,
      @NonNull TextView tvIPO, @NonNull TextView tvMonth, @NonNull TextView tvRUPS,
      @NonNull TextView tvReport, @NonNull TextView tvSection, @NonNull LinearLayout vCalendar,
      @NonNull ConstraintLayout vContent, @NonNull LinearLayout vDividend,
      @NonNull LinearLayout vEvent, @NonNull LinearLayout vIPO, @NonNull ProgressBar vLoader,
      @NonNull TextView vNoData, @NonNull LinearLayout vRUPS, @NonNull LinearLayout vReport) {
    this.rootView = rootView;
    this.btnSeeMore = btnSeeMore;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDividend = tvDividend;
    this.tvIPO = tvIPO;
    this.tvMonth = tvMonth;
    this.tvRUPS = tvRUPS;
    this.tvReport = tvReport;
    this.tvSection = tvSection;
    this.vCalendar = vCalendar;
    this.vContent = vContent;
    this.vDividend = vDividend;
    this.vEvent = vEvent;
    this.vIPO = vIPO;
    this.vLoader = vLoader;
    this.vNoData = vNoData;
    this.vRUPS = vRUPS;
    this.vReport = vReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FDiscoveryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FDiscoveryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams. The inflater itself never attaches, so the
    // root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.f_discovery_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FDiscoveryCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID, which is reported if that view is missing.
    int id;
    // Each of the eighteen lookups follows the same pattern: set id, search, break on null. If a
    // layout edit drops or renames any required view, the failure shows up here at bind time
    // rather than later at first use.
    missingId: {
      id = R.id.btnSeeMore;
      Button btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvIPO;
      TextView tvIPO = ViewBindings.findChildViewById(rootView, id);
      if (tvIPO == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRUPS;
      TextView tvRUPS = ViewBindings.findChildViewById(rootView, id);
      if (tvRUPS == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      LinearLayout vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      // vContent is declared as a ConstraintLayout inside a LinearLayout root. If the view with
      // this ID has another type, the assignment fails with ClassCastException rather than
      // reaching the missing-ID error.
      id = R.id.vContent;
      ConstraintLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDividend;
      LinearLayout vDividend = ViewBindings.findChildViewById(rootView, id);
      if (vDividend == null) {
        break missingId;
      }

      id = R.id.vEvent;
      LinearLayout vEvent = ViewBindings.findChildViewById(rootView, id);
      if (vEvent == null) {
        break missingId;
      }

      id = R.id.vIPO;
      LinearLayout vIPO = ViewBindings.findChildViewById(rootView, id);
      if (vIPO == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ProgressBar vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vNoData;
      TextView vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      id = R.id.vRUPS;
      LinearLayout vRUPS = ViewBindings.findChildViewById(rootView, id);
      if (vRUPS == null) {
        break missingId;
      }

      id = R.id.vReport;
      LinearLayout vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise
      // ClassCastException is thrown even though all eighteen lookups succeeded.
      return new FDiscoveryCalendarBinding((LinearLayout) rootView, btnSeeMore, tvDate, tvDay,
          tvDividend, tvIPO, tvMonth, tvRUPS, tvReport, tvSection, vCalendar, vContent, vDividend,
          vEvent, vIPO, vLoader, vNoData, vRUPS, vReport);
    }
    // Example: if the first seventeen views exist but vReport does not, id still holds
    // R.id.vReport from its last assignment, and the exception message ends with id/vReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
