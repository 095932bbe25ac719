/*
 * Wraps the platform's default X509 trust manager in a class of its own. Each instance looks up
 * the default manager once, while its field is initialised, and every later call goes to that same
 * manager. A failed lookup makes construction itself throw IllegalStateException.
 */
package app.factory;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Hands every check and the issuer list to the platform default X509 manager, so it accepts
 * exactly what that manager accepts.
 */
@SuppressLint("CustomX509TrustManager")
public final class PlatformTrustManager implements X509TrustManager {
    // Certificates are checked by the platform's default trust manager.
    private final X509TrustManager platformTrustManager = loadPlatformTrustManager();

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A chain the platform rejects throws the platform's CertificateException unchanged;
        // returning normally means the chain was accepted.
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Same contract as the client check: rejection surfaces as the platform's
        // CertificateException, and a normal return means acceptance.
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platformTrustManager.getAcceptedIssuers();
    }

    /**
     * A null KeyStore makes the factory use the platform's default trust store. The first
     * X509TrustManager found is used.
     */
    private static X509TrustManager loadPlatformTrustManager() {
        try {
            // getDefaultAlgorithm reads the ssl.TrustManagerFactory.algorithm security property,
            // so the manager found follows the platform's configuration.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // init must run before getTrustManagers, which throws if the factory has not been
            // initialised.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // This throws while an instance is being built, because the field initialiser calls
            // this method.
            throw new IllegalStateException(e);
        }
        // Reached only when the factory returned no X509 manager.
        throw new IllegalStateException("No X509TrustManager available");
    }
}
