package app.databinding;

import a24me.veltaza.customComponents.DayNamesHeader;
import a24me.veltaza.customComponents.recyclerViewComponents.SlowRecycler;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutils.ViewFinder;

import com.google.android.material.card.MaterialCardView;

public final class CalendarBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout calendarContainer;

  public final MaterialCardView card;

  public final DayNamesHeader dayNamesHeader;

  public final SlowRecycler recycler;

  private CalendarBinding(ConstraintLayout rootView, DayNamesHeader dayNamesHeader,
      MaterialCardView card, SlowRecycler recycler, ConstraintLayout calendarContainer) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.card = card;
    this.dayNamesHeader = dayNamesHeader;
    this.recycler = recycler;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CalendarBinding bind(View rootView) {
    // id holds the view being looked up, so the error can name it when it is missing.
    int id;
    missingId: {
      id = 2131427891;
      DayNamesHeader dayNamesHeader = (DayNamesHeader) ViewFinder.findChildViewById(rootView, id);
      if (dayNamesHeader == null) {
        break missingId;
      }

      id = 2131427895;
      MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131427896;
      SlowRecycler recycler = (SlowRecycler) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      ConstraintLayout calendarContainer = (ConstraintLayout) rootView;

      return new CalendarBinding((ConstraintLayout) rootView, dayNamesHeader, card, recycler,
          calendarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
