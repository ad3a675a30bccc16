/*
 * Gives typed, non-null references to the views of the content_main layout, so callers need no
 * findViewById calls of their own. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up seventeen child views by ID in a fixed order, then either passes them all to
 * the private constructor or throws a NullPointerException naming the first one absent. Every
 * field is final and set once there, so an instance never changes which views it points to, and it
 * holds no other state.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.jab.Violet.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of another type fails
   * there with a ClassCastException, but only after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found for its ID. None is ever null once an
   * instance exists, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final MaterialCardView adminbuttons;

  @NonNull
  public final MaterialCardView aiPrediction;

  @NonNull
  public final ImageView bet;

  @NonNull
  public final ImageView conso;

  @NonNull
  public final ImageView controlb;

  @NonNull
  public final LottieAnimationView controlnumber;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView hits;

  @NonNull
  public final ImageView itemized;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final MaterialButton logoutButton;

  @NonNull
  public final ImageView lottoresult;

  @NonNull
  public final ImageView sales;

  @NonNull
  public final ImageView tapadab;

  @NonNull
  public final ImageView tellerIncome;

  @NonNull
  public final LottieAnimationView totalhits;

  @NonNull
  public final LottieAnimationView totalsales;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView adminbuttons, @NonNull MaterialCardView aiPrediction,
      @NonNull ImageView bet, @NonNull ImageView conso, @NonNull ImageView controlb,
      @NonNull LottieAnimationView controlnumber, @NonNull ImageView history,
      @NonNull ImageView hits, @NonNull ImageView itemized, @NonNull LinearLayout layout5,
      @NonNull MaterialButton logoutButton, @NonNull ImageView lottoresult, @NonNull ImageView sales,
      @NonNull ImageView tapadab, @NonNull ImageView tellerIncome,
      @NonNull LottieAnimationView totalhits, @NonNull LottieAnimationView totalsales) {
    this.rootView = rootView;
    this.adminbuttons = adminbuttons;
    this.aiPrediction = aiPrediction;
    this.bet = bet;
    this.conso = conso;
    this.controlb = controlb;
    this.controlnumber = controlnumber;
    this.history = history;
    this.hits = hits;
    this.itemized = itemized;
    this.layout5 = layout5;
    this.logoutButton = logoutButton;
    this.lottoresult = lottoresult;
    this.sales = sales;
    this.tapadab = tapadab;
    this.tellerIncome = tellerIncome;
    this.totalhits = totalhits;
    this.totalsales = totalsales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind was given, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // own layout_ attributes are not applied; the three-argument form avoids this when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, while
    // the attach step below stays under this method's control.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the view is already in the parent even if bind then throws.
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each lookup and left unchanged on break, so after the block it holds
    // exactly the ID that failed. For example, if every view through controlb is found but
    // controlnumber is not, id is R.id.controlnumber when control falls out.
    missingId: {
      id = R.id.adminbuttons;
      // findChildViewById searches rootView's descendants, so a match on rootView's own ID does
      // not count.
      MaterialCardView adminbuttons = ViewBindings.findChildViewById(rootView, id);
      if (adminbuttons == null) {
        break missingId;
      }

      id = R.id.ai_prediction;
      MaterialCardView aiPrediction = ViewBindings.findChildViewById(rootView, id);
      if (aiPrediction == null) {
        break missingId;
      }

      id = R.id.bet;
      ImageView bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      id = R.id.conso;
      ImageView conso = ViewBindings.findChildViewById(rootView, id);
      if (conso == null) {
        break missingId;
      }

      id = R.id.controlb;
      ImageView controlb = ViewBindings.findChildViewById(rootView, id);
      if (controlb == null) {
        break missingId;
      }

      id = R.id.controlnumber;
      LottieAnimationView controlnumber = ViewBindings.findChildViewById(rootView, id);
      if (controlnumber == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.hits;
      ImageView hits = ViewBindings.findChildViewById(rootView, id);
      if (hits == null) {
        break missingId;
      }

      id = R.id.itemized;
      ImageView itemized = ViewBindings.findChildViewById(rootView, id);
      if (itemized == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.lottoresult;
      ImageView lottoresult = ViewBindings.findChildViewById(rootView, id);
      if (lottoresult == null) {
        break missingId;
      }

      id = R.id.sales;
      ImageView sales = ViewBindings.findChildViewById(rootView, id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.tapadab;
      ImageView tapadab = ViewBindings.findChildViewById(rootView, id);
      if (tapadab == null) {
        break missingId;
      }

      id = R.id.tellerIncome;
      ImageView tellerIncome = ViewBindings.findChildViewById(rootView, id);
      if (tellerIncome == null) {
        break missingId;
      }

      id = R.id.totalhits;
      LottieAnimationView totalhits = ViewBindings.findChildViewById(rootView, id);
      if (totalhits == null) {
        break missingId;
      }

      id = R.id.totalsales;
      LottieAnimationView totalsales = ViewBindings.findChildViewById(rootView, id);
      if (totalsales == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ContentMainBinding((LinearLayout) rootView, adminbuttons, aiPrediction, bet, conso,
          controlb, controlnumber, history, hits, itemized, layout5, logoutButton, lottoresult,
          sales, tapadab, tellerIncome, totalhits, totalsales);
    }
    // getResourceName turns the int ID into its full name of the form package:id/entry, so the
    // message ends with ":id/controlnumber" in the case above rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
