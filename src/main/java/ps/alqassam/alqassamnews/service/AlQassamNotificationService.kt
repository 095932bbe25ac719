/*
 * Turns each push message into a typed payload and a notification. onMessageReceived checks the
 * server's notification switch and picks a payload by the type field. show then creates the
 * channel, a unique id and a tap intent to the splash screen, and posts the notification. The base
 * class injects the fields in onCreate, which runs before any message arrives.
 */
package ps.alqassam.alqassamnews.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import ps.alqassam.alqassamnews.R
import ps.alqassam.alqassamnews.domain.usecases.ReleasesUseCase
import ps.alqassam.alqassamnews.service.utils.applyImageUrl
import ps.alqassam.alqassamnews.ui.screens.splash.SplashActivity
import javax.inject.Inject

/**
 * Push messages. A message's data names its type (the topic it was sent to: news, statements,
 * breaking_news, videos, public) and carries title, subtitle, link and imageUrl. Each message
 * becomes a notification whose tap opens the app with the message as "notification_data".
 */
@AndroidEntryPoint
class AlQassamNotificationService : InjectableNotificationService() {

    /**
     * Filled during the base class's onCreate; reading it before then throws.
     */
    @Inject
    lateinit var releasesUseCase: ReleasesUseCase

    override fun onMessageReceived(message: RemoteMessage) {
        // The server's notifications switch, as the last app status answer gave it.
        if (!releasesUseCase.appState.notificationsEnabledFlow.value) return
        val data = message.data
        // A missing title becomes an empty string; the other fields stay null when absent.
        val title = data["title"].orEmpty()
        // A missing or unknown type falls back to a public notification; breaking news carries
        // only the title.
        val notification = when (data["type"]) {
            "news" -> NotificationData.NewsNotification(title, data["subtitle"], data["link"], data["imageUrl"])
            "statements" -> NotificationData.StatementNotification(title, data["link"])
            "breaking_news" -> NotificationData.BreakingNewsNotification(title)
            "videos" -> NotificationData.VideoNotification(title, data["subtitle"], data["link"], data["imageUrl"])
            else -> NotificationData.PublicNotification(title, data["subtitle"], data["imageUrl"])
        }
        show(notification, title, data["subtitle"], data["imageUrl"])
    }

    private fun show(notification: NotificationData, title: String, subtitle: String?, imageUrl: String?) {
        val manager = NotificationManagerCompat.from(this)
        // Creating a channel whose id already exists only updates its name, so repeating this per
        // message keeps a single channel; on platforms without channels it does nothing.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.notification_channel_name))
                .build()
        )
        // A request code of its own per notification keeps each tap's extra apart.
        val id = nextId++
        val intent = Intent(this, SplashActivity::class.java)
            .putExtra("notification_data", notification)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE keeps the receiver from altering the intent; FLAG_UPDATE_CURRENT would
        // refresh extras only on a reused request code.
        val pendingIntent = PendingIntent.getActivity(
            this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(subtitle)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        applyImageUrl(builder, this, imageUrl)
        // Using the request code as the notification id keeps each notification separate rather
        // than replacing the previous one.
        manager.notify(id, builder.build())
    }

    companion object {
        const val CHANNEL_ID = "notifications"
        /**
         * Seeded from the current time in seconds, so a new process starts from a higher id than
         * the previous process did.
         */
        private var nextId = (System.currentTimeMillis() / 1000).toInt()
    }
}
