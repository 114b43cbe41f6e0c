/*
 * Loads the signed-in user's profile from the server, shows it in an editable form, and posts the
 * edited values back. onCreate binds the views, creates a Volley queue, then calls getData and
 * initRB. getData's response fills the text fields and checks each radio button whose label
 * matches the server string. The radio listeners from initRB copy the chosen label into the string
 * fields (gender, pendidikan, status, biaya, jnsThal). The submit button sends those fields plus
 * the text inputs to update, which reloads the form through getData when the server answers with a
 * message.
 */
package com.example.cyber_net.thalassemiauser.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.helper.Loading;
import com.example.cyber_net.thalassemiauser.model.DataUserItem;
import com.example.cyber_net.thalassemiauser.session.Login;
import com.example.cyber_net.thalassemiauser.utils.Server;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profil extends AppCompatActivity {
    @BindView(R.id.edt_nama)
    EditText edtNama;
    @BindView(R.id.edt_tempat)
    EditText edtTempat;
    @BindView(R.id.txt_tgl)
    TextView txtTgl;
    @BindView(R.id.rb_laki2)
    RadioButton rbLaki2;
    @BindView(R.id.rb_perempuan)
    RadioButton rbPerempuan;
    @BindView(R.id.rg_jns_kelamin)
    RadioGroup rgJnsKelamin;
    @BindView(R.id.edt_alamat)
    EditText edtAlamat;
    @BindView(R.id.rb_sd)
    RadioButton rbSd;
    @BindView(R.id.rb_smp)
    RadioButton rbSmp;
    @BindView(R.id.rb_sma)
    RadioButton rbSma;
    @BindView(R.id.rb_d1)
    RadioButton rbD1;
    @BindView(R.id.rg_pendidikan)
    RadioGroup rgPendidikan;
    @BindView(R.id.rb_blm_nikah)
    RadioButton rbBlmNikah;
    @BindView(R.id.rb_nikah)
    RadioButton rbNikah;
    @BindView(R.id.rb_janda)
    RadioButton rbJanda;
    @BindView(R.id.rb_duda)
    RadioButton rbDuda;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;
    @BindView(R.id.edt_penyakit_lain)
    EditText edtPenyakitLain;
    @BindView(R.id.rb_mandiri)
    RadioButton rbMandiri;
    @BindView(R.id.rb_bpjs)
    RadioButton rbBpjs;
    @BindView(R.id.rb_asuransi_lain)
    RadioButton rbAsuransiLain;
    @BindView(R.id.rg_pembiayaan)
    RadioGroup rgPembiayaan;
    @BindView(R.id.edt_jenis_thalassemia)
    EditText edtJenisThalassemia;
    @BindView(R.id.btn_signup)
    AppCompatButton btnSignup;

    /**
     * Date behind the date picker. It starts at the current time and keeps the last picked day, so
     * the dialog reopens on that day rather than on the loaded birth date.
     */
    private Calendar myCalendar;
    private Context context;
    private RequestQueue requestQueue;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Login sharedPrefManager;

    @BindView(R.id.txtID)
    TextView txtID;
    @BindView(R.id.rb_thalassemia1)
    RadioButton rbThalassemia1;
    @BindView(R.id.rb_thalassemia2)
    RadioButton rbThalassemia2;
    @BindView(R.id.rg_thalassemia)
    RadioGroup rgThalassemia;

    /**
     * Current radio selections that the submit button passes to update. The server response fills
     * them first, and the radio listeners overwrite them afterwards.
     */
    private String id, nama, tmp, tgl, gender, alamat, pendidikan,
            status, penyakit, biaya, jnsThal;
    /**
     * Replaced on every load with a fixed-size list wrapping the parsed array. Only element 0 is
     * ever read.
     */
    private List<DataUserItem> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profil);
        ButterKnife.bind(this);
        // The application context serves the request queue and the toasts in the getData error
        // branch, so they do not hold a reference to this activity.
        context = getApplicationContext();
        requestQueue = Volley.newRequestQueue(context);

        myCalendar = Calendar.getInstance();

        //toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Profil");
        getSupportActionBar().setIcon(R.mipmap.profil);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        sharedPrefManager = new Login(this);

        // getData only queues an asynchronous request, so initRB runs before any response arrives.
        // Its listeners are therefore already registered when the response checks the buttons.
        getData();
        initRB();


        // The response has not been delivered yet, so gender is still null at this point.
        Log.d("gender", "oncreate -> " + gender);


    }

    /**
     * Posts the stored user value as no_daftar to the user endpoint and shows a loading dialog
     * until the response or error arrives. Called from onCreate and again after each successful
     * update.
     */
    private void getData() {

        final String noDaftar = sharedPrefManager.getSpNamaUser();
        Loading.loading(this, "Menunggu Sebentar...");
        Loading.showDialog();
        // untuk menampilkan data
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Server.URL_GET_USER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("Response", "response : " + response);
                Gson gson = new GsonBuilder().create();

                try {

                    // The dialog is dismissed before parsing, so it is already closed if any later
                    // step throws.
                    Loading.dismissDialog();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data_user");

                    // Gson maps the "data_user" array onto DataUserItem[]. If the array is empty,
                    // get(0) below throws IndexOutOfBoundsException. The catch block handles it
                    // and the form stays blank.
                    list = Arrays.asList(gson.fromJson(String.valueOf(jsonArray), DataUserItem[].class));

                    Log.d("data", "" + list);
                    edtNama.setText(list.get(0).getNama());
                    txtID.setText(list.get(0).getIdUser());
                    Log.d("gender", "sever -> " + list.get(0).getIdUser());
                    edtTempat.setText(list.get(0).getTmpLahir());
                    gender = list.get(0).getGender();
                    pendidikan = list.get(0).getPendidikan();
                    status = list.get(0).getStatus();
                    biaya = list.get(0).getPembiayaan();

                    Log.d("gender", "sever -> " + gender);

                    txtTgl.setText(list.get(0).getTglLahir());
                    edtAlamat.setText(list.get(0).getAlamat());
                    edtPenyakitLain.setText(list.get(0).getPenyakit());
                    jnsThal = list.get(0).getJnsThalassemia();
                    Log.d("thalassemia", "sever -> " + jnsThal);

                    // Each cek call checks the button whose label equals the server value,
                    // ignoring case. Checking a button fires its group's listener from initRB,
                    // which overwrites the field with that button's label. For example, a server
                    // value of "sma" checks rbSma, and pendidikan becomes the upper-cased rbSma
                    // label. If no label matches, the field keeps the raw server string.
                    cekGender(gender);
                    cekPendidikan(pendidikan);
                    cekStatus(status);
                    cekPembiayaan(biaya);
                    cekThalassemia(jnsThal);
                    // Re-reads gender from whichever gender button is checked. The result is null
                    // when neither matched the server value.
                    gender = cekValueGender(rbLaki2, rbPerempuan);

                } catch (Exception e) {
                    e.printStackTrace();
                    Loading.dismissDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loading.dismissDialog();
                // Timeouts, lost connections, auth failures and generic network errors all show
                // "Network Error". Any error type not listed here shows no toast.
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(context, "Network Error", Toast.LENGTH_LONG).show();
                } else if (error instanceof AuthFailureError) {
                    Toast.makeText(context, "Network Error", Toast.LENGTH_LONG).show();
                } else if (error instanceof ServerError) {
                    Toast.makeText(context, "Server Error", Toast.LENGTH_LONG).show();
                } else if (error instanceof NetworkError) {
                    Toast.makeText(context, "Network Error", Toast.LENGTH_LONG).show();
                } else if (error instanceof ParseError) {
                    Toast.makeText(context, "Data Error", Toast.LENGTH_LONG).show();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("no_daftar", noDaftar);
                return map;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Registers a listener on each radio group that keeps the matching string field equal to the
     * chosen button's label. Because the groups are shared with the cek methods, programmatic
     * checks also go through these listeners.
     */
    private void initRB() {
        // radio button
        rgJnsKelamin.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // Looks the button up by the checked id instead of switching on known ids, so any
                // button placed in this group is accepted.
                RadioButton radioButton = findViewById(i);
                gender = radioButton.getText().toString();
                Log.d("gender", "onCheck -> " + gender);
            }
        });

        rgPendidikan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.rb_sd:
                        // The first three education options store their label upper-cased. The D1
                        // option stores its label as shown.
                        pendidikan = rbSd.getText().toString().toUpperCase();
                        break;
                    case R.id.rb_smp:
                        pendidikan = rbSmp.getText().toString().toUpperCase();
                        break;
                    case R.id.rb_sma:
                        pendidikan = rbSma.getText().toString().toUpperCase();
                        break;
                    case R.id.rb_d1:
                        pendidikan = rbD1.getText().toString();
                        break;
                }
            }
        });

        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.rb_blm_nikah:
                        status = rbBlmNikah.getText().toString();
                        break;
                    case R.id.rb_nikah:
                        status = rbNikah.getText().toString();
                        break;
                    case R.id.rb_janda:
                        status = rbJanda.getText().toString();
                        break;
                    case R.id.rb_duda:
                        status = rbDuda.getText().toString();
                        break;
                }
            }
        });

        rgPembiayaan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.rb_asuransi_lain:
                        biaya = rbAsuransiLain.getText().toString();
                        break;
                    case R.id.rb_bpjs:
                        biaya = rbBpjs.getText().toString();
                        break;
                    case R.id.rb_mandiri:
                        biaya = rbMandiri.getText().toString();
                        break;
                }
            }
        });

        rgThalassemia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.rb_thalassemia1:
                        jnsThal = rbThalassemia1.getText().toString();
                        break;
                    case R.id.rb_thalassemia2:
                        jnsThal = rbThalassemia2.getText().toString();
                        break;
                }
            }
        });

    }

    /**
     * Handles the two clicks routed here by the view binding: the date text opens a picker, and
     * the submit button validates the form and sends it.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.txt_tgl, R.id.btn_signup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_tgl:
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onDateSet(DatePicker datePicker, int thn, int bln, int tgl) {
                        myCalendar.set(Calendar.YEAR, thn);
                        myCalendar.set(Calendar.MONTH, bln);
                        myCalendar.set(Calendar.DAY_OF_MONTH, tgl);
                        String myFormat = "yyyy-MM-dd";
                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                        txtTgl.setText(sdf.format(myCalendar.getTime()));

                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.btn_signup:
                // Only the name is required. The other inputs are sent as they are, including
                // selection fields that may still be null.
                if (edtNama.getText().toString().isEmpty()) {
                    edtNama.setError("Nama Belum diisi");
                } else {
                    sharedPrefManager.saveSPString("password",edtNama.getText().toString());
                    // The id comes from txtID, which was filled from the server response. The
                    // selection values come from the fields kept by the listeners, not read from
                    // the buttons at click time.
                    update(txtID.getText().toString(), edtNama.getText().toString(), edtTempat.getText().toString(), txtTgl.getText().toString(), gender,
                            edtAlamat.getText().toString(), pendidikan, status, edtPenyakitLain.getText().toString(), biaya, jnsThal);
                }
                break;
        }
    }

    /**
     * Checks rb only when its label equals value, ignoring case. A non-matching or null value
     * leaves rb unchanged, so calling this on several buttons of one group checks at most the one
     * that matches.
     */
    private void cekValueRB(RadioButton rb, String value) {
        if (rb.getText().toString().equalsIgnoreCase(value)) {
            rb.setChecked(true);
        }
    }

    private void cekPendidikan(String pendidikan) {
        cekValueRB(rbSd, pendidikan);
        cekValueRB(rbSmp, pendidikan);
        cekValueRB(rbSma, pendidikan);
        cekValueRB(rbD1, pendidikan);
    }

    private void cekGender(String gender) {
        cekValueRB(rbLaki2, gender);
        cekValueRB(rbPerempuan, gender);
    }

    private void cekStatus(String status) {
        cekValueRB(rbBlmNikah, status);
        cekValueRB(rbNikah, status);
        cekValueRB(rbJanda, status);
        cekValueRB(rbDuda, status);
    }

    private void cekPembiayaan(String pembiayaaan) {
        cekValueRB(rbMandiri, pembiayaaan);
        cekValueRB(rbBpjs, pembiayaaan);
        cekValueRB(rbAsuransiLain, pembiayaaan);
    }

    private void cekThalassemia(String nomor) {
        cekValueRB(rbThalassemia1, nomor);
        cekValueRB(rbThalassemia2, nomor);
    }

    /**
     * Returns the label of the first checked button of the pair, or null when neither is checked.
     */
    private String cekValueGender(RadioButton rbTrue, RadioButton rbFalse) {
        String result = null;

        if (rbTrue.isChecked()) {
            result = rbTrue.getText().toString();
        } else if (rbFalse.isChecked()) {
            result = rbFalse.getText().toString();
        }

        return result;
    }


    // proses untuk mengupdate data
    private void update(final String id,
                        final String nama, final String tmp,
                        final String tgl, final String gender,
                        final String alamat, final String pendidikan,
                        final String status, final String penyakit,
                        final String pembiayaan, final String jnsThal) {
        // Posts every profile field to the update endpoint. Each parameter is captured as a final
        // local, so later edits to the activity's fields do not change a request that is already
        // queued.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Server.URL_UPDATE_USER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The response must be a JSON object with a "pesan" string. Otherwise the
                    // JSONException is only printed, with no toast and no reload.
                    JSONObject jObj = new JSONObject(response);
                    Toast.makeText(Profil.this, "" + jObj.getString("pesan"), Toast.LENGTH_SHORT).show();
                    // Reloads from the server so the form shows the values as they are stored,
                    // including the re-checked radio buttons.
                    getData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "Error: " + error.getMessage());
                Toast.makeText(Profil.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // The parameter keys are the form field names the update endpoint reads.
                Map<String, String> param = new HashMap<>();
                param.put("id_user", id);
                param.put("nama", nama);
                param.put("tmp", tmp);
                param.put("tgl", tgl);
                param.put("gender", gender);
                param.put("alamat", alamat);
                param.put("pendidikan", pendidikan);
                param.put("status", status);
                param.put("penyakit", penyakit);
                param.put("pembiayaan", pembiayaan);
                param.put("thalassemia", jnsThal);

                return param;
            }
        };
        requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers so queued requests are not run after the activity is gone.
        requestQueue.stop();
    }
}
