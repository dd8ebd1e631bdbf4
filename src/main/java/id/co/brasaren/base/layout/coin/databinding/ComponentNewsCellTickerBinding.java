/*
 * Holds the root of the component_news_cell_ticker layout plus its two text views. The root also
 * serves as vParent. bind looks up the two children by id and throws naming whichever is missing
 * first, tvAssetId before tvPercentage.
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

public final class ComponentNewsCellTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssetId;

  @NonNull
  public final TextView tvPercentage;

  /**
   * The same object as the private root, exposed under a second name.
   */
  @NonNull
  public final LinearLayout vParent;

  private ComponentNewsCellTickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssetId, @NonNull TextView tvPercentage, @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.tvAssetId = tvAssetId;
    this.tvPercentage = tvPercentage;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNewsCellTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNewsCellTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_news_cell_ticker, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNewsCellTickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only two ids are checked. id keeps the last one tried, so a failure reports that exact view:
    // with both children absent, tvAssetId is named.
    missingId: {
      id = R.id.tvAssetId;
      TextView tvAssetId = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetId == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // vParent is the root, cast rather than looked up, so it cannot be reported missing. A root
      // that is not a LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout vParent = (LinearLayout) rootView;

      return new ComponentNewsCellTickerBinding((LinearLayout) rootView, tvAssetId, tvPercentage,
          vParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
