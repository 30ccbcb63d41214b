package unnamed;

import com.cyrenia.tamilplayback.HelpScreenAct;

/**
 * A task which finishes the help screen activity when run
 */
public class FinishActivityTask implements Runnable {
	final HelpScreenAct activity;

	public FinishActivityTask(HelpScreenAct helpScreenAct) {
		this.activity = helpScreenAct;
	}

	@Override
	public void run() {
		// Finishes the help screen activity when run.
		activity.finish();
	}
}
