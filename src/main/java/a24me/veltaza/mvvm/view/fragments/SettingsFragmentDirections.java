/*
 * Builds the navigation action that leads from the settings screen to the web view activity,
 * carrying a title and a URL. The static factory checks both strings and stores them in a map
 * under the keys "ARG_TITLE" and "ARG_URL". getArguments() copies them into a Bundle for the
 * navigation library, and getActionId() names the destination. Equality and hashing depend on both
 * values and the action ID, so two actions with the same arguments compare equal.
 */
package a24me.veltaza.mvvm.view.fragments;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import a24me.veltaza.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  public static ActionSettingsFragmentToWebViewActivity actionSettingsFragmentToWebViewActivity(
      String ARGTITLE, String ARGURL) {
    return new ActionSettingsFragmentToWebViewActivity(ARGTITLE, ARGURL);
  }

  public static class ActionSettingsFragmentToWebViewActivity implements NavDirections {
    /**
     * Raw map from argument key to value. Keys match the Bundle keys the receiving side reads.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToWebViewActivity(String ARGTITLE,
        String ARGURL) {
      // Rejects null at build time, so a missing title fails here and not in the web view. The URL
      // check below works the same way.
      if (ARGTITLE == null) {
        throw new IllegalArgumentException("Argument \"ARG_TITLE\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ARG_TITLE", ARGTITLE);
      if (ARGURL == null) {
        throw new IllegalArgumentException("Argument \"ARG_URL\" is marked as non-null but was passed a null value.");
      }
      arguments.put("ARG_URL", ARGURL);
    }

    public String getARGTITLE() {
      return (String) arguments.get("ARG_TITLE");
    }

    public String getARGURL() {
      return (String) arguments.get("ARG_URL");
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Both keys are always present after construction, so each branch runs. The containsKey
      // checks only skip keys that were never stored.
      if (arguments.containsKey("ARG_TITLE")) {
        String ARGTITLE = (String) arguments.get("ARG_TITLE");
        __outBundle.putString("ARG_TITLE", ARGTITLE);
      }
      if (arguments.containsKey("ARG_URL")) {
        String ARGURL = (String) arguments.get("ARG_URL");
        __outBundle.putString("ARG_URL", ARGURL);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Resource ID of the navigation action from settings to the web view activity.
      return R.id.action_settingsFragment_to_web_view_activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSettingsFragmentToWebViewActivity that = (ActionSettingsFragmentToWebViewActivity) object;
      // Compares key presence first, then values with null-aware equality, then action IDs. Any
      // difference returns false.
      if (arguments.containsKey("ARG_TITLE") != that.arguments.containsKey("ARG_TITLE")) {
        return false;
      }
      if (getARGTITLE() != null ? !getARGTITLE().equals(that.getARGTITLE()) : that.getARGTITLE() != null) {
        return false;
      }
      if (arguments.containsKey("ARG_URL") != that.arguments.containsKey("ARG_URL")) {
        return false;
      }
      if (getARGURL() != null ? !getARGURL().equals(that.getARGURL()) : that.getARGURL() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With title hash t, URL hash u and action ID a, the result is 29791 + 961t + 31u + a,
      // wrapping on int overflow.
      result = 31 * result + (getARGTITLE() != null ? getARGTITLE().hashCode() : 0);
      result = 31 * result + (getARGURL() != null ? getARGURL().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingsFragmentToWebViewActivity(actionId=" + getActionId() + "){"
          + "ARGTITLE=" + getARGTITLE()
          + ", ARGURL=" + getARGURL()
          + "}";
    }
  }
}
