package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Titles the server may send for a man, in lower case; any other title counts as a woman's.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TitleReceivedModel {
    private List<String> man;

    @JsonProperty("man")
    public List<String> getMan() {
        return man;
    }

    public void setMan(List<String> man) {
        this.man = man;
    }
}
