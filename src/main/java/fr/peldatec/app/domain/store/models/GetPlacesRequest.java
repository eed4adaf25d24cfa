package fr.peldatec.app.domain.store.models;

/**
 * Holds the query values for a nearby places search. Only the position varies per request;
 * keyword, rank order and place types are fixed constants.
 */
public class GetPlacesRequest {

    /*
     * KeyWord used for the search
     */
    private static final String DEFAULT_KEYWORD = " ";

    /*
     * The rankby
     */
    private static final String DEFAULT_RANKBY = "distance";

    /*
     * The type of research for metro
     */
    public static final String METRO_TYPE = "subway_station";

    /*
     * The type of research for parking
     */
    public static final String PARKING_TYPE = "parking";

    /*
     * Latitude of the current position
     */
    private final double latitude;

    /*
     * Longitude of the current position
     */
    private final double longitude;

    /**
     * Constructor
     *
     * @param latitude
     *            Latitude of the current position
     * @param longitude
     *            Longitude of the current position
     **/
    public GetPlacesRequest(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Getter for the latitude of the current position
     *
     * @return the latitude
     */
    private double getLatitude() {
        return this.latitude;
    }

    /**
     * Getter for the longitude of the current position
     *
     * @return the longitude
     */
    private double getLongitude() {
        return this.longitude;
    }

    /**
     * Getter for the location of the user "latitude,longitude"
     *
     * @return the location
     */
    public String getLocation() {
        // Double.toString ignores the locale, so the decimal separator is always '.', e.g. 48.85
        // and 2.35 give "48.85,2.35".
        return Double.toString(this.getLatitude()) + "," + Double.toString(this.getLongitude());
    }

    /**
     * Getter for the type of the research
     *
     * @return String The type of the research (metro|parking)
     */
    public String getType() {
        // Both types joined by '|', giving "subway_station|parking"; renaming either constant changes
        // the type filter sent.
        return this.getMetroType() + "|" + this.getParkingType();
    }

    /**
     * Getter for the type metro
     *
     * @return the Metro type
     */
    private String getMetroType() {
        return METRO_TYPE;
    }

    /**
     * Getter for the type parking
     *
     * @return the Parking type
     */
    private String getParkingType() {
        return PARKING_TYPE;
    }

    /**
     * Getter for the keyWord
     *
     * @return the keyWord
     */
    public String getKeyWord() {
        return DEFAULT_KEYWORD;
    }

    /**
     * Getter for the rankBy
     *
     * @return the rankBy
     */
    public String getRankBy() {
        return DEFAULT_RANKBY;
    }

}
