/*
 * Gives typed access to the base_toolbar_coin layout, whose ConstraintLayout root is the toolbar
 * itself and holds title and subtitle text, a shimmer placeholder, left and right icons, a search
 * field and a badge. inflate builds the tree and calls bind. bind exposes the root under a second
 * name, then looks up each remaining child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is never looked up, so it needs no
 * id.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.brasaren.base.layout.customView.Badge;

import sen.com.coin.R;

public final class BaseToolbarCoinBinding implements ViewBinding {
  /**
   * Same object as baseToolbar, since bind passes the cast root for both; getRoot and baseToolbar
   * return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child, so changes made through it, such as visibility
   * or padding, apply to the whole bound layout.
   */
  @NonNull
  public final ConstraintLayout baseToolbar;

  @NonNull
  public final Button btnBaseRight;

  @NonNull
  public final TextInputEditText etSearchToolbar;

  @NonNull
  public final ImageView ivBaseLeft;

  @NonNull
  public final ImageView ivBaseRight;

  @NonNull
  public final ImageView ivBaseRight2;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivNotifBaseRight;

  @NonNull
  public final ImageView ivNotifBaseRight2;

  @NonNull
  public final TextInputLayout tilSearchToolbar;

  @NonNull
  public final TextView tvBaseSubTitle;

  @NonNull
  public final ShimmerFrameLayout tvBaseSubTitleShimmer;

  @NonNull
  public final TextView tvBaseTitle;

  @NonNull
  public final View vBaseSpacer;

  @NonNull
  public final Badge vBonusBadge;

  /**
   * Receives the root twice, once as rootView and once as baseToolbar; bind has null-checked every
   * other argument.
   */
  private BaseToolbarCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseToolbar, @NonNull Button btnBaseRight,
      @NonNull TextInputEditText etSearchToolbar, @NonNull ImageView ivBaseLeft,
      @NonNull ImageView ivBaseRight, @NonNull ImageView ivBaseRight2,
      @NonNull ImageView ivCompanyLogo, @NonNull ImageView ivNotifBaseRight,
      @NonNull ImageView ivNotifBaseRight2, @NonNull TextInputLayout tilSearchToolbar,
      @NonNull TextView tvBaseSubTitle, @NonNull ShimmerFrameLayout tvBaseSubTitleShimmer,
      @NonNull TextView tvBaseTitle, @NonNull View vBaseSpacer, @NonNull Badge vBonusBadge) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.btnBaseRight = btnBaseRight;
    this.etSearchToolbar = etSearchToolbar;
    this.ivBaseLeft = ivBaseLeft;
    this.ivBaseRight = ivBaseRight;
    this.ivBaseRight2 = ivBaseRight2;
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivNotifBaseRight = ivNotifBaseRight;
    this.ivNotifBaseRight2 = ivNotifBaseRight2;
    this.tilSearchToolbar = tilSearchToolbar;
    this.tvBaseSubTitle = tvBaseSubTitle;
    this.tvBaseSubTitleShimmer = tvBaseSubTitleShimmer;
    this.tvBaseTitle = tvBaseTitle;
    this.vBaseSpacer = vBaseSpacer;
    this.vBonusBadge = vBonusBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseToolbarCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseToolbarCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other overload, this forwards false to the inflater so the returned view is this
    // layout's root, then attaches by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.base_toolbar_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseToolbarCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not searched for, because the lookups below only search beneath rootView. It
      // is cast directly, so a root that is not a ConstraintLayout throws a ClassCastException
      // before any missing-id check runs.
      ConstraintLayout baseToolbar = (ConstraintLayout) rootView;
      id = R.id.btnBaseRight;
      Button btnBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBaseRight == null) {
        break missingId;
      }

      id = R.id.etSearchToolbar;
      // The variable type drives the inferred cast, so a view with this id that is a plain
      // EditText rather than a TextInputEditText fails with a ClassCastException.
      TextInputEditText etSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchToolbar == null) {
        break missingId;
      }

      id = R.id.ivBaseLeft;
      ImageView ivBaseLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseLeft == null) {
        break missingId;
      }

      id = R.id.ivBaseRight;
      ImageView ivBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight == null) {
        break missingId;
      }

      id = R.id.ivBaseRight2;
      ImageView ivBaseRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseRight2 == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ivNotifBaseRight;
      ImageView ivNotifBaseRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifBaseRight == null) {
        break missingId;
      }

      id = R.id.ivNotifBaseRight2;
      ImageView ivNotifBaseRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifBaseRight2 == null) {
        break missingId;
      }

      id = R.id.tilSearchToolbar;
      TextInputLayout tilSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tvBaseSubTitle;
      TextView tvBaseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBaseSubTitleShimmer;
      // The view with this id must be a ShimmerFrameLayout, not a TextView; the assignment's
      // inferred cast enforces this.
      ShimmerFrameLayout tvBaseSubTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseSubTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvBaseTitle;
      TextView tvBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTitle == null) {
        break missingId;
      }

      id = R.id.vBaseSpacer;
      View vBaseSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vBaseSpacer == null) {
        break missingId;
      }

      id = R.id.vBonusBadge;
      Badge vBonusBadge = ViewBindings.findChildViewById(rootView, id);
      if (vBonusBadge == null) {
        break missingId;
      }

      // Reached only after all 14 child lookups succeeded; rootView is cast again here, with the
      // same result as baseToolbar.
      return new BaseToolbarCoinBinding((ConstraintLayout) rootView, baseToolbar, btnBaseRight,
          etSearchToolbar, ivBaseLeft, ivBaseRight, ivBaseRight2, ivCompanyLogo, ivNotifBaseRight,
          ivNotifBaseRight2, tilSearchToolbar, tvBaseSubTitle, tvBaseSubTitleShimmer, tvBaseTitle,
          vBaseSpacer, vBonusBadge);
    }
    // id holds the first failed lookup. For example, it is R.id.ivBaseRight2 if ivBaseLeft and
    // ivBaseRight were found but ivBaseRight2 was not, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
