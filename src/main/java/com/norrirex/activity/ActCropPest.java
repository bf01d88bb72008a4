/*
 * Shows one crop pest recommendation: a stage header, a pager of symptom images, a product list
 * and a dial button. onCreate reads two ids from the intent and starts four independent requests
 * whose responses can arrive in any order. Only the recommendation-detail response calls init,
 * which builds the list, the pager and the click listener from stageDetailList, so those views
 * stay empty until that response returns. The phone number and the label-expansion text go into a
 * field and a view that are read later, so neither has to arrive before init.
 */
package com.norrirex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norrirex.R;
import com.norrirex.adapter.AdapterCropPest;
import com.norrirex.models.ModelCropStage;
import com.norrirex.models.ModelCropStageDetail;
import com.norrirex.models.ModelMedia;
import com.norrirex.utils.ImageBinder;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActCropPestBinding;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public class ActCropPest extends ActBase {

    /**
     * stageId selects the stage header request and recommandId selects the recommendation detail
     * request. phoneNumber stays null until its request succeeds.
     */
    private String stageId, recommandId, phoneNumber;
    private ActCropPestBinding binding;
    private AdapterCropPest adapterCropPest;
    /**
     * Set by the recommendation-detail callback just before it calls init, which dereferences it,
     * so init must not run before that callback.
     */
    private ModelCropStageDetail.StageDetailList stageDetailList;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setTitle (R.string.crop_pest_detail);
        binding = bindLayout (R.layout.act_crop_pest);

        Intent intent = getIntent ();
        // If either extra is absent, its id is null and is passed to its request unchanged.
        stageId = intent.getStringExtra ("extra_crop");
        recommandId = intent.getStringExtra ("extra_model");

        // The four calls are started back to back, and none of them waits for another.
        webCallGetCropStageDetails ();
        webCallGetCropStageRecommandDetails ();
        webCallGetPhoneNumber ();
        webCallLabelExpansion ();
    }

    private void init (){
        // Nested scrolling is turned off so the list scrolls with its enclosing layout rather than
        // on its own.
        binding.recyclerCroppestdetail.setNestedScrollingEnabled (false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager (this);
        binding.recyclerCroppestdetail.setLayoutManager (linearLayoutManager);
        adapterCropPest = new AdapterCropPest (this);
        binding.recyclerCroppestdetail.setAdapter (adapterCropPest);
        binding.recyclerCroppestdetail.addItemDecoration (new DividerItemDecoration (this, DividerItemDecoration.VERTICAL));

        // The notice is shown if at least one product is flagged. For example, with three products
        // where only the second is flagged, it still becomes visible. Nothing here hides it again.
        for (ModelCropStageDetail.Product product : stageDetailList.getProducts()) {
            if (product.isLabelExpansion()) {
                binding.txtLabelExpansion.setVisibility (View.VISIBLE);
            }
        }

        adapterCropPest.setList (stageDetailList.getProducts());

        // The pager shows the stage's media as pages, and the tab layout follows those pages.
        binding.viewpager.setAdapter (new SymptomsPagerAdapter (stageDetailList.getMedias()));
        binding.tabLayout.setupWithViewPager (binding.viewpager);

        // A null or empty media list gives a page count of zero, which shows the pager's no-data
        // text. The product list has its own separate no-data text.
        if (binding.viewpager.getAdapter ().getCount () == 0) binding.txtNodata.setVisibility (View.VISIBLE);
        if (adapterCropPest.getItemCount () == 0) binding.txtNodataList.setVisibility (View.VISIBLE);

        binding.imgCall.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                Intent callIntent = new Intent (Intent.ACTION_DIAL);
                // phoneNumber is read on each tap, not when the listener is set, so a number that
                // arrives after init is still used. Without a number, the dialer opens with
                // nothing filled in.
                if (phoneNumber != null) callIntent.setData (Uri.parse ("tel:" + phoneNumber));
                startActivity (callIntent);
            }
        });

    }

    private void webCallGetCropStageDetails(){
        HashMap<String, Object> params = new HashMap<> ();

        Call<ModelCropStage> webService = ApiClient.Companion.create (this).getCropStageDetails (stageId, params);

        ApiClient.Companion.makeReq (this, webService, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, @NotNull Object object) throws Exception {
                ModelCropStage modelCropStage = (ModelCropStage) object;
                // Only binds the stage header; nothing else in this screen reads it.
                binding.setStateList (modelCropStage.getItem ());
            }
        }, true);
    }

    private void webCallGetCropStageRecommandDetails(){
        HashMap<String, Object> params = new HashMap<> ();

        Call<ModelCropStageDetail> recommandDetail = ApiClient.Companion.create (this).getCropStageRecommandDetails (recommandId, params);

        ApiClient.Companion.makeReq (this, recommandDetail, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, @NotNull Object object) throws Exception {
                ModelCropStageDetail modelCropStageDetail = (ModelCropStageDetail) object;
                // Stored before init is called so init can read products and medias from it.
                stageDetailList = modelCropStageDetail.getItem ();

                binding.setStageDetail (modelCropStageDetail.getItem ());

                init ();
            }
        }, true);
    }

    private void webCallGetPhoneNumber() {
        HashMap<String, String> params = new HashMap<> ();

        Call<JsonElement> webService = ApiClient.Companion.create (this).getPhoneNumber (params);

        ApiClient.Companion.makeReq (this, webService, new ApiResponseListener () {
            @Override
            public void onApiResponse (Call<Object> response, @NotNull Object object) throws Exception {
                JsonElement jsonElement = (JsonElement) object;

                // Expects a body shaped like {"item":{"number":...}}. If either key is missing,
                // Gson's get returns null and the chained call throws inside the callback.
                phoneNumber = jsonElement.getAsJsonObject ().get ("item").getAsJsonObject ().get ("number").getAsString ();
            }
        }, true);
    }

    private void webCallLabelExpansion(){
        Call<JsonElement> webService = ApiClient.Companion.create (this).getLabelExpansion (new HashMap<> ());
        ApiClient.Companion.makeReq (this, webService, new ApiResponseListener () {
            @Override
            public void onApiResponse (@Nullable Call<Object> response, @NotNull Object object) throws Exception {
                JsonElement jsonElement = (JsonElement) object;

                // The text is set only when the response reports success. Whether the view is
                // visible is decided separately in init, from the product flags.
                if (jsonElement.getAsJsonObject ().get ("success").getAsBoolean ()) {
                    String message = jsonElement.getAsJsonObject ().get ("item").getAsJsonObject ().get ("message").getAsString ();

                    binding.txtLabelExpansion.setText (message);
                }
            }
        }, false);
    }

    /**
     * Pages hold the symptom images, and each page's view is also the key the pager tracks it by.
     */
    class SymptomsPagerAdapter extends PagerAdapter {

        List<ModelMedia> arrMedias;

        public SymptomsPagerAdapter (List<ModelMedia> arrMedias) {
            this.arrMedias = arrMedias;
        }

        @Override
        public int getCount () {
            // A null list is treated as empty.
            return arrMedias == null ? 0 : arrMedias.size ();
        }

        @Override
        public boolean isViewFromObject (View view, Object object) {
            // instantiateItem returns the page view itself, so identity comparison is enough to
            // match a view to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem (ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from (container.getContext ());
            // Inflated with attachToRoot false and then added explicitly below, so the view is
            // added to the container exactly once.
            final View imageLayout = inflater.inflate (R.layout.row_banner, container, false);
            final ProgressBar progressBar = imageLayout.findViewById (R.id.progressBar);
            final ImageView imageView = imageLayout.findViewById (R.id.imageView);
            // Loads the media's thumbnail URL and passes the page's progress bar along to the
            // loader.
            ImageBinder.loadImageWithProgress (imageView, arrMedias.get (position).getThumbURL (), progressBar);
            container.addView (imageLayout);
            return imageLayout;
        }

        @Override
        public void destroyItem (ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, so discarded pages do not pile up
            // in the container.
            container.removeView ((View) object);
        }

    }
}
