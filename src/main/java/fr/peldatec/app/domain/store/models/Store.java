/*
 * Extends the store entity with a map-selection flag and nearby parking and metro data, and
 * carries it between Android components as a Parcelable. A copy constructor fills it from any
 * entity through reflection, while parking and metro data arrive later through the add methods or
 * setters, and hasPlacesLoaded reports when both exist. Helpers turn the inherited fields into a
 * Location, active service icons with labels, schedule strings and a metre-based distance.
 */
package fr.peldatec.app.domain.store.models;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import fr.peldatec.app.R;
import fr.peldatec.app.data.demandware.entities.DWStoreEntity;
import fr.peldatec.app.presentation.stores.models.StoreServiceModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Store extends DWStoreEntity implements Parcelable {

	/**
	 * Eight drawables indexed in step with the labels and flags built in getServices; reordering
	 * one array alone pairs a service with the wrong icon.
	 */
	private static final int[] servicesDrawablesList = {R.drawable.store_cheque_cadeau, R.drawable.store_click_collect, R.drawable.store_parking, R.drawable.store_parking, R.drawable.store_accessibilite, R.drawable.store_resa_articles, R.drawable.store_retours, R.drawable.store_retours};

	private boolean isMapSelected;

	private LinkedHashMap<String, String> parkings;

	private List<String> metro;

	public Store() {
		super();
	}

	/**
	 * A null entity yields a Store with every field at its default.
	 */
	public Store(final DWStoreEntity entity) {
		if (entity == null) {
			return;
		}

		// Copies every getter/is-getter value of the entity through the matching setter
		for (final Method method : entity.getClass().getMethods()) {
			if (method.getName().startsWith("get")) {
				try {
					// getFoo maps to a setFoo on Store whose parameter type equals the getter's
					// return type; getters without such a setter, such as getClass, throw
					// NoSuchMethodException and are skipped silently, so only exact signature
					// matches are copied.
					this.getClass().getMethod(method.getName().replace("get", "set"), method.getReturnType()).invoke(Store.this, method.invoke(entity, (Object[]) null));
				} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
				}
			} else if (method.getName().startsWith("is")) {
				try {
					this.getClass().getMethod(method.getName().replace("is", "set"), method.getReturnType()).invoke(Store.this, method.invoke(entity, (Object[]) null));
				} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException ignored) {
				}
			}
		}
	}

	public boolean isMapSelected() {
		return this.isMapSelected;
	}

	public void setMapSelected(final boolean isMapSelected) {
		this.isMapSelected = isMapSelected;
	}

	public LinkedHashMap<String, String> getParkings() {
		return this.parkings;
	}

	public void setParkings(final LinkedHashMap<String, String> parkings) {
		this.parkings = parkings;
	}

	public void setMetro(final List<String> metro) {
		this.metro = metro;
	}

	protected Store(final Parcel in) {
		// Reads must follow the order writeToParcel writes: parent fields, the selection byte, the
		// parking map, then the metro list.
		super(in);
		this.isMapSelected = in.readByte() != 0;
		this.parkings = (LinkedHashMap<String, String>) in.readSerializable();
		this.metro = in.createStringArrayList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		super.writeToParcel(dest, flags);
		dest.writeByte((byte) (this.isMapSelected ? 1 : 0)); // if isMapSelected == true, byte == 1
		dest.writeSerializable(this.parkings);
		dest.writeStringList(this.metro);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
		public Store createFromParcel(final Parcel in) {
			return new Store(in);
		}

		public Store[] newArray(final int size) {
			return new Store[size];
		}
	};

	public Location getLocation() {
		final Location loc = new Location(this.getName());
		loc.setLatitude(this.getLatitude());
		loc.setLongitude(this.getLongitude());
		return loc;
	}

	public List<StoreServiceModel> getServices(final Context ctx) {
		final List<StoreServiceModel> servicesStore = new ArrayList<>();
		final Resources res = ctx.getResources();

		// Labels, flags and servicesDrawablesList share the same index order
		final String[] servicesList = {res.getString(R.string.detail_storelocator_service_cpmkcartecadeau), res.getString(R.string.detail_storelocator_service_cpmkclickandcollect), res.getString(R.string.detail_storelocator_service_cpmkparking), res.getString(R.string.detail_storelocator_service_cpmkparkingcc), res.getString(R.string.detail_storelocator_service_cpmkaccessible), res.getString(R.string.detail_storelocator_service_cpmkreserveandcollect), res.getString(R.string.detail_storelocator_service_cpmkretours), res.getString(R.string.detail_storelocator_service_cpmkwifi)};
		final boolean[] servicesActived = {this.isCPmkCarteCadeau(), this.isCPmkClickAndCollect(), this.isCPmkParking(), this.isCPmkParkingCC(), this.isCPmkAccessible(), this.isCPmkReserveAndCollect(), this.isCPmkRetours(), this.isCPmkWiFi()};

		// Only services whose flag is true are added, in array order; with only the parking and
		// WiFi flags set, the result is the parking label with drawable index 2, then the WiFi
		// label with drawable index 7.
		for (int i = 0; i < servicesActived.length; ++i) {
			if (servicesActived[i]) {
				servicesStore.add(new StoreServiceModel(ctx.getResources().getDrawable(Store.servicesDrawablesList[i]), servicesList[i]));
			}
		}
		return servicesStore;
	}

	public List<String> getSchedule(final Context context) {
		// Stays null, not empty, when the store has no hours.
		List<String> schedules = null;
		if (this.getStoreHours() != null) {
			String tmp;
			schedules = new ArrayList<String>();
			// The pipe is escaped because split takes a regular expression, where a bare | matches
			// empty strings.
			final String[] schedulesCrude = this.getStoreHours().split("\\|");

			for (int i = 0; i < schedulesCrude.length; ++i) {
				tmp = schedulesCrude[i].replace(';', ' ');
				// Each segment loses its first token: "Mon;9h-19h" becomes "Mon 9h-19h", then
				// "9h-19h".
				schedules.add(tmp.split(" ", 2)[1]);
			}
		}
		return schedules;
	}

	public boolean hasPlacesLoaded() {
		// True only once both the parking map and the metro list exist, whether set directly or
		// created by the first addParking and addMetro calls.
		return (this.getParking() != null) && (this.getMetro() != null);
	}

	public void initializeDistance() {

		final double dist = this.getDistance();

		// A distance below 1 is scaled by 1000 and truncated, so 0.456 becomes 456 with unit "M";
		// values of 1 or more keep their value and unit.
		if (dist < 1) {// meters case
			this.setDistance((int) (dist * 1000));
			this.setDistanceUnit("M");
		}
	}

	public List<String> getMetro() {
		return this.metro;
	}

	public void addMetro(final String metroString) {
		if (this.metro == null) {
			this.metro = new ArrayList<String>();
		}
		this.metro.add(metroString);
	}

	public LinkedHashMap<String, String> getParking() {
		return this.parkings;
	}

	public void addParking(final String name, final String adress) {
		if (this.parkings == null) {
			this.parkings = new LinkedHashMap<String, String>();
		}
		// Keyed by parking name: a repeated name replaces the earlier address but keeps its
		// original position in iteration order.
		this.parkings.put(name, adress);
	}
}
