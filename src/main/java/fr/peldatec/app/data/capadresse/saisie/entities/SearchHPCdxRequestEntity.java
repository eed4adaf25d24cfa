/*
 * Request body sent as JSON with a request name, an input string and a list of CpCdxEntity items;
 * it can be built in one call or field by field.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchHPCdxRequestEntity {
	private String request;
	private String sInput;
	private List<CpCdxEntity> cpCdx;

	public SearchHPCdxRequestEntity() {
	}

	/**
	 * Arguments go straight into the fields in this order; nothing is checked or copied, so the
	 * caller's list object is shared with this request.
	 */
	public SearchHPCdxRequestEntity(String request, String sInput, List<CpCdxEntity> cpCdx) {
		this.request = request;
		this.sInput = sInput;
		this.cpCdx = cpCdx;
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

	@JsonProperty("CpCdx")
	public List<CpCdxEntity> getCpCdxEntity() {
		return cpCdx;
	}

	public void setCpCdxEntity(List<CpCdxEntity> cpCdx) {
		this.cpCdx = cpCdx;
	}

}
