/*
 * Binds the stock_trading_time_fragment layout, a LinearLayout root holding an icon and a message
 * text. bind looks up those two children, then reuses the root itself as vContent, so the holder
 * exposes that one view under two names.
 */
package sen.com.stock.databinding;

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

import sen.com.stock.R;

public final class StockTradingTimeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout vContent;

  private StockTradingTimeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockTradingTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockTradingTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stock_trading_time_fragment, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockTradingTimeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivIcon is checked before tvMessage, so when both are missing the exception names ivIcon.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // vContent is the root itself rather than a searched child. It is the same object getRoot()
      // returns and needs no null check, but the cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout vContent = (LinearLayout) rootView;

      return new StockTradingTimeFragmentBinding((LinearLayout) rootView, ivIcon, tvMessage,
          vContent);
    }
    // Reached only by a break, with id holding the lookup that failed; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
