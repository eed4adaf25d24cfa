/*
 * Minimal JSON request made of a request name and an input string, filled through the two-argument
 * constructor or the setters.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchHPRequestEntity {
	private String request;
	private String sInput;

	/**
	 * Lets Jackson create an instance when reading JSON.
	 */
	public SearchHPRequestEntity() {
	}

	public SearchHPRequestEntity(String request, String sInput) {
		this.request = request;
		this.sInput = sInput;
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

}
