/*
 * Collects stateless helpers in a companion object: pixel and dp screen geometry, date and
 * currency formatting, turning network exceptions into BaseResponse values, pushing Resource
 * results into an ApiCallerState flow, file cleanup and copying under app storage, and Gson reads
 * and writes of a cached location list. Network failures go through handleError, which wraps
 * HttpException and UnknownHostException in a SnackBarErrorMessage. apiCallHandler then copies a
 * Resource's status into the state flow. saveLocationToFile, readLocationFile and
 * removeLocationJsonFile share one cache path, so until a save runs, a read returns an empty list.
 * The only state held is the lazily read system display metrics.
 */
package com.eldavel.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.eldavel.entity.BaseApiCallId
import com.eldavel.entity.BasePhoto
import com.eldavel.entity.CalendarItem
import com.eldavel.entity.DefaultApiCallId
import com.eldavel.entity.Photo
import com.eldavel.entity.State
import com.eldavel.entity.Tools
import com.eldavel.presentation.Resource
import com.eldavel.presentation.Resource.Companion.error
import com.eldavel.presentation.ResourceState
import com.eldavel.presentation.SnackBarErrorMessage
import com.eldavel.rest.response.BaseResponse
import com.eldavel.ui.state.ApiCallerState
import com.rutin.ypm.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.apache.commons.io.FileUtils
import org.apache.commons.text.WordUtils
import retrofit2.HttpException
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

class Util {
    companion object {
        /**
         * The lazy delegate keeps the first DisplayMetrics object returned by the system
         * Resources, so these values describe the whole device, not an app's own configuration.
         */
        val displayMetrics by lazy { Resources.getSystem().displayMetrics }

        fun Number.getPx2dp(): Float {
            // Divides pixels by density: at a density of 2.75, 1100 px gives 400 dp.
            return toFloat() / displayMetrics.density
        }

        /**
         * The origin is fixed at 0,0, so right and bottom equal the width and height in pixels.
         */
        fun getScreenRectPx(): Rect {
            return Rect(
                0, 0,
                displayMetrics.widthPixels,
                displayMetrics.heightPixels
            )
        }

        @Suppress("DEPRECATION")
        fun Context.getPhysicalScreenRectPx(): Rect {
            val wm = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // From API 31 the current window bounds are used. Older releases fall back to the real
            // metrics of the default display, which give its full size.
            val (w, h) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val bounds = wm.currentWindowMetrics.bounds
                bounds.width() to bounds.height()
            } else {
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getRealMetrics(metrics)
                metrics.widthPixels to metrics.heightPixels
            }

            return Rect(0, 0, w, h)
        }

        @Suppress("DEPRECATION")
        fun getPhysicalScreenRectDp(context: Context): RectF {
            // Converts the right and bottom edges, which equal width and height because the pixel
            // rect starts at 0,0.
            val physicalScreenRectPx = context.getPhysicalScreenRectPx()

            return RectF(
                0F, 0F,
                physicalScreenRectPx.right.getPx2dp(),
                physicalScreenRectPx.bottom.getPx2dp()
            )
        }

        @SuppressLint("HardwareIds")
        fun getDeviceUniqueID(context: Context): String {
            // Returns the Settings.Secure ANDROID_ID. From API 26 this value is scoped to the app
            // signing key, the user and the device.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

        fun isTimeAutomatic(context: Context): Boolean {
            // True only when automatic time and automatic time zone are both on; a missing setting
            // defaults to 0 and counts as off.
            return Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME, 0) == 1 && Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1
        }

        fun simpleFormattedTime(date: Date): String {
            // A new formatter is built on every call, so no SimpleDateFormat is shared between
            // threads. All these formatters use the default locale, so month and AM/PM text follow
            // it.
            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            return sdf.format(date)
        }

        fun simpleFormattedDate(date: Date): String {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return sdf.format(date)
        }

        fun simpleFormattedDayMonth(date: Date): String {
            val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
            return sdf.format(date)
        }

        fun simpleFormattedMonth(date: Date): String {
            val sdf = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
            return sdf.format(date)
        }

        fun inspectionFormattedDate(date: Date): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(date)
        }

        fun workDateFormat(date: Date): String {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            return sdf.format(date)
        }

        fun waterMarkFormattedDate(date: Date): String {
            // KK is the hour 0-11, unlike hh's 1-12, so half past noon prints as 00:30 PM here but
            // 12:30 PM in simpleFormattedTime.
            val sdf = SimpleDateFormat("dd MMM yyyy KK:mm a", Locale.getDefault())
            return sdf.format(date)
        }

        fun fullFormattedMonth(date: Date): String {
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            return sdf.format(date)
        }

        fun formattedDate(date: Date): String {
            // Uses the same 0-11 hour field as waterMarkFormattedDate, with a dash between the
            // date and the time.
            val sdf = SimpleDateFormat("dd MMM yyyy - KK:mm a", Locale.getDefault())
            return sdf.format(date)
        }

        fun formattedDateMonthOnly(date: Date): String {
            val sdf = SimpleDateFormat("MMM", Locale.getDefault())
            return sdf.format(date)
        }

        fun formattedDateDayOnly(date: Date): String {
            val sdf = SimpleDateFormat("dd", Locale.getDefault())
            return sdf.format(date)
        }

        fun fullFormattedMonthParser(text: String): Date? {
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // The text must use the default locale's full month names; unparseable text throws
            // ParseException rather than returning null.
            return sdf.parse(text)
        }

        fun currencyFormat(value: String): String {
            return DecimalFormat("###,###,##0.00").format(value.toDouble())
        }

        fun HttpException.errorMessage(): BaseResponse? {
            val errorCode = code()
            // Codes 500 to 510 and 408 get a built response that carries the code. Any other code
            // is decoded from the error body as BaseResponse JSON, which yields null when there is
            // no body.
            return if (errorCode in 500..510 || errorCode == 408) {
                val status = BaseResponse()
                status.status = false
                status.code = errorCode
                status.msg = "Oops something went wrong! \nServer error $errorCode"
                status
            } else response()?.errorBody()?.let {
                // Malformed JSON makes Gson throw, and the exception propagates out of this
                // function and out of handleError.
                Gson().fromJson(
                    it.charStream(),
                    BaseResponse::class.java
                )
            }
        }

        /**
         * Builds a fixed offline response; the code 404 is set here and does not come from a
         * server.
         */
        fun UnknownHostException.errorMessage(): BaseResponse {
            val status = BaseResponse()
            status.msg = "No internet connection"
            status.code = 404
            status.status = false
            return status
        }

        fun capitalWords(text: String): String {
            // Swaps case, then capitalizes every word fully, so "hELLO wORLD" becomes "Hello
            // World".
            return WordUtils.capitalizeFully(WordUtils.swapCase(text))
        }
        fun <T> handleError(throwable: Throwable): Resource<T> {
            // Both network exception types become a SnackBarErrorMessage built from
            // errorMessage(); for an HttpException the BaseResponse inside it may be null. Any
            // other throwable is kept as the exception of the error Resource.
            return when (throwable) {
                is HttpException -> error(SnackBarErrorMessage(throwable.errorMessage()))
                is UnknownHostException -> error(SnackBarErrorMessage(throwable.errorMessage()))
                else -> error(exception = throwable)
            }
        }

        /**
         * Only LOADING records callId. SUCCESS and ERROR keep whatever apiCallId the state already
         * holds, so a result is tied to the id of the latest LOADING update.
         */
        fun <T> apiCallHandler(
            callId: BaseApiCallId = DefaultApiCallId.Default,
            resource: Resource<out T>,
            state: MutableStateFlow<ApiCallerState<T>>,
        ) where T : BaseResponse {
            when (resource.status) {
                ResourceState.LOADING -> {
                    state.update { it.copy(apiCallId = callId, state = ResourceState.LOADING) }
                }
                ResourceState.SUCCESS -> {
                    // Only state and dataResponse change; every other field keeps its previous
                    // value.
                    state.update { it.copy(state = ResourceState.SUCCESS, dataResponse = resource.data) }
                }
                else -> {
                    // Any status other than LOADING or SUCCESS is handled as an error, and the
                    // exception is logged even when it is null.
                    Timber.e(resource.exception)
                    state.update { it.copy(state = ResourceState.ERROR, errorMessage = resource.errorMessage) }
                }
            }
        }

        fun deleteDirectoryRecursion(file: File) {
            // Children are deleted depth-first before the directory itself, because File.delete
            // fails on a non-empty directory. The delete results are ignored.
            if (file.isDirectory) {
                // listFiles returns null on an I/O error or a permission failure, and then no
                // children are visited.
                file.listFiles()?.forEach {
                    deleteDirectoryRecursion(
                        it
                    )
                }
            }
            file.delete()
        }

        fun copyToClipboard(context: Context, textToCopy: String) {
            val clipBoard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label comes from R.string.text_laluan; the copied text replaces the current
            // primary clip.
            val clip = ClipData.newPlainText(context.getString(R.string.text_laluan), textToCopy)
            clipBoard.setPrimaryClip(clip)
        }

        fun deletePdfFolder(context: Context) {
            // Targets report-pdf under the app-specific external Documents directory.
            val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "report-pdf")
            if (folder.exists()) {
                val files = folder.listFiles()
                // Top-level entries are deleted one by one and logged. A subdirectory that still
                // has contents fails here and is removed by the recursive pass below.
                if (files!!.isNotEmpty()) {
                    for (file in files) {
                        val state = file.delete()
                        Timber.i("file " + file.name + " deleted : " + state)
                    }
                    // Below API 26 the local recursive delete runs. From API 26 commons-io
                    // forceDelete removes the folder and throws IOException if it cannot.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        deleteDirectoryRecursion(folder)
                    } else {
                        FileUtils.forceDelete(folder)
                    }
                } else {
                    // An empty folder is removed with a plain delete, and the result is logged.
                    val state = folder.delete()
                    Timber.i("directory $folder deleted : $state")
                }
            }
        }

        fun deleteImage(context: Context, imagePath: String) {
            // Deletes MediaStore rows whose DATA column equals the exact path. The path is bound
            // as a selection argument, not joined into the where clause.
            val where = MediaStore.Images.Media.DATA + "=?"
            val selectionArgs = arrayOf(imagePath)
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, selectionArgs)
        }

        fun copyOriginalImage(context: Context, directoryName: String, imagePath: String, fileName: String) {
            val sourceFile = File(imagePath)
            val targetDirectory = File(context.filesDir, directoryName)
            if (!targetDirectory.exists()) targetDirectory.mkdirs()
            // The target is original-image-<fileName>.jpg inside filesDir/directoryName whatever
            // the source extension, and copyFile overwrites an existing copy with that name.
            FileUtils.copyFile(sourceFile, File(targetDirectory, String.format("original-image-%s.jpg", fileName)))
        }

        fun deleteTemporaryImage(imagePath: String?) {
            // A null path does nothing.
            imagePath?.let { path ->
                val state = File(path).delete()
                Timber.i("compressed file deleted : $state")

                // The paired file is found by replacing every "compressed" in the path with
                // "original". If the path lacks that text, the same file is deleted again and the
                // second result is false.
                val originalState = File(path.replace("compressed", "original")).delete()
                Timber.i("Original file deleted : $originalState")
            }
        }

        /**
         * Follows the same steps as deletePdfFolder, but for a folder under internal filesDir, and
         * logs the directory name.
         */
        fun deleteTemporaryImageFolder(context: Context, directoryName: String) {
            val folder = File(context.filesDir, directoryName)
            if (folder.exists()) {
                val files = folder.listFiles()
                if (files!!.isNotEmpty()) {
                    for (file in files) {
                        val state = file.delete()
                        Timber.i("file " + file.name + " deleted : " + state)
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        deleteDirectoryRecursion(folder)
                    } else {
                        FileUtils.forceDelete(folder)
                    }
                } else {
                    val state = folder.delete()
                    Timber.i("directory $directoryName deleted : $state")
                }
            }
        }

        fun findNumberFromString(text: String): MutableList<Double> {
            val list = mutableListOf<Double>()
            // Matches integers and decimals that have a fractional part; signs and grouping commas
            // are not part of a match, so "-3.5 kg, 1,200" yields 3.5, 1.0 and 200.0.
            val p = Pattern.compile("(\\d+(?:\\.\\d+)?)") // the pattern to search for
            val m = p.matcher(text)
            while (m.find()) {
                // Group 1 always takes part when find succeeds, so every match is added.
                m.group(1)?.let {
                    list.add(it.toDouble())
                }
            }
            return list
        }

        fun findProperAspectRatio(windowManager: WindowManager, targetRatio: Float): Float {
            // The window size is read the same way as in getPhysicalScreenRectPx: window bounds on
            // API 31 and later, real display metrics before that.
            val (width, height) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val windowMetrics = windowManager.currentWindowMetrics
                windowMetrics.bounds.width() to windowMetrics.bounds.height()
            } else {
                @Suppress("DEPRECATION")
                val displayMetrics = DisplayMetrics().also { display -> windowManager.defaultDisplay.getRealMetrics(display) }
                displayMetrics.widthPixels to displayMetrics.heightPixels
            }
            // Only the width is used, divided by the ratio: a width of 1080 px with a ratio of
            // 0.75 gives 1440.
            return width / targetRatio
        }

        fun showToastMessage(activity: Activity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        fun isGpsAvailable(context: Context): Boolean {
            val locationManager = context.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
            // Reports only whether the GPS provider is enabled in settings, not whether a location
            // fix is available.
            return locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        }

        fun showMessage(activity: Activity, message: String?) {
            val view = activity.findViewById<View>(android.R.id.content)
            // message must not be null, because !! throws.
            Snackbar.make(view, message!!, Snackbar.LENGTH_SHORT).show()
        }

        fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
            // Both bounds must be positive for scaling to happen. The image is stretched to
            // exactly maxWidth by maxHeight, so the aspect ratio holds only if the caller passes
            // proportional sizes. Otherwise the same bitmap is returned.
            return if (maxHeight > 0 && maxWidth > 0) {
                Bitmap.createScaledBitmap(image, maxWidth, maxHeight, true)
            } else {
                image
            }
        }

        fun convertToList(gson: Gson, str: String?): List<String> {

            // Null or blank input, and any text not starting with [, give an empty list. JSON
            // arrays are decoded as List<String>, and malformed JSON makes Gson throw.
            return if (!str.isNullOrBlank()) {
                if (str.startsWith("[")) {
                    val type = object : com.google.gson.reflect.TypeToken<List<String>>() {}.type
                    gson.fromJson(str, type)
                } else emptyList()
            } else emptyList()
        }

        fun saveBitmap(context: Context, jobId: String?, src: Bitmap): File {
            // Halves both sides before saving, so an 800x400 signature is stored as 400x200.
            val bitmap = resize(image = src, maxWidth = src.width / 2, maxHeight = src.height / 2)

            val file = File(context.filesDir, "signature")
            if (!file.exists()) file.mkdirs()

            // create a file to write bitmap data
            val image = File(file, String.format("signature-%s.png", jobId))
            // Any earlier file for the same jobId is removed first; a null jobId yields the name
            // signature-null.png.
            if (image.exists()) FileUtils.forceDelete(image)
            // Write failures are only printed, and the File is returned either way, so it may be
            // missing or incomplete.
            try {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                FileOutputStream(image).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                    fos.flush()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return image
        }

        suspend fun readLocationFile(context: Context): List<State> {
            // The file is read on the IO dispatcher, from the same cache path that
            // saveLocationToFile writes.
            return withContext(Dispatchers.IO) {
                val file = File(context.cacheDir, "${context.packageName}-location.json")
                if (file.exists()) {
                    try {
                        val type = object : com.google.gson.reflect.TypeToken<List<State>>() {}.type
                        val states = JsonReader(FileReader(file)).use { body -> Gson().fromJson<List<State>>(body, type) }
                        // Only entries whose userState is true are returned.
                        states.filter { it.userState }
                    } catch (e: Exception) {
                        // Any read or parse error, malformed JSON included, is logged and gives an
                        // empty list.
                        Timber.e("error read json :" + e.message)
                        emptyList()
                    }
                } else {
                    emptyList()
                }
            }
        }

        /**
         * Keeps the tools whose selected flag is set, in their original order.
         */
        fun selectedToolsFilter(tools: List<Tools>) = tools.filter { it.selected }

        fun checkAppInstalled(context: Context, packageName: String = "com.whatsapp") =
            try {
                // Presence is tested by lookup, and a NameNotFoundException means not found. On
                // API 30 and later, package visibility rules can also hide an installed package.
                context.packageManager.getPackageInfoCompat(packageName, PackageManager.GET_META_DATA)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

        // API 33 replaced the int-flags overload with PackageInfoFlags.
        @Throws(PackageManager.NameNotFoundException::class)
        fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The int flags are widened to long for PackageInfoFlags.
                getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                @Suppress("DEPRECATION") getPackageInfo(packageName, flags)
            }

        /**
         * The three overloads filter local photos by type and extraType together, by type only, or
         * by extraType only.
         */
        fun selectedLocalPhotoFilter(tools: List<Photo>, type: String, extraType: Int) = tools.filter { it.extraType == extraType && it.type == type }
        fun selectedLocalPhotoFilter(tools: List<Photo>, type: String) = tools.filter { it.type == type }
        fun selectedLocalPhotoFilter(tools: List<Photo>, extraType: Int) = tools.filter { it.extraType == extraType }

        /**
         * Matches on imageCaption, so a null type keeps the photos that have a null caption.
         */
        fun selectedRemotePhotoFilter(tools: List<BasePhoto>, type: String?) = tools.filter { it.imageCaption == type }

        /**
         * Builds 36 entries, the locale's short month names for the previous, current and next
         * year, and returns the list with the index of the current month.
         */
        fun generateListMonth(appLanguage: String): Pair<Int, MutableList<CalendarItem>> {
            val iterator = mutableListOf<CalendarItem>()

            // The Calendar holds the current time in the default time zone; the locale only sets
            // week rules.
            val calendarIterator = Calendar.getInstance(Locale(appLanguage, ""))
            val currentYear = calendarIterator[Calendar.YEAR]
            // Compared below with DateFormatSymbols short months in the same locale, so the
            // current-year entry with the same name is flagged.
            val currentMonth = calendarIterator.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale(appLanguage, ""))
            val previousYear = currentYear.dec()
            val nextYear = currentYear.inc()
            // shortMonths has 13 entries, the last empty for calendars with 12 months, so take(12)
            // drops it.
            val shortMonth = DateFormatSymbols.getInstance(Locale(appLanguage, "")).shortMonths.take(12)

            shortMonth.forEach { month ->
                val item = CalendarItem(month, previousYear)
                iterator.add(item)
            }

            var currentDate: CalendarItem? = null
            shortMonth.forEach { month ->
                val item = CalendarItem(month, currentYear, currentMonth == month)
                if (currentMonth == month) currentDate = item
                iterator.add(item)
            }

            shortMonth.forEach { month ->
                val item = CalendarItem(month, nextYear)
                iterator.add(item)
            }
            // The current-year block is the only place currentDate is set, so a match gives an index
            // inside that block. With no match currentDate stays null and indexOf returns -1.
            val index = iterator.indexOf(currentDate)

            // For the third month of the year, the first value of the pair is 12 + 2 = 14.
            return index to iterator
        }

        fun getCurrentMonthAndYear(appLanguage: String): Pair<Int, Int> {
            val calendarIterator = Calendar.getInstance(Locale(appLanguage, ""))
            val currentMonth = calendarIterator[Calendar.MONTH]
            val currentYear = calendarIterator[Calendar.YEAR]

            // Calendar.MONTH is zero-based, so one is added and the first month gives 1.
            return Pair(currentMonth + 1, currentYear)
        }

        fun getMonthId(appLanguage: String, monthName: String): Int {
            val locale = Locale(appLanguage, "")
            // Parses a short month name in the app language. The parsed Date carries that month,
            // and its month field is what is read back.
            val sdf = SimpleDateFormat("MMM", locale)

            val calendar = Calendar.getInstance(Locale.getDefault())
            // An unparseable name throws ParseException from parse.
            sdf.parse(monthName)?.let { calendar.time = it }
            // The result is zero-based, so the first month gives 0, unlike getCurrentMonthAndYear.
            return calendar[Calendar.MONTH]
        }

        fun getDummyImage(context: Context): File {
            // The asset is copied into filesDir once and reused on later calls; an existing file
            // is never refreshed.
            val dummyFile = File(context.filesDir.toString() + "/corrupt_image.jpeg")

            if (!dummyFile.exists()) {
                val inputStream = context.assets.open("corrupt_image.jpeg")
                // Copies with a 1024-byte buffer, and both streams are closed by use.
                inputStream.use { input -> dummyFile.outputStream().use { output -> input.copyTo(output, 1024) } }
            }

            return dummyFile
        }

        suspend fun saveModelToFile(context: Context, urlModel: String?, body: ResponseBody) {

            return withContext(Dispatchers.IO) {
                // The file name is the last path segment of urlModel; a URL with no path yields
                // the name "null".
                val uri = Uri.parse(urlModel)

                // The file is written to the app-specific external model directory and overwrites
                // any file of the same name.
                val mlModelBinaryDirectory = context.getExternalFilesDir("model")
                val output = File(mlModelBinaryDirectory, uri.lastPathSegment.toString())
                try {
                    // Copy errors are only logged, which can leave an incomplete file.
                    body.byteStream().use { input -> output.outputStream().use { output -> input.copyTo(output) } }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        suspend fun saveLocationToFile(context: Context, body: String) {

            return withContext(Dispatchers.IO) {
                // This path is shared with readLocationFile and removeLocationJsonFile. The
                // contents are replaced with the body encoded in the platform default charset.
                val output = File(context.cacheDir, "${context.packageName}-location.json")

                try {
                    body.byteInputStream(Charset.defaultCharset()).use { input -> output.outputStream().use { output -> input.copyTo(output) } }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }

        fun removeLocationJsonFile(context: Context) {
            val folder = File(context.cacheDir, "${context.packageName}-location.json")
            if (folder.exists()) {
                // The path points to a single file, so either branch removes just that file.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) folder.deleteRecursively() else FileUtils.forceDelete(folder)
            }
        }

        fun hideKeyboard(view: View, context: Context) {
            val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the view's window token; a flags value of 0 sets no extra conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Values of BaseDetailReport.reportType().
         */
        object REPORT_TYPE {
            const val INSTRUCTION = 1
            const val PROGRAM = 3
            const val WARNING = 5
            const val INSPECTION = 6
        }
    }
}
