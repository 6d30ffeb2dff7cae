/*
 * Keeps one RemoteViews and one Notification, both built lazily, and the notification holds that
 * same RemoteViews. setNotificationView() edits the texts and play icon on the RemoteViews and
 * re-posts the notification under one id, which replaces the shown one. The channel is created the
 * first time mNotification is read, on API 26 and later, so that read always comes before a post.
 */
package io.zaltevia.common.manager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import io.zaltevia.common.R
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.lib_core.global.App

/**
 * The media notification (id 1221) that MediaSessionServer and GuangQiService keep in the
 * foreground, drawn from notification_layout. Its buttons send AudioService requests.
 */
object MyNotificationManager {
    private const val CHANNEL_ID = "media_play"
    private const val NOTIFICATION_ID = 1221

    /**
     * Read from App.instance on each use, so the object keeps no Context of its own.
     */
    private val context: Context
        get() = App.instance

    private val remoteViews: RemoteViews by lazy {
        RemoteViews(context.packageName, R.layout.notification_layout).apply {
            // The distinct request codes 1 to 5 matter. PendingIntents that differ only in extras
            // are treated as the same one, so shared codes would give every button a single
            // action.
            setOnClickPendingIntent(R.id.notification_play, requestIntent(1, AudioService.Action.TOGGLE))
            setOnClickPendingIntent(R.id.notification_next, requestIntent(2, AudioService.Action.NEXT))
            setOnClickPendingIntent(R.id.notification_pro, requestIntent(3, AudioService.Action.PREVIOUS))
            setOnClickPendingIntent(R.id.notification_back_15, requestIntent(4, AudioService.Action.SEEK_RELATIVE, -15000))
            setOnClickPendingIntent(R.id.notification_forward_30, requestIntent(5, AudioService.Action.SEEK_RELATIVE, 30000))
        }
    }

    val mNotification: Notification by lazy {
        // Channels exist only from API 26, and IMPORTANCE_LOW keeps the notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "media", NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Null when the package has no launcher activity, in which case the notification body has
        // no tap action.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCustomContentView(remoteViews)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .apply {
                if (launchIntent != null) {
                    setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, immutableFlag()))
                }
            }
            .build()
    }

    fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Shows the ready media's name and author and the play/pause icon of the current state.
     */
    fun setNotificationView() {
        val media = MediaMachine.readyMedia
        // A missing name or author becomes empty text, which clears the previous book's text
        // rather than leaving it in place.
        remoteViews.setTextViewText(R.id.notification_media_name, media.bookName ?: "")
        remoteViews.setTextViewText(R.id.notification_media_author, media.bookAuthorName ?: "")
        // State 3 shows the pause icon, and any other state shows the play icon.
        remoteViews.setImageViewResource(
            R.id.notification_play,
            if (MediaMachine.state == 3) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
        getNotificationManager().notify(NOTIFICATION_ID, mNotification)
    }

    private fun requestIntent(requestCode: Int, action: Int, difference: Int = 0): PendingIntent {
        // setPackage limits the broadcast to this app's own receivers.
        val intent = Intent(AudioService.REQUEST_INTENT_ACTION).setPackage(context.packageName)
        intent.putExtra(AudioService.IntentExtra.ACTION, action)
        intent.putExtra(AudioService.IntentExtra.DIFFERENCE, difference)
        return PendingIntent.getBroadcast(context, requestCode, intent, immutableFlag())
    }

    private fun immutableFlag(): Int {
        // FLAG_IMMUTABLE exists from API 23, so earlier versions pass no flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
    }
}
