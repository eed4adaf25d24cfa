/*
 * JSON reply with a text status, an integer code and a list of HpEntity items under the
 * capitalised key "Hp".
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchHPResponseEntity {
	private String response;
	private int iRet;
	private List<HpEntity> hp;

	@JsonProperty("response")
	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	/**
	 * This is a primitive int, so a missing key leaves 0, which cannot be told apart from a sent
	 * 0.
	 */
	@JsonProperty("iRet")
	public int getiRet() {
		return iRet;
	}

	public void setiRet(int iRet) {
		this.iRet = iRet;
	}

	@JsonProperty("Hp")
	public List<HpEntity> getHp() {
		return hp;
	}

	public void setHp(List<HpEntity> hp) {
		this.hp = hp;
	}

}
