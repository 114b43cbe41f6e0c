/*
 * Gson-mapped record whose keys match DataFeritinItem except for the id, which is id_organ instead
 * of id_feritin; the two are distinct types, so each response must be deserialized into its own
 * class for the id to be filled.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataOrganItem{

	@SerializedName("id_organ")
	private String idOrgan;

	/**
	 * Both schedule fields are plain Strings with no parsing, so any ordering or date comparison
	 * is left to callers.
	 */
	@SerializedName("jadwal_awal")
	private String jadwalAwal;

	@SerializedName("hasil")
	private String hasil;

	@SerializedName("no_daftar")
	private String noDaftar;

	@SerializedName("jadwal_periksa")
	private String jadwalPeriksa;

	public void setIdOrgan(String idOrgan){
		this.idOrgan = idOrgan;
	}

	public String getIdOrgan(){
		return idOrgan;
	}

	public void setJadwalAwal(String jadwalAwal){
		this.jadwalAwal = jadwalAwal;
	}

	public String getJadwalAwal(){
		return jadwalAwal;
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
	 * Null fields print as the text 'null', and the id comes first here, so the output order
	 * differs from DataFeritinItem's.
	 */
	@Override
 	public String toString(){
		return 
			"DataOrganItem{" +
			"id_organ = '" + idOrgan + '\'' + 
			",jadwal_awal = '" + jadwalAwal + '\'' + 
			",hasil = '" + hasil + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			",jadwal_periksa = '" + jadwalPeriksa + '\'' + 
			"}";
		}
}
