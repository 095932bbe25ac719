/*
 * Thin wrapper over Firebase Messaging topic subscription; each instance() call wraps the shared
 * FirebaseMessaging object anew.
 */
package messaging

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Topic subscriptions of this device, through Firebase Messaging.
 */
class Messaging private constructor(private val firebaseMessaging: FirebaseMessaging) {

    /**
     * The returned Task completes asynchronously; callers add listeners to learn success or
     * failure.
     */
    fun subscribe(topic: String): Task<Void> = firebaseMessaging.subscribeToTopic(topic)

    fun unsubscribe(topic: String): Task<Void> = firebaseMessaging.unsubscribeFromTopic(topic)

    companion object {
        @JvmStatic
        fun instance(): Messaging = Messaging(FirebaseMessaging.getInstance())
    }
}
