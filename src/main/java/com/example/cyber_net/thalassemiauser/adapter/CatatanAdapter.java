/*
 * Binds each DataCatatanItem to a swipeable row. The stored yyyy-MM-dd date is shown through
 * ConvertDate.ubahTanggal2, and the row's edit control closes all open swipes and passes the item
 * to the OnClickEdit given at construction. editData is not tied to binding: the caller supplies
 * the id, the text and a Context, and it sends the change on a queue of its own. Rows and count
 * come straight from the caller's list.
 */
package com.example.cyber_net.thalassemiauser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.example.cyber_net.thalassemiauser.R;
import com.example.cyber_net.thalassemiauser.helper.ConvertDate;
import com.example.cyber_net.thalassemiauser.model.DataCatatanItem;
import com.example.cyber_net.thalassemiauser.utils.Server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows of the notes list. Swiping a row reveals its edit control, which hands the row's note to
 * OnClickEdit.
 */
public class CatatanAdapter extends RecyclerSwipeAdapter<CatatanAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, read by position on each bind, and its size is the item count.
     */
    private List<DataCatatanItem> list;
    private OnClickEdit onClickEdit;

    public CatatanAdapter(Context context, List<DataCatatanItem> list, OnClickEdit onClickEdit) {
        this.context = context;
        this.list = list;
        this.onClickEdit = onClickEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout has to contain the view with id swipe, which getSwipeLayoutResourceId
        // reports to the swipe library.
        View view = LayoutInflater.from(context).inflate(R.layout.item_catatan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps this row's item. It captures the item rather than the
        // position, so the edit receives exactly what was bound here.
        final DataCatatanItem item = list.get(position);
        holder.txtTgl.setText(ConvertDate.ubahTanggal2(item.getTgl()));
        holder.txtCatatan.setText(item.getCatatan());
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every open row is closed first, so no swiped row stays open behind the edit that
                // follows.
                mItemManger.closeAllItems();
                onClickEdit.onEdit(item);
            }
        });
        // Lets the swipe library track the open or closed state of this position. It is done on
        // every bind because holders are reused.
        mItemManger.bindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe id.
        return R.id.swipe;
    }

    /**
     * Posts the note's new text to URL_UPDATE_CATATAN and toasts the server's "pesan". Its queue
     * stops once the reply is in.
     */
    public void editData(final String idCatatan, final String catatan, final Context context) {
        // A new queue on each call, stopped in both reply paths once this request's answer is in.
        final RequestQueue requestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Server.URL_UPDATE_CATATAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Stopped before parsing, so the queue ends even when the reply is not
                        // JSON.
                        requestQueue.stop();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Toast.makeText(context, "" + jsonObject.getString("pesan"),
                                    Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        Log.e("Error", "Error: " + error.getMessage());
                        Toast.makeText(context, "Network Error", Toast.LENGTH_LONG).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parameters = new HashMap<>();
                parameters.put("id_catatan", idCatatan);
                parameters.put("catatan", catatan);
                return parameters;
            }
        };
        requestQueue.add(stringRequest);
    }

    /**
     * Implemented by whoever holds the list. It gets the tapped row's item, e.g. to prefill an
     * edit dialog with its date and text.
     */
    public interface OnClickEdit {
        void onEdit(DataCatatanItem data);
    }

    /**
     * Looks up its three views once per holder instead of on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTgl;
        TextView txtCatatan;
        TextView btnEdit;

        ViewHolder(View itemView) {
            super(itemView);
            txtTgl = itemView.findViewById(R.id.txt_tgl);
            txtCatatan = itemView.findViewById(R.id.txt_catatan);
            btnEdit = itemView.findViewById(R.id.btn_edit);
        }
    }
}
