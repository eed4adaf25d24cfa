/*
 * JSON reply with a text status, an integer code and a list of HcEntity items, the same shape as
 * IsNumExistResponseEntity without its sHcVoie string.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchNumVoieResponseEntity {
	private String response;
	private int iRet;
	private List<HcEntity> hc;

	@JsonProperty("response")
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	@JsonProperty("iRet")
	public int getiRet() {
		return iRet;
	}

	public void setiRet(int iRet) {
		this.iRet = iRet;
	}

	/**
	 * Read from the key "Hc" with a capital H.
	 */
	@JsonProperty("Hc")
	public List<HcEntity> getHc() {
		return hc;
	}

	public void setHc(List<HcEntity> hc) {
		this.hc = hc;
	}

}
