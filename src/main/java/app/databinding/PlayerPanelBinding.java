/*
 * Binds a player panel layout on a ConstraintLayout root, giving typed access to its video views,
 * buttons, switches, progress bars, status texts and rows. A caller creates it through one of the
 * inflate overloads, which end in bind, or passes an existing view to bind. bind looks up each
 * child by id in a fixed order and throws a NullPointerException naming the first view it misses,
 * so a returned binding never holds a null field. The root doubles as webPlayerOverlay, and
 * getRoot returns that same object.
 */
package app.databinding;

import a24me.veltaza.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class PlayerPanelBinding {
  /**
   * Set from the view given to bind; getRoot returns it, and webPlayerOverlay refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final Button panelButton;

  @NonNull
  public final LinearLayout panelControls;

  @NonNull
  public final LinearLayout panelDropdown;

  @NonNull
  public final TextView panelDropdownTitle;

  @NonNull
  public final TextView panelSubtitle;

  @NonNull
  public final ImageView panelThumbnail;

  @NonNull
  public final TextView panelTime;

  @NonNull
  public final ProgressBar panelWebProgress;

  @NonNull
  public final SwitchCompat panelWebSwitch;

  @NonNull
  public final TextView panelWebTitle;

  /**
   * Found under the id player_panel among the root's descendants, so it is never the root itself.
   */
  @NonNull
  public final ConstraintLayout playerPanel;

  @NonNull
  public final TextView playerPanelHint;

  @NonNull
  public final TextView playerPanelIndex;

  @NonNull
  public final LinearLayout playerPanelInfoRow;

  @NonNull
  public final VideoView playerPanelPlayview;

  @NonNull
  public final TextView playerPanelStatus;

  @NonNull
  public final LinearLayout titleRow;

  /**
   * Assigned the root itself in bind rather than found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout webPlayerOverlay;

  @NonNull
  public final TextView webPlayerStatus;

  public final android.widget.VideoView videoView;

  public final android.widget.Button actionButton;

  public final android.widget.LinearLayout headerRow;

  public final androidx.appcompat.widget.SwitchCompat autoPlaySwitch;

  public final android.widget.ImageView playIcon;

  public final android.widget.LinearLayout footerRow;

  public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;

  public final android.widget.TextView subtitleText;

  public final android.widget.LinearLayout debugLayout;

  public final android.widget.TextView speedText;

  public final android.widget.TextView statusText;

  public final android.widget.TextView hintText;

  public final android.widget.TextView tos;

  public final android.widget.TextView pp;

  public final android.widget.LinearLayout termsPolicyLayout;

  /**
   * A second ProgressBar, found by its own id apart from panelWebProgress.
   */
  public final android.widget.ProgressBar loadingBar;

  /**
   * Many parameters share a type, so type checks will not catch two swapped arguments; the order
   * here must stay the same as in the call at the end of bind.
   */
  private PlayerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icIcon,
      @NonNull Button panelButton, @NonNull LinearLayout panelControls,
      @NonNull LinearLayout panelDropdown, @NonNull TextView panelDropdownTitle,
      @NonNull TextView panelSubtitle, @NonNull ImageView panelThumbnail,
      @NonNull TextView panelTime, @NonNull ProgressBar panelWebProgress,
      @NonNull SwitchCompat panelWebSwitch, @NonNull TextView panelWebTitle,
      @NonNull ConstraintLayout playerPanel, @NonNull TextView playerPanelHint,
      @NonNull TextView playerPanelIndex, @NonNull LinearLayout playerPanelInfoRow,
      @NonNull VideoView playerPanelPlayview, @NonNull TextView playerPanelStatus,
      @NonNull LinearLayout titleRow, @NonNull ConstraintLayout webPlayerOverlay,
      @NonNull TextView webPlayerStatus, android.widget.VideoView videoView, android.widget.Button actionButton, android.widget.LinearLayout headerRow, androidx.appcompat.widget.SwitchCompat autoPlaySwitch, android.widget.ImageView playIcon, android.widget.LinearLayout footerRow, androidx.constraintlayout.widget.ConstraintLayout overlayLayout, android.widget.TextView subtitleText, android.widget.LinearLayout debugLayout, android.widget.TextView speedText, android.widget.TextView statusText, android.widget.TextView hintText, android.widget.TextView tos, android.widget.TextView pp, android.widget.LinearLayout termsPolicyLayout, android.widget.ProgressBar loadingBar) {
    // Only stores references; no view is changed, so building a binding has no visible effect on
    // the layout.
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.panelButton = panelButton;
    this.panelControls = panelControls;
    this.panelDropdown = panelDropdown;
    this.panelDropdownTitle = panelDropdownTitle;
    this.panelSubtitle = panelSubtitle;
    this.panelThumbnail = panelThumbnail;
    this.panelTime = panelTime;
    this.panelWebProgress = panelWebProgress;
    this.panelWebSwitch = panelWebSwitch;
    this.panelWebTitle = panelWebTitle;
    this.playerPanel = playerPanel;
    this.playerPanelHint = playerPanelHint;
    this.playerPanelIndex = playerPanelIndex;
    this.playerPanelInfoRow = playerPanelInfoRow;
    this.playerPanelPlayview = playerPanelPlayview;
    this.playerPanelStatus = playerPanelStatus;
    this.titleRow = titleRow;
    this.webPlayerOverlay = webPlayerOverlay;
    this.webPlayerStatus = webPlayerStatus;
    this.videoView = videoView;
    this.actionButton = actionButton;
    this.headerRow = headerRow;
    this.autoPlaySwitch = autoPlaySwitch;
    this.playIcon = playIcon;
    this.footerRow = footerRow;
    this.overlayLayout = overlayLayout;
    this.subtitleText = subtitleText;
    this.debugLayout = debugLayout;
    this.speedText = speedText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.tos = tos;
    this.pp = pp;
    this.termsPolicyLayout = termsPolicyLayout;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; addView below attaches the
    // view when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(2131623997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id first, and a null result breaks past the return to the code after
    // this block, which reports that stored id by resource name.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one in the sequence, starting here with ic_icon.
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.panel_button;
      Button panelButton = ViewBindings.findChildViewById(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = R.id.panel_controls;
      LinearLayout panelControls = ViewBindings.findChildViewById(rootView, id);
      if (panelControls == null) {
        break missingId;
      }

      id = R.id.panel_dropdown;
      LinearLayout panelDropdown = ViewBindings.findChildViewById(rootView, id);
      if (panelDropdown == null) {
        break missingId;
      }

      id = R.id.panel_dropdown_title;
      TextView panelDropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelDropdownTitle == null) {
        break missingId;
      }

      id = R.id.panel_subtitle;
      TextView panelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (panelSubtitle == null) {
        break missingId;
      }

      id = R.id.panel_thumbnail;
      ImageView panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      id = R.id.panel_time;
      TextView panelTime = ViewBindings.findChildViewById(rootView, id);
      if (panelTime == null) {
        break missingId;
      }

      id = R.id.panel_web_progress;
      ProgressBar panelWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (panelWebProgress == null) {
        break missingId;
      }

      id = R.id.panel_web_switch;
      SwitchCompat panelWebSwitch = ViewBindings.findChildViewById(rootView, id);
      if (panelWebSwitch == null) {
        break missingId;
      }

      id = R.id.panel_web_title;
      TextView panelWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelWebTitle == null) {
        break missingId;
      }

      id = R.id.player_panel;
      ConstraintLayout playerPanel = ViewBindings.findChildViewById(rootView, id);
      if (playerPanel == null) {
        break missingId;
      }

      id = R.id.player_panel_hint;
      TextView playerPanelHint = ViewBindings.findChildViewById(rootView, id);
      if (playerPanelHint == null) {
        break missingId;
      }

      id = R.id.player_panel_index;
      TextView playerPanelIndex = ViewBindings.findChildViewById(rootView, id);
      if (playerPanelIndex == null) {
        break missingId;
      }

      id = R.id.player_panel_info_row;
      LinearLayout playerPanelInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (playerPanelInfoRow == null) {
        break missingId;
      }

      // The VideoView found here and videoView further down come from different ids and are
      // separate lookups.
      id = R.id.player_panel_playview;
      VideoView playerPanelPlayview = ViewBindings.findChildViewById(rootView, id);
      if (playerPanelPlayview == null) {
        break missingId;
      }

      id = R.id.player_panel_status;
      TextView playerPanelStatus = ViewBindings.findChildViewById(rootView, id);
      if (playerPanelStatus == null) {
        break missingId;
      }

      id = R.id.title_row;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // No lookup: the root is reused as this field, and the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout webPlayerOverlay = (ConstraintLayout) rootView;

      id = R.id.web_player_status;
      TextView webPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (webPlayerStatus == null) {
        break missingId;
      }

      // From here each lookup throws on its own, naming its own id, so these views bypass the
      // break and leave the stored id unused.
      android.widget.VideoView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.videoView)));
      }
      android.widget.Button actionButton = ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.actionButton)));
      }
      android.widget.LinearLayout headerRow = ViewBindings.findChildViewById(rootView, R.id.headerRow);
      if (headerRow == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.headerRow)));
      }
      // A second SwitchCompat, found by its own id apart from panelWebSwitch.
      androidx.appcompat.widget.SwitchCompat autoPlaySwitch = ViewBindings.findChildViewById(rootView, R.id.autoPlaySwitch);
      if (autoPlaySwitch == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.autoPlaySwitch)));
      }
      android.widget.ImageView playIcon = ViewBindings.findChildViewById(rootView, R.id.playIcon);
      if (playIcon == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.playIcon)));
      }
      android.widget.LinearLayout footerRow = ViewBindings.findChildViewById(rootView, R.id.footerRow);
      if (footerRow == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.footerRow)));
      }
      androidx.constraintlayout.widget.ConstraintLayout overlayLayout = ViewBindings.findChildViewById(rootView, R.id.overlayLayout);
      if (overlayLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.overlayLayout)));
      }
      android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitleText);
      if (subtitleText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.subtitleText)));
      }
      android.widget.LinearLayout debugLayout = ViewBindings.findChildViewById(rootView, R.id.debugLayout);
      if (debugLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.debugLayout)));
      }
      android.widget.TextView speedText = ViewBindings.findChildViewById(rootView, R.id.speedText);
      if (speedText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.speedText)));
      }
      android.widget.TextView statusText = ViewBindings.findChildViewById(rootView, R.id.statusText);
      if (statusText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.statusText)));
      }
      android.widget.TextView hintText = ViewBindings.findChildViewById(rootView, R.id.hintText);
      if (hintText == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.hintText)));
      }
      android.widget.TextView tos = ViewBindings.findChildViewById(rootView, R.id.tos);
      if (tos == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tos)));
      }
      android.widget.TextView pp = ViewBindings.findChildViewById(rootView, R.id.pp);
      if (pp == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pp)));
      }
      android.widget.LinearLayout termsPolicyLayout = ViewBindings.findChildViewById(rootView, R.id.termsPolicyLayout);
      if (termsPolicyLayout == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.termsPolicyLayout)));
      }
      // The last lookup; bind reaches the constructor only when this view and every earlier one
      // are found.
      android.widget.ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.loadingBar);
      if (loadingBar == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loadingBar)));
      }
      // The root is cast again here for rootView; the same object was cast above for
      // webPlayerOverlay, so both fields hold one view.
      return new PlayerPanelBinding((ConstraintLayout) rootView, icIcon, panelButton, panelControls,
          panelDropdown, panelDropdownTitle, panelSubtitle, panelThumbnail, panelTime,
          panelWebProgress, panelWebSwitch, panelWebTitle, playerPanel, playerPanelHint,
          playerPanelIndex, playerPanelInfoRow, playerPanelPlayview, playerPanelStatus, titleRow,
          webPlayerOverlay, webPlayerStatus, videoView, actionButton, headerRow, autoPlaySwitch, playIcon, footerRow, overlayLayout, subtitleText, debugLayout, speedText, statusText, hintText, tos, pp, termsPolicyLayout, loadingBar);
    }
    // Reached only through a break. If panel_time is absent, for example, the lookups before it
    // succeed, id holds R.id.panel_time at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
