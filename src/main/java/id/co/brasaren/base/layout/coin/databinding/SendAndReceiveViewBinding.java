/*
 * Binds send_and_receive_view, whose LinearLayoutCompat root is exposed both through getRoot and
 * as llSendAndReceive, plus the two children vBtnReceive and vBtnSend. inflate hands the inflated
 * root to bind, which checks the two ids in that order and throws a NullPointerException naming
 * the first one that is absent.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class SendAndReceiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not found by id; bind sets it to the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llSendAndReceive;

  @NonNull
  public final LinearLayoutCompat vBtnReceive;

  @NonNull
  public final LinearLayoutCompat vBtnSend;

  private SendAndReceiveViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSendAndReceive, @NonNull LinearLayoutCompat vBtnReceive,
      @NonNull LinearLayoutCompat vBtnSend) {
    this.rootView = rootView;
    this.llSendAndReceive = llSendAndReceive;
    this.vBtnReceive = vBtnReceive;
    this.vBtnSend = vBtnSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAndReceiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAndReceiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.send_and_receive_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAndReceiveViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any missing child can be reported.
      LinearLayoutCompat llSendAndReceive = (LinearLayoutCompat) rootView;

      id = R.id.vBtnReceive;
      LinearLayoutCompat vBtnReceive = ViewBindings.findChildViewById(rootView, id);
      if (vBtnReceive == null) {
        break missingId;
      }

      id = R.id.vBtnSend;
      LinearLayoutCompat vBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSend == null) {
        break missingId;
      }

      return new SendAndReceiveViewBinding((LinearLayoutCompat) rootView, llSendAndReceive,
          vBtnReceive, vBtnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
