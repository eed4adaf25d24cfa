/*
 * JSON request of four strings (request, sInput, sInsee and iType), set through the constructor or
 * setters and written under the getter keys.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchVoieRequestEntity {
	private String request;
	private String sInput;
	private String sInsee;
	private String iType;

	public SearchVoieRequestEntity() {
	}

	/**
	 * Stores the four strings as given, unchecked; their order must match the parameter list or
	 * values land under the wrong keys.
	 */
	public SearchVoieRequestEntity(String request, String sInput, String sInsee, String iType) {
		this.request = request;
		this.sInput = sInput;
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

	@JsonProperty("sInput")
	public String getsInput() {
		return sInput;
	}

	public void setsInput(String sInput) {
		this.sInput = sInput;
	}

	@JsonProperty("sInsee")
	public String getsInsee() {
		return sInsee;
	}

	public void setsInsee(String sInsee) {
		this.sInsee = sInsee;
	}

	/**
	 * iType is kept as text, so it is sent quoted.
	 */
	@JsonProperty("iType")
	public String getiType() {
		return iType;
	}

	public void setiType(String iType) {
		this.iType = iType;
	}

}
