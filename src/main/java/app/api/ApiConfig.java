/*
 * Process-wide BaseUrl choice, primary by default; volatile, so a new value set by one thread is
 * visible to other threads.
 */
package app.api;

public final class ApiConfig {

    public static volatile BaseUrl baseUrl = BaseUrl.PrimaryUrl.INSTANCE;

}
