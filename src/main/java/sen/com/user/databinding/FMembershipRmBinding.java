/*
 * Binds the f_membership_rm layout, whose root is a FrameLayout, to typed references for its
 * cards, images, texts and ConstraintLayout sections. The inflate methods create the tree and pass
 * its root to bind, which looks up each child by id in order and stops with an exception at the
 * first missing one. Unlike the other fields, vParent is not searched for but is the root itself,
 * so getRoot() and vParent are the same object. Instances are built only by bind, and all nineteen
 * public fields are set once and are non-null.
 */
package sen.com.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sen.com.user.R;

public final class FMembershipRmBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same reference is also stored in vParent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cvFreeTrial;

  @NonNull
  public final MaterialCardView cvPrimeAndRegular;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final ImageView ivLogoPremium;

  @NonNull
  public final ImageView ivLogoPremiumFreeTrial;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImageFreeTrial;

  @NonNull
  public final AppCompatImageView ivWhatsapp;

  @NonNull
  public final TextView tvDescRMFreeTrial;

  @NonNull
  public final AppCompatTextView tvExpiryDayFreeTrial;

  @NonNull
  public final TextView tvLabelRM;

  @NonNull
  public final TextView tvLearnMoreRMFreeTrial;

  @NonNull
  public final TextView tvRelationshipManager;

  @NonNull
  public final TextView tvTitleRMFreeTrial;

  /**
   * Filled from the root view itself rather than a lookup, so it can never be the cause of a
   * missing-view exception.
   */
  @NonNull
  public final FrameLayout vParent;

  @NonNull
  public final ConstraintLayout vPremium;

  @NonNull
  public final ConstraintLayout vPremiumFreeTrial;

  @NonNull
  public final ConstraintLayout vRM;

  @NonNull
  public final ConstraintLayout vRMFreeTrial;

  /**
   * Private, so every instance comes from bind, after each looked-up argument has been checked for
   * null.
   */
  private FMembershipRmBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cvFreeTrial, @NonNull MaterialCardView cvPrimeAndRegular,
      @NonNull AppCompatImageView ivChevron, @NonNull ImageView ivLogoPremium,
      @NonNull ImageView ivLogoPremiumFreeTrial, @NonNull ImageView ivProfileImage,
      @NonNull ImageView ivProfileImageFreeTrial, @NonNull AppCompatImageView ivWhatsapp,
      @NonNull TextView tvDescRMFreeTrial, @NonNull AppCompatTextView tvExpiryDayFreeTrial,
      @NonNull TextView tvLabelRM, @NonNull TextView tvLearnMoreRMFreeTrial,
      @NonNull TextView tvRelationshipManager, @NonNull TextView tvTitleRMFreeTrial,
      @NonNull FrameLayout vParent, @NonNull ConstraintLayout vPremium,
      @NonNull ConstraintLayout vPremiumFreeTrial, @NonNull ConstraintLayout vRM,
      @NonNull ConstraintLayout vRMFreeTrial) {
    this.rootView = rootView;
    this.cvFreeTrial = cvFreeTrial;
    this.cvPrimeAndRegular = cvPrimeAndRegular;
    this.ivChevron = ivChevron;
    this.ivLogoPremium = ivLogoPremium;
    this.ivLogoPremiumFreeTrial = ivLogoPremiumFreeTrial;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImageFreeTrial = ivProfileImageFreeTrial;
    this.ivWhatsapp = ivWhatsapp;
    this.tvDescRMFreeTrial = tvDescRMFreeTrial;
    this.tvExpiryDayFreeTrial = tvExpiryDayFreeTrial;
    this.tvLabelRM = tvLabelRM;
    this.tvLearnMoreRMFreeTrial = tvLearnMoreRMFreeTrial;
    this.tvRelationshipManager = tvRelationshipManager;
    this.tvTitleRMFreeTrial = tvTitleRMFreeTrial;
    this.vParent = vParent;
    this.vPremium = vPremium;
    this.vPremiumFreeTrial = vPremiumFreeTrial;
    this.vRM = vRM;
    this.vRMFreeTrial = vRMFreeTrial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FMembershipRmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not derived from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FMembershipRmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional attachment happens through addView so bind always
    // receives the layout's root.
    View root = inflater.inflate(R.layout.f_membership_rm, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FMembershipRmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cvFreeTrial;
      // Each lookup returns null if no view under rootView has the id; a view of a different class
      // under the id would fail with ClassCastException on assignment.
      MaterialCardView cvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeTrial == null) {
        break missingId;
      }

      id = R.id.cvPrimeAndRegular;
      MaterialCardView cvPrimeAndRegular = ViewBindings.findChildViewById(rootView, id);
      if (cvPrimeAndRegular == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivLogoPremium;
      ImageView ivLogoPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPremium == null) {
        break missingId;
      }

      id = R.id.ivLogoPremiumFreeTrial;
      ImageView ivLogoPremiumFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPremiumFreeTrial == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.ivProfileImageFreeTrial;
      ImageView ivProfileImageFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageFreeTrial == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      AppCompatImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvDescRMFreeTrial;
      TextView tvDescRMFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRMFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvExpiryDayFreeTrial;
      AppCompatTextView tvExpiryDayFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDayFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvLabelRM;
      TextView tvLabelRM = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRM == null) {
        break missingId;
      }

      id = R.id.tvLearnMoreRMFreeTrial;
      TextView tvLearnMoreRMFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreRMFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvRelationshipManager;
      TextView tvRelationshipManager = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipManager == null) {
        break missingId;
      }

      id = R.id.tvTitleRMFreeTrial;
      TextView tvTitleRMFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRMFreeTrial == null) {
        break missingId;
      }

      // This cast sits between the lookups: a non-FrameLayout root passes the fourteen checks
      // above, then throws ClassCastException here before vPremium, vPremiumFreeTrial, vRM or
      // vRMFreeTrial are searched.
      FrameLayout vParent = (FrameLayout) rootView;

      // The four ConstraintLayout sections are still looked up and required, even though the root
      // was already taken as vParent.
      id = R.id.vPremium;
      ConstraintLayout vPremium = ViewBindings.findChildViewById(rootView, id);
      if (vPremium == null) {
        break missingId;
      }

      id = R.id.vPremiumFreeTrial;
      ConstraintLayout vPremiumFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (vPremiumFreeTrial == null) {
        break missingId;
      }

      id = R.id.vRM;
      ConstraintLayout vRM = ViewBindings.findChildViewById(rootView, id);
      if (vRM == null) {
        break missingId;
      }

      id = R.id.vRMFreeTrial;
      ConstraintLayout vRMFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (vRMFreeTrial == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as vParent, which was already cast
      // above.
      return new FMembershipRmBinding((FrameLayout) rootView, cvFreeTrial, cvPrimeAndRegular,
          ivChevron, ivLogoPremium, ivLogoPremiumFreeTrial, ivProfileImage, ivProfileImageFreeTrial,
          ivWhatsapp, tvDescRMFreeTrial, tvExpiryDayFreeTrial, tvLabelRM, tvLearnMoreRMFreeTrial,
          tvRelationshipManager, tvTitleRMFreeTrial, vParent, vPremium, vPremiumFreeTrial, vRM,
          vRMFreeTrial);
    }
    // id holds the failed lookup: if vRM is missing, the first seventeen lookups and the vParent
    // cast succeeded, the message ends in id/vRM, and vRMFreeTrial is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
