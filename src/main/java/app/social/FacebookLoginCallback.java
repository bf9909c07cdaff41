package app.social;

/** Receives the Facebook user id and access token that FacebookLoginActivity broadcasts. */
public interface FacebookLoginCallback {
    void onLoginSuccess(String userId, String accessToken);
}
