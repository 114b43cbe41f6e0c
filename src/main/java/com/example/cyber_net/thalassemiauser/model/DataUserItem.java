/*
 * Holds one user profile from JSON: Gson fills twelve String fields by the keys in
 * @SerializedName, the accessors read and replace them one at a time, and toString prints all
 * twelve under their JSON key names.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataUserItem{

	/**
	 * No constructor is declared, so an instance made with new starts with every field null until
	 * Gson or the setters fill it.
	 */
	@SerializedName("penyakit")
	private String penyakit;

	@SerializedName("jns_thalassemia")
	private String jnsThalassemia;

	@SerializedName("nama")
	private String nama;

	@SerializedName("gender")
	private String gender;

	@SerializedName("pendidikan")
	private String pendidikan;

	@SerializedName("pembiayaan")
	private String pembiayaan;

	/**
	 * id_user and no_daftar are separate fields; the other models in this package carry no_daftar
	 * but not id_user, so no_daftar is the field they have in common with this record.
	 */
	@SerializedName("id_user")
	private String idUser;

	@SerializedName("tmp_lahir")
	private String tmpLahir;

	/**
	 * tgl_lahir is raw text with no date type, so an empty or malformed value is stored as is and
	 * only fails where some caller parses it.
	 */
	@SerializedName("tgl_lahir")
	private String tglLahir;

	@SerializedName("no_daftar")
	private String noDaftar;

	@SerializedName("alamat")
	private String alamat;

	/**
	 * status is a free String, and nothing here limits it to a set of values.
	 */
	@SerializedName("status")
	private String status;

	public void setPenyakit(String penyakit){
		this.penyakit = penyakit;
	}

	public String getPenyakit(){
		return penyakit;
	}

	public void setJnsThalassemia(String jnsThalassemia){
		this.jnsThalassemia = jnsThalassemia;
	}

	public String getJnsThalassemia(){
		return jnsThalassemia;
	}

	public void setNama(String nama){
		this.nama = nama;
	}

	public String getNama(){
		return nama;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setPendidikan(String pendidikan){
		this.pendidikan = pendidikan;
	}

	public String getPendidikan(){
		return pendidikan;
	}

	public void setPembiayaan(String pembiayaan){
		this.pembiayaan = pembiayaan;
	}

	public String getPembiayaan(){
		return pembiayaan;
	}

	public void setIdUser(String idUser){
		this.idUser = idUser;
	}

	public String getIdUser(){
		return idUser;
	}

	public void setTmpLahir(String tmpLahir){
		this.tmpLahir = tmpLahir;
	}

	public String getTmpLahir(){
		return tmpLahir;
	}

	public void setTglLahir(String tglLahir){
		this.tglLahir = tglLahir;
	}

	public String getTglLahir(){
		return tglLahir;
	}

	public void setNoDaftar(String noDaftar){
		this.noDaftar = noDaftar;
	}

	public String getNoDaftar(){
		return noDaftar;
	}

	public void setAlamat(String alamat){
		this.alamat = alamat;
	}

	public String getAlamat(){
		return alamat;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Every field, including alamat and tgl_lahir, goes into this string, so anything that logs
	 * toString writes out the whole profile.
	 */
	@Override
 	public String toString(){
		return 
			"DataUserItem{" +
			"penyakit = '" + penyakit + '\'' + 
			",jns_thalassemia = '" + jnsThalassemia + '\'' + 
			",nama = '" + nama + '\'' + 
			",gender = '" + gender + '\'' + 
			",pendidikan = '" + pendidikan + '\'' + 
			",pembiayaan = '" + pembiayaan + '\'' + 
			",id_user = '" + idUser + '\'' + 
			",tmp_lahir = '" + tmpLahir + '\'' + 
			",tgl_lahir = '" + tglLahir + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			",alamat = '" + alamat + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
