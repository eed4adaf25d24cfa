/*
 * Groups the server address settings. Each named host and path maps to a FlavorMap, and siteIds is
 * a single FlavorMap, so callers get the current build's value through getValue.
 */
package fr.peldatec.app.presentation.utils.config.data;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class ServerUrls {
    /**
     * Outer key is a host name; the inner FlavorMap picks that host per environment or build.
     */
    private Map<String, FlavorMap<String>> hosts;
    private Map<String, FlavorMap<String>> paths;
    private FlavorMap<String> siteIds;

    @JsonProperty("hosts")
    public Map<String, FlavorMap<String>> getHosts() {
        return hosts;
    }

    public void setHosts(Map<String, FlavorMap<String>> hosts) {
        this.hosts = hosts;
    }

    @JsonProperty("paths")
    public Map<String, FlavorMap<String>> getPaths() {
        return paths;
    }

    public void setPaths(Map<String, FlavorMap<String>> paths) {
        this.paths = paths;
    }

    @JsonProperty("siteIds")
    public FlavorMap<String> getSiteIds() {
        return siteIds;
    }

    public void setSiteIds(FlavorMap<String> siteIds) {
        this.siteIds = siteIds;
    }
}
