/*
 * Holds typed references to the views of the component_news_cell_large layout, built either by
 * inflating that layout or by binding a root that is already inflated. bind looks up nine child
 * views by id in order and throws on the first one missing. vContainer is not looked up but taken
 * from the root itself, so it and getRoot return the same view. The private constructor only
 * copies what bind hands it.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentNewsCellLargeBinding implements ViewBinding {
  /**
   * The same object as vContainer; both are assigned from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvTicker;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleNews;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final ConstraintLayout vContainerTitleNews;

  @NonNull
  public final LinearLayout vNews;

  @NonNull
  public final LinearLayout vTicker;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private ComponentNewsCellLargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout divider, @NonNull ImageView ivImage, @NonNull RecyclerView rvTicker,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitleNews,
      @NonNull LinearLayout vContainer, @NonNull ConstraintLayout vContainerTitleNews,
      @NonNull LinearLayout vNews, @NonNull LinearLayout vTicker) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.rvTicker = rvTicker;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTitleNews = tvTitleNews;
    this.vContainer = vContainer;
    this.vContainerTitleNews = vContainerTitleNews;
    this.vNews = vNews;
    this.vTicker = vTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsCellLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsCellLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked. A null parent with attachToParent
    // true fails inside addView.
    View root = inflater.inflate(R.layout.component_news_cell_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsCellLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before every lookup so the message after the block names the failed view. For
    // instance, a layout without rvTicker passes divider and ivImage, then breaks with id holding
    // rvTicker.
    missingId: {
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvTicker;
      RecyclerView rvTicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTicker == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNews;
      AppCompatTextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      // The root itself serves as vContainer, so no id is set or checked here and it can never be
      // reported missing. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout vContainer = (LinearLayout) rootView;

      id = R.id.vContainerTitleNews;
      ConstraintLayout vContainerTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (vContainerTitleNews == null) {
        break missingId;
      }

      id = R.id.vNews;
      LinearLayout vNews = ViewBindings.findChildViewById(rootView, id);
      if (vNews == null) {
        break missingId;
      }

      id = R.id.vTicker;
      LinearLayout vTicker = ViewBindings.findChildViewById(rootView, id);
      if (vTicker == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ComponentNewsCellLargeBinding((LinearLayout) rootView, divider, ivImage, rvTicker,
          tvInfo, tvTitle, tvTitleNews, vContainer, vContainerTitleNews, vNews, vTicker);
    }
    // The NullPointerException carries the resource name rather than the raw integer, so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
