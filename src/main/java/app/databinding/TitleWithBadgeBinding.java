/*
 * Binding base for a title row with two Boolean badges. The concrete subclass implements the three
 * abstract setters, and the getters return the protected m-fields. The named setters are aliases
 * that let callers use their own words: setGroupName and setName route to setTitle, setIsPrivate
 * and setVerified to setFirstFlag, and setApproved to setSecondFlag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class TitleWithBadgeBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView arrowImage;

  public final ImageView iconImage;

  public final EmojiTextView labelText;

  public final EmojiTextView titleText;

  protected String mTitle;

  protected Boolean mFirstFlag;

  protected Boolean mSecondFlag;

  /**
   * No titleText view is passed in; the constructor fills titleText from labelText.
   */
  protected TitleWithBadgeBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView arrowImage,
      final LinearLayout contentLayout, final ImageView iconImage,
      final EmojiTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
    // titleText and labelText are one EmojiTextView, so text written through either name replaces
    // text written through the other.
    this.titleText = labelText;
  }

  public abstract void setFirstFlag(final Boolean FirstFlag);

  public abstract void setSecondFlag(final Boolean SecondFlag);

  public abstract void setTitle(final String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getFirstFlag() {
    return mFirstFlag;
  }

  @Nullable
  public Boolean getSecondFlag() {
    return mSecondFlag;
  }

  public void setGroupName(@Nullable String groupName) {
    setTitle(groupName);
  }

  public void setName(@Nullable String name) {
    setTitle(name);
  }

  @Nullable
  public String getName() {
    // Returns the same value as getTitle, since setName stores through setTitle.
    return mTitle;
  }

  public void setIsPrivate(@Nullable Boolean isPrivate) {
    // setIsPrivate and setVerified both write the first flag. Whichever one is called last sets
    // the badge.
    setFirstFlag(isPrivate);
  }

  public void setVerified(@Nullable Boolean verified) {
    setFirstFlag(verified);
  }

  public void setApproved(@Nullable Boolean approved) {
    setSecondFlag(approved);
  }
}
