/*
 * Wraps the banner layout, whose LinearLayout root holds two text views, and exposes those views
 * as final fields so callers need not look them up. Both inflate overloads inflate the layout
 * detached and pass the root to bind. bind checks each required child in turn and either builds
 * the holder or throws an exception naming the first absent ID.
 */
package sen.com.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.stock.R;

public final class MtEntryBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds the very same object as rootView, because bind casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout vContent;

  private MtEntryBannerFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvMessage, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MtEntryBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MtEntryBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind receives the right view while parent still supplies the layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mt_entry_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MtEntryBannerFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      LinearLayout vContent = (LinearLayout) rootView;

      return new MtEntryBannerFragmentBinding((LinearLayout) rootView, tvAction, tvMessage,
          vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
