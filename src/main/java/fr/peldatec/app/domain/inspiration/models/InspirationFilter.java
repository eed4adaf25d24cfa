/*
 * Holds a theme's name, id and page title, fixed at construction; the name and id have getters,
 * the page title does not.
 */
package fr.peldatec.app.domain.inspiration.models;

/**
 * An inspiration theme the tiles can be filtered by.
 */
public class InspirationFilter {

    private String name;
    private String id;
    private String pageTitle;

    public InspirationFilter(String name, String id, String pageTitle) {
        this.name = name;
        this.id = id;
        this.pageTitle = pageTitle;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
