/*
 * Binds send_and_receive_view2, whose root is a LinearLayoutCompat, to six child views plus the
 * root itself. inflate always leads into bind. bind checks the children by id, casts the root once
 * for the llSendAndReceive field and again for rootView, and hands all of it to the private
 * constructor. A missing child stops binding with a NullPointerException that names its resource.
 */
package id.co.brasaren.base.layout.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.coin.R;

public final class SendAndReceiveView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView icKirim;

  @NonNull
  public final ImageView icTerima;

  /**
   * Same object as rootView; it is the cast root, not a child found by id.
   */
  @NonNull
  public final LinearLayoutCompat llSendAndReceive;

  @NonNull
  public final TextView tvKirim;

  @NonNull
  public final TextView tvTerima;

  @NonNull
  public final LinearLayoutCompat vBtnReceive;

  @NonNull
  public final LinearLayoutCompat vBtnSend;

  private SendAndReceiveView2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView icKirim, @NonNull ImageView icTerima,
      @NonNull LinearLayoutCompat llSendAndReceive, @NonNull TextView tvKirim,
      @NonNull TextView tvTerima, @NonNull LinearLayoutCompat vBtnReceive,
      @NonNull LinearLayoutCompat vBtnSend) {
    this.rootView = rootView;
    this.icKirim = icKirim;
    this.icTerima = icTerima;
    this.llSendAndReceive = llSendAndReceive;
    this.tvKirim = tvKirim;
    this.tvTerima = tvTerima;
    this.vBtnReceive = vBtnReceive;
    this.vBtnSend = vBtnSend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAndReceiveView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAndReceiveView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root, which
    // bind needs. Attaching, when requested, follows through addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.send_and_receive_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAndReceiveView2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.icKirim;
      ImageView icKirim = ViewBindings.findChildViewById(rootView, id);
      if (icKirim == null) {
        break missingId;
      }

      id = R.id.icTerima;
      ImageView icTerima = ViewBindings.findChildViewById(rootView, id);
      if (icTerima == null) {
        break missingId;
      }

      // This cast sits between the icon and label lookups, so a root of the wrong type throws
      // ClassCastException only once icKirim and icTerima have been found; a missing icKirim or
      // icTerima is reported first.
      LinearLayoutCompat llSendAndReceive = (LinearLayoutCompat) rootView;

      id = R.id.tvKirim;
      TextView tvKirim = ViewBindings.findChildViewById(rootView, id);
      if (tvKirim == null) {
        break missingId;
      }

      id = R.id.tvTerima;
      TextView tvTerima = ViewBindings.findChildViewById(rootView, id);
      if (tvTerima == null) {
        break missingId;
      }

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

      return new SendAndReceiveView2Binding((LinearLayoutCompat) rootView, icKirim, icTerima,
          llSendAndReceive, tvKirim, tvTerima, vBtnReceive, vBtnSend);
    }
    // id still holds the last id tried, the one whose lookup returned null; for example, vBtnSend
    // when it is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
