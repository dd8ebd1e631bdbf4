/*
 * Maps the user_dashboard_fragment layout to one object holding its root LinearLayout and eleven
 * named views, among them a shimmer loader, a progress bar, text and image views and several
 * containers. inflate creates the view tree and hands the root to bind. bind looks up ten children
 * in turn and takes vUserDashboard from the root itself. It either returns a complete binding or
 * throws, naming the first child it could not find. Because the constructor is private, every
 * instance comes from bind with all fields non-null.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class UserDashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final ProgressBar loaderImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RelativeLayout vDashboardContent;

  @NonNull
  public final ShimmerFrameLayout vLoader;

  @NonNull
  public final LinearLayout vProfileContent;

  @NonNull
  public final RelativeLayout vProfilePicture;

  @NonNull
  public final CardView vResendEmail;

  @NonNull
  public final LinearLayout vSendEmail;

  /**
   * This is the same object as the root view returned by getRoot, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout vUserDashboard;

  @NonNull
  public final LinearLayout vViewProfile;

  private UserDashboardFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfileImage, @NonNull ProgressBar loaderImage,
      @NonNull TextView tvName, @NonNull RelativeLayout vDashboardContent,
      @NonNull ShimmerFrameLayout vLoader, @NonNull LinearLayout vProfileContent,
      @NonNull RelativeLayout vProfilePicture, @NonNull CardView vResendEmail,
      @NonNull LinearLayout vSendEmail, @NonNull LinearLayout vUserDashboard,
      @NonNull LinearLayout vViewProfile) {
    this.rootView = rootView;
    this.ivProfileImage = ivProfileImage;
    this.loaderImage = loaderImage;
    this.tvName = tvName;
    this.vDashboardContent = vDashboardContent;
    this.vLoader = vLoader;
    this.vProfileContent = vProfileContent;
    this.vProfilePicture = vProfilePicture;
    this.vResendEmail = vResendEmail;
    this.vSendEmail = vSendEmail;
    this.vUserDashboard = vUserDashboard;
    this.vViewProfile = vViewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. When attachToParent is true, the root is added
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.user_dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDashboardFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The ten lookups run top to bottom, and the first null ends the block. For example, if
    // ivProfileImage and loaderImage are found but tvName is not, id holds the tvName id and the
    // later views are never searched.
    missingId: {
      id = coin.brasaren.co.id.R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = sen.com.learn.R.id.loaderImage;
      ProgressBar loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vDashboardContent;
      RelativeLayout vDashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardContent == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vLoader;
      ShimmerFrameLayout vLoader = ViewBindings.findChildViewById(rootView, id);
      if (vLoader == null) {
        break missingId;
      }

      id = R.id.vProfileContent;
      LinearLayout vProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (vProfileContent == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vProfilePicture;
      RelativeLayout vProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (vProfilePicture == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vResendEmail;
      CardView vResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (vResendEmail == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.vSendEmail;
      LinearLayout vSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (vSendEmail == null) {
        break missingId;
      }

      // vUserDashboard is the root itself, so it is taken by a cast instead of a child lookup and
      // cannot cause a missing-view break. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout vUserDashboard = (LinearLayout) rootView;

      id = coin.brasaren.co.id.R.id.vViewProfile;
      LinearLayout vViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (vViewProfile == null) {
        break missingId;
      }

      // rootView and vUserDashboard receive the same object, so replacing or detaching one affects
      // both fields.
      return new UserDashboardFragmentBinding((LinearLayout) rootView, ivProfileImage, loaderImage,
          tvName, vDashboardContent, vLoader, vProfileContent, vProfilePicture, vResendEmail,
          vSendEmail, vUserDashboard, vViewProfile);
    }
    // getResourceName gives the full resource name used in the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
