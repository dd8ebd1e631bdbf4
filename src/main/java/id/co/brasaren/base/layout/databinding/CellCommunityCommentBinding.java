/*
 * Binds the cell_community_comment layout, whose ConstraintLayout root holds fourteen required
 * children found by id: a Barrier, two Groups, four ImageViews, a RecyclerView and six TextViews.
 * bind searches for them one at a time in field order. It throws at the first one missing, so it
 * returns a binding only when every child exists. vParent is not looked up; it is the root itself,
 * so vParent and getRoot() return the same object. The inflate overloads inflate the layout,
 * attach it to the parent only on request, and then delegate to bind.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class CellCommunityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found by id like any other child; it must exist in the layout, even
   * though it only positions other views.
   */
  @NonNull
  public final Barrier barrierAction;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to the views it references, so
   * hiding the group hides all of them together.
   */
  @NonNull
  public final Group groupCommentDownVote;

  /**
   * Like groupCommentDownVote, this is required by bind; if the layout has no view with this id,
   * binding fails.
   */
  @NonNull
  public final Group groupCommentUpVote;

  @NonNull
  public final ImageView ivCommentDownVote;

  @NonNull
  public final ImageView ivCommentMenu;

  @NonNull
  public final ImageView ivCommentProfileImage;

  @NonNull
  public final ImageView ivCommentUpVote;

  /**
   * A RecyclerView child; bind only finds it, so an adapter and a layout manager must be set by
   * the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rvCommentBadge;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentDownVote;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentUpVote;

  /**
   * Same object as rootView; because it is not searched for by id, it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout vParent;

  /**
   * Private; only bind calls it, and only after all fourteen lookups have returned non-null views.
   */
  private CellCommunityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAction, @NonNull Group groupCommentDownVote,
      @NonNull Group groupCommentUpVote, @NonNull ImageView ivCommentDownVote,
      @NonNull ImageView ivCommentMenu, @NonNull ImageView ivCommentProfileImage,
      @NonNull ImageView ivCommentUpVote, @NonNull RecyclerView rvCommentBadge,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDate,
      @NonNull TextView tvCommentDownVote, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentUpVote,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.barrierAction = barrierAction;
    this.groupCommentDownVote = groupCommentDownVote;
    this.groupCommentUpVote = groupCommentUpVote;
    this.ivCommentDownVote = ivCommentDownVote;
    this.ivCommentMenu = ivCommentMenu;
    this.ivCommentProfileImage = ivCommentProfileImage;
    this.ivCommentUpVote = ivCommentUpVote;
    this.rvCommentBadge = rvCommentBadge;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentDownVote = tvCommentDownVote;
    this.tvCommentName = tvCommentName;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentUpVote = tvCommentUpVote;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the new root rather than the
    // parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.cell_community_comment, parent, false);
    // True with a null parent throws NullPointerException at addView, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCommunityCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a miss breaks out of the block with that id
    // still set. The order is barrierAction, the two groups, the four images, rvCommentBadge, then
    // the six texts. So if both ivCommentMenu and tvCommentDate are missing, the message names
    // ivCommentMenu.
    missingId: {
      id = R.id.barrierAction;
      // findChildViewById returns the type the variable expects; if the view with this id is of
      // another type, the assignment throws ClassCastException rather than returning null.
      Barrier barrierAction = ViewBindings.findChildViewById(rootView, id);
      if (barrierAction == null) {
        break missingId;
      }

      id = R.id.groupCommentDownVote;
      Group groupCommentDownVote = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentDownVote == null) {
        break missingId;
      }

      id = R.id.groupCommentUpVote;
      Group groupCommentUpVote = ViewBindings.findChildViewById(rootView, id);
      if (groupCommentUpVote == null) {
        break missingId;
      }

      id = R.id.ivCommentDownVote;
      ImageView ivCommentDownVote = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentDownVote == null) {
        break missingId;
      }

      id = R.id.ivCommentMenu;
      ImageView ivCommentMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentMenu == null) {
        break missingId;
      }

      id = R.id.ivCommentProfileImage;
      ImageView ivCommentProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentProfileImage == null) {
        break missingId;
      }

      id = R.id.ivCommentUpVote;
      ImageView ivCommentUpVote = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUpVote == null) {
        break missingId;
      }

      id = R.id.rvCommentBadge;
      // A missing rvCommentBadge stops the search here, so none of the TextView lookups after it
      // run.
      RecyclerView rvCommentBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentBadge == null) {
        break missingId;
      }

      id = R.id.tvCommentContent;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tvCommentDate;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      id = R.id.tvCommentDownVote;
      TextView tvCommentDownVote = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDownVote == null) {
        break missingId;
      }

      id = R.id.tvCommentName;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tvCommentReply;
      TextView tvCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tvCommentUpVote;
      // Last lookup; passing it means every required child was found.
      TextView tvCommentUpVote = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUpVote == null) {
        break missingId;
      }

      // The parent container is the root view itself
      ConstraintLayout vParent = (ConstraintLayout) rootView;

      // The root is cast to ConstraintLayout for the vParent line above and cast again here; a
      // root of another type throws ClassCastException before this point.
      return new CellCommunityCommentBinding((ConstraintLayout) rootView, barrierAction,
          groupCommentDownVote, groupCommentUpVote, ivCommentDownVote, ivCommentMenu,
          ivCommentProfileImage, ivCommentUpVote, rvCommentBadge, tvCommentContent, tvCommentDate,
          tvCommentDownVote, tvCommentName, tvCommentReply, tvCommentUpVote, vParent);
    }
    // getResourceName turns the id of the first missing view into its package:type/entry name,
    // which the message then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
