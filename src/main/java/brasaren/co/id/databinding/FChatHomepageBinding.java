/*
 * Binds the f_chat_homepage layout, whose root must be a RelativeLayout, and exposes sixteen of
 * its descendants as typed fields. Unlike the other bindings here there is no vParent, so the root
 * is reached only through getRoot. Both inflate overloads end in bind, which checks the ids one
 * after another and throws with the name of the first one it cannot find. Most ids come from this
 * module's R; rvList and srl use the sen.com.auth and sen.com.coin R classes.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FChatHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddGroup;

  /**
   * Both FragmentContainerView fields are only looked up as views. Nothing in this binding adds or
   * finds fragments in them.
   */
  @NonNull
  public final FragmentContainerView flGroupDetailsPopup;

  @NonNull
  public final FragmentContainerView flGroupRecommendation;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View toolbarContainer;

  @NonNull
  public final TextView tvGroupRecommendationLabel;

  @NonNull
  public final AppCompatTextView tvNotificationCount;

  @NonNull
  public final AppCompatTextView tvNotificationCountDetails;

  @NonNull
  public final LinearLayout vChatNotActivated;

  @NonNull
  public final LinearLayout vGroupRecommendation;

  /**
   * vInvitationCount must be a MaterialCardView and vInvitationCountContainer a FrameLayout. A
   * view with the right id but a different class fails in bind with ClassCastException at the
   * assignment, not with the missing-id NullPointerException.
   */
  @NonNull
  public final MaterialCardView vInvitationCount;

  @NonNull
  public final FrameLayout vInvitationCountContainer;

  @NonNull
  public final ProgressBar vProgressLoader;

  /**
   * The constructor is private, so instances come only from bind, which passes it no null views.
   */
  private FChatHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddGroup,
      @NonNull FragmentContainerView flGroupDetailsPopup,
      @NonNull FragmentContainerView flGroupRecommendation, @NonNull ImageView ivWarning,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srl, @NonNull View toolbarContainer,
      @NonNull TextView tvGroupRecommendationLabel,
      @NonNull AppCompatTextView tvNotificationCount,
      @NonNull AppCompatTextView tvNotificationCountDetails,
      @NonNull LinearLayout vChatNotActivated, @NonNull LinearLayout vGroupRecommendation,
      @NonNull MaterialCardView vInvitationCount,
      @NonNull FrameLayout vInvitationCountContainer, @NonNull ProgressBar vProgressLoader) {
    this.rootView = rootView;
    this.fabAddGroup = fabAddGroup;
    this.flGroupDetailsPopup = flGroupDetailsPopup;
    this.flGroupRecommendation = flGroupRecommendation;
    this.ivWarning = ivWarning;
    this.linearLayout = linearLayout;
    this.rvList = rvList;
    this.srl = srl;
    this.toolbarContainer = toolbarContainer;
    this.tvGroupRecommendationLabel = tvGroupRecommendationLabel;
    this.tvNotificationCount = tvNotificationCount;
    this.tvNotificationCountDetails = tvNotificationCountDetails;
    this.vChatNotActivated = vChatNotActivated;
    this.vGroupRecommendation = vGroupRecommendation;
    this.vInvitationCount = vInvitationCount;
    this.vInvitationCountContainer = vInvitationCountContainer;
    this.vProgressLoader = vProgressLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FChatHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, and the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FChatHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attachToRoot is false. The optional
    // addView below does the attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.f_chat_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FChatHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sixteen lookups run in field order. The first null jumps past the return to the throw,
    // so later views are never searched.
    missingId: {
      id = R.id.fabAddGroup;
      FloatingActionButton fabAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGroup == null) {
        break missingId;
      }

      id = R.id.flGroupDetailsPopup;
      FragmentContainerView flGroupDetailsPopup = ViewBindings.findChildViewById(rootView, id);
      if (flGroupDetailsPopup == null) {
        break missingId;
      }

      id = R.id.flGroupRecommendation;
      FragmentContainerView flGroupRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (flGroupRecommendation == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // rvList and srl are the only ids here read from other R classes, sen.com.auth and
      // sen.com.coin. If those fields' values do not match the ids in f_chat_homepage, the lookup
      // yields null and bind throws.
      id = sen.com.auth.R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvGroupRecommendationLabel;
      TextView tvGroupRecommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupRecommendationLabel == null) {
        break missingId;
      }

      id = R.id.tvNotificationCount;
      AppCompatTextView tvNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCount == null) {
        break missingId;
      }

      id = R.id.tvNotificationCountDetails;
      AppCompatTextView tvNotificationCountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCountDetails == null) {
        break missingId;
      }

      id = R.id.vChatNotActivated;
      LinearLayout vChatNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (vChatNotActivated == null) {
        break missingId;
      }

      id = R.id.vGroupRecommendation;
      LinearLayout vGroupRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (vGroupRecommendation == null) {
        break missingId;
      }

      id = R.id.vInvitationCount;
      MaterialCardView vInvitationCount = ViewBindings.findChildViewById(rootView, id);
      if (vInvitationCount == null) {
        break missingId;
      }

      id = R.id.vInvitationCountContainer;
      FrameLayout vInvitationCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (vInvitationCountContainer == null) {
        break missingId;
      }

      id = R.id.vProgressLoader;
      ProgressBar vProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (vProgressLoader == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root that is not a RelativeLayout fails here with
      // ClassCastException, and only after all sixteen lookups have succeeded.
      return new FChatHomepageBinding((RelativeLayout) rootView, fabAddGroup, flGroupDetailsPopup,
          flGroupRecommendation, ivWarning, linearLayout, rvList, srl, toolbarContainer,
          tvGroupRecommendationLabel, tvNotificationCount, tvNotificationCountDetails,
          vChatNotActivated, vGroupRecommendation, vInvitationCount, vInvitationCountContainer,
          vProgressLoader);
    }
    // Example: with ivWarning and vProgressLoader both missing, the block exits at ivWarning, so
    // the message carries ivWarning's resource name and vProgressLoader is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
