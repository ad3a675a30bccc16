/*
 * Gives typed references to seven views of the list_item_transaction layout: two buttons, one
 * LinearLayout and four TextViews, all under a MaterialCardView root. inflate builds the tree and
 * hands the root to bind. bind finds each child by ID in a fixed order and constructs the binding,
 * or throws a NullPointerException naming the first ID missing.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ListItemTransactionBinding implements ViewBinding {
  /**
   * Card root. bind casts to MaterialCardView only after all lookups succeed, so a different root
   * type then gives a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final MaterialButton btnVoid;

  @NonNull
  public final LinearLayout llBetDetails;

  @NonNull
  public final TextView tvDrawTime;

  @NonNull
  public final TextView tvTimeSent;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTransactionNumber;

  /**
   * Only bind calls this, after checking each argument against null, so every public field here is
   * non-null.
   */
  private ListItemTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnPrint, @NonNull MaterialButton btnVoid,
      @NonNull LinearLayout llBetDetails, @NonNull TextView tvDrawTime,
      @NonNull TextView tvTimeSent, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvTransactionNumber) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnVoid = btnVoid;
    this.llBetDetails = llBetDetails;
    this.tvDrawTime = tvDrawTime;
    this.tvTimeSent = tvTimeSent;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_transaction, parent, false);
    // attachToParent true needs a non-null parent. The card is attached before bind, so it stays
    // attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // If btn_print and btn_void are found but ll_bet_details is not, the break leaves id at
    // R.id.ll_bet_details, and the message ends with ":id/ll_bet_details".
    missingId: {
      id = R.id.btn_print;
      // Searches rootView's descendants only, not rootView itself.
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_void;
      MaterialButton btnVoid = ViewBindings.findChildViewById(rootView, id);
      if (btnVoid == null) {
        break missingId;
      }

      id = R.id.ll_bet_details;
      LinearLayout llBetDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBetDetails == null) {
        break missingId;
      }

      id = R.id.tv_draw_time;
      TextView tvDrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTime == null) {
        break missingId;
      }

      id = R.id.tv_time_sent;
      TextView tvTimeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSent == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_number;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      // The four TextViews share a type, so swapping two of them here would still compile but bind
      // each field to the wrong view; keep this order aligned with the constructor's parameters.
      return new ListItemTransactionBinding((MaterialCardView) rootView, btnPrint, btnVoid,
          llBetDetails, tvDrawTime, tvTimeSent, tvTotalAmount, tvTransactionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
