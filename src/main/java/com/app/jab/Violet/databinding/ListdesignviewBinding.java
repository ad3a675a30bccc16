/*
 * Gives typed references to eight views of the listdesignview layout under a LinearLayout root,
 * including a DiagonalView and a RoundRectView from the shapeofview library. inflate builds the
 * tree and calls bind. bind finds each child by ID in a fixed order, then constructs the binding
 * or throws a NullPointerException naming the first missing ID.
 */
package com.app.jab.Violet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.jab.Violet.R;

import io.github.florent37.shapeofview.shapes.DiagonalView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public final class ListdesignviewBinding implements ViewBinding {
  /**
   * LinearLayout root. The cast in bind throws a ClassCastException if the layout root is another
   * type, and only after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiagonalView backdesign2;

  @NonNull
  public final TextView branchcodef;

  @NonNull
  public final ImageButton recievedb;

  @NonNull
  public final TextView runnernamef;

  @NonNull
  public final RoundRectView shapeo;

  @NonNull
  public final TextView tamount;

  @NonNull
  public final TextView tdate;

  @NonNull
  public final TextView userf;

  /**
   * Private; only bind constructs instances, after its null checks, so the public fields are never
   * null.
   */
  private ListdesignviewBinding(@NonNull LinearLayout rootView, @NonNull DiagonalView backdesign2,
      @NonNull TextView branchcodef, @NonNull ImageButton recievedb, @NonNull TextView runnernamef,
      @NonNull RoundRectView shapeo, @NonNull TextView tamount, @NonNull TextView tdate,
      @NonNull TextView userf) {
    this.rootView = rootView;
    this.backdesign2 = backdesign2;
    this.branchcodef = branchcodef;
    this.recievedb = recievedb;
    this.runnernamef = runnernamef;
    this.shapeo = shapeo;
    this.tamount = tamount;
    this.tdate = tdate;
    this.userf = userf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListdesignviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root LinearLayout's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListdesignviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listdesignview, parent, false);
    // A true attachToParent needs a non-null parent. Attachment happens before bind, so the view
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListdesignviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its ID.
    int id;
    // If backdesign2 through runnernamef are found but shapeo is not, id is left at R.id.shapeo,
    // and the message ends with ":id/shapeo".
    missingId: {
      id = R.id.backdesign2;
      DiagonalView backdesign2 = ViewBindings.findChildViewById(rootView, id);
      if (backdesign2 == null) {
        break missingId;
      }

      id = R.id.branchcodef;
      TextView branchcodef = ViewBindings.findChildViewById(rootView, id);
      if (branchcodef == null) {
        break missingId;
      }

      id = R.id.recievedb;
      // findChildViewById returns its result cast to the declared type, so if the view with this
      // ID were a plain ImageView rather than an ImageButton, this assignment would throw a
      // ClassCastException instead of yielding null.
      ImageButton recievedb = ViewBindings.findChildViewById(rootView, id);
      if (recievedb == null) {
        break missingId;
      }

      id = R.id.runnernamef;
      TextView runnernamef = ViewBindings.findChildViewById(rootView, id);
      if (runnernamef == null) {
        break missingId;
      }

      id = R.id.shapeo;
      RoundRectView shapeo = ViewBindings.findChildViewById(rootView, id);
      if (shapeo == null) {
        break missingId;
      }

      id = R.id.tamount;
      TextView tamount = ViewBindings.findChildViewById(rootView, id);
      if (tamount == null) {
        break missingId;
      }

      id = R.id.tdate;
      TextView tdate = ViewBindings.findChildViewById(rootView, id);
      if (tdate == null) {
        break missingId;
      }

      id = R.id.userf;
      TextView userf = ViewBindings.findChildViewById(rootView, id);
      if (userf == null) {
        break missingId;
      }

      // Five TextViews share a type, so this argument order must match the constructor's
      // parameters exactly; a swap would compile and silently bind the wrong views.
      return new ListdesignviewBinding((LinearLayout) rootView, backdesign2, branchcodef,
          recievedb, runnernamef, shapeo, tamount, tdate, userf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
