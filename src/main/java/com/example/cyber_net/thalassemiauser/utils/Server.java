package com.example.cyber_net.thalassemiauser.utils;

/**
 * Every URL here is built once, when the class is initialized. The fields are not final, so
 * reassigning a base later leaves every URL already derived from it unchanged.
 */
public class Server {

    //baseUrl
    //alamat lokal
    public static String baseUrl = "http://192.168.42.16/thalassemia/";
    /**
     * Static fields initialize in textual order, so baseUrl must stay declared above its derived
     * URLs, or Java rejects the forward reference.
     */
    public static String baseUrlGet = baseUrl +"get/";
    public static String baseUrlUpdate = baseUrl +"update/";
    public static String baseUrlCreate = baseUrl +"create/";
    public static String baseUrlDelete = baseUrl +"delete/";

    //alaamt server internet
    public static String baseUrlServer = System.getProperty("thalassemia.server", "https://webapp-host.example/");
    public static String baseUrlServerGet = baseUrlServer +"get/";
    public static String baseUrlServerUpdate = baseUrlServer +"update/";
    public static String baseUrlServerCreate = baseUrlServer +"create/";
    /**
     * The delete group has a single endpoint, delete.php, rather than one script per record type.
     */
    public static String baseUrlServerDelete = baseUrlServer +"delete/";


    //USER
    //login user
    public static String URL_LOGIN_USER = baseUrlServer +"login_user.php";
    //daftar-nokartu
    public static String URL_NO_DAFTAR = baseUrlServer +"no_daftar.php";
    //daftar user
    public static String URL_DAFTAR_USER = baseUrlServer +"daftar_user.php";


    //url get
    //mendapatpatkan laboratorium
    public static String URL_GET_PEM_HB = String.format("%s%s", baseUrlServerGet, "getpemhb.php");
    //mendapatpatkan kelasi besi
    public static String URL_GET_KELASI_BESI = String.format("%s%s", baseUrlServerGet, "getkelasibesi.php");
    //mendapatpatkan pemeriksaan fertin
    public static String URL_GET_PEM_FERITIN = String.format("%s%s", baseUrlServerGet, "getpemferitin.php");
    //mendapatpatkan pemeriksaan organ
    public static String URL_GET_PEM_ORGAN = String.format("%s%s", baseUrlServerGet, "getpemorgan.php");
    //mendapatpatkan jadwal tranfusi
    public static String URL_GET_JADWAL_TRANFUSI = String.format("%s%s", baseUrlServerGet, "getjadwaltranfusi.php");

    //mendapatpatkan profil user
    public static String URL_GET_USER = String.format("%s%s", baseUrlServerGet, "getprofiluser.php");
    //mendapatpatkan catatan
    public static String URL_GET_CATATAN = String.format("%s%s", baseUrlServerGet, "getcatatan.php");


    //url create
    //tambah kelasi tranfusi
    public static String URL_CREATE_KELASI_TRANFUSI = String.format("%s%s", baseUrlServerCreate, "insertkelasitanfusi.php");
    //tambah organ dan ferit
    public static String URL_CREATE_ORGAN_FERITIN = String.format("%s%s", baseUrlServerCreate, "insertorganferitin.php");
    //catatan
    public static String URL_CREATE_CATATAN = String.format("%s%s", baseUrlServerCreate, "insertcatatan.php");


    //url update
    //ubah profil user
    public static String URL_UPDATE_USER = String.format("%s%s", baseUrlServerUpdate, "updatedatauser.php");
    //ubah pemeriksaan feritin dan organ
    public static String URL_UPDATE_FERTIN_ORGAN = String.format("%s%s", baseUrlServerUpdate, "pemferitin.php");
    //ubah pemeriksaan hb
    public static String URL_UPDATE_PEM_HB = String.format("%s%s", baseUrlServerUpdate, "pemhb.php");
    //ubah catatan
    public static String URL_UPDATE_CATATAN = String.format("%s%s", baseUrlServerUpdate, "catatan.php");
    //ubah tranfusi dan kelasi
    public static String URL_UPDATE_KELASI_TRANFUSI = String.format("%s%s", baseUrlServerUpdate, "kelasitranfusi.php");

//url delete
    public static String URL_DELETE = String.format("%s%s", baseUrlServerDelete, "delete.php");

}
