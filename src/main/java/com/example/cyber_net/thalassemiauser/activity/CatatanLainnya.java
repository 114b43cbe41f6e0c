/*
 * Shows the logged-in user's notes, fetched from a server, in a scrolling list, and lets the user
 * add a note or edit one through the same dialog layout. getData posts the user's number from the
 * Login session and parses the "data_catatan" JSON array with Gson into DataCatatanItem objects.
 * It refills the shared list behind the adapter, and it runs at creation, on the refresh menu
 * item, after a successful add and after an edit is saved. The FAB opens an input dialog whose
 * save button calls tambahLap, and the adapter's edit callback opens the same layout prefilled and
 * passes the change to editData. All requests go through one Volley queue, which onDestroy stops.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.swipe.util.Attributes;
import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.adapter.CatatanAdapter;
import com.example.cyber_net.thalassemiauser.helper.ConvertDate;
import com.example.cyber_net.thalassemiauser.helper.Loading;
import com.example.cyber_net.thalassemiauser.model.DataCatatanItem;
import com.example.cyber_net.thalassemiauser.session.Login;
import com.example.cyber_net.thalassemiauser.utils.Server;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's OnClickEdit so that each adapter created in getData can call back into
 * onEdit for a tapped row.
 */
public class CatatanLainnya extends AppCompatActivity implements CatatanAdapter.OnClickEdit {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_kosong)
    TextView txtKosong;
    /**
     * Stays null until the first non-empty reply arrives, and each later non-empty reply replaces
     * it with a new adapter over the same list.
     */
    private CatatanAdapter adapter;
    @BindView(R.id.rv_pem_feritin)
    RecyclerView rvPemFeritin;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    /**
     * Session store whose getSpNamaUser value is sent as no_daftar with every request.
     */
    Login sharedPrefManager;
    private RequestQueue requestQueue;
    private Calendar myCalendar;
    /**
     * This is the one backing list given to every CatatanAdapter built here. getData clears it,
     * telling an attached adapter, and refills it in place when the reply arrives.
     */
    private ArrayList<DataCatatanItem> list = new ArrayList<>();
    /**
     * Holds the last parsed reply. Arrays.asList returns a fixed-size view over the array, so its
     * items are appended to list rather than used as the backing list.
     */
    private List<DataCatatanItem> list2 = new ArrayList<>();
    /**
     * The add and edit dialogs share these fields, and opening either one overwrites them, so the
     * save listeners read the views of the dialog built last.
     */
    AlertDialog.Builder dialog;
    LayoutInflater inflater;
    View dialogView;
    TextView txtTgl;
    EditText edtHasil;
    /**
     * Keeps the last text that was saved.
     */
    String jawaban;
    /**
     * Keeps today's date string, which is set each time a save is pressed.
     */
    String tanggal = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catatan_lainnya);
        // Must follow setContentView, because the binding looks up the views in the inflated
        // layout, and until it runs every @BindView field is null.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Returns the toolbar set on the line above, so it is not null here.
        getSupportActionBar().setTitle("Catatan");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.catatan);

        sharedPrefManager = new Login(this);
        // Created before getData, which adds its request to this queue.
        requestQueue = Volley.newRequestQueue(this);

        // The RecyclerView needs a layout manager to place rows, and the adapter is attached
        // later, when the first reply arrives.
        rvPemFeritin.setLayoutManager(new LinearLayoutManager(this));
        getData();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new AlertDialog.Builder(CatatanLainnya.this);
                inflater = getLayoutInflater();
                dialogView = inflater.inflate(R.layout.insert_catatanlainnya, null);
                dialog.setView(dialogView);
                dialog.setCancelable(true);
                dialog.setIcon(R.mipmap.catatan);
                dialog.setTitle("Form Input Catatan");

                txtTgl = dialogView.findViewById(R.id.txt_tgl);
                edtHasil = dialogView.findViewById(R.id.edt_hasil);

                // Shows today's date as formatted by ubahTanggal2, while the request sends the
                // unformatted tglHariIni value.
                txtTgl.setText(ConvertDate.ubahTanggal2(ConvertDate.tglHariIni()));

                dialog.setPositiveButton("SIMPAN", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String no_daftar = sharedPrefManager.getSpNamaUser();
                        tanggal = ConvertDate.tglHariIni();
                        // For empty text this sets an error and shows a toast, but the dismiss
                        // below still closes the dialog and nothing is sent.
                        if (edtHasil.getText().toString().isEmpty()) {
                            edtHasil.setError("Masukan Nilai Pemeriksaan");
                            Toast.makeText(CatatanLainnya.this, "Catatan belum diisi",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            jawaban = edtHasil.getText().toString();
                            // Passes the activity as the context used for tambahLap's toasts.
                            tambahLap(no_daftar, tanggal, jawaban, CatatanLainnya.this);
                        }
                        dialogInterface.dismiss();
                    }
                });

                dialog.setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                dialog.show();
            }
        });

        // A positive dy means the list scrolled toward its end. For example, dy = 12 with the FAB
        // visible hides it, and a later dy = -5 shows it again.
        rvPemFeritin.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && fab.getVisibility() == View.VISIBLE) {
                    fab.hide();
                } else if (dy < 0 && fab.getVisibility() != View.VISIBLE) {
                    fab.show();
                }
            }
        });

    }

    private void getData() {
        // Builds the loading dialog and then shows it, and whichever listener runs first dismisses
        // it.
        Loading.loading(CatatanLainnya.this, "Menunggu Sebentar...");
        Loading.showDialog();
        final String no_daftar = sharedPrefManager.getSpNamaUser();

        // The list is emptied before the request, and an attached adapter is notified, so old rows
        // disappear while the reply is pending and the reply does not double the entries.
        if (list != null) {
            list.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Server.URL_GET_CATATAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("Response", "response : " + response);
                        Gson gson = new GsonBuilder().create();
                        try {
                            Loading.dismissDialog();
                            fab.setVisibility(View.VISIBLE);
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray data_catatan = jsonObject.getJSONArray("data_catatan");

                            // Converts the JSON array to its string form so that Gson can map it
                            // into a DataCatatanItem array.
                            list2 = Arrays.asList(gson.fromJson(String.valueOf(data_catatan),
                                    DataCatatanItem[].class));

                            // Appends to the list cleared above. For example, a reply with 3 items
                            // leaves 3 rows.
                            list.addAll(list2);

                            // An empty reply shows the empty text and keeps any existing adapter,
                            // which has already been told the list is empty.
                            if (list.isEmpty()) {
                                txtKosong.setVisibility(View.VISIBLE);
                            } else {
                                adapter = new CatatanAdapter(CatatanLainnya.this,
                                        list, CatatanLainnya.this);
                                // With the swipe library's Single mode, only one row can be swiped
                                // open at a time.
                                adapter.setMode(Attributes.Mode.Single);
                                rvPemFeritin.setAdapter(adapter);
                                txtKosong.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            txtKosong.setVisibility(View.VISIBLE);
                            Loading.dismissDialog();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every failure hides the FAB. The next reply from the server shows it
                        // again, as does an upward scroll.
                        Loading.dismissDialog();
                        fab.setVisibility(View.GONE);
                        // Volley errors of a type not listed below close the loading dialog but
                        // show no toast.
                        if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                            Toast.makeText(CatatanLainnya.this, "Network Error",
                                    Toast.LENGTH_LONG).show();
                        } else if (error instanceof AuthFailureError) {
                            Toast.makeText(CatatanLainnya.this, "Network Error",
                                    Toast.LENGTH_LONG).show();
                        } else if (error instanceof ServerError) {
                            Toast.makeText(CatatanLainnya.this, "Server Error",
                                    Toast.LENGTH_LONG).show();
                        } else if (error instanceof NetworkError) {
                            Toast.makeText(CatatanLainnya.this, "Network Error",
                                    Toast.LENGTH_LONG).show();
                        } else if (error instanceof ParseError) {
                            Toast.makeText(CatatanLainnya.this, "Data Error",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                // Sends the number read when getData was called, captured as a final local
                // variable.
                parameters.put("no_daftar", no_daftar);
                return parameters;
            }
        };

        requestQueue.add(stringRequest);
    }

    /**
     * Posts no_daftar, tanggal and catatan to URL_CREATE_CATATAN. On success it toasts the
     * server's "pesan" field and reloads the list. It only dismisses the loading dialog and never
     * shows one. The given context serves the toasts.
     */
    public void tambahLap(final String no_daftar, final  String tanggal, final String hasil, final Context context) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Server.URL_CREATE_CATATAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            Loading.dismissDialog();
                            //Create a new JSONObject
                            JSONObject jsonObject = new JSONObject(response);
                            // If the "pesan" key is missing, getString throws, so the catch block
                            // runs and the list is not reloaded.
                            Toast.makeText(context, "" + jsonObject.getString("pesan"),
                                    Toast.LENGTH_SHORT).show();
                            // Reloads from the server so that the new note appears in the list.
                            getData();
                        } catch (JSONException e) {
                            Loading.dismissDialog();
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loading.dismissDialog();
                        Log.e("Error", "Error: " + error.getMessage());
                        // Shows this same text for every kind of Volley error.
                        Toast.makeText(context, "Catatan belum diisi", Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("no_daftar", no_daftar);
                parameters.put("tanggal", tanggal);
                parameters.put("catatan", hasil);

                return parameters;
            }
        };
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers, so no queued request is sent after the activity is
        // destroyed.
        requestQueue.stop();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh, menu);
        // Returning true makes the inflated refresh menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            // Fetches the notes again, which also clears the visible rows while the reply is
            // pending.
            getData();
            return false;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onEdit(final DataCatatanItem data) {

        dialog = new AlertDialog.Builder(CatatanLainnya.this);
        inflater = getLayoutInflater();
        dialogView = inflater.inflate(R.layout.insert_catatanlainnya, null);
        dialog.setView(dialogView);
        dialog.setCancelable(true);
        dialog.setIcon(R.mipmap.catatan);
        dialog.setTitle("Form Edit Catatan");

        txtTgl = dialogView.findViewById(R.id.txt_tgl);
        edtHasil = dialogView.findViewById(R.id.edt_hasil);

        // Shows the item's own date. The tanggal value set on save is not passed to editData.
        txtTgl.setText(ConvertDate.ubahTanggal2(data.getTgl()));
        edtHasil.setText(data.getCatatan());

        dialog.setPositiveButton("SIMPAN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                tanggal = ConvertDate.tglHariIni();
                // Empty text only sets an error, with no toast, and the dialog still closes.
                if (edtHasil.getText().toString().isEmpty()) {
                    edtHasil.setError("Masukan Nilai Pemeriksaan");
                } else {
                    jawaban = edtHasil.getText().toString();
                    // Passes only the item's id and the new text to the adapter, then starts a
                    // reload straight away.
                    adapter.editData(data.getIdCatatan() , jawaban, CatatanLainnya.this);
                    getData();
                }
                dialogInterface.dismiss();
            }
        });

        dialog.setNegativeButton("BATAL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialog.show();
    }
}
