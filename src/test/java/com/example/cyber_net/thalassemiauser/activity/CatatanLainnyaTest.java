/*
 * Tests CatatanLainnya against the server that Backend starts. Each test registers a fresh patient
 * with Backend.daftar, which also stores the session. It then opens the screen through Robolectric
 * and polls with tunggu until the list, the empty text or a toast reflects the server's reply.
 * Notes are set up and checked by posting straight to the server, so the assertions compare what
 * the screen shows with what is stored.
 */
package com.example.cyber_net.thalassemiauser.activity;

import static com.example.cyber_net.thalassemiauser.Backend.daftar;
import static com.example.cyber_net.thalassemiauser.Backend.post;
import static com.example.cyber_net.thalassemiauser.Backend.tunggu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.helper.ConvertDate;
import com.example.cyber_net.thalassemiauser.utils.Server;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CatatanLainnyaTest {

    private CatatanLainnya activity;
    private RecyclerView rv;

    /**
     * Drains main-looper work after each test, and is also called between steps, so queued toasts
     * and dialogs settle.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void buka() throws Exception {
        // setup() takes the activity through to resumed, which starts its first load. rv is the
        // list the notes fill.
        activity = Robolectric.buildActivity(CatatanLainnya.class).setup().get();
        rv = activity.findViewById(R.id.rv_pem_feritin);
    }

    /** Opens the screen for a new patient, who has no notes yet. */
    private String bukaTanpaCatatan(String nama) throws Exception {
        String noDaftar = daftar(nama);
        buka();
        // A new patient has no notes, so the empty text appearing means the first load has come
        // back.
        tunggu(() -> activity.findViewById(R.id.txt_kosong).getVisibility() == View.VISIBLE);
        return noDaftar;
    }

    private int jumlah() {
        // Stays 0 until an adapter is set, so the waits also cover the case where no adapter
        // exists yet.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * Only rows that are laid out have a holder, so posisi must be a row currently in view.
     */
    private String teks(int posisi, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(posisi).itemView.findViewById(id))
                .getText().toString();
    }

    /**
     * Reads the stored notes from the server, not from the screen.
     */
    private static JSONArray catatan(String noDaftar) throws Exception {
        return post("get/getcatatan.php", "no_daftar", noDaftar).getJSONArray("data_catatan");
    }

    /**
     * Fills the text box of the latest alert dialog and presses its positive button. It serves
     * both the add dialog and the edit dialog.
     */
    private AlertDialog isiDialog(String teks) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edt_hasil)).setText(teks);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void listShowsOnlyTheUsersNotesWithTheirDatesAndRefreshesFromTheMenu() throws Exception {
        // Another patient's note is stored first, so a count of one shows the list is limited to
        // the session's patient. The second daftar replaces the session that was saved for Budi.
        String lain = daftar("Budi");
        post("create/insertcatatan.php", "no_daftar", lain, "tanggal", "2026-01-05", "catatan", "punya Budi");
        String saya = daftar("Ani");
        post("create/insertcatatan.php", "no_daftar", saya, "tanggal", "2026-12-17", "catatan", "minum obat");
        buka();
        tunggu(() -> jumlah() == 1);

        // The stored 2026-12-17 is shown as 17 Desember 2026.
        assertEquals("17 Desember 2026", teks(0, R.id.txt_tgl));
        assertEquals("minum obat", teks(0, R.id.txt_catatan));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_kosong).getVisibility());

        post("create/insertcatatan.php", "no_daftar", saya, "tanggal", "2026-12-18", "catatan", "kontrol");
        // Calls the menu handler directly with a fake item instead of opening the menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        tunggu(() -> jumlah() == 2);
        // The newer note comes after the older one.
        assertEquals("kontrol", teks(1, R.id.txt_catatan));
    }

    @Test
    public void noNotesShowsTheEmptyText() throws Exception {
        bukaTanpaCatatan("Citra");
        assertEquals(0, jumlah());
    }

    @Test
    public void addingANoteStoresItUnderTodayAndReloads() throws Exception {
        String saya = bukaTanpaCatatan("Dewi");

        activity.findViewById(R.id.fab).performClick();
        // Today is formatted the same way the app does, so both the dialog and the stored date can
        // be checked against it.
        String hariIni = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(ConvertDate.ubahTanggal2(hariIni),
                ((TextView) dialog.findViewById(R.id.txt_tgl)).getText().toString());
        isiDialog("cek darah");
        tunggu(() -> jumlah() == 1);

        assertEquals("Catatan berhasil disimpan", ShadowToast.getTextOfLatestToast());
        // The note is stored under today's date as yyyy-MM-dd.
        assertEquals(hariIni, catatan(saya).getJSONObject(0).getString("tgl"));
        assertEquals("cek darah", teks(0, R.id.txt_catatan));
    }

    @Test
    public void anEmptyNoteIsNotStoredEvenAfterAnotherNote() throws Exception {
        String saya = bukaTanpaCatatan("Eka");
        activity.findViewById(R.id.fab).performClick();
        isiDialog("pertama");
        tunggu(() -> jumlah() == 1);
        // Drains the first save, so the toast checked next belongs to the empty note.
        idle();

        activity.findViewById(R.id.fab).performClick();
        isiDialog("");
        tunggu(() -> "Catatan belum diisi".equals(ShadowToast.getTextOfLatestToast()));
        // No request went out for it, so none failed.
        assertTrue(ShadowLog.getLogsForTag("Error").isEmpty());
        // Only the first note reached the server.
        assertEquals(1, catatan(saya).length());
    }

    @Test
    public void theListCanStillMoveWhileItReloads() throws Exception {
        String saya = daftar("Hana");
        // Thirty rows give the list room to scroll.
        for (int i = 1; i <= 30; i++) {
            post("create/insertcatatan.php", "no_daftar", saya, "tanggal", "2026-04-01", "catatan", "ke-" + i);
        }
        buka();
        tunggu(() -> jumlah() == 30);

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        rv.scrollBy(0, 3000); // a fling still moving the list while the reload waits
        tunggu(() -> jumlah() == 30);
        // After the reload the first row again holds the first note.
        assertEquals("ke-1", teks(0, R.id.txt_catatan));
    }

    @Test
    public void editingARowStoresTheNewText() throws Exception {
        String saya = daftar("Fajar");
        post("create/insertcatatan.php", "no_daftar", saya, "tanggal", "2026-03-01", "catatan", "lama");
        buka();
        tunggu(() -> jumlah() == 1);

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_edit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the stored 2026-03-01 as 1 Maret 2026, and its text box starts with the
        // old note.
        assertEquals("1 Maret 2026", ((TextView) dialog.findViewById(R.id.txt_tgl)).getText().toString());
        assertEquals("lama", ((EditText) dialog.findViewById(R.id.edt_hasil)).getText().toString());
        isiDialog("baru");

        // Waits on the server first and then on the toast, which editData shows only after the
        // reply.
        tunggu(() -> "baru".equals(catatan(saya).getJSONObject(0).getString("catatan")));
        tunggu(() -> "Catatan berhasil diubah".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnreachableServerShowsNetworkError() throws Exception {
        daftar("Gita");
        String url = Server.URL_GET_CATATAN;
        // URL_GET_CATATAN is a writable static. Pointing it at port 1 on the local host makes the
        // load fail to connect, and finally restores it so later loads reach the server.
        Server.URL_GET_CATATAN = "http://127.0.0.1:1/get/getcatatan.php";
        try {
            buka();
            tunggu(() -> "Network Error".equals(ShadowToast.getTextOfLatestToast()));
            // After a failed load the + button is not shown.
            assertTrue(activity.findViewById(R.id.fab).getVisibility() != View.VISIBLE);
        } finally {
            Server.URL_GET_CATATAN = url;
        }
        // Once the server answers again, a refresh brings the + button back.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_refresh));
        tunggu(() -> activity.findViewById(R.id.txt_kosong).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fab).getVisibility());
    }
}
