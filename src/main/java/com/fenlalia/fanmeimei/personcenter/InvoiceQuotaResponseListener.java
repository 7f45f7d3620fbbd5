/*
 * Handles the invoice-quota reply for ApplyForTheInvoiceActivity. When Code is "1", it keeps the
 * Data array in owner.jsonData and shows the first entry's Max value in the amount field's hint.
 * Any other Code shows the server's Msg in a toast.
 */
package com.fenlalia.fanmeimei.personcenter;

import android.widget.Toast;

import com.android.volley.Response;
import com.fenlalia.fanmeimei.util.Tools;

import org.json.JSONObject;

/**
 * ClassName: InvoiceQuotaResponseListener<br>
 * Description: 获取额度成功<br>
 */

class InvoiceQuotaResponseListener implements Response.Listener<JSONObject> {


    private final ApplyForTheInvoiceActivity owner;

    InvoiceQuotaResponseListener(ApplyForTheInvoiceActivity owner){
        this.owner = owner;
    }
    public void handleResponse(JSONObject response){
        try {
            if(response.getString("Code").equals("1")){
                Tools.dismissProgressDialog();
                owner.jsonData = response.getJSONArray("Data");
                // Only index 0 is read. An empty Data array throws after the dialog is already
                // dismissed, and the catch below ends the call with no hint set.
                owner.amountEdit.setHint("当前可开票额度" + owner.jsonData.getJSONObject(0).getString("Max") + "元");
                owner.invoiceAmount = owner.amountEdit.getText().toString();

            } else {
                Tools.dismissProgressDialog();
                Toast.makeText(owner, response.getString("Msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        handleResponse(response);
    }
}
