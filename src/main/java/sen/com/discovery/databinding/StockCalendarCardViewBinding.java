/*
 * Binds the stock_calendar_card_view layout under a ConstraintLayout root. bind looks up seven
 * required views, including a ShimmerFrameLayout from the Facebook shimmer library, and throws a
 * NullPointerException naming the first one missing. The binding exposes both the title, subtitle
 * and chevron views and the views named with a Loader suffix. Any switching between them is done
 * by callers, since this class only holds references.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.discovery.R;

public final class StockCalendarCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChevron;

  /**
   * Same AppCompatImageView type as ivChevron but a distinct ID, so both must be present for bind
   * to succeed.
   */
  @NonNull
  public final AppCompatImageView ivChevronLoader;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * subTitleLoader and titleLoader are typed as plain View, so any view class with these IDs
   * passes the lookup.
   */
  @NonNull
  public final View subTitleLoader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View titleLoader;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. The layout must declare exactly
   * that class, or the generic lookup result fails its cast when assigned.
   */
  @NonNull
  public final ShimmerFrameLayout vLoader;

  private StockCalendarCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChevron, @NonNull AppCompatImageView ivChevronLoader,
      @NonNull AppCompatTextView subTitle, @NonNull View subTitleLoader,
      @NonNull AppCompatTextView title, @NonNull View titleLoader,
      @NonNull ShimmerFrameLayout vLoader) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.ivChevronLoader = ivChevronLoader;
    this.subTitle = subTitle;
    this.subTitleLoader = subTitleLoader;
    this.title = title;
    this.titleLoader = titleLoader;
    this.vLoader = vLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockCalendarCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockCalendarCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the card's own root. parent only contributes
    // layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_calendar_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockCalendarCardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the ID that just failed. For
    // example, a layout missing title but holding the four views before it reports title.
    missingId: {
      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivChevronLoader;
      AppCompatImageView ivChevronLoader = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronLoader == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleLoader;
      View subTitleLoader = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLoader == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLoader;
      View titleLoader = ViewBindings.findChildViewById(rootView, id);
      if (titleLoader == null) {
        break missingId;
      }

      id = R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new StockCalendarCardViewBinding((ConstraintLayout) rootView, ivChevron,
          ivChevronLoader, subTitle, subTitleLoader, title, titleLoader, vLoader);
    }
    // Reached only via a break; getResourceName expands id to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
