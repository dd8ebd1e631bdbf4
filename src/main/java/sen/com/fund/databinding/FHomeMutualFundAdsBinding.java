/*
 * Binds the f_home_mutual_fund_ads layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up the image, title text and ConstraintLayout children by
 * id and stores them with the LinearLayout root. A missing child id throws a NullPointerException
 * naming that id, so a half-filled binding is never returned.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.fund.R;

public final class FHomeMutualFundAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMf;

  @NonNull
  public final TextView tvReferralTitle;

  @NonNull
  public final ConstraintLayout vParent;

  private FHomeMutualFundAdsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivMf,
      @NonNull TextView tvReferralTitle, @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.ivMf = ivMf;
    this.tvReferralTitle = tvReferralTitle;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FHomeMutualFundAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeMutualFundAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, and passing false
    // makes it return the inflated root itself instead of the parent. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.f_home_mutual_fund_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FHomeMutualFundAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // first missing view and later views go unchecked.
    missingId: {
      id = R.id.ivMf;
      AppCompatImageView ivMf = ViewBindings.findChildViewById(rootView, id);
      if (ivMf == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      TextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FHomeMutualFundAdsBinding((LinearLayout) rootView, ivMf, tvReferralTitle, vParent);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
