/*
 * Binds the views of the stock_eipo_details_offer_fragment layout into one object whose public
 * final fields give typed access to each view with an id, under a NestedScrollView root. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * call bind directly on a tree that is already inflated. bind looks up every required id in a
 * fixed order. It then either builds the object through the private constructor or throws an
 * exception that names the first id it could not find. Once the object is built, its fields never
 * change.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.InformationBox;

import sen.com.stock.R;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a built
 * object holds a view that was actually found in the tree.
 */
public final class StockEipoDetailsOfferFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final ConstraintLayout clComp;

  /**
   * The three Group fields are ConstraintLayout helpers: setting visibility on a Group applies it
   * to every view the layout assigns to that group, so those views can be shown or hidden with one
   * call.
   */
  @NonNull
  public final Group groupEStampFee;

  @NonNull
  public final Group groupTotalPricePreview;

  @NonNull
  public final Group groupTransactionFee;

  @NonNull
  public final AppCompatImageView ivIpoCompAvatar;

  @NonNull
  public final AppCompatImageView ivStampFeeInfo;

  @NonNull
  public final AppCompatImageView ivTransactionFeeInfo;

  @NonNull
  public final LinearLayout llIpoOrderInfo;

  /**
   * Typed as ConstraintLayout; bind casts the lookup result to the field's type, not to anything
   * implied by the name.
   */
  @NonNull
  public final ConstraintLayout llIpoPriceDetail;

  @NonNull
  public final LinearLayout llIpoStatus;

  /**
   * Only looked up here; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvIpoStatus;

  @NonNull
  public final AppCompatTextView tvEStampFee;

  @NonNull
  public final AppCompatTextView tvEStampFeeLabel;

  @NonNull
  public final AppCompatTextView tvIpoAboutComp;

  @NonNull
  public final AppCompatTextView tvIpoAllotment;

  @NonNull
  public final AppCompatTextView tvIpoCash;

  @NonNull
  public final AppCompatTextView tvIpoCompName;

  @NonNull
  public final AppCompatTextView tvIpoCompStockName;

  @NonNull
  public final AppCompatTextView tvIpoLot;

  @NonNull
  public final AppCompatTextView tvIpoOfferInfo;

  /**
   * Typed as InformationBox from the base layout package, so callers reach that class's own API
   * through this field.
   */
  @NonNull
  public final InformationBox tvIpoOrderInfo;

  /**
   * Some labels are plain TextView and others AppCompatTextView. Each field type must match the
   * view class in the layout, because the generic lookup in bind assigns to that type and a
   * mismatch fails at runtime with a ClassCastException.
   */
  @NonNull
  public final TextView tvIpoOrderLabel;

  @NonNull
  public final AppCompatTextView tvIpoPrice;

  @NonNull
  public final TextView tvIpoStatusLabel;

  @NonNull
  public final AppCompatTextView tvIpoTotal;

  @NonNull
  public final AppCompatTextView tvLabelAllotment;

  @NonNull
  public final AppCompatTextView tvLabelCash;

  @NonNull
  public final AppCompatTextView tvLabelLot;

  @NonNull
  public final AppCompatTextView tvLabelPrice;

  @NonNull
  public final AppCompatTextView tvLabelTotal;

  @NonNull
  public final TextView tvPriceOrder;

  @NonNull
  public final TextView tvPriceOrderLabel;

  @NonNull
  public final TextView tvTransactionFee;

  @NonNull
  public final TextView tvTransactionFeeLabel;

  /**
   * The dividers are bound as plain View, so any view class carrying these ids in the layout
   * satisfies bind.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  /**
   * Stores the views exactly as bind found them. The parameter order must match the argument order
   * in bind's return statement, since many parameters share a type and a swapped pair would still
   * compile.
   */
  private StockEipoDetailsOfferFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnDeposit, @NonNull Button btnReorder, @NonNull ConstraintLayout clComp,
      @NonNull Group groupEStampFee, @NonNull Group groupTotalPricePreview,
      @NonNull Group groupTransactionFee, @NonNull AppCompatImageView ivIpoCompAvatar,
      @NonNull AppCompatImageView ivStampFeeInfo, @NonNull AppCompatImageView ivTransactionFeeInfo,
      @NonNull LinearLayout llIpoOrderInfo, @NonNull ConstraintLayout llIpoPriceDetail,
      @NonNull LinearLayout llIpoStatus, @NonNull RecyclerView rvIpoStatus,
      @NonNull AppCompatTextView tvEStampFee, @NonNull AppCompatTextView tvEStampFeeLabel,
      @NonNull AppCompatTextView tvIpoAboutComp, @NonNull AppCompatTextView tvIpoAllotment,
      @NonNull AppCompatTextView tvIpoCash, @NonNull AppCompatTextView tvIpoCompName,
      @NonNull AppCompatTextView tvIpoCompStockName, @NonNull AppCompatTextView tvIpoLot,
      @NonNull AppCompatTextView tvIpoOfferInfo, @NonNull InformationBox tvIpoOrderInfo,
      @NonNull TextView tvIpoOrderLabel, @NonNull AppCompatTextView tvIpoPrice,
      @NonNull TextView tvIpoStatusLabel, @NonNull AppCompatTextView tvIpoTotal,
      @NonNull AppCompatTextView tvLabelAllotment, @NonNull AppCompatTextView tvLabelCash,
      @NonNull AppCompatTextView tvLabelLot, @NonNull AppCompatTextView tvLabelPrice,
      @NonNull AppCompatTextView tvLabelTotal, @NonNull TextView tvPriceOrder,
      @NonNull TextView tvPriceOrderLabel, @NonNull TextView tvTransactionFee,
      @NonNull TextView tvTransactionFeeLabel, @NonNull View vDivider, @NonNull View vDivider2,
      @NonNull View vDivider3) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnReorder = btnReorder;
    this.clComp = clComp;
    this.groupEStampFee = groupEStampFee;
    this.groupTotalPricePreview = groupTotalPricePreview;
    this.groupTransactionFee = groupTransactionFee;
    this.ivIpoCompAvatar = ivIpoCompAvatar;
    this.ivStampFeeInfo = ivStampFeeInfo;
    this.ivTransactionFeeInfo = ivTransactionFeeInfo;
    this.llIpoOrderInfo = llIpoOrderInfo;
    this.llIpoPriceDetail = llIpoPriceDetail;
    this.llIpoStatus = llIpoStatus;
    this.rvIpoStatus = rvIpoStatus;
    this.tvEStampFee = tvEStampFee;
    this.tvEStampFeeLabel = tvEStampFeeLabel;
    this.tvIpoAboutComp = tvIpoAboutComp;
    this.tvIpoAllotment = tvIpoAllotment;
    this.tvIpoCash = tvIpoCash;
    this.tvIpoCompName = tvIpoCompName;
    this.tvIpoCompStockName = tvIpoCompStockName;
    this.tvIpoLot = tvIpoLot;
    this.tvIpoOfferInfo = tvIpoOfferInfo;
    this.tvIpoOrderInfo = tvIpoOrderInfo;
    this.tvIpoOrderLabel = tvIpoOrderLabel;
    this.tvIpoPrice = tvIpoPrice;
    this.tvIpoStatusLabel = tvIpoStatusLabel;
    this.tvIpoTotal = tvIpoTotal;
    this.tvLabelAllotment = tvLabelAllotment;
    this.tvLabelCash = tvLabelCash;
    this.tvLabelLot = tvLabelLot;
    this.tvLabelPrice = tvLabelPrice;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPriceOrder = tvPriceOrder;
    this.tvPriceOrderLabel = tvPriceOrderLabel;
    this.tvTransactionFee = tvTransactionFee;
    this.tvTransactionFeeLabel = tvTransactionFeeLabel;
    this.vDivider = vDivider;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to NestedScrollView so callers can use
   * its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so LayoutInflater does not resolve the root
   * element's layout_ attributes against any container.
   */
  @NonNull
  public static StockEipoDetailsOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockEipoDetailsOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false and the root is added by hand below. This lets the
    // parent still supply layout params during inflation, while inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.stock_eipo_details_offer_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id still throws, even though
    // its root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a NestedScrollView containing every required id;
   * nothing is inflated or attached here.
   */
  @NonNull
  public static StockEipoDetailsOfferFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The labelled block gives every lookup a single exit: each null result breaks out to the
    // error path, and only finding all views reaches the return inside the block. The label shares
    // its name with the String declared after the block, which Java allows because labels and
    // local variables live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so later ids are never
      // checked. For example, if btnDeposit is present but btnReorder is absent, the break leaves
      // id equal to R.id.btnReorder, and only that id is named in the message.
      id = R.id.btnDeposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      // ViewBindings.findChildViewById returns null when no descendant of rootView carries the id,
      // and that null is the only signal used to abort.
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btnReorder;
      Button btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.clComp;
      ConstraintLayout clComp = ViewBindings.findChildViewById(rootView, id);
      if (clComp == null) {
        break missingId;
      }

      id = R.id.groupEStampFee;
      Group groupEStampFee = ViewBindings.findChildViewById(rootView, id);
      if (groupEStampFee == null) {
        break missingId;
      }

      id = R.id.groupTotalPricePreview;
      Group groupTotalPricePreview = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalPricePreview == null) {
        break missingId;
      }

      id = R.id.groupTransactionFee;
      Group groupTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (groupTransactionFee == null) {
        break missingId;
      }

      id = R.id.ivIpoCompAvatar;
      AppCompatImageView ivIpoCompAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIpoCompAvatar == null) {
        break missingId;
      }

      id = R.id.ivStampFeeInfo;
      AppCompatImageView ivStampFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivStampFeeInfo == null) {
        break missingId;
      }

      id = R.id.ivTransactionFeeInfo;
      AppCompatImageView ivTransactionFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionFeeInfo == null) {
        break missingId;
      }

      id = R.id.llIpoOrderInfo;
      LinearLayout llIpoOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIpoOrderInfo == null) {
        break missingId;
      }

      id = R.id.llIpoPriceDetail;
      ConstraintLayout llIpoPriceDetail = ViewBindings.findChildViewById(rootView, id);
      if (llIpoPriceDetail == null) {
        break missingId;
      }

      id = R.id.llIpoStatus;
      LinearLayout llIpoStatus = ViewBindings.findChildViewById(rootView, id);
      if (llIpoStatus == null) {
        break missingId;
      }

      id = R.id.rvIpoStatus;
      RecyclerView rvIpoStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvIpoStatus == null) {
        break missingId;
      }

      id = R.id.tvEStampFee;
      AppCompatTextView tvEStampFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEStampFee == null) {
        break missingId;
      }

      id = R.id.tvEStampFeeLabel;
      AppCompatTextView tvEStampFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEStampFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvIpoAboutComp;
      AppCompatTextView tvIpoAboutComp = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoAboutComp == null) {
        break missingId;
      }

      id = R.id.tvIpoAllotment;
      AppCompatTextView tvIpoAllotment = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoAllotment == null) {
        break missingId;
      }

      id = R.id.tvIpoCash;
      AppCompatTextView tvIpoCash = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoCash == null) {
        break missingId;
      }

      id = R.id.tvIpoCompName;
      AppCompatTextView tvIpoCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoCompName == null) {
        break missingId;
      }

      id = R.id.tvIpoCompStockName;
      AppCompatTextView tvIpoCompStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoCompStockName == null) {
        break missingId;
      }

      id = R.id.tvIpoLot;
      AppCompatTextView tvIpoLot = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoLot == null) {
        break missingId;
      }

      id = R.id.tvIpoOfferInfo;
      AppCompatTextView tvIpoOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoOfferInfo == null) {
        break missingId;
      }

      id = R.id.tvIpoOrderInfo;
      InformationBox tvIpoOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvIpoOrderLabel;
      TextView tvIpoOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvIpoPrice;
      AppCompatTextView tvIpoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoPrice == null) {
        break missingId;
      }

      id = R.id.tvIpoStatusLabel;
      TextView tvIpoStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoStatusLabel == null) {
        break missingId;
      }

      id = R.id.tvIpoTotal;
      AppCompatTextView tvIpoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIpoTotal == null) {
        break missingId;
      }

      id = R.id.tvLabelAllotment;
      AppCompatTextView tvLabelAllotment = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAllotment == null) {
        break missingId;
      }

      id = R.id.tvLabelCash;
      AppCompatTextView tvLabelCash = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCash == null) {
        break missingId;
      }

      id = R.id.tvLabelLot;
      AppCompatTextView tvLabelLot = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLot == null) {
        break missingId;
      }

      id = R.id.tvLabelPrice;
      AppCompatTextView tvLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPrice == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      AppCompatTextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvPriceOrder;
      TextView tvPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvPriceOrderLabel;
      TextView tvPriceOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionFee;
      TextView tvTransactionFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFee == null) {
        break missingId;
      }

      id = R.id.tvTransactionFeeLabel;
      TextView tvTransactionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionFeeLabel == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root must itself be a
      // NestedScrollView, otherwise this cast throws ClassCastException before any object is
      // built.
      return new StockEipoDetailsOfferFragmentBinding((NestedScrollView) rootView, btnDeposit,
          btnReorder, clComp, groupEStampFee, groupTotalPricePreview, groupTransactionFee,
          ivIpoCompAvatar, ivStampFeeInfo, ivTransactionFeeInfo, llIpoOrderInfo, llIpoPriceDetail,
          llIpoStatus, rvIpoStatus, tvEStampFee, tvEStampFeeLabel, tvIpoAboutComp, tvIpoAllotment,
          tvIpoCash, tvIpoCompName, tvIpoCompStockName, tvIpoLot, tvIpoOfferInfo, tvIpoOrderInfo,
          tvIpoOrderLabel, tvIpoPrice, tvIpoStatusLabel, tvIpoTotal, tvLabelAllotment, tvLabelCash,
          tvLabelLot, tvLabelPrice, tvLabelTotal, tvPriceOrder, tvPriceOrderLabel, tvTransactionFee,
          tvTransactionFeeLabel, vDivider, vDivider2, vDivider3);
    }
    // Turns the numeric id left over from the break into its resource name, in the
    // package:type/entry form that Resources.getResourceName returns, so the error identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries that resource name, so
    // a layout edit that drops or renames a required id fails here at bind time rather than later
    // at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
