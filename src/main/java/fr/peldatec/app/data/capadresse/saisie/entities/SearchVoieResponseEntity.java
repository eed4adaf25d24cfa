/*
 * JSON reply with a text status, an integer code and a list of HvEntity items under the
 * capitalised key "Hv".
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchVoieResponseEntity {
	private String response;
	private int iRet;
	private List<HvEntity> hv;

	@JsonProperty("response")
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * A reply that lacks this key leaves the default 0.
	 */
	@JsonProperty("iRet")
	public int getiRet() {
		return iRet;
	}

	public void setiRet(int iRet) {
		this.iRet = iRet;
	}

	@JsonProperty("Hv")
	public List<HvEntity> getHv() {
		return hv;
	}

	public void setHv(List<HvEntity> hv) {
		this.hv = hv;
	}

}
