/*
 * Wraps a FrameLayout view tree in typed references to its calendar card, calendar view, divider
 * and two more child views. inflate builds the tree from a layout resource and hands the root to
 * bind. bind looks up each child by id and stops at the first one that is absent, with a
 * NullPointerException that names its id. The root itself serves as calendarContainer, so it is
 * never searched for.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class AgendaCalendarBinding {
  private final FrameLayout rootView;

  public final AgendaCalendarView agendaCalendar;

  /**
   * Alias of agendaCalendar: the constructor stores the one AgendaCalendarView from bind in both
   * fields, so either name reaches the same view.
   */
  public final AgendaCalendarView agendaCalendarView;

  public final MaterialCardView calendarCard;

  public final FrameLayout calendarContainer;

  public final View dividerView;

  public final android.view.View agendaBg;

  public final android.view.View hover;

  private AgendaCalendarBinding(final FrameLayout rootView,
      final MaterialCardView calendarCard,
      final AgendaCalendarView agendaCalendar, final FrameLayout calendarContainer,
      final View dividerView, android.view.View agendaBg, android.view.View hover) {
    this.rootView = rootView;
    this.calendarCard = calendarCard;
    this.agendaCalendar = agendaCalendar;
    this.agendaCalendarView = agendaCalendar;
    this.calendarContainer = calendarContainer;
    this.dividerView = dividerView;
    this.agendaBg = agendaBg;
    this.hover = hover;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AgendaCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. Any attaching is then done by hand on the next lines.
    View root = inflater.inflate(2131624050, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgendaCalendarBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = 2131427551;
      MaterialCardView calendarCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (calendarCard == null) {
        break missingId;
      }

      id = 2131427552;
      AgendaCalendarView agendaCalendar = (AgendaCalendarView) ViewBindings.findChildViewById(rootView, id);
      if (agendaCalendar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view and would never match the root. A root of another type fails here with
      // ClassCastException.
      FrameLayout calendarContainer = (FrameLayout) rootView;

      id = 2131428255;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // These two lookups throw at once instead of breaking out of the labeled block. The message
      // has the same form, built from their own R.id names.
      android.view.View agendaBg = ViewBindings.findChildViewById(rootView, R.id.agendaBg);
      if (agendaBg == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.agendaBg)));
      }
      android.view.View hover = ViewBindings.findChildViewById(rootView, R.id.hover);
      if (hover == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hover)));
      }
      return new AgendaCalendarBinding((FrameLayout) rootView, calendarCard, agendaCalendar,
          calendarContainer, dividerView, agendaBg, hover);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
