/*
 * Shows a titled row whose icon, content area and arrow are hidden or shown from two Boolean
 * flags, through the data binding framework. Setters store the value, OR in one dirty bit (0x1
 * first flag, 0x2 second flag, 0x4 title; invalidateAll sets 0x8) and request a rebind.
 * executeBindings takes and clears those bits under the lock, derives three visibilities and the
 * title, and writes only the views whose inputs are dirty. The icon follows the first flag, the
 * arrow follows the second, and the content area stays shown while either flag is true.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

public class ToggleItemBinding2 extends TitleWithBadgeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll replaces them with 0x8, so the first
   * pass writes every view.
   */
  private long dirtyFlags = -1;

  public ToggleItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToggleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means none of the inputs is observed, which is why onFieldChange
    // has no cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[4]
        , (EmojiTextView) bindings[1]
        );

    this.iconImage.setTag(null);
    this.contentLayout.setTag(null);
    this.arrowImage.setTag(null);

    rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.labelText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFirstFlag(Boolean firstFlag) {
    this.mFirstFlag = firstFlag;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setSecondFlag(Boolean secondFlag) {
    this.mSecondFlag = secondFlag;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setTitle(String titleValue) {
    this.mTitle = titleValue;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean firstFlag = this.mFirstFlag;
    Boolean secondFlag = this.mSecondFlag;
    String titleValue = this.mTitle;
    // Mask 0xb includes the second-flag bit because content visibility reads the first flag even
    // when only the second flag changed.
    long firstFlagDirty = dirtyFlags & 0xbL;
    int contentVisibility = 0;
    boolean firstFlagValue;
    int iconVisibility;
    if (firstFlagDirty != 0L) {
      // safeUnbox turns a null Boolean into false, so a first flag that was never set hides the
      // icon.
      firstFlagValue = ViewDataBinding.safeUnbox(firstFlag);
      if (firstFlagDirty != 0L) {
        if (firstFlagValue) {
          // Bits above 0x8 exist only in this local copy and record which branch was taken. Of
          // these, only 0x40 (first flag false) is read later, at the second-flag re-read.
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x9L) != 0L) {
        dirtyFlags |= firstFlagValue ? 0x200L : 0x100L;
      }
      // 8 is View.GONE
      iconVisibility = (dirtyFlags & 0x9L) != 0L && !firstFlagValue ? 8 : 0;
    } else {
      firstFlagValue = false;
      iconVisibility = 0;
    }
    long secondFlagDirty = dirtyFlags & 0xaL;
    boolean secondFlagValue;
    int arrowVisibility;
    if (secondFlagDirty != 0L) {
      secondFlagValue = ViewDataBinding.safeUnbox(secondFlag);
      if (secondFlagDirty != 0L) {
        if (secondFlagValue) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      // The arrow is shown for a true second flag and gone otherwise; a null flag unboxes to false
      // and hides it.
      arrowVisibility = secondFlagValue ? 0 : 8;
    } else {
      arrowVisibility = 0;
      secondFlagValue = false;
    }
    // When the first flag is false, the content depends on the second flag, so it is read here
    // even if only the first flag changed. For example, setFirstFlag(false) with the second flag
    // true leaves 0x40 set, secondFlagValue becomes true, and the content stays visible while the
    // icon goes.
    if ((0x40L & dirtyFlags) != 0L) {
      secondFlagValue = ViewDataBinding.safeUnbox(secondFlag);
      if ((dirtyFlags & 0xaL) != 0L) {
        if (secondFlagValue) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    long contentDirty = dirtyFlags & 0xbL;
    if (contentDirty != 0L) {
      // the content stays visible while either flag is set
      if (firstFlagValue) {
        secondFlagValue = true;
      }
      if (contentDirty != 0L) {
        dirtyFlags |= secondFlagValue ? 0x20L : 0x10L;
      }
      if (!secondFlagValue) {
        contentVisibility = 8;
      }
    }
    // Each view is written only when one of its inputs is dirty: the icon on 0x9, the content on
    // 0xb, the arrow on 0xa and the title on 0xc.
    if ((dirtyFlags & 0x9L) != 0L) {
      this.iconImage.setVisibility(iconVisibility);
    }
    if ((0xbL & dirtyFlags) != 0L) {
      this.contentLayout.setVisibility(contentVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0L) {
      this.arrowImage.setVisibility(arrowVisibility);
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      TextViewBindingAdapter.setText(this.labelText, titleValue);
    }
  }
}
