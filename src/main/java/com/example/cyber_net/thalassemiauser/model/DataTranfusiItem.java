/*
 * Record for JSON with the keys jadwal, kepatuhan, id_tranfusi and no_daftar, filled either by
 * Gson or directly through one of its constructors; it is the only model in the package that
 * declares constructors.
 */
package com.example.cyber_net.thalassemiauser.model;

import com.google.gson.annotations.SerializedName;

public class DataTranfusiItem{

	@SerializedName("jadwal")
	private String jadwal;

	@SerializedName("kepatuhan")
	private String kepatuhan;

	@SerializedName("id_tranfusi")
	private String idTranfusi;

	@SerializedName("no_daftar")
	private String noDaftar;

	/**
	 * Once other constructors are declared, Java supplies no implicit no-argument one, so this
	 * keeps an empty constructor for code that fills the item through the setters.
	 */
	public DataTranfusiItem() {
    }

    /**
     * Parameters come in the order id, jadwal, kepatuhan, noDaftar, unlike the field order;
     * swapping two String arguments still compiles, so callers must keep this order.
     */
    public DataTranfusiItem(String idTranfusi, String jadwal, String kepatuhan, String noDaftar) {
        this.idTranfusi = idTranfusi;
        this.jadwal = jadwal;
        this.kepatuhan = kepatuhan;
        this.noDaftar = noDaftar;
    }

    /**
     * Sets only jadwal and kepatuhan, so idTranfusi and noDaftar stay null until set and toString
     * shows them as 'null'.
     */
    public DataTranfusiItem(String jadwal, String kepatuhan) {
        this.jadwal = jadwal;
        this.kepatuhan = kepatuhan;
    }

    public void setIdTranfusi(String idTranfusi){
		this.idTranfusi = idTranfusi;
	}

	public String getIdTranfusi(){
		return idTranfusi;
	}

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

	public void setNoDaftar(String noDaftar){
		this.noDaftar = noDaftar;
	}

	public String getNoDaftar(){
		return noDaftar;
	}

	@Override
 	public String toString(){
		return 
			"DataTranfusiItem{" +
			"id_tranfusi = '" + idTranfusi + '\'' + 
			",jadwal = '" + jadwal + '\'' + 
			",kepatuhan = '" + kepatuhan + '\'' + 
			",no_daftar = '" + noDaftar + '\'' + 
			"}";
		}
}
