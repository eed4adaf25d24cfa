/*
 * Formats prices as HTML-marked strings from the ConfigHelper price configuration (currency text
 * and position, separators, whether decimals show and whether they show small), optionally wrapped
 * in a strikethrough span. It also computes a discount percentage and offers string comparisons
 * that accept null. The HTML setters parse markup into a TextView and replace each URL span with a
 * clickable span that opens the link in a WebFragment inside the current activity, or in an
 * external app through ACTION_VIEW.
 */
package fr.peldatec.app.presentation.utils.string;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import fr.peldatec.app.presentation.common.views.activities.BaseActivity;
import fr.peldatec.app.presentation.common.views.activities.NavigationBarsBaseActivity;
import fr.peldatec.app.presentation.common.views.fragments.WebFragment;
import fr.peldatec.app.presentation.utils.config.ConfigHelper;
import fr.peldatec.app.presentation.utils.config.buildenums.CurrencyPosition;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String utils
 * Methods :
 * - Price formatting
 * - Strings Comparisons
 * - HTML setter for a Textview
 */
public class StringUtils {

    /*
     * STRIKED TEXT
     */

    public static Spanned getFormattedStrikedPrice(double price) {
        // The formatted price is copied into a SpannableString so that one strikethrough span can
        // cover its full length.
        Spanned strikedSpannable = getFormattedPrice(price);
        SpannableString strikedString = new SpannableString(strikedSpannable);
        strikedString.setSpan(new StrikethroughSpan(), 0, strikedString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return strikedString;
    }


    /*
     * PRICE FORMATTING
     */

    public static Spanned getFormattedPrice(double price) {
        // Always asks for decimals, so they appear whenever the configuration enables them;
        // Html.fromHtml then turns the small and inf tags into styled text.
        return Html.fromHtml(getFormattedPrice(price, true));
    }

    public static String getFormattedPrice(double price, boolean decimals) {
        // A new ConfigHelper is built on each call, so every format reads the price configuration
        // again.
        final ConfigHelper configHelper = new ConfigHelper();
        final String currency = configHelper.getPriceConfig().getCurrency();
        final String decimalSeparator = configHelper.getPriceConfig().getDecimalSeparator();
        final String groupingSeparator = configHelper.getPriceConfig().getGroupingSeparator();

        boolean displayDecimals = false;
        // Decimals show only when the configuration allows them and either the caller asks or the
        // price has a fraction: with decimals false, 12.0 prints no decimals and 12.5 prints two.
        if (configHelper.getPriceConfig().isShowDecimals() && (decimals || (price % 1 != 0))) {
            displayDecimals = true;
        }

        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.getDefault());
        int numbersAfterSeparator = displayDecimals ? 2 : 0;
        numberFormat.setMaximumFractionDigits(numbersAfterSeparator);
        numberFormat.setMinimumFractionDigits(numbersAfterSeparator);
        // Only the first character of each configured separator is used, and an empty setting
        // becomes a space.
        char characterDecimalSeparator = TextUtils.isEmpty(decimalSeparator) ? ' ' : decimalSeparator.charAt(0);
        char characterGroupingSeparator = TextUtils.isEmpty(groupingSeparator) ? ' ' : groupingSeparator.charAt(0);
        DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
        DecimalFormatSymbols formatSymbols = decimalFormat.getDecimalFormatSymbols();
        // The currency symbol is cleared because the currency text is placed by hand in the
        // templates below.
        formatSymbols.setCurrencySymbol("");
        formatSymbols.setDecimalSeparator(characterDecimalSeparator);
        formatSymbols.setMonetaryDecimalSeparator(characterDecimalSeparator);
        formatSymbols.setGroupingSeparator(characterGroupingSeparator);
        decimalFormat.setDecimalFormatSymbols(formatSymbols);
        String formattedPrice = numberFormat.format(price);
        // Splits the formatted number at the configured decimal separator: with "," the text
        // "12,50" gives "12" and "50", and a missing part falls back to "0" or "00".
        String[] tab = formattedPrice.split(Pattern.quote(decimalSeparator));
        String prePrice = tab.length >= 1 ? tab[0] : "0";
        String postPrice = tab.length >= 2 ? tab[1] : "00";

        String formatted;

        // With the currency on the left, the fractional part is moved into small subscript only
        // when small-format decimals are enabled, giving the currency, then "12", then ",50" in
        // small text.
        if (configHelper.getPriceConfig().getCurrencyPosition() == CurrencyPosition.Left) {
            // Currency on the left side
            if (!displayDecimals || !configHelper.getPriceConfig().isShowDecimalsSmallFormat()) {
                formatted = String.format("%1$s%2$s", currency, formattedPrice);
            } else {
                formatted = String.format("%1$s%2$s<inf><small>%3$s%4$s</small></inf>",
                        currency, prePrice, decimalSeparator, postPrice);
            }

        } else {
            // Currency on the right side
            if (!displayDecimals) {
                // With the currency on the right, it always follows a space in small text; when
                // decimals show, the separator stays full size while the digits after it are
                // small, whatever the small-format setting is.
                formatted = String.format("%1$s<small> %2$s</small>", formattedPrice, currency);
            } else {
                formatted = String.format("%1$s%2$s<small>%3$s %4$s</small>",
                        prePrice, decimalSeparator, postPrice, currency);
            }
        }

        return formatted;
    }



    /*
     * PERCENTS
     */

    public static float getDiscountPercent(final double originalPrice, final double salePrice) {
        // Gives a signed, rounded percentage relative to the original price, computed in float:
        // original 100 and sale 80 give (80 - 100) / 100 * 100 = -20.
        return Math.round(((float) (salePrice - originalPrice) / (float) originalPrice) * 100);
    }



    /*
     * COMPARISONS
     */

    public static boolean equalsIgnoreCase(String src, String srcTarget) {
        // Both arguments must be non-null, since each is lowercased before areEquals compares
        // them.
        return areEquals(src.toLowerCase(), srcTarget.toLowerCase());
    }

    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(String str) {
        // A string made only of whitespace also counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Two nulls are equal, a single null is never equal to a string, and other pairs use
     * String.equals.
     */
    public static boolean areEquals(String str1, String str2) {
        boolean result = false;
        if (str1 == null && str2 == null) {
            result = true;
        } else if ((str1 != null) && (str2 != null)) {
            result = str1.equals(str2);
        }

        return result;
    }

    public static boolean areNotEquals(String str1, String str2) {
        return !areEquals(str1, str2);
    }



    /*
     * HTML SETTER FOR TEXTVIEW
     */

    protected static void makeLinkClickable(SpannableStringBuilder strBuilder,
                                            final URLSpan urlSpan,
                                            final String title,
                                            final View.OnClickListener listener,
                                            final boolean openInNewApp) {
        // The start, end and flags of the URL span are read before it is removed, so the clickable
        // span takes its exact place.
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);

        final ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                // The view's context is cast to BaseActivity, so these links expect to be shown
                // inside such an activity.
                final BaseActivity activity = ((BaseActivity) view.getContext());

                // Unless openInNewApp is set, the link opens in a WebFragment:
                // NavigationBarsBaseActivity uses setFragment and any other BaseActivity uses
                // addFragment.
                if (activity != null && !openInNewApp) {
                    // OPEN WEB FRAGMENT
                    if(view.getContext() instanceof NavigationBarsBaseActivity) {
                        ((NavigationBarsBaseActivity)view.getContext())
                                .setFragment(WebFragment.newInstance(title, urlSpan.getURL(), 5, false),
                                        WebFragment.TAG, true);

                    } else {
                        activity.addFragment(WebFragment.newInstance(title, urlSpan.getURL(), 5, false),
                                WebFragment.TAG, true, true);
                    }

                } else {
                    // OPEN IN AN EXTERNAL APP
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlSpan.getURL()));
                    view.getContext().startActivity(intent);
                }

                // The optional listener runs after the navigation, whichever way the link was
                // opened.
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        };

        // The URL span is removed after the new span is attached, so only the custom click handler
        // reacts to taps on that range.
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(urlSpan);
    }

    public static void setTextViewHTML(TextView myTextView, String html, final String title,
                                       final View.OnClickListener listener, boolean openInNewApp) {
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects every URL span across the whole parsed text, and each one is converted in turn.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, title, listener, openInNewApp);
        }
        myTextView.setText(strBuilder);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        myTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextViewHTML(TextView text,
                                       String html,
                                       final String title,
                                       View.OnClickListener listener) {
        // Defaults to opening links inside the app.
        setTextViewHTML(text, html, title, listener, false);
    }

    public static void setTextViewHTML(TextView text,
                                       String html,
                                       final String title) {
        // Sets no extra click listener.
        setTextViewHTML(text, html, title, null);
    }
}
