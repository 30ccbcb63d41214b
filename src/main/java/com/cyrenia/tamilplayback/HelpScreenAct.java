package com.cyrenia.tamilplayback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import unnamed.FinishActivityTask;

/**
 * HelpScreenAct shows the help on first start and closes itself after a few seconds.
 */
public class HelpScreenAct extends Activity {

	/**
	 * In milliseconds, so 5000 closes the help after five seconds.
	 */
	int helpDelayMillis = 5000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_screen);
		// Posted once on this thread's handler; nothing else finishes the screen.
		new Handler().postDelayed(new FinishActivityTask(this), helpDelayMillis);
	}
}
