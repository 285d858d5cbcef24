/*
 * Typed navigation arguments for a web-view screen, carrying a required title and URL. fromBundle
 * is the only way to build an instance. It copies both strings from a Bundle into a private map
 * and throws IllegalArgumentException if either key is absent or holds null, so every instance
 * holds both values. The getters read back from that map, and equals, hashCode and toString are
 * all based on the two values.
 */
package a24me.veltaza.mvvm.view.activities;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebViewActivityArgs() {
  }

  public static WebViewActivityArgs fromBundle(Bundle bundle) {
    WebViewActivityArgs __result = new WebViewActivityArgs();
    // Sets the class loader before any read, so the bundle can unparcel its contents with this
    // class's loader.
    bundle.setClassLoader(WebViewActivityArgs.class.getClassLoader());
    // The title is checked first, so a bundle missing both keys reports the missing title.
    if (bundle.containsKey("ARG_TITLE")) {
      String aRGTITLE;
      aRGTITLE = bundle.getString("ARG_TITLE");
      if (aRGTITLE == null) {
        throw new IllegalArgumentException("Argument \"ARG_TITLE\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ARG_TITLE", aRGTITLE);
    } else {
      throw new IllegalArgumentException("Required argument \"ARG_TITLE\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ARG_URL")) {
      String aRGURL;
      aRGURL = bundle.getString("ARG_URL");
      if (aRGURL == null) {
        throw new IllegalArgumentException("Argument \"ARG_URL\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ARG_URL", aRGURL);
    } else {
      throw new IllegalArgumentException("Required argument \"ARG_URL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getTitle() {
    return (String) arguments.get("ARG_TITLE");
  }

  public String getUrl() {
    return (String) arguments.get("ARG_URL");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewActivityArgs that = (WebViewActivityArgs) object;
    if (arguments.containsKey("ARG_TITLE") != that.arguments.containsKey("ARG_TITLE")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("ARG_URL") != that.arguments.containsKey("ARG_URL")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with title "A" (hash 65) and URL "B" (hash 66), the result is 31*(31*1+65)+66 =
    // 3042.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewActivityArgs{"
        + "ARGTITLE=" + getTitle()
        + ", " + "ARGURL=" + getUrl()
        + "}";
  }

  public static final class Builder {
    private HashMap arguments;
  }
}
