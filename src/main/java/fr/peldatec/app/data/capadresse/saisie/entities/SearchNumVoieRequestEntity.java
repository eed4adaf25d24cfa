/*
 * JSON request of five strings, including iType, which is held and sent as text; it is built
 * either through the five-argument constructor or field by field.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchNumVoieRequestEntity {
	private String request;
	private String sNumIn;
	private String sMat;
	private String sInsee;
	private String iType;

	public SearchNumVoieRequestEntity() {
	}

	/**
	 * All parameters are strings stored in the order given; mixing up sNumIn, sMat and sInsee
	 * compiles but sends values under the wrong keys.
	 */
	public SearchNumVoieRequestEntity(String request, String sNumIn, String sMat, String sInsee, String iType) {
		this.request = request;
		this.sNumIn = sNumIn;
		this.sMat = sMat;
		this.sInsee = sInsee;
		this.iType = iType;
	}

	@JsonProperty("request")
	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	@JsonProperty("sNumIn")
	public String getsNumIn() {
		return sNumIn;
	}

	public void setsNumIn(String sNumIn) {
		this.sNumIn = sNumIn;
	}

	@JsonProperty("sMat")
	public String getsMat() {
		return sMat;
	}

	public void setsMat(String sMat) {
		this.sMat = sMat;
	}

	@JsonProperty("sInsee")
	public String getsInsee() {
		return sInsee;
	}

	public void setsInsee(String sInsee) {
		this.sInsee = sInsee;
	}

	/**
	 * Serialized as a JSON string, so a value like "1" goes out quoted.
	 */
	@JsonProperty("iType")
	public String getiType() {
		return iType;
	}

	public void setiType(String iType) {
		this.iType = iType;
	}

}
