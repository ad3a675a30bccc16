/*
 * Binds the activity_lotto_result_view_modern layout, whose root is a LinearLayout rather than a
 * CoordinatorLayout. inflate produces the tree and passes it to bind. bind requires all nine IDs,
 * including both the Spinner and the AutoCompleteTextView for gspinner and rspinner, before the
 * private constructor stores them. getRoot then returns that LinearLayout.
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

public final class ActivityLottoResultViewModernBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final Spinner gspinner;

  /**
   * The camel-case form of the ID gspinner_modern, which bind looks up as R.id.gspinner_modern.
   * rspinnerModern follows the same pattern.
   */
  @NonNull
  public final AutoCompleteTextView gspinnerModern;

  /**
   * TableView comes from the de.codecrafters.tableview library. bind only checks that a view of
   * that class sits under R.id.importTable, and sets no adapter or columns.
   */
  @NonNull
  public final TableView importTable;

  @NonNull
  public final EditText numberf;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final Button saveb;

  @NonNull
  public final Button searchb;

  private ActivityLottoResultViewModernBinding(@NonNull LinearLayout rootView,
      @NonNull EditText datef, @NonNull Spinner gspinner,
      @NonNull AutoCompleteTextView gspinnerModern, @NonNull TableView importTable,
      @NonNull EditText numberf, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull Button saveb, @NonNull Button searchb) {
    this.rootView = rootView;
    this.datef = datef;
    this.gspinner = gspinner;
    this.gspinnerModern = gspinnerModern;
    this.importTable = importTable;
    this.numberf = numberf;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.saveb = saveb;
    this.searchb = searchb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root LinearLayout's own layout_ attributes are not turned into
   * LayoutParams until it is added to a container.
   */
  @NonNull
  public static ActivityLottoResultViewModernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLottoResultViewModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is this layout's LinearLayout, not parent. The
    // addView below then attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lotto_result_view_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLottoResultViewModernBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.gspinner;
      Spinner gspinner = ViewBindings.findChildViewById(rootView, id);
      if (gspinner == null) {
        break missingId;
      }

      // gspinner and gspinner_modern are separate IDs and both are required, so removing either
      // view from the layout makes bind throw for that ID.
      id = R.id.gspinner_modern;
      AutoCompleteTextView gspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (gspinnerModern == null) {
        break missingId;
      }

      id = R.id.importTable;
      TableView importTable = ViewBindings.findChildViewById(rootView, id);
      if (importTable == null) {
        break missingId;
      }

      id = R.id.numberf;
      EditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      id = R.id.rspinner_modern;
      AutoCompleteTextView rspinnerModern = ViewBindings.findChildViewById(rootView, id);
      if (rspinnerModern == null) {
        break missingId;
      }

      id = R.id.saveb;
      Button saveb = ViewBindings.findChildViewById(rootView, id);
      if (saveb == null) {
        break missingId;
      }

      id = R.id.searchb;
      Button searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all nine lookups succeed. A different root
      // class then fails with ClassCastException instead of the missing-view message.
      return new ActivityLottoResultViewModernBinding((LinearLayout) rootView, datef, gspinner,
          gspinnerModern, importTable, numberf, rspinner, rspinnerModern, saveb, searchb);
    }
    // id still holds the first ID that came back null, checked in the order from datef through
    // searchb. getResourceName converts it to the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
