/*
 * Dialog button handler that only dismisses the dialog it is called for; the stored AboutUs and
 * the pressed button are not read.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyrenia.tamilplayback.AboutUs;

public class AboutUsDismissListener implements DialogInterface.OnClickListener {

    final AboutUs activity;

    public AboutUsDismissListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
