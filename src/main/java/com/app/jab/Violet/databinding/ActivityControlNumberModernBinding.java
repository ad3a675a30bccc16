/*
 * Gives typed access to the nine required views of the activity_control_number_modern layout, held
 * under a LinearLayout root. Inflation and binding are split: the inflate methods create the tree,
 * optionally attach it, and always finish in bind, which can also be called on a tree inflated
 * elsewhere. bind checks the children one by one in declaration order and throws on the first
 * absent id. The layout must carry both rspinner, a Spinner, and rspinner_modern, an
 * AutoCompleteTextView, since bind requires each.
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

public final class ActivityControlNumberModernBinding implements ViewBinding {
  /**
   * A root of any other type than LinearLayout fails at the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText datef;

  @NonNull
  public final EditText limitf;

  @NonNull
  public final EditText numberf;

  @NonNull
  public final EditText overall;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final AutoCompleteTextView rspinnerModern;

  @NonNull
  public final Button rviewb;

  @NonNull
  public final EditText s3amount;

  @NonNull
  public final EditText s3overall;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * against null.
   */
  private ActivityControlNumberModernBinding(@NonNull LinearLayout rootView,
      @NonNull EditText datef, @NonNull EditText limitf, @NonNull EditText numberf,
      @NonNull EditText overall, @NonNull Spinner rspinner,
      @NonNull AutoCompleteTextView rspinnerModern, @NonNull Button rviewb,
      @NonNull EditText s3amount, @NonNull EditText s3overall) {
    this.rootView = rootView;
    this.datef = datef;
    this.limitf = limitf;
    this.numberf = numberf;
    this.overall = overall;
    this.rspinner = rspinner;
    this.rspinnerModern = rspinnerModern;
    this.rviewb = rviewb;
    this.s3amount = s3amount;
    this.s3overall = s3overall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlNumberModernBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlNumberModernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because addView below does the attaching; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_control_number_modern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root cannot miss a view unless the layout file itself lacks one of the
    // nine ids.
    return bind(root);
  }

  @NonNull
  public static ActivityControlNumberModernBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.datef;
      EditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.limitf;
      EditText limitf = ViewBindings.findChildViewById(rootView, id);
      if (limitf == null) {
        break missingId;
      }

      id = R.id.numberf;
      EditText numberf = ViewBindings.findChildViewById(rootView, id);
      if (numberf == null) {
        break missingId;
      }

      id = R.id.overall;
      EditText overall = ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.rspinner;
      Spinner rspinner = ViewBindings.findChildViewById(rootView, id);
      if (rspinner == null) {
        break missingId;
      }

      // The resource id is rspinner_modern with an underscore, while the field is rspinnerModern;
      // a lookup under any other id would miss.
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

      id = R.id.s3amount;
      EditText s3amount = ViewBindings.findChildViewById(rootView, id);
      if (s3amount == null) {
        break missingId;
      }

      // Last check; if s3overall alone is missing, all eight earlier lookups succeed and id still
      // ends up as R.id.s3overall for the message.
      id = R.id.s3overall;
      EditText s3overall = ViewBindings.findChildViewById(rootView, id);
      if (s3overall == null) {
        break missingId;
      }

      return new ActivityControlNumberModernBinding((LinearLayout) rootView, datef, limitf, numberf,
          overall, rspinner, rspinnerModern, rviewb, s3amount, s3overall);
    }
    // getResourceName gives the package:id/name form, so the exception text identifies the view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
