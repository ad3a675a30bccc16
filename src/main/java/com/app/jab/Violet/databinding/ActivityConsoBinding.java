/*
 * Maps the activity_conso layout onto typed fields: inflate builds the tree and bind resolves
 * eight required children, in order, under the CoordinatorLayout root. Any missing child stops
 * bind with an exception naming its id, so a returned binding always has every field filled. The
 * views include two Spinner fields and a TableView from the de.codecrafters.tableview library,
 * looked up the same way as the platform widgets.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.codecrafters.tableview.TableView;

public final class ActivityConsoBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; the cast in bind makes it a CoordinatorLayout or fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton copyb;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final Spinner gspinner;

  /**
   * findChildViewById is generic, so if the view carrying this id is not a TableView the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final TableView importTable;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText totalf;

  /**
   * Reached only from bind, after all eight lookups succeed.
   */
  private ActivityConsoBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton copyb,
      @NonNull TextInputEditText datef, @NonNull Spinner gspinner,
      @NonNull TableView importTable, @NonNull Spinner rspinner,
      @NonNull MaterialButton rviewb, @NonNull MaterialToolbar toolbar,
      @NonNull EditText totalf) {
    this.rootView = rootView;
    this.copyb = copyb;
    this.datef = datef;
    this.gspinner = gspinner;
    this.importTable = importTable;
    this.rspinner = rspinner;
    this.rviewb = rviewb;
    this.toolbar = toolbar;
    this.totalf = totalf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, the case for a view the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_conso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id first so that, on a null result, the break leaves id pointing at
      // the view just tried; copyb missing means the message names copyb.
      id = R.id.copyb;
      MaterialButton copyb = ViewBindings.findChildViewById(rootView, id);
      if (copyb == null) {
        break missingId;
      }

      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.gspinner;
      Spinner gspinner = ViewBindings.findChildViewById(rootView, id);
      if (gspinner == null) {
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

      id = R.id.rviewb;
      MaterialButton rviewb = ViewBindings.findChildViewById(rootView, id);
      if (rviewb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalf;
      EditText totalf = ViewBindings.findChildViewById(rootView, id);
      if (totalf == null) {
        break missingId;
      }

      return new ActivityConsoBinding((CoordinatorLayout) rootView, copyb, datef, gspinner,
          importTable, rspinner, rviewb, toolbar, totalf);
    }
    // The resource name reads better in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
