/*
 * Resolves every required descendant of a LinearLayout-rooted layout once and keeps each in a
 * public final field, so callers reach views without repeated searches. inflate creates the tree
 * detached, optionally adds it to a parent, then passes the root to bind. bind resolves IDs one at
 * a time in field declaration order. For four included sub-layouts it hands the found view to that
 * sub-binding's own bind and stores the result instead of the view. The first ID that resolves to
 * null aborts construction with a NullPointerException naming that resource.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditEventLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, narrowing the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout actionsContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attendeesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attendeesRecycler;

  @NonNull
  public final android.widget.TextView calendarNameTv;

  @NonNull
  public final android.widget.LinearLayout contentHeader;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentScroll;

  @NonNull
  public final android.widget.TextView deleteLabel;

  @NonNull
  public final android.widget.FrameLayout detailsContainer;

  /**
   * A nested binding, not a view: it is built by passing the view found under the editEventAppBar
   * ID to that binding's bind.
   */
  @NonNull
  public final EditEventAppBarBinding editEventAppBar;

  @NonNull
  public final android.view.View editIndicator;

  @NonNull
  public final android.view.View editIndicatorDivider;

  @NonNull
  public final android.widget.FrameLayout eventLineFragmentContainer;

  @NonNull
  public final android.widget.EditText eventNoteEt;

  @NonNull
  public final android.widget.TextView eventTimezoneTv;

  /**
   * Nested EditEventHeaderBinding, so headerLayout.headerSwitcher reaches the ViewFlipper. The
   * view under the headerLayout ID must be a LinearLayout containing both header children.
   */
  @NonNull
  public final EditEventHeaderBinding headerLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelsRecycler;

  @NonNull
  public final android.widget.LinearLayout locationGroup;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final android.view.View newEvent;

  @NonNull
  public final android.view.View newTask;

  @NonNull
  public final android.widget.FrameLayout notesContainer;

  @NonNull
  public final android.widget.TextView notesLabel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notesRecycler;

  @NonNull
  public final android.widget.TextView participationButton;

  @NonNull
  public final android.widget.LinearLayout recurrenceLayout;

  @NonNull
  public final android.widget.LinearLayout recurrenceRow;

  @NonNull
  public final android.widget.TextView recurrenceText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remindersRecycler;

  /**
   * Nested binding built from the view under the repeatOptions ID; its own bind decides what that
   * view must contain.
   */
  @NonNull
  public final RepeatOptionsBinding repeatOptions;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskNotesRv;

  @NonNull
  public final android.view.View timeZoneDivider;

  @NonNull
  public final android.widget.ImageView timeZoneIcon;

  @NonNull
  public final android.widget.TextView timeZoneText;

  /**
   * Nested binding built from the view under the titleContainer ID, the last of the four
   * sub-layouts resolved in bind.
   */
  @NonNull
  public final TitleContainerBinding titleContainer;

  @NonNull
  public final android.widget.EditText titleInput;

  /**
   * Private, so the only way to obtain an instance is through bind after every lookup succeeded.
   * Each argument is stored as given, keeping every field non-null.
   */
  private EditEventLayoutBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.FrameLayout actionsContainer,
      @NonNull androidx.recyclerview.widget.RecyclerView attendeesList,
      @NonNull androidx.recyclerview.widget.RecyclerView attendeesRecycler,
      @NonNull android.widget.TextView calendarNameTv,
      @NonNull android.widget.LinearLayout contentHeader,
      @NonNull androidx.core.widget.NestedScrollView contentScroll,
      @NonNull android.widget.TextView deleteLabel,
      @NonNull android.widget.FrameLayout detailsContainer,
      @NonNull EditEventAppBarBinding editEventAppBar,
      @NonNull android.view.View editIndicator,
      @NonNull android.view.View editIndicatorDivider,
      @NonNull android.widget.FrameLayout eventLineFragmentContainer,
      @NonNull android.widget.EditText eventNoteEt,
      @NonNull android.widget.TextView eventTimezoneTv,
      @NonNull EditEventHeaderBinding headerLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView labelsRecycler,
      @NonNull android.widget.LinearLayout locationGroup,
      @NonNull android.widget.FrameLayout mapContainer,
      @NonNull androidx.core.widget.NestedScrollView nestedScrollView,
      @NonNull android.view.View newEvent,
      @NonNull android.view.View newTask,
      @NonNull android.widget.FrameLayout notesContainer,
      @NonNull android.widget.TextView notesLabel,
      @NonNull androidx.recyclerview.widget.RecyclerView notesRecycler,
      @NonNull android.widget.TextView participationButton,
      @NonNull android.widget.LinearLayout recurrenceLayout,
      @NonNull android.widget.LinearLayout recurrenceRow,
      @NonNull android.widget.TextView recurrenceText,
      @NonNull androidx.recyclerview.widget.RecyclerView remindersRecycler,
      @NonNull RepeatOptionsBinding repeatOptions,
      @NonNull androidx.core.widget.NestedScrollView scrollView,
      @NonNull androidx.recyclerview.widget.RecyclerView taskNotesRv,
      @NonNull android.view.View timeZoneDivider,
      @NonNull android.widget.ImageView timeZoneIcon,
      @NonNull android.widget.TextView timeZoneText,
      @NonNull TitleContainerBinding titleContainer,
      @NonNull android.widget.EditText titleInput) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.attendeesList = attendeesList;
    this.attendeesRecycler = attendeesRecycler;
    this.calendarNameTv = calendarNameTv;
    this.contentHeader = contentHeader;
    this.contentScroll = contentScroll;
    this.deleteLabel = deleteLabel;
    this.detailsContainer = detailsContainer;
    this.editEventAppBar = editEventAppBar;
    this.editIndicator = editIndicator;
    this.editIndicatorDivider = editIndicatorDivider;
    this.eventLineFragmentContainer = eventLineFragmentContainer;
    this.eventNoteEt = eventNoteEt;
    this.eventTimezoneTv = eventTimezoneTv;
    this.headerLayout = headerLayout;
    this.labelsRecycler = labelsRecycler;
    this.locationGroup = locationGroup;
    this.mapContainer = mapContainer;
    this.nestedScrollView = nestedScrollView;
    this.newEvent = newEvent;
    this.newTask = newTask;
    this.notesContainer = notesContainer;
    this.notesLabel = notesLabel;
    this.notesRecycler = notesRecycler;
    this.participationButton = participationButton;
    this.recurrenceLayout = recurrenceLayout;
    this.recurrenceRow = recurrenceRow;
    this.recurrenceText = recurrenceText;
    this.remindersRecycler = remindersRecycler;
    this.repeatOptions = repeatOptions;
    this.scrollView = scrollView;
    this.taskNotesRv = taskNotesRv;
    this.timeZoneDivider = timeZoneDivider;
    this.timeZoneIcon = timeZoneIcon;
    this.timeZoneText = timeZoneText;
    this.titleContainer = titleContainer;
    this.titleInput = titleInput;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from, so
    // the detached root carries none from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditEventLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params and
    // bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.edit_event_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after the root has already been
    // added to parent.
    return bind(root);
  }
  @NonNull
  public static EditEventLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID being searched.
    // Only a full pass reaches the return inside.
    missingId: {
      id = R.id.actionsContainer;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its generic result is cast to the local's declared type, so an ID on a view of another
      // class throws ClassCastException instead of reaching the null check.
      android.widget.FrameLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.attendeesList;
      // attendeesList and attendeesRecycler are separate IDs and both are required; losing either
      // one fails the whole bind.
      androidx.recyclerview.widget.RecyclerView attendeesList = ViewBindings.findChildViewById(rootView, id);
      if (attendeesList == null) {
        break missingId;
      }

      id = R.id.attendeesRecycler;
      androidx.recyclerview.widget.RecyclerView attendeesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRecycler == null) {
        break missingId;
      }

      id = R.id.calendarNameTv;
      android.widget.TextView calendarNameTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarNameTv == null) {
        break missingId;
      }

      id = R.id.contentHeader;
      android.widget.LinearLayout contentHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      // contentScroll is the first of three separately required NestedScrollViews;
      // nestedScrollView and scrollView are checked further down.
      androidx.core.widget.NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.deleteLabel;
      android.widget.TextView deleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteLabel == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      android.widget.FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.editEventAppBar;
      // Kept as a plain View because only the nested binding's bind cares about its concrete type.
      View editEventAppBar = ViewBindings.findChildViewById(rootView, id);
      if (editEventAppBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing inside the included app bar throws from
      // the nested bind and no ID below is checked.
      EditEventAppBarBinding binding_editEventAppBar = EditEventAppBarBinding.bind(editEventAppBar);

      id = R.id.editIndicator;
      android.view.View editIndicator = ViewBindings.findChildViewById(rootView, id);
      if (editIndicator == null) {
        break missingId;
      }

      id = R.id.editIndicatorDivider;
      android.view.View editIndicatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (editIndicatorDivider == null) {
        break missingId;
      }

      id = R.id.eventLineFragmentContainer;
      android.widget.FrameLayout eventLineFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventLineFragmentContainer == null) {
        break missingId;
      }

      id = R.id.eventNoteEt;
      // Must be an EditText or subclass; a plain TextView under this ID fails the cast.
      android.widget.EditText eventNoteEt = ViewBindings.findChildViewById(rootView, id);
      if (eventNoteEt == null) {
        break missingId;
      }

      id = R.id.eventTimezoneTv;
      android.widget.TextView eventTimezoneTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimezoneTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // EditEventHeaderBinding.bind casts this view to LinearLayout and looks up
      // headerEditIndicator and headerSwitcher inside it. If headerSwitcher is absent, the message
      // names headerSwitcher, not headerLayout.
      EditEventHeaderBinding binding_headerLayout = EditEventHeaderBinding.bind(headerLayout);

      id = R.id.labelsRecycler;
      androidx.recyclerview.widget.RecyclerView labelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelsRecycler == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      android.widget.LinearLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      android.widget.FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Second of the three required NestedScrollViews; each needs its own ID.
      androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newEvent;
      // newEvent and newTask are resolved only as View, so any view class is accepted under these
      // IDs.
      android.view.View newEvent = ViewBindings.findChildViewById(rootView, id);
      if (newEvent == null) {
        break missingId;
      }

      id = R.id.newTask;
      android.view.View newTask = ViewBindings.findChildViewById(rootView, id);
      if (newTask == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      android.widget.FrameLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notesLabel;
      android.widget.TextView notesLabel = ViewBindings.findChildViewById(rootView, id);
      if (notesLabel == null) {
        break missingId;
      }

      id = R.id.notesRecycler;
      androidx.recyclerview.widget.RecyclerView notesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycler == null) {
        break missingId;
      }

      id = R.id.participationButton;
      // Declared as TextView, so the view under participationButton may be a TextView or any
      // subclass such as Button.
      android.widget.TextView participationButton = ViewBindings.findChildViewById(rootView, id);
      if (participationButton == null) {
        break missingId;
      }

      id = R.id.recurrenceLayout;
      android.widget.LinearLayout recurrenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceLayout == null) {
        break missingId;
      }

      id = R.id.recurrenceRow;
      android.widget.LinearLayout recurrenceRow = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceRow == null) {
        break missingId;
      }

      id = R.id.recurrenceText;
      android.widget.TextView recurrenceText = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceText == null) {
        break missingId;
      }

      id = R.id.remindersRecycler;
      androidx.recyclerview.widget.RecyclerView remindersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecycler == null) {
        break missingId;
      }

      id = R.id.repeatOptions;
      // Found as a plain View and handed straight to RepeatOptionsBinding.bind below.
      View repeatOptions = ViewBindings.findChildViewById(rootView, id);
      if (repeatOptions == null) {
        break missingId;
      }
      // A failure inside this nested bind surfaces with that inner ID and stops the remaining
      // lookups from running.
      RepeatOptionsBinding binding_repeatOptions = RepeatOptionsBinding.bind(repeatOptions);

      id = R.id.scrollView;
      // Third required NestedScrollView, after contentScroll and nestedScrollView.
      androidx.core.widget.NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.taskNotesRv;
      androidx.recyclerview.widget.RecyclerView taskNotesRv = ViewBindings.findChildViewById(rootView, id);
      if (taskNotesRv == null) {
        break missingId;
      }

      id = R.id.timeZoneDivider;
      android.view.View timeZoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneDivider == null) {
        break missingId;
      }

      id = R.id.timeZoneIcon;
      // Declared as ImageView, so an ImageButton under this ID also passes the cast.
      android.widget.ImageView timeZoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneIcon == null) {
        break missingId;
      }

      id = R.id.timeZoneText;
      android.widget.TextView timeZoneText = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Fourth and last nested binding, built only after all earlier IDs and sub-bindings
      // resolved.
      TitleContainerBinding binding_titleContainer = TitleContainerBinding.bind(titleContainer);

      id = R.id.titleInput;
      // Final lookup: getting past this check means every local is non-null.
      android.widget.EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order. Swapping two
      // of the same type, such as the three NestedScrollViews, would still compile but wire the
      // wrong views to fields.
      return new EditEventLayoutBinding((android.widget.LinearLayout) rootView, actionsContainer, attendeesList, attendeesRecycler, calendarNameTv, contentHeader, contentScroll, deleteLabel, detailsContainer, binding_editEventAppBar, editIndicator, editIndicatorDivider, eventLineFragmentContainer, eventNoteEt, eventTimezoneTv, binding_headerLayout, labelsRecycler, locationGroup, mapContainer, nestedScrollView, newEvent, newTask, notesContainer, notesLabel, notesRecycler, participationButton, recurrenceLayout, recurrenceRow, recurrenceText, remindersRecycler, binding_repeatOptions, scrollView, taskNotesRv, timeZoneDivider, timeZoneIcon, timeZoneText, binding_titleContainer, titleInput);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry,
    // so a missing titleInput gives a message ending in id/titleInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException; callers never receive a partially
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
