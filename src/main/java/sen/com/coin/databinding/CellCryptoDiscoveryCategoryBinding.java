/*
 * Holds typed references to the image, four texts and totals container of the
 * cell_crypto_discovery_category layout, whose root is a LinearLayout. inflate creates the view
 * and delegates to bind. bind searches for five children by id, takes vParent from the root, and
 * then searches for vTotals. It throws a NullPointerException naming the first missing id.
 */
package sen.com.coin.databinding;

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

import sen.com.coin.R;

public final class CellCryptoDiscoveryCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout vParent;

  @NonNull
  public final LinearLayout vTotals;

  /**
   * Private so every instance comes from bind with all seven views already resolved under one
   * root.
   */
  private CellCryptoDiscoveryCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvBottomReturn, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull LinearLayout vParent,
      @NonNull LinearLayout vTotals) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottomReturn = tvBottomReturn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vParent = vParent;
    this.vTotals = vTotals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCryptoDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCryptoDiscoveryCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without the inflater attaching; with attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.cell_crypto_discovery_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCryptoDiscoveryCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup. For example, if ivImage, tvBottomReturn and
    // tvSubTitle exist but tvTitle does not, the message names tvTitle and tvTotal and vTotals are
    // never searched.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      TextView tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // vParent is the root itself, so this step sits between lookups without touching id and
      // cannot trigger the missing-view path.
      LinearLayout vParent = (LinearLayout) rootView;

      // vTotals is the only lookup after vParent, so a missing vTotals is reported only once all
      // five earlier children were found.
      id = R.id.vTotals;
      LinearLayout vTotals = ViewBindings.findChildViewById(rootView, id);
      if (vTotals == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout runs only after every lookup succeeds, so a root of
      // another type surfaces as ClassCastException.
      return new CellCryptoDiscoveryCategoryBinding((LinearLayout) rootView, ivImage,
          tvBottomReturn, tvSubTitle, tvTitle, tvTotal, vParent, vTotals);
    }
    // getResourceName maps the int id to its resource name, so the exception message identifies
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
