/*
 * Gives typed access to the button, progress bar, bottom container and web view of the
 * R.layout.stock_sltp_terms_activity layout, whose root is a RelativeLayout. inflate builds the
 * tree and hands it to bind, which finds each view by id and throws, naming the id, if any is
 * absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import sen.com.stock.R;

public final class StockSltpTermsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUnderstand;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout vBottomBtn;

  @NonNull
  public final WebView webView;

  private StockSltpTermsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUnderstand, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout vBottomBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.progressBar = progressBar;
    this.vBottomBtn = vBottomBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockSltpTermsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockSltpTermsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching, when asked,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.stock_sltp_terms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockSltpTermsActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id in place. If only webView
    // is absent, the first three lookups pass and the message names webView.
    missingId: {
      id = R.id.btnUnderstand;
      MaterialButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vBottomBtn;
      LinearLayout vBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBtn == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups pass, so a root of another
      // type surfaces here as a ClassCastException.
      return new StockSltpTermsActivityBinding((RelativeLayout) rootView, btnUnderstand,
          progressBar, vBottomBtn, webView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
