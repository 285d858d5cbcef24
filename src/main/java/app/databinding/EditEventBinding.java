/*
 * Declares the abstract data-binding base for an event editing form: public final references to
 * its labels, spinners, text fields and layouts, plus three observables. A generated subclass
 * passes every view into the constructor from its binding array and implements the three setters.
 * Those setters record the observables in the protected fields, and the getters read them back.
 * Nothing here reads or writes the views' contents; the class only keeps the references.
 */
package app.databinding;

import androidx.annotation.Nullable;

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

  /**
   * Protected so the generated subclass can assign it from its setter; it stays null until then.
   */
  protected androidx.databinding.ObservableField<String> mSearchTextObservable;

  /**
   * The start-hour and end-hour observables follow the same pattern: the subclass setter stores
   * the reference here and the getter below returns it.
   */
  protected ObservableInt mStartHourObservable;

  protected ObservableInt mEndHourObservable;

  /**
   * The views from here down to focusHolder are filled by the subclass from binding slots 26 to
   * 44. Those are the slots it maps by resource id when the class loads.
   */
  public final android.widget.EditText repeatNumText;

  public final android.widget.Spinner untilSpinner;

  public final android.widget.Spinner repeatSpinner;

  public final android.widget.Spinner monthlySpinner;

  public final android.widget.EditText untilCountText;

  public final android.widget.LinearLayout weekDaysLayout;

  public final android.widget.TextView untilDateText;

  public final android.widget.TextView untilCountLabel;

  /**
   * These are seven separate TextView fields rather than an array, so code that treats them as a
   * group must name each one.
   */
  public final android.widget.TextView dayButton1;

  public final android.widget.TextView dayButton2;

  public final android.widget.TextView dayButton3;

  public final android.widget.TextView dayButton4;

  public final android.widget.TextView dayButton5;

  public final android.widget.TextView dayButton6;

  public final android.widget.TextView dayButton7;

  public final android.widget.LinearLayout repeatEveryLayout;

  public final android.widget.TextView saveButton;

  public final android.widget.TextView cancelButton;

  public final android.view.View focusHolder;

  /**
   * Parameters come in a different order from the field declarations, and callers pass them by
   * position. Many share a type, so two same-typed arguments swapped at the call site still
   * compile and bind the wrong view.
   */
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
      final TextView timeLabel, final ConstraintLayout repeatLayout, android.widget.EditText repeatNumText, android.widget.Spinner untilSpinner, android.widget.Spinner repeatSpinner, android.widget.Spinner monthlySpinner, android.widget.EditText untilCountText, android.widget.LinearLayout weekDaysLayout, android.widget.TextView untilDateText, android.widget.TextView untilCountLabel, android.widget.TextView dayButton1, android.widget.TextView dayButton2, android.widget.TextView dayButton3, android.widget.TextView dayButton4, android.widget.TextView dayButton5, android.widget.TextView dayButton6, android.widget.TextView dayButton7, android.widget.LinearLayout repeatEveryLayout, android.widget.TextView saveButton, android.widget.TextView cancelButton, android.view.View focusHolder) {
    // _localFieldCount sets how many observable slots the base class tracks. The subclass passes
    // 3, one for each observable field.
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
    this.repeatNumText = repeatNumText;
    this.untilSpinner = untilSpinner;
    this.repeatSpinner = repeatSpinner;
    this.monthlySpinner = monthlySpinner;
    this.untilCountText = untilCountText;
    this.weekDaysLayout = weekDaysLayout;
    this.untilDateText = untilDateText;
    this.untilCountLabel = untilCountLabel;
    this.dayButton1 = dayButton1;
    this.dayButton2 = dayButton2;
    this.dayButton3 = dayButton3;
    this.dayButton4 = dayButton4;
    this.dayButton5 = dayButton5;
    this.dayButton6 = dayButton6;
    this.dayButton7 = dayButton7;
    this.repeatEveryLayout = repeatEveryLayout;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.focusHolder = focusHolder;
  }

  /**
   * Implemented by the subclass, which stores the value in the matching protected field. There,
   * the end-hour setter also registers the observable for change tracking.
   */
  public abstract void setSearchTextObservable(final androidx.databinding.ObservableField<String> SearchTextObservable);

  public abstract void setStartHourObservable(final ObservableInt StartHourObservable);

  public abstract void setEndHourObservable(final ObservableInt EndHourObservable);

  /**
   * Each getter returns the stored reference as it is. It is null if the setter was never called
   * or was given null.
   */
  @Nullable
  public androidx.databinding.ObservableField<String> getSearchTextObservable() {
    return mSearchTextObservable;
  }

  @Nullable
  public ObservableInt getStartHourObservable() {
    return mStartHourObservable;
  }

  @Nullable
  public ObservableInt getEndHourObservable() {
    return mEndHourObservable;
  }
}
