/*
 * Compresses an image file, decodes the compressed result into a bitmap and has ReportViewModel
 * write it under uniqueFileName, then passes the saved name to onCompressCompleted; a missing
 * input file goes to onError instead.
 */
package com.eldavel.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.eldavel.util.Util
import id.zelory.compressor.Compressor
import java.io.File

suspend fun compressImage(
    file: File,
    context: Context,
    localUUID: String,
    imageName: String,
    uniqueFileName: String,
    model: ReportViewModel,
    deleteOriginalFile: Boolean,
    onCompressCompleted: (fileName: String) -> Unit,
    onError: () -> Unit
){
    if (!file.exists()){
        onError.invoke()
        return
    }

    //copy the original image file first
    Util.copyOriginalImage(context, localUUID, imageName, uniqueFileName)

    val compressedFile = Compressor.compress(context, file)
    val bitmap = BitmapFactory.decodeFile(compressedFile.absolutePath)
    val savedName = model.writeBitmapToFile(context, localUUID, bitmap, uniqueFileName)
    // The file named imageName is deleted only after the bitmap has been written, so an exception
    // in an earlier step leaves it in place.
    if (deleteOriginalFile){
        Util.deleteImage(context, imageName)
    }

    onCompressCompleted(savedName)
}
