/*
 * JSON reply pairing a text status and an input string with a list of CpCdxEntity items, read
 * under the keys named on the getters.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchHPCdxResponseEntity {
	private String response;
	private String sInput;
	private List<CpCdxEntity> cpCdx;

	@JsonProperty("response")
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	@JsonProperty("sInput")
	public String getsInput() {
		return sInput;
	}

	public void setsInput(String sInput) {
		this.sInput = sInput;
	}

	/**
	 * The wire key "CpCdx" differs from the accessor name, so only this annotation keeps the
	 * mapping.
	 */
	@JsonProperty("CpCdx")
	public List<CpCdxEntity> getCpCdxEntity() {
		return cpCdx;
	}

	public void setCpCdxEntity(List<CpCdxEntity> cpCdx) {
		this.cpCdx = cpCdx;
	}

}
