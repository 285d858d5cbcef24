/*
 * Builds typed references to a calendar view tree from an already-inflated root view. bind looks
 * up each required child by id in a fixed order and stops at the first one that is missing,
 * throwing a NullPointerException that names the absent resource. The root view is cast and reused
 * for three of the fields, so rootView, calendarContainer and monthRoot are the same object.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.customComponents.DayNamesHeader;
import a24me.veltaza.customComponents.recyclerViewComponents.SlowRecycler;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CalendarBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout calendarContainer;

  public final ConstraintLayout monthRoot;

  public final MaterialCardView card;

  public final DayNamesHeader dayNamesHeader;

  public final SlowRecycler recycler;

  public final androidx.recyclerview.widget.RecyclerView daysRecycler;

  private CalendarBinding(ConstraintLayout rootView, DayNamesHeader dayNamesHeader,
      MaterialCardView card, SlowRecycler recycler, ConstraintLayout calendarContainer, androidx.recyclerview.widget.RecyclerView daysRecycler, ConstraintLayout monthRoot) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.card = card;
    this.dayNamesHeader = dayNamesHeader;
    this.recycler = recycler;
    this.daysRecycler = daysRecycler;
    this.monthRoot = monthRoot;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException, but only after the
   * first three lookups have succeeded.
   */
  public static CalendarBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    // Each break leaves this block with id still holding the id that failed, so the code after the
    // block reports that exact view.
    missingId: {
      id = R.id.dayNamesHeader;
      DayNamesHeader dayNamesHeader = (DayNamesHeader) ViewBindings.findChildViewById(rootView, id);
      if (dayNamesHeader == null) {
        break missingId;
      }

      id = 2131427895;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131427896;
      SlowRecycler recycler = (SlowRecycler) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // These are not child lookups. They are the root itself, so they cannot be missing.
      ConstraintLayout calendarContainer = (ConstraintLayout) rootView;

      ConstraintLayout monthRoot = (ConstraintLayout) rootView;

      // This lookup does not go through id and the labeled break. It throws directly with its own
      // resource name.
      androidx.recyclerview.widget.RecyclerView daysRecycler = ViewBindings.findChildViewById(rootView, R.id.daysRecycler);
      if (daysRecycler == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.daysRecycler)));
      }
      return new CalendarBinding((ConstraintLayout) rootView, dayNamesHeader, card, recycler,
          calendarContainer, daysRecycler, monthRoot);
    }
    // Reached only by a break, never when every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
