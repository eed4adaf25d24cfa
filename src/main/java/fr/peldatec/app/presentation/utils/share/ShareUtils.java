package fr.peldatec.app.presentation.utils.share;

import android.content.Context;
import android.content.Intent;

/**
 * Sharing through the system's share sheet.
 */
public class ShareUtils {

    /**
     * Shares the url as plain text, with the subject, through the app the user picks in a
     * chooser headed by chooserTitle.
     */
    public static void shareTextUrl(Context context, String chooserTitle, String subject, String url) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, url);
        context.startActivity(Intent.createChooser(share, chooserTitle));
    }
}
