/*
 * Holds the title texts for one entry of ITConfig.titles, in three parts: title, titleToModify and
 * titlesReceived. Jackson skips any JSON properties not declared here.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TitleModel {

    private TitleLocalModel title;
    private TitleLocalModel titleToModify;
    /**
     * Named in the plural here but bound to the singular JSON key "titleReceived" by its getter.
     */
    private TitleReceivedModel titlesReceived;

    @JsonProperty("title")
    public TitleLocalModel getTitle() {
        return title;
    }

    public void setTitle(TitleLocalModel title) {
        this.title = title;
    }

    @JsonProperty("titleToModify")
    public TitleLocalModel getTitleToModify() {
        return titleToModify;
    }

    public void setTitleToModify(TitleLocalModel titleToModify) {
        this.titleToModify = titleToModify;
    }

    /**
     * A JSON key spelled "titlesReceived" would not bind here and would be ignored without error,
     * because unknown properties are allowed.
     */
    @JsonProperty("titleReceived")
    public TitleReceivedModel getTitlesReceived() {
        return titlesReceived;
    }

    public void setTitlesReceived(TitleReceivedModel titlesReceived) {
        this.titlesReceived = titlesReceived;
    }
}
