/*
 * Resolves the CustomFonts attributes that the Font widgets read. One attribute index selects a
 * font asset file and another selects a text size in sp. getCustomTypeface turns the selected file
 * name into a Typeface, loading it from the assets fonts folder. Loaded typefaces go into a static
 * cache of weak references shared by all callers, so a typeface is reused while any view holds it
 * and is reloaded after it is collected.
 */
package fr.peldatec.app.presentation.common.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import fr.peldatec.app.R;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FontView
{
    /**
     * Sentinel returned by getCustomSize when no size applies; callers compare against it before
     * setting a size.
     */
    public static final int SIZE_NULL_VALUE = -1;

    /**
     * Keyed by asset file name; weak values let an unused Typeface be collected, after which the
     * next lookup reloads it.
     */
    private static HashMap<String, WeakReference<Typeface>> mTypefaces = new HashMap<>();

    private static String getCustomFont(Context context, AttributeSet attrs)
    {
        // Index 0 of the CustomFonts styleable holds the font choice as an enum index; -1 is the
        // default when the attribute is missing.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFonts, 0, 0);

        String fontName = null;

        int font = a.getInt(0, -1);
        // Values 0 to 7 each select one asset file; any other value, including the -1 default,
        // leaves fontName null.
        switch (font) {
        case 0:
            fontName = "trebuc.ttf";
            break;
        case 1:
            fontName = "trebucbd.ttf";
            break;
        case 2:
            fontName = "trebucbi.ttf";
            break;
        case 3:
            fontName = "trebucit.ttf";
            break;
        case 4:
            fontName = "DINCond-Regular.otf";
            break;
        case 5:
            fontName = "DINCond-Light.otf";
            break;
        case 6:
            fontName = "DINCond-Bold.otf";
            break;
        case 7:
            fontName = "DINCond-Medium.otf";
            break;
        }
        // The TypedArray is recycled before returning, as the framework expects after
        // obtainStyledAttributes.
        a.recycle();

        return fontName;
    }

    public static int getCustomSize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFonts, 0, 0);

        int size = SIZE_NULL_VALUE;

        // Index 1 holds the size choice, mapped to an sp value; e.g. 3 gives 15, while -1 or
        // anything outside 0 to 8 leaves SIZE_NULL_VALUE.
        int font = a.getInt(1, -1);
        switch (font) {
            case 0:
                size = 11;
                break;

            case 1:
                size = 13;
                break;

            case 2:
                size = 14;
                break;

            case 3:
                size = 15;
                break;

            case 4:
                size = 16;
                break;

            case 5:
                size = 17;
                break;

            case 6:
                size = 19;
                break;

            case 7:
                size = 25;
                break;

            case 8:
                size = 30;
                break;
        }
        a.recycle();

        return size;
    }

    public static Typeface getCustomTypeface(Context context, AttributeSet attrs)
    {
        String fontFamily = getCustomFont(context, attrs);
        // An unmatched font choice leaves fontName null, and this check returns before any cache
        // lookup or asset load.
        if (StringUtils.isEmpty(fontFamily)) {
            return null;
        }

        // A cached reference may point at a collected Typeface: a live one is returned as is, and
        // a cleared entry is dropped so the fresh load below replaces it.
        WeakReference<Typeface> weak = mTypefaces.get(fontFamily);
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else if (weak != null) {
            mTypefaces.remove(fontFamily);
        }

        // Loads from the assets fonts folder, e.g. choice 4 resolves to fonts/DINCond-Regular.otf,
        // then caches the result under the file name.
        Typeface weakFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily);
        mTypefaces.put(fontFamily, new WeakReference<>(weakFont));

        return weakFont;
    }

    /**
     * Uses the same cache for callers that already have a file name, so both overloads share
     * entries for the same file.
     */
    public static Typeface getCustomTypeface(Context context, String fontFamily) {
        if (StringUtils.isEmpty(fontFamily)) {
            return null;
        }

        WeakReference<Typeface> weak = mTypefaces.get(fontFamily);
        if (weak != null && weak.get() != null) {
            return weak.get();
        } else if (weak != null) {
            mTypefaces.remove(fontFamily);
        }

        Typeface weakFont = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFamily);
        mTypefaces.put(fontFamily, new WeakReference<>(weakFont));

        return weakFont;
    }
}
