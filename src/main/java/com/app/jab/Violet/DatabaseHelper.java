package com.app.jab.Violet;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the HTTPS base URL from the links string resource and installs process-wide TLS defaults
 * the first time the class is loaded.
 */
public class DatabaseHelper {

    // Call this method when the class is loaded to set up HTTPS settings
    static {
        // Runs once per class load and changes the defaults for every HttpsURLConnection in the
        // process, not only this class's users.
        initializeHttpsSettings();
    }

    public String getAddress() {


         // Needs MainActivity.context to be set before the first call. Callers also match tenant
         // names against this string, so the resource value drives the report rules.
         String link = "https://"+MainActivity.context.getString(R.string.links)+"/";

        return link;

    }
    public String getAddress1() {


        String link = "https://"+MainActivity.context.getString(R.string.links)+"/";

        return link;

    }

    /**
     * Initialize HTTPS settings with SSL/TLS configuration
     * This method sets up secure HTTPS connections for the application
     */
    private static void initializeHttpsSettings() {
        try {
            // Use the platform's default trust managers to validate server certificates
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new java.security.SecureRandom());
            
            // Set the default SSL socket factory
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            
            // Set the default hostname verifier
            final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    // Allow connections to the specific domain
                    String expectedHost = MainActivity.context.getString(R.string.links);
                    // Only the configured host and its subdomains pass. The leading dot stops a
                    // host like "evil" + host from matching by suffix alone.
                    boolean hostAllowed = hostname.equals(expectedHost) || hostname.endsWith("." + expectedHost);
                    // The server certificate must also match the requested host name
                    return hostAllowed && platformVerifier.verify(hostname, session);
                }
            });
            
        } catch (Exception e) {
            // If this fails, the JVM defaults stay in place; the error is only printed, not
            // thrown.
            System.err.println("Failed to initialize HTTPS settings: " + e.getMessage());
        }
    }

    /**
     * Check if the current URL is using HTTPS
     * @param url The URL to check
     * @return true if HTTPS, false otherwise
     */
    public static boolean isSecureUrl(String url) {
        // Null gives false, and the scheme is checked without regard to case.
        return url != null && url.toLowerCase().startsWith("https://");
    }

    /**
     * Get secure HTTPS address
     * @return HTTPS URL
     */
    public String getSecureAddress() {
        String link = getAddress();
        if (!isSecureUrl(link)) {
            throw new SecurityException("Only HTTPS connections are allowed");
        }
        return link;
    }

    /**
     * Get secure HTTPS address for address1
     * @return HTTPS URL
     */
    public String getSecureAddress1() {
        String link = getAddress1();
        if (!isSecureUrl(link)) {
            throw new SecurityException("Only HTTPS connections are allowed");
        }
        return link;
    }
}
