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

import views.ViewFinder;

public final class PendingLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TextTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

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

  @NonNull
  public final ConstraintLayout authMethodContainer;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView authTitle;

  @NonNull
  public final TextView authSubtitle;

  @NonNull
  public final ConstraintLayout emailCodeMethodContainer;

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

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ImageView editEmailIcon;

  @NonNull
  public final ImageView loaderGif;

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
      @NonNull ImageView contactImage) {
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
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624175, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.Text_Title;
      TextView TextTitle = ViewFinder.findChildViewById(rootView, id);
      if (TextTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewFinder.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewFinder.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewFinder.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewFinder.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewFinder.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewFinder.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewFinder.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayoutCompat linearContainer = ViewFinder.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewFinder.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.authMethodContainer;
      ConstraintLayout authMethodContainer = ViewFinder.findChildViewById(rootView, id);
      if (authMethodContainer == null) {
        break missingId;
      }

      id = R.id.authIcon;
      ImageView authIcon = ViewFinder.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.authTitle;
      TextView authTitle = ViewFinder.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      id = R.id.authSubtitle;
      TextView authSubtitle = ViewFinder.findChildViewById(rootView, id);
      if (authSubtitle == null) {
        break missingId;
      }

      id = R.id.emailCodeMethodContainer;
      ConstraintLayout emailCodeMethodContainer = ViewFinder.findChildViewById(rootView, id);
      if (emailCodeMethodContainer == null) {
        break missingId;
      }

      id = R.id.emailBody;
      WebView emailBody = ViewFinder.findChildViewById(rootView, id);
      if (emailBody == null) {
        break missingId;
      }

      id = R.id.emailSubtitle;
      TextView emailSubtitle = ViewFinder.findChildViewById(rootView, id);
      if (emailSubtitle == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewFinder.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.emailCodeContainer;
      FrameLayout emailCodeContainer = ViewFinder.findChildViewById(rootView, id);
      if (emailCodeContainer == null) {
        break missingId;
      }

      id = R.id.emailOpenOutlook;
      ImageView emailOpenOutlook = ViewFinder.findChildViewById(rootView, id);
      if (emailOpenOutlook == null) {
        break missingId;
      }

      ConstraintLayout emailContainer = (ConstraintLayout) rootView;

      id = R.id.editEmailIcon;
      ImageView editEmailIcon = ViewFinder.findChildViewById(rootView, id);
      if (editEmailIcon == null) {
        break missingId;
      }

      id = R.id.loader_gif;
      ImageView loaderGif = ViewFinder.findChildViewById(rootView, id);
      if (loaderGif == null) {
        break missingId;
      }

      id = R.id.pendingFrame;
      PendingFrame pendingFrame = ViewFinder.findChildViewById(rootView, id);
      if (pendingFrame == null) {
        break missingId;
      }

      id = R.id.pendingContainerFrame;
      ConstraintLayout pendingContainerFrame = ViewFinder.findChildViewById(rootView, id);
      if (pendingContainerFrame == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewFinder.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewFinder.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.optionsLayoutCompat;
      LinearLayoutCompat optionsLayoutCompat = ViewFinder.findChildViewById(rootView, id);
      if (optionsLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewFinder.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.contactIMessage;
      TextView contactIMessage = ViewFinder.findChildViewById(rootView, id);
      if (contactIMessage == null) {
        break missingId;
      }

      id = R.id.contactImage;
      ImageView contactImage = ViewFinder.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      return new PendingLayoutBinding((ConstraintLayout) rootView, TextTitle, frame, imageView,
          frame2, imageView2, linearLayoutCompat, materialRadioButton, textView, textView2,
          linearContainer, textView3, authMethodContainer, authIcon, authTitle, authSubtitle,
          emailCodeMethodContainer, emailBody, emailSubtitle, emailIcon, emailCodeContainer,
          emailOpenOutlook, emailContainer, editEmailIcon, loaderGif, pendingFrame,
          pendingContainerFrame, titleView, messageView, optionsLayoutCompat, linearLayoutCompat2,
          contactIMessage, contactImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
