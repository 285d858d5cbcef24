package a24me.veltaza.customComponents.weekview;

import a24me.veltaza.mvvm.model.Event24Me;
import android.graphics.RectF;
import android.text.Layout;

/**
 * A rectangle of an event drawn on the week view: the shown event (the day's part of a multi-day event, or the copy
 * being dragged), the original event, where it is drawn and where it lies within its collision group.
 * <p>
 * The drawers name the same things in several ways: {@code rectF}, {@code bounds} and {@code rect} are the drawn
 * rectangle; {@code left}/{@code leftRatio} and {@code width}/{@code widthRatio} the horizontal place as a fraction of
 * the day's column; {@code top}/{@code startMinutes} and {@code bottom}/{@code endMinutes} the vertical place in
 * minutes of the day; {@code sourceEvent} is the original event, {@code dragEvent}/{@code movingEvent} the shown one;
 * {@code expandable} is {@code overflow}: the "+N" mark of the all-day items that don't fit, which a tap expands.
 */
public class EventRect {

    public enum State {
        IDLE,
        SCALING
    }

    private Event24Me event;
    private Event24Me originalEvent;
    private RectF rectF;
    private RectF matchedRect;
    private Layout layout;
    private float left;
    private float width;
    private float top;
    private float bottom;
    private boolean truncated;
    private boolean overflow;
    private boolean last;
    private State state = State.IDLE;

    public EventRect(Event24Me event, Event24Me originalEvent, RectF rectF) {
        this.event = event;
        this.originalEvent = originalEvent;
        this.rectF = rectF;
    }

    public Event24Me getEvent() { return event; }
    public void setEvent(Event24Me event) { this.event = event; }

    public Event24Me getDragEvent() { return event; }
    public Event24Me getMovingEvent() { return event; }

    public Event24Me getOriginalEvent() { return originalEvent; }
    public void setOriginalEvent(Event24Me originalEvent) { this.originalEvent = originalEvent; }
    public Event24Me getSourceEvent() { return originalEvent; }

    public RectF getRectF() { return rectF; }
    public void setRectF(RectF rectF) { this.rectF = rectF; }
    public RectF getBounds() { return rectF; }
    public void setBounds(RectF bounds) { this.rectF = bounds; }
    public RectF getRect() { return rectF; }
    public void setRect(RectF rect) { this.rectF = rect; }

    public RectF getMatchedRect() { return matchedRect; }
    public void setMatchedRect(RectF matchedRect) { this.matchedRect = matchedRect; }

    public Layout getLayout() { return layout; }
    public void setLayout(Layout layout) { this.layout = layout; }

    public float getLeft() { return left; }
    public void setLeft(float left) { this.left = left; }
    public float getLeftRatio() { return left; }

    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; }
    public float getWidthRatio() { return width; }

    public float getTop() { return top; }
    public void setTop(float top) { this.top = top; }
    public float getStartMinutes() { return top; }

    public float getBottom() { return bottom; }
    public void setBottom(float bottom) { this.bottom = bottom; }
    public float getEndMinutes() { return bottom; }

    public boolean getTruncated() { return truncated; }
    public void setTruncated(boolean truncated) { this.truncated = truncated; }

    public boolean isOverflow() { return overflow; }
    public void setOverflow(boolean overflow) { this.overflow = overflow; }

    public boolean isLast() { return last; }
    public void setLast(boolean last) { this.last = last; }

    public boolean isExpandable() { return overflow; }
    public void setExpandable(boolean expandable) { this.overflow = expandable; }

    public State getState() { return state; }
    public void setState(State state) { this.state = state; }
}
