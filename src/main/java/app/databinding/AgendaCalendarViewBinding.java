/*
 * Holds the agenda, calendar, card and header views of a LinearLayout-rooted layout, found once by
 * bind so callers use fields. Unlike the other holders in these files, it does not implement
 * ViewBinding and offers only the three-argument inflate, which inflates detached, optionally adds
 * the root to parent, then binds.
 */
package app.databinding;

import androidx.annotation.NonNull;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.agendacalendarview.agenda.AgendaView;
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class AgendaCalendarViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public final AgendaView agendaView;

  public final CalendarView calendarView;

  public final MaterialCardView cardView;

  public final android.view.View calendarHeader;

  private AgendaCalendarViewBinding(LinearLayout rootView, AgendaView agendaView,
      CalendarView calendarView, MaterialCardView cardView, android.view.View calendarHeader) {
    this.rootView = rootView;
    this.agendaView = agendaView;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.calendarHeader = calendarHeader;
  }

  public static AgendaCalendarViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624364, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgendaCalendarViewBinding bind(View rootView) {
    int id;
    // The first three lookups share one failure path: a null result breaks out of the block, and
    // the error message names the ID last assigned to id.
    missingId: {
      id = R.id.agendaView;
      AgendaView agendaView = (AgendaView) ViewBindings.findChildViewById(rootView, id);
      if (agendaView == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The header lookup does not update id, so it reports its own missing ID directly instead of
      // through the block's exit path; either way a missing view ends in NullPointerException with
      // the resource name.
      android.view.View calendarHeader = ViewBindings.findChildViewById(rootView, R.id.calendarHeader);
      if (calendarHeader == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.calendarHeader)));
      }
      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException after every child has been found.
      return new AgendaCalendarViewBinding((LinearLayout) rootView, agendaView, calendarView, cardView, calendarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
