/*
 * Binds the a_stock_calendar layout, whose root is a NestedScrollView, to typed fields for
 * twenty-five required child views. inflate creates the view tree and passes its root to bind.
 * bind looks up each child in a fixed order, stops at the first missing one and throws with its
 * resource name. If every child is found, bind hands all of them to the private constructor.
 * Because that constructor is private, every binding holds a complete set of non-null views,
 * readable through its public fields and getRoot.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import sen.com.discovery.R;

public final class AStockCalendarBinding implements ViewBinding {
  /**
   * Holds the layout root, returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCaretType;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDisplayDate;

  @NonNull
  public final TextView tvDividend;

  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvIPO;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRUPS;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final ViewPager2 vCalendar;

  /**
   * Declared as a plain View, so only View methods are available without a cast. Any view class
   * under this id passes the lookup.
   */
  @NonNull
  public final View vDividend;

  @NonNull
  public final View vIPO;

  @NonNull
  public final ProgressBar vLoader;

  @NonNull
  public final RelativeLayout vLoaderDetails;

  /**
   * Declared as a TextView, so the layout must put a TextView or subclass under this id or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView vNoData;

  @NonNull
  public final View vRUPS;

  @NonNull
  public final View vReport;

  @NonNull
  public final RelativeLayout vType;

  /**
   * Private, so only bind creates instances. Sixteen of the parameters are TextViews, so their
   * order must match the call in bind exactly; a swapped pair compiles but wires the wrong views.
   */
  private AStockCalendarBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCaretType,
      @NonNull RecyclerView rvList, @NonNull TextView tvDisplayDate, @NonNull TextView tvDividend,
      @NonNull TextView tvFri, @NonNull TextView tvIPO, @NonNull TextView tvMon,
      @NonNull TextView tvMonth, @NonNull TextView tvRUPS, @NonNull TextView tvReport,
      @NonNull TextView tvSat, @NonNull TextView tvSun, @NonNull TextView tvThu,
      @NonNull TextView tvTue, @NonNull TextView tvType, @NonNull TextView tvWed,
      @NonNull ViewPager2 vCalendar, @NonNull View vDividend, @NonNull View vIPO,
      @NonNull ProgressBar vLoader, @NonNull RelativeLayout vLoaderDetails,
      @NonNull TextView vNoData, @NonNull View vRUPS, @NonNull View vReport,
      @NonNull RelativeLayout vType) {
    this.rootView = rootView;
    this.ivCaretType = ivCaretType;
    this.rvList = rvList;
    this.tvDisplayDate = tvDisplayDate;
    this.tvDividend = tvDividend;
    this.tvFri = tvFri;
    this.tvIPO = tvIPO;
    this.tvMon = tvMon;
    this.tvMonth = tvMonth;
    this.tvRUPS = tvRUPS;
    this.tvReport = tvReport;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvType = tvType;
    this.tvWed = tvWed;
    this.vCalendar = vCalendar;
    this.vDividend = vDividend;
    this.vIPO = vIPO;
    this.vLoader = vLoader;
    this.vLoaderDetails = vLoaderDetails;
    this.vNoData = vNoData;
    this.vRUPS = vRUPS;
    this.vReport = vReport;
    this.vType = vType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AStockCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AStockCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, when given, only provides layout
    // parameters; attaching is done on the next line.
    View root = inflater.inflate(R.layout.a_stock_calendar, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AStockCalendarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first failed lookup breaks out and skips the return. For example, if ivCaretType and
    // vType are both missing, only ivCaretType is reported, since it is looked up first.
    missingId: {
      id = R.id.ivCaretType;
      // The generic lookup casts to the local's type at assignment, so a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      ImageView ivCaretType = ViewBindings.findChildViewById(rootView, id);
      if (ivCaretType == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDisplayDate;
      TextView tvDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayDate == null) {
        break missingId;
      }

      id = R.id.tvDividend;
      TextView tvDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvDividend == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvIPO;
      TextView tvIPO = ViewBindings.findChildViewById(rootView, id);
      if (tvIPO == null) {
        break missingId;
      }

      id = R.id.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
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

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      // ViewPager2 is required here, so the layout must declare vCalendar with that class.
      ViewPager2 vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      id = R.id.vDividend;
      // Because the local is a plain View, this lookup can fail only when the id is absent, never
      // on view class.
      View vDividend = ViewBindings.findChildViewById(rootView, id);
      if (vDividend == null) {
        break missingId;
      }

      id = R.id.vIPO;
      View vIPO = ViewBindings.findChildViewById(rootView, id);
      if (vIPO == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ProgressBar vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vLoaderDetails;
      RelativeLayout vLoaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderDetails == null) {
        break missingId;
      }

      id = R.id.vNoData;
      TextView vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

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

      id = R.id.vType;
      RelativeLayout vType = ViewBindings.findChildViewById(rootView, id);
      if (vType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView. The arguments must follow the
      // constructor's order, which is not the lookup order for every view.
      return new AStockCalendarBinding((NestedScrollView) rootView, ivCaretType, rvList,
          tvDisplayDate, tvDividend, tvFri, tvIPO, tvMon, tvMonth, tvRUPS, tvReport, tvSat, tvSun,
          tvThu, tvTue, tvType, tvWed, vCalendar, vDividend, vIPO, vLoader, vLoaderDetails, vNoData,
          vRUPS, vReport, vType);
    }
    // Reached only through a break from the block above. id still holds the failed lookup's value,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
