/*
 * Data binding for the fragment_calendar_items layout. inflate hands the layout id to
 * ViewDataBinding.inflateInternal, which builds the bound subclass. That subclass passes the views
 * to the protected constructor, which stores each one in a public final field. Several fields are
 * second names for the same view, so callers may reach one widget through either name.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.agendacalendarview.AgendaCalendarView;
import a24me.veltaza.customComponents.agendacalendarview.calendar.CalendarView;
import a24me.veltaza.customComponents.weekview.WeekView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class CalendarItemsFragmentBinding extends ViewDataBinding {
  public final TextView dayText;

  public final ImageView todayImage;

  public final ConstraintLayout calendarLayout;

  public final AgendaCalendarView agendaView;

  public final ConstraintLayout emptyLayout;

  public final TextView emptyText;

  public final CalendarView calendarView;

  public final CalendarView datesCalendar;

  public final TextView monthText;

  public final ImageView nextImage;

  public final FrameLayout progressFrame;

  public final ImageView menuImage;

  public final FrameLayout contentFrame;

  public final MaterialCardView cardView;

  public final MaterialCardView calendarCard;

  public final SwipeRefreshLayout refreshLayout;

  public final WeekView weekView;

  public final ConstraintLayout weekLayout;

  public final TextView weekText;

  public final ImageView prevImage;

  public final ConstraintLayout toolbarLayout;

  /**
   * The anchor, the ripple and the clicked-event marker are typed as plain View, so callers get
   * only View methods without a cast.
   */
  public final android.view.View eventAnchor;

  public final android.view.View eventRipple;

  public final android.widget.LinearLayout weatherLayout;

  public final android.view.View clickedEvent;

  /**
   * Parameter names differ from field names: agendaLayout fills calendarLayout, eventsFrame fills
   * contentFrame, and the *View parameters fill the fields without that suffix. The constructor's
   * caller must pass the views in exactly this order. The last four (eventAnchor, eventRipple,
   * weatherLayout, clickedEvent) come after emptyTextView.
   */
  protected CalendarItemsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgendaCalendarView agendaView, ConstraintLayout emptyLayout, MaterialCardView cardView,
      ConstraintLayout agendaLayout, TextView monthTextView, ImageView prevImageView,
      CalendarView calendarView, ConstraintLayout toolbarLayout, ImageView nextImageView,
      FrameLayout progressFrame, SwipeRefreshLayout refreshLayout, FrameLayout eventsFrame,
      ImageView todayImageView, TextView dayTextView, TextView weekTextView,
      ImageView menuImageView, ConstraintLayout weekLayout, WeekView weekView,
      TextView emptyTextView, android.view.View eventAnchor, android.view.View eventRipple, android.widget.LinearLayout weatherLayout, android.view.View clickedEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaView=agendaView;
    this.emptyLayout=emptyLayout;
    this.cardView=cardView;
    // calendarCard and cardView refer to the same MaterialCardView. A change made through either
    // one shows through both.
    this.calendarCard = cardView;
    this.calendarLayout=agendaLayout;
    this.monthText=monthTextView;
    this.prevImage=prevImageView;
    this.calendarView=calendarView;
    // datesCalendar is the same CalendarView as calendarView, not a second calendar.
    this.datesCalendar = calendarView;
    this.toolbarLayout=toolbarLayout;
    this.nextImage=nextImageView;
    this.progressFrame=progressFrame;
    this.refreshLayout=refreshLayout;
    // The events frame is exposed as contentFrame; this binding has no field named eventsFrame.
    this.contentFrame=eventsFrame;
    this.todayImage=todayImageView;
    this.dayText=dayTextView;
    this.weekText=weekTextView;
    this.menuImage=menuImageView;
    this.weekLayout=weekLayout;
    this.weekView=weekView;
    this.emptyText=emptyTextView;
    this.eventAnchor = eventAnchor;
    this.eventRipple = eventRipple;
    this.weatherLayout = weatherLayout;
    this.clickedEvent = clickedEvent;
  }

  public static CalendarItemsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarItemsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding built for fragment_calendar_items is not a
    // subclass of this class.
    return (CalendarItemsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_items, root, attachToRoot, component);
  }
}
