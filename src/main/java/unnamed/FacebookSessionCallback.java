/*
 * Session status callback for the Facebook login in UserRegistration: a failed login clears the
 * session's token information, and an opened session calls registration.requestFacebookMe.
 */
package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

public class FacebookSessionCallback implements Session.StatusCallback {

    final UserRegistration registration;

    private FacebookSessionCallback(UserRegistration registration) {
        this.registration = registration;
    }

    /**
     * The second argument is ignored and may be null; only the registration is kept.
     */
    public FacebookSessionCallback(UserRegistration registration, FacebookSessionCallback unused) {
        this(registration);
    }

    @Override
    public void call(Session session, SessionState state, Exception exception) {
        // Reads session.getState() rather than the state argument.
        if (session.getState() == SessionState.CLOSED_LOGIN_FAILED) {
            session.closeAndClearTokenInformation();
        }

        if (session.getState() == SessionState.OPENED) {
            registration.requestFacebookMe();
        }
    }
}
