/*
 * Gives typed, non-null references to the thirteen TextViews of the item_teller_income layout,
 * whose root is a MaterialCardView. Either inflate overload builds the tree and passes its root to
 * bind. bind finds each TextView by ID in a fixed order, then calls the private constructor or
 * throws a NullPointerException naming the first ID not found. The instance only stores these
 * final references and holds no other state.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTellerIncomeBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. Because bind casts to MaterialCardView, a layout whose root is
   * another type fails with a ClassCastException, but only after every TextView lookup has
   * succeeded.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public TextView field is final and non-null, since bind throws before the constructor
   * whenever a lookup returns null.
   */
  @NonNull
  public final TextView d4Winning;

  @NonNull
  public final TextView gross2pm;

  @NonNull
  public final TextView gross5pm;

  @NonNull
  public final TextView gross9pm;

  @NonNull
  public final TextView l2Winning;

  @NonNull
  public final TextView netIncome;

  @NonNull
  public final TextView s3Winning;

  @NonNull
  public final TextView salary;

  @NonNull
  public final TextView tapada;

  @NonNull
  public final TextView tellerCode;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView totalGross;

  @NonNull
  public final TextView totalWinnings;

  private ItemTellerIncomeBinding(@NonNull MaterialCardView rootView, @NonNull TextView d4Winning,
      @NonNull TextView gross2pm, @NonNull TextView gross5pm, @NonNull TextView gross9pm,
      @NonNull TextView l2Winning, @NonNull TextView netIncome, @NonNull TextView s3Winning,
      @NonNull TextView salary, @NonNull TextView tapada, @NonNull TextView tellerCode,
      @NonNull TextView tellerName, @NonNull TextView totalGross, @NonNull TextView totalWinnings) {
    this.rootView = rootView;
    this.d4Winning = d4Winning;
    this.gross2pm = gross2pm;
    this.gross5pm = gross5pm;
    this.gross9pm = gross9pm;
    this.l2Winning = l2Winning;
    this.netIncome = netIncome;
    this.s3Winning = s3Winning;
    this.salary = salary;
    this.tapada = tapada;
    this.tellerCode = tellerCode;
    this.tellerName = tellerName;
    this.totalGross = totalGross;
    this.totalWinnings = totalWinnings;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root card's layout_ attributes with no layout params to go into;
    // the three-argument overload avoids that when the card will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it provide layout params without attaching. Attachment
    // happens below only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_teller_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When requested, the card is added to parent before bind checks its children, so a failed
    // bind leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ItemTellerIncomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // Because id is reassigned just before each lookup, after a break it names the failing view.
    // If d4Winning through salary are found but tapada is not, id is R.id.tapada.
    missingId: {
      id = R.id.d4Winning;
      // Only descendants of rootView are searched, so rootView itself never matches.
      TextView d4Winning = ViewBindings.findChildViewById(rootView, id);
      if (d4Winning == null) {
        break missingId;
      }

      id = R.id.gross2pm;
      TextView gross2pm = ViewBindings.findChildViewById(rootView, id);
      if (gross2pm == null) {
        break missingId;
      }

      id = R.id.gross5pm;
      TextView gross5pm = ViewBindings.findChildViewById(rootView, id);
      if (gross5pm == null) {
        break missingId;
      }

      id = R.id.gross9pm;
      TextView gross9pm = ViewBindings.findChildViewById(rootView, id);
      if (gross9pm == null) {
        break missingId;
      }

      id = R.id.l2Winning;
      TextView l2Winning = ViewBindings.findChildViewById(rootView, id);
      if (l2Winning == null) {
        break missingId;
      }

      id = R.id.netIncome;
      TextView netIncome = ViewBindings.findChildViewById(rootView, id);
      if (netIncome == null) {
        break missingId;
      }

      id = R.id.s3Winning;
      TextView s3Winning = ViewBindings.findChildViewById(rootView, id);
      if (s3Winning == null) {
        break missingId;
      }

      id = R.id.salary;
      TextView salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = R.id.tapada;
      TextView tapada = ViewBindings.findChildViewById(rootView, id);
      if (tapada == null) {
        break missingId;
      }

      id = R.id.tellerCode;
      TextView tellerCode = ViewBindings.findChildViewById(rootView, id);
      if (tellerCode == null) {
        break missingId;
      }

      id = R.id.tellerName;
      TextView tellerName = ViewBindings.findChildViewById(rootView, id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.totalGross;
      TextView totalGross = ViewBindings.findChildViewById(rootView, id);
      if (totalGross == null) {
        break missingId;
      }

      id = R.id.totalWinnings;
      TextView totalWinnings = ViewBindings.findChildViewById(rootView, id);
      if (totalWinnings == null) {
        break missingId;
      }

      return new ItemTellerIncomeBinding((MaterialCardView) rootView, d4Winning, gross2pm, gross5pm,
          gross9pm, l2Winning, netIncome, s3Winning, salary, tapada, tellerCode, tellerName,
          totalGross, totalWinnings);
    }
    // The resource name replaces the raw int in the message; in the case above it ends in
    // ":id/tapada".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
