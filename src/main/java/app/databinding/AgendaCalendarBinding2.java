package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.agendacalendarview.agenda.AgendaView;
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class AgendaCalendarBinding2 {
  private final LinearLayout rootView;

  public final AgendaView agendaView;

  public final CalendarView calendarView;

  public final MaterialCardView cardView;

  private AgendaCalendarBinding2(LinearLayout rootView, AgendaView agendaView,
      CalendarView calendarView, MaterialCardView cardView) {
    this.rootView = rootView;
    this.agendaView = agendaView;
    this.calendarView = calendarView;
    this.cardView = cardView;
  }

  public static AgendaCalendarBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624364, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AgendaCalendarBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agenda_view;
      AgendaView agendaView = (AgendaView) ViewFinder.findChildViewById(rootView, id);
      if (agendaView == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new AgendaCalendarBinding2((LinearLayout) rootView, agendaView, calendarView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
