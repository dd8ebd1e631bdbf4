/*
 * Gives typed access to the stock_details_hot_news layout, a FrameLayout root holding one image
 * view and one text view. inflate builds the tree and passes it to bind, which resolves both
 * children by id before the private constructor stores them.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class StockDetailsHotNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivHotNews;

  @NonNull
  public final TextView tvHotNews;

  private StockDetailsHotNewsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivHotNews, @NonNull TextView tvHotNews) {
    this.rootView = rootView;
    this.ivHotNews = ivHotNews;
    this.tvHotNews = tvHotNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockDetailsHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockDetailsHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; the manual
    // addView below attaches it only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_details_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockDetailsHotNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivHotNews is missing, the tvHotNews lookup never runs, so the error names ivHotNews even
    // when both are absent.
    missingId: {
      id = R.id.ivHotNews;
      AppCompatImageView ivHotNews = ViewBindings.findChildViewById(rootView, id);
      if (ivHotNews == null) {
        break missingId;
      }

      id = R.id.tvHotNews;
      TextView tvHotNews = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNews == null) {
        break missingId;
      }

      // The cast to FrameLayout throws a ClassCastException if bind is handed a view of another
      // type.
      return new StockDetailsHotNewsBinding((FrameLayout) rootView, ivHotNews, tvHotNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
