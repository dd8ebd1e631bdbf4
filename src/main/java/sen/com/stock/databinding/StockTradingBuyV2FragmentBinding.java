/*
 * Binds the views of the stock_trading_buy_v2_fragment layout to typed final fields, so callers
 * reach them without doing their own lookups. A caller gets an instance in one of two ways. One is
 * inflate, which inflates the layout, optionally adds it to a parent, and passes the new root to
 * bind. The other is calling bind directly on a root that is already inflated. bind resolves each
 * child by ID in a fixed order and passes them all to the private constructor, so an instance only
 * exists with every field set. Three fields hold nested bindings for included label components
 * rather than plain views, and no field changes after construction.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.co.brasaren.base.layout.databinding.ComponentDtMultiplierLabelSmallBinding;
import id.co.brasaren.base.layout.databinding.ComponentDtZeroFeeLabelSmallBinding;
import id.co.brasaren.base.layout.databinding.ComponentMtMultiplierLabelSmallBinding;

import sen.com.stock.R;

public final class StockTradingBuyV2FragmentBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the root it receives to RelativeLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is a reference found once in bind. The binding does not
   * follow later changes to the hierarchy, so a view that is removed or replaced afterwards is
   * still the one referenced here.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final FragmentContainerView flTradingInfo;

  @NonNull
  public final Group groupRegularSubMenu;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivCashUsed;

  @NonNull
  public final AppCompatImageView ivTotalLoan;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvCashLabel;

  @NonNull
  public final TextView tvCashUsed;

  @NonNull
  public final TextView tvCashUsedLabel;

  /**
   * Holds a binding for an included component rather than a view. bind builds it by passing the
   * view found under the tvDTMenuFee ID to that component binding's own bind.
   */
  @NonNull
  public final ComponentDtZeroFeeLabelSmallBinding tvDTMenuFee;

  @NonNull
  public final TextView tvDTMenuLabel;

  @NonNull
  public final TextView tvDTMenuMaxLabel;

  @NonNull
  public final ComponentDtMultiplierLabelSmallBinding tvDTMenuMultiplier;

  @NonNull
  public final TextView tvMarginLabel;

  @NonNull
  public final ComponentMtMultiplierLabelSmallBinding tvMarginMultiplier;

  @NonNull
  public final TextView tvRegMenuLabel;

  @NonNull
  public final TextView tvRegMenuMaxLabel;

  /**
   * Same binding type as tvMarginMultiplier, but it wraps the view found under a different ID, so
   * the two are independent instances.
   */
  @NonNull
  public final ComponentMtMultiplierLabelSmallBinding tvRegMenuMultiplier;

  @NonNull
  public final TextView tvRegularMenuLabel;

  @NonNull
  public final TextView tvTotalLoan;

  @NonNull
  public final TextView tvTotalLoanLabel;

  @NonNull
  public final TextView tvWarning;

  /**
   * Refers to the stub itself, not to the layout it expands into. ViewStub.inflate removes the
   * stub from its parent, so after inflation this field no longer points into the visible
   * hierarchy, and a second inflate call throws.
   */
  @NonNull
  public final ViewStub vAccBoardStub;

  @NonNull
  public final ConstraintLayout vCashAndLoanPortion;

  @NonNull
  public final FragmentContainerView vContent;

  @NonNull
  public final ConstraintLayout vDayTradeTabButton;

  @NonNull
  public final LinearLayout vFooter;

  @NonNull
  public final LinearLayout vFullLoader;

  @NonNull
  public final ConstraintLayout vHeader;

  @NonNull
  public final View vHeaderDivider;

  @NonNull
  public final ShimmerFrameLayout vLoaderDTMaxBP;

  @NonNull
  public final ShimmerFrameLayout vLoaderRegMaxBP;

  @NonNull
  public final LinearLayoutCompat vMiddleNotice;

  /**
   * The same ViewStub rule as for vAccBoardStub applies here.
   */
  @NonNull
  public final ViewStub vNotationsStub;

  @NonNull
  public final LinearLayout vRegularCashButton;

  @NonNull
  public final LinearLayout vRegularMarginButton;

  @NonNull
  public final ConstraintLayout vRegularTabButton;

  @NonNull
  public final View vRegulatorFooter;

  /**
   * Private, so the only way in is bind, which reaches it only after every lookup has returned
   * non-null. The parameter order must match the argument list in bind exactly: many parameters
   * share a type (TextView, ConstraintLayout, LinearLayout), so a swapped pair would still compile
   * but wire the wrong view to a field.
   */
  private StockTradingBuyV2FragmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBuy,
      @NonNull FragmentContainerView flTradingInfo, @NonNull Group groupRegularSubMenu,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivCashUsed,
      @NonNull AppCompatImageView ivTotalLoan, @NonNull NestedScrollView nsvContent,
      @NonNull TextView tvCashLabel, @NonNull TextView tvCashUsed,
      @NonNull TextView tvCashUsedLabel,
      @NonNull ComponentDtZeroFeeLabelSmallBinding tvDTMenuFee, @NonNull TextView tvDTMenuLabel,
      @NonNull TextView tvDTMenuMaxLabel,
      @NonNull ComponentDtMultiplierLabelSmallBinding tvDTMenuMultiplier,
      @NonNull TextView tvMarginLabel,
      @NonNull ComponentMtMultiplierLabelSmallBinding tvMarginMultiplier,
      @NonNull TextView tvRegMenuLabel, @NonNull TextView tvRegMenuMaxLabel,
      @NonNull ComponentMtMultiplierLabelSmallBinding tvRegMenuMultiplier,
      @NonNull TextView tvRegularMenuLabel, @NonNull TextView tvTotalLoan,
      @NonNull TextView tvTotalLoanLabel, @NonNull TextView tvWarning,
      @NonNull ViewStub vAccBoardStub, @NonNull ConstraintLayout vCashAndLoanPortion,
      @NonNull FragmentContainerView vContent, @NonNull ConstraintLayout vDayTradeTabButton,
      @NonNull LinearLayout vFooter, @NonNull LinearLayout vFullLoader,
      @NonNull ConstraintLayout vHeader, @NonNull View vHeaderDivider,
      @NonNull ShimmerFrameLayout vLoaderDTMaxBP, @NonNull ShimmerFrameLayout vLoaderRegMaxBP,
      @NonNull LinearLayoutCompat vMiddleNotice, @NonNull ViewStub vNotationsStub,
      @NonNull LinearLayout vRegularCashButton, @NonNull LinearLayout vRegularMarginButton,
      @NonNull ConstraintLayout vRegularTabButton, @NonNull View vRegulatorFooter) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.flTradingInfo = flTradingInfo;
    this.groupRegularSubMenu = groupRegularSubMenu;
    this.guideline = guideline;
    this.ivCashUsed = ivCashUsed;
    this.ivTotalLoan = ivTotalLoan;
    this.nsvContent = nsvContent;
    this.tvCashLabel = tvCashLabel;
    this.tvCashUsed = tvCashUsed;
    this.tvCashUsedLabel = tvCashUsedLabel;
    this.tvDTMenuFee = tvDTMenuFee;
    this.tvDTMenuLabel = tvDTMenuLabel;
    this.tvDTMenuMaxLabel = tvDTMenuMaxLabel;
    this.tvDTMenuMultiplier = tvDTMenuMultiplier;
    this.tvMarginLabel = tvMarginLabel;
    this.tvMarginMultiplier = tvMarginMultiplier;
    this.tvRegMenuLabel = tvRegMenuLabel;
    this.tvRegMenuMaxLabel = tvRegMenuMaxLabel;
    this.tvRegMenuMultiplier = tvRegMenuMultiplier;
    this.tvRegularMenuLabel = tvRegularMenuLabel;
    this.tvTotalLoan = tvTotalLoan;
    this.tvTotalLoanLabel = tvTotalLoanLabel;
    this.tvWarning = tvWarning;
    this.vAccBoardStub = vAccBoardStub;
    this.vCashAndLoanPortion = vCashAndLoanPortion;
    this.vContent = vContent;
    this.vDayTradeTabButton = vDayTradeTabButton;
    this.vFooter = vFooter;
    this.vFullLoader = vFullLoader;
    this.vHeader = vHeader;
    this.vHeaderDivider = vHeaderDivider;
    this.vLoaderDTMaxBP = vLoaderDTMaxBP;
    this.vLoaderRegMaxBP = vLoaderRegMaxBP;
    this.vMiddleNotice = vMiddleNotice;
    this.vNotationsStub = vNotationsStub;
    this.vRegularCashButton = vRegularCashButton;
    this.vRegularMarginButton = vRegularMarginButton;
    this.vRegularTabButton = vRegularTabButton;
    this.vRegulatorFooter = vRegulatorFooter;
  }

  /**
   * Returns the RelativeLayout that was given to bind. This is the layout's own top view, never
   * the parent that inflate may have added it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
   * into layout params; the caller adds the root to a container itself.
   */
  @NonNull
  public static StockTradingBuyV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static StockTradingBuyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params for the parent's type and still return the inflated root. Passing true would return
    // the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.stock_trading_buy_v2_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, whether
    // or not it ends up attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing, the view has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the layout's top view and a RelativeLayout. Lookups use
   * ViewBindings.findChildViewById, which searches only the root's descendants, so an ID held by
   * the root itself would not be found.
   */
  @NonNull
  public static StockTradingBuyV2FragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for nested ifs. Each failed lookup breaks out of it with id
    // still holding the ID just tried, and only full success reaches the return inside.
    missingId: {
      // id is reassigned before each lookup so that, whichever check breaks out, the error below
      // names that exact view.
      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.flTradingInfo;
      FragmentContainerView flTradingInfo = ViewBindings.findChildViewById(rootView, id);
      if (flTradingInfo == null) {
        break missingId;
      }

      id = R.id.groupRegularSubMenu;
      Group groupRegularSubMenu = ViewBindings.findChildViewById(rootView, id);
      if (groupRegularSubMenu == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCashUsed;
      AppCompatImageView ivCashUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivCashUsed == null) {
        break missingId;
      }

      id = R.id.ivTotalLoan;
      AppCompatImageView ivTotalLoan = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalLoan == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvCashLabel;
      TextView tvCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashLabel == null) {
        break missingId;
      }

      id = R.id.tvCashUsed;
      TextView tvCashUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUsed == null) {
        break missingId;
      }

      id = R.id.tvCashUsedLabel;
      TextView tvCashUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUsedLabel == null) {
        break missingId;
      }

      id = R.id.tvDTMenuFee;
      // Looked up as a plain View; typed access to the included component comes from the nested
      // binding built from it on the next step.
      View tvDTMenuFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDTMenuFee == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind passes straight out of this method, since
      // nothing here catches it, and the remaining lookups are skipped.
      ComponentDtZeroFeeLabelSmallBinding binding_tvDTMenuFee = ComponentDtZeroFeeLabelSmallBinding.bind(tvDTMenuFee);

      id = R.id.tvDTMenuLabel;
      TextView tvDTMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDTMenuLabel == null) {
        break missingId;
      }

      id = R.id.tvDTMenuMaxLabel;
      TextView tvDTMenuMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDTMenuMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvDTMenuMultiplier;
      View tvDTMenuMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvDTMenuMultiplier == null) {
        break missingId;
      }
      // Same pattern as tvDTMenuFee: the View found above becomes a typed nested binding before
      // the next lookup.
      ComponentDtMultiplierLabelSmallBinding binding_tvDTMenuMultiplier = ComponentDtMultiplierLabelSmallBinding.bind(tvDTMenuMultiplier);

      id = R.id.tvMarginLabel;
      TextView tvMarginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginLabel == null) {
        break missingId;
      }

      id = R.id.tvMarginMultiplier;
      View tvMarginMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginMultiplier == null) {
        break missingId;
      }
      ComponentMtMultiplierLabelSmallBinding binding_tvMarginMultiplier = ComponentMtMultiplierLabelSmallBinding.bind(tvMarginMultiplier);

      id = R.id.tvRegMenuLabel;
      TextView tvRegMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegMenuLabel == null) {
        break missingId;
      }

      id = R.id.tvRegMenuMaxLabel;
      TextView tvRegMenuMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegMenuMaxLabel == null) {
        break missingId;
      }

      id = R.id.tvRegMenuMultiplier;
      View tvRegMenuMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tvRegMenuMultiplier == null) {
        break missingId;
      }
      ComponentMtMultiplierLabelSmallBinding binding_tvRegMenuMultiplier = ComponentMtMultiplierLabelSmallBinding.bind(tvRegMenuMultiplier);

      id = R.id.tvRegularMenuLabel;
      TextView tvRegularMenuLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularMenuLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalLoan;
      TextView tvTotalLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoan == null) {
        break missingId;
      }

      id = R.id.tvTotalLoanLabel;
      TextView tvTotalLoanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanLabel == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Binding a root whose stub has already been inflated fails here, because ViewStub.inflate
      // removes the stub from the hierarchy, so this lookup returns null.
      id = R.id.vAccBoardStub;
      ViewStub vAccBoardStub = ViewBindings.findChildViewById(rootView, id);
      if (vAccBoardStub == null) {
        break missingId;
      }

      id = R.id.vCashAndLoanPortion;
      ConstraintLayout vCashAndLoanPortion = ViewBindings.findChildViewById(rootView, id);
      if (vCashAndLoanPortion == null) {
        break missingId;
      }

      id = R.id.vContent;
      FragmentContainerView vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDayTradeTabButton;
      ConstraintLayout vDayTradeTabButton = ViewBindings.findChildViewById(rootView, id);
      if (vDayTradeTabButton == null) {
        break missingId;
      }

      id = R.id.vFooter;
      LinearLayout vFooter = ViewBindings.findChildViewById(rootView, id);
      if (vFooter == null) {
        break missingId;
      }

      id = R.id.vFullLoader;
      LinearLayout vFullLoader = ViewBindings.findChildViewById(rootView, id);
      if (vFullLoader == null) {
        break missingId;
      }

      id = R.id.vHeader;
      ConstraintLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vHeaderDivider;
      View vHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderDivider == null) {
        break missingId;
      }

      id = R.id.vLoaderDTMaxBP;
      ShimmerFrameLayout vLoaderDTMaxBP = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderDTMaxBP == null) {
        break missingId;
      }

      id = R.id.vLoaderRegMaxBP;
      ShimmerFrameLayout vLoaderRegMaxBP = ViewBindings.findChildViewById(rootView, id);
      if (vLoaderRegMaxBP == null) {
        break missingId;
      }

      id = R.id.vMiddleNotice;
      LinearLayoutCompat vMiddleNotice = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleNotice == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing. For example, if
      // both vAccBoardStub and vNotationsStub are absent, the error names vAccBoardStub, and
      // vNotationsStub is never checked.
      id = R.id.vNotationsStub;
      ViewStub vNotationsStub = ViewBindings.findChildViewById(rootView, id);
      if (vNotationsStub == null) {
        break missingId;
      }

      id = R.id.vRegularCashButton;
      LinearLayout vRegularCashButton = ViewBindings.findChildViewById(rootView, id);
      if (vRegularCashButton == null) {
        break missingId;
      }

      id = R.id.vRegularMarginButton;
      LinearLayout vRegularMarginButton = ViewBindings.findChildViewById(rootView, id);
      if (vRegularMarginButton == null) {
        break missingId;
      }

      id = R.id.vRegularTabButton;
      ConstraintLayout vRegularTabButton = ViewBindings.findChildViewById(rootView, id);
      if (vRegularTabButton == null) {
        break missingId;
      }

      id = R.id.vRegulatorFooter;
      View vRegulatorFooter = ViewBindings.findChildViewById(rootView, id);
      if (vRegulatorFooter == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups pass. A root of the wrong
      // type therefore has every ID checked first and then fails with a ClassCastException, not
      // the missing-view error.
      return new StockTradingBuyV2FragmentBinding((RelativeLayout) rootView, btnBuy,
          flTradingInfo, groupRegularSubMenu, guideline, ivCashUsed, ivTotalLoan, nsvContent,
          tvCashLabel, tvCashUsed, tvCashUsedLabel, binding_tvDTMenuFee, tvDTMenuLabel,
          tvDTMenuMaxLabel, binding_tvDTMenuMultiplier, tvMarginLabel, binding_tvMarginMultiplier,
          tvRegMenuLabel, tvRegMenuMaxLabel, binding_tvRegMenuMultiplier, tvRegularMenuLabel,
          tvTotalLoan, tvTotalLoanLabel, tvWarning, vAccBoardStub, vCashAndLoanPortion, vContent,
          vDayTradeTabButton, vFooter, vFullLoader, vHeader, vHeaderDivider, vLoaderDTMaxBP,
          vLoaderRegMaxBP, vMiddleNotice, vNotationsStub, vRegularCashButton, vRegularMarginButton,
          vRegularTabButton, vRegulatorFooter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so a missing tvWarning would appear in the message as id/tvWarning
    // after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through bind and inflate to the caller unless
    // caught there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
