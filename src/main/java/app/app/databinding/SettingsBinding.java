package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public abstract class SettingsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView arrowImage;

  public final ImageView iconImage;

  public final EmojiTextView labelText;

  protected String mTitle;

  protected Boolean mFirstFlag;

  protected Boolean mSecondFlag;

  protected SettingsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView arrowImage,
      final LinearLayout contentLayout, final ImageView iconImage,
      final EmojiTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setFirstFlag(final Boolean FirstFlag);

  public abstract void setSecondFlag(final Boolean SecondFlag);

  public abstract void setTitle(final String Title);
}
