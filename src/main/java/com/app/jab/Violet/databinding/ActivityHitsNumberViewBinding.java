/*
 * Binds the activity_hits_number_view layout. inflate creates the tree, and bind checks that all
 * five IDs exist below its root before storing each view, and the root CoordinatorLayout, in final
 * fields. A missing ID or a root of another class makes bind throw instead of returning.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityHitsNumberViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final ListView hitslist;

  /**
   * The view under R.id.timespinner must be an AutoCompleteTextView or a subclass, otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView timespinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton viewb;

  private ActivityHitsNumberViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText datef, @NonNull ListView hitslist,
      @NonNull AutoCompleteTextView timespinner, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialButton viewb) {
    this.rootView = rootView;
    this.datef = datef;
    this.hitslist = hitslist;
    this.timespinner = timespinner;
    this.toolbar = toolbar;
    this.viewb = viewb;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_hits_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHitsNumberViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves its ID in id and jumps past the return. Only the first absent view,
    // in the order datef, hitslist, timespinner, toolbar, viewb, is named in the exception.
    missingId: {
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.hitslist;
      ListView hitslist = ViewBindings.findChildViewById(rootView, id);
      if (hitslist == null) {
        break missingId;
      }

      id = R.id.timespinner;
      AutoCompleteTextView timespinner = ViewBindings.findChildViewById(rootView, id);
      if (timespinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewb;
      MaterialButton viewb = ViewBindings.findChildViewById(rootView, id);
      if (viewb == null) {
        break missingId;
      }

      return new ActivityHitsNumberViewBinding((CoordinatorLayout) rootView, datef, hitslist,
          timespinner, toolbar, viewb);
    }
    // Converts the numeric ID into its resource name for the message, and throws so that no partly
    // filled binding escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
