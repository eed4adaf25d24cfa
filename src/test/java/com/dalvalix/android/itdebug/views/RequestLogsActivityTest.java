/*
 * Drives RequestLogsActivity under Robolectric after filling ITRequestLogger and ITBasicLogger,
 * whose entries sit in static lists that the activity reads when it starts. One test sends a real
 * call to the local server through an OkHttp client with GlideInterceptor. It then walks the
 * basic-log list, the images list, one request's details and its share. The other test sets the
 * traffic baseline and reads the megabyte text. Each test enables and inits the logger before
 * starting the activity, and the reset method clears the shared static state around every test.
 */
package com.dalvalix.android.itdebug.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.TrafficStats;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvalix.android.itdebug.R;
import com.dalvalix.android.itdebug.network.GlideInterceptor;
import com.dalvalix.android.itdebug.network.logger.ITRequestLogger;
import com.dalvalix.android.itdebug.utils.logger.ITBasicLogger;

import fr.peldatec.app.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The request-log screens, started as a debug build starts them, with the logger on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestLogsActivityTest {

    /**
     * Running both before and after each test keeps the enabled flag and the entries of one test
     * out of the next, since the lists are static; RequestLogsRulesTest calls this same method for
     * its own reset.
     */
    @Before
    @After
    public void loggerOff() {
        ITRequestLogger.setEnabled(false);
        ITRequestLogger.getRequests().clear();
        ITRequestLogger.getImages().clear();
        ITBasicLogger.getLogs().clear();
    }

    @Test
    public void listsTheLoggedRequestsAndBasicLogsAndSharesARequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The logger is switched on before the call is made; RequestLogsRulesTest shows that calls
        // logged while it is off are dropped.
        ITRequestLogger.setEnabled(true);
        ITRequestLogger.init(app, "PROD", "release", 22, "3.4.0");
        AppTest.startServer();
        // The call goes through GlideInterceptor, and the test reads it back below from the images
        // list.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new GlideInterceptor()).build();
        String url = "http://localhost:8089/images/logo.png";
        // Closing the response releases it once it has been logged.
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        ITBasicLogger.logStart("PRODUCT_LIST | Robes");
        ITBasicLogger.logDetails("PRODUCT_LIST | Robes", "12 produits");

        RequestLogsActivity activity = (RequestLogsActivity) AppTest.start(RequestLogsActivity.newIntent(app));
        RecyclerView basicLogs = activity.findViewById(R.id.fragment_basic_logs_recycler_view);
        // Two rows, one from logStart and one from logDetails.
        assertEquals(2, basicLogs.getChildCount());
        // Only the prefix up to "- " is compared, so the rest of the first row's text is left out
        // of the check.
        assertTrue(text(basicLogs.getChildAt(0), R.id.list_item_basic_data_tv).startsWith("PRODUCT_LIST | Robes - "));
        assertEquals("12 produits", text(basicLogs.getChildAt(1), R.id.list_item_basic_data_tv_details));

        ((TabLayout) activity.findViewById(R.id.fragment_request_logs_tabs)).getTabAt(1).select();
        // Tab 1 holds the request logs, and the images button switches its list to the image
        // calls.
        activity.findViewById(R.id.fragment_request_images_button).performClick();
        AppTest.idle();
        RecyclerView images = activity.findViewById(R.id.fragment_request_images_rv);
        // The row title joins the method and "logo.png/" for the call made above.
        assertEquals("GET logo.png/", text(images.getChildAt(0), R.id.list_item_request_data_title_tv));
        images.getChildAt(0).performClick();
        AppTest.idle();
        // Opening the row shows the full url and the status 200 that the local server returned.
        assertEquals(url, text(activity.getWindow().getDecorView(), R.id.fragment_request_details_request_tv));
        assertEquals("200", text(activity.getWindow().getDecorView(), R.id.fragment_request_details_response_status_tv));

        activity.findViewById(R.id.fragment_request_details_share_btn).performClick();
        AppTest.idle();
        // ShareUtils.shareTextUrl wraps the ACTION_SEND intent in Intent.createChooser, so the
        // started activity is the chooser and the share intent is read from its EXTRA_INTENT.
        Intent chooser = AppTest.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text opens with the request section: the label, a newline, the url, then a
        // blank line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("REQUEST : \n" + url + "\n\n"));
    }

    /** 3,000,000 bytes sent are 2929 KB: the leftover 881 KB show as thousandths of a megabyte. */
    @Test
    public void showsTheTrafficAboveAMegabyteInThousandthsOfAMegabyte() {
        Application app = RuntimeEnvironment.getApplication();
        ITRequestLogger.setEnabled(true);
        ITRequestLogger.init(app, "PROD", "release", 22, "3.4.0");
        // The baseline is the current sent-byte count minus 3,000,000, so the difference the
        // screen shows comes out as 3,000,000 bytes, provided nothing is sent in between.
        ITRequestLogger.setStartTx(TrafficStats.getUidTxBytes(app.getApplicationInfo().uid) - 3000000L);

        RequestLogsActivity activity = (RequestLogsActivity) AppTest.start(RequestLogsActivity.newIntent(app));
        ((TabLayout) activity.findViewById(R.id.fragment_request_logs_tabs)).getTabAt(1).select();
        AppTest.idle();
        // 881 / 1024 ≈ 0.860, written after the 2 whole megabytes, gives "2.860 mb".
        assertEquals("2.860 mb", text(activity.getWindow().getDecorView(), R.id.fragment_request_logs_tx_tv));
    }

    /**
     * Finds the view with the given id under parent, casts it to TextView and returns its text;
     * the cast throws if that view is not a TextView. RequestLogsRulesTest imports this helper
     * too.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
