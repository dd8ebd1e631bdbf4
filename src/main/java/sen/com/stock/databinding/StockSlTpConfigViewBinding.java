/*
 * Holds typed references to the views of the R.layout.stock_sl_tp_config_view layout, so callers
 * can reach each widget without looking it up themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds every required child by id and stops at the first one
 * that is absent, throwing an error that names it. Otherwise it passes all of them to the private
 * constructor. Every field is final and set once there, so a binding stays tied to the one tree it
 * was built from.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.numberPicker.NumberDoublePicker;
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker;

import sen.com.stock.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * every public field is non-null once an instance exists.
 */
public final class StockSlTpConfigViewBinding implements ViewBinding {
  /**
   * This is the same object as vSectionSLTP, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbStopLoss;

  @NonNull
  public final CheckBox cbTakeProfit;

  /**
   * A ConstraintLayout Group applies visibility set on it to every view it references, so the
   * referenced views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupSLActiveField;

  @NonNull
  public final Group groupTPActiveField;

  @NonNull
  public final ImageButton ivInfoSLTP;

  /**
   * The percentage inputs are NumberDoublePicker while the price inputs are NumberPicker, so code
   * that reads or writes them must use the type declared for each.
   */
  @NonNull
  public final NumberDoublePicker npStopLossPercentage;

  @NonNull
  public final NumberPicker npStopLossPrice;

  @NonNull
  public final NumberDoublePicker npTakeProfitPercentage;

  @NonNull
  public final NumberPicker npTakeProfitPrice;

  @NonNull
  public final Switch switchSLTP;

  @NonNull
  public final TextView tvSLLimitTitle;

  @NonNull
  public final TextView tvSLTPSubtitle;

  @NonNull
  public final TextView tvStopLossDesc;

  @NonNull
  public final TextView tvStopLossError;

  @NonNull
  public final TextView tvTPTargetTitle;

  @NonNull
  public final TextView tvTakeProfitDesc;

  @NonNull
  public final TextView tvTakeProfitError;

  @NonNull
  public final TextView tvTitleSLTP;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vSLContent;

  @NonNull
  public final LinearLayout vSLTPContent;

  @NonNull
  public final ConstraintLayout vSLTPHeaderSection;

  /**
   * This view is not looked up by id: bind sets it to the root view itself, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout vSectionSLTP;

  @NonNull
  public final ConstraintLayout vTPContent;

  private StockSlTpConfigViewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbStopLoss,
      @NonNull CheckBox cbTakeProfit, @NonNull Group groupSLActiveField,
      @NonNull Group groupTPActiveField, @NonNull ImageButton ivInfoSLTP,
      @NonNull NumberDoublePicker npStopLossPercentage, @NonNull NumberPicker npStopLossPrice,
      @NonNull NumberDoublePicker npTakeProfitPercentage, @NonNull NumberPicker npTakeProfitPrice,
      @NonNull Switch switchSLTP, @NonNull TextView tvSLLimitTitle, @NonNull TextView tvSLTPSubtitle,
      @NonNull TextView tvStopLossDesc, @NonNull TextView tvStopLossError,
      @NonNull TextView tvTPTargetTitle, @NonNull TextView tvTakeProfitDesc,
      @NonNull TextView tvTakeProfitError, @NonNull TextView tvTitleSLTP, @NonNull View vLine,
      @NonNull ConstraintLayout vSLContent, @NonNull LinearLayout vSLTPContent,
      @NonNull ConstraintLayout vSLTPHeaderSection, @NonNull ConstraintLayout vSectionSLTP,
      @NonNull ConstraintLayout vTPContent) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbTakeProfit = cbTakeProfit;
    this.groupSLActiveField = groupSLActiveField;
    this.groupTPActiveField = groupTPActiveField;
    this.ivInfoSLTP = ivInfoSLTP;
    this.npStopLossPercentage = npStopLossPercentage;
    this.npStopLossPrice = npStopLossPrice;
    this.npTakeProfitPercentage = npTakeProfitPercentage;
    this.npTakeProfitPrice = npTakeProfitPrice;
    this.switchSLTP = switchSLTP;
    this.tvSLLimitTitle = tvSLLimitTitle;
    this.tvSLTPSubtitle = tvSLTPSubtitle;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossError = tvStopLossError;
    this.tvTPTargetTitle = tvTPTargetTitle;
    this.tvTakeProfitDesc = tvTakeProfitDesc;
    this.tvTakeProfitError = tvTakeProfitError;
    this.tvTitleSLTP = tvTitleSLTP;
    this.vLine = vLine;
    this.vSLContent = vSLContent;
    this.vSLTPContent = vSLTPContent;
    this.vSLTPHeaderSection = vSLTPHeaderSection;
    this.vSectionSLTP = vSectionSLTP;
    this.vTPContent = vTPContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent and is not attached anywhere, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static StockSlTpConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is still handed to the inflater so the root's layout attributes are
   * resolved against it, even when attachToParent is false.
   */
  @NonNull
  public static StockSlTpConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // is the view bind expects. Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.stock_sl_tp_config_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout and
   * every listed id exists below that root.
   */
  @NonNull
  public static StockSlTpConfigViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // tvStopLossError is absent, the first thirteen lookups pass, the fourteenth breaks, and the
    // message names tvStopLossError.
    missingId: {
      id = R.id.cbStopLoss;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match. If the found view is not the declared class, the assignment throws
      // ClassCastException instead of the missing-view error.
      CheckBox cbStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (cbStopLoss == null) {
        break missingId;
      }

      id = R.id.cbTakeProfit;
      CheckBox cbTakeProfit = ViewBindings.findChildViewById(rootView, id);
      if (cbTakeProfit == null) {
        break missingId;
      }

      id = R.id.groupSLActiveField;
      Group groupSLActiveField = ViewBindings.findChildViewById(rootView, id);
      if (groupSLActiveField == null) {
        break missingId;
      }

      id = R.id.groupTPActiveField;
      Group groupTPActiveField = ViewBindings.findChildViewById(rootView, id);
      if (groupTPActiveField == null) {
        break missingId;
      }

      id = R.id.ivInfoSLTP;
      ImageButton ivInfoSLTP = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSLTP == null) {
        break missingId;
      }

      id = R.id.npStopLossPercentage;
      NumberDoublePicker npStopLossPercentage = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPercentage == null) {
        break missingId;
      }

      id = R.id.npStopLossPrice;
      NumberPicker npStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (npStopLossPrice == null) {
        break missingId;
      }

      id = R.id.npTakeProfitPercentage;
      NumberDoublePicker npTakeProfitPercentage = ViewBindings.findChildViewById(rootView, id);
      if (npTakeProfitPercentage == null) {
        break missingId;
      }

      id = R.id.npTakeProfitPrice;
      NumberPicker npTakeProfitPrice = ViewBindings.findChildViewById(rootView, id);
      if (npTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.switchSLTP;
      Switch switchSLTP = ViewBindings.findChildViewById(rootView, id);
      if (switchSLTP == null) {
        break missingId;
      }

      id = R.id.tvSLLimitTitle;
      TextView tvSLLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSLLimitTitle == null) {
        break missingId;
      }

      id = R.id.tvSLTPSubtitle;
      TextView tvSLTPSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSLTPSubtitle == null) {
        break missingId;
      }

      id = R.id.tvStopLossDesc;
      TextView tvStopLossDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossDesc == null) {
        break missingId;
      }

      id = R.id.tvStopLossError;
      TextView tvStopLossError = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossError == null) {
        break missingId;
      }

      id = R.id.tvTPTargetTitle;
      TextView tvTPTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTPTargetTitle == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitDesc;
      TextView tvTakeProfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitDesc == null) {
        break missingId;
      }

      id = R.id.tvTakeProfitError;
      TextView tvTakeProfitError = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeProfitError == null) {
        break missingId;
      }

      id = R.id.tvTitleSLTP;
      TextView tvTitleSLTP = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSLTP == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSLContent;
      ConstraintLayout vSLContent = ViewBindings.findChildViewById(rootView, id);
      if (vSLContent == null) {
        break missingId;
      }

      id = R.id.vSLTPContent;
      LinearLayout vSLTPContent = ViewBindings.findChildViewById(rootView, id);
      if (vSLTPContent == null) {
        break missingId;
      }

      id = R.id.vSLTPHeaderSection;
      ConstraintLayout vSLTPHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (vSLTPHeaderSection == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById never returns the root
      // itself. This cast runs before the vTPContent lookup, so a root that is not a
      // ConstraintLayout fails here first.
      ConstraintLayout vSectionSLTP = (ConstraintLayout) rootView;

      id = R.id.vTPContent;
      ConstraintLayout vTPContent = ViewBindings.findChildViewById(rootView, id);
      if (vTPContent == null) {
        break missingId;
      }

      return new StockSlTpConfigViewBinding((ConstraintLayout) rootView, cbStopLoss, cbTakeProfit,
          groupSLActiveField, groupTPActiveField, ivInfoSLTP, npStopLossPercentage, npStopLossPrice,
          npTakeProfitPercentage, npTakeProfitPrice, switchSLTP, tvSLLimitTitle, tvSLTPSubtitle,
          tvStopLossDesc, tvStopLossError, tvTPTargetTitle, tvTakeProfitDesc, tvTakeProfitError,
          tvTitleSLTP, vLine, vSLContent, vSLTPContent, vSLTPHeaderSection, vSectionSLTP,
          vTPContent);
    }
    // getResourceName yields a name of the form package:type/entry, so the message names the view
    // rather than a bare number. Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
