/*
 * JSON request made of seven string fields, each written under the key named on its getter;
 * callers set them all at once through the constructor or one by one through setters.
 */
package fr.peldatec.app.data.capadresse.saisie.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchL3RequestEntity {
	private String request;
	private String sMat;
	private String sHexacle;
	private String sNum;
	private String sInsee;
	private String sCplt;
	private String sInput;

	public SearchL3RequestEntity() {
	}

	/**
	 * All seven parameters are strings, so swapping two still compiles and sends a value under the
	 * wrong key; keep the argument order matching the field order.
	 */
	public SearchL3RequestEntity(String request, String sMat, String sHexacle, String sNum, String sInsee,
			String sCplt, String sInput) {
		this.request = request;
		this.sMat = sMat;
		this.sHexacle = sHexacle;
		this.sNum = sNum;
		this.sInsee = sInsee;
		this.sCplt = sCplt;
		this.sInput = sInput;
	}

	@JsonProperty("request")
	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	@JsonProperty("sMat")
	public String getsMat() {
		return sMat;
	}

	public void setsMat(String sMat) {
		this.sMat = sMat;
	}

	@JsonProperty("sHexacle")
	public String getsHexacle() {
		return sHexacle;
	}

	public void setsHexacle(String sHexacle) {
		this.sHexacle = sHexacle;
	}

	@JsonProperty("sNum")
	public String getsNum() {
		return sNum;
	}

	public void setsNum(String sNum) {
		this.sNum = sNum;
	}

	@JsonProperty("sInsee")
	public String getsInsee() {
		return sInsee;
	}

	public void setsInsee(String sInsee) {
		this.sInsee = sInsee;
	}

	@JsonProperty("sCplt")
	public String getsCplt() {
		return sCplt;
	}

	public void setsCplt(String sCplt) {
		this.sCplt = sCplt;
	}

	/**
	 * Uses the same "sInput" key as the other request classes in this package, as does "request"
	 * above.
	 */
	@JsonProperty("sInput")
	public String getsInput() {
		return sInput;
	}

	public void setsInput(String sInput) {
		this.sInput = sInput;
	}

}
