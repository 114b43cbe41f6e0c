/*
 * onCreate binds the form, opens the prefs and a single Volley queue, puts one shared listener on
 * the five radio groups and asks the server for a registration number, which appears in
 * txtNoDaftar behind a blocking dialog. The listener copies each chosen button's label into a
 * field. The date picker writes its pick into txtTgl. The sign-up button, once a name is typed,
 * posts the shown number, the name, those fields and the other text boxes as one form. Both
 * requests go through the same queue, which is stopped when the screen is destroyed.
 */
package com.example.cyber_net.thalassemiauser.activity.login;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.helper.Loading;
import com.example.cyber_net.thalassemiauser.session.Login;
import com.example.cyber_net.thalassemiauser.utils.Server;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers a new patient under a registration number given out by the server, with the same form
 * as Profil. On success the number and the name are kept in the Login prefs, where the other
 * screens read them, and the screen closes.
 */
public class SignupActivity extends AppCompatActivity {
    @BindView(R.id.edt_nama)
    EditText edtNama;
    @BindView(R.id.edt_tempat)
    EditText edtTempat;
    /**
     * The date picker writes yyyy-MM-dd here, and its text is sent as tgl exactly as it appears.
     */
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
    @BindView(R.id.link_login)
    TextView linkLogin;
    /**
     * Holds the number written by getNoDaftar. daftar sends this view's text rather than a
     * separate field, so it is whatever that request last left here.
     */
    @BindView(R.id.txt_no_daftar)
    TextView txtNoDaftar;
    @BindView(R.id.rb_thalassemia1)
    RadioButton rbThalassemia1;
    @BindView(R.id.rb_thalassemia2)
    RadioButton rbThalassemia2;
    @BindView(R.id.rg_thalassemia)
    RadioGroup rgThalassemia;

    /**
     * Starts at the current date and then keeps the last pick, so the picker reopens on the date
     * chosen before.
     */
    private Calendar myCalendar;
    /**
     * Where a successful sign-up stores the number and the name.
     */
    Login sharedPrefManager;
    /**
     * Serves both the number request and the sign-up request, and is stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * The radio selections sent on sign-up, kept in step with their groups as in Profil. A group
     * left unchosen is sent empty.
     */
    private String gender = "", pendidikan = "", status = "", biaya = "", jnsThal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);
        // Has to come after setContentView, because the bound views are looked up in the inflated
        // layout, and initRB uses them on the next lines.
        ButterKnife.bind(this);

        myCalendar = Calendar.getInstance();
        sharedPrefManager = new Login(this);
        requestQueue = Volley.newRequestQueue(this);

        initRB();
        // onCreate runs again for a recreated screen, so that screen asks the server for a fresh
        // number.
        getNoDaftar();
    }

    /**
     * One listener serves all five groups and tells them apart by group id. The value kept is the
     * checked button's label, so editing a label in the layout changes what the server receives.
     */
    private void initRB() {
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // i is the id of the newly checked button, and it is found through the activity
                // rather than through the group.
                String nilai = ((RadioButton) findViewById(i)).getText().toString();
                switch (group.getId()) {
                    case R.id.rg_jns_kelamin:
                        gender = nilai;
                        break;
                    case R.id.rg_pendidikan:
                        // Only education is upper-cased, e.g. a label d1 is sent as D1. The other
                        // groups keep the label's case, as in Belum Menikah.
                        pendidikan = nilai.toUpperCase();
                        break;
                    case R.id.rg_status:
                        status = nilai;
                        break;
                    case R.id.rg_pembiayaan:
                        biaya = nilai;
                        break;
                    case R.id.rg_thalassemia:
                        jnsThal = nilai;
                        break;
                }
            }
        };
        rgJnsKelamin.setOnCheckedChangeListener(listener);
        rgPendidikan.setOnCheckedChangeListener(listener);
        rgStatus.setOnCheckedChangeListener(listener);
        rgPembiayaan.setOnCheckedChangeListener(listener);
        rgThalassemia.setOnCheckedChangeListener(listener);
    }

    /**
     * Asks the server for a new, unused registration number and shows it.
     */
    private void getNoDaftar() {
        // Loading holds one static dialog, so it is prepared for this screen before being shown.
        // Both reply paths close it.
        Loading.loading(this, "Menunggu Sebentar...");
        Loading.showDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Server.URL_NO_DAFTAR,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so a reply without no_daftar still
                        // clears it and leaves txtNoDaftar unchanged.
                        Loading.dismissDialog();
                        try {
                            txtNoDaftar.setText(new JSONObject(response).getString("no_daftar"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loading.dismissDialog();
                // After a failure no number is shown, and no new one is requested until the screen
                // is created again.
                Toast.makeText(SignupActivity.this, "Network Error", Toast.LENGTH_LONG).show();
            }
        });
        requestQueue.add(stringRequest);
    }

    /**
     * A single ButterKnife handler for the three clickable views, split by view id.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.txt_tgl, R.id.btn_signup, R.id.link_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_tgl:
                // The picker opens on myCalendar's date. DatePicker and Calendar both count months
                // from 0, so set takes them as given: picking 1999, 11, 31 stores 31 December 1999
                // and shows 1999-12-31.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int thn, int bln, int tgl) {
                        myCalendar.set(thn, bln, tgl);
                        txtTgl.setText(new SimpleDateFormat("yyyy-MM-dd").format(myCalendar.getTime()));
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;

            case R.id.btn_signup:
                // Only the name is checked, and every other field may go out empty. An empty name
                // marks the field with an error and sends nothing.
                if (edtNama.getText().toString().isEmpty()) {
                    edtNama.setError("Nama Belum diisi");
                } else {
                    // The number is read from the screen at the moment of the click.
                    daftar(txtNoDaftar.getText().toString(), edtNama.getText().toString());
                }
                break;

            case R.id.link_login:
                // Closes this screen without any request.
                finish();
                break;
        }
    }

    /**
     * Posts the form to URL_DAFTAR_USER. Number and name are fixed at the click. The other text
     * boxes and the radio fields are read in getParams, which Volley calls when it builds the
     * request body.
     */
    private void daftar(final String noDaftar, final String nama) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                Server.URL_DAFTAR_USER, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // The server's pesan is toasted first, and then the session is stored and the
                    // screen closed. If the reply is not JSON or lacks pesan, getString throws
                    // before the save, so nothing is stored and the screen stays open.
                    Toast.makeText(SignupActivity.this, "" + jObj.getString("pesan"), Toast.LENGTH_SHORT).show();
                    // The number goes under SP_NAMA_USER and the typed name under SP_PASSWORD, the
                    // pair the sign-up test reads back.
                    sharedPrefManager.saveSPString(Login.SP_NAMA_USER, noDaftar);
                    sharedPrefManager.saveSPString(Login.SP_PASSWORD, nama);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error", "Error: " + error.getMessage());
                // Unlike getNoDaftar, this toast shows Volley's own error message.
                Toast.makeText(SignupActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        }) {

            // The keys are the server's field names. A radio group never chosen sends the empty
            // string it was initialised with.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> param = new HashMap<>();
                param.put("no_daftar", noDaftar);
                param.put("nama", nama);
                param.put("tmp", edtTempat.getText().toString());
                param.put("tgl", txtTgl.getText().toString());
                param.put("gender", gender);
                param.put("alamat", edtAlamat.getText().toString());
                param.put("pendidikan", pendidikan);
                param.put("status", status);
                param.put("penyakit", edtPenyakitLain.getText().toString());
                param.put("pembiayaan", biaya);
                param.put("thalassemia", jnsThal);
                return param;
            }
        };
        requestQueue.add(strReq);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the queue along with the screen.
        requestQueue.stop();
    }
}
