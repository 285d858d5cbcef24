package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class EditEventBinding extends ViewDataBinding {
  public final ConstraintLayout attendeeLayout;

  public final TextView allDayLabel;

  public final TextView alertLabel;

  public final TextView alertValueLabel;

  public final ConstraintLayout colorLayout;

  public final Spinner colorSpinner;

  public final EditText descriptionText;

  public final TextView endLabel;

  public final TextView facebookLabel;

  public final TextView footerLabel;

  public final LinearLayout footerLayout;

  public final EditText locationText;

  public final TextView locationTextLabel;

  public final TextView notesLabel;

  public final TextView privacyLabel;

  public final ConstraintLayout privacyLayout;

  public final Spinner privacySpinner;

  public final ConstraintLayout reminderLayout;

  public final TextView repeatLabel;

  public final ConstraintLayout repeatLayout;

  public final View separatorView;

  public final TextView startLabel;

  public final Spinner startSpinner;

  public final LinearLayout timeLayout;

  public final TextView timeLabel;

  protected androidx.databinding.i_2<String> mSearchTextObservable;

  protected ObservableInt mStartHourObservable;

  protected ObservableInt mEndHourObservable;

  protected EditEventBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView allDayLabel,
      final TextView endLabel, final ConstraintLayout attendeeLayout,
      final LinearLayout footerLayout, final EditText descriptionText,
      final TextView alertLabel, final TextView alertValueLabel,
      final Spinner colorSpinner, final TextView facebookLabel,
      final EditText locationText, final TextView footerLabel,
      final ConstraintLayout colorLayout, final LinearLayout timeLayout,
      final Spinner privacySpinner, final TextView locationTextLabel,
      final TextView notesLabel, final ConstraintLayout privacyLayout,
      final TextView privacyLabel, final TextView repeatLabel,
      final TextView startLabel, final ConstraintLayout reminderLayout,
      final Spinner startSpinner, final View separatorView,
      final TextView timeLabel, final ConstraintLayout repeatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendeeLayout = attendeeLayout;
    this.allDayLabel = allDayLabel;
    this.alertLabel = alertLabel;
    this.alertValueLabel = alertValueLabel;
    this.colorLayout = colorLayout;
    this.colorSpinner = colorSpinner;
    this.descriptionText = descriptionText;
    this.endLabel = endLabel;
    this.facebookLabel = facebookLabel;
    this.footerLabel = footerLabel;
    this.footerLayout = footerLayout;
    this.locationText = locationText;
    this.locationTextLabel = locationTextLabel;
    this.notesLabel = notesLabel;
    this.privacyLabel = privacyLabel;
    this.privacyLayout = privacyLayout;
    this.privacySpinner = privacySpinner;
    this.reminderLayout = reminderLayout;
    this.repeatLabel = repeatLabel;
    this.repeatLayout = repeatLayout;
    this.separatorView = separatorView;
    this.startLabel = startLabel;
    this.startSpinner = startSpinner;
    this.timeLayout = timeLayout;
    this.timeLabel = timeLabel;
  }

  public abstract void setSearchTextObservable(final androidx.databinding.i_2<String> SearchTextObservable);

  public abstract void setStartHourObservable(final ObservableInt StartHourObservable);

  public abstract void setEndHourObservable(final ObservableInt EndHourObservable);
}
