/*
 * JSON reply with a text status, an integer code and a list of HlEntity items read from the
 * capitalised key "Hl".
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchL3ResponseEntity {
	private String response;
	private int iRet;
	private List<HlEntity> hl;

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
	 * An omitted "Hl" key leaves this null, not an empty list.
	 */
	@JsonProperty("Hl")
	public List<HlEntity> getHl() {
		return hl;
	}

	public void setHl(List<HlEntity> hl) {
		this.hl = hl;
	}

}
