/*
 * Collects the six required views of the trading view screen into final fields: a header, a
 * WebView, a progress bar, a back image and two text views under a RelativeLayout root. Inflation
 * goes from the layout resource through bind. bind looks each child up by id under the root and
 * throws on the first absent one. Otherwise it passes all of them to the private constructor.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class TradingViewActivityBinding implements ViewBinding {
  /**
   * The inflated RelativeLayout itself; vHeader is a separate child found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWebViewBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RelativeLayout vHeader;

  @NonNull
  public final WebView webView;

  private TradingViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWebViewBack, @NonNull ProgressBar progressBar, @NonNull TextView tvCode,
      @NonNull TextView tvError, @NonNull RelativeLayout vHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivWebViewBack = ivWebViewBack;
    this.progressBar = progressBar;
    this.tvCode = tvCode;
    this.tvError = tvError;
    this.vHeader = vHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the layout params come from the
    // parent while adding the view stays under the control of attachToParent below.
    View root = inflater.inflate(R.layout.trading_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivWebViewBack;
      ImageView ivWebViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebViewBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vHeader;
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up like any other child; if the webView id names a view of another
      // class, the assignment fails with ClassCastException rather than at the null check.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
      // after all lookups pass.
      return new TradingViewActivityBinding((RelativeLayout) rootView, ivWebViewBack, progressBar,
          tvCode, tvError, vHeader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
