/*
 * Holds typed references to the eight child views of the a_web_view layout, whose root is a
 * RelativeLayout. inflate passes the inflated root to bind, which looks each view up by id in
 * order and throws a NullPointerException naming the first id not found. Only when all eight
 * lookups succeed does bind build the instance, so no field of a returned binding is null.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivWebViewBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final RelativeLayout vHeader;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is its only caller and passes the views in field order.
   */
  private AWebViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull ImageView ivImage, @NonNull ImageView ivWebViewBack,
      @NonNull ProgressBar progressBar, @NonNull TextView tvError, @NonNull LinearLayout vBottom,
      @NonNull RelativeLayout vHeader, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivImage = ivImage;
    this.ivWebViewBack = ivWebViewBack;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.vBottom = vBottom;
    this.vHeader = vHeader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always told not to
   * attach, so it returns the layout root for bind, and the root is then added to parent by hand.
   */
  @NonNull
  public static AWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; this is checked only by the cast at construction, after
   * every lookup has succeeded.
   */
  @NonNull
  public static AWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id left at the failing view's id for the
    // message below.
    missingId: {
      id = sen.com.coin.R.id.btnBack;
      AppCompatButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = sen.com.payment.R.id.ivWebViewBack;
      ImageView ivWebViewBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebViewBack == null) {
        break missingId;
      }

      id = sen.com.fund.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = sen.com.fund.R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vBottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vHeader;
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new AWebViewBinding((RelativeLayout) rootView, btnBack, ivImage, ivWebViewBack,
          progressBar, tvError, vBottom, vHeader, webView);
    }
    // For example, if webView is absent, id still holds its id when the break happens, so the
    // message names webView even though the seven lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
