/*
 * Wraps the coin_share_info_footer layout, a LinearLayout root with one required text view,
 * tvFooterInfo. inflate creates the view tree and passes it to bind. bind either returns a binding
 * holding both views or throws a NullPointerException naming the footer text ID when that view is
 * absent.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class CoinShareInfoFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooterInfo;

  private CoinShareInfoFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooterInfo) {
    this.rootView = rootView;
    this.tvFooterInfo = tvFooterInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinShareInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinShareInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps addView under this method's control;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coin_share_info_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinShareInfoFooterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvFooterInfo;
      TextView tvFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterInfo == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout; a different root type raises
      // ClassCastException.
      return new CoinShareInfoFooterBinding((LinearLayout) rootView, tvFooterInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
