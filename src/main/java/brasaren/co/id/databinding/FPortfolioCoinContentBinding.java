/*
 * Binds the f_portfolio_coin_content layout, whose root must be a LinearLayout, to thirteen typed
 * child views. It is built either through its own inflate overloads or by FPortfolioBinding, which
 * passes the view found under its flPortfolioContent id straight to bind. In both cases bind
 * checks every id in turn and only then calls the private constructor.
 */
package brasaren.co.id.databinding;

import brasaren.co.id.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.view.SendAndReceiveView;

public final class FPortfolioCoinContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; when this binding is nested in FPortfolioBinding, this is the very view
   * that was found under flPortfolioContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SendAndReceiveView sendAndReceive;

  @NonNull
  public final TextView tvActionDesc;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout vAction;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final RelativeLayout vHeader;

  @NonNull
  public final RelativeLayout vNoData;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public field is
   * non-null for the life of the binding.
   */
  private FPortfolioCoinContentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction,
      @NonNull Button btnAdd, @NonNull ImageView ivAction, @NonNull ImageView ivSort,
      @NonNull RecyclerView rvList, @NonNull SendAndReceiveView sendAndReceive,
      @NonNull TextView tvActionDesc, @NonNull TextView tvActionTitle, @NonNull TextView tvNoData,
      @NonNull LinearLayout vAction, @NonNull LinearLayout vContent,
      @NonNull RelativeLayout vHeader, @NonNull RelativeLayout vNoData) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAdd = btnAdd;
    this.ivAction = ivAction;
    this.ivSort = ivSort;
    this.rvList = rvList;
    this.sendAndReceive = sendAndReceive;
    this.tvActionDesc = tvActionDesc;
    this.tvActionTitle = tvActionTitle;
    this.tvNoData = tvNoData;
    this.vAction = vAction;
    this.vContent = vContent;
    this.vHeader = vHeader;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FPortfolioCoinContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FPortfolioCoinContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only lends its layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.f_portfolio_coin_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FPortfolioCoinContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the failing id. The lookups go in
    // alphabetical field order, so with btnAdd and vNoData both absent the exception names btnAdd.
    missingId: {
      // The ids come from several generated R classes, but each search runs under this rootView,
      // so only the id value has to match a view in the layout.
      id = sen.com.auth.R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = sen.com.learn.R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.ivSort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = coin.brasaren.co.id.R.id.sendAndReceive;
      // SendAndReceiveView is a custom class, so the view under this id must be of that class or a
      // subclass; otherwise the assignment throws ClassCastException rather than reaching the
      // missing-view path.
      SendAndReceiveView sendAndReceive = ViewBindings.findChildViewById(rootView, id);
      if (sendAndReceive == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.tvActionDesc;
      TextView tvActionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDesc == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.tvActionTitle;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = sen.com.coin.R.id.vAction;
      LinearLayout vAction = ViewBindings.findChildViewById(rootView, id);
      if (vAction == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = sen.com.auth.R.id.vHeader;
      RelativeLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = sen.com.payment.R.id.vNoData;
      RelativeLayout vNoData = ViewBindings.findChildViewById(rootView, id);
      if (vNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, which also happens
      // when FPortfolioBinding hands in a flPortfolioContent view of another type.
      return new FPortfolioCoinContentBinding((LinearLayout) rootView, btnAction, btnAdd, ivAction,
          ivSort, rvList, sendAndReceive, tvActionDesc, tvActionTitle, tvNoData, vAction, vContent,
          vHeader, vNoData);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
