/*
 * Every request inherits params, a final field set to Kotlin's empty map.
 */
package api.request;

import java.util.Map;

public abstract class BaseRequest {

    public final Map<String, String> params = kotlin.collections.MapsKt.emptyMap();


}
