package com.lorvidor.fizbot.helpers.ui

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import java.io.File

object ImageHelper {

    /**
     * The file path behind a gallery uri, or null when the provider gives none.
     */
    fun getRealFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        var path: String? = null
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index > -1) path = it.getString(index)
            }
        }
        return path
    }

    /**
     * Draws the view at its current size; the view must already be laid out.
     */
    fun screenshotOfView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Saves the bitmap to the gallery under the title name and returns its uri, or null when it
     * cannot be saved. Needs the storage permission.
     */
    fun getImageUri(context: Context, bitmap: Bitmap, name: String): Uri? {
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null)
        return path?.let { Uri.parse(it) }
    }

    fun getBitmapFromFile(file: File): Bitmap? {
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    /**
     * Null for a view that has no size yet.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) return null
        return screenshotOfView(view)
    }
}
