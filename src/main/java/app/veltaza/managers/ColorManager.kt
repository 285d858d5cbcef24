/*
 * Supplies the app's calendar color palette: fixed color ints, a display name for each, the shade
 * each palette variant maps to, and ARGB channel helpers. On construction, a computation-thread
 * task builds the HSV-sorted palette list and then the list adapter over that same list. The
 * single-choice picker reads both, so it depends on that task having finished. Event colors are
 * resolved from GroupManager's cached groups, with a participant's own color winning over the
 * group color. The least-used shade is recomputed from each emission of the groups stream.
 */
package app.veltaza.managers

import io.reactivex.Flowable
import io.reactivex.Observable

import a24me.veltaza.R
import a24me.veltaza.mvvm.model.CalendarColor
import a24me.veltaza.mvvm.model.Event24Me
import a24me.veltaza.mvvm.model.veltazaModels.Group
import a24me.veltaza.utils.AppLogger
import a24me.veltaza.utils.CalendarUtils
import a24me.veltaza.utils.DisplayUtils
import a24me.veltaza.utils.ReminderDialogs
import a24me.veltaza.utils.isEmptyOrNullString
import a24me.veltaza.utils.isValidString

import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.DrawableCompat

import java.util.TreeMap

/**
 * Holds the palette list and its adapter for the picker dialogs. The subscription made in init is
 * not kept, which is the result CheckResult would otherwise flag.
 */
@SuppressLint("CheckResult")
class ColorManager(private val groupsManager: GroupManager, val application: Application) {
    companion object {
        // Maps each palette color variant to the shade color it belongs to
        private val SHADE_MAP = HashMap<Int, Int>().apply {
            put(-509406, -2818048)
            put(-370884, -765666)
            put(-35529, -1086464)
            put(-21178, -1010944)
            put(-339611, -606426)
            put(-267901, -1784767)

            put(-4989844, -4142541)
            put(-8662712, -8604862)
            put(-15292571, -16023485)
            put(-12396910, -16738680)
            put(-7151168, -13388167)
            put(-6299161, -16540699)
            put(-6306073, -12417548)
            put(-11958553, -12627531)
            put(-6644481, -8812853)
            put(-4613377, -5005861)
            put(-5997854, -6395473)
            put(-3312410, -7461718)
            put(-3365204, -5434281)
            put(-618062, -2614432)
            put(-3118236, -1672077)
            put(-5475746, -8825528)
            put(-4013374, -10395295)
            put(-3490369, -5792882)
            put(-2350809, -2818048)
            put(-18312, -765666)
            put(-272549, -606426)
            put(-11421879, -16023485)
            put(-8722497, -13388167)
            put(-12134693, -16540699)
            put(-11238163, -12627531)
            put(-5980676, -8812853)
            put(-2380289, -7461718)
            put(-30596, -1672077)
            put(-1973791, -10395295)

            put(-2883584, -2818048)
            put(-831459, -765666)
            put(-1152256, -1086464)
            put(-1076736, -1010944)
            put(-672219, -606426)
            put(-1914036, -1784767)

            put(-4208334, -4142541)
            put(-8670655, -8604862)
            put(-16089278, -16023485)
            put(-16738937, -16738680)
            put(-16606492, -16540699)
            put(-12483341, -12417548)
            put(-12624727, -12627531)
            put(-8878646, -8812853)
            put(-5071654, -5005861)
            put(-7527511, -7461718)
            put(-5500074, -5434281)
            put(-2680225, -2614432)
            put(-1737870, -1672077)
            put(-8891321, -8825528)
            put(-10263709, -10395295)
        }

        /** A colour as an opaque ARGB int (colours kept without their alpha get full alpha). */
        fun toColorInt(color: Int): Int = if (color ushr 24 == 0) color or -0x1000000 else color

        /**
         * The alpha byte is masked off before formatting, so 0xFF336699 and 0x00336699 both give
         * "#336699", always as six uppercase hex digits.
         */
        fun toHexString(color: Int): String {
            return String.format("#%06X", 0xFFFFFF and color)
        }

        /**
         * Keeps a scaled channel inside one byte so it cannot spill into the neighbouring channel
         * when shifted back.
         */
        private fun clamp(value: Int) = Math.min(Math.max(value, 0), 255)
        /**
         * Scales red, green and blue by factor and keeps alpha untouched. With factor 0.5 a
         * channel of 200 becomes 100; with factor 1.5 it becomes 300 and is clamped to 255.
         * Fractions are truncated by toInt.
         */
        fun darken(color: Int, factor: Double): Int {
            val a = color and -0x1000000
            val r = ((color shr 16 and 0xFF) * factor).toInt()
            val g = ((color shr 8 and 0xFF) * factor).toInt()
            val b = ((color and 0xFF) * factor).toInt()

            return a or (clamp(r) shl 16) or (clamp(g) shl 8) or clamp(b)
        }

        /** The color with its brightness scaled by [factor] (below 1 darker). */
        fun adjustColor(color: Int, factor: Double): Int = darken(color, factor)

        /**
         * Names are chosen by exact int match against the listed palette values. Any other color,
         * including SHADE_MAP keys not listed here, gets the default_color string.
         */
        fun getColorName(context: Context, color: Int): String {
            var colorName = when (color){
                -16540699, -12134693, -6306073, -6299161 -> context.getString(R.string.light_blue)
                -16089278, -16023485, -11421879 -> context.getString(R.string.dark_green)
                -13388167, -8722497, -7151168 -> context.getString(R.string.light_green)
                -12627531, -12624727, -11238163 -> context.getString(R.string.dark_blue)
                -10395295, -10263709, -1973791 -> context.getString(R.string.grey)
                -8878646, -8812853, -5980676 -> context.getString(R.string.lavender)
                -7527511, -7461718, -2380289 -> context.getString(R.string.purple)
                -2818048, -2350809, -509406 -> context.getString(R.string.red)
                -1737870, -1672077, -30596 -> context.getString(R.string.pink)
                -831459, -765666, -18312 -> context.getString(R.string.orange)
                -672219, -606426, -272549 -> context.getString(R.string.yellow)
                else -> context.getString(R.string.default_color)
            }
            return colorName
        }

        /**
         * Returns the mapped shade for a SHADE_MAP key, and the color itself in every other case,
         * whether or not it is already a shade value.
         */
        fun getShadeColor(color: Int): Int{
            if (SHADE_MAP.containsKey(color)){
                return SHADE_MAP[color]!!
            } else if (SHADE_MAP.containsValue(color)){
                return color
            }
            return color
        }

        /**
         * Blends [color] with the app's accent color at the given ratio.
         */
        fun blendWithAccent(context: Context, color: Int, ratio: Float = 0.9f): Int {
            val accent = androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent)
            return androidx.core.graphics.ColorUtils.blendARGB(color, accent, ratio)
        }
    }

    /**
     * Assigned by loadColors on the background thread; reading it earlier throws
     * UninitializedPropertyAccessException. The adapter and the picker both index this same list,
     * so its sorted order is the row order.
     */
    private lateinit var colors: MutableList<CalendarColor>
    /**
     * Stays null until the init task has run initAdapter, so a picker shown before then gets no
     * adapter.
     */
    private var adapter: ListAdapter? = null
    /**
     * Cache filled on the first getDefaultColors call made by loadColors; once set,
     * getDefaultColors returns it for every context.
     */
    private var defaultColors: List<CalendarColor>? = null
    val tag: String = javaClass.simpleName

    init {
        // loadColors must run before initAdapter because the adapter wraps the colors list that
        // loadColors creates.
        val completable = Flowable.fromCallable {
            loadColors()
            initAdapter()
        }.subscribeOn(Schedulers.computation())
        completable.subscribe { AppLogger.log(tag, "init of color manager") }
    }

    private fun initAdapter() {
        // Wraps the colors list itself rather than a copy, so adapter positions match indexes into
        // colors.
        adapter = object : ArrayAdapter<CalendarColor>(
            application,
            R.layout.row_color, colors
        ) {
            // One holder field shared by the whole adapter, reassigned on every getView call.
            lateinit var holder: ViewHolder

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val vi: View
                val inflater =
                    application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // A new row is inflated and its views are cached in a ViewHolder stored as the
                // view tag. A recycled row reuses the holder from its tag.
                if (convertView == null) {
                    vi = inflater.inflate(R.layout.row_color, parent, false)
                    holder = ViewHolder()
                    holder.icon = vi.findViewById(R.id.rowicon)
                    holder.label = vi.findViewById(R.id.rowlabel)
                    vi.tag = holder
                } else {
                    vi = convertView
                    holder = convertView.tag as ViewHolder
                }
                try {
                    val color = colors[position]
                    // White label text in dark mode, opaque black otherwise.
                    holder.label.setTextColor(if (groupsManager.spInteractor.isDarkMode()) -0x1 else 0xFF000000.toInt())
                    holder.label.text = getColorName(application, color.color)
                    // The icon is tinted with whatever CalendarUtils.mapColor returns for the
                    // stored color, not necessarily the raw int.
                    DrawableCompat.setTint(holder.icon.drawable, CalendarUtils.mapColor(color.color))
                } catch (e: Exception) {
                    // Any failure while binding is logged, and the row is still returned with
                    // whatever it already showed.
                    AppLogger.logError(tag, e, tag)
                }

                return vi
            }

            internal inner class ViewHolder {
                lateinit var label: TextView
                lateinit var icon: ImageView
            }
        }
    }

    private fun loadColors() {
        defaultColors = getDefaultColors(application)
        //sort colors

        colors = ArrayList()
        // Each default is copied into a new CalendarColor carrying the same key and color, with
        // its name resolved through getColorName.
        for (i in defaultColors!!.indices) {
            colors.add(
                CalendarColor(
                    defaultColors!![i].key,
                    defaultColors!![i].color, getColorName(application, defaultColors!![i].color)))
        }
        // ColorHsvComparator orders by descending hue, then saturation, then value.
        colors.sortWith(ColorHsvComparator())
    }

    /**
     * Emits the shade color that the fewest groups use.
     */
    fun getMostLeastColor(context: Context): Observable<Int>{
        // Each groups emission is recomputed from scratch, and switchMap drops any result still
        // pending for an older emission.
        return groupsManager.getGroups(false).toObservable().switchMap { groups ->
            val colorCount = HashMap<Int,Int>()
            val defaultColorList = getDefaultColors(context)
            // The 11 default colors map to 11 distinct shades, each seeded with a count of 0, so
            // the map is never empty when lastKey is read.
            defaultColorList.forEach { color ->
                colorCount[getShadeColor(color.color)] = 0
            }
            groups.forEach { group ->
                try {
                    // The count is stored under the group's own parsed color, and only when that
                    // color's shade is one of the seeded keys. A group using a shade value
                    // therefore raises that shade's count directly. Colors that fail to parse
                    // throw and land in the catch below.
                    val color = Color.parseColor(group.color)
                    val count = if(colorCount[color] == null) 0 else colorCount[color]
                    if(count != null){
                        if(colorCount.keys.contains(getShadeColor(color))){
                            colorCount[color] = count + 1
                        } else {
                            AppLogger.log(tag, "color not exist $color")
                        }
                    }
                } catch (e: Exception) {
                    // groups without a parseable color are skipped
                }
            }
            // The comparator ranks higher counts first, so the TreeMap runs from most-used to
            // least-used and lastKey is a lowest-count key. Among equal counts, the winner depends
            // on the HashMap's iteration order.
            val cmp = CountComparator(colorCount)
            val sortedMap = TreeMap<Int,Int>(cmp)
            sortedMap.putAll(colorCount)
            val leastColor = sortedMap.lastKey()
            AppLogger.log(tag, "getMostLeastColor: $leastColor")
            // The chosen key is converted with getShadeColor, so a variant entry is reported as
            // its shade.
            return@switchMap Observable.just(getShadeColor(leastColor))
        }
    }

    /**
     * Builds the 11 fixed palette entries in this order on the first call only; the key strings
     * are stored as given.
     */
    fun getDefaultColors(context: Context): List<CalendarColor> {
        if (defaultColors != null)
            return defaultColors!!

        val colors = ArrayList<CalendarColor>()

        colors.add(CalendarColor("3", -2380289, getColorName(context, -2380289)))
        colors.add(CalendarColor("9", -11238163, getColorName(context, -11238163)))
        colors.add(CalendarColor("1", -5980676, getColorName(context, -5980676)))
        colors.add(CalendarColor("7", -12134693, getColorName(context, -12134693)))
        colors.add(CalendarColor("2", -8722497, getColorName(context, -8722497)))
        colors.add(CalendarColor("10", -11421879, getColorName(context, -11421879)))
        colors.add(CalendarColor("5", -272549, getColorName(context, -272549)))
        colors.add(CalendarColor("6", -18312, getColorName(context, -18312)))
        colors.add(CalendarColor("4", -30596, getColorName(context, -30596)))
        colors.add(CalendarColor("11", -2350809, getColorName(context, -2350809)))
        colors.add(CalendarColor("8", -1973791, getColorName(context, -1973791)))

        return colors
    }
    fun getColor(veltazaEvent: Event24Me?): Int = getEventColor(veltazaEvent)

    fun getColorFor(veltazaEvent: Event24Me?): Int = getEventColor(veltazaEvent)

    /**
     * Priority is: the event owner's participant color in the event's group, then that group's
     * color, then the first valid color found through the supplementary groups. If none is found
     * the result is 0.
     */
    fun getEventColor(veltazaEvent: Event24Me?): Int {
        //event color should be color of owner
        var groupColor: String? = null
        var selectedGroup: Group? = null
        if (veltazaEvent != null) {
            selectedGroup = groupsManager.groupsCache.firstOrNull { it.id == veltazaEvent.groupID }
            if (selectedGroup != null){
                groupColor = selectedGroup.color
            }
            // An owner color replaces the group color only when the owner is a participant and
            // their color passes isValidString.
            if (veltazaEvent.ownerID != null && selectedGroup != null) {
                when {
                    selectedGroup.participants?.containsKey(veltazaEvent.ownerID) == true -> {
                        if (selectedGroup.participants?.get(veltazaEvent.ownerID)?.color.isValidString()) {
                            groupColor = selectedGroup.participants?.get(veltazaEvent.ownerID)?.color
                        }
                    }
                }
            }
            if (groupColor.isEmptyOrNullString() && veltazaEvent.supplementaryGroupsIDs?.isNotEmpty() == true) {
                for (supplementaryGroupID in veltazaEvent.supplementaryGroupsIDs!!) {
                    // Each lookup takes the first cached group that is either the personal group
                    // or this visible supplementary group. When the personal group comes first in
                    // the cache, it matches for every supplementary ID.
                    selectedGroup = groupsManager.groupsCache.firstOrNull {
                        it.id == groupsManager.spInteractor.getPersonalGroupId() || (it.id == supplementaryGroupID && !it.isInvisible)
                    }
                    val supplementaryColor = selectedGroup?.color
                    if (supplementaryColor.isValidString()) {
                        return Color.parseColor(supplementaryColor)
                    }
                }
            }
        }
        // Returns 0 both for a null event and for an event whose group and supplementary groups
        // yield no valid color.
        return if (groupColor.isValidString()) {
            Color.parseColor(groupColor)
        } else 0
    }

    interface ColorPickListener {
        fun onColorPicked(color: CalendarColor)
    }

    fun showColorPicker(
            context: Context,
            colorPickListener: ColorPickListener,
            onCancelListener: DialogInterface.OnCancelListener?
    ) {
        val builder = AlertDialog.Builder(context)
        val title = context.getString(R.string.select_color)
        builder.setCustomTitle(ReminderDialogs.createTitleView(title, context))

        // Row 0 is shown as checked initially. A tap reports colors[which], which lines up with
        // the adapter's rows because both use the same list, and then closes the dialog.
        builder.setSingleChoiceItems(adapter, 0){ dialog, which ->
            colorPickListener.onColorPicked(colors[which])
            dialog.dismiss()
        }
        val dialog = builder.create()
        if (onCancelListener != null) dialog.setOnCancelListener(onCancelListener)
        dialog.show()
    }

    fun showAccountColorPicker(
        context: Context,
        colorPickListener: ColorPickListener,
        onCancelListener: DialogInterface.OnCancelListener?,
        accName: String?,
        accType: String?,
        currentColor: String
    ) {
        val builder = AlertDialog.Builder(context)
        val title = context.getString(R.string.select_color)
        builder.setCustomTitle(ReminderDialogs.createTitleView(title, context))

        val grid = GridView(context)
        // Copied into a new list so the fallback addAll does not alter the list returned by
        // getAccountColors. If the account has no colors, the default palette is offered instead.
        val accountColors = ArrayList(groupsManager.osCalendarManager.getAccountColors(accName, accType))
        if (accountColors.isEmpty()) {
            accountColors.addAll(getDefaultColors(application))
        }
        grid.adapter = ColorPickerAdapter(accountColors, this, currentColor, application)
        // Five stretched columns with 8dp gaps and 16dp padding, converted to pixels for this
        // context.
        grid.numColumns = 5
        grid.stretchMode = GridView.STRETCH_COLUMN_WIDTH
        grid.horizontalSpacing = DisplayUtils.dpToPx(8f, context).toInt()
        grid.verticalSpacing = DisplayUtils.dpToPx(8f, context).toInt()
        grid.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val pad = DisplayUtils.dpToPx(16f, context).toInt()
        grid.setPadding(pad, pad, pad, pad)
        builder.setView(grid)

        val dialog = builder.create()
        if (onCancelListener != null) dialog.setOnCancelListener(onCancelListener)

        // The click listener is set after create because it must dismiss this dialog; the picked
        // entry is read from the same list the grid adapter shows.
        grid.setOnItemClickListener { _, _, which, _ ->
            colorPickListener.onColorPicked(accountColors[which])
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Compares the mapped colors, not the stored ints. Higher hue sorts first: a hue of 200 comes
     * before 10, and ties fall through to saturation and then value, each also descending.
     */
    private class ColorHsvComparator : Comparator<CalendarColor> {
        override fun compare(lhs: CalendarColor, rhs: CalendarColor): Int {
            val leftHsv: FloatArray = FloatArray(3)
            Color.colorToHSV(CalendarUtils.mapColor(lhs.color), leftHsv)
            val leftHsvHue = leftHsv[0]
            val leftHsvSaturation = leftHsv[1]
            val leftHsvValue = leftHsv[2]

            val rightHsv: FloatArray = FloatArray(3)
            Color.colorToHSV(CalendarUtils.mapColor(rhs.color), rightHsv)
            val rightHsvHue = rightHsv[0]
            val rightHsvSaturation = rightHsv[1]
            val rightHsvValue = rightHsv[2]

            if (leftHsvHue < rightHsvHue)
                return 1
            if (leftHsvHue > rightHsvHue) {
                return -1
            }

            if (leftHsvSaturation < rightHsvSaturation) {
                return 1
            }
            if (leftHsvSaturation > rightHsvSaturation) {
                return -1
            }

            if (leftHsvValue < rightHsvValue) {
                return 1
            }
            if (leftHsvValue > rightHsvValue) {
                return -1
            }
            return 0
        }
    }

    /**
     * Orders colors by their counts in base, highest first. It never returns 0, so equal counts
     * still count as distinct keys in a TreeMap, and every compared key must be present in base or
     * the !! throws.
     */
    inner class CountComparator(base: Map<Int,Int>) : Comparator<Int>{

        private var counts : Map<Int,Int> = base
        override fun compare(left: Int, right: Int): Int {
            // Equal counts return -1, so the left argument is placed before the right one.
            return if(counts[left]!! >= counts[right]!!) {
                -1
            } else{
                1
            }
        }
    }
}
