/*
 * Handles a click on the update dialog's download button. It starts downloading the release file,
 * shows a short downloading toast, and then dismisses the dialog.
 */
package app.splash;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import download.FileDownloader;
import app.model.Release;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;

import ps.alqassam.alqassamnews.R;
import ps.alqassam.alqassamnews.ui.screens.splash.SplashActivity;

public final class DownloadClickListener implements View.OnClickListener {
   public final SplashActivity activity;
   public final Release release;
   public final AlertDialog dialog;

   public DownloadClickListener(SplashActivity activity, Release release, AlertDialog dialog) {
      this.activity = activity;
      this.release = release;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      Context context = (Context)this.activity;
      Release release = this.release;
      AlertDialog dialog = this.dialog;
      String url = release.url;
      // file name is taken after the last '/', extension after the last '.'
      FileDownloader.downloadFile(context, url, StringsKt.substringAfterLast(url, "/", url), StringsKt.substringAfterLast(release.url, ".", release.url));
      Toast.makeText(context, context.getString(R.string.downloading), Toast.LENGTH_SHORT).show();
      // The dialog is dismissed only after the download request and the toast have been issued.
      dialog.dismiss();
   }
}
