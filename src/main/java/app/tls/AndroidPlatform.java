/*
 * Supplies Android TLS behaviour by sending each socket to the first adapter, from an ordered list
 * built in the constructor, whose matchesSocket accepts it. The Android 10 adapter comes first and
 * is created only on Dalvik at API 29 or later, followed by deferred adapters for the Android,
 * Conscrypt and BouncyCastle factories. Certificate chain cleaning prefers the Android 10 cleaner
 * backed by X509TrustManagerExtensions and falls back to a basic cleaner.
 */
package app.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt___ArraysKt;

import okhttp3.Protocol;

import checks.Equality;

import cleaners.BasicCertificateChainCleaner;

import sockets.Android10CertificateChainCleaner;
import sockets.Android10SocketAdapter;
import sockets.AndroidSocketAdapter;
import sockets.BouncyCastleSocketAdapter;
import sockets.ConscryptSocketAdapter;
import sockets.DeferredSocketAdapter;
import sockets.SocketAdapter;

public final class AndroidPlatform extends Platform {

    public static final Companion Companion;

    // true on the Dalvik runtime from API level 29 on
    public static final boolean isSupported;

    // socket adapters that are usable on this runtime
    public final ArrayList socketAdapters;

    public static final class Companion {
    }

    static {
        boolean supported = false;
        Companion = new Companion();
        // Both the VM name and the API level must pass; e.g. a non-Dalvik VM at API 33 gives
        // false. The constructor repeats this same test.
        if (Equality.areEqual("Dalvik", System.getProperty("java.vm.name")) && Build.VERSION.SDK_INT >= 29) {
            supported = true;
        }
        isSupported = supported;
    }

    public AndroidPlatform() {
        boolean isDalvik = Equality.areEqual("Dalvik", System.getProperty("java.vm.name"));
        boolean supported = false;
        if (isDalvik && Build.VERSION.SDK_INT >= 29) {
            supported = true;
        }
        // When the test fails, slot 0 holds null instead of an adapter.
        Android10SocketAdapter android10Adapter = supported ? new Android10SocketAdapter() : null;
        SocketAdapter[] adapters = new SocketAdapter[4];
        adapters[0] = android10Adapter;
        adapters[1] = new DeferredSocketAdapter(AndroidSocketAdapter.factory);
        adapters[2] = new DeferredSocketAdapter(ConscryptSocketAdapter.factory);
        adapters[3] = new DeferredSocketAdapter(BouncyCastleSocketAdapter.factory);
        List candidates = ArraysKt___ArraysKt.s0(adapters);
        ArrayList arrayList = new ArrayList();
        Iterator it = ((ArrayList) candidates).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Adapters whose isSupported returns false are dropped, so the search loops below
            // never see them; the array's order is kept.
            if (((SocketAdapter) next).isSupported()) {
                arrayList.add(next);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final androidx.activity.result.b_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions x509TrustManagerExtensions = null;
        androidx.activity.result.b_2 cleaner = null;
        try {
            // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it
            // cannot work with, which leaves the extensions null.
            x509TrustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
            // the trust manager is not supported by the extensions; fall back below
        }
        if (x509TrustManagerExtensions != null) {
            cleaner = new Android10CertificateChainCleaner(trustManager, x509TrustManagerExtensions);
        }
        // cleaner is non-null exactly when the extensions were built, so the basic cleaner over
        // the trust root index is used only after the constructor above threw.
        return cleaner == null ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager)) : cleaner;
    }

    @Override
    public final void configureTlsSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) throws IOException, NoSuchMethodException {
        Object obj;
        Equality.checkNotNullParameter(protocols, "protocols");
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (((SocketAdapter) obj).matchesSocket(sslSocket)) {
                    break;
                }
            }
        }
        // With no matching adapter the socket is left as it is and no error is raised; hostname is
        // passed on without a null check.
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            adapter.configureTlsSocket(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        Object obj;
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((SocketAdapter) obj).matchesSocket(sslSocket)) {
                break;
            }
        }
        SocketAdapter adapter = (SocketAdapter) obj;
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        // null means no adapter claims this socket.
        return null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        Equality.checkNotNullParameter(hostname, "hostname");
        // Asks the platform network security policy about this hostname; the annotation only
        // silences lint's API-level check for the call.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
