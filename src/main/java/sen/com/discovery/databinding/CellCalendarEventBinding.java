/*
 * Holds the views of one inflated cell_calendar_event tree as final fields set once by the private
 * constructor: an icon, three text views, two plain views and a header row. Either inflate
 * overload builds the tree and hands its root to bind. bind finds each child by id under that
 * root. Callers that already have the tree can call bind directly.
 */
package sen.com.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sen.com.discovery.R;

public final class CellCalendarEventBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvCode;

  public final TextView tvTitle;

  public final TextView tvValue;

  public final View vContent;

  public final View vDivider;

  public final LinearLayout vHeader;

  private CellCalendarEventBinding(ConstraintLayout rootView, ImageView ivIcon, TextView tvCode,
      TextView tvTitle, TextView tvValue, View vContent, View vDivider, LinearLayout vHeader) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vContent = vContent;
    this.vDivider = vDivider;
    this.vHeader = vHeader;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CellCalendarEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so parent only supplies layout params. Attaching is a separate
   * addView, so parent must be non-null whenever attachToParent is true.
   */
  public static CellCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_calendar_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, ivIcon first and vHeader last, so if several ids are absent only
   * the earliest is reported. A root that is not a ConstraintLayout fails the final cast with
   * ClassCastException.
   */
  public static CellCalendarEventBinding bind(View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.vContent;
      View vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vHeader;
      LinearLayout vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      return new CellCalendarEventBinding((ConstraintLayout) rootView, ivIcon, tvCode, tvTitle,
          tvValue, vContent, vDivider, vHeader);
    }
    // Reached only through a break, with id naming the lookup that failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
