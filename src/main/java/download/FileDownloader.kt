/*
 * Queues a download with the system DownloadManager, which does the transfer after this returns.
 * Java calls it as FileDownloader.downloadFile and must pass all four arguments, because the
 * default extension is Kotlin-only.
 */
@file:JvmName("FileDownloader")

package download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap

/**
 * Hands the file at [url] to the system DownloadManager, saved in the public Downloads folder as
 * [fileName] (given [extension] unless the name already ends with it), with a notification.
 */
fun downloadFile(context: Context, url: String, fileName: String, extension: String = url.substringAfterLast('.')) {
    // For example, a url ending "a.jpg" with fileName "photo" gives "photo.jpg", while "photo.jpg"
    // stays as it is. A url with no dot makes the whole url the extension.
    val name = if (fileName.endsWith(".$extension")) fileName else "$fileName.$extension"
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(name)
        .setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
