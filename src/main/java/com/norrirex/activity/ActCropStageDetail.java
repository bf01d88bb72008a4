/*
 * Shows one crop stage: its header and the list of recommendations for it. When online, three
 * requests run side by side: the stage header, the support phone number and the recommendation
 * list, which is saved to the local database before it is shown. When offline, only the saved
 * recommendations for this stage are read back, and the header stays unbound. When the up button
 * builds a synthesized back stack, the crop id from this screen's intent is copied onto an earlier
 * entry in that stack.
 */
package com.norrirex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.norrirex.NorriRex;
import com.norrirex.R;
import com.norrirex.adapter.AdapterCropStageDetail;
import com.norrirex.models.ModelCropStage;
import com.norrirex.models.ModelCropStageDetail;
import com.norrirex.utils.Utils;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActCropStageDetailBinding;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ActCropStageDetail extends ActBase {

    private ActCropStageDetailBinding binding;
    /**
     * Public, like stageList. stageList is null until the stage header arrives and stays null when
     * offline.
     */
    public String stageId;
    private AdapterCropStageDetail adapterCropStageDetail;
    private String phoneNumber;
    public ModelCropStage.StageList stageList;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setTitle (R.string.crop_stage_details);
        binding = bindLayout (R.layout.act_crop_stage_detail);
        // Only extra_id is read here; extra_crop_id is read later, when the up stack is built.
        stageId = getIntent ().getStringExtra ("extra_id");

        init ();

        // Nothing is fetched offline, so phoneNumber stays null and the dial button opens an empty
        // dialer.
        if (Utils.isConnected (this)) {
            webCallGetCropStageDetails ();
            webCallGetPhoneNumber ();
            webCallGetCropStageRecommandList ();
        } else {
            getCropStageDetailFromDb ();
        }

    }

    @Override
    public void onPrepareSupportNavigateUpTaskStack (@NonNull TaskStackBuilder builder) {
        super.onPrepareSupportNavigateUpTaskStack (builder);

        String cropId = getIntent ().getStringExtra ("extra_crop_id");

        // Index 2 is the third intent in the synthesized stack, so the builder must hold at least
        // three. That intent gets the extra_crop_id key, the same key ActCropStage reads in
        // onCreate.
        Intent upIntent = builder.editIntentAt (2);
        upIntent.putExtra ("extra_crop_id", cropId);
    }

    private void init (){
        // Nested scrolling is off so the list scrolls with the surrounding layout.
        binding.recyclerCropstagedetail.setNestedScrollingEnabled (false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this);
        binding.recyclerCropstagedetail.setLayoutManager (linearLayoutManager);
        adapterCropStageDetail = new AdapterCropStageDetail (this);
        binding.recyclerCropstagedetail.setAdapter (adapterCropStageDetail);
        binding.recyclerCropstagedetail.addItemDecoration (new DividerItemDecoration (this, DividerItemDecoration.VERTICAL));

        binding.imgCall.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                Intent callIntent = new Intent (Intent.ACTION_DIAL);
                if (phoneNumber != null) callIntent.setData (Uri.parse ("tel:" + phoneNumber));
                startActivity (callIntent);
            }
        });
    }

    private void webCallGetCropStageDetails(){
        HashMap<String, Object> params = new HashMap<> ();

        Call<ModelCropStage> cropStageDetails = ApiClient.Companion.create (this).getCropStageDetails (stageId, params);

        ApiClient.Companion.makeReq (this, cropStageDetails, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, Object object) throws Exception {
                ModelCropStage modelCropStage = (ModelCropStage) object;
                // Bound to the layout and kept in stageList; when offline, neither happens.
                binding.setStage (modelCropStage.getItem ());

                stageList = modelCropStage.getItem ();
            }
        }, true);
    }

    private void webCallGetCropStageRecommandList(){
        HashMap<String, Object> params = new HashMap<> ();
        // String.valueOf turns a missing extra into the text "null" rather than a null value.
        params.put ("cropStageId", String.valueOf (stageId));
        params.put ("sort", "asc");
        params.put ("skip", 0);
        // Requests the first 50 recommendations only, sorted ascending, with no further paging.
        params.put ("limit", 50);

        Call<ModelCropStageDetail> cropStageRecommandList = ApiClient.Companion.create (this).getCropStageRecommandList (params);

        ApiClient.Companion.makeReq (this, cropStageRecommandList, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, Object object) throws Exception {
                ModelCropStageDetail modelCropStageDetail = (ModelCropStageDetail) object;
                // Saved before display so getCropStageDetailFromDb can later return them when the
                // device is offline.
                NorriRex.appDatabase.daoCropStageDetail ().insertAll (modelCropStageDetail.getList ());
                adapterCropStageDetail.setList (modelCropStageDetail.getList ());

                if (adapterCropStageDetail.getItemCount () == 0) binding.txtNodata.setVisibility (View.VISIBLE);
            }
        }, true);
    }

    private void getCropStageDetailFromDb(){
        // Builds the key with String.valueOf, like the request, so a null id becomes "null" here
        // too. The cast requires the DAO's list to be an ArrayList.
        ArrayList<ModelCropStageDetail.StageDetailList> arrStageDetail = (ArrayList<ModelCropStageDetail.StageDetailList>) NorriRex.appDatabase.daoCropStageDetail ().getAll (String.valueOf (stageId));
        adapterCropStageDetail.setList (arrStageDetail);

        // If no rows are stored for this stage, as on first use without a connection, the no-data
        // text is shown.
        if (adapterCropStageDetail.getItemCount () == 0) binding.txtNodata.setVisibility (View.VISIBLE);
    }

    private void webCallGetPhoneNumber() {
        HashMap<String, String> params = new HashMap<> ();

        Call<JsonElement> webService = ApiClient.Companion.create (this).getPhoneNumber (params);

        ApiClient.Companion.makeReq (this, webService, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, Object object) throws Exception {
                JsonElement jsonElement = (JsonElement) object;

                // Expects item.number in the body. phoneNumber stays null until this returns, and
                // the click handler reads it at tap time.
                phoneNumber = jsonElement.getAsJsonObject ().get ("item").getAsJsonObject ().get ("number").getAsString ();
            }
        }, false);
    }

}
