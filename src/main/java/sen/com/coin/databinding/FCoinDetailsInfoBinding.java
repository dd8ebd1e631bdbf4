/*
 * Binds the f_coin_details_info layout to final fields of one object; the layout is a
 * LinearLayoutCompat root holding one RecyclerView, eleven TextViews and a ConstraintLayout. The
 * inflate overloads end in bind. bind checks each required id in turn and only then calls the
 * private constructor, so every field of a returned binding is non-null. A missing view aborts
 * with a NullPointerException naming its id.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.coin.R;

/**
 * Instances come only from bind; fields are set once and never reassigned, so a binding stays tied
 * to the tree it was built from.
 */
public final class FCoinDetailsInfoBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvMarketAmount;

  @NonNull
  public final TextView tvMarketAmountLabel;

  @NonNull
  public final TextView tvMaxSupply;

  @NonNull
  public final TextView tvMaxSupplyLabel;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final TextView tvRecordDate;

  @NonNull
  public final TextView tvRecordDateLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vRating;

  /**
   * Copies the root and thirteen views as given; the argument order must match the parameter list
   * exactly, because many neighbouring parameters share the TextView type and a swap would still
   * compile.
   */
  private FCoinDetailsInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvCommunity, @NonNull TextView tvCommunityTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvMarketAmount, @NonNull TextView tvMarketAmountLabel,
      @NonNull TextView tvMaxSupply, @NonNull TextView tvMaxSupplyLabel,
      @NonNull TextView tvRatingTitle, @NonNull TextView tvRecordDate,
      @NonNull TextView tvRecordDateLabel, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vRating) {
    this.rootView = rootView;
    this.rvCommunity = rvCommunity;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvMarketAmount = tvMarketAmount;
    this.tvMarketAmountLabel = tvMarketAmountLabel;
    this.tvMaxSupply = tvMaxSupply;
    this.tvMaxSupplyLabel = tvMaxSupplyLabel;
    this.tvRatingTitle = tvRatingTitle;
    this.tvRecordDate = tvRecordDate;
    this.tvRecordDateLabel = tvRecordDateLabel;
    this.tvTitle = tvTitle;
    this.vRating = vRating;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Short form for inflating with no parent and no attaching; the caller adds getRoot() to a
   * container later if needed.
   */
  @NonNull
  public static FCoinDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, only supplies layout params during inflation; the root is added to it
   * here, not by LayoutInflater, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FCoinDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_coin_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's LinearLayoutCompat root, because every child lookup runs against
   * the tree under it.
   */
  @NonNull
  public static FCoinDetailsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // rvCommunity is checked first and vRating last.
    missingId: {
      id = R.id.rvCommunity;
      RecyclerView rvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.tvCommunityTitle;
      TextView tvCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tvMarketAmount;
      TextView tvMarketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAmount == null) {
        break missingId;
      }

      id = R.id.tvMarketAmountLabel;
      TextView tvMarketAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvMaxSupply;
      TextView tvMaxSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupply == null) {
        break missingId;
      }

      id = R.id.tvMaxSupplyLabel;
      TextView tvMaxSupplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSupplyLabel == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.tvRecordDate;
      TextView tvRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDate == null) {
        break missingId;
      }

      id = R.id.tvRecordDateLabel;
      TextView tvRecordDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDateLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vRating;
      ConstraintLayout vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a root of another class
      // with all ids present throws ClassCastException here.
      return new FCoinDetailsInfoBinding((LinearLayoutCompat) rootView, rvCommunity,
          tvCommunityTitle, tvDescription, tvDescriptionTitle, tvMarketAmount, tvMarketAmountLabel,
          tvMaxSupply, tvMaxSupplyLabel, tvRatingTitle, tvRecordDate, tvRecordDateLabel, tvTitle,
          vRating);
    }
    // Converts the failed id to its resource name, for example one ending in id/vRating when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
