/*
 * Binds the f_kyc_stock_tnc layout, whose root is a RelativeLayout, to eight typed child
 * references. The inflate methods only create the view tree and hand it to bind, which checks each
 * child in order and throws on the first one absent. The result is immutable and holds only
 * non-null views.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.user.R;

public final class FKycStockTncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout vTNC;

  @NonNull
  public final RelativeLayout vTakeSignature;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only from bind, after every argument has passed its null check.
   */
  private FKycStockTncBinding(@NonNull RelativeLayout rootView, @NonNull Button btnChange,
      @NonNull TextView btnSign, @NonNull ImageView ivSignature, @NonNull ProgressBar progressBar,
      @NonNull TextView tvError, @NonNull LinearLayout vTNC,
      @NonNull RelativeLayout vTakeSignature, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnSign = btnSign;
    this.ivSignature = ivSignature;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.vTNC = vTNC;
    this.vTakeSignature = vTakeSignature;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FKycStockTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller attaches getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FKycStockTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so that the root passed to bind is the inflated
    // layout's own root in both cases.
    View root = inflater.inflate(R.layout.f_kyc_stock_tnc, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FKycStockTncBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnSign;
      // btnSign is looked up and stored as a TextView, so its field offers only TextView methods.
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.vTNC;
      LinearLayout vTNC = ViewBindings.findChildViewById(rootView, id);
      if (vTNC == null) {
        break missingId;
      }

      id = R.id.vTakeSignature;
      RelativeLayout vTakeSignature = ViewBindings.findChildViewById(rootView, id);
      if (vTakeSignature == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, so any missing child is reported before a wrongly
      // typed root.
      return new FKycStockTncBinding((RelativeLayout) rootView, btnChange, btnSign, ivSignature,
          progressBar, tvError, vTNC, vTakeSignature, webView);
    }
    // id names the first lookup that returned null; for example, a missing ivSignature gives a
    // message ending in id/ivSignature, and progressBar and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
