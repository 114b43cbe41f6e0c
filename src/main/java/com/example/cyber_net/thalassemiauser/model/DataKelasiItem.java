/*
 * Gson-mapped record of four String fields that shares the jadwal, kepatuhan and no_daftar keys
 * with DataTranfusiItem and differs only in its id key, id_kelasi, so JSON for one type does not
 * fill the other's id.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataKelasiItem{

	@SerializedName("jadwal")
	private String jadwal;

	/**
	 * kepatuhan keeps whatever String the JSON gives, and no set of allowed values is checked
	 * here.
	 */
	@SerializedName("kepatuhan")
	private String kepatuhan;

	@SerializedName("id_kelasi")
	private String idKelasi;

	@SerializedName("no_daftar")
	private String noDaftar;

	public void setJadwal(String jadwal){
		this.jadwal = jadwal;
	}

	public String getJadwal(){
		return jadwal;
	}

	public void setKepatuhan(String kepatuhan){
		this.kepatuhan = kepatuhan;
	}

	public String getKepatuhan(){
		return kepatuhan;
	}

	public void setIdKelasi(String idKelasi){
		this.idKelasi = idKelasi;
	}

	public String getIdKelasi(){
		return idKelasi;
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
			"DataKelasiItem{" +
			"jadwal = '" + jadwal + '\'' + 
			",kepatuhan = '" + kepatuhan + '\'' + 
			",id_kelasi = '" + idKelasi + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			"}";
		}
}
