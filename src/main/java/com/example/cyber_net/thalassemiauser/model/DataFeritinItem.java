/*
 * Gson-mapped record with five String fields, one for each JSON key named in @SerializedName; the
 * accessors just get and set them, and toString lists them under their JSON names.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataFeritinItem{

	/**
	 * jadwal_awal and jadwal_periksa are two separate String fields that nothing here parses or
	 * compares, so their format is whatever the JSON sent.
	 */
	@SerializedName("jadwal_awal")
	private String jadwalAwal;

	@SerializedName("id_feritin")
	private String idFeritin;

	@SerializedName("hasil")
	private String hasil;

	@SerializedName("no_daftar")
	private String noDaftar;

	@SerializedName("jadwal_periksa")
	private String jadwalPeriksa;

	public void setJadwalAwal(String jadwalAwal){
		this.jadwalAwal = jadwalAwal;
	}

	public String getJadwalAwal(){
		return jadwalAwal;
	}

	public void setIdFeritin(String idFeritin){
		this.idFeritin = idFeritin;
	}

	public String getIdFeritin(){
		return idFeritin;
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

	public void setJadwalPeriksa(String jadwalPeriksa){
		this.jadwalPeriksa = jadwalPeriksa;
	}

	public String getJadwalPeriksa(){
		return jadwalPeriksa;
	}

	/**
	 * Concatenating a null field yields the text null, so a missing key shows as 'null' in quotes
	 * rather than being left out.
	 */
	@Override
 	public String toString(){
		return 
			"DataFeritinItem{" +
			"jadwal_awal = '" + jadwalAwal + '\'' + 
			",id_feritin = '" + idFeritin + '\'' + 
			",hasil = '" + hasil + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			",jadwal_periksa = '" + jadwalPeriksa + '\'' + 
			"}";
		}
}
