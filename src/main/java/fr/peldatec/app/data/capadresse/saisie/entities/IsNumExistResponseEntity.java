/*
 * JSON reply carrying a text status, an integer code, a string and a list of HcEntity items, each
 * bound to the key named on its getter.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class IsNumExistResponseEntity {
	private String response;
	private int iRet;
	private String sHcVoie;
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

	@JsonProperty("sHcVoie")
	public String getsHcVoie() {
		return sHcVoie;
	}

	public void setsHcVoie(String sHcVoie) {
		this.sHcVoie = sHcVoie;
	}

	/**
	 * The key is capitalised "Hc"; if the reply omits it, the list stays null rather than empty.
	 */
	@JsonProperty("Hc")
	public List<HcEntity> getHc() {
		return hc;
	}

	public void setHc(List<HcEntity> hc) {
		this.hc = hc;
	}

}
