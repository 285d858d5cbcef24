/*
 * Resolves every required descendant of a large LinearLayout-rooted layout into a public final
 * field, and turns six included sub-layouts into nested bindings stored in place of their views.
 * inflate builds the tree detached, optionally adds it to a parent and passes the root to bind.
 * bind walks the IDs in field declaration order, calling each nested binding's bind as soon as its
 * container is found, so a failure inside a sub-layout stops the walk there. The first unresolved
 * ID, at either level, aborts construction with a NullPointerException naming it.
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

public final class EventContentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is distinct from contentRoot and mainLayout, which are
   * LinearLayouts found beneath it.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Nested binding whose yesButton, noButton and maybeButton fields reach the three TextViews of
   * the included row.
   */
  @NonNull
  public final EventAttendeeStatusBinding attendeeStatus;

  /**
   * attendeesList and attendeesRecycler are distinct required IDs, as are notesList and
   * notesRecycler, and remindersList and remindersRecycler.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attendeesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attendeesRecycler;

  @NonNull
  public final android.widget.TextView belongName;

  /**
   * Nested binding with no child fields; only bottomBar.getRoot() gives access to the included
   * LinearLayout.
   */
  @NonNull
  public final EventBottomBarBinding bottomBar;

  /**
   * Plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final android.view.View bottomSpace;

  /**
   * clearButton, detailsButton, saveButton and secondaryActionButton are typed as ImageView, so an
   * ImageButton under any of these IDs also passes.
   */
  @NonNull
  public final android.widget.ImageView clearButton;

  @NonNull
  public final android.widget.LinearLayout contentRoot;

  @NonNull
  public final android.view.View costDivider;

  @NonNull
  public final android.widget.ImageView costIcon;

  @NonNull
  public final android.widget.TextView costText;

  @NonNull
  public final android.widget.LinearLayout customRecurrenceRow;

  @NonNull
  public final android.widget.TextView debugInfo;

  @NonNull
  public final android.widget.ImageView detailsButton;

  @NonNull
  public final android.view.View detailsDivider;

  @NonNull
  public final android.widget.LinearLayout detailsSection;

  @NonNull
  public final android.widget.LinearLayout emptyNoteView;

  @NonNull
  public final android.widget.TextView endDateText;

  @NonNull
  public final android.widget.TextView endTimeText;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.TextView groupTitle;

  @NonNull
  public final android.widget.TextView groupsLabel;

  /**
   * Nested binding built from the view under the header ID; headerView below is a separate
   * LinearLayout with its own ID.
   */
  @NonNull
  public final EventHeaderBinding header;

  @NonNull
  public final android.widget.LinearLayout headerView;

  @NonNull
  public final android.widget.LinearLayout htmlNoteView;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView labelList;

  @NonNull
  public final android.widget.LinearLayout locationRow;

  @NonNull
  public final android.widget.LinearLayout locationSection;

  @NonNull
  public final android.widget.TextView locationText;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final android.view.View mainLayoutBackground;

  @NonNull
  public final android.widget.FrameLayout mapContainer;

  @NonNull
  public final android.widget.ImageView modeIcon;

  @NonNull
  public final android.widget.LinearLayout noteClickArea;

  /**
   * noteInput and noteText are both EditTexts under separate IDs; the view under each must be an
   * EditText or subclass.
   */
  @NonNull
  public final android.widget.EditText noteInput;

  @NonNull
  public final android.widget.LinearLayout noteModeView;

  @NonNull
  public final android.widget.EditText noteText;

  /**
   * Typed as WebView, so the view under noteWebView must be a WebView or subclass.
   */
  @NonNull
  public final android.webkit.WebView noteWebView;

  @NonNull
  public final android.widget.TextView notesHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notesRecycler;

  @NonNull
  public final android.view.View overlayBackground;

  @NonNull
  public final android.widget.LinearLayout overlayView;

  @NonNull
  public final android.widget.TextView participantsHiddenLabel;

  @NonNull
  public final android.widget.LinearLayout participantsLayout;

  @NonNull
  public final android.widget.LinearLayout recurrenceLayout;

  @NonNull
  public final android.widget.LinearLayout reminderRow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remindersList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView remindersRecycler;

  @NonNull
  public final android.widget.LinearLayout repeatRow;

  @NonNull
  public final android.widget.ImageView saveButton;

  /**
   * Typed as the app's KeyboardListenScrollView, so a plain ScrollView under this ID fails the
   * cast in bind.
   */
  @NonNull
  public final a24me.veltaza.customComponents.customViews.KeyboardListenScrollView scrollView;

  @NonNull
  public final android.widget.ImageView secondaryActionButton;

  @NonNull
  public final android.widget.TextView startDateText;

  @NonNull
  public final android.widget.TextView startTimeText;

  @NonNull
  public final android.widget.LinearLayout taskDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView taskNotesList;

  @NonNull
  public final android.widget.LinearLayout taskOptions;

  /**
   * titleBar, titleLayout and typeSelector are the last three nested bindings, resolved in that
   * order at the end of bind.
   */
  @NonNull
  public final EventTitleBarBinding titleBar;

  @NonNull
  public final EventTitleLayoutBinding titleLayout;

  @NonNull
  public final EventTypeSelectorBinding typeSelector;

  /**
   * Private, so instances come only from bind after all lookups and nested binds succeeded. Each
   * argument is stored as given.
   */
  private EventContentBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull EventAttendeeStatusBinding attendeeStatus,
      @NonNull androidx.recyclerview.widget.RecyclerView attendeesList,
      @NonNull androidx.recyclerview.widget.RecyclerView attendeesRecycler,
      @NonNull android.widget.TextView belongName,
      @NonNull EventBottomBarBinding bottomBar,
      @NonNull android.view.View bottomSpace,
      @NonNull android.widget.ImageView clearButton,
      @NonNull android.widget.LinearLayout contentRoot,
      @NonNull android.view.View costDivider,
      @NonNull android.widget.ImageView costIcon,
      @NonNull android.widget.TextView costText,
      @NonNull android.widget.LinearLayout customRecurrenceRow,
      @NonNull android.widget.TextView debugInfo,
      @NonNull android.widget.ImageView detailsButton,
      @NonNull android.view.View detailsDivider,
      @NonNull android.widget.LinearLayout detailsSection,
      @NonNull android.widget.LinearLayout emptyNoteView,
      @NonNull android.widget.TextView endDateText,
      @NonNull android.widget.TextView endTimeText,
      @NonNull android.widget.FrameLayout fragmentContainer,
      @NonNull android.widget.TextView groupTitle,
      @NonNull android.widget.TextView groupsLabel,
      @NonNull EventHeaderBinding header,
      @NonNull android.widget.LinearLayout headerView,
      @NonNull android.widget.LinearLayout htmlNoteView,
      @NonNull android.widget.TextView itemTitle,
      @NonNull androidx.recyclerview.widget.RecyclerView itemsRecycler,
      @NonNull androidx.recyclerview.widget.RecyclerView labelList,
      @NonNull android.widget.LinearLayout locationRow,
      @NonNull android.widget.LinearLayout locationSection,
      @NonNull android.widget.TextView locationText,
      @NonNull android.widget.LinearLayout mainLayout,
      @NonNull android.view.View mainLayoutBackground,
      @NonNull android.widget.FrameLayout mapContainer,
      @NonNull android.widget.ImageView modeIcon,
      @NonNull android.widget.LinearLayout noteClickArea,
      @NonNull android.widget.EditText noteInput,
      @NonNull android.widget.LinearLayout noteModeView,
      @NonNull android.widget.EditText noteText,
      @NonNull android.webkit.WebView noteWebView,
      @NonNull android.widget.TextView notesHeader,
      @NonNull androidx.recyclerview.widget.RecyclerView notesList,
      @NonNull androidx.recyclerview.widget.RecyclerView notesRecycler,
      @NonNull android.view.View overlayBackground,
      @NonNull android.widget.LinearLayout overlayView,
      @NonNull android.widget.TextView participantsHiddenLabel,
      @NonNull android.widget.LinearLayout participantsLayout,
      @NonNull android.widget.LinearLayout recurrenceLayout,
      @NonNull android.widget.LinearLayout reminderRow,
      @NonNull androidx.recyclerview.widget.RecyclerView remindersList,
      @NonNull androidx.recyclerview.widget.RecyclerView remindersRecycler,
      @NonNull android.widget.LinearLayout repeatRow,
      @NonNull android.widget.ImageView saveButton,
      @NonNull a24me.veltaza.customComponents.customViews.KeyboardListenScrollView scrollView,
      @NonNull android.widget.ImageView secondaryActionButton,
      @NonNull android.widget.TextView startDateText,
      @NonNull android.widget.TextView startTimeText,
      @NonNull android.widget.LinearLayout taskDetails,
      @NonNull androidx.recyclerview.widget.RecyclerView taskNotesList,
      @NonNull android.widget.LinearLayout taskOptions,
      @NonNull EventTitleBarBinding titleBar,
      @NonNull EventTitleLayoutBinding titleLayout,
      @NonNull EventTypeSelectorBinding typeSelector) {
    this.rootView = rootView;
    this.attendeeStatus = attendeeStatus;
    this.attendeesList = attendeesList;
    this.attendeesRecycler = attendeesRecycler;
    this.belongName = belongName;
    this.bottomBar = bottomBar;
    this.bottomSpace = bottomSpace;
    this.clearButton = clearButton;
    this.contentRoot = contentRoot;
    this.costDivider = costDivider;
    this.costIcon = costIcon;
    this.costText = costText;
    this.customRecurrenceRow = customRecurrenceRow;
    this.debugInfo = debugInfo;
    this.detailsButton = detailsButton;
    this.detailsDivider = detailsDivider;
    this.detailsSection = detailsSection;
    this.emptyNoteView = emptyNoteView;
    this.endDateText = endDateText;
    this.endTimeText = endTimeText;
    this.fragmentContainer = fragmentContainer;
    this.groupTitle = groupTitle;
    this.groupsLabel = groupsLabel;
    this.header = header;
    this.headerView = headerView;
    this.htmlNoteView = htmlNoteView;
    this.itemTitle = itemTitle;
    this.itemsRecycler = itemsRecycler;
    this.labelList = labelList;
    this.locationRow = locationRow;
    this.locationSection = locationSection;
    this.locationText = locationText;
    this.mainLayout = mainLayout;
    this.mainLayoutBackground = mainLayoutBackground;
    this.mapContainer = mapContainer;
    this.modeIcon = modeIcon;
    this.noteClickArea = noteClickArea;
    this.noteInput = noteInput;
    this.noteModeView = noteModeView;
    this.noteText = noteText;
    this.noteWebView = noteWebView;
    this.notesHeader = notesHeader;
    this.notesList = notesList;
    this.notesRecycler = notesRecycler;
    this.overlayBackground = overlayBackground;
    this.overlayView = overlayView;
    this.participantsHiddenLabel = participantsHiddenLabel;
    this.participantsLayout = participantsLayout;
    this.recurrenceLayout = recurrenceLayout;
    this.reminderRow = reminderRow;
    this.remindersList = remindersList;
    this.remindersRecycler = remindersRecycler;
    this.repeatRow = repeatRow;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.secondaryActionButton = secondaryActionButton;
    this.startDateText = startDateText;
    this.startTimeText = startTimeText;
    this.taskDetails = taskDetails;
    this.taskNotesList = taskNotesList;
    this.taskOptions = taskOptions;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.typeSelector = typeSelector;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout to match the cast made there.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout_ attributes are not applied as layout
    // params because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached even with a parent, so the parent only supplies layout params and bind
    // always receives this layout's root.
    View root = inflater.inflate(R.layout.event_content, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The view is added before bind runs,
      // so a missing ID throws after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static EventContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the ID being searched when a break exits, which is how the message after the block
    // knows which view was missing.
    missingId: {
      id = R.id.attendeeStatus;
      // Looked up as plain View; the nested bind below decides its concrete type.
      View attendeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendeeStatus == null) {
        break missingId;
      }
      // EventAttendeeStatusBinding.bind casts this view to LinearLayout and requires tentativeBtn,
      // rejectBtn and acceptBtn under it. If only acceptBtn is missing, the exception names
      // acceptBtn and no later ID here is checked.
      EventAttendeeStatusBinding binding_attendeeStatus = EventAttendeeStatusBinding.bind(attendeeStatus);

      id = R.id.attendeesList;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // Its generic result is cast to RecyclerView at this assignment, so a view of another class
      // under this ID throws ClassCastException rather than reaching the null check.
      androidx.recyclerview.widget.RecyclerView attendeesList = ViewBindings.findChildViewById(rootView, id);
      if (attendeesList == null) {
        break missingId;
      }

      id = R.id.attendeesRecycler;
      // Checked right after attendeesList, so if both are missing the message names attendeesList
      // only.
      androidx.recyclerview.widget.RecyclerView attendeesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (attendeesRecycler == null) {
        break missingId;
      }

      id = R.id.belongName;
      android.widget.TextView belongName = ViewBindings.findChildViewById(rootView, id);
      if (belongName == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      // Found as a plain View and handed to EventBottomBarBinding.bind.
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // That bind does no lookups, only a null check and a LinearLayout cast, so once found this
      // include can fail only by being of another type.
      EventBottomBarBinding binding_bottomBar = EventBottomBarBinding.bind(bottomBar);

      id = R.id.bottomSpace;
      // Resolved as a plain View, so any view class satisfies this ID.
      android.view.View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.clearButton;
      // Lookups continue in field order after the bottom bar's nested bind has already succeeded.
      android.widget.ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      android.widget.LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.costDivider;
      android.view.View costDivider = ViewBindings.findChildViewById(rootView, id);
      if (costDivider == null) {
        break missingId;
      }

      id = R.id.costIcon;
      // costDivider, costIcon and costText are resolved one after another, each against its own
      // required ID.
      android.widget.ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.costText;
      android.widget.TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.customRecurrenceRow;
      android.widget.LinearLayout customRecurrenceRow = ViewBindings.findChildViewById(rootView, id);
      if (customRecurrenceRow == null) {
        break missingId;
      }

      id = R.id.debugInfo;
      // Required like every other ID here: its absence fails the whole bind.
      android.widget.TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      android.widget.ImageView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.detailsDivider;
      android.view.View detailsDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailsDivider == null) {
        break missingId;
      }

      id = R.id.detailsSection;
      android.widget.LinearLayout detailsSection = ViewBindings.findChildViewById(rootView, id);
      if (detailsSection == null) {
        break missingId;
      }

      id = R.id.emptyNoteView;
      // emptyNoteView, htmlNoteView and noteModeView are three separate LinearLayouts, each
      // required by bind.
      android.widget.LinearLayout emptyNoteView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoteView == null) {
        break missingId;
      }

      id = R.id.endDateText;
      // End date and time are looked up well before the start fields because lookups follow field
      // declaration order. A layout missing both endDateText and startDateText therefore reports
      // endDateText.
      android.widget.TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.endTimeText;
      android.widget.TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // Declared FrameLayout, so the view under fragmentContainer must be a FrameLayout or
      // subclass.
      android.widget.FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      // groupTitle is checked before groupsLabel, matching field order, so with both absent the
      // message names groupTitle.
      android.widget.TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.groupsLabel;
      android.widget.TextView groupsLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupsLabel == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // EventHeaderBinding.bind runs immediately. Any view it needs that is missing throws from
      // there, naming that inner ID instead of header.
      EventHeaderBinding binding_header = EventHeaderBinding.bind(header);

      id = R.id.headerView;
      // headerView is a separate ID from header and is resolved as a LinearLayout.
      android.widget.LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.htmlNoteView;
      android.widget.LinearLayout htmlNoteView = ViewBindings.findChildViewById(rootView, id);
      if (htmlNoteView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      android.widget.TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      androidx.recyclerview.widget.RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.labelList;
      androidx.recyclerview.widget.RecyclerView labelList = ViewBindings.findChildViewById(rootView, id);
      if (labelList == null) {
        break missingId;
      }

      id = R.id.locationRow;
      android.widget.LinearLayout locationRow = ViewBindings.findChildViewById(rootView, id);
      if (locationRow == null) {
        break missingId;
      }

      id = R.id.locationSection;
      android.widget.LinearLayout locationSection = ViewBindings.findChildViewById(rootView, id);
      if (locationSection == null) {
        break missingId;
      }

      id = R.id.locationText;
      android.widget.TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // mainLayout and contentRoot are both LinearLayouts found below the root, so neither can be
      // the root view itself.
      android.widget.LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainLayoutBackground;
      // Plain View, so any view class is accepted under mainLayoutBackground.
      android.view.View mainLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBackground == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      android.widget.FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      android.widget.ImageView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.noteClickArea;
      android.widget.LinearLayout noteClickArea = ViewBindings.findChildViewById(rootView, id);
      if (noteClickArea == null) {
        break missingId;
      }

      id = R.id.noteInput;
      android.widget.EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteModeView;
      android.widget.LinearLayout noteModeView = ViewBindings.findChildViewById(rootView, id);
      if (noteModeView == null) {
        break missingId;
      }

      id = R.id.noteText;
      android.widget.EditText noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.noteWebView;
      // A non-WebView under this ID throws ClassCastException at this assignment.
      android.webkit.WebView noteWebView = ViewBindings.findChildViewById(rootView, id);
      if (noteWebView == null) {
        break missingId;
      }

      id = R.id.notesHeader;
      android.widget.TextView notesHeader = ViewBindings.findChildViewById(rootView, id);
      if (notesHeader == null) {
        break missingId;
      }

      id = R.id.notesList;
      androidx.recyclerview.widget.RecyclerView notesList = ViewBindings.findChildViewById(rootView, id);
      if (notesList == null) {
        break missingId;
      }

      id = R.id.notesRecycler;
      androidx.recyclerview.widget.RecyclerView notesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notesRecycler == null) {
        break missingId;
      }

      id = R.id.overlayBackground;
      // overlayBackground is a plain View while overlayView must be a LinearLayout; both are
      // required.
      android.view.View overlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackground == null) {
        break missingId;
      }

      id = R.id.overlayView;
      android.widget.LinearLayout overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.participantsHiddenLabel;
      android.widget.TextView participantsHiddenLabel = ViewBindings.findChildViewById(rootView, id);
      if (participantsHiddenLabel == null) {
        break missingId;
      }

      id = R.id.participantsLayout;
      android.widget.LinearLayout participantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (participantsLayout == null) {
        break missingId;
      }

      id = R.id.recurrenceLayout;
      android.widget.LinearLayout recurrenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceLayout == null) {
        break missingId;
      }

      id = R.id.reminderRow;
      // reminderRow, repeatRow and customRecurrenceRow are each required LinearLayouts with their
      // own IDs.
      android.widget.LinearLayout reminderRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderRow == null) {
        break missingId;
      }

      id = R.id.remindersList;
      // remindersList is resolved before remindersRecycler, so with both missing the error names
      // remindersList.
      androidx.recyclerview.widget.RecyclerView remindersList = ViewBindings.findChildViewById(rootView, id);
      if (remindersList == null) {
        break missingId;
      }

      id = R.id.remindersRecycler;
      androidx.recyclerview.widget.RecyclerView remindersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (remindersRecycler == null) {
        break missingId;
      }

      id = R.id.repeatRow;
      android.widget.LinearLayout repeatRow = ViewBindings.findChildViewById(rootView, id);
      if (repeatRow == null) {
        break missingId;
      }

      id = R.id.saveButton;
      android.widget.ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The only lookup here whose type comes from the app's own package rather than the platform
      // or androidx.
      a24me.veltaza.customComponents.customViews.KeyboardListenScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      // The ImageView type also accepts ImageButton, which extends ImageView.
      android.widget.ImageView secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.startDateText;
      android.widget.TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.startTimeText;
      android.widget.TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.taskDetails;
      // taskDetails, taskNotesList and taskOptions are resolved one after another and must all be
      // present.
      android.widget.LinearLayout taskDetails = ViewBindings.findChildViewById(rootView, id);
      if (taskDetails == null) {
        break missingId;
      }

      id = R.id.taskNotesList;
      androidx.recyclerview.widget.RecyclerView taskNotesList = ViewBindings.findChildViewById(rootView, id);
      if (taskNotesList == null) {
        break missingId;
      }

      id = R.id.taskOptions;
      android.widget.LinearLayout taskOptions = ViewBindings.findChildViewById(rootView, id);
      if (taskOptions == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The last three IDs are all includes, each bound right after being found.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Nested bind; a missing view inside the title bar stops the walk before titleLayout and
      // typeSelector are looked up.
      EventTitleBarBinding binding_titleBar = EventTitleBarBinding.bind(titleBar);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Nested bind for the title layout; it runs only after titleBar bound successfully.
      EventTitleLayoutBinding binding_titleLayout = EventTitleLayoutBinding.bind(titleLayout);

      id = R.id.typeSelector;
      View typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }
      // Final nested bind; getting past it means every local and sub-binding is non-null.
      EventTypeSelectorBinding binding_typeSelector = EventTypeSelectorBinding.bind(typeSelector);

      // Arguments are positional and must match the constructor order. Swapping same-typed ones,
      // such as two RecyclerViews, compiles yet binds fields to the wrong views.
      return new EventContentBinding((android.widget.LinearLayout) rootView, binding_attendeeStatus, attendeesList, attendeesRecycler, belongName, binding_bottomBar, bottomSpace, clearButton, contentRoot, costDivider, costIcon, costText, customRecurrenceRow, debugInfo, detailsButton, detailsDivider, detailsSection, emptyNoteView, endDateText, endTimeText, fragmentContainer, groupTitle, groupsLabel, binding_header, headerView, htmlNoteView, itemTitle, itemsRecycler, labelList, locationRow, locationSection, locationText, mainLayout, mainLayoutBackground, mapContainer, modeIcon, noteClickArea, noteInput, noteModeView, noteText, noteWebView, notesHeader, notesList, notesRecycler, overlayBackground, overlayView, participantsHiddenLabel, participantsLayout, recurrenceLayout, reminderRow, remindersList, remindersRecycler, repeatRow, saveButton, scrollView, secondaryActionButton, startDateText, startTimeText, taskDetails, taskNotesList, taskOptions, binding_titleBar, binding_titleLayout, binding_typeSelector);
    }
    // Reached only through a break. getResourceName renders id as package:type/entry, so a missing
    // typeSelector gives a message ending in id/typeSelector.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding escapes; callers get either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
