/*
 * JSON reply holding a text status, an integer return value and a list of HpInternationalEntity
 * items under the key "localities".
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchHPInternationalResponseEntity {
	private String response;
	private int returnValue;
	private List<HpInternationalEntity> localities;

	@JsonProperty("response")
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * This is an int, so a reply without this key reads as 0 rather than null.
	 */
	@JsonProperty("returnValue")
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	@JsonProperty("localities")
	public List<HpInternationalEntity> getLocalities() {
		return localities;
	}

	public void setLocalities(List<HpInternationalEntity> localities) {
		this.localities = localities;
	}

}
