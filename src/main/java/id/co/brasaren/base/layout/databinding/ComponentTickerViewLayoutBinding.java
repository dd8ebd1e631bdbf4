/*
 * Binds layout component_ticker_view_layout: a CardView root with an action TextView, a close
 * ImageView, an icon ImageView and a title TextView. inflate builds the tree and calls bind. bind
 * looks the four children up in a fixed order and stops at the first one missing. The root is
 * stored twice, as rootView and as cvTickerView.
 */
package id.co.brasaren.base.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.R;

public final class ComponentTickerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is the root CardView itself, not a separate child: bind fills it by casting rootView.
   */
  @NonNull
  public final CardView cvTickerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ComponentTickerViewLayoutBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
      @NonNull ImageView btnClose, @NonNull CardView cvTickerView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.cvTickerView = cvTickerView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTickerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout params without attaching. The
    // attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.component_ticker_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTickerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order btnAction, btnClose, ivIcon, tvTitle, and id is reassigned before
    // each one. For example, if btnAction and btnClose are found but ivIcon is not, the break
    // leaves id equal to R.id.ivIcon. The message then names ivIcon, and tvTitle is never looked
    // up.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // cvTickerView needs no lookup because it is the root. The cast throws ClassCastException if
      // the root is not a CardView, even before ivIcon is checked.
      CardView cvTickerView = (CardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ComponentTickerViewLayoutBinding((CardView) rootView, btnAction, btnClose,
          cvTickerView, ivIcon, tvTitle);
    }
    // getResourceName turns whichever id failed last into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
