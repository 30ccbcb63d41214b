package unnamed;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.model.GraphUser;
import com.quaderel.cyrenia.tailplayback.UserRegistration;

/**
 * Hands the Facebook user that comes back to the form as its JSON text.
 */
public class MeResponseCallback implements Request.GraphUserCallback {
	final UserRegistration registration;

	public MeResponseCallback(UserRegistration registration) {
		this.registration = registration;
	}

	@Override
	public void onCompleted(GraphUser user, Response response) {
		// A null user is ignored and the form is left as it was.
		if (user != null) {
			// Passes the whole JSON object as text.
			UserRegistration.handleUserData(registration, user.getInnerJSONObject().toString());
		}
	}
}
