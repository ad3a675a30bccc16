/*
 * Binds the views of the activity_bet_logs layout to typed fields so callers reach them without
 * their own lookups. Both inflate methods build the view tree and pass its root to bind, which
 * finds eight required child views by id in a fixed order and fails on the first one absent. The
 * resulting object holds that root and the eight views, and getRoot hands the root back.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBetLogsBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so a layout whose top view has another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cvSummary;

  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final MaterialButton searchb;

  @NonNull
  public final ListView slist;

  @NonNull
  public final AutoCompleteTextView timespinner;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvTotalTransactions;

  /**
   * Only bind calls this, and only after every lookup came back non-null, so none of the public
   * fields can hold null.
   */
  private ActivityBetLogsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cvSummary, @NonNull TextInputEditText datef,
      @NonNull MaterialButton searchb, @NonNull ListView slist,
      @NonNull AutoCompleteTextView timespinner, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvTotalTransactions) {
    this.rootView = rootView;
    this.cvSummary = cvSummary;
    this.datef = datef;
    this.searchb = searchb;
    this.slist = slist;
    this.timespinner = timespinner;
    this.toolbar = toolbar;
    this.tvGrandTotal = tvGrandTotal;
    this.tvTotalTransactions = tvTotalTransactions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBetLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBetLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view below still lets a non-null parent supply layout
    // params to the root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bet_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBetLogsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so with both datef and slist absent, id stops at R.id.datef
      // and slist is never searched.
      id = R.id.cv_summary;
      MaterialCardView cvSummary = ViewBindings.findChildViewById(rootView, id);
      if (cvSummary == null) {
        break missingId;
      }

      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.searchb;
      MaterialButton searchb = ViewBindings.findChildViewById(rootView, id);
      if (searchb == null) {
        break missingId;
      }

      id = R.id.slist;
      ListView slist = ViewBindings.findChildViewById(rootView, id);
      if (slist == null) {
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

      id = R.id.tv_grand_total;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_transactions;
      TextView tvTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTransactions == null) {
        break missingId;
      }

      return new ActivityBetLogsBinding((CoordinatorLayout) rootView, cvSummary, datef, searchb,
          slist, timespinner, toolbar, tvGrandTotal, tvTotalTransactions);
    }
    // Turns the numeric id into a name of the form package:id/cv_summary, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind: callers get a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
