/*
 * Binds the stock_calendar_fragment layout, a LinearLayoutCompat root holding one required
 * StockCalendarSectionView. inflate always ends in bind, which fails with a NullPointerException
 * naming stockCalendarSection if that view is absent.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;
import sen.com.discovery.fragments.stockCalendar.section.StockCalendarSectionView;

public final class StockCalendarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * StockCalendarSectionView is a custom view class from this app's fragments package. The layout
   * must declare that class for the lookup result to be assignable here.
   */
  @NonNull
  public final StockCalendarSectionView stockCalendarSection;

  private StockCalendarFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StockCalendarSectionView stockCalendarSection) {
    this.rootView = rootView;
    this.stockCalendarSection = stockCalendarSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view as the layout root, so bind can cast
    // it. Attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCalendarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup runs, so a failure always reports stockCalendarSection.
    missingId: {
      id = R.id.stockCalendarSection;
      StockCalendarSectionView stockCalendarSection = ViewBindings.findChildViewById(rootView, id);
      if (stockCalendarSection == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new StockCalendarFragmentBinding((LinearLayoutCompat) rootView, stockCalendarSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
