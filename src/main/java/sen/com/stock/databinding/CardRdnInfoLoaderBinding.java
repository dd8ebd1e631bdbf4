/*
 * Binds the card_rdn_info_loader layout, whose root is a ShimmerFrameLayout holding a logo image,
 * three text views and a header background. It can be inflated on its own, or bound to an existing
 * child view through bind, as CardRdnInfoBinding does. bind checks the five required ids in order
 * and throws on the first one that is absent.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sen.com.stock.R;

public final class CardRdnInfoLoaderBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout, so callers can use the shimmer methods on getRoot without
   * casting.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * These fields are AppCompat widgets. The generic lookup casts on assignment, so a view declared
   * in the layout with a different class fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public final AppCompatImageView ivBankLogo;

  @NonNull
  public final AppCompatTextView tvBankAccountHolder;

  @NonNull
  public final AppCompatTextView tvBankAccountNumber;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final View vHeadBg;

  private CardRdnInfoLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView ivBankLogo, @NonNull AppCompatTextView tvBankAccountHolder,
      @NonNull AppCompatTextView tvBankAccountNumber, @NonNull AppCompatTextView tvBankName,
      @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.tvBankAccountHolder = tvBankAccountHolder;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRdnInfoLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRdnInfoLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens explicitly below instead of through the inflater, so the returned root is
    // always the inflated view and never the parent.
    View root = inflater.inflate(R.layout.card_rdn_info_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called both by the inflate methods and by CardRdnInfoBinding.bind, which passes its shimmer
   * child. That child must be a ShimmerFrameLayout that holds all five views.
   */
  @NonNull
  public static CardRdnInfoLoaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBankLogo;
      AppCompatImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.tvBankAccountHolder;
      AppCompatTextView tvBankAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountHolder == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      AppCompatTextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.vHeadBg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      return new CardRdnInfoLoaderBinding((ShimmerFrameLayout) rootView, ivBankLogo,
          tvBankAccountHolder, tvBankAccountNumber, tvBankName, vHeadBg);
    }
    // For example, if the first four views are present and vHeadBg is not, id still holds
    // R.id.vHeadBg here, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
