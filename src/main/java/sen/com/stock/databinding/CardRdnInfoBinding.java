/*
 * Holds typed references to the views of the card_rdn_info layout, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each required child by id, throws with the name of the first one it cannot find,
 * and wraps the shimmer child in its own CardRdnInfoLoaderBinding. The private constructor sets
 * every field once, so a binding always points at one fixed view tree.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class CardRdnInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to FrameLayout, so a root of any other type fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCopyToClipboard;

  @NonNull
  public final ImageFilterView ivBankLogo;

  @NonNull
  public final CardView rdnCardContainer;

  /**
   * Holds a nested binding over the shimmer child rather than the raw view, which gives callers
   * direct access to that child's own views.
   */
  @NonNull
  public final CardRdnInfoLoaderBinding rdnCardShimmer;

  @NonNull
  public final TextView tvBankAccountHolder;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final View vHeadBg;

  private CardRdnInfoBinding(@NonNull FrameLayout rootView, @NonNull Button btnCopyToClipboard,
      @NonNull ImageFilterView ivBankLogo, @NonNull CardView rdnCardContainer,
      @NonNull CardRdnInfoLoaderBinding rdnCardShimmer, @NonNull TextView tvBankAccountHolder,
      @NonNull TextView tvBankAccountNumber, @NonNull TextView tvBankName, @NonNull View vHeadBg) {
    this.rootView = rootView;
    this.btnCopyToClipboard = btnCopyToClipboard;
    this.ivBankLogo = ivBankLogo;
    this.rdnCardContainer = rdnCardContainer;
    this.rdnCardShimmer = rdnCardShimmer;
    this.tvBankAccountHolder = tvBankAccountHolder;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.vHeadBg = vHeadBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   * Use the three-argument form when the root will be added to one.
   */
  @NonNull
  public static CardRdnInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRdnInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params without adding
    // it. The addView below then attaches it, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.card_rdn_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRdnInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCopyToClipboard;
      Button btnCopyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyToClipboard == null) {
        break missingId;
      }

      // ivBankLogo and the three bank text ids also exist inside the shimmer child.
      // findChildViewById searches each child's subtree in child order, so whichever subtree comes
      // first supplies the match.
      id = R.id.ivBankLogo;
      ImageFilterView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.rdnCardContainer;
      CardView rdnCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (rdnCardContainer == null) {
        break missingId;
      }

      // The shimmer child is checked like any other view and then bound on its own. A view missing
      // inside it therefore throws from CardRdnInfoLoaderBinding.bind rather than from this
      // method.
      id = R.id.rdnCardShimmer;
      View rdnCardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rdnCardShimmer == null) {
        break missingId;
      }
      CardRdnInfoLoaderBinding binding_rdnCardShimmer = CardRdnInfoLoaderBinding.bind(rdnCardShimmer);

      id = R.id.tvBankAccountHolder;
      TextView tvBankAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountHolder == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.vHeadBg;
      View vHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      return new CardRdnInfoBinding((FrameLayout) rootView, btnCopyToClipboard, ivBankLogo,
          rdnCardContainer, binding_rdnCardShimmer, tvBankAccountHolder, tvBankAccountNumber,
          tvBankName, vHeadBg);
    }
    // getResourceName turns the int id into a readable name. For example, a missing tvBankName
    // yields a message ending in "package:id/tvBankName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
