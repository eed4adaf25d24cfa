package fr.peldatec.app.presentation.utils.converter;

import android.content.Context;

/**
 * Unit conversions for layout code.
 */
public class ConverterUtils {

    /**
     * Rounded to the nearest pixel for the screen's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
