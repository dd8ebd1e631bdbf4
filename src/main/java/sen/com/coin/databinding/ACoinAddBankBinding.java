/*
 * Holds typed references to the views of the a_coin_add_bank layout, so callers reach its button,
 * two MajestyEditText fields and three TextViews without looking them up again. Either inflate
 * overload builds the view tree from that layout, optionally attaches it to a parent, and then
 * passes the root to bind. bind resolves every child by ID and builds the holder through the
 * private constructor. All fields are final and set once, so instances come only from bind.
 */
package sen.com.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText;

import sen.com.coin.R;

public final class ACoinAddBankBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnVerification;

  public final MajestyEditText etBankName;

  public final MajestyEditText etBankNumber;

  public final TextView tvNote;

  public final TextView tvTitleBankName;

  public final TextView tvTitleBankNumber;

  private ACoinAddBankBinding(ConstraintLayout rootView, Button btnVerification,
      MajestyEditText etBankName, MajestyEditText etBankNumber, TextView tvNote,
      TextView tvTitleBankName, TextView tvTitleBankNumber) {
    this.rootView = rootView;
    this.btnVerification = btnVerification;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.tvNote = tvNote;
    this.tvTitleBankName = tvTitleBankName;
    this.tvTitleBankNumber = tvTitleBankNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ACoinAddBankBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout
    // root's own layout_ attributes are dropped until something else sets params.
    return inflate(inflater, null, false);
  }

  public static ACoinAddBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned value the inflated root rather than the parent, and the
    // parent still shapes its LayoutParams. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.a_coin_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ACoinAddBankBinding bind(View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the missing
    // view's ID. The return inside is reached only when all six views are found.
    missingId: {
      id = R.id.btnVerification;
      Button btnVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
        break missingId;
      }

      id = R.id.etBankName;
      MajestyEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etBankNumber;
      MajestyEditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitleBankName;
      TextView tvTitleBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBankName == null) {
        break missingId;
      }

      id = R.id.tvTitleBankNumber;
      TextView tvTitleBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBankNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ACoinAddBankBinding((ConstraintLayout) rootView, btnVerification, etBankName,
          etBankNumber, tvNote, tvTitleBankName, tvTitleBankNumber);
    }
    // If etBankNumber is absent, id equals R.id.etBankNumber and the message ends with its name in
    // package:type/entry form, e.g. sen.com.coin:id/etBankNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
