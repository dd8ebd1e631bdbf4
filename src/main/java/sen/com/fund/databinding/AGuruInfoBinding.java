/*
 * Gives typed access to the views of the a_guru_info layout, whose root is a NestedScrollView.
 * Both inflate overloads inflate the layout and then call bind, and bind can also take a tree that
 * is already inflated. bind searches the root for each of its twenty children in turn, including a
 * YouTubePlayerView and three TextToggleableSection views. It throws a NullPointerException naming
 * the first child that is absent, and otherwise builds an immutable holder.
 */
package sen.com.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import id.co.brasaren.base.layout.customView.TextToggleableSection;

import sen.com.fund.R;

/**
 * All fields are final and filled only by the private constructor, so every instance comes from
 * bind after all children have been found.
 */
public final class AGuruInfoBinding implements ViewBinding {
  /**
   * This is the root passed to bind, which bind casts to NestedScrollView. Unlike the details
   * binding, this root is reachable only through getRoot and not through a public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView ivGuru;

  @NonNull
  public final RecyclerView rvHowTo;

  /**
   * These three sections are found like any other child; a view of another class under these ids
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextToggleableSection sectionMethodDetails;

  @NonNull
  public final TextToggleableSection sectionMethodHowTo;

  @NonNull
  public final TextToggleableSection sectionMethodInfo;

  @NonNull
  public final TextView tvGuruInfo;

  @NonNull
  public final TextView tvMethodDescription;

  @NonNull
  public final TextView tvMethodHowTo;

  @NonNull
  public final TextView tvMethodInfo;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vContentMethodHowTo;

  @NonNull
  public final CardView vGuru;

  @NonNull
  public final CardView vMethodDetails;

  @NonNull
  public final CardView vMethodHowTo;

  @NonNull
  public final CardView vMethodInfo;

  @NonNull
  public final CardView vVideo;

  /**
   * Only the reference is held here. Setting up the player is left to the code that uses this
   * binding.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Called only from bind, after every lookup succeeded, so each argument is non-null.
   */
  private AGuruInfoBinding(@NonNull NestedScrollView rootView, @NonNull Button btnStart,
      @NonNull ImageView ivGuru, @NonNull RecyclerView rvHowTo,
      @NonNull TextToggleableSection sectionMethodDetails,
      @NonNull TextToggleableSection sectionMethodHowTo,
      @NonNull TextToggleableSection sectionMethodInfo, @NonNull TextView tvGuruInfo,
      @NonNull TextView tvMethodDescription, @NonNull TextView tvMethodHowTo,
      @NonNull TextView tvMethodInfo, @NonNull TextView tvMethodName, @NonNull TextView tvTitle,
      @NonNull LinearLayout vContentMethodHowTo, @NonNull CardView vGuru,
      @NonNull CardView vMethodDetails, @NonNull CardView vMethodHowTo,
      @NonNull CardView vMethodInfo, @NonNull CardView vVideo,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivGuru = ivGuru;
    this.rvHowTo = rvHowTo;
    this.sectionMethodDetails = sectionMethodDetails;
    this.sectionMethodHowTo = sectionMethodHowTo;
    this.sectionMethodInfo = sectionMethodInfo;
    this.tvGuruInfo = tvGuruInfo;
    this.tvMethodDescription = tvMethodDescription;
    this.tvMethodHowTo = tvMethodHowTo;
    this.tvMethodInfo = tvMethodInfo;
    this.tvMethodName = tvMethodName;
    this.tvTitle = tvTitle;
    this.vContentMethodHowTo = vContentMethodHowTo;
    this.vGuru = vGuru;
    this.vMethodDetails = vMethodDetails;
    this.vMethodHowTo = vMethodHowTo;
    this.vMethodInfo = vMethodInfo;
    this.vVideo = vVideo;
    this.youtubePlayer = youtubePlayer;
  }

  /**
   * Returns the NestedScrollView that bind received.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the layout root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static AGuruInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AGuruInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root and not parent, which is what bind
    // has to search.
    View root = inflater.inflate(R.layout.a_guru_info, parent, false);
    // The view is added before bind runs, so it stays in parent even if bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are absent, only the first one in that
   * order is reported.
   */
  @NonNull
  public static AGuruInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves this block with id set to the failed lookup and continues to the error path
    // below it.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivGuru;
      ImageView ivGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivGuru == null) {
        break missingId;
      }

      id = R.id.rvHowTo;
      RecyclerView rvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (rvHowTo == null) {
        break missingId;
      }

      id = R.id.sectionMethodDetails;
      TextToggleableSection sectionMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (sectionMethodDetails == null) {
        break missingId;
      }

      id = R.id.sectionMethodHowTo;
      TextToggleableSection sectionMethodHowTo = ViewBindings.findChildViewById(rootView, id);
      if (sectionMethodHowTo == null) {
        break missingId;
      }

      id = R.id.sectionMethodInfo;
      TextToggleableSection sectionMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionMethodInfo == null) {
        break missingId;
      }

      id = R.id.tvGuruInfo;
      TextView tvGuruInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuruInfo == null) {
        break missingId;
      }

      id = R.id.tvMethodDescription;
      TextView tvMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDescription == null) {
        break missingId;
      }

      id = R.id.tvMethodHowTo;
      TextView tvMethodHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodHowTo == null) {
        break missingId;
      }

      id = R.id.tvMethodInfo;
      TextView tvMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodInfo == null) {
        break missingId;
      }

      id = R.id.tvMethodName;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContentMethodHowTo;
      LinearLayout vContentMethodHowTo = ViewBindings.findChildViewById(rootView, id);
      if (vContentMethodHowTo == null) {
        break missingId;
      }

      id = R.id.vGuru;
      CardView vGuru = ViewBindings.findChildViewById(rootView, id);
      if (vGuru == null) {
        break missingId;
      }

      id = R.id.vMethodDetails;
      CardView vMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (vMethodDetails == null) {
        break missingId;
      }

      id = R.id.vMethodHowTo;
      CardView vMethodHowTo = ViewBindings.findChildViewById(rootView, id);
      if (vMethodHowTo == null) {
        break missingId;
      }

      id = R.id.vMethodInfo;
      CardView vMethodInfo = ViewBindings.findChildViewById(rootView, id);
      if (vMethodInfo == null) {
        break missingId;
      }

      id = R.id.vVideo;
      CardView vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every field has a non-null value.
      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after all children were found, so a
      // missing child is reported before a root of the wrong class is.
      return new AGuruInfoBinding((NestedScrollView) rootView, btnStart, ivGuru, rvHowTo,
          sectionMethodDetails, sectionMethodHowTo, sectionMethodInfo, tvGuruInfo,
          tvMethodDescription, tvMethodHowTo, tvMethodInfo, tvMethodName, tvTitle,
          vContentMethodHowTo, vGuru, vMethodDetails, vMethodHowTo, vMethodInfo, vVideo,
          youtubePlayer);
    }
    // Builds the message from the full resource name of id, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers must catch that type to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
