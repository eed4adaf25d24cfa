/*
 * Accumulates nearby metro station names and parking name/address pairs in insertion order, and
 * reads them back by position with a count for each list, so callers loop from 0 to
 * getMetroNumber() or getParkingNumber() minus one.
 */
package fr.peldatec.app.domain.store.models;

import java.util.ArrayList;
import java.util.List;

public class GooglePlaceStoreInfo {
    public static final int MAX_NUMBER = 3;
    List<String> metro;
    List<Parking> parkings;

    public GooglePlaceStoreInfo() {
        this.metro = new ArrayList<>();
        this.parkings = new ArrayList<>();
    }

    public String getMetro(final int position) {
        return this.metro.get(position);
    }

    public int getMetroNumber() {
        return this.metro.size();
    }

    public void addMetro(final String metro) {
        this.metro.add(metro);
    }

    public void addParking(final String name, final String adress) {
        this.parkings.add(new Parking(name, adress));
    }

    public int getParkingNumber() {
        return this.parkings.size();
    }

    /**
     * Positions outside 0 to getParkingNumber() minus one throw IndexOutOfBoundsException from the
     * list; getMetro and getParkingAdress behave the same way.
     */
    public String getParkingName(final int position) {
        return this.parkings.get(position).name;
    }

    public String getParkingAdress(final int position) {
        return this.parkings.get(position).adress;
    }

    /**
     * Holds one parking's name and address together so both lists stay in step by index.
     */
    private class Parking {
        public String name;
        public String adress;

        Parking(final String name, final String adress) {
            this.name = name;
            this.adress = adress;
        }
    }
}
