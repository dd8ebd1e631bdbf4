/*
 * Binds screener_details_bottomsheet, whose root is a ScrollView containing a Button, an
 * AppCompatImageView and two TextViews. bind looks up the four children in a fixed order and
 * throws on the first one missing. inflate simply builds the tree and delegates to bind.
 */
package id.co.brasaren.feature.discovery.screener.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.feature.discovery.screener.R;

public final class ScreenerDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ScreenerDetailsBottomsheetBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPositive, @NonNull AppCompatImageView ivClose, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenerDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenerDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.screener_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenerDetailsBottomsheetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order is btnPositive, ivClose, tvDesc, tvTitle. For example, with both ivClose and
      // tvTitle absent, only ivClose is reported, because its break skips the remaining lookups.
      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes after all four children are found, so a root of another type
      // with valid children fails here with ClassCastException.
      return new ScreenerDetailsBottomsheetBinding((ScrollView) rootView, btnPositive, ivClose,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
