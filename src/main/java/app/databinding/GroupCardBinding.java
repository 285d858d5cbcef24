/*
 * Binds a Group model onto a card layout, so that the group's archived, privacy, membership,
 * selection, verification and unseen-event state become view visibilities, a counter text and
 * flags passed to an included header binding. Changes come in through setGroup, onFieldChange and
 * invalidateAll, each of which sets bits in dirtyFlags under a lock. executeBindings later reads
 * and clears those bits, recomputes only the values those bits cover, applies them to the views
 * and then runs the header binding. The constructor has to run mapBindings first, because every
 * view field comes from the array it returns.
 */
package app.databinding;

import a24me.veltaza.mvvm.model.veltazaModels.Group;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class GroupCardBinding extends GroupItemBinding  {
    /**
     * Built once in the static block; records that the included header layout sits inside
     * container slot 3 and is stored in slot 7 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 8 to 27 so that mapBindings can place views that have
     * no binding expression of their own.
     */
    private static final SparseIntArray sViewsWithIds;
    private final MaterialCardView mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    // Bits: 1 = group, 2 = header binding, 4 = group property 47, 8 = full rebind
    private long dirtyFlags;

    /**
     * Returns true only for field 0, which marks the whole group dirty (bit 1), and for field 47
     * (bit 4); any other field id leaves the flags unchanged and reports no change.
     */
    private boolean onChangeGroup(Group group, int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return changed;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return changed;
        } else {
            return false;
        }
    }

    /**
     * Only field 0 of the header binding marks bit 2; other fields are ignored.
     */
    private boolean onChangeHeaderBinding(TitleWithBadgeBinding titleWithBadgeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    static {
        // The id keys below are passed through as they stand; only their slot numbers matter to
        // mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includes;
        includes.setIncludes(3, new String[]{"title_with_badge"}, new int[]{7}, new int[]{a24me.veltaza.R.layout.title_with_badge});
        SparseIntArray keyedValues = new SparseIntArray();
        sViewsWithIds = keyedValues;
        keyedValues.put(2131428199, 8);
        sViewsWithIds.put(2131428197, 9);
        sViewsWithIds.put(2131429088, 10);
        sViewsWithIds.put(2131428190, 11);
        sViewsWithIds.put(2131428523, 12);
        sViewsWithIds.put(2131429092, 13);
        sViewsWithIds.put(2131429093, 14);
        sViewsWithIds.put(2131429094, 15);
        sViewsWithIds.put(2131429095, 16);
        sViewsWithIds.put(2131429096, 17);
        sViewsWithIds.put(2131428339, 18);
        sViewsWithIds.put(2131428338, 19);
        sViewsWithIds.put(2131428340, 20);
        sViewsWithIds.put(2131427571, 21);
        sViewsWithIds.put(2131428582, 22);
        sViewsWithIds.put(2131428320, 23);
        sViewsWithIds.put(2131427906, 24);
        sViewsWithIds.put(2131427754, 25);
        sViewsWithIds.put(2131428198, 26);
        sViewsWithIds.put(a24me.veltaza.R.id.groupPhoto, 27);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear under the same lock the change handlers use, so a change that arrives
        // during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Group group = this.group;
        int drawable = 0;
        boolean approved;
        boolean added;
        int drawable2;
        int drawable3;
        int drawable4;
        int drawable8;
        boolean isVerified;
        int unseenEventsCount;
        boolean hasUnseenEvents;
        // Mask 13 covers the group, property 47 and full-rebind bits; the footer depends on all
        // three.
        if ((dirtyFlags2 & 13) != 0) {
            // Mask 9 covers only a new group or a full rebind. A change that sets only bit 4 skips
            // this block, and the block at the end that uses these values is skipped as well.
            long j = dirtyFlags2 & 9;
            if (j != 0) {
                boolean archived;
                String privacyMode;
                String verificationStatus;
                // With a null group every flag is false and both strings are null, so every
                // optional view below resolves to GONE.
                if (group != null) {
                    archived = group.archived;
                    privacyMode = group.getPrivacyMode();
                    approved = group.isPartOfGroup();
                    added = group.isSelected();
                    verificationStatus = group.getVerifiedStatus();
                } else {
                    archived = false;
                    approved = false;
                    added = false;
                    privacyMode = null;
                    verificationStatus = null;
                }
                if (j != 0) {
                    if (archived) {
                        dirtyFlags2 |= 524288;
                    } else {
                        dirtyFlags2 |= 262144;
                    }
                }
                if ((9 & dirtyFlags2) != 0) {
                    if (approved) {
                        dirtyFlags2 |= 128;
                    } else {
                        dirtyFlags2 |= 64;
                    }
                }
                if ((9 & dirtyFlags2) != 0) {
                    if (added) {
                        dirtyFlags2 |= 131072;
                    } else {
                        dirtyFlags2 |= 65536;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; nameText is shown only for archived
                // groups.
                drawable4 = archived ? 0 : 8;
                drawable3 = approved ? 0 : 8;
                // Only the exact string "3" counts as private; a null mode counts as not private.
                boolean isPrivate = privacyMode != null ? privacyMode.equals("3") : false;
                if ((9 & dirtyFlags2) != 0) {
                    if (isPrivate) {
                        dirtyFlags2 |= 32;
                    } else {
                        dirtyFlags2 |= 16;
                    }
                }
                isVerified = verificationStatus != null ? verificationStatus.equals("2") : false;
                drawable2 = isPrivate ? 0 : 8;
            } else {
                drawable4 = 0;
                drawable2 = 0;
                isVerified = false;
                drawable3 = 0;
                approved = false;
                added = false;
            }
            // Example: a count of 5 shows the footer with text "5"; 0 hides it with text ""; -1
            // shows it with text "", because visibility tests for non-zero while the text tests
            // for greater than zero.
            unseenEventsCount = group != null ? group.getUnseenEvents() : 0;
            int drawable7 = unseenEventsCount != 0 ? 1 : 0;
            hasUnseenEvents = unseenEventsCount > 0;
            if ((13 & dirtyFlags2) != 0) {
                if (drawable7 != 0) {
                    dirtyFlags2 |= 32768;
                } else {
                    dirtyFlags2 |= 16384;
                }
            }
            if ((13 & dirtyFlags2) != 0) {
                if (hasUnseenEvents) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
            drawable8 = drawable7 != 0 ? 0 : 8;
        } else {
            drawable4 = 0;
            drawable2 = 0;
            isVerified = false;
            drawable3 = 0;
            unseenEventsCount = 0;
            drawable8 = 0;
            approved = false;
            added = false;
            hasUnseenEvents = false;
        }
        // The group is read only on the not-added branch (bit 65536); together with the next
        // block, blocked ends up as added or group.isBlocked.
        boolean blocked = (65536 & dirtyFlags2) != 0 && group != null ? group.isBlocked : false;
        String str = (512 & dirtyFlags2) != 0 ? "" + unseenEventsCount : null;
        // str is built only when the count is positive (bit 512), so it is non-null whenever
        // hasUnseenEvents picks it.
        String str2 = (13 & dirtyFlags2) != 0 ? (hasUnseenEvents ? str : "") : null;
        long j = dirtyFlags2 & 9;
        if (j != 0) {
            if (added) {
                blocked = true;
            }
            if (j != 0) {
                if (blocked) {
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
        } else {
            blocked = false;
        }
        long j1 = dirtyFlags2 & 9;
        if (j1 != 0) {
            // Example: added false, isBlocked false and approved true give visible true, so
            // thumbnailFrame stays VISIBLE; if all three are false, it becomes GONE.
            boolean visible = blocked ? true : approved;
            if (j1 != 0) {
                if (visible) {
                    dirtyFlags2 |= 2048;
                } else {
                    dirtyFlags2 |= 1024;
                }
            }
            if (!visible) {
                drawable = 8;
            }
        }
        // Values derived from the group's fields are written only when the group itself or a full
        // rebind is pending.
        if ((9 & dirtyFlags2) != 0) {
            this.nameText.setVisibility(drawable4);
            this.headerBinding.setVerified(isVerified);
            this.headerBinding.setApproved(approved);
            this.thumbnailFrame.setVisibility(drawable);
            this.mboundView1.setVisibility(drawable2);
            this.mboundView2.setVisibility(drawable3);
        }
        // Footer visibility and text are rewritten on any of the three group-related bits.
        if ((dirtyFlags2 & 13) != 0) {
            this.footerText.setVisibility(drawable8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, str2);
        }
        // Runs the header's own pending bindings after setVerified and setApproved, so it picks up
        // the values just passed to it.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 replaces any partial bits; bit 8 falls inside masks 9 and 13, so every
            // value is recomputed on the next pass.
            this.dirtyFlags = 8;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the group registered in setGroup and 1 is the header binding; any other id
        // reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeHeaderBinding((TitleWithBadgeBinding) object, fieldId);
        }
        return onChangeGroup((Group) object, fieldId);
    }

    public GroupCardBinding(DataBindingComponent cur, View root) {
        // 28 is the size of the bindings array, slots 0 to 27, which the private constructor
        // indexes.
        this(cur, root, ViewDataBinding.mapBindings(cur, root, 28, sIncludes, sViewsWithIds));
    }

    private GroupCardBinding(DataBindingComponent cur, View root, Object[] bindings) {
        super(cur, root, 2, (LinearLayoutCompat) bindings[21], (AppCompatTextView) bindings[5], (ImageView) bindings[25], (ImageView) bindings[24], (TextView) bindings[11], (ImageView) bindings[9], (ProgressBar) bindings[26], (ConstraintLayout) bindings[8], (TitleWithBadgeBinding) bindings[7], (ImageView) bindings[23], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[18], (ImageView) bindings[20], (FrameLayout) bindings[6], (LinearLayoutCompat) bindings[12], (ImageView) bindings[22], (AppCompatTextView) bindings[4], (ImageView) bindings[10], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (LinearLayoutCompat) bindings[17], (ConstraintLayout) bindings[3], (ImageView) bindings[27]);
        // Set to all bits first; invalidateAll at the end then narrows it to the full-rebind bit.
        this.dirtyFlags = -1;
        this.nameText.setTag(null);
        // Registers the header so its changes reach onFieldChange as local id 1.
        setContainedBinding(this.headerBinding);
        this.thumbnailFrame.setTag(null);
        MaterialCardView cardView = (MaterialCardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.footerText.setTag(null);
        this.rootContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setGroup(Group group) {
        // Slot 0 links the group's change notifications to onChangeGroup before the field is
        // replaced; bit 1 then makes the next pass rebuild every group-derived value.
        updateRegistration(0, group);
        this.group = group;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
}
