/*
 * Shows price data for one market and crop on a chosen date, using the market id, crop id and date
 * taken from the launching intent. onCreate sends three requests: a price summary bound straight
 * into the layout, a trend history whose item list feeds both a recycler adapter and a three-line
 * chart, and a third-party message shown in a text view. Each response is handled in its own
 * callback and touches only its own views, so they may arrive in any order.
 */
package com.norrirex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.norrirex.R;
import com.norrirex.adapter.AdapterMarketByState;
import com.norrirex.models.ModelMarketPrice;
import com.norrirex.utils.Constant;
import com.norrirex.utils.GridItemDecorator;
import com.norrirex.utils.Utils;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActMarketByStateBinding;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public class ActMarketByState extends ActBase {

    private ActMarketByStateBinding binding;
    private AdapterMarketByState adapterMarketByState;
    /**
     * Read from intent extras in onCreate; getStringExtra gives null when an extra is absent, and
     * that null is then put into the request maps as is.
     */
    private String marketId;
    private String cropId;
    private String selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.market_place_mandi);
        binding = (ActMarketByStateBinding) bindLayout(R.layout.act_market_by_state);

        Intent intent = getIntent();
        marketId = intent.getStringExtra("extra_market_id");
        cropId = intent.getStringExtra("extra_crop_id");
        selectedDate = intent.getStringExtra("extra_date");

        // inti must run before the requests, since the trend-history callback calls into
        // adapterMarketByState, which inti creates.
        inti();
        webCallMarketPriceHistory();
        webCallMarketTrendsHistory();
        webCallThirdpartyMarketMsg();
    }

    /**
     * Wires the recycler to a vertical linear layout and to the adapter that the trend callback
     * later fills, then installs the list/chart toggle.
     */
    private void inti() {
        adapterMarketByState = new AdapterMarketByState(ActMarketByState.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ActMarketByState.this);
        binding.recyclerMarket.setLayoutManager(layoutManager);
        binding.recyclerMarket.addItemDecoration(new GridItemDecorator(10));
        binding.recyclerMarket.setAdapter(adapterMarketByState);

        // Switches between the list and the chart view once data is present
        binding.imgToggleChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty adapter the click is ignored, so neither view changes visibility.
                if (adapterMarketByState.getItemCount() > 0) {
                    if (binding.recyclerMarket.getVisibility() == View.VISIBLE) {
                        binding.recyclerMarket.setVisibility(View.GONE);
                        binding.cardChart.setVisibility(View.VISIBLE);
                    } else {
                        binding.recyclerMarket.setVisibility(View.VISIBLE);
                        binding.cardChart.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The response is set on the layout's price variable, so data binding fills the summary views.
     */
    private void webCallMarketPriceHistory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("cropId", cropId);
        map.put("date", selectedDate);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketPriceHistory(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                binding.setPrice(model);
            }
        }, true);
    }

    private void webCallMarketTrendsHistory() {
        HashMap<String, Object> map = new HashMap<>();
        // skip 0 with limit Constant.limit asks for the first page only; no later page is
        // requested from this screen.
        map.put("skip", 0);
        map.put("limit", Constant.limit);
        map.put("marketId", marketId);
        map.put("cropId", cropId);
        map.put("date", selectedDate);

        Call<ModelMarketPrice> call = ApiClient.Companion.create(this).marketTrendsHistory(map);

        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelMarketPrice model = (ModelMarketPrice) obj;
                // The same list goes to the adapter and to the chart; setupLineChart sorts it in
                // place by date before plotting.
                adapterMarketByState.setList(model.getList());
                setupLineChart(model.getList());

                // The no-data label follows the adapter count after setList, so it shows whenever
                // the adapter ends up with zero items.
                if (adapterMarketByState.getItemCount() <= 0) {
                    binding.txtNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.txtNodata.setVisibility(View.GONE);
                }
            }
        }, true);
    }

    /**
     * Builds Min, Max and Modal series with one point per item, at x equal to the item's index
     * after sorting. A null list returns at once and leaves the chart as it was; an empty list
     * still sets three empty series.
     */
    private void setupLineChart(List<ModelMarketPrice.Item> list) {

        if (list == null) {
            return;
        }

        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setDrawBorders(false);

        binding.lineChart.getAxisRight().setEnabled(false);
        binding.lineChart.getAxisRight().setDrawAxisLine(false);
        binding.lineChart.getAxisRight().setDrawGridLines(false);

        binding.lineChart.getXAxis().setDrawAxisLine(true);
        binding.lineChart.getXAxis().setDrawGridLines(true);

        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // This later call overrides the setDrawGridLines(true) above, so vertical grid lines end
        // up off while the axis line stays on.
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole numbers, which is where the index-based date
        // labels sit; about seven labels are requested and rotated -45 degrees to fit the
        // dd/MM/yyyy text.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setLabelRotationAngle(-45f);

        // Left-axis labels use String.valueOf on the float, so 1500 shows as 1500.0.
        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(value);
            }
        };

        YAxis leftAxis = binding.lineChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setGranularity(1f);

        binding.lineChart.setTouchEnabled(true);
        binding.lineChart.setDragEnabled(true);
        binding.lineChart.setScaleEnabled(true);
        binding.lineChart.setPinchZoom(false);

        Legend legend = binding.lineChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setFormSize(12f);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        int[] colors = new int[]{
                Color.parseColor("#f5b623"),
                Color.parseColor("#0481cc"),
                Color.parseColor("#24b4e1")
        };

        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();

        ArrayList<Entry> minline = new ArrayList<Entry>();
        ArrayList<Entry> maxline = new ArrayList<Entry>();
        ArrayList<Entry> mediumline = new ArrayList<Entry>();
        ArrayList<String> dates = new ArrayList<String>();

        // Compares the raw date strings; with the ISO-style pattern used below, text order matches
        // time order as long as every item uses that same format. A null date makes compareTo
        // throw.
        Collections.sort(list, new Comparator<ModelMarketPrice.Item>() {
            @Override
            public int compare(ModelMarketPrice.Item lhs, ModelMarketPrice.Item rhs) {
                return lhs.getDate().compareTo(rhs.getDate());
            }
        });

        // Index i is the x value for all three series and the position of its label in dates, e.g.
        // three sorted items give x = 0, 1, 2.
        for (int i = 0; i < list.size(); i++) {
            ModelMarketPrice.Item item = list.get(i);
            minline.add(new Entry(i, item.getMinAmt()));
            maxline.add(new Entry(i, item.getMaxAmt()));
            mediumline.add(new Entry(i, item.getModelPrice()));
            // Reformats the item's timestamp from the server pattern to day/month/year for its
            // axis label.
            String date = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy", item.getDate());
            dates.add(date);
        }

        // IndexAxisValueFormatter turns x value i into dates.get(i), which lines up only because
        // entries and labels were added in the same loop.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(dates));

        LineDataSet lineDataSet = new LineDataSet(minline, "Min");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(colors[0]);
        lineDataSet.setCircleColor(colors[0]);
        lineDataSets.add(lineDataSet);

        lineDataSet = new LineDataSet(maxline, "Max");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(colors[1]);
        lineDataSet.setCircleColor(colors[1]);
        lineDataSets.add(lineDataSet);

        lineDataSet = new LineDataSet(mediumline, "Modal");
        lineDataSet.setLineWidth(2.5f);
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setColor(colors[2]);
        lineDataSet.setCircleColor(colors[2]);
        lineDataSets.add(lineDataSet);

        LineData lineData = new LineData(lineDataSets);
        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();
    }

    /**
     * Sends an empty parameter map; the text view is made visible only when a response arrives,
     * otherwise it stays as the layout defines it.
     */
    private void webCallThirdpartyMarketMsg() {
        HashMap<String, String> map = new HashMap<>();
        Call<JsonElement> call = ApiClient.Companion.create(this).getThirdpartyMarketMsg(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(@Nullable Call<Object> call, @NotNull Object obj) throws Exception {
                JsonElement jsonElement = (JsonElement) obj;
                binding.txtThirdpartymsg.setVisibility(View.VISIBLE);
                // Expects a JSON object holding item.message as a string; any other shape throws
                // inside the callback after the view has already been made visible.
                binding.txtThirdpartymsg.setText(jsonElement.getAsJsonObject().getAsJsonObject("item").get("message").getAsString());
            }
        }, true);
    }
}
