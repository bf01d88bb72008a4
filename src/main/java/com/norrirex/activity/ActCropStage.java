/*
 * Lists the growth stages of one crop. When online, it fetches the stage list, saves it to the
 * local database and shows it. When offline, it reads that crop's stages back from the database,
 * so it can only show what an earlier online visit stored. init must run before either path, since
 * both fill the adapter it creates, and the dial button's number is fetched only when online.
 */
package com.norrirex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.norrirex.NorriRex;
import com.norrirex.R;
import com.norrirex.adapter.AdapterCropStage;
import com.norrirex.models.ModelCropStage;
import com.norrirex.utils.Utils;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActCropStageBinding;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ActCropStage extends ActBase {

    private ActCropStageBinding binding;
    /**
     * cropId keys both the request and the database query. phoneNumber stays null when offline.
     */
    private String cropId, phoneNumber;
    private AdapterCropStage adapterCropStage;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setTitle (R.string.crop_detail);
        binding = bindLayout (R.layout.act_crop_stage);

        Intent intent = getIntent ();
        cropId = intent.getStringExtra ("extra_crop_id");

        String cropName = intent.getStringExtra ("extra_crop");
        // The crop name from the intent is a provisional heading. A successful request replaces it
        // with the crop name carried by the first stage.
        if (!TextUtils.isEmpty (cropName)) {
            binding.txtCrop.setText (cropName + " /");
        }

        // Creates the adapter that the request callback and the database read both fill, so it has
        // to come first.
        init ();

        if (Utils.isConnected (this)) {
            webCallGetPhoneNumber ();
            webCallGetCropStageList ();
        } else {
            getCropStageListFromDb ();
        }
    }

    @Override
    protected void onNewIntent (Intent intent) {
        // The new intent is not stored, so cropId and the heading keep the values read in
        // onCreate.
        super.onNewIntent (intent);
    }

    private void init (){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this);
        binding.recyclerCropstage.setLayoutManager (linearLayoutManager);
        adapterCropStage = new AdapterCropStage (this);
        binding.recyclerCropstage.setAdapter (adapterCropStage);
        binding.recyclerCropstage.addItemDecoration (new DividerItemDecoration (this, DividerItemDecoration.VERTICAL));

        binding.imgCall.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                Intent callIntent = new Intent (Intent.ACTION_DIAL);
                // isEmpty covers both null and an empty string; in either case the dialer opens
                // without a number.
                if (!TextUtils.isEmpty (phoneNumber)) callIntent.setData (Uri.parse ("tel:" + phoneNumber));
                startActivity (callIntent);
            }
        });
    }

    private void webCallGetCropStageList(){
        HashMap<String, Object> params = new HashMap<> ();
        params.put ("cropId", cropId);
        params.put ("sort", "asc");
        // skip 0 with limit 50 asks for the first 50 stages only, sorted ascending. No later page
        // is requested.
        params.put ("skip", 0);
        params.put ("limit", 50);

        Call<ModelCropStage> cropStage = ApiClient.Companion.create (this).getCropStageList (params);

        ApiClient.Companion.makeReq (this, cropStage, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, Object object) throws Exception {
                ModelCropStage modelCropStage = (ModelCropStage) object;
                // Written to the database before display so a later offline visit can read the
                // same stages by cropId.
                NorriRex.appDatabase.daoCropStageList ().insertAll (modelCropStage.getList ());
                adapterCropStage.setList (modelCropStage.getList ());

                // Guards an empty list, where get(0) would throw; in that case the heading keeps
                // the intent's crop name.
                if (modelCropStage.getList ().size () > 0) {
                    String cropName = modelCropStage.getList ().get (0).getCropId ().getName ();
                    binding.txtCrop.setText (cropName + " /");
                }

                if (adapterCropStage.getItemCount () == 0) binding.txtNodata.setVisibility (View.VISIBLE);
            }
        }, true);
    }

    private void getCropStageListFromDb(){
        // The DAO query is filtered by cropId, and the cast requires its list to be an ArrayList.
        ArrayList<ModelCropStage.StageList> arrCropStage = (ArrayList<ModelCropStage.StageList>) NorriRex.appDatabase.daoCropStageList ().getAll (cropId);
        adapterCropStage.setList (arrCropStage);

        // An empty table for this crop, as on a device never used online, shows the no-data text.
        if (adapterCropStage.getItemCount () == 0) binding.txtNodata.setVisibility (View.VISIBLE);
    }

    private void webCallGetPhoneNumber() {
        HashMap<String, String> params = new HashMap<> ();

        Call<JsonElement> webService = ApiClient.Companion.create (this).getPhoneNumber (params);

        ApiClient.Companion.makeReq (this, webService, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, Object object) throws Exception {
                JsonElement jsonElement = (JsonElement) object;

                // Uses the same item.number path as the other screens. A body missing either key
                // throws inside the callback.
                phoneNumber = jsonElement.getAsJsonObject ().get ("item").getAsJsonObject ().get ("number").getAsString ();
            }
        }, false);
    }

}
