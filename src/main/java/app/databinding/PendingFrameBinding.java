/*
 * Binds an already inflated FrameLayout tree to 50 child views found by id, among them texts,
 * images, layouts and two PendingFrame views. There is no inflate method, so callers supply the
 * view, as NestedContentBinding does for its included layout. bind resolves the children in a
 * fixed order and builds the object in one constructor call. The first group of lookups breaks out
 * of a labeled block when a view is absent, and the second group throws at once. Either way, the
 * NullPointerException names the missing id.
 */
package app.databinding;

import a24me.veltaza.R;

import a24me.veltaza.customComponents.PendingFrame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiTextView;

import androidx.viewbinding.ViewBindings;

public final class PendingFrameBinding {
  private final FrameLayout rootView;

  public final ImageView actionIconOne;

  public final ImageView actionIconTwo;

  public final ImageView closeImage;

  public final LinearLayout contentLayout;

  public final ImageView countImage;

  /**
   * Holds the root FrameLayout itself, the same object as rootView, not a child found by id.
   */
  public final FrameLayout containerFrame;

  public final TextView dateText;

  /**
   * An EmojiTextView from the androidx emoji library. The layout must declare this class at the
   * matching id for the cast in bind to succeed.
   */
  public final EmojiTextView emojiText;

  public final ImageView footerIcon;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView menuImageFive;

  public final ImageView menuImageFour;

  public final ImageView menuImageOne;

  public final ImageView menuImageSix;

  public final ImageView menuImageThree;

  public final ImageView menuImageTwo;

  /**
   * pendingFrame and mask are both PendingFrame views found by separate lookups: pendingFrame by a
   * numeric id, mask by R.id.mask.
   */
  public final PendingFrame pendingFrame;

  public final TextView subtitleText;

  /**
   * tabBar and toolbarLayout are appcompat LinearLayoutCompat views. A plain LinearLayout at
   * either id fails the cast in bind.
   */
  public final LinearLayoutCompat tabBar;

  public final LinearLayoutCompat toolbarLayout;

  /**
   * topConstraint and bottomConstraint are ConstraintLayout children and, like every field other
   * than containerFrame, are searched for only below the root.
   */
  public final ConstraintLayout topConstraint;

  public final ConstraintLayout bottomConstraint;

  public final TextView labelText;

  public final a24me.veltaza.customComponents.PendingFrame mask;

  /**
   * pic1 to pic6, like menuImageOne to menuImageSix, are separate ImageView fields filled from
   * different ids. Neither group is held as an array.
   */
  public final android.widget.ImageView pic1;

  public final android.widget.ImageView pic2;

  public final android.widget.ImageView pic3;

  public final android.widget.ImageView pic4;

  public final android.widget.ImageView pic5;

  public final android.widget.ImageView pic6;

  public final android.widget.TextView eventTime;

  public final android.widget.TextView viewAgendaEventTitle;

  public final android.widget.ImageView repeatPic;

  public final android.widget.ImageView notesPic;

  public final android.widget.LinearLayout iconsLayout;

  public final android.widget.TextView viewAgendaEventLocation;

  public final android.widget.TextView somedayLabel;

  public final android.widget.ImageView sharedPic;

  /**
   * Despite its name, rootElement is a ConstraintLayout found among the children. It is not the
   * binding's root, which is the FrameLayout in rootView.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootElement;

  public final android.widget.LinearLayout locationLayout;

  public final android.widget.FrameLayout priorityFrame;

  public final android.widget.ImageView locationIcon;

  public final android.widget.ImageView eventTypeIcon;

  public final android.view.View topDivider;

  public final android.widget.TextView thirdLine;

  public final android.widget.ImageView status;

  public final androidx.constraintlayout.widget.ConstraintLayout eventContent;

  public final androidx.constraintlayout.widget.ConstraintLayout rowContent;

  /**
   * The parameters are positional, so bind must pass the views in exactly this order. Many share a
   * type, so a swap compiles and binds the wrong view without any error.
   */
  private PendingFrameBinding(final FrameLayout rootView,
      final LinearLayout contentLayout, final ImageView actionIconOne,
      final LinearLayoutCompat toolbarLayout, final PendingFrame pendingFrame,
      final TextView dateText, final ImageView actionIconTwo,
      final LinearLayout headerLayout, final ImageView menuImageOne,
      final ImageView menuImageTwo, final ImageView menuImageThree,
      final ImageView menuImageFour, final ImageView menuImageFive,
      final ImageView menuImageSix, final LinearLayout footerLayout,
      final ImageView footerIcon, final FrameLayout containerFrame,
      final ImageView iconImage, final ImageView closeImage,
      final TextView titleText, final LinearLayoutCompat tabBar,
      final TextView subtitleText, final ConstraintLayout topConstraint,
      final ConstraintLayout bottomConstraint, final ImageView countImage,
      final TextView labelText, final EmojiTextView emojiText, a24me.veltaza.customComponents.PendingFrame mask, android.widget.ImageView pic1, android.widget.ImageView pic2, android.widget.ImageView pic3, android.widget.ImageView pic4, android.widget.ImageView pic5, android.widget.ImageView pic6, android.widget.TextView eventTime, android.widget.TextView viewAgendaEventTitle, android.widget.ImageView repeatPic, android.widget.ImageView notesPic, android.widget.LinearLayout iconsLayout, android.widget.TextView viewAgendaEventLocation, android.widget.TextView somedayLabel, android.widget.ImageView sharedPic, androidx.constraintlayout.widget.ConstraintLayout rootElement, android.widget.LinearLayout locationLayout, android.widget.FrameLayout priorityFrame, android.widget.ImageView locationIcon, android.widget.ImageView eventTypeIcon, android.view.View topDivider, android.widget.TextView thirdLine, android.widget.ImageView status, androidx.constraintlayout.widget.ConstraintLayout eventContent, androidx.constraintlayout.widget.ConstraintLayout rowContent) {
    this.rootView = rootView;
    this.actionIconOne = actionIconOne;
    this.actionIconTwo = actionIconTwo;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.countImage = countImage;
    this.containerFrame = containerFrame;
    this.dateText = dateText;
    this.emojiText = emojiText;
    this.footerIcon = footerIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.menuImageFive = menuImageFive;
    this.menuImageFour = menuImageFour;
    this.menuImageOne = menuImageOne;
    this.menuImageSix = menuImageSix;
    this.menuImageThree = menuImageThree;
    this.menuImageTwo = menuImageTwo;
    this.pendingFrame = pendingFrame;
    this.subtitleText = subtitleText;
    this.tabBar = tabBar;
    this.toolbarLayout = toolbarLayout;
    this.topConstraint = topConstraint;
    this.bottomConstraint = bottomConstraint;
    this.labelText = labelText;
    this.mask = mask;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.eventTime = eventTime;
    this.viewAgendaEventTitle = viewAgendaEventTitle;
    this.repeatPic = repeatPic;
    this.notesPic = notesPic;
    this.iconsLayout = iconsLayout;
    this.viewAgendaEventLocation = viewAgendaEventLocation;
    this.somedayLabel = somedayLabel;
    this.sharedPic = sharedPic;
    this.rootElement = rootElement;
    this.locationLayout = locationLayout;
    this.priorityFrame = priorityFrame;
    this.locationIcon = locationIcon;
    this.eventTypeIcon = eventTypeIcon;
    this.topDivider = topDivider;
    this.thirdLine = thirdLine;
    this.status = status;
    this.eventContent = eventContent;
    this.rowContent = rowContent;
  }

  /**
   * Returns the FrameLayout given to bind; containerFrame refers to the same view.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a FrameLayout whose subtree holds all 50 ids. It inflates, adds and
   * changes no view; it only collects references.
   */
  public static PendingFrameBinding bind(View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the message names the earliest
      // one.
      id = 2131428029;
      // findChildViewById searches the root's children and their subtrees, but not the root
      // itself. The cast fails with ClassCastException if the id belongs to a view of another
      // type.
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131428416;
      ImageView actionIconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIconOne == null) {
        break missingId;
      }

      id = 2131428425;
      LinearLayoutCompat toolbarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = 2131428446;
      // PendingFrame is a custom view class, so the layout must put this id on that class or a
      // subclass of it for the cast to pass.
      PendingFrame pendingFrame = (PendingFrame) ViewBindings.findChildViewById(rootView, id);
      if (pendingFrame == null) {
        break missingId;
      }

      id = 2131428636;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = 2131428654;
      ImageView actionIconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionIconTwo == null) {
        break missingId;
      }

      id = 2131428732;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The six menu images come from six separate lookups. A layout that drops any one of them
      // makes bind fail at that step.
      id = 2131428734;
      ImageView menuImageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageOne == null) {
        break missingId;
      }

      id = 2131428735;
      ImageView menuImageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageTwo == null) {
        break missingId;
      }

      id = 2131428736;
      ImageView menuImageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageThree == null) {
        break missingId;
      }

      id = 2131428737;
      ImageView menuImageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageFour == null) {
        break missingId;
      }

      id = 2131428738;
      ImageView menuImageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageFive == null) {
        break missingId;
      }

      id = 2131428739;
      ImageView menuImageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuImageSix == null) {
        break missingId;
      }

      id = 2131428741;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131428845;
      ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // Not a lookup: the root is reused here, so id is left unchanged and no missing-view check
      // is needed.
      FrameLayout containerFrame = (FrameLayout) rootView;

      id = 2131429023;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131429088;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = 2131429194;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131429203;
      LinearLayoutCompat tabBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = 2131429204;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131429206;
      ConstraintLayout topConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = 2131429220;
      ConstraintLayout bottomConstraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraint == null) {
        break missingId;
      }

      id = 2131429305;
      ImageView countImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (countImage == null) {
        break missingId;
      }

      id = 2131429335;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131429338;
      // The last lookup of the first group; a missing view up to this point reaches the handler
      // after the block.
      EmojiTextView emojiText = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      // From here on, each lookup uses an R.id constant and throws directly instead of breaking,
      // so the handler after the block is never reached for these views. The message text is the
      // same. The generic return type puts the cast at the assignment, so a view of the wrong type
      // gives ClassCastException there.
      a24me.veltaza.customComponents.PendingFrame mask = ViewBindings.findChildViewById(rootView, R.id.mask);
      if (mask == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mask)));
      }
      // pic1 to pic6 are checked in order. The first absent one stops bind before any later one is
      // looked up.
      android.widget.ImageView pic1 = ViewBindings.findChildViewById(rootView, R.id.pic1);
      if (pic1 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic1)));
      }
      android.widget.ImageView pic2 = ViewBindings.findChildViewById(rootView, R.id.pic2);
      if (pic2 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic2)));
      }
      android.widget.ImageView pic3 = ViewBindings.findChildViewById(rootView, R.id.pic3);
      if (pic3 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic3)));
      }
      android.widget.ImageView pic4 = ViewBindings.findChildViewById(rootView, R.id.pic4);
      if (pic4 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic4)));
      }
      android.widget.ImageView pic5 = ViewBindings.findChildViewById(rootView, R.id.pic5);
      if (pic5 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic5)));
      }
      android.widget.ImageView pic6 = ViewBindings.findChildViewById(rootView, R.id.pic6);
      if (pic6 == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pic6)));
      }
      android.widget.TextView eventTime = ViewBindings.findChildViewById(rootView, R.id.eventTime);
      if (eventTime == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventTime)));
      }
      android.widget.TextView viewAgendaEventTitle = ViewBindings.findChildViewById(rootView, R.id.viewAgendaEventTitle);
      if (viewAgendaEventTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewAgendaEventTitle)));
      }
      android.widget.ImageView repeatPic = ViewBindings.findChildViewById(rootView, R.id.repeatPic);
      if (repeatPic == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.repeatPic)));
      }
      android.widget.ImageView notesPic = ViewBindings.findChildViewById(rootView, R.id.notesPic);
      if (notesPic == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.notesPic)));
      }
      // iconsLayout is typed as a LinearLayout; a different container class at this id fails at
      // the assignment.
      android.widget.LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, R.id.iconsLayout);
      if (iconsLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iconsLayout)));
      }
      android.widget.TextView viewAgendaEventLocation = ViewBindings.findChildViewById(rootView, R.id.viewAgendaEventLocation);
      if (viewAgendaEventLocation == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewAgendaEventLocation)));
      }
      android.widget.TextView somedayLabel = ViewBindings.findChildViewById(rootView, R.id.somedayLabel);
      if (somedayLabel == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.somedayLabel)));
      }
      android.widget.ImageView sharedPic = ViewBindings.findChildViewById(rootView, R.id.sharedPic);
      if (sharedPic == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sharedPic)));
      }
      // Searched below the root like every other id, so the root carrying this id would not
      // satisfy the lookup.
      androidx.constraintlayout.widget.ConstraintLayout rootElement = ViewBindings.findChildViewById(rootView, R.id.rootElement);
      if (rootElement == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rootElement)));
      }
      android.widget.LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, R.id.locationLayout);
      if (locationLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.locationLayout)));
      }
      // priorityFrame is a FrameLayout child, distinct from containerFrame, which is the root.
      android.widget.FrameLayout priorityFrame = ViewBindings.findChildViewById(rootView, R.id.priorityFrame);
      if (priorityFrame == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.priorityFrame)));
      }
      android.widget.ImageView locationIcon = ViewBindings.findChildViewById(rootView, R.id.locationIcon);
      if (locationIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.locationIcon)));
      }
      android.widget.ImageView eventTypeIcon = ViewBindings.findChildViewById(rootView, R.id.eventTypeIcon);
      if (eventTypeIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventTypeIcon)));
      }
      // Typed as plain View, so any view class with this id is accepted.
      android.view.View topDivider = ViewBindings.findChildViewById(rootView, R.id.topDivider);
      if (topDivider == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.topDivider)));
      }
      android.widget.TextView thirdLine = ViewBindings.findChildViewById(rootView, R.id.thirdLine);
      if (thirdLine == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.thirdLine)));
      }
      android.widget.ImageView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status)));
      }
      // eventContent and rowContent are the last two checks. A layout missing either fails only
      // after all earlier lookups have run.
      androidx.constraintlayout.widget.ConstraintLayout eventContent = ViewBindings.findChildViewById(rootView, R.id.eventContent);
      if (eventContent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.eventContent)));
      }
      androidx.constraintlayout.widget.ConstraintLayout rowContent = ViewBindings.findChildViewById(rootView, R.id.rowContent);
      if (rowContent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rowContent)));
      }
      // Argument order matches the lookup order, with the root passed first and again as
      // containerFrame right after footerIcon.
      return new PendingFrameBinding((FrameLayout) rootView, contentLayout, actionIconOne,
          toolbarLayout, pendingFrame, dateText, actionIconTwo, headerLayout, menuImageOne,
          menuImageTwo, menuImageThree, menuImageFour, menuImageFive, menuImageSix,
          footerLayout, footerIcon, containerFrame, iconImage, closeImage, titleText, tabBar,
          subtitleText, topConstraint, bottomConstraint, countImage, labelText, emojiText, mask, pic1, pic2, pic3, pic4, pic5, pic6, eventTime, viewAgendaEventTitle, repeatPic, notesPic, iconsLayout, viewAgendaEventLocation, somedayLabel, sharedPic, rootElement, locationLayout, priorityFrame, locationIcon, eventTypeIcon, topDivider, thirdLine, status, eventContent, rowContent);
    }
    // Only breaks from the first group reach here, and id then holds the numeric id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
