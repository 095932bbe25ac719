/*
 * Carries username, password and token strings; the no-argument constructor leaves all three null,
 * while the other stores them as given, unchecked.
 */
package api.request;

public final class AuthRequest extends BaseRequest {

    public final String username;
    public final String password;
    public final String token;

    public AuthRequest() {
        this.username = null;
        this.password = null;
        this.token = null;
    }

    public AuthRequest(String username, String password, String token) {
        super();
        this.username = username;
        this.password = password;
        this.token = token;
    }

}
