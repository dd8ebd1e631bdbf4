/*
 * Inflates or wraps the order relation item layout and holds typed references to its card root and
 * eleven child views. Both inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and builds the holder only when every one is present.
 * A missing view ends in a NullPointerException that names its id. The references are final and
 * set once in the private constructor, so a holder never changes which views it points to.
 */
package id.co.brasaren.coin.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import id.co.brasaren.coin.feature.transaction.R;

public final class CoinTransactionOrderRelationItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by searching for a
   * child.
   */
  @NonNull
  public final MaterialCardView cardRelationInformation;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llDetailValue1;

  @NonNull
  public final LinearLayoutCompat llDetailValue2;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private, so bind is the only way to build an instance, and it passes the root twice: once as
   * rootView and once as cardRelationInformation.
   */
  private CoinTransactionOrderRelationItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRelationInformation, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat llDetailValue1, @NonNull LinearLayoutCompat llDetailValue2,
      @NonNull AppCompatTextView tvLabel, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.cardRelationInformation = cardRelationInformation;
    this.ivRight = ivRight;
    this.llDetailValue1 = llDetailValue1;
    this.llDetailValue2 = llDetailValue2;
    this.tvLabel = tvLabel;
    this.tvOrderLabel = tvOrderLabel;
    this.tvStatus = tvStatus;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinTransactionOrderRelationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build LayoutParams for the layout's root from,
    // and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinTransactionOrderRelationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. Passing parent still lets the inflater
    // give the root LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.coin_transaction_order_relation_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinTransactionOrderRelationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root must itself be a MaterialCardView. Any other type fails here with a
      // ClassCastException before a single child lookup runs.
      MaterialCardView cardRelationInformation = (MaterialCardView) rootView;

      id = R.id.ivRight;
      // Each id is stored before its lookup so that a break reports the right name. If a view with
      // this id exists but has another type, the assignment throws a ClassCastException instead of
      // the missing-view error.
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llDetailValue1;
      LinearLayoutCompat llDetailValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llDetailValue1 == null) {
        break missingId;
      }

      id = R.id.llDetailValue2;
      LinearLayoutCompat llDetailValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llDetailValue2 == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field the constructor
      // receives is set.
      return new CoinTransactionOrderRelationItemBinding((MaterialCardView) rootView,
          cardRelationInformation, ivRight, llDetailValue1, llDetailValue2, tvLabel, tvOrderLabel,
          tvStatus, tvTitle1, tvTitle2, tvValue1, tvValue2, vParent);
    }
    // getResourceName returns a "package:id/name" string. For example, if tvStatus is absent, the
    // message ends with its full resource name, and tvTitle1 through vParent are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
