/*
 * Queries MediaStore's external files table for images, videos or both, newest modified first, and
 * flattens the rows into a ModelList of GalleryItems. retrieveMedia is the only entry point and
 * keeps no state between calls, so the caller pages by passing start and limit.
 */
package com.eldavel.manager

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.eldavel.camera.models.Mode
import com.eldavel.camera.models.ModelList
import com.eldavel.entity.GalleryItem
import com.eldavel.util.Util
import java.util.Date

/**
 * Reads the device's media newest first. A header item (no contentUrl) opens each day.
 */
class GalleryLoader(private val context: Context) {

    /**
     * Returns the rows from position start on; limit 0 reads to the end.
     */
    fun retrieveMedia(start: Int = 0, limit: Int = 0, mode: Mode = Mode.Picture): ModelList {
        // Headers and media rows share this list, so its size is larger than the number of media
        // items read.
        val list = ArrayList<GalleryItem>()
        // Mode.All sends both types, giving two bound arguments, one for each placeholder in the
        // selection.
        val types = when (mode) {
            Mode.Picture -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            Mode.Video -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
            Mode.All -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
        }
        // The condition is repeated once per type and joined with OR, for example "media_type=? OR
        // media_type=?" for Mode.All.
        val selection = types.joinToString(" OR ") { "${MediaStore.Files.FileColumns.MEDIA_TYPE}=?" }
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED
        )
        // A null cursor skips the block and returns an empty list; so does a start at or past the
        // row count, because moveToPosition fails.
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            selection,
            types.map { it.toString() }.toTypedArray(),
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            if (!cursor.moveToPosition(start)) return ModelList(list)
            // Starts empty so the first row read always gets a header, even when start lands in
            // the middle of a day.
            var header = ""
            // Counts media rows only, not headers; with limit 3 the list can hold up to 3 media
            // items plus their headers.
            var count = 0
            // The first row at start is read before the limit is checked, so a call reads at least
            // one row once the cursor is positioned.
            do {
                val id = cursor.getLong(0)
                val mediaType = cursor.getInt(1)
                // DATE_MODIFIED is in seconds.
                val date = Util.simpleFormattedDate(Date(cursor.getLong(2) * 1000))
                // Rows are grouped by comparing formatted date strings, which works because the
                // rows arrive sorted by date.
                if (header != date) {
                    header = date
                    list.add(GalleryItem(headerDate = date))
                }
                // Video rows get a video content URI; any other type, including images, gets an
                // image content URI.
                val baseUri = if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                list.add(
                    GalleryItem(
                        contentUrl = ContentUris.withAppendedId(baseUri, id),
                        headerDate = date,
                        mediaType = mediaType
                    )
                )
                // With limit 2, the loop stops after the second media row even if the cursor has
                // more rows.
                count++
            } while ((limit == 0 || count < limit) && cursor.moveToNext())
        }
        // When the cursor is null or empty, this returns the still-empty list.
        return ModelList(list)
    }
}
