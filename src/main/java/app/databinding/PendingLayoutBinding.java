/*
 * Holds typed references to the views of one large layout whose root is a ConstraintLayout. Its
 * views are grouped into auth method, email code, pending, contact, card, task, note and web
 * content views. inflate builds the tree without attaching it, attaches it on request and hands it
 * to bind. bind looks views up by id in a fixed order: first inside a labeled block that breaks
 * out with the failing id, then through checks that throw at once. Either way a missing view ends
 * in a NullPointerException naming its resource, so a returned binding has every field filled. The
 * binding keeps only references and sets no view state.
 */
package app.databinding;

import a24me.veltaza.R;
import a24me.veltaza.customComponents.PendingFrame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.viewbinding.ViewBindings;

public final class PendingLayoutBinding {
  /**
   * The root of the inflated tree. The same object is also stored in emailContainer, since bind
   * fills both from one cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalized to match the id it is found by. It is a different view from textTitle further
   * down, which bind fills from its own id.
   */
  @NonNull
  public final TextView TextTitle;

  /**
   * Held as FrameLayout. The generic lookup in bind is checked against this type when its result
   * is assigned, so a view of another class under this id throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  /**
   * A second FrameLayout found by its own id; frame and frame2 are independent lookups.
   */
  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * One of two Material radio buttons in this binding; radioOption below is the other, with its
   * own id.
   */
  @NonNull
  public final MaterialRadioButton materialRadioButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  @NonNull
  public final TextView textView3;

  /**
   * Container for the auth method views. authIcon, authTitle and authSubtitle are searched from
   * the root, not from this container, so this class does not fix where they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout authMethodContainer;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final TextView authSubtitle;

  /**
   * Container for the email code views. Like the auth views, its children are searched from the
   * root rather than through this field.
   */
  @NonNull
  public final ConstraintLayout emailCodeMethodContainer;

  /**
   * A WebView that the binding only references; it loads no content into it.
   */
  @NonNull
  public final WebView emailBody;

  @NonNull
  public final TextView emailSubtitle;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final FrameLayout emailCodeContainer;

  @NonNull
  public final ImageView emailOpenOutlook;

  /**
   * Not the result of a search: bind assigns the root itself here, so for any binding built by
   * bind this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ImageView editEmailIcon;

  @NonNull
  public final ImageView loaderGif;

  /**
   * A view class from the app's customComponents package. bind checks the found view against this
   * type at assignment.
   */
  @NonNull
  public final PendingFrame pendingFrame;

  @NonNull
  public final ConstraintLayout pendingContainerFrame;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayoutCompat optionsLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final TextView contactIMessage;

  @NonNull
  public final ImageView contactImage;

  public final android.widget.FrameLayout frameBottom;

  public final android.widget.FrameLayout frameTop;

  public final android.widget.ImageView imageArrow;

  public final android.widget.ImageView imageCard;

  public final android.widget.ImageView imageShared;

  public final android.widget.ImageView imageTop;

  public final android.widget.ImageView imageWeather;

  public final android.widget.ImageView imageWeb;

  public final android.widget.ImageView imageWebExtra;

  /**
   * Has the same id name as the card in ListLayoutBinding; each binding searches only its own
   * tree.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;

  public final android.widget.FrameLayout layoutCheckbox;

  public final android.widget.LinearLayout layoutFooter;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutPending;

  public final android.widget.LinearLayout layoutRow;

  public final androidx.constraintlayout.widget.ConstraintLayout layoutTaskContent;

  public final android.widget.TextView noteDateLabel;

  public final android.widget.TextView noteTitle;

  /**
   * The second MaterialRadioButton, separate from materialRadioButton.
   */
  public final com.google.android.material.radiobutton.MaterialRadioButton radioOption;

  public final androidx.constraintlayout.widget.ConstraintLayout rootTask;

  public final android.widget.TextView taskTitle;

  public final android.widget.TextView textCardTitle;

  public final android.widget.TextView textLabel;

  public final android.widget.TextView textPendingExtra;

  public final android.widget.TextView textSubtitle;

  public final android.widget.TextView textTaskTime;

  public final android.widget.TextView textTitle;

  /**
   * A TextView, not related to the String field of the same name in EditTextBindingBase.
   */
  public final android.widget.TextView textValue;

  public final android.view.View viewSpacer;

  /**
   * The second WebView in this binding, besides emailBody.
   */
  public final android.webkit.WebView webContent;

  /**
   * Private, so only bind creates instances, which is what guarantees the unannotated fields are
   * filled. The argument order at the end of bind must match this list exactly; many neighbouring
   * parameters share a type, so a swap would still compile and silently bind the wrong view.
   */
  private PendingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TextTitle,
      @NonNull FrameLayout frame, @NonNull ImageView imageView, @NonNull FrameLayout frame2,
      @NonNull ImageView imageView2, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull MaterialRadioButton materialRadioButton, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull LinearLayoutCompat linearContainer,
      @NonNull TextView textView3, @NonNull ConstraintLayout authMethodContainer,
      @NonNull ImageView authIcon, @NonNull TextView authTitle, @NonNull TextView authSubtitle,
      @NonNull ConstraintLayout emailCodeMethodContainer, @NonNull WebView emailBody,
      @NonNull TextView emailSubtitle, @NonNull ImageView emailIcon,
      @NonNull FrameLayout emailCodeContainer, @NonNull ImageView emailOpenOutlook,
      @NonNull ConstraintLayout emailContainer, @NonNull ImageView editEmailIcon,
      @NonNull ImageView loaderGif, @NonNull PendingFrame pendingFrame,
      @NonNull ConstraintLayout pendingContainerFrame, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull LinearLayoutCompat optionsLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull TextView contactIMessage,
      @NonNull ImageView contactImage, android.widget.FrameLayout frameBottom, android.widget.FrameLayout frameTop, android.widget.ImageView imageArrow, android.widget.ImageView imageCard, android.widget.ImageView imageShared, android.widget.ImageView imageTop, android.widget.ImageView imageWeather, android.widget.ImageView imageWeb, android.widget.ImageView imageWebExtra, androidx.constraintlayout.widget.ConstraintLayout layoutCard, android.widget.FrameLayout layoutCheckbox, android.widget.LinearLayout layoutFooter, androidx.constraintlayout.widget.ConstraintLayout layoutPending, android.widget.LinearLayout layoutRow, androidx.constraintlayout.widget.ConstraintLayout layoutTaskContent, android.widget.TextView noteDateLabel, android.widget.TextView noteTitle, com.google.android.material.radiobutton.MaterialRadioButton radioOption, androidx.constraintlayout.widget.ConstraintLayout rootTask, android.widget.TextView taskTitle, android.widget.TextView textCardTitle, android.widget.TextView textLabel, android.widget.TextView textPendingExtra, android.widget.TextView textSubtitle, android.widget.TextView textTaskTime, android.widget.TextView textTitle, android.widget.TextView textValue, android.view.View viewSpacer, android.webkit.WebView webContent) {
    this.rootView = rootView;
    this.TextTitle = TextTitle;
    this.frame = frame;
    this.imageView = imageView;
    this.frame2 = frame2;
    this.imageView2 = imageView2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.materialRadioButton = materialRadioButton;
    this.textView = textView;
    this.textView2 = textView2;
    this.linearContainer = linearContainer;
    this.textView3 = textView3;
    this.authMethodContainer = authMethodContainer;
    this.authIcon = authIcon;
    this.authTitle = authTitle;
    this.authSubtitle = authSubtitle;
    this.emailCodeMethodContainer = emailCodeMethodContainer;
    this.emailBody = emailBody;
    this.emailSubtitle = emailSubtitle;
    this.emailIcon = emailIcon;
    this.emailCodeContainer = emailCodeContainer;
    this.emailOpenOutlook = emailOpenOutlook;
    this.emailContainer = emailContainer;
    this.editEmailIcon = editEmailIcon;
    this.loaderGif = loaderGif;
    this.pendingFrame = pendingFrame;
    this.pendingContainerFrame = pendingContainerFrame;
    this.titleView = titleView;
    this.messageView = messageView;
    this.optionsLayoutCompat = optionsLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.contactIMessage = contactIMessage;
    this.contactImage = contactImage;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.imageArrow = imageArrow;
    this.imageCard = imageCard;
    this.imageShared = imageShared;
    this.imageTop = imageTop;
    this.imageWeather = imageWeather;
    this.imageWeb = imageWeb;
    this.imageWebExtra = imageWebExtra;
    this.layoutCard = layoutCard;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutFooter = layoutFooter;
    this.layoutPending = layoutPending;
    this.layoutRow = layoutRow;
    this.layoutTaskContent = layoutTaskContent;
    this.noteDateLabel = noteDateLabel;
    this.noteTitle = noteTitle;
    this.radioOption = radioOption;
    this.rootTask = rootTask;
    this.taskTitle = taskTitle;
    this.textCardTitle = textCardTitle;
    this.textLabel = textLabel;
    this.textPendingExtra = textPendingExtra;
    this.textSubtitle = textSubtitle;
    this.textTaskTime = textTaskTime;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.viewSpacer = viewSpacer;
    this.webContent = webContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's layout params apply to the root. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131624175, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a missing view throws even after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static PendingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The label lets a failed lookup jump past the constructor call to the shared throw after the
    // block, where id still holds the id that was being searched.
    missingId: {
      // Order matters. Views are searched in this sequence and the first miss decides which id the
      // error names; for example, with both frame and imageView absent, only the frame id is
      // reported.
      id = R.id.Text_Title;
      TextView TextTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextTitle == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the local's type on assignment, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      // The same id name is also read by HeaderRowBinding, which throws for it directly. Here it
      // goes through the break path instead.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The auth group starts here. Its container and its three child views are four independent
      // searches from the root.
      id = R.id.authMethodContainer;
      ConstraintLayout authMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (authMethodContainer == null) {
        break missingId;
      }

      id = R.id.authIcon;
      ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.authTitle;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.authSubtitle;
      TextView authSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (authSubtitle == null) {
        break missingId;
      }

      // The email group follows. Each of its views is required, so a layout without email views
      // cannot be bound by this class.
      id = R.id.emailCodeMethodContainer;
      ConstraintLayout emailCodeMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeMethodContainer == null) {
        break missingId;
      }

      // The WebView is located like any other view; being found does not mean it has content.
      id = R.id.emailBody;
      WebView emailBody = ViewBindings.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.emailSubtitle;
      TextView emailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailCodeContainer;
      FrameLayout emailCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailCodeContainer == null) {
        break missingId;
      }

      id = R.id.emailOpenOutlook;
      ImageView emailOpenOutlook = ViewBindings.findChildViewById(rootView, id);
      if (emailOpenOutlook == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step needs no id and has no failure branch.
      // A root that is not a ConstraintLayout throws ClassCastException here, before any lookup
      // after it runs.
      ConstraintLayout emailContainer = (ConstraintLayout) rootView;

      id = R.id.editEmailIcon;
      ImageView editEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (editEmailIcon == null) {
        break missingId;
      }

      id = R.id.loader_gif;
      ImageView loaderGif = ViewBindings.findChildViewById(rootView, id);
      if (loaderGif == null) {
        break missingId;
      }

      // The found view must be a PendingFrame; assigning any other class throws
      // ClassCastException.
      id = R.id.pendingFrame;
      PendingFrame pendingFrame = ViewBindings.findChildViewById(rootView, id);
      if (pendingFrame == null) {
        break missingId;
      }

      id = R.id.pendingContainerFrame;
      ConstraintLayout pendingContainerFrame = ViewBindings.findChildViewById(rootView, id);
      if (pendingContainerFrame == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The options and second linear layouts are searched from the root like the rest, even if
      // they sit inside other containers in the tree.
      id = R.id.optionsLayoutCompat;
      LinearLayoutCompat optionsLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.contactIMessage;
      TextView contactIMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactIMessage == null) {
        break missingId;
      }

      // This is the last search inside the labeled block; beyond it, failures no longer go through
      // the shared throw.
      id = R.id.contactImage;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      // From here each missing view throws at once, building the same message text directly
      // instead of breaking out of the block.
      android.widget.FrameLayout frameBottom = ViewBindings.findChildViewById(rootView, R.id.frameBottom);
      if (frameBottom == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.frameBottom)));
      }
      android.widget.FrameLayout frameTop = ViewBindings.findChildViewById(rootView, R.id.frameTop);
      if (frameTop == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.frameTop)));
      }
      android.widget.ImageView imageArrow = ViewBindings.findChildViewById(rootView, R.id.imageArrow);
      if (imageArrow == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageArrow)));
      }
      android.widget.ImageView imageCard = ViewBindings.findChildViewById(rootView, R.id.imageCard);
      if (imageCard == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageCard)));
      }
      android.widget.ImageView imageShared = ViewBindings.findChildViewById(rootView, R.id.imageShared);
      if (imageShared == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageShared)));
      }
      android.widget.ImageView imageTop = ViewBindings.findChildViewById(rootView, R.id.imageTop);
      if (imageTop == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageTop)));
      }
      android.widget.ImageView imageWeather = ViewBindings.findChildViewById(rootView, R.id.imageWeather);
      if (imageWeather == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageWeather)));
      }
      android.widget.ImageView imageWeb = ViewBindings.findChildViewById(rootView, R.id.imageWeb);
      if (imageWeb == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageWeb)));
      }
      android.widget.ImageView imageWebExtra = ViewBindings.findChildViewById(rootView, R.id.imageWebExtra);
      if (imageWebExtra == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.imageWebExtra)));
      }
      // Separate from the layoutCard of ListLayoutBinding; only this binding's tree is searched.
      androidx.constraintlayout.widget.ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, R.id.layoutCard);
      if (layoutCard == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutCard)));
      }
      android.widget.FrameLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, R.id.layoutCheckbox);
      if (layoutCheckbox == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutCheckbox)));
      }
      android.widget.LinearLayout layoutFooter = ViewBindings.findChildViewById(rootView, R.id.layoutFooter);
      if (layoutFooter == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutFooter)));
      }
      androidx.constraintlayout.widget.ConstraintLayout layoutPending = ViewBindings.findChildViewById(rootView, R.id.layoutPending);
      if (layoutPending == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutPending)));
      }
      android.widget.LinearLayout layoutRow = ViewBindings.findChildViewById(rootView, R.id.layoutRow);
      if (layoutRow == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutRow)));
      }
      androidx.constraintlayout.widget.ConstraintLayout layoutTaskContent = ViewBindings.findChildViewById(rootView, R.id.layoutTaskContent);
      if (layoutTaskContent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutTaskContent)));
      }
      android.widget.TextView noteDateLabel = ViewBindings.findChildViewById(rootView, R.id.noteDateLabel);
      if (noteDateLabel == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noteDateLabel)));
      }
      android.widget.TextView noteTitle = ViewBindings.findChildViewById(rootView, R.id.noteTitle);
      if (noteTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.noteTitle)));
      }
      // Assigned to the MaterialRadioButton type, so a plain radio button under this id throws
      // ClassCastException.
      com.google.android.material.radiobutton.MaterialRadioButton radioOption = ViewBindings.findChildViewById(rootView, R.id.radioOption);
      if (radioOption == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.radioOption)));
      }
      // Despite its name, this is a child found by id, not the binding's root.
      androidx.constraintlayout.widget.ConstraintLayout rootTask = ViewBindings.findChildViewById(rootView, R.id.rootTask);
      if (rootTask == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rootTask)));
      }
      android.widget.TextView taskTitle = ViewBindings.findChildViewById(rootView, R.id.taskTitle);
      if (taskTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.taskTitle)));
      }
      android.widget.TextView textCardTitle = ViewBindings.findChildViewById(rootView, R.id.textCardTitle);
      if (textCardTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textCardTitle)));
      }
      android.widget.TextView textLabel = ViewBindings.findChildViewById(rootView, R.id.textLabel);
      if (textLabel == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textLabel)));
      }
      android.widget.TextView textPendingExtra = ViewBindings.findChildViewById(rootView, R.id.textPendingExtra);
      if (textPendingExtra == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textPendingExtra)));
      }
      android.widget.TextView textSubtitle = ViewBindings.findChildViewById(rootView, R.id.textSubtitle);
      if (textSubtitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textSubtitle)));
      }
      android.widget.TextView textTaskTime = ViewBindings.findChildViewById(rootView, R.id.textTaskTime);
      if (textTaskTime == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTaskTime)));
      }
      android.widget.TextView textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
      if (textTitle == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textTitle)));
      }
      android.widget.TextView textValue = ViewBindings.findChildViewById(rootView, R.id.textValue);
      if (textValue == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textValue)));
      }
      android.view.View viewSpacer = ViewBindings.findChildViewById(rootView, R.id.viewSpacer);
      if (viewSpacer == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.viewSpacer)));
      }
      // This is the last lookup, so reaching the return means every earlier search succeeded.
      android.webkit.WebView webContent = ViewBindings.findChildViewById(rootView, R.id.webContent);
      if (webContent == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.webContent)));
      }
      // The arguments follow the constructor's parameter order. rootView is cast again here and is
      // the same object passed as emailContainer.
      return new PendingLayoutBinding((ConstraintLayout) rootView, TextTitle, frame, imageView,
          frame2, imageView2, linearLayoutCompat, materialRadioButton, textView, textView2,
          linearContainer, textView3, authMethodContainer, authIcon, authTitle, authSubtitle,
          emailCodeMethodContainer, emailBody, emailSubtitle, emailIcon, emailCodeContainer,
          emailOpenOutlook, emailContainer, editEmailIcon, loaderGif, pendingFrame,
          pendingContainerFrame, titleView, messageView, optionsLayoutCompat, linearLayoutCompat2,
          contactIMessage, contactImage, frameBottom, frameTop, imageArrow, imageCard, imageShared, imageTop, imageWeather, imageWeb, imageWebExtra, layoutCard, layoutCheckbox, layoutFooter, layoutPending, layoutRow, layoutTaskContent, noteDateLabel, noteTitle, radioOption, rootTask, taskTitle, textCardTitle, textLabel, textPendingExtra, textSubtitle, textTaskTime, textTitle, textValue, viewSpacer, webContent);
    }
    // Reached only by a break inside the block. getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
