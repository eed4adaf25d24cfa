/*
 * Parses an HTML flag snippet into display attributes: Android color ints for text and background,
 * a bold flag and the inner text of a div. It also holds the category exclusions and activation
 * window that isApplicableToProduct checks. All parsing happens once in the four-argument
 * constructor, through regex helpers that return null or defaults instead of throwing.
 */
package fr.peldatec.app.domain.content.models;

import android.graphics.Color;

import com.fasterxml.jackson.annotation.JsonIgnore;

import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.presentation.utils.string.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 Class for handling HtmlFlags sent through category/product attribute
 Example : <div class="banner black" style="background-color: #000;"></div>
 */
public class HtmlFlag extends BaseEntity {

    /**
     * The [^-] before color: stops this from matching the tail of background-color:, but it needs
     * a preceding character, so a style that starts with color: is not matched.
     */
    private final String regexTextColor = "[^-]color:(.*?);";
    private final String regexBackgroundColor = "background-color:(.*?);";
    /**
     * Matches the last opening div (one with no later <div after it) through the last closing tag;
     * getRegexDivContent then cuts at the first </div.
     */
    private final String regexHtmlText1 = "<div(?!.*<div).*<\\/div";
    private final String regexHtmlText2 = "</div";
    private final String regexHtmlText3 = ">(.*?)<\\/div";
    /**
     * Used with group 0, so the whole tooltip-content div, tags included, can be cut out of the
     * text.
     */
    private final String regexHtmlTooltipContentToRemove = "<div class=\"tooltip-content\">(.*?)<\\/div>";
    private final String regexHtmlTooltipContentToKeep = "<div class=\"tooltip\">(.*?)<\\/div>";

    private int textColor;
    private int backgroundColor;
    private boolean isBold;
    private String htmlText;
    private List<String> excludedCategoryIds;
    private Date activationStartDate;
    private Date activationEndDate;

    public HtmlFlag() {

    }

    /**
     * Init with a style String
     *
     * @param styleWithCompatibility Style to be parsed
     */
    public HtmlFlag(String styleWithCompatibility, List<String> excludedCategoryIds, Date activationStartDate, Date activationEndDate) {
        // An empty style leaves every field at its default: colors 0 and htmlText, dates and
        // excludedCategoryIds null.
        if (StringUtils.isEmpty(styleWithCompatibility)) {
            return;
        }

        isBold = styleWithCompatibility.contains("font-weight:bold;");
        textColor = parseColor(getRegexResult(styleWithCompatibility, regexTextColor, 1), false);
        backgroundColor = parseColor(getRegexResult(styleWithCompatibility, regexBackgroundColor, 1), true);
        htmlText = getRegexDivContent(styleWithCompatibility);
        isBold = styleWithCompatibility.contains("bold");

        this.excludedCategoryIds = excludedCategoryIds;
        // Normalised to an empty list so the dated branch of isApplicableToProduct can call
        // contains directly.
        if (this.excludedCategoryIds == null) {
            this.excludedCategoryIds = new ArrayList<>();
        }

        this.activationStartDate = activationStartDate;
        this.activationEndDate = activationEndDate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public List<String> getExcludedCategoryIds() {
        return excludedCategoryIds;
    }

    public void setExcludedCategoryIds(List<String> excludedCategoryIds) {
        this.excludedCategoryIds = excludedCategoryIds;
    }

    public Date getActivationEndDate() {
        return activationEndDate;
    }

    public void setActivationEndDate(Date activationEndDate) {
        this.activationEndDate = activationEndDate;
    }

    public Date getActivationStartDate() {
        return activationStartDate;
    }

    public void setActivationStartDate(Date activationStartDate) {
        this.activationStartDate = activationStartDate;
    }

    @JsonIgnore
    private String getRegexResult(String htmlText, String regex, int resultGroup) {
        // Returns the requested group of the first match, or null when nothing matches; any
        // exception, such as a null input, is swallowed and also gives null.
        try {
            Pattern r = Pattern.compile(regex);
            Matcher m = r.matcher(htmlText);
            if (m.find()) {
                return m.group(resultGroup);
            }
        } catch (Exception e) {
        }
        return null;
    }

    @JsonIgnore
    private String getRegexDivContent(String htmlText) {
        try {
            // Line breaks are removed because . in these patterns does not match them by default.
            String htmlTextWithCompatibility = htmlText.replace("\r", "").replace("\n", "");

            // When a tooltip content is present, drop it and keep only the tooltip div for the text
            String tooltipContent = getRegexResult(htmlTextWithCompatibility, regexHtmlTooltipContentToRemove, 0);
            if (StringUtils.isNotEmpty(tooltipContent)) {
                htmlTextWithCompatibility = getRegexResult(htmlTextWithCompatibility.replace(tooltipContent, ""), regexHtmlTooltipContentToKeep, 0);
            }

            // Example: <div class="banner" style="color:#fff;">NEW</div> matches up to </div. The
            // cut at the first </div plus its 5 characters keeps it whole, and the text after the
            // first > gives NEW. No match yields null, whose substring throws, so the result is
            // null.
            String textWithFirstMatch = getRegexResult(htmlTextWithCompatibility, regexHtmlText1, 0);
            return getRegexResult(textWithFirstMatch.substring(0, textWithFirstMatch.indexOf(regexHtmlText2, 0) + 5), regexHtmlText3, 1);
        } catch (Exception e) {
            return null;
        }
    }

    @JsonIgnore
    private int parseColor(String color, boolean isForBackground) {
        if (StringUtils.isEmpty(color)) {
            // A missing color defaults to transparent for the background and black for the text.
            return isForBackground ? Color.TRANSPARENT : Color.BLACK;
        }

        String colorWithCompatibility = color.trim();
        // A 4-character value is taken as #rgb shorthand and each digit is doubled, so #fa3
        // becomes #ffaa33.
        if (colorWithCompatibility.length() == 4) {
            colorWithCompatibility = "#" + colorWithCompatibility.substring(1, 2) + colorWithCompatibility.substring(1, 2) + colorWithCompatibility.substring(2, 3) + colorWithCompatibility.substring(2, 3) + colorWithCompatibility.substring(3, 4) + colorWithCompatibility.substring(3, 4);
        }

        try {
            return Color.parseColor(colorWithCompatibility);
        } catch (Exception e) {
        }
        // Any value Color.parseColor rejects falls back to transparent, for text as well as
        // background.
        return Color.TRANSPARENT;
    }

    @JsonIgnore
    public boolean isApplicableToProduct(String productCategoryId) {
        // Without both dates the flag counts as active and only the exclusion list matters; an
        // empty category id is never excluded.
        if (activationEndDate == null || activationStartDate == null) {
            return StringUtils.isEmpty(productCategoryId) || getExcludedCategoryIds() == null || !getExcludedCategoryIds().contains(productCategoryId);
        }

        try {
            Date currentDate = new Date();
            // Both bounds are exclusive: the flag is live strictly after the start and strictly
            // before the end. Any exception, such as a null list set via setExcludedCategoryIds,
            // returns false.
            return activationStartDate.before(currentDate) && currentDate.before(activationEndDate) && (StringUtils.isEmpty(productCategoryId) || !getExcludedCategoryIds().contains(productCategoryId));
        } catch (Exception e) {
            return false;
        }
    }
}
