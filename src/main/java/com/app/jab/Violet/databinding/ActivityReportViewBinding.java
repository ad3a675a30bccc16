/*
 * Wraps the activity_report_view layout so callers reach its seventeen required child views
 * through typed final fields instead of repeated ID lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind finds every required child in a fixed order, stops at the
 * first one absent, and otherwise passes all of them with the root to the private constructor. A
 * binding therefore exists only when every field holds a view, and getRoot returns the
 * CoordinatorLayout at the top of the tree.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityReportViewBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. It stays private and is reached only through
   * getRoot, whose return type narrows ViewBinding's View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is assigned once in the constructor and cannot be reassigned, so it refers
   * to the same view for the life of this binding. bind has already checked that none of them is
   * null.
   */
  @NonNull
  public final TextInputEditText datef;

  @NonNull
  public final TextInputEditText htotall23d;

  @NonNull
  public final TextInputEditText htotall24d;

  @NonNull
  public final TextInputEditText htotall4D;

  @NonNull
  public final TextInputEditText htotallP3;

  @NonNull
  public final TextInputEditText htotallS3;

  @NonNull
  public final TableView importTable;

  @NonNull
  public final Spinner rspinner;

  @NonNull
  public final MaterialButton rviewb;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText totalgross;

  @NonNull
  public final TextInputEditText totalhits;

  @NonNull
  public final TextInputEditText totall23d;

  @NonNull
  public final TextInputEditText totall24d;

  @NonNull
  public final TextInputEditText totall4D;

  @NonNull
  public final TextInputEditText totallP3;

  @NonNull
  public final TextInputEditText totallS3;

  /**
   * The constructor is private, so an instance can only come from bind or from an inflate overload
   * that ends in bind. The arguments arrive in the same order in which bind looks the views up.
   */
  private ActivityReportViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText datef, @NonNull TextInputEditText htotall23d,
      @NonNull TextInputEditText htotall24d, @NonNull TextInputEditText htotall4D,
      @NonNull TextInputEditText htotallP3, @NonNull TextInputEditText htotallS3,
      @NonNull TableView importTable, @NonNull Spinner rspinner, @NonNull MaterialButton rviewb,
      @NonNull MaterialToolbar toolbar, @NonNull TextInputEditText totalgross,
      @NonNull TextInputEditText totalhits, @NonNull TextInputEditText totall23d,
      @NonNull TextInputEditText totall24d, @NonNull TextInputEditText totall4D,
      @NonNull TextInputEditText totallP3, @NonNull TextInputEditText totallS3) {
    this.rootView = rootView;
    this.datef = datef;
    this.htotall23d = htotall23d;
    this.htotall24d = htotall24d;
    this.htotall4D = htotall4D;
    this.htotallP3 = htotallP3;
    this.htotallS3 = htotallS3;
    this.importTable = importTable;
    this.rspinner = rspinner;
    this.rviewb = rviewb;
    this.toolbar = toolbar;
    this.totalgross = totalgross;
    this.totalhits = totalhits;
    this.totall23d = totall23d;
    this.totall24d = totall24d;
    this.totall4D = totall4D;
    this.totallP3 = totallP3;
    this.totallS3 = totallS3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the very view object that was passed to bind; nothing is inflated again here.
    return rootView;
  }

  @NonNull
  public static ActivityReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes are ignored
    // because no container supplies LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned View is this layout's own root. With true,
    // the parent would be returned instead. When a parent is given, it only supplies LayoutParams;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_report_view, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a
    // NullPointerException, so a caller asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required ID not found under rootView. Throws
   * ClassCastException if rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static ActivityReportViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Inside the labeled block, each failed lookup jumps straight to the error code while id still
    // holds the ID that failed. If every lookup succeeds, the method returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.datef;
      // findChildViewById returns null when no view below rootView carries the ID. The result is
      // assigned to the declared type, so a view of another class with this ID would fail here
      // with a ClassCastException.
      TextInputEditText datef = ViewBindings.findChildViewById(rootView, id);
      if (datef == null) {
        break missingId;
      }

      id = R.id.htotall23d;
      TextInputEditText htotall23d = ViewBindings.findChildViewById(rootView, id);
      if (htotall23d == null) {
        break missingId;
      }

      id = R.id.htotall24d;
      TextInputEditText htotall24d = ViewBindings.findChildViewById(rootView, id);
      if (htotall24d == null) {
        break missingId;
      }

      id = R.id.htotall4D;
      TextInputEditText htotall4D = ViewBindings.findChildViewById(rootView, id);
      if (htotall4D == null) {
        break missingId;
      }

      id = R.id.htotallP3;
      TextInputEditText htotallP3 = ViewBindings.findChildViewById(rootView, id);
      if (htotallP3 == null) {
        break missingId;
      }

      id = R.id.htotallS3;
      TextInputEditText htotallS3 = ViewBindings.findChildViewById(rootView, id);
      if (htotallS3 == null) {
        break missingId;
      }

      // TableView comes from the de.codecrafters library, so the layout must declare that class
      // for this ID, not a framework table.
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

      id = R.id.totalgross;
      TextInputEditText totalgross = ViewBindings.findChildViewById(rootView, id);
      if (totalgross == null) {
        break missingId;
      }

      id = R.id.totalhits;
      TextInputEditText totalhits = ViewBindings.findChildViewById(rootView, id);
      if (totalhits == null) {
        break missingId;
      }

      id = R.id.totall23d;
      TextInputEditText totall23d = ViewBindings.findChildViewById(rootView, id);
      if (totall23d == null) {
        break missingId;
      }

      id = R.id.totall24d;
      TextInputEditText totall24d = ViewBindings.findChildViewById(rootView, id);
      if (totall24d == null) {
        break missingId;
      }

      id = R.id.totall4D;
      TextInputEditText totall4D = ViewBindings.findChildViewById(rootView, id);
      if (totall4D == null) {
        break missingId;
      }

      id = R.id.totallP3;
      TextInputEditText totallP3 = ViewBindings.findChildViewById(rootView, id);
      if (totallP3 == null) {
        break missingId;
      }

      id = R.id.totallS3;
      TextInputEditText totallS3 = ViewBindings.findChildViewById(rootView, id);
      if (totallS3 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all seventeen lookups succeed, so a wrong
      // root type is reported only when no child is missing.
      return new ActivityReportViewBinding((CoordinatorLayout) rootView, datef, htotall23d,
          htotall24d, htotall4D, htotallP3, htotallS3, importTable, rspinner, rviewb, toolbar,
          totalgross, totalhits, totall23d, totall24d, totall4D, totallP3, totallS3);
    }
    // getResourceName gives the full name in the form package:id/entry. If htotall4D is the first
    // missing view, the message therefore ends with :id/htotall4D.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
