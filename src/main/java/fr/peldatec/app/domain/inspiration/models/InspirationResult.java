/*
 * Holds the tiles and filters of an inspiration result, both stored by reference and null until
 * set.
 */
package fr.peldatec.app.domain.inspiration.models;

import java.util.List;

public class InspirationResult {

	private List<InspirationTile> tiles;
	private List<InspirationFilter> filters;

	public List<InspirationTile> getTiles() {
		return tiles;
	}

	public void setTiles(List<InspirationTile> inspirationTileList) {
		this.tiles = inspirationTileList;
	}

	public List<InspirationFilter> getFilters() {
		return filters;
	}

	public void setFilters(List<InspirationFilter> filters) {
		this.filters = filters;
	}
}
