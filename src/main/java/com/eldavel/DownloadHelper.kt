/*
 * Downloads each photo of a DownloadParam through Glide, draws a watermark view over it, and
 * stores it as a JPEG. The JPEG goes either to an app-private temp folder, shared through a
 * FileProvider URI, or to the public Pictures gallery. download drives the loop and moves the
 * notification from shown, through percentage updates, to complete or failed. The worker result
 * succeeds only when every photo yields a URI, and it carries the URI list as JSON under
 * "extra-data-json". Glide's get() blocks, so download has to run off the main thread.
 */
package com.eldavel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.GsonBuilder
import com.eldavel.service.DownloadImageNotifier
import com.eldavel.util.GlideApp
import com.eldavel.view.ImageWatermarkView
import com.rutin.ypm.R
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.ExecutionException
import timber.log.Timber

class DownloadHelper(
  private val context: Context,
) {
  companion object {}

  /**
   * Shared by every step of download: shown at the start, updated per photo, then told complete or
   * failed.
   */
  private val notifier = DownloadImageNotifier(context)
  /**
   * Used only to turn the collected URI list into the JSON output of download.
   */
  private val gson = GsonBuilder()
    .setDateFormat("yyyy-MM-dd HH:mm:ss")
    .create()

  // Draws the watermark view on top of a copy of the bitmap.
  private fun createWaterMarkImage(bitmap: Bitmap, photo: DownloadPhoto): Bitmap {
    // A fresh bitmap of the same size and config is drawn into, so the bitmap returned by Glide is
    // never altered.
    val mutableBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
    val watermarkView = ImageWatermarkView(context)
    watermarkView.setData(photo)

    // EXACTLY specs force the view to the image size (a 1080x1920 image gives a 1080x1920 view);
    // without measure and layout the view has no size and draws nothing.
    val widthSpec = View.MeasureSpec.makeMeasureSpec(bitmap.width, View.MeasureSpec.EXACTLY)
    val heightSpec = View.MeasureSpec.makeMeasureSpec(bitmap.height, View.MeasureSpec.EXACTLY)
    watermarkView.measure(widthSpec, heightSpec)
    watermarkView.layout(0, 0, bitmap.width, bitmap.height)

    val canvas = Canvas(mutableBitmap)
    // The photo is drawn first so the watermark view lands on top of it.
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    watermarkView.draw(canvas)

    return mutableBitmap
  }

  // Returns the path of the saved image relative to the external storage root, or an empty string
  // when nothing was saved.
  private fun saveToGallery(context: Context, bitmap: Bitmap, folderName: String): String {
    // Millisecond timestamp name; the same name is used both in the MediaStore row and in the
    // returned path.
    val fileName = "${System.currentTimeMillis()}.jpg"
    val contentValues = ContentValues().apply {
      put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
      put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Below Q the folder is set through the file path instead.
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folderName)
      } else {
        // Before Q the public folder is created here and the absolute file path goes into DATA.
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        dir.mkdirs()
        put(MediaStore.Images.Media.DATA, File(dir, fileName).absolutePath)
      }
    }

    val contentResolver = context.contentResolver
    // saved is false if the insert returns no URI, no stream opens, or compress reports failure;
    // each of these cases returns "".
    val saved = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let {
      contentResolver.openOutputStream(it)?.use { outputStream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
      }
    } ?: false
    if (!saved) return ""

    // A relative path such as "Pictures/<app name>/<millis>.jpg", not a content URI; download
    // turns it into a Uri with Uri.parse.
    val saveFileName =  Environment.DIRECTORY_PICTURES + "/" + folderName + "/" + fileName
    Timber.d("downloaded file name : $saveFileName")

    return saveFileName
  }

  /**
   * Writes a JPEG at quality 80 under filesDir/temp-image with a random UUID name; the finally
   * block closes the stream even if compress throws.
   */
  private fun writeBitmapToFile(bitmap: Bitmap): File {
    val fileId = UUID.randomUUID().toString()
    val fileName = String.format("%s.jpg", fileId)
    val tempDir = File(context.filesDir, "temp-image")
    if (!tempDir.exists()) {
      tempDir.mkdirs()
    }
    val tempFile = File(tempDir, fileName)
    var outputStream: FileOutputStream? = null
    try {
      outputStream = FileOutputStream(tempFile)
      bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
    } finally {
      outputStream?.close()
    }
    return tempFile
  }

  /**
   * Processes the photos in list order and returns success only if every one was stored.
   */
  fun download(param: DownloadParam): ListenableWorker.Result {
    notifier.showDownloadNotification()
    val uriList: ArrayList<Uri> = arrayListOf()
    val totalSize = param.photo.size
    param.photo.forEachIndexed { i, photo ->
      val task = GlideApp.with(context)
        .asBitmap()
        .load(photo.url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .submit()
      // Only ExecutionException is caught; a failed load leaves bitmap null, so the photo is
      // skipped but still counts toward progress.
      val bitmap = try {
        task.get()
      } catch (e: ExecutionException) {
        Timber.e(e)
        null
      }

      if (bitmap != null) {
        val watermarkBitmap = createWaterMarkImage(bitmap, photo)
        val uri = if (param.saveToTempFolder) {
          val file = writeBitmapToFile(watermarkBitmap)
          // The authority is the package name plus ".provider" and has to match the app's
          // FileProvider declaration.
          FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        } else {
          val folderName = context.getString(R.string.app_name)
          val path = saveToGallery(context, watermarkBitmap, folderName)
          if (path.isEmpty()) null else Uri.parse(path)
        }
        uri?.let { uriList.add(it) }
      }

      val index = i + 1
      // With 3 photos, progress goes 33, 66, 100; integer division rounds down.
      val progress = (index * 100) / totalSize
      notifier.updateNotification(progress)
    }

    // A single skipped photo fails the whole batch; an empty photo list skips the loop and
    // succeeds with "[]".
    return if (uriList.size == totalSize) {
      val json = gson.toJson(uriList)
      val data = Data.Builder()
        .putString("extra-data-json", json)
        .build()
      notifier.downloadComplete(uriList, param.shareMode, param.pageMode)
      ListenableWorker.Result.success(data)
    } else {
      notifier.downloadFailed()
      ListenableWorker.Result.failure()
    }
  }
}
