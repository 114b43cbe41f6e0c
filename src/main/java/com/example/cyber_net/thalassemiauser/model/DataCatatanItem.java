/*
 * Holds one record parsed from JSON by Gson, with each @SerializedName mapping a snake_case key
 * onto a String field; the accessors only read and write those fields, and toString prints them
 * back under the JSON key names.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataCatatanItem{

	/**
	 * Every field is a String, so dates and ids arrive as text, and a key absent from the JSON
	 * leaves its field null.
	 */
	@SerializedName("tgl")
	private String tgl;

	@SerializedName("catatan")
	private String catatan;

	@SerializedName("id_catatan")
	private String idCatatan;

	@SerializedName("no_daftar")
	private String noDaftar;

	public void setTgl(String tgl){
		this.tgl = tgl;
	}

	public String getTgl(){
		return tgl;
	}

	public void setCatatan(String catatan){
		this.catatan = catatan;
	}

	public String getCatatan(){
		return catatan;
	}

	public void setIdCatatan(String idCatatan){
		this.idCatatan = idCatatan;
	}

	public String getIdCatatan(){
		return idCatatan;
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
			"DataCatatanItem{" +
			"tgl = '" + tgl + '\'' + 
			",catatan = '" + catatan + '\'' + 
			",id_catatan = '" + idCatatan + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			"}";
		}
}
