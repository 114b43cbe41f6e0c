package com.example.cyber_net.thalassemiauser.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel as yyyy-MM-dd and are shown to the user as day, Indonesian month name and year.
 */
public class ConvertDate {

    private static final String FORMAT_SERVER = "yyyy-MM-dd";

    public static String tglHariIni() {
        return new SimpleDateFormat(FORMAT_SERVER, Locale.US).format(new Date());
    }

    /**
     * "2026-12-17" becomes "17 Desember 2026". A value that cannot be read is returned as it came.
     */
    public static String ubahTanggal2(String tanggal) {
        try {
            Date date = new SimpleDateFormat(FORMAT_SERVER, Locale.US).parse(tanggal);
            return new SimpleDateFormat("d MMMM yyyy", new Locale("in", "ID")).format(date);
        } catch (ParseException e) {
            return tanggal;
        }
    }
}
