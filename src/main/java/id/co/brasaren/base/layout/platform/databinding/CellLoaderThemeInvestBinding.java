/*
 * Holds direct references to the children of a shimmer-animated placeholder built from the
 * cell_loader_theme_invest layout. The inflate overloads produce the root and pass it to bind.
 * bind looks up seven required children in order and throws, naming the first one missing. No
 * lookup is done for vParent, which is the root itself.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderThemeInvestBinding implements ViewBinding {
  /**
   * The same object as vParent, because bind assigns both from the one rootView.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Unlike the fund loader, every child here has a concrete widget type, so text and image setters
   * can be called directly.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBottomReturn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalReturnLabel;

  @NonNull
  public final TextView tvTotalValueLabel;

  @NonNull
  public final TextView tvType;

  /**
   * Not found by id: bind casts the root to produce it, so this field and getRoot() always return
   * the same ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout vParent;

  private CellLoaderThemeInvestBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvBottomReturn, @NonNull TextView tvName,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalReturnLabel,
      @NonNull TextView tvTotalValueLabel, @NonNull TextView tvType,
      @NonNull ShimmerFrameLayout vParent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottomReturn = tvBottomReturn;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalReturnLabel = tvTotalReturnLabel;
    this.tvTotalValueLabel = tvTotalValueLabel;
    this.tvType = tvType;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout params; the caller adds the root to a
   * container later.
   */
  @NonNull
  public static CellLoaderThemeInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderThemeInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params suited to that
    // parent while still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.cell_loader_theme_invest, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderThemeInvestBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break leaves it on the missing view. For example, if
    // tvName is absent, id remains R.id.tvName and the exception names it.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalReturnLabel;
      TextView tvTotalReturnLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReturnLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalValueLabel;
      TextView tvTotalValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueLabel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ShimmerFrameLayout; the same cast
      // is repeated in the constructor call below.
      ShimmerFrameLayout vParent = (ShimmerFrameLayout) rootView;

      return new CellLoaderThemeInvestBinding((ShimmerFrameLayout) rootView, ivImage, tvBottomReturn,
          tvName, tvTotal, tvTotalReturnLabel, tvTotalValueLabel, tvType, vParent);
    }
    // Converts the id to its resource name so the message reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
