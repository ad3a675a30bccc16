/*
 * Gives typed access to the five required children of the activity_tapada_admin_view_modern
 * layout, whose root is a LinearLayout. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws an
 * exception naming the first ID it could not find.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import de.codecrafters.tableview.TableView;

public final class ActivityTapadaAdminViewModernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final TableView importTable;

  @NonNull
  public final Spinner rspinner;

  /**
   * This field is an AutoCompleteTextView, while rspinner is a Spinner. Both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final Button rviewb;

  private ActivityTapadaAdminViewModernBinding(@NonNull LinearLayout rootView,
      @NonNull EditText datef, @NonNull TableView importTable, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull Button rviewb) {
    this.rootView = rootView;
    this.datef = datef;
    this.importTable = importTable;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method works with the layout's own root. A true
    // attachToParent with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_tapada_admin_view_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTapadaAdminViewModernBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.importTable;
      TableView importTable = ViewBindings.findChildViewById(rootView, id);
      if (importTable == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      // The lookup uses R.id.rspinner_modern, and the field name is its camel-case form, so
      // renaming the ID in the layout changes this constant.
      id = R.id.rspinner_modern;
      AutoCompleteTextView rspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (rspinnerModern == null) {
        break missingId;
      }

      id = R.id.rviewb;
      Button rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityTapadaAdminViewModernBinding((LinearLayout) rootView, datef, importTable,
          rspinner, rspinnerModern, rviewb);
    }
    // Only the first missing ID in the order above is reported. For example, if both importTable
    // and rviewb are absent, the message ends with :id/importTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
