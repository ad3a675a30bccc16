/*
 * Ties the activity_teller_net_income layout to typed fields: a date input, a RecyclerView, a
 * toolbar, seven TextViews and a button. inflate creates the views with attachToRoot false,
 * optionally adds the root to a parent, then calls bind. bind looks up each child under the root
 * in field order and throws at the first missing one; otherwise it hands them all to the private
 * constructor. Every field of a returned binding is therefore non-null and fixed, and getRoot
 * gives back the LinearLayout root.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityTellerNetIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText datef;

  /**
   * bind only locates this RecyclerView and sets no adapter or layout manager on it. It shows no
   * items until a caller supplies both.
   */
  @NonNull
  public final RecyclerView tellerRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each of the seven TextViews is a separate lookup, so the layout needs every one of these IDs.
   * Missing any single one makes bind throw, even if the rest exist.
   */
  @NonNull
  public final TextView total2pm;

  @NonNull
  public final TextView total5pm;

  @NonNull
  public final TextView total9pm;

  @NonNull
  public final TextView totalGross;

  @NonNull
  public final TextView totalNetIncome;

  @NonNull
  public final TextView totalSalary;

  @NonNull
  public final TextView totalWinnings;

  @NonNull
  public final MaterialButton viewButton;

  /**
   * The parameter order must match the argument order in bind. Seven parameters share the type
   * TextView, so a swap would still compile but put the wrong view in a field.
   */
  private ActivityTellerNetIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText datef, @NonNull RecyclerView tellerRecyclerView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView total2pm, @NonNull TextView total5pm,
      @NonNull TextView total9pm, @NonNull TextView totalGross, @NonNull TextView totalNetIncome,
      @NonNull TextView totalSalary, @NonNull TextView totalWinnings,
      @NonNull MaterialButton viewButton) {
    this.rootView = rootView;
    this.datef = datef;
    this.tellerRecyclerView = tellerRecyclerView;
    this.toolbar = toolbar;
    this.total2pm = total2pm;
    this.total5pm = total5pm;
    this.total9pm = total9pm;
    this.totalGross = totalGross;
    this.totalNetIncome = totalNetIncome;
    this.totalSalary = totalSalary;
    this.totalWinnings = totalWinnings;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes are ignored because
    // no container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teller_net_income, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and then parent must not be null, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerNetIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is overwritten before each lookup. On a break it therefore names the view whose lookup
    // just returned null.
    missingId: {
      id = R.id.datef;
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.tellerRecyclerView;
      RecyclerView tellerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tellerRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total2pm;
      TextView total2pm = ViewBindings.findChildViewById(rootView, id);
      if (total2pm == null) {
        break missingId;
      }

      id = R.id.total5pm;
      TextView total5pm = ViewBindings.findChildViewById(rootView, id);
      if (total5pm == null) {
        break missingId;
      }

      id = R.id.total9pm;
      TextView total9pm = ViewBindings.findChildViewById(rootView, id);
      if (total9pm == null) {
        break missingId;
      }

      id = R.id.totalGross;
      TextView totalGross = ViewBindings.findChildViewById(rootView, id);
      if (totalGross == null) {
        break missingId;
      }

      id = R.id.totalNetIncome;
      TextView totalNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (totalNetIncome == null) {
        break missingId;
      }

      id = R.id.totalSalary;
      TextView totalSalary = ViewBindings.findChildViewById(rootView, id);
      if (totalSalary == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      id = R.id.viewButton;
      MaterialButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // Returning inside the block skips the throw below. The cast fails with ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityTellerNetIncomeBinding((LinearLayout) rootView, datef, tellerRecyclerView,
          toolbar, total2pm, total5pm, total9pm, totalGross, totalNetIncome, totalSalary,
          totalWinnings, viewButton);
    }
    // For example, if totalSalary is the first missing view in the order above, the message ends
    // with :id/totalSalary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
