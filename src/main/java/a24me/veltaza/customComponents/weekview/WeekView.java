/*
 * Draws a calendar grid of one or more day columns that pages sideways by whole days and scrolls
 * vertically through 24 hours, with a time column, a day header and the events. Each onDraw asks
 * WeekHeaderHeightManager for the header height, then drawHeaderAndEvents derives columnWidth,
 * clamps originY, works out the first visible day from originX, tells listeners when that day
 * changes, and hands each column to the drawers; the time column is drawn last. Touches go to the
 * pinch detector and to WeekViewGestureListener, which moves originX/originY and the scroll and
 * fling directions through the WeekViewInterface setters. When a drag or fling ends,
 * goToNearestOrigin snaps to a day edge through the OverScroller, which computeScroll advances
 * frame by frame. A goToDate made before the view has a width is held and replayed in
 * onSizeChanged.
 */
package a24me.veltaza.customComponents.weekview;

import a24me.veltaza.mvvm.model.Event24Me;
import a24me.veltaza.mvvm.view.activities.CalendarActivity;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import androidx.core.graphics.ColorUtils;
import app.ui.callbacks.EmptyViewClickListener;
import app.ui.callbacks.EventPositionChangedListener;
import app.ui.callbacks.FetchEventsListener;
import app.ui.callbacks.GroupcalInterface;
import app.ui.callbacks.MainScreenInterface;
import app.ui.callbacks.MonthChangeListener;
import app.ui.callbacks.OnEventClickListener;
import app.ui.callbacks.OnEventLongClickListener;
import app.ui.callbacks.ScrollListener;
import app.veltaza.customComponents.weekview.managers.EventRectManager;
import app.veltaza.customComponents.weekview.managers.HeaderAnimator;
import app.veltaza.customComponents.weekview.managers.WeekHeaderHeightManager;
import app.weekview.drawer.EventDrawer;
import app.weekview.drawer.EventRenderer;
import app.weekview.drawer.EventsDrawer;
import app.weekview.drawer.ForecastHeaderRenderer;
import app.weekview.drawer.LinesDrawer;
import app.weekview.drawer.TimeColumnDrawer;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The week view: a horizontally paged, vertically scrolled grid of 1 to 7 day columns with a time column, a header
 * with the days, their forecast and all-day events, and the timed events. Drawing is done by the drawers in
 * {@code app.weekview.drawer}, event layout by {@link EventRectManager}, gestures by {@link WeekViewGestureListener}.
 */
public class WeekView extends View implements WeekViewInterface {

    public static final String TAG = "WeekView";
    public static String tag = TAG;
    /** Alpha of the events' text, animated by the header fade. */
    public static int textAlpha = 255;

    /**
     * textAlpha is static, so the alpha set here applies to every WeekView in the process at once.
     */
    public static void setFadeAlpha(int alpha) {
        textAlpha = alpha;
    }

    // Scrolling state
    public OverScroller mScroller;
    /**
     * Set by the gesture listener while a fling runs; as long as it is not NONE, onTouchEvent does
     * not snap, and computeScroll snaps once the scroller has finished.
     */
    public WeekViewFormats.ScrollDirection mCurrentFlingDirection = WeekViewFormats.ScrollDirection.NONE;
    /**
     * A LEFT or RIGHT value left when the finger lifts makes onTouchEvent snap to a day edge; it
     * is reset to NONE afterwards.
     */
    private WeekViewFormats.ScrollDirection mCurrentScrollDirection = WeekViewFormats.ScrollDirection.NONE;
    /**
     * Horizontal offset in pixels, with 0 meaning today is the first visible column; more negative
     * values show later days, for example originX = -3 * (columnWidth + columnGap) puts today + 3
     * first.
     */
    private float originX = 0f;
    /**
     * Vertical offset in pixels, kept between the bottom limit and 0 at every draw, so it never
     * scrolls above midnight.
     */
    private float originY = 0f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    /**
     * True from onScaleBegin to onScaleEnd; while it is set, lifting a finger does not snap
     * horizontally.
     */
    private boolean scaling = false;
    private boolean canScroll = true;

    // Animations
    public ValueAnimator pointAnimator;
    /**
     * Set and read only from outside; it is not the pinch factor, which changes hourHeight
     * directly.
     */
    private float scaleFactor = 0f;
    private boolean animateAllDay = false;

    // Settings
    private int numberOfVisibleDays = 7;
    private int firstDayOfWeek = DateTimeConstants.MONDAY;
    /**
     * Pixels per hour; pinching changes it within minHourHeight..maxHourHeight.
     */
    private int hourHeight;
    private final int minHourHeight;
    private final int maxHourHeight;
    /**
     * Starts as ALL, so getModeOrThrow throws only after setMode(null).
     */
    private CalendarActivity.CALENDAR_MODE mode = CalendarActivity.CALENDAR_MODE.ALL;
    /**
     * When false, onSingleTap reports no empty-slot taps.
     */
    private boolean canAddEvents = true;
    private boolean expandedCalendar = false;
    /**
     * Flipped by toggleExpanded and set by expandCalendar; isExpanded, isAllDayExpanded and
     * isCompactHeader all return it.
     */
    private boolean allDayExpanded = false;
    private boolean havePending = false;
    /**
     * Holds the withSort flag of the last refreshEvents call.
     */
    private boolean eventsSorted = false;
    /**
     * Returned by both getHeaderScale and getHeaderMargin.
     */
    private float expandCollapseMargin = 0f;
    /**
     * The y where the hour grid starts, below the header. onDraw overwrites it from
     * WeekHeaderHeightManager each frame, so a value from setHeaderHeight lasts only until the
     * next draw.
     */
    private float headerBottomHeight;

    // Sizes
    private final float density;
    private final int headerPadding;
    /**
     * Width of the time column: the sample label's width plus padding on both sides. For example,
     * a 60 px label with 12 px padding gives 84.
     */
    private final float headerColumnWidth;
    private final float columnGap;
    private final float eventPadding;
    private final float cornerRadius;
    private final int eventSpacing;
    private final float timeTextHeight;
    private final float timeTextWidth;
    private final float headerTextHeight;
    private final float touchSlop;
    /**
     * Recomputed in drawHeaderAndEvents, onSizeChanged and setNumberOfVisibleDays as (width - time
     * column - gaps between columns) / days. For example, (1080 - 84 - 3 * 6) / 7 ≈ 139.7.
     */
    private float columnWidth;

    // Paints
    private final Paint eventBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint defaultEventPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headerBackgroundPaint = new Paint();
    private final Paint headerColumnBackgroundPaint = new Paint();
    private final Paint hourSeparatorPaint = new Paint();
    private final Paint nowLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timeLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint timeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint eventTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One paint shared by all events; getTextPaintFor recolours it on every call, so a caller must
     * use it before asking for the next event's paint.
     */
    private final TextPaint eventFillPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint headerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint dayNamePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint dayNumberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint weekdayPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint moreEventsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint overflowTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint weekNumberPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int headerColor;
    private final int headerTextColor;
    private final int todayHighlightColor;
    private final int defaultEventColor;

    // Events
    private final EventRectManager eventRectManager;
    private final HeaderAnimator headerAnimator;
    private final WeekHeaderHeightManager headerHeightManager;
    private final ForecastHeaderRenderer forecastRenderer;
    private final EventRenderer eventRenderer;
    private final LinesDrawer linesDrawer;
    private final TimeColumnDrawer timeColumnDrawer;
    private final EventsDrawer eventsDrawer;
    private final EventDrawer eventDrawer;
    private final WeekViewGestureListener gestureListener;
    /**
     * The rect being dragged; getEventCopy returns its current event, and updateEvent, revertEvent
     * and clearResizeHandle drop it.
     */
    private EventRect movingEventRect;
    private EventRect pending;
    private Event24Me draggingEvent;
    /**
     * This class only ever resets it to NONE.
     */
    private WeekViewFormats.EdgeRegion resizeHandle = WeekViewFormats.EdgeRegion.NONE;

    // Listeners
    private OnEventClickListener eventClickListener;
    private OnEventLongClickListener eventLongClickListener;
    private EmptyViewClickListener emptyViewClickListener;
    private MonthChangeListener monthChangeListener;
    private FetchEventsListener fetchEventsListener;
    private ScrollListener scrollListener;
    private EventPositionChangedListener eventPositionChangedListener;
    private GroupcalInterface veltazaInterface;
    private MainScreenInterface mainScreenInterface;

    /**
     * Worked out from originX on each draw and null until the first one; several getters treat
     * null as "today is shown".
     */
    private DateTime firstVisibleDay;
    /**
     * First day of the month whose events were last requested; a fetch is made only when this
     * changes.
     */
    private DateTime lastFetchedMonth;
    /**
     * Target of a goToDate made while the width was 0, replayed by onSizeChanged.
     */
    private DateTime scrollToDay;
    /**
     * Pattern for the short day name.
     */
    private final DateTimeFormatter dayNameFormat = DateTimeFormat.forPattern("EEE");

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are dp values rounded to whole pixels at this screen's density. The managers and
     * drawers below each take the ones built before them, so they must keep this order.
     */
    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        hourHeight = dp(50);
        minHourHeight = dp(30);
        maxHourHeight = dp(150);
        headerPadding = dp(4);
        columnGap = dp(1);
        eventPadding = dp(2);
        cornerRadius = dp(4);
        eventSpacing = dp(2);
        // The system's scaled distance a touch may move before it counts as a scroll, handed out
        // through getTouchSlop.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerColor = Color.WHITE;
        headerTextColor = Color.BLACK;
        todayHighlightColor = Color.rgb(39, 137, 228);
        defaultEventColor = Color.rgb(159, 198, 231);

        timeTextPaint.setTextAlign(Paint.Align.RIGHT);
        timeTextPaint.setTextSize(sp(12));
        timeTextPaint.setColor(Color.GRAY);
        Rect rect = new Rect();
        // The label "00 PM" is measured once to fix the time column's text height and width;
        // labels wider than it are not allowed for.
        timeTextPaint.getTextBounds("00 PM", 0, "00 PM".length(), rect);
        timeTextHeight = rect.height();
        timeTextWidth = timeTextPaint.measureText("00 PM");
        headerColumnWidth = timeTextWidth + headerPadding * 2;
        // Paint.set copies every setting, so the label paint starts equal to the time text paint
        // but is a separate object.
        timeLabelPaint.set(timeTextPaint);

        headerTextPaint.setColor(headerTextColor);
        headerTextPaint.setTextAlign(Paint.Align.CENTER);
        headerTextPaint.setTextSize(sp(13));
        // The header text height uses the same sample at 13sp and feeds getHeaderRowHeight,
        // getHeaderBarHeight and getHeaderTextTop.
        headerTextPaint.getTextBounds("00 PM", 0, "00 PM".length(), rect);
        headerTextHeight = rect.height();
        // These copies are taken now; later changes to headerTextPaint do not reach them. The day
        // number paint then gets its own larger size.
        dayNamePaint.set(headerTextPaint);
        weekdayPaint.set(headerTextPaint);
        dayNumberPaint.set(headerTextPaint);
        dayNumberPaint.setTextSize(sp(20));
        moreEventsPaint.set(headerTextPaint);
        moreEventsPaint.setTextSize(sp(11));
        // Both take the 11sp size from moreEventsPaint.
        overflowTextPaint.set(moreEventsPaint);
        weekNumberPaint.set(moreEventsPaint);

        headerBackgroundPaint.setColor(headerColor);
        headerColumnBackgroundPaint.setColor(headerColor);
        hourSeparatorPaint.setStyle(Paint.Style.STROKE);
        hourSeparatorPaint.setStrokeWidth(1);
        hourSeparatorPaint.setColor(Color.rgb(230, 230, 230));
        nowLinePaint.setStrokeWidth(dp(2));
        nowLinePaint.setColor(todayHighlightColor);
        eventBackgroundPaint.setColor(defaultEventColor);
        defaultEventPaint.setColor(defaultEventColor);
        eventTextPaint.setStyle(Paint.Style.FILL);
        eventTextPaint.setColor(Color.BLACK);
        eventTextPaint.setTextSize(sp(12));

        mScroller = new OverScroller(context);
        eventRectManager = new EventRectManager(context, this);
        headerAnimator = new HeaderAnimator(this);
        forecastRenderer = new ForecastHeaderRenderer(context, this);
        headerHeightManager = new WeekHeaderHeightManager(headerAnimator, eventRectManager, forecastRenderer, this, context);
        eventRenderer = new EventRenderer(this, context, headerHeightManager);
        linesDrawer = new LinesDrawer(headerHeightManager, this, context);
        timeColumnDrawer = new TimeColumnDrawer(this, context);
        eventsDrawer = new EventsDrawer(this, linesDrawer, headerHeightManager, context, forecastRenderer, eventRectManager, eventRenderer);
        eventDrawer = new EventDrawer(eventRectManager, this, context, headerHeightManager, eventRenderer);
        // Stands in for the header height until the first draw asks the manager for it.
        headerBottomHeight = headerPadding;

        gestureListener = new WeekViewGestureListener(this, context, eventRectManager);
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales the hour height and clamps it. At density 3 (150 px, limits 90..450), a
                // factor of 1.2 gives 180, and a factor of 4 gives 600, which is cut to 450.
                hourHeight = Math.max(minHourHeight, Math.min(maxHourHeight, Math.round(hourHeight * detector.getScaleFactor())));
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                scaling = true;
                // Snaps a half-scrolled column to a day edge before the pinch, so the zoom starts
                // from a whole day.
                goToNearestOrigin();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                scaling = false;
            }
        });
    }

    /**
     * Rounds to the nearest pixel; for example, 1 dp at density 2.625 is 3 px.
     */
    private int dp(float value) {
        return Math.round(value * density);
    }

    /**
     * Scales by the user's font size setting as well as the density, unlike dp.
     */
    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The header height is fixed first because drawHeaderAndEvents clamps and clips with it.
        // The time column comes last so that it covers columns scrolled under it.
        headerHeightManager.updateHeaderHeight();
        headerBottomHeight = headerHeightManager.getLastHeaderHeight();
        drawHeaderAndEvents(canvas);
        timeColumnDrawer.drawTimeColumn(canvas, isLeftToRight());
    }

    private void drawHeaderAndEvents(Canvas canvas) {
        int days = numberOfVisibleDays;
        columnWidth = (getWidth() - headerColumnWidth - columnGap * (days - 1)) / days;
        float dayStep = columnWidth + columnGap;

        // Keep the vertical origin within the day
        float minY = getHeight() - hourHeight * 24 - headerBottomHeight - headerPadding;
        // Bottom limit: with height 2000, 150 px hours (3600), header 300 and padding 12, minY =
        // -1912. If all 24 hours fit, minY is positive, and the second check sets the origin back
        // to 0.
        if (originY < minY) originY = minY;
        if (originY > 0) originY = 0;

        // Whole days scrolled past today. With originX = -300 and a step of 142.7, -300 / 142.7 ≈
        // -2.1, ceil gives -2, so leftDays = 2 and today + 2 is first.
        int leftDays = (int) -Math.ceil(originX / dayStep);
        // Left pixel of that first column: -300 + 2 * 142.7 + 84 = 69.4, so the column starts
        // partly under the time column.
        float startFromPixel = originX + dayStep * leftDays + (isLeftToRight() ? headerColumnWidth : 0f);

        DateTime oldFirstVisibleDay = firstVisibleDay;
        DateTime today = WeekViewFormats.INSTANCE.getStartOfToday();
        firstVisibleDay = today.plusDays(leftDays);
        // On the first draw the old day is null, so the listeners hear of the first visible day
        // once, even without scrolling.
        if (oldFirstVisibleDay == null || !oldFirstVisibleDay.equals(firstVisibleDay)) {
            onFirstVisibleDayChanged(oldFirstVisibleDay);
        }

        // Reset before the loop below draws every visible column again.
        eventRectManager.clearMasks();
        eventRectManager.clearRectReferences();
        float startPixel = startFromPixel;
        // Draws one column more than the visible count, so that a partly scrolled column at each
        // edge is also drawn. dayNumber counts from 1 = today, so with leftDays 2 and 7 days it
        // runs 3..10.
        for (int dayNumber = leftDays + 1; dayNumber <= leftDays + days + 1; dayNumber++) {
            DateTime day = today.plusDays(dayNumber - 1);
            // On a left-to-right layout nothing may be drawn left of the time column, so the clip
            // starts at whichever is further right.
            float clip = Math.max(startPixel, isLeftToRight() ? headerColumnWidth : 0f);
            // The grid part is skipped when the column lies wholly behind the time column; its
            // header is still passed to drawDay with the clip.
            if (columnWidth + startPixel - clip > 0) {
                canvas.save();
                // Clipping below headerBottomHeight makes hour lines and events scrolled upward
                // pass under the header.
                canvas.clipRect(clip, headerBottomHeight, getWidth(), getHeight());
                linesDrawer.drawHourLines(canvas, startPixel, hourSeparatorPaint);
                eventDrawer.drawEvents(day, startPixel, canvas);
                // The now line is drawn only in the column whose local date is today's.
                if (day.toLocalDate().equals(today.toLocalDate())) {
                    linesDrawer.drawNowLine(canvas, startPixel, nowLinePaint, isLeftToRight(), dp(1));
                }
                canvas.restore();
            }
            canvas.save();
            // The header clip reaches headerPadding below the header's bottom.
            canvas.clipRect(clip, 0, getWidth(), headerBottomHeight + headerPadding);
            canvas.drawRect(clip, 0, clip + columnWidth, headerBottomHeight, headerBackgroundPaint);
            eventsDrawer.drawDay(dayNumber, canvas, startPixel, clip);
            canvas.restore();
            startPixel += dayStep;
        }
    }

    /**
     * The scroll listener hears first, then the month listener gets the month number and a "MMMM
     * yyyy" title. A fetch goes out only when the first visible day enters another month:
     * scrolling from the 29th to the 31st fetches nothing, while reaching the 1st of the next
     * month fetches it.
     */
    private void onFirstVisibleDayChanged(DateTime oldFirstVisibleDay) {
        if (scrollListener != null) scrollListener.onFirstVisibleDayChanged(firstVisibleDay, oldFirstVisibleDay);
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChanged(firstVisibleDay.getMonthOfYear());
            monthChangeListener.onTitleChanged(DateTimeFormat.forPattern("MMMM yyyy").print(firstVisibleDay));
        }
        DateTime month = firstVisibleDay.withDayOfMonth(1);
        if (fetchEventsListener != null && (lastFetchedMonth == null || !lastFetchedMonth.equals(month))) {
            lastFetchedMonth = month;
            fetchEventsListener.fetchEvents(month.getYear(), month.getMonthOfYear());
        }
    }

    // ---------------------------------------------------------------- touch and scroll

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pinch detector sees every event first; only the gesture detector's result is
        // returned.
        scaleDetector.onTouchEvent(event);
        boolean handled = gestureDetector.onTouchEvent(event);
        // After a sideways drag without a fling or pinch, lifting the finger snaps to a day edge.
        // After a fling, snapping waits for computeScroll.
        if (event.getAction() == MotionEvent.ACTION_UP && !scaling && mCurrentFlingDirection == WeekViewFormats.ScrollDirection.NONE) {
            if (mCurrentScrollDirection == WeekViewFormats.ScrollDirection.RIGHT || mCurrentScrollDirection == WeekViewFormats.ScrollDirection.LEFT) {
                goToNearestOrigin();
            }
            mCurrentScrollDirection = WeekViewFormats.ScrollDirection.NONE;
        }
        return handled;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // While the scroller runs, its position is copied into both origins and another frame is
        // asked for. Once it stops after a fling, one snap follows; goToNearestOrigin resets the
        // fling direction, so the snap's own scroll ending does not snap again.
        if (mScroller.isFinished()) {
            if (mCurrentFlingDirection != WeekViewFormats.ScrollDirection.NONE) goToNearestOrigin();
        } else if (mScroller.computeScrollOffset()) {
            originY = mScroller.getCurrY();
            originX = mScroller.getCurrX();
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void goToNearestOrigin() {
        float dayStep = columnWidth + columnGap;
        // Nothing is done while the step is not positive, so no division by zero or negative step
        // is made.
        if (dayStep <= 0) return;
        double leftDays = originX / dayStep;
        // A fling or no direction rounds; LEFT floors, toward later days; RIGHT ceils, toward
        // earlier days. With originX -300 and step 142.7 (-2.1), round gives -2 and a shift of
        // about +14 px, while floor gives -3 and a shift of about -128 px.
        if (mCurrentFlingDirection != WeekViewFormats.ScrollDirection.NONE) {
            leftDays = Math.round(leftDays);
        } else if (mCurrentScrollDirection == WeekViewFormats.ScrollDirection.LEFT) {
            leftDays = Math.floor(leftDays);
        } else if (mCurrentScrollDirection == WeekViewFormats.ScrollDirection.RIGHT) {
            leftDays = Math.ceil(leftDays);
        } else {
            leftDays = Math.round(leftDays);
        }
        // The int cast drops any fraction, so the origin can end up a fraction of a pixel from the
        // exact edge.
        int nearestOrigin = (int) (originX - leftDays * dayStep);
        if (nearestOrigin != 0) {
            // Any fling still running is stopped, so the 250 ms snap starts from the current
            // origin; y is left unchanged.
            mScroller.forceFinished(true);
            mScroller.startScroll((int) originX, (int) originY, -nearestOrigin, 0, 250);
            postInvalidateOnAnimation();
        }
        // Both directions are cleared, so the end of this snap's scroll does not start another
        // snap.
        mCurrentScrollDirection = WeekViewFormats.ScrollDirection.NONE;
        mCurrentFlingDirection = WeekViewFormats.ScrollDirection.NONE;
    }

    public OverScroller getFlingScroller() {
        return mScroller;
    }

    /** Shows [date] as the first visible day; with [smooth] the view scrolls there. */
    public void goToDate(DateTime date, boolean smooth) {
        // Any scroll is stopped and both directions cleared, so neither computeScroll nor a finger
        // lift snaps over the jump. Without a width, the date is kept for onSizeChanged.
        mScroller.forceFinished(true);
        mCurrentScrollDirection = mCurrentFlingDirection = WeekViewFormats.ScrollDirection.NONE;
        if (getWidth() == 0) {
            scrollToDay = date;
            return;
        }
        // Whole calendar days from today, by local date, so the time of day plays no part. For
        // example, a date 10 days ahead with a step of 142.7 gives targetX ≈ -1427.
        int diff = Days.daysBetween(WeekViewFormats.INSTANCE.getStartOfToday().toLocalDate(), date.toLocalDate()).getDays();
        float targetX = -diff * (columnWidth + columnGap);
        if (smooth) {
            // A smooth move keeps the vertical origin (dy 0) and takes 250 ms through
            // computeScroll.
            mScroller.startScroll((int) originX, (int) originY, (int) (targetX - originX), 0, 250);
            postInvalidateOnAnimation();
        } else {
            originX = targetX;
            invalidate();
        }
    }

    /** Scrolls vertically to the given hour of the day. */
    public void goToDay(int hour) {
        // The hour is first cut to 0..24 and then to the scroll range. With 150 px hours, 9 gives
        // -1350; 20 gives -3000, which becomes -1912 when minY is -1912. minY uses the header
        // height from the last draw.
        float vertical = -(hourHeight * Math.max(0, Math.min(24, hour)));
        float minY = getHeight() - hourHeight * 24 - headerBottomHeight - headerPadding;
        originY = Math.max(minY, Math.min(0, vertical));
        invalidate();
    }

    public void initDate(DateTime date) {
        // Sets the day first and the hour second; goToDate leaves originY unchanged.
        goToDate(date, false);
        goToDay(date.getHourOfDay());
    }

    public void scrollToEvent(Event24Me event) {
        DateTime start = event.getStartDateTime();
        goToDay(start.getHourOfDay()); // first: the smooth scroll to the date starts from the hour's origin
        goToDate(start, true);
    }

    public boolean shouldScrollTo(DateTime date) {
        // True when the date lies outside [first visible day, first + count). For a Monday with 7
        // days, the next Monday at 00:00 is not before the end, so it returns true. Before the
        // first draw it also returns true.
        if (firstVisibleDay == null) return true;
        DateTime last = firstVisibleDay.plusDays(numberOfVisibleDays);
        return date.isBefore(firstVisibleDay) || !date.isBefore(last);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is set here so that the replayed goToDate gets the right step. The pending day
        // is cleared before the call.
        columnWidth = (w - headerColumnWidth - columnGap * (numberOfVisibleDays - 1)) / numberOfVisibleDays;
        if (scrollToDay != null) {
            DateTime day = scrollToDay;
            scrollToDay = null;
            goToDate(day, false);
        }
    }

    // ---------------------------------------------------------------- events

    public void setEvents(List<Event24Me> events) {
        // A new list is laid out with sorting; refreshView lays out again without it.
        eventRectManager.setEventsToShow(events);
        refreshEvents(true);
    }

    public void refreshEvents(boolean withSort) {
        eventsSorted = withSort;
        // Layout starts from an empty list every time, so repeated refreshes do not add the same
        // rects twice.
        eventRectManager.getEventRects().clear(); // the rects are laid out anew from the events to show
        eventRectManager.layoutEvents(withSort);
        invalidate();
    }

    public void refreshView() {
        refreshEvents(false);
    }

    /**
     * Hands the same veltazaInterface to both drawers, the renderer and the gesture listener, and
     * the main screen interface to the renderer, then redraws.
     */
    public void updateDrawer() {
        eventsDrawer.setColorRules(veltazaInterface);
        eventDrawer.setColorProvider(veltazaInterface);
        eventRenderer.setEventsInterface(veltazaInterface);
        eventRenderer.setTrailProvider(mainScreenInterface);
        gestureListener.setEventColorRules(veltazaInterface);
        invalidate();
    }

    public void reloadCalendars() {
        // Forgetting the last month makes the next change of the first visible day fetch again,
        // even for the same month. The month shown now is also fetched at once; before the first
        // draw only the reset happens.
        lastFetchedMonth = null;
        if (fetchEventsListener != null && firstVisibleDay != null) {
            fetchEventsListener.fetchEvents(firstVisibleDay.getYear(), firstVisibleDay.getMonthOfYear());
        }
    }

    /** The event was saved: its dragged copy is done. */
    public void updateEvent(Event24Me event) {
        if (event == null) return;
        // The rect manager marks the event saved, and then the view drops its own drag state; null
        // is ignored.
        eventRectManager.markSaved(event);
        draggingEvent = null;
        movingEventRect = null;
    }

    /** Saving the event failed or was cancelled: it goes back to where it was. */
    public void revertEvent(Event24Me event) {
        if (event == null) return;
        // Each rect whose original event has the same local id gets its original event back, and
        // drag flags and drag state are then cleared.
        for (EventRect rect : eventRectManager.getEventRects()) {
            Event24Me original = rect.getOriginalEvent();
            if (original != null && original.getLocalId() == event.getLocalId()) {
                rect.setEvent(original);
            }
        }
        eventRectManager.clearDragFlags();
        draggingEvent = null;
        movingEventRect = null;
    }

    public void updateEventRevision(long id, String serverId, String rev) {
        eventRectManager.updateEventOnServer(id, serverId, rev);
    }

    /**
     * Returns the bounds of the first rect whose original event has the same local id, or null
     * when none matches or the event is null.
     */
    public RectF findEventRect(Event24Me event) {
        for (EventRect rect : eventRectManager.getEventRects()) {
            Event24Me original = rect.getOriginalEvent();
            if (original != null && event != null && original.getLocalId() == event.getLocalId()) return rect.getRectF();
        }
        return null;
    }

    public ArrayList<EventRect> getEventRects() {
        return eventRectManager.getEventRects();
    }

    public boolean isReadyToDrag() {
        return eventRectManager.hasNoDraggingEvents();
    }

    public void setPendingEvent(Event24Me event) {
        // The same event is passed as both the shown event and the original.
        pending = new EventRect(event, event, null);
        havePending = true;
        invalidate();
    }

    public EventRect getPending() {
        return pending;
    }

    public void clearNewEvent() {
        pending = null;
        havePending = false;
        invalidate();
    }

    /**
     * Only a redraw; the now line is placed again during drawing.
     */
    public void refreshCurrentTime() {
        invalidate();
    }

    // ---------------------------------------------------------------- setters used by the host

    public void setMode(CalendarActivity.CALENDAR_MODE mode) {
        this.mode = mode;
    }

    /**
     * The listener is also passed to the gesture listener, which finds the tapped event.
     */
    public void setOnEventClickListener(OnEventClickListener listener) {
        eventClickListener = listener;
        gestureListener.setOnEventClickListener(listener);
    }

    public void setEventLongPressListener(OnEventLongClickListener listener) {
        eventLongClickListener = listener;
        gestureListener.setOnEventLongClickListener(listener);
    }

    /**
     * Read by onSingleTap, which turns the tap's position into a time.
     */
    public void setEmptyViewClickListener(EmptyViewClickListener listener) {
        emptyViewClickListener = listener;
    }

    public void setCurrentMonthListener(MonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setFetchEventsListener(FetchEventsListener listener) {
        fetchEventsListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    public void setOnEventPositionChanged(EventPositionChangedListener listener) {
        eventPositionChangedListener = listener;
    }

    public void setVeltazaInterface(GroupcalInterface veltazaInterface) {
        this.veltazaInterface = veltazaInterface;
        updateDrawer();
    }

    /**
     * Passed on to the rect manager and the renderer; no redraw is asked for here.
     */
    public void setMainScreenInterface(MainScreenInterface mainScreenInterface) {
        this.mainScreenInterface = mainScreenInterface;
        eventRectManager.setGroup(mainScreenInterface);
        eventRenderer.setTrailProvider(mainScreenInterface);
    }

    /**
     * Stored and returned by getWeekStartDay and getFirstDayOfWeek; the drawing in this class does
     * not read it.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        invalidate();
    }

    /**
     * Counts below 1 are ignored. The first visible day is kept by running goToDate again with the
     * new step. For example, going from 7 to 3 days gives (1080 - 84 - 6) / 3 = 330, a step of
     * 333, and for today + 3 an originX of -999.
     */
    public void setNumberOfVisibleDays(int days) {
        if (days < 1) return;
        DateTime first = firstVisibleDay;
        numberOfVisibleDays = days;
        columnWidth = (getWidth() - headerColumnWidth - columnGap * (days - 1)) / days;
        if (first != null && getWidth() > 0) goToDate(first, false);
        invalidate();
    }

    public void setCanAddEvents(boolean canAddEvents) {
        this.canAddEvents = canAddEvents;
    }

    public void setExpandedCalendar(boolean expandedCalendar) {
        this.expandedCalendar = expandedCalendar;
        invalidate();
    }

    // ---------------------------------------------------------------- getters used by the host

    public int getNumberOfVisibleDays() {
        return numberOfVisibleDays;
    }

    public boolean getTodayVisible() {
        // Before the first draw it returns true; afterwards it checks today against [first, first
        // + count).
        if (firstVisibleDay == null) return true;
        DateTime today = WeekViewFormats.INSTANCE.getStartOfToday();
        return !today.isBefore(firstVisibleDay) && today.isBefore(firstVisibleDay.plusDays(numberOfVisibleDays));
    }

    public DateTime getCurrentVisibleDay() {
        return firstVisibleDay;
    }

    @Override
    public DateTime getFirstVisibleDay() {
        return firstVisibleDay;
    }

    public int getCurrentMonth() {
        // Before the first draw, the current month is returned.
        return firstVisibleDay == null ? DateTime.now().getMonthOfYear() : firstVisibleDay.getMonthOfYear();
    }

    /** The day new events get: today when it is shown, else the first visible day. */
    public DateTime getDayForEvent() {
        if (getTodayVisible() || firstVisibleDay == null) return DateTime.now();
        // Keeps the current time of day but moves it to the first visible day; at 14:37 with the
        // 20th first, this gives the 20th at 14:37.
        return firstVisibleDay.withTime(DateTime.now().toLocalTime());
    }

    public float getTimeColumnWidth() {
        return headerColumnWidth;
    }

    /**
     * The same value is returned by getHeaderBottomHeight, getScrollableMargin and, cut to int,
     * getMinDayHeightValue.
     */
    public float getHeaderHeightWithWeather() {
        return headerBottomHeight;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public float getDayPadding() {
        return headerPadding;
    }

    // ---------------------------------------------------------------- WeekViewInterface

    @Override
    public void toggleExpanded() { // the expand/collapse touch area at the header's bottom folds or unfolds the all-day rows
        allDayExpanded = !allDayExpanded;
        headerAnimator.expandHeader();
        invalidate();
    }

    /** The paint of the event's box, in the colour and alpha the drawers set on it for the event (its own, a group's or the default colour), lightened when dark so that the (black) title on it reads. */
    @Override
    public Paint getEventPaint(Event24Me event) {
        // The drawers set the colour on this shared paint. Below 0.4 luminance it is blended
        // halfway to white with its alpha kept: navy (0, 0, 128) becomes (127, 127, 191). The
        // default blue (159, 198, 231), at about 0.54, is left unchanged. The change stays on the
        // paint.
        int color = eventBackgroundPaint.getColor();
        if (ColorUtils.calculateLuminance(color) < 0.4) eventBackgroundPaint.setColor(ColorUtils.setAlphaComponent(ColorUtils.blendARGB(color, Color.WHITE, 0.5f), Color.alpha(color)));
        return eventBackgroundPaint;
    }

    @Override
    public void unsubscribe() {
        // Ends any resize or drag held by the view.
        clearResizeHandle();
    }

    @Override
    public void expandCalendar() { // the "+N" mark expands; the touch area beside it (toggleExpanded) folds back
        allDayExpanded = true;
        invalidate();
    }

    @Override
    public void postInvalidateView() {
        // Asks for a redraw on the next animation frame instead of at once.
        postInvalidateOnAnimation();
    }

    @Override
    public int measureTextWidth(TextPaint textPaint, String text) {
        // Null text measures 0; fractional widths are cut to int.
        return text == null ? 0 : (int) textPaint.measureText(text);
    }

    @Override
    public void setHavePending(boolean havePending) {
        this.havePending = havePending;
    }

    @Override
    public void toggleExpandedCalendar() {
        expandedCalendar = !expandedCalendar;
        invalidate();
    }

    @Override
    public void clearEvents() {
        // Only drag flags are cleared; the events and their rects stay.
        eventRectManager.clearDragFlags();
        invalidate();
    }

    @Override
    public void clearResizeHandle() {
        // Clears the resize edge and both pieces of drag state together, so that
        // getHasDraggedEvent and getEventCopy report no drag.
        resizeHandle = WeekViewFormats.EdgeRegion.NONE;
        draggingEvent = null;
        movingEventRect = null;
    }

    @Override
    public void onEventLongPress(EventRect eventRect, MotionEvent motionEvent) {
        // Rects without an event are ignored. The drag state is set before the listeners are told,
        // so they can already read getDraggingEvent. The long-click listener is called only when
        // the rect has bounds.
        if (eventRect.getEvent() == null) return;
        draggingEvent = eventRect.getEvent();
        movingEventRect = eventRect;
        if (eventPositionChangedListener != null) eventPositionChangedListener.onEventDragStarted(draggingEvent);
        if (eventLongClickListener != null && eventRect.getRectF() != null) {
            eventLongClickListener.onEventLongClick(eventRect.getEvent(), eventRect.getRectF());
        }
        invalidate();
    }

    @Override
    public int getEventAlphaFor(Event24Me event) {
        // Dimmed events are drawn at alpha 100 of 255 and others fully opaque; getAlphaFor and
        // getEventAlpha give the same value.
        return event != null && event.isDimmed() ? 100 : 255;
    }

    @Override
    public int getAlphaFor(Event24Me event) {
        return getEventAlphaFor(event);
    }

    @Override
    public int getEventAlpha(Event24Me event) {
        return getEventAlphaFor(event);
    }

    /** The paint the event drawer fills an event's box with: the event's colour. */
    @Override
    public TextPaint getTextPaintFor(Event24Me event) {
        // Takes its colour through getEventPaint, so the lightening of dark colours applies here
        // too.
        eventFillPaint.setColor(getEventPaint(event).getColor());
        return eventFillPaint;
    }

    @Override
    public float getCurrentOriginX() {
        return originX;
    }

    @Override
    public void setCurrentOriginX(float value) {
        // The origin setters neither clamp nor redraw; originY is clamped at the next draw.
        originX = value;
    }

    @Override
    public float getCurrentOriginY() {
        return originY;
    }

    @Override
    public void setCurrentOriginY(float value) {
        originY = value;
    }

    @Override
    public void setExpandCollapseMargin(float margin) {
        expandCollapseMargin = margin;
    }

    @Override
    public WeekViewFormats.ScrollDirection getCurrentScrollDirection() {
        return mCurrentScrollDirection;
    }

    @Override
    public void setCurrentScrollDirection(WeekViewFormats.ScrollDirection direction) {
        mCurrentScrollDirection = direction;
    }

    @Override
    public void setMovingEventRect(EventRect newRect) {
        movingEventRect = newRect;
    }

    @Override
    public void setCurrentFlingDirection(WeekViewFormats.ScrollDirection direction) {
        mCurrentFlingDirection = direction;
    }

    @Override
    public void onSingleTap(MotionEvent e) {
        if (emptyViewClickListener == null || !canAddEvents) return;
        float dayStep = columnWidth + columnGap;
        // Maps a tap to a day and a quarter-hour. With x 400, a time column of 84 and originX
        // -300: 616 / 142.7 ≈ 4.3, so today + 4. With y 900, header 300 and originY -1350: 1950 px
        // / 150 * 60 = 780 minutes, which is 13:00.
        float x = e.getX() - (isLeftToRight() ? headerColumnWidth : 0f) - originX;
        int day = (int) Math.floor(x / dayStep);
        float y = e.getY() - headerBottomHeight - originY;
        int minutes = (int) (y / hourHeight * 60);
        // Minutes are rounded down to 15 and then kept within the day; taps above the grid give 0,
        // and 1440 becomes 1439 (23:59).
        minutes = Math.max(0, Math.min(24 * 60 - 1, minutes / 15 * 15));
        DateTime time = WeekViewFormats.INSTANCE.getStartOfToday().plusDays(day).plusMinutes(minutes);
        emptyViewClickListener.onEmptyViewClicked(time);
    }

    @Override
    public void setHeaderHeight(float height) {
        // Overwritten at the next draw from the header height manager.
        headerBottomHeight = height;
    }

    @Override
    public void setShouldAnimateAllDay(boolean shouldAnimate) {
        animateAllDay = shouldAnimate;
    }

    @Override
    public float getHeaderScale() {
        return expandCollapseMargin;
    }

    @Override
    public int getMinDayHeightValue() {
        return (int) headerBottomHeight;
    }

    @Override
    public boolean isEventsSorted() {
        return eventsSorted;
    }

    @Override
    public WeekViewFormats.ScrollDirection getFlingDirection() {
        return mCurrentFlingDirection;
    }

    @Override
    public boolean isAllDayEnabled() {
        return true;
    }

    @Override
    public CalendarActivity.CALENDAR_MODE getModeOrThrow() {
        // Throws only when setMode was given null.
        if (mode == null) throw new IllegalStateException("The week view's mode is not set");
        return mode;
    }

    @Override
    public boolean isPending() {
        return havePending;
    }

    @Override
    public OverScroller getScroller() {
        return mScroller;
    }

    @Override
    public boolean isShowingPending() {
        // Unlike isPending, this also needs a pending rect to exist.
        return havePending && pending != null;
    }

    @Override
    public float getViewHeight() {
        return getHeight();
    }

    @Override
    public int getViewWidth() {
        return getWidth();
    }

    @Override
    public float getHeaderBottomHeight() {
        return headerBottomHeight;
    }

    @Override
    public float getTimeTextHeight() {
        return timeTextHeight;
    }

    @Override
    public float getHeaderRowHeight() {
        // The header text height plus padding above and below; getHeaderBarHeight returns the same
        // value cut to int.
        return headerTextHeight + headerPadding * 2;
    }

    @Override
    public float getDayWidthRatio() {
        return 1f;
    }

    @Override
    public int getVisibleDayCount() {
        return numberOfVisibleDays;
    }

    @Override
    public int getHeaderHeight() {
        return headerHeightManager.getHeaderHeight();
    }

    @Override
    public int getDayHeaderHeight() { // in all-day rows, the busiest visible day's: the touch area folds them once they reach the row limit
        return headerHeightManager.getMaxEventCount();
    }

    @Override
    public WeekViewFormats.EdgeRegion getResizeHandle() {
        return resizeHandle;
    }

    @Override
    public Event24Me getDraggingEvent() {
        return draggingEvent;
    }

    @Override
    public boolean isScalingInProgress() {
        return scaling;
    }

    @Override
    public boolean getHasDraggedEvent() {
        return draggingEvent != null;
    }

    @Override
    public Event24Me getEventCopy() {
        // The event the moving rect shows now, which may differ from its original during a drag;
        // revertEvent restores from the original.
        return movingEventRect == null ? null : movingEventRect.getEvent();
    }

    @Override
    public DateTimeFormatter getDayNameFormat() {
        return dayNameFormat;
    }

    @Override
    public float getTimeColumnSpace() {
        return headerColumnWidth;
    }

    @Override
    public int getHourHeightValue() {
        return hourHeight;
    }

    @Override
    public TextPaint getTimeColumnPaint() {
        return timeTextPaint;
    }

    @Override
    public Paint getTimeLabelPaint() {
        return timeLabelPaint;
    }

    @Override
    public float getTimeLabelWidthValue() {
        return timeTextWidth;
    }

    @Override
    public TextPaint getWeekNumberPaint() {
        return weekNumberPaint;
    }

    @Override
    public boolean isSingleDayView() {
        return numberOfVisibleDays == 1;
    }

    @Override
    public int getTodayHighlightColor() {
        return todayHighlightColor;
    }

    @Override
    public boolean isCanScroll() {
        return canScroll;
    }

    @Override
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public float getScrollableMargin() {
        return headerBottomHeight;
    }

    @Override
    public int getHeaderTextColor() {
        return headerTextColor;
    }

    @Override
    public float getHeaderFontSize() {
        return headerTextPaint.getTextSize();
    }

    @Override
    public TextPaint getHeaderTextPaint() {
        return headerTextPaint;
    }

    @Override
    public boolean isExpanded() {
        return allDayExpanded;
    }

    @Override
    public int getHeaderBarHeight() {
        // The int cast drops the fraction, so this can be up to 1 px less than getHeaderRowHeight.
        return (int) (headerTextHeight + headerPadding * 2);
    }

    @Override
    public boolean isRtl() {
        // Follows the layout direction; isLeftToRight, its opposite, decides the clip and bound
        // offsets.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public float getScale() {
        return density;
    }

    @Override
    public float getEventPaddingValue() {
        return eventPadding;
    }

    @Override
    public int getOverlapSpacing() {
        return eventSpacing;
    }

    @Override
    public int getDayPaddingValue() {
        return headerPadding;
    }

    @Override
    public float getHeaderTextHeight() {
        return headerTextHeight;
    }

    @Override
    public int getWeekStartDay() {
        return firstDayOfWeek;
    }

    @Override
    public float getTouchSlop() {
        return touchSlop;
    }

    @Override
    public Paint getNowLinePaint() {
        return nowLinePaint;
    }

    @Override
    public TextPaint getDayNamePaint() {
        return dayNamePaint;
    }

    @Override
    public boolean isAnimateAllDay() {
        return animateAllDay;
    }

    @Override
    public Paint getDefaultEventPaint() {
        return defaultEventPaint;
    }

    @Override
    public float getTimeTextWidth() {
        return timeTextWidth;
    }

    @Override
    public int getEventStrokeWidth() {
        // Worked out again on each call from the density.
        return dp(1);
    }

    @Override
    public float getEventCornerRadius() {
        return cornerRadius;
    }

    @Override
    public float getMinEventHeight() {
        // A quarter of an hour, so it changes with pinching; 150 px hours give 37.5.
        return hourHeight / 4f;
    }

    @Override
    public int getEventSpacing() {
        return eventSpacing;
    }

    @Override
    public TextPaint getEventTextPaint() {
        return eventTextPaint;
    }

    @Override
    public Paint getHeaderBackgroundPaint() {
        return headerBackgroundPaint;
    }

    @Override
    public float getHeaderTextSize() {
        return headerTextPaint.getTextSize();
    }

    @Override
    public float getDayWidth() {
        return columnWidth;
    }

    @Override
    public int getHeaderColor() {
        return headerColor;
    }

    @Override
    public int getNumberOfDays() {
        return numberOfVisibleDays;
    }

    @Override
    public int getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    @Override
    public DateTimeFormatter getFormatType() {
        return dayNameFormat;
    }

    @Override
    public boolean isLeftToRight() {
        return !isRtl();
    }

    @Override
    public boolean isHeaderHidden() {
        return false;
    }

    @Override
    public boolean isAllDayExpanded() {
        return allDayExpanded;
    }

    @Override
    public boolean isCompactHeader() { // WeekHeaderHeightManager gives a compact header room for every all-day row
        return allDayExpanded;
    }

    @Override
    public boolean isDrawPendingEvents() {
        return havePending;
    }

    @Override
    public boolean isHeaderAnimationEnabled() {
        return animateAllDay;
    }

    @Override
    public int getHourHeight() {
        return hourHeight;
    }

    @Override
    public float getColumnWidth() {
        return columnWidth;
    }

    @Override
    public float getColumnGap() {
        return columnGap;
    }

    @Override
    public float getHeaderColumnWidth() {
        return headerColumnWidth;
    }

    @Override
    public int getHeaderPadding() {
        return headerPadding;
    }

    @Override
    public float getHeaderSpacing() {
        return eventSpacing;
    }

    @Override
    public float getHeaderMargin() {
        return expandCollapseMargin;
    }

    @Override
    public float getBottomMargin() {
        // Returns the vertical origin, which is 0 or below after a draw.
        return originY;
    }

    @Override
    public int getMaxHeaderHeight() {
        // Integer division: a 2000 px view allows 666.
        return getHeight() / 3;
    }

    @Override
    public float getHeaderTextTop() {
        return headerPadding + headerTextHeight;
    }

    @Override
    public float getEventPadding() {
        return eventPadding;
    }

    @Override
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public float getScalingOffset() {
        return scaleFactor;
    }

    @Override
    public int getOverlapCount() {
        return 1;
    }

    @Override
    public float getAllDaySectionHeight() {
        return 0f;
    }

    /** Taken from an all-day item's bottom (EventsDrawer): less than zero, so that its box holds a line of its title. */
    @Override
    public float getAllDayEventOffset() {
        // For example, a 39 px header font and a 12 px corner radius give -63.
        return -(getHeaderFontSize() + cornerRadius * 2);
    }

    @Override
    public float getHourSeparatorHeight() {
        return hourSeparatorPaint.getStrokeWidth();
    }

    @Override
    public float getTimeTextLeft() {
        // The right edge for the right-aligned time labels, for example 12 + 60 = 72.
        return headerPadding + timeTextWidth;
    }

    @Override
    public float getTimeTextOffset() {
        return headerPadding;
    }

    @Override
    public float getLeftBound() {
        // On a left-to-right layout the grid lies right of the time column; in RTL it starts at 0.
        // With a width of 1080 and a time column of 84, this gives [84, 1080] and [0, 996].
        return isLeftToRight() ? headerColumnWidth : 0f;
    }

    @Override
    public float getRightBound() {
        return isLeftToRight() ? getWidth() : getWidth() - headerColumnWidth;
    }

    @Override
    public float getBottomBound() {
        return getHeight();
    }

    @Override
    public int getDefaultColor() {
        return defaultEventColor;
    }

    @Override
    public int getDefaultEventColor() {
        return defaultEventColor;
    }

    @Override
    public Paint getEventBackgroundPaint() {
        return eventBackgroundPaint;
    }

    @Override
    public Paint getHeaderColumnBackgroundPaint() {
        return headerColumnBackgroundPaint;
    }

    @Override
    public TextPaint getTimeTextPaint() {
        return timeTextPaint;
    }

    @Override
    public TextPaint getOverflowTextPaint() {
        return overflowTextPaint;
    }

    @Override
    public TextPaint getDayNumberPaint() {
        return dayNumberPaint;
    }

    @Override
    public TextPaint getWeekdayPaint() {
        return weekdayPaint;
    }

    @Override
    public TextPaint getMoreEventsPaint() {
        return moreEventsPaint;
    }
}
