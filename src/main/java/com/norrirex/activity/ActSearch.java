/*
 * Searches six kinds of content at once and lists each kind in its own section. Typing only stores
 * the query in searchKey; submitting it sends six requests that each read searchKey, and each
 * response hands its list to its adapter and then calls manageHeaders. manageHeaders recomputes
 * every section header and the no-data label from all six adapter counts, so the screen stays
 * consistent whichever response arrives last. Closing the search view clears all six lists.
 */
package com.norrirex.activity;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.norrirex.R;
import com.norrirex.adapter.AdapterCropRecommandSearch;
import com.norrirex.adapter.AdapterCropSearch;
import com.norrirex.adapter.AdapterCropStageSearch;
import com.norrirex.adapter.AdapterKcSearch;
import com.norrirex.adapter.AdapterNewLaunchSearch;
import com.norrirex.adapter.AdapterProductSearch;
import com.norrirex.models.ModelCrop;
import com.norrirex.models.ModelCropStage;
import com.norrirex.models.ModelCropStageDetail;
import com.norrirex.models.ModelKc;
import com.norrirex.models.ModelNewLaunch;
import com.norrirex.models.ModelProduct;
import com.norrirex.webservice.ApiClient;
import com.norrirex.webservice.ApiResponseListener;
import com.velvirio.databinding.ActSearchBinding;

import java.util.HashMap;

import retrofit2.Call;

public class ActSearch extends ActBase {

    private ActSearchBinding binding;
    /**
     * One adapter per result section; each is filled by its matching webCallSearch method and
     * counted by manageHeaders.
     */
    private AdapterCropSearch adapterCropSearch;
    private AdapterProductSearch adapterProductSearch;
    private AdapterKcSearch adapterKcSearch;
    private AdapterNewLaunchSearch adapterNewLaunchSearch;
    private AdapterCropStageSearch adapterCropStageSearch;
    private AdapterCropRecommandSearch adapterCropRecommandSearch;

    /**
     * Shared query text: updated on every keystroke and on submit, and read by each webCallSearch
     * method when it builds its map, so requests carry the value at submit time. Starts empty and
     * is reset to empty on close.
     */
    private String searchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.search);
        binding = (ActSearchBinding) bindLayout(R.layout.act_search);

        // Each of the six sections gets the same setup: vertical linear layout, divider and its
        // own adapter. The adapters must exist before the menu is created, since the search
        // listeners and manageHeaders call into them.
        binding.recyclerCrop.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCrop.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterCropSearch = new AdapterCropSearch(this);
        binding.recyclerCrop.setAdapter(adapterCropSearch);

        binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerProduct.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterProductSearch = new AdapterProductSearch(this);
        binding.recyclerProduct.setAdapter(adapterProductSearch);

        binding.recyclerKc.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerKc.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterKcSearch = new AdapterKcSearch(this);
        binding.recyclerKc.setAdapter(adapterKcSearch);

        binding.recyclerNewlaunch.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerNewlaunch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterNewLaunchSearch = new AdapterNewLaunchSearch(this);
        binding.recyclerNewlaunch.setAdapter(adapterNewLaunchSearch);

        binding.recyclerCropstages.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCropstages.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterCropStageSearch = new AdapterCropStageSearch(this);
        binding.recyclerCropstages.setAdapter(adapterCropStageSearch);

        binding.recyclerCropRecommand.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCropRecommand.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapterCropRecommandSearch = new AdapterCropRecommandSearch(this);
        binding.recyclerCropRecommand.setAdapter(adapterCropRecommandSearch);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search item's action view is cast to the support SearchView, so the menu resource
        // must declare that class for the cast to succeed.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(getString(R.string.search));
        // Not iconified means the search field opens expanded, ready for typing, instead of as an
        // icon.
        searchView.setIconified(false);
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false below lets SearchView carry on with its default close handling
                // after the query and lists are cleared.
                searchKey = "";
                resetList();
                return false;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // The submitted text becomes searchKey before the six calls, since each reads the
                // field rather than taking a parameter. The calls start one after another but
                // finish independently; each response updates only its own adapter before
                // refreshing headers.
                searchKey = newText;
                webCallSearchProduct();
                webCallSearchCrop();
                webCallSearchKc();
                webCallSearchNewLaunch();
                webCallSearchCropStages();
                webCallSearchCropRecommand();

                // Returning true tells SearchView the submit was handled by this listener, so it
                // skips its default submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only records the text; no request is sent until submit.
                searchKey = newText;
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Headers are recomputed from the counts of all six adapters after clearing.
     */
    private void resetList() {
        adapterProductSearch.clear();
        adapterCropSearch.clear();
        adapterKcSearch.clear();
        adapterNewLaunchSearch.clear();
        adapterCropStageSearch.clear();
        adapterCropRecommandSearch.clear();
        manageHeaders();
    }

    /**
     * Sends the current searchKey as the search parameter; the five sibling methods below follow
     * this same pattern with a different endpoint, model type and adapter.
     */
    private void webCallSearchCrop() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        Call<ModelCrop> call = ApiClient.Companion.create(this).searchCrop(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelCrop model = (ModelCrop) obj;
                // manageHeaders runs after each section's results are set, because this response
                // may be the first or the last of the six to arrive.
                adapterCropSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    private void webCallSearchKc() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        Call<ModelKc> call = ApiClient.Companion.create(this).searchKc(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelKc model = (ModelKc) obj;
                adapterKcSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    private void webCallSearchNewLaunch() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        Call<ModelNewLaunch> call = ApiClient.Companion.create(this).searchNewLaunch(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelNewLaunch model = (ModelNewLaunch) obj;
                adapterNewLaunchSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    private void webCallSearchProduct() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        Call<ModelProduct> call = ApiClient.Companion.create(this).searchProduct(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelProduct model = (ModelProduct) obj;
                adapterProductSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    private void webCallSearchCropStages() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        Call<ModelCropStage> call = ApiClient.Companion.create(this).searchCropStages(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelCropStage model = (ModelCropStage) obj;
                adapterCropStageSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    private void webCallSearchCropRecommand() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("search", searchKey);

        // Crop recommendations come back as ModelCropStageDetail, a different model from the
        // crop-stage search above.
        Call<ModelCropStageDetail> call = ApiClient.Companion.create(this).searchCropRecommand(map);
        ApiClient.Companion.makeReq(this, call, new ApiResponseListener() {
            @Override
            public void onApiResponse(Call<Object> call, Object obj) throws Exception {
                ModelCropStageDetail model = (ModelCropStageDetail) obj;
                adapterCropRecommandSearch.setListItems(model.getList());
                manageHeaders();
            }
        }, true);
    }

    /**
     * Shows each section header only when its adapter has at least one item, and shows the no-data
     * label only when the six counts sum to zero. It reads every adapter on each call, so calling
     * it after any single response is enough.
     */
    private void manageHeaders() {
        if (adapterProductSearch.getItemCount() > 0) {
            binding.txtProduct.setVisibility(View.VISIBLE);
        } else {
            binding.txtProduct.setVisibility(View.GONE);
        }
        if (adapterCropSearch.getItemCount() > 0) {
            binding.txtCrop.setVisibility(View.VISIBLE);
        } else {
            binding.txtCrop.setVisibility(View.GONE);
        }
        if (adapterKcSearch.getItemCount() > 0) {
            binding.txtKnowledge.setVisibility(View.VISIBLE);
        } else {
            binding.txtKnowledge.setVisibility(View.GONE);
        }
        if (adapterNewLaunchSearch.getItemCount() > 0) {
            binding.txtNewlaunch.setVisibility(View.VISIBLE);
        } else {
            binding.txtNewlaunch.setVisibility(View.GONE);
        }
        if (adapterCropStageSearch.getItemCount() > 0) {
            binding.txtCropstages.setVisibility(View.VISIBLE);
        } else {
            binding.txtCropstages.setVisibility(View.GONE);
        }
        if (adapterCropRecommandSearch.getItemCount() > 0) {
            binding.txtCropRecommand.setVisibility(View.VISIBLE);
        } else {
            binding.txtCropRecommand.setVisibility(View.GONE);
        }

        // Example: product 2 and all others 0 give a sum of 2, so the product header shows, the
        // other five hide, and the no-data label is gone.
        if (adapterCropSearch.getItemCount() + adapterKcSearch.getItemCount() +
                adapterNewLaunchSearch.getItemCount() + adapterProductSearch.getItemCount() +
                adapterCropStageSearch.getItemCount() + adapterCropRecommandSearch.getItemCount() > 0) {
            binding.txtNodata.setVisibility(View.GONE);
        } else {
            binding.txtNodata.setVisibility(View.VISIBLE);
        }
    }
}
