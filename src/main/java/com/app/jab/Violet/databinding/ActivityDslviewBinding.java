/*
 * Holds typed references to the views of the activity_dslview layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated tree to bind. Both inflate methods end in bind, which looks up
 * each required view by id and hands all of them to the private constructor. Every field is final
 * and set once, and getRoot returns the LinearLayout at the top of the tree. Building fails with
 * an exception naming the first absent id, so a finished binding never holds a null view field.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

/**
 * Exposes one public final field per required view, typed by the widget class the lookup expects:
 * most are TextView, Date is an EditText, closecollectionb and dsrb are Button, and toolbar holds
 * a nested binding.
 */
public final class ActivityDslviewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because this field is named Date, the simple name Date in expressions inside this class
   * resolves to the field rather than to any type of that name.
   */
  @NonNull
  public final EditText Date;

  @NonNull
  public final TextView allowancef;

  @NonNull
  public final TextView am11ez2f;

  @NonNull
  public final TextView am11last2f;

  @NonNull
  public final TextView am11s3f;

  @NonNull
  public final TextView am11totalf;

  @NonNull
  public final TextView balancef;

  @NonNull
  public final TextView birthdayf;

  @NonNull
  public final TextView cashierf;

  @NonNull
  public final Button closecollectionb;

  @NonNull
  public final TextView d4hits;

  @NonNull
  public final TextView dailyrental;

  @NonNull
  public final Button dsrb;

  @NonNull
  public final TextView eloadf;

  @NonNull
  public final TextView ez2hits;

  @NonNull
  public final TextView fare;

  @NonNull
  public final TextView foodallowancef;

  @NonNull
  public final TextView grandtotalf;

  @NonNull
  public final TextView incedentaddf;

  @NonNull
  public final TextView l3hits;

  @NonNull
  public final TextView last21hits;

  @NonNull
  public final TextView last2hits;

  @NonNull
  public final TextView lesstotalf;

  @NonNull
  public final TextView mortuaryaddf;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView penalty;

  @NonNull
  public final TextView pick3hits;

  @NonNull
  public final TextView pm4ez2f;

  @NonNull
  public final TextView pm4last2f;

  @NonNull
  public final TextView pm4s3f;

  @NonNull
  public final TextView pm4totalf;

  @NonNull
  public final TextView pm94df;

  @NonNull
  public final TextView pm9ez2f;

  @NonNull
  public final TextView pm9l3f;

  @NonNull
  public final TextView pm9last21f;

  @NonNull
  public final TextView pm9last2f;

  @NonNull
  public final TextView pm9pick3f;

  @NonNull
  public final TextView pm9s3f;

  @NonNull
  public final TextView pm9totalf;

  @NonNull
  public final TextView s3hits;

  @NonNull
  public final TextView salry;

  @NonNull
  public final TextView tapadaf;

  /**
   * Holds a binding for the included toolbar layout rather than a View; bind builds it from the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalpayable;

  private ActivityDslviewBinding(@NonNull LinearLayout rootView, @NonNull EditText Date,
      @NonNull TextView allowancef, @NonNull TextView am11ez2f, @NonNull TextView am11last2f,
      @NonNull TextView am11s3f, @NonNull TextView am11totalf, @NonNull TextView balancef,
      @NonNull TextView birthdayf, @NonNull TextView cashierf, @NonNull Button closecollectionb,
      @NonNull TextView d4hits, @NonNull TextView dailyrental, @NonNull Button dsrb,
      @NonNull TextView eloadf, @NonNull TextView ez2hits, @NonNull TextView fare,
      @NonNull TextView foodallowancef, @NonNull TextView grandtotalf,
      @NonNull TextView incedentaddf, @NonNull TextView l3hits, @NonNull TextView last21hits,
      @NonNull TextView last2hits, @NonNull TextView lesstotalf, @NonNull TextView mortuaryaddf,
      @NonNull TextView others, @NonNull TextView penalty, @NonNull TextView pick3hits,
      @NonNull TextView pm4ez2f, @NonNull TextView pm4last2f, @NonNull TextView pm4s3f,
      @NonNull TextView pm4totalf, @NonNull TextView pm94df, @NonNull TextView pm9ez2f,
      @NonNull TextView pm9l3f, @NonNull TextView pm9last21f, @NonNull TextView pm9last2f,
      @NonNull TextView pm9pick3f, @NonNull TextView pm9s3f, @NonNull TextView pm9totalf,
      @NonNull TextView s3hits, @NonNull TextView salry, @NonNull TextView tapadaf,
      @NonNull ToolbarBinding toolbar, @NonNull TextView totalpayable) {
    // Each argument goes to the field of the same name; adding a view means keeping a field, a
    // parameter, an assignment here and a lookup in bind in step.
    this.rootView = rootView;
    this.Date = Date;
    this.allowancef = allowancef;
    this.am11ez2f = am11ez2f;
    this.am11last2f = am11last2f;
    this.am11s3f = am11s3f;
    this.am11totalf = am11totalf;
    this.balancef = balancef;
    this.birthdayf = birthdayf;
    this.cashierf = cashierf;
    this.closecollectionb = closecollectionb;
    this.d4hits = d4hits;
    this.dailyrental = dailyrental;
    this.dsrb = dsrb;
    this.eloadf = eloadf;
    this.ez2hits = ez2hits;
    this.fare = fare;
    this.foodallowancef = foodallowancef;
    this.grandtotalf = grandtotalf;
    this.incedentaddf = incedentaddf;
    this.l3hits = l3hits;
    this.last21hits = last21hits;
    this.last2hits = last2hits;
    this.lesstotalf = lesstotalf;
    this.mortuaryaddf = mortuaryaddf;
    this.others = others;
    this.penalty = penalty;
    this.pick3hits = pick3hits;
    this.pm4ez2f = pm4ez2f;
    this.pm4last2f = pm4last2f;
    this.pm4s3f = pm4s3f;
    this.pm4totalf = pm4totalf;
    this.pm94df = pm94df;
    this.pm9ez2f = pm9ez2f;
    this.pm9l3f = pm9l3f;
    this.pm9last21f = pm9last21f;
    this.pm9last2f = pm9last2f;
    this.pm9pick3f = pm9pick3f;
    this.pm9s3f = pm9s3f;
    this.pm9totalf = pm9totalf;
    this.s3hits = s3hits;
    this.salry = salry;
    this.tapadaf = tapadaf;
    this.toolbar = toolbar;
    this.totalpayable = totalpayable;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, which an override may do; the result is
   * the same object that was passed into bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent and the caller
   * must add it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDslviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityDslviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, while parent is still used to give the root matching layout params. With true,
    // inflate would return parent, and bind would then cast parent to LinearLayout and search its
    // children instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_dslview, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate set on root from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView is cast to LinearLayout only
   * after every lookup succeeds, so a missing child surfaces as NullPointerException before a
   * wrong root type surfaces as ClassCastException.
   */
  @NonNull
  public static ActivityDslviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, skipping the return and
    // falling through to the throw below; id is assigned before each lookup so that it holds the
    // id that failed.
    missingId: {
      id = R.id.Date;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches; its generic result is cast to EditText at this assignment, so a matching view of
      // another class throws ClassCastException instead of breaking out.
      EditText Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.allowancef;
      TextView allowancef = ViewBindings.findChildViewById(rootView, id);
      if (allowancef == null) {
        break missingId;
      }

      id = R.id.am11ez2f;
      TextView am11ez2f = ViewBindings.findChildViewById(rootView, id);
      if (am11ez2f == null) {
        break missingId;
      }

      id = R.id.am11last2f;
      TextView am11last2f = ViewBindings.findChildViewById(rootView, id);
      if (am11last2f == null) {
        break missingId;
      }

      id = R.id.am11s3f;
      TextView am11s3f = ViewBindings.findChildViewById(rootView, id);
      if (am11s3f == null) {
        break missingId;
      }

      id = R.id.am11totalf;
      TextView am11totalf = ViewBindings.findChildViewById(rootView, id);
      if (am11totalf == null) {
        break missingId;
      }

      id = R.id.balancef;
      TextView balancef = ViewBindings.findChildViewById(rootView, id);
      if (balancef == null) {
        break missingId;
      }

      id = R.id.birthdayf;
      TextView birthdayf = ViewBindings.findChildViewById(rootView, id);
      if (birthdayf == null) {
        break missingId;
      }

      id = R.id.cashierf;
      TextView cashierf = ViewBindings.findChildViewById(rootView, id);
      if (cashierf == null) {
        break missingId;
      }

      id = R.id.closecollectionb;
      // Same lookup with a Button target; a view under this id that is a TextView but not a Button
      // fails with ClassCastException, not through the missing-id path.
      Button closecollectionb = ViewBindings.findChildViewById(rootView, id);
      if (closecollectionb == null) {
        break missingId;
      }

      id = R.id.d4hits;
      TextView d4hits = ViewBindings.findChildViewById(rootView, id);
      if (d4hits == null) {
        break missingId;
      }

      id = R.id.dailyrental;
      TextView dailyrental = ViewBindings.findChildViewById(rootView, id);
      if (dailyrental == null) {
        break missingId;
      }

      id = R.id.dsrb;
      Button dsrb = ViewBindings.findChildViewById(rootView, id);
      if (dsrb == null) {
        break missingId;
      }

      id = R.id.eloadf;
      TextView eloadf = ViewBindings.findChildViewById(rootView, id);
      if (eloadf == null) {
        break missingId;
      }

      id = R.id.ez2hits;
      TextView ez2hits = ViewBindings.findChildViewById(rootView, id);
      if (ez2hits == null) {
        break missingId;
      }

      id = R.id.fare;
      TextView fare = ViewBindings.findChildViewById(rootView, id);
      if (fare == null) {
        break missingId;
      }

      id = R.id.foodallowancef;
      TextView foodallowancef = ViewBindings.findChildViewById(rootView, id);
      if (foodallowancef == null) {
        break missingId;
      }

      id = R.id.grandtotalf;
      TextView grandtotalf = ViewBindings.findChildViewById(rootView, id);
      if (grandtotalf == null) {
        break missingId;
      }

      id = R.id.incedentaddf;
      TextView incedentaddf = ViewBindings.findChildViewById(rootView, id);
      if (incedentaddf == null) {
        break missingId;
      }

      id = R.id.l3hits;
      TextView l3hits = ViewBindings.findChildViewById(rootView, id);
      if (l3hits == null) {
        break missingId;
      }

      id = R.id.last21hits;
      TextView last21hits = ViewBindings.findChildViewById(rootView, id);
      if (last21hits == null) {
        break missingId;
      }

      id = R.id.last2hits;
      TextView last2hits = ViewBindings.findChildViewById(rootView, id);
      if (last2hits == null) {
        break missingId;
      }

      id = R.id.lesstotalf;
      TextView lesstotalf = ViewBindings.findChildViewById(rootView, id);
      if (lesstotalf == null) {
        break missingId;
      }

      id = R.id.mortuaryaddf;
      TextView mortuaryaddf = ViewBindings.findChildViewById(rootView, id);
      if (mortuaryaddf == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.penalty;
      TextView penalty = ViewBindings.findChildViewById(rootView, id);
      if (penalty == null) {
        break missingId;
      }

      id = R.id.pick3hits;
      TextView pick3hits = ViewBindings.findChildViewById(rootView, id);
      if (pick3hits == null) {
        break missingId;
      }

      id = R.id.pm4ez2f;
      TextView pm4ez2f = ViewBindings.findChildViewById(rootView, id);
      if (pm4ez2f == null) {
        break missingId;
      }

      id = R.id.pm4last2f;
      TextView pm4last2f = ViewBindings.findChildViewById(rootView, id);
      if (pm4last2f == null) {
        break missingId;
      }

      id = R.id.pm4s3f;
      TextView pm4s3f = ViewBindings.findChildViewById(rootView, id);
      if (pm4s3f == null) {
        break missingId;
      }

      id = R.id.pm4totalf;
      TextView pm4totalf = ViewBindings.findChildViewById(rootView, id);
      if (pm4totalf == null) {
        break missingId;
      }

      id = R.id.pm94df;
      TextView pm94df = ViewBindings.findChildViewById(rootView, id);
      if (pm94df == null) {
        break missingId;
      }

      id = R.id.pm9ez2f;
      TextView pm9ez2f = ViewBindings.findChildViewById(rootView, id);
      if (pm9ez2f == null) {
        break missingId;
      }

      id = R.id.pm9l3f;
      TextView pm9l3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9l3f == null) {
        break missingId;
      }

      id = R.id.pm9last21f;
      TextView pm9last21f = ViewBindings.findChildViewById(rootView, id);
      if (pm9last21f == null) {
        break missingId;
      }

      id = R.id.pm9last2f;
      TextView pm9last2f = ViewBindings.findChildViewById(rootView, id);
      if (pm9last2f == null) {
        break missingId;
      }

      id = R.id.pm9pick3f;
      TextView pm9pick3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9pick3f == null) {
        break missingId;
      }

      id = R.id.pm9s3f;
      TextView pm9s3f = ViewBindings.findChildViewById(rootView, id);
      if (pm9s3f == null) {
        break missingId;
      }

      id = R.id.pm9totalf;
      TextView pm9totalf = ViewBindings.findChildViewById(rootView, id);
      if (pm9totalf == null) {
        break missingId;
      }

      id = R.id.s3hits;
      TextView s3hits = ViewBindings.findChildViewById(rootView, id);
      if (s3hits == null) {
        break missingId;
      }

      id = R.id.salry;
      TextView salry = ViewBindings.findChildViewById(rootView, id);
      if (salry == null) {
        break missingId;
      }

      id = R.id.tapadaf;
      TextView tapadaf = ViewBindings.findChildViewById(rootView, id);
      if (tapadaf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by ToolbarBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before totalpayable is checked, so the toolbar binding is built even when a later
      // lookup fails and the whole bind throws; any exception from ToolbarBinding.bind propagates
      // unchanged, since nothing here catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.totalpayable;
      TextView totalpayable = ViewBindings.findChildViewById(rootView, id);
      if (totalpayable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The argument order must match the constructor's
      // parameter list, and because many arguments share the TextView type, swapping two would
      // still compile and wire the wrong views.
      return new ActivityDslviewBinding((LinearLayout) rootView, Date, allowancef, am11ez2f,
          am11last2f, am11s3f, am11totalf, balancef, birthdayf, cashierf, closecollectionb, d4hits,
          dailyrental, dsrb, eloadf, ez2hits, fare, foodallowancef, grandtotalf, incedentaddf,
          l3hits, last21hits, last2hits, lesstotalf, mortuaryaddf, others, penalty, pick3hits,
          pm4ez2f, pm4last2f, pm4s3f, pm4totalf, pm94df, pm9ez2f, pm9l3f, pm9last21f, pm9last2f,
          pm9pick3f, pm9s3f, pm9totalf, s3hits, salry, tapadaf, binding_toolbar, totalpayable);
    }
    // id still holds the id of the lookup that broke out. Example: if Date, allowancef and
    // am11ez2f are found but am11last2f is not, id equals R.id.am11last2f, and getResourceName
    // yields a name of the form package:id/am11last2f.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding; the
    // message ends with the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
