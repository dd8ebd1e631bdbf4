/*
 * Holds direct references to the child views of a shimmer-animated placeholder row, so callers can
 * reach them without repeated lookups. Either inflate overload reads the cell_loader_theme_fund
 * layout and passes the root to bind. bind finds the twelve required children by id in a fixed
 * order and stops at the first one absent, naming it in the exception. The divider child is
 * wrapped in its own DividerV2Binding. All fields are final, so an instance never changes after
 * bind builds it.
 */
package id.co.brasaren.base.layout.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.DividerV2Binding;
import id.co.brasaren.base.layout.platform.R;

public final class CellLoaderThemeFundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ShimmerFrameLayout, so a layout with any other root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Declared as a plain View, like tvAUM, tvBottomReturn, tvInfo, tvName and tvStartFrom, so only
   * View members are reachable without a cast; the three tvLabel fields are the only TextViews.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvAUM;

  @NonNull
  public final View tvBottomReturn;

  @NonNull
  public final View tvInfo;

  @NonNull
  public final TextView tvLabelAUM;

  @NonNull
  public final TextView tvLabelReturn;

  @NonNull
  public final TextView tvLabelStartFrom;

  @NonNull
  public final View tvName;

  @NonNull
  public final View tvStartFrom;

  /**
   * Holds the nested binding built from the view found under R.id.vDivider1, not that view itself.
   */
  @NonNull
  public final DividerV2Binding vDivider1;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so instances come only from bind, which passes a value for every field only after
   * finding each one.
   */
  private CellLoaderThemeFundBinding(@NonNull ShimmerFrameLayout rootView, @NonNull Barrier barrier,
      @NonNull View ivImage, @NonNull View tvAUM,
      @NonNull View tvBottomReturn, @NonNull View tvInfo,
      @NonNull TextView tvLabelAUM, @NonNull TextView tvLabelReturn,
      @NonNull TextView tvLabelStartFrom, @NonNull View tvName,
      @NonNull View tvStartFrom, @NonNull DividerV2Binding vDivider1,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivImage = ivImage;
    this.tvAUM = tvAUM;
    this.tvBottomReturn = tvBottomReturn;
    this.tvInfo = tvInfo;
    this.tvLabelAUM = tvLabelAUM;
    this.tvLabelReturn = tvLabelReturn;
    this.tvLabelStartFrom = tvLabelStartFrom;
    this.tvName = tvName;
    this.tvStartFrom = tvStartFrom;
    this.vDivider1 = vDivider1;
    this.vParent = vParent;
  }

  /**
   * Returns the exact view bind received, typed as ShimmerFrameLayout rather than View so callers
   * can use its shimmer methods without casting.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static CellLoaderThemeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellLoaderThemeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // Attaching is left false here and done below, because inflating with true would return the
    // parent instead of the row root that bind expects.
    View root = inflater.inflate(R.layout.cell_loader_theme_fund, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellLoaderThemeFundBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break out of this labeled block leaves id
    // holding the one that was missing. For example, if barrier and ivImage are found but tvAUM is
    // not, id ends as R.id.tvAUM and the message names that resource.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivImage;
      View ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAUM;
      View tvAUM = ViewBindings.findChildViewById(rootView, id);
      if (tvAUM == null) {
        break missingId;
      }

      id = R.id.tvBottomReturn;
      View tvBottomReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomReturn == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      View tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelAUM;
      TextView tvLabelAUM = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAUM == null) {
        break missingId;
      }

      id = R.id.tvLabelReturn;
      TextView tvLabelReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReturn == null) {
        break missingId;
      }

      id = R.id.tvLabelStartFrom;
      TextView tvLabelStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStartFrom == null) {
        break missingId;
      }

      id = R.id.tvName;
      View tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartFrom;
      View tvStartFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }
      DividerV2Binding binding_vDivider1 = DividerV2Binding.bind(vDivider1);

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new CellLoaderThemeFundBinding((ShimmerFrameLayout) rootView, barrier, ivImage, tvAUM,
          tvBottomReturn, tvInfo, tvLabelAUM, tvLabelReturn, tvLabelStartFrom, tvName, tvStartFrom,
          binding_vDivider1, vParent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
