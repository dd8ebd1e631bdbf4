/*
 * Holds references to the shimmer root and four child views of the
 * component_news_cell_loader_large layout. The inflate overloads produce the root and hand it to
 * bind, which checks each child in turn and throws, naming the first one absent. Otherwise it
 * returns a binding with all fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.coin.R;

public final class ComponentNewsCellLoaderLargeBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, which getRoot returns, so callers can reach the shimmer methods
   * without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final LinearLayout vPrices;

  private ComponentNewsCellLoaderLargeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvInfo, @NonNull TextView tvPrice3,
      @NonNull LinearLayout vPrices) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvInfo = tvInfo;
    this.tvPrice3 = tvPrice3;
    this.vPrices = vPrices;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsCellLoaderLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsCellLoaderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.component_news_cell_loader_large, parent, false);
    // Attachment is done by hand here; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsCellLoaderLargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten at each step. So a missing vPrices is reported only after ivImage, tvInfo
    // and tvPrice3 have all been found.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.vPrices;
      LinearLayout vPrices = ViewBindings.findChildViewById(rootView, id);
      if (vPrices == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ShimmerFrameLayout.
      return new ComponentNewsCellLoaderLargeBinding((ShimmerFrameLayout) rootView, ivImage, tvInfo,
          tvPrice3, vPrices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
