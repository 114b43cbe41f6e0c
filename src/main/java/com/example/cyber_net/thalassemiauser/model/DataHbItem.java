/*
 * Gson-mapped record of four String fields keyed by tgl_periksa, id_hb, hasil and no_daftar; the
 * accessors only copy values in and out, and toString echoes them under those JSON keys.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataHbItem{

	@SerializedName("tgl_periksa")
	private String tglPeriksa;

	@SerializedName("id_hb")
	private String idHb;

	/**
	 * hasil is kept as text, so a caller that needs a number has to parse it itself and cope with
	 * null or non-numeric input.
	 */
	@SerializedName("hasil")
	private String hasil;

	@SerializedName("no_daftar")
	private String noDaftar;

	public void setTglPeriksa(String tglPeriksa){
		this.tglPeriksa = tglPeriksa;
	}

	public String getTglPeriksa(){
		return tglPeriksa;
	}

	public void setIdHb(String idHb){
		this.idHb = idHb;
	}

	public String getIdHb(){
		return idHb;
	}

	public void setHasil(String hasil){
		this.hasil = hasil;
	}

	public String getHasil(){
		return hasil;
	}

	public void setNoDaftar(String noDaftar){
		this.noDaftar = noDaftar;
	}

	public String getNoDaftar(){
		return noDaftar;
	}

	@Override
 	public String toString(){
		return 
			"DataHbItem{" +
			"tgl_periksa = '" + tglPeriksa + '\'' + 
			",id_hb = '" + idHb + '\'' + 
			",hasil = '" + hasil + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			"}";
		}
}
