/*
 * On creation the app stores itself in instance, plants the global Timber tree and starts
 * connectivity tracking.
 */
package ps.alqassam.alqassamnews

import app.di.GlobalLogTree
import app.di.InjectableApplication
import ps.alqassam.networkmonitor.ConnectivityStateHolder
import timber.log.Timber

class BaseApp : InjectableApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(GlobalLogTree())
        ConnectivityStateHolder.init(this)
    }

    companion object {
        /**
         * Reading this before onCreate throws.
         */
        lateinit var instance: BaseApp

    }

}
