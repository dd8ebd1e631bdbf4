/*
 * Binds the stock_e_ipo_tnc_activity layout to typed fields: a ConstraintLayout root with a
 * button, a bottom LinearLayoutCompat, a ProgressBar and a WebView. inflate loads the layout and
 * calls bind, which finds the four required views in order. bind then either returns the holder or
 * throws naming the first missing ID.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

public final class StockEIpoTncActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final ProgressBar pb;

  /**
   * Typed as android.webkit.WebView, so the layout element with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final WebView wv;

  private StockEIpoTncActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull LinearLayoutCompat llBottom, @NonNull ProgressBar pb,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBottom = llBottom;
    this.pb = pb;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockEIpoTncActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEIpoTncActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for the ConstraintLayout cast in
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_e_ipo_tnc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockEIpoTncActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    // Lookup order is btnBack, llBottom, pb, wv; if pb and wv are both missing, only pb is
    // reported, because the first break leaves the block.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      return new StockEIpoTncActivityBinding((ConstraintLayout) rootView, btnBack, llBottom, pb,
          wv);
    }
    // Converts the numeric ID into its resource name for a readable error; every view is required,
    // so there is no fallback value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
