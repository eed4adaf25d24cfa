package fr.peldatec.app.domain.home.models;

import fr.peldatec.app.data.common.entities.BaseEntity;
import fr.peldatec.app.domain.categories.models.Category;
import fr.peldatec.app.domain.inspiration.models.InspirationTile;

import java.util.List;

/**
 * What the home screen shows: the inspiration tiles and the menu categories. It is cached in the
 * database as JSON, hence BaseEntity.
 */
public class HomeResult extends BaseEntity {

    private List<InspirationTile> tiles;
    private List<Category> categories;

    public List<InspirationTile> getTiles() {
        return tiles;
    }

    public void setTiles(List<InspirationTile> tiles) {
        this.tiles = tiles;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
