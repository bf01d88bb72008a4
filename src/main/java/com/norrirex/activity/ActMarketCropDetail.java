/*
 * Shows one crop's price at a market alongside country, state and district figures, using the
 * market and crop ids from the launching intent. onCreate sends four requests with the same two
 * parameters; each callback casts the response to ModelMarketPrice and binds its single item into
 * its own layout variable, so the requests don't depend on one another and may complete in any
 * order.
 */
package com.norrirex.activity;

import android.content.Intent;
import android.os.Bundle;

import com.norrirex.R;
import com.norrirex.models.ModelMarketPrice;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActMarketCropDetailBinding;

import java.util.HashMap;

import retrofit2.Call;

public class ActMarketCropDetail extends ActBase {

    private ActMarketCropDetailBinding binding;
    /**
     * Both ids come from intent extras and are null when the extra is missing; every request sends
     * them as given.
     */
    private String marketId;
    private String cropId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.market_place_mandi);
        binding = (ActMarketCropDetailBinding) bindLayout(R.layout.act_market_crop_detail);

        Intent intent = getIntent();
        marketId = intent.getStringExtra("extra_market_id");
        cropId = intent.getStringExtra("extra_crop_id");

        // The call order only sets when the requests start; each fills a separate binding
        // variable, so reordering them changes nothing on screen.
        webCallMarketPriceHistory();
        webCallMarketPriceCountry();
        webCallMarketPriceState();
        webCallMarketPriceDistrict();
    }

    /**
     * Same price-history endpoint as the market-by-state screen but without a date, and here the
     * response's single item, not the whole model, is bound as market.
     */
    private void webCallMarketPriceHistory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("cropId", cropId);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketPriceHistory(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                binding.setMarket(model.getItem());
            }
        }, true);
    }

    /**
     * The district, state and country calls differ only in endpoint and in which binding variable
     * receives getItem().
     */
    private void webCallMarketPriceDistrict() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("cropId", cropId);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketPriceDistrict(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                binding.setDistrict(model.getItem());
            }
        }, true);
    }

    private void webCallMarketPriceState() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("cropId", cropId);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketPriceState(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                binding.setState(model.getItem());
            }
        }, true);
    }

    private void webCallMarketPriceCountry() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("cropId", cropId);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketPriceCountry(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                binding.setCountry(model.getItem());
            }
        }, true);
    }
}
