/*
 * Wraps the f_home_coin_banner layout so callers get its button, image and title views as typed
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up each child view by id
 * and stops with a NullPointerException naming the first id it cannot find.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FHomeCoinBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Only bind calls this constructor, and only after every child lookup has returned a view.
   */
  private FHomeCoinBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBanner, @NonNull ImageView ivBanner, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.btnBanner = btnBanner;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeCoinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeCoinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach. parent
    // is still passed so that root gets layout params that suit parent, and the addView below does
    // the attaching. A true flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.f_home_coin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeCoinBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on the first null. That leaves id set to the view that
    // was missing, so the code after the block can name it.
    missingId: {
      id = R.id.btnBanner;
      MaterialButton btnBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnBanner == null) {
        break missingId;
      }

      // This id is read from coin.brasaren.co.id.R, not from this module's R. The lookup works only
      // if it matches the id in the inflated layout.
      id = coin.brasaren.co.id.R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vParent is the root view itself rather than a looked-up child, so vParent and getRoot()
      // return the same object. The cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      return new FHomeCoinBannerBinding((ConstraintLayout) rootView, btnBanner, ivBanner, tvTitle,
          vParent);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/name, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
