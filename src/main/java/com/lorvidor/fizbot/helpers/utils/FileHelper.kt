/*
 * Downloads a URL into the app's external Downloads directory through the system DownloadManager,
 * and shares files through a FileProvider. downloadFile enqueues the request; a new thread then
 * polls the download's row and calls completion with either a success response holding the File or
 * an error response, both built by BaseService helpers. That callback runs on the polling thread,
 * not the caller's. The share methods turn a File into a content URI under the
 * "com.lorvidor.fizbot.provider" authority and hand it to other apps with read permission.
 */
package com.lorvidor.fizbot.helpers.utils

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import androidx.core.content.FileProvider
import com.lorvidor.fizbot.R
import com.lorvidor.fizbot.data.model.core.DataResponse
import com.lorvidor.fizbot.data.network.core.BaseService
import java.io.File

class FileHelper(val context: Context) : BaseService(context) {

    fun downloadFile(url:String,fileName:String,completion:(response: DataResponse<File>)->Unit){
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        // Roaming is excluded; the file lands in
        // getExternalFilesDir(DIRECTORY_DOWNLOADS)/fileName, the same path the success branch
        // rebuilds.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setTitle(fileName)
            .setDescription("")
            .setDestinationInExternalFilesDir(
                    context,
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
            )
        val downloadId = downloadManager.enqueue(request)
        // Filtering by this one id means the cursor holds at most this download's row.
        val query = DownloadManager.Query().setFilterById(downloadId)

        // Each branch that calls completion also clears downloading, so completion runs once as
        // the loop exits.
        Thread {
            var downloading = true

            var counter = 0
            while (downloading) {
                val cursor = downloadManager.query(query)
                // No row means the download is gone or unknown, so the helper reports an error and
                // stops polling.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    downloading = false
                    completion(getErrorResponseData())
                    // continue skips reading the closed cursor and goes back to the loop check,
                    // which is now false.
                    continue
                }
                val status = cursor.getInt(
                        cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                )

                when {
                    status == DownloadManager.STATUS_SUCCESSFUL -> {
                        downloading = false
                        val filePath =
                                File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName)
                        completion(getSuccessResponseData(filePath))
                    }
                    status == DownloadManager.STATUS_FAILED -> {
                        downloading = false
                        completion(getErrorResponseData())
                    }
                    // A paused download is queried again after a one-second sleep, at most 10
                    // times, which gives it about ten seconds to resume.
                    counter <10 && status == DownloadManager.STATUS_PAUSED -> {
                        Thread.sleep(1000)
                        counter += 1
                    }
                    // Only reached once those retries are used up; a pause that waits for Wi-Fi
                    // then ends as an error.
                    status == DownloadManager.STATUS_PAUSED && cursor.getInt(
                            cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                    ) == DownloadManager.PAUSED_QUEUED_FOR_WIFI -> {
                        downloading = false
                        completion(getErrorResponseData())
                    }
                    status == DownloadManager.ERROR_INSUFFICIENT_SPACE && status == DownloadManager.ERROR_DEVICE_NOT_FOUND -> {
                        downloading = false
                        completion(getErrorResponseData())
                    }
                    status > 10 -> {
                        downloading = false
                        completion(getErrorResponseData())
                    }
                }

                // Each pass closes its cursor before the next query.
                cursor.close()
            }
        }.start()
    }

    /**
     * A null file does nothing.
     */
    fun shareFile(file:File?){

        if(file == null){
            return
        }
       val intent = Intent(android.content.Intent.ACTION_SEND)

       // getUriForFile is outside the try, so the IllegalArgumentException it throws for a file
       // outside the provider's configured paths reaches the caller.
       val schemaUri = FileProvider.getUriForFile(this.context, "com.lorvidor.fizbot.provider", file);

        // The MIME type is fixed to a presentation type, whatever the file holds.
        intent.type = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        // Putting the URI in ClipData as well as EXTRA_STREAM lets the grant flags below reach the
        // receiving app.
        intent.clipData = ClipData.newRawUri("", schemaUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, schemaUri);
        // If no app can handle the chooser, nothing happens.
        try {
           context.startActivity(
                Intent.createChooser(
                    intent,
                    getLang(R.string.analytics_detail_page_share_screenshot)
                )
            )
        } catch (ex: ActivityNotFoundException) {

        }
    }

    /**
     * Offers Instagram's plain share and its story share in one chooser; any failure, including
     * Instagram not being installed, is swallowed.
     */
    fun shareFileToInstagram(file: File?){
        if(file == null){
            return
        }
        try {
            val schemaUri = FileProvider.getUriForFile(
                this.context,
                "com.lorvidor.fizbot.provider",
                file
            );
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, schemaUri)
            intent.setPackage("com.instagram.android");

            //Insta story intent
            val storyIntent = Intent("com.instagram.share.ADD_TO_STORY");
            storyIntent.setDataAndType(schemaUri, "jpeg");
            storyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            storyIntent.setPackage("com.instagram.android");

            intent.clipData = ClipData.newRawUri("", schemaUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // The story intent has no ClipData, so read access is also granted to the Instagram
            // package directly.
            context.grantUriPermission(
                "com.instagram.android",
                schemaUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            val chooserIntent = Intent.createChooser(intent, "Instagram");
            // The story intent appears as an extra first choice beside the package-targeted send
            // intent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(storyIntent));
            context.startActivity(chooserIntent);

        }catch (e:Throwable){

        }

    }
}
