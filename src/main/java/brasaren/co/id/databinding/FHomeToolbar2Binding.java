/*
 * Binds the f_home_toolbar_2 layout and exposes twenty-one child views as typed fields. These
 * include two Barriers and a Group from ConstraintLayout, image and text views, two
 * ShimmerFrameLayouts, a LottieAnimationView, and plain Views and layouts. Both inflate overloads
 * inflate the layout and pass its root to bind, and code that inflated the layout elsewhere can
 * call bind directly. bind looks the views up one at a time in field order, stops at the first id
 * it cannot find, and throws a NullPointerException carrying that id's resource name. Ids come
 * from this module's R and from the R classes of sen.com.auth, coin.brasaren.co.id and
 * sen.com.learn.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FHomeToolbar2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers that take their position from the views they reference.
   * They are found and held here like any other child.
   */
  @NonNull
  public final Barrier barrierIcon;

  @NonNull
  public final Barrier barrierProfile;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to each view it references in the
   * layout.
   */
  @NonNull
  public final Group groupPremium;

  @NonNull
  public final ImageView ivInbox;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivProfile;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout ivReferral;

  @NonNull
  public final LottieAnimationView lavBonus;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvToolbarLabelBuyingPower;

  @NonNull
  public final TextView tvToolbarRDN;

  @NonNull
  public final TextView tvToolbarRDNError;

  @NonNull
  public final TextView tvToolbarRDNHidden;

  @NonNull
  public final ShimmerFrameLayout vLoaderProfile;

  @NonNull
  public final View vPremium;

  @NonNull
  public final View vProfile;

  @NonNull
  public final View vSpacerPremium1;

  @NonNull
  public final View vSpacerPremium2;

  @NonNull
  public final LinearLayout vToolbarBuyingPower;

  @NonNull
  public final ShimmerFrameLayout vToolbarLoaderRDN;

  @NonNull
  public final RelativeLayout vToolbarSectionBuyingPower;

  /**
   * Only bind calls this constructor, passing the views in field order once every lookup has
   * succeeded.
   */
  private FHomeToolbar2Binding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierIcon,
      @NonNull Barrier barrierProfile, @NonNull Group groupPremium, @NonNull ImageView ivInbox,
      @NonNull ImageView ivNotification, @NonNull ImageView ivProfile,
      @NonNull LinearLayout ivReferral, @NonNull LottieAnimationView lavBonus,
      @NonNull TextView tvPremium, @NonNull TextView tvToolbarLabelBuyingPower,
      @NonNull TextView tvToolbarRDN, @NonNull TextView tvToolbarRDNError,
      @NonNull TextView tvToolbarRDNHidden, @NonNull ShimmerFrameLayout vLoaderProfile,
      @NonNull View vPremium, @NonNull View vProfile, @NonNull View vSpacerPremium1,
      @NonNull View vSpacerPremium2, @NonNull LinearLayout vToolbarBuyingPower,
      @NonNull ShimmerFrameLayout vToolbarLoaderRDN,
      @NonNull RelativeLayout vToolbarSectionBuyingPower) {
    this.rootView = rootView;
    this.barrierIcon = barrierIcon;
    this.barrierProfile = barrierProfile;
    this.groupPremium = groupPremium;
    this.ivInbox = ivInbox;
    this.ivNotification = ivNotification;
    this.ivProfile = ivProfile;
    this.ivReferral = ivReferral;
    this.lavBonus = lavBonus;
    this.tvPremium = tvPremium;
    this.tvToolbarLabelBuyingPower = tvToolbarLabelBuyingPower;
    this.tvToolbarRDN = tvToolbarRDN;
    this.tvToolbarRDNError = tvToolbarRDNError;
    this.tvToolbarRDNHidden = tvToolbarRDNHidden;
    this.vLoaderProfile = vLoaderProfile;
    this.vPremium = vPremium;
    this.vProfile = vProfile;
    this.vSpacerPremium1 = vSpacerPremium1;
    this.vSpacerPremium2 = vSpacerPremium2;
    this.vToolbarBuyingPower = vToolbarBuyingPower;
    this.vToolbarLoaderRDN = vToolbarLoaderRDN;
    this.vToolbarSectionBuyingPower = vToolbarSectionBuyingPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeToolbar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. When
    // attachToParent is true, the addView below attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.f_home_toolbar_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeToolbar2Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still holding the missing view's id. The
    // statements after the block build the error from that id.
    missingId: {
      id = R.id.barrierIcon;
      // findChildViewById returns whatever view has the id, cast to the declared type. If the
      // layout puts a different view class under an id, the assignment throws ClassCastException
      // instead of the missing-view exception.
      Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierIcon == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the first is reported.
      // For example, if both ivInbox and tvPremium are absent, the message names ivInbox.
      id = R.id.barrierProfile;
      Barrier barrierProfile = ViewBindings.findChildViewById(rootView, id);
      if (barrierProfile == null) {
        break missingId;
      }

      id = R.id.groupPremium;
      Group groupPremium = ViewBindings.findChildViewById(rootView, id);
      if (groupPremium == null) {
        break missingId;
      }

      id = R.id.ivInbox;
      ImageView ivInbox = ViewBindings.findChildViewById(rootView, id);
      if (ivInbox == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // This id is read from sen.com.auth.R. The lookup finds ivProfile only if that value equals
      // the id used in f_home_toolbar_2.
      id = sen.com.auth.R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // These ids are read from coin.brasaren.co.id.R. Each lookup succeeds only if that value
      // matches the layout's id.
      id = coin.brasaren.co.id.R.id.ivReferral;
      LinearLayout ivReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral == null) {
        break missingId;
      }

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

      id = R.id.tvToolbarLabelBuyingPower;
      TextView tvToolbarLabelBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarLabelBuyingPower == null) {
        break missingId;
      }

      id = R.id.tvToolbarRDN;
      TextView tvToolbarRDN = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRDN == null) {
        break missingId;
      }

      id = R.id.tvToolbarRDNError;
      TextView tvToolbarRDNError = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRDNError == null) {
        break missingId;
      }

      id = R.id.tvToolbarRDNHidden;
      TextView tvToolbarRDNHidden = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarRDNHidden == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vLoaderProfile;
      ShimmerFrameLayout vLoaderProfile = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderProfile == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vPremium;
      View vPremium = ViewBindings.findChildViewById(rootView, id);
      if (vPremium == null) {
        break missingId;
      }

      // vProfile's id comes from sen.com.learn.R, so it has to match the id written in this
      // layout.
      id = sen.com.learn.R.id.vProfile;
      View vProfile = ViewBindings.findChildViewById(rootView, id);
      if (vProfile == null) {
        break missingId;
      }

      // The two spacers are plain Views, but they are still required, and bind throws if either is
      // absent.
      id = R.id.vSpacerPremium1;
      View vSpacerPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (vSpacerPremium1 == null) {
        break missingId;
      }

      id = R.id.vSpacerPremium2;
      View vSpacerPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpacerPremium2 == null) {
        break missingId;
      }

      // vToolbarBuyingPower and vToolbarSectionBuyingPower are separate views with separate ids, a
      // LinearLayout and a RelativeLayout. Both must be present.
      id = R.id.vToolbarBuyingPower;
      LinearLayout vToolbarBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarBuyingPower == null) {
        break missingId;
      }

      id = R.id.vToolbarLoaderRDN;
      ShimmerFrameLayout vToolbarLoaderRDN = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarLoaderRDN == null) {
        break missingId;
      }

      id = R.id.vToolbarSectionBuyingPower;
      RelativeLayout vToolbarSectionBuyingPower = ViewBindings.findChildViewById(rootView, id);
      if (vToolbarSectionBuyingPower == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups have passed. It throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FHomeToolbar2Binding((ConstraintLayout) rootView, barrierIcon, barrierProfile,
          groupPremium, ivInbox, ivNotification, ivProfile, ivReferral, lavBonus, tvPremium,
          tvToolbarLabelBuyingPower, tvToolbarRDN, tvToolbarRDNError, tvToolbarRDNHidden,
          vLoaderProfile, vPremium, vProfile, vSpacerPremium1, vSpacerPremium2, vToolbarBuyingPower,
          vToolbarLoaderRDN, vToolbarSectionBuyingPower);
    }
    // The numeric id is converted to its resource name, of the form package:id/name, so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
