/*
 * Binds the content_bit_entry layout, rooted at a NestedScrollView, to twelve typed fields: four
 * MaterialButtons, two text inputs, two LinearLayouts, a ListView, an AutoCompleteTextView, a
 * Spinner and a TextView. Every instance passes through bind, which checks each ID in a fixed
 * order before the private constructor runs, so callers never see a partly filled binding. getRoot
 * returns the scroll view so it can be attached to a screen or a parent.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentBitEntryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton addb;

  @NonNull
  public final TextInputEditText amountf;

  @NonNull
  public final MaterialButton buttonBluetoothBrowse;

  @NonNull
  public final MaterialButton delb;

  /**
   * gridLayout and tableLayout are both declared as LinearLayout. The layout must use that class,
   * or a subclass, for these IDs, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextInputEditText numberf;

  @NonNull
  public final MaterialButton sendb;

  /**
   * The field named spinner is an AutoCompleteTextView; the Spinner-typed field in this binding is
   * timeb.
   */
  @NonNull
  public final AutoCompleteTextView spinner;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final Spinner timeb;

  @NonNull
  public final TextView totalf;

  /**
   * Arguments are stored in the order bind passes them. Four parameters are MaterialButton and two
   * are TextInputEditText, so a reordering would compile while attaching a view to the wrong
   * field.
   */
  private ContentBitEntryBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton addb,
      @NonNull TextInputEditText amountf, @NonNull MaterialButton buttonBluetoothBrowse,
      @NonNull MaterialButton delb, @NonNull LinearLayout gridLayout, @NonNull ListView listview,
      @NonNull TextInputEditText numberf, @NonNull MaterialButton sendb,
      @NonNull AutoCompleteTextView spinner, @NonNull LinearLayout tableLayout,
      @NonNull Spinner timeb, @NonNull TextView totalf) {
    this.rootView = rootView;
    this.addb = addb;
    this.amountf = amountf;
    this.buttonBluetoothBrowse = buttonBluetoothBrowse;
    this.delb = delb;
    this.gridLayout = gridLayout;
    this.listview = listview;
    this.numberf = numberf;
    this.sendb = sendb;
    this.spinner = spinner;
    this.tableLayout = tableLayout;
    this.timeb = timeb;
    this.totalf = totalf;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBitEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBitEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams. The root is added by hand below, so the
    // method always works with this layout's own root.
    View root = inflater.inflate(R.layout.content_bit_entry, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBitEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.addb;
      MaterialButton addb = ViewBindings.findChildViewById(rootView, id);
      if (addb == null) {
        break missingId;
      }

      id = R.id.amountf;
      TextInputEditText amountf = ViewBindings.findChildViewById(rootView, id);
      if (amountf == null) {
        break missingId;
      }

      // The ID button_bluetooth_browse maps to the camel-case field buttonBluetoothBrowse, so this
      // constant follows any rename in the layout.
      id = R.id.button_bluetooth_browse;
      MaterialButton buttonBluetoothBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBluetoothBrowse == null) {
        break missingId;
      }

      id = R.id.delb;
      MaterialButton delb = ViewBindings.findChildViewById(rootView, id);
      if (delb == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.numberf;
      TextInputEditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.sendb;
      MaterialButton sendb = ViewBindings.findChildViewById(rootView, id);
      if (sendb == null) {
        break missingId;
      }

      id = R.id.spinner;
      AutoCompleteTextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.timeb;
      Spinner timeb = ViewBindings.findChildViewById(rootView, id);
      if (timeb == null) {
        break missingId;
      }

      id = R.id.totalf;
      TextView totalf = ViewBindings.findChildViewById(rootView, id);
      if (totalf == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast then throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new ContentBitEntryBinding((NestedScrollView) rootView, addb, amountf,
          buttonBluetoothBrowse, delb, gridLayout, listview, numberf, sendb, spinner, tableLayout,
          timeb, totalf);
    }
    // Only the first gap in lookup order is reported. If both listview and totalf are absent, the
    // message ends with :id/listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
