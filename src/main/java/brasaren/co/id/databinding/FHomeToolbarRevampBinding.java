/*
 * Binds the f_home_toolbar_revamp layout and exposes six child views: an ImageView, a
 * LinearLayout, a LottieAnimationView, a TextView, a ShimmerFrameLayout and a plain View. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in
 * field order and throws a NullPointerException naming the first id that is missing. Its six
 * lookups read exactly the same R constants that FHomeToolbar2Binding's bind uses for the fields
 * of the same names. Changing one of those ids therefore affects both bindings.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FHomeToolbarRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final LinearLayout ivReferral;

  @NonNull
  public final LottieAnimationView lavBonus;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final ShimmerFrameLayout vLoaderProfile;

  @NonNull
  public final View vProfile;

  /**
   * Only bind calls this constructor, and it does so after each of the six lookups has returned a
   * view.
   */
  private FHomeToolbarRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfile, @NonNull LinearLayout ivReferral,
      @NonNull LottieAnimationView lavBonus, @NonNull TextView tvPremium,
      @NonNull ShimmerFrameLayout vLoaderProfile, @NonNull View vProfile) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.ivReferral = ivReferral;
    this.lavBonus = lavBonus;
    this.tvPremium = tvPremium;
    this.vLoaderProfile = vLoaderProfile;
    this.vProfile = vProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeToolbarRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeToolbarRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.f_home_toolbar_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeToolbarRevampBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivProfile, ivReferral, vLoaderProfile and vProfile use ids from other R classes:
      // sen.com.auth, coin.brasaren.co.id and sen.com.learn. Each must match the id in this layout.
      id = sen.com.auth.R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.ivReferral;
      LinearLayout ivReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral == null) {
        break missingId;
      }

      // lavBonus and tvPremium are the only two ids in this method read from this module's own R.
      id = R.id.lavBonus;
      LottieAnimationView lavBonus = ViewBindings.findChildViewById(rootView, id);
      if (lavBonus == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // A view with this id that is not a ShimmerFrameLayout throws ClassCastException here rather
      // than reaching the missing-view exception.
      id = coin.brasaren.co.id.R.id.vLoaderProfile;
      ShimmerFrameLayout vLoaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderProfile == null) {
        break missingId;
      }

      id = sen.com.learn.R.id.vProfile;
      View vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new FHomeToolbarRevampBinding((ConstraintLayout) rootView, ivProfile, ivReferral,
          lavBonus, tvPremium, vLoaderProfile, vProfile);
    }
    // The failed id is turned into its resource name, of the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
