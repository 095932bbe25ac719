/*
 * Checks network state before each OkHttp request. If the device has no active network with Wi-Fi,
 * cellular or ethernet transport, it throws NoInternetException; otherwise the request goes on
 * down the chain unchanged. Anything thrown, by the check or by later interceptors, passes through
 * the generic rethrow helper. That helper lets checked exceptions leave intercept as they are,
 * without being declared or wrapped.
 */
package app.factory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import ps.alqassam.alqassamnews.utils.exceptions.NoInternetException;

public final class NetworkConnectivityChecker implements Interceptor {
    public final Context context;

    public NetworkConnectivityChecker(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            boolean connected = false;
            // When no ConnectivityManager is returned, or there is no active network and so no
            // capabilities, connected stays false and the request is treated as offline.
            if(connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Wi-Fi, cellular or ethernet transport
                if(capabilities != null) {
                    connected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }

            if(!connected) {
                throw new NoInternetException();
            }
            // The chain is cast to RealInterceptorChain before proceeding, and its own current
            // request is passed on as is.
            RealInterceptorChain realChain = (RealInterceptorChain) chain;
            return realChain.proceed(realChain.request());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
