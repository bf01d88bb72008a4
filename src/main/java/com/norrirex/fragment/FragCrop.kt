/*
 * Shows the user's crops in a paged list and lets them add or edit a crop through a dialog, with
 * all server traffic going through ApiClient. onCreateView inflates the layout and wires the list
 * and scroll listener in init, then requests the first page of the user's crops and the full crop
 * catalogue. Paging state is held in skip, which each successful page response advances by
 * Constant.limit and resetList sets back to zero. The catalogue fills arrAllCrop behind a fixed
 * prompt entry at index 0, so the dialog's crop spinner treats position 0 as nothing chosen. After
 * an add or update response, the list is cleared and reloaded from the first page.
 */
package com.norrirex.fragment

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import com.norrirex.R
import com.norrirex.adapter.AdapterMyCrop
import com.norrirex.models.AllCropList
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelMyCrop
import com.norrirex.models.MyCropList
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragCropBinding

import retrofit2.Call

class FragCrop : Fragment() {

    /**
     * Offset sent as "skip" for the next page; it moves only in the success callback, so a failed
     * request leaves it unchanged.
     */
    private var skip = 0
    private var adapterMyCrop: AdapterMyCrop? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Crop catalogue for the dialog spinner; index 0 holds the prompt entry added in onCreate, and
     * server entries follow it.
     */
    private val arrAllCrop = ArrayList<AllCropList>()
    private var binding: FragCropBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The prompt entry has an empty id, and the add button rejects position 0 before any id is
        // read.
        val allCropList = AllCropList("", getString(R.string.select_a_crop))
        arrAllCrop.add(0, allCropList)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_crop, container, false)

        init()

        // The first page shows progress while the catalogue loads without it, so a dialog opened
        // before the catalogue arrives offers only the prompt.
        webCallMyCrop(true)
        webCallAllCrop(false)

        return binding!!.root
    }

    private fun init() {

        // Paging restarts at zero each time the view is rebuilt, because the fragment instance and
        // its skip value may outlive the view.
        skip = 0
        adapterMyCrop = AdapterMyCrop(activity!!, this)
        val linearLayoutManager = LinearLayoutManager(activity!!)
        binding?.recyclerCrop?.layoutManager = linearLayoutManager
        binding?.recyclerCrop?.adapter = adapterMyCrop

        binding?.recyclerCrop?.addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))

        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // More pages load only while the server total is above the items held; e.g. with a
                // total of 25 and a limit of 10, a third request goes out at 20 items and none at
                // 25.
                if (adapterMyCrop!!.count > adapterMyCrop!!.listMyCrop.size) {
                    webCallMyCrop(false)
                }
            }
        }
        binding?.recyclerCrop?.addOnScrollListener(endlessScrollListener)
        binding?.imgAddcrop?.setOnClickListener {
            showAddCropDialog(null)
        }
    }

    /**
     * Clears items, total and paging offset together so the next webCallMyCrop starts from the
     * first page; endlessScrollListener is lateinit, so this must not run before init.
     */
    fun resetList() {
        skip = 0
        adapterMyCrop?.listMyCrop?.clear()
        adapterMyCrop?.notifyDataSetChanged()
        adapterMyCrop?.count = 0
        endlessScrollListener.resetState()
    }

    fun webCallMyCrop(showProgress: Boolean) {
        val params = HashMap<String, Any>()
        params["skip"] = skip
        params["limit"] = Constant.limit

        val call = ApiClient.create(activity!!).myCrop(params)

        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // Advances the offset by one page before the response is applied, so the next load
                // asks for the following page.
                skip += Constant.limit
                val modelMyCrop = response as ModelMyCrop
                // Passes both the page items and the server total; onLoadMore compares these two
                // values.
                adapterMyCrop?.setArrMyCrop(modelMyCrop.list, modelMyCrop.count)

                // Switches between the empty message and the list header based on how many items
                // the adapter now holds.
                if (adapterMyCrop!!.itemCount > 0) {
                    binding?.txtNodata?.visibility = View.GONE
                    binding?.linearHearder?.visibility = View.VISIBLE
                } else {
                    binding?.txtNodata?.visibility = View.VISIBLE
                    binding?.linearHearder?.visibility = View.GONE
                }
            }
        }, showProgress)
    }

    fun webCallAllCrop(showProgress: Boolean) {
        val params = HashMap<String, Any>()

        val call = ApiClient.create(activity!!).allCrop(params)

        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelAllCrop = response as ModelAllCrop
                // Removes every entry after the prompt so repeated calls never duplicate the
                // catalogue; with only the prompt present, subList(1, 1) is empty and nothing is
                // removed.
                arrAllCrop.subList(1, arrAllCrop.size).clear()
                arrAllCrop.addAll(modelAllCrop.list)
            }
        }, showProgress)
    }

    /**
     * A null myCropList opens the dialog in add mode; a non-null one prefills the fields and sends
     * an update for its _id.
     */
    fun showAddCropDialog(myCropList: MyCropList?) {
        val dialogAddCrop = Dialog(activity!!)
        // requestFeature must run before setContentView, otherwise the window throws.
        dialogAddCrop.window.requestFeature(Window.FEATURE_NO_TITLE)
        dialogAddCrop.setContentView(R.layout.dialog_add_crop)
        dialogAddCrop.window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val spinAdapter = object : ArrayAdapter<AllCropList>(activity!!, android.R.layout.simple_spinner_item) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val v = super.getView(position, convertView, parent)
                val textView = v.findViewById<View>(android.R.id.text1) as TextView
                return v
            }
        }
        spinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Copies the catalogue as it is now; a later refresh of arrAllCrop does not reach an
        // already open dialog.
        spinAdapter.addAll(arrAllCrop)

        val spinCrop = dialogAddCrop.findViewById<View>(R.id.spin_crop) as Spinner
        val spinUnit = dialogAddCrop.findViewById<View>(R.id.spin_unit) as Spinner
        val btnCancel = dialogAddCrop.findViewById<View>(R.id.btn_cancel) as Button
        val btnAdd = dialogAddCrop.findViewById<View>(R.id.btn_add) as Button
        val txtShowingDate = dialogAddCrop.findViewById<View>(R.id.txt_showingdate) as TextView
        val editFarmSize = dialogAddCrop.findViewById<View>(R.id.edit_farmsize) as EditText

        txtShowingDate.setOnClickListener {
            Utils.showDatePicker(this.fragmentManager, txtShowingDate)
        }
        btnCancel.setOnClickListener {
            dialogAddCrop.dismiss()
        }
        btnAdd.setOnClickListener {
            // Checks run in order: crop, then farm size, then unit. The first failure shows a
            // snackbar and leaves the dialog open.
            if (spinCrop.selectedItemPosition == 0) {
                Utils.showSnackBar(dialogAddCrop.window.decorView, getString(R.string.select_crop))
            } else if (TextUtils.isEmpty(editFarmSize.text.toString())) {
                Utils.showSnackBar(dialogAddCrop.window.decorView, getString(R.string.select_farm_size))
            } else if (spinUnit.selectedItemPosition == 0) {
                Utils.showSnackBar(dialogAddCrop.window.decorView, getString(R.string.select_unit))
            } else {
                val date = Utils.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", txtShowingDate.text.toString())
                val farmSize = editFarmSize.text.toString()
                val crop = spinCrop.selectedItem as AllCropList
                val cropId = crop._id
                var unit = ""
                // Position 1 maps to the acre string and 2 to the hectare string; position 0 was
                // already rejected above.
                if (spinUnit.selectedItemPosition == 1) {
                    unit = getString(R.string.acre)
                } else if (spinUnit.selectedItemPosition == 2) {
                    unit = getString(R.string.hectare)
                }

                if (myCropList != null) {
                    webCallUpdateCrop(dialogAddCrop, date, farmSize, cropId, myCropList._id, unit)
                } else {
                    webCallAddCrop(dialogAddCrop, date, farmSize, cropId, unit)
                }
            }
        }

        spinCrop.adapter = spinAdapter

        // The unit spinner is fixed at position 1 and disabled, so new crops always use acre; edit
        // mode below may still move it to position 2.
        spinUnit.setSelection(1)
        spinUnit.isEnabled = false

        if (myCropList != null) {
            btnAdd.text = getString(R.string.update)
            txtShowingDate.text = Utils.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyyy", myCropList.sowingDate)
            editFarmSize.setText(myCropList.farmSize)

            // Finds the saved crop by id and selects its index; the spinner adapter holds the same
            // order as arrAllCrop, so the indexes match. If no id matches, the prompt stays
            // selected.
            for (crop in arrAllCrop) {
                if (crop._id == myCropList.cropId._id) {
                    spinCrop.setSelection(arrAllCrop.indexOf(crop))
                }
            }

            // Compares without case; any other stored unit leaves position 1 selected.
            if ("Acre".equals(myCropList.unit, true)) {
                spinUnit.setSelection(1)
            } else if ("Hectare".equals(myCropList.unit, true)) {
                spinUnit.setSelection(2)
            }
        }

        dialogAddCrop.show()
    }

    fun webCallAddCrop(dialogAddCrop: Dialog, date: String, farmSize: String, cropId: String, unit: String) {
        val params = HashMap<String, Any>()
        params["farmSize"] = farmSize
        params["cropId"] = cropId
        params["sowingDate"] = date
        params["unit"] = unit

        val call = ApiClient.create(activity!!).addCrop(params)

        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelAllCrop = response as ModelAllCrop
                // A 400 status shows the server message on the fragment layout, yet the dialog is
                // still dismissed and the list reloaded.
                if (modelAllCrop.status == 400) {
                    Utils.showSnackBar(activity!!.findViewById(R.id.frag_crop_layout), modelAllCrop.msg)
                }
                dialogAddCrop.dismiss()
                // Reloading from offset zero shows the new crop wherever the server places it, not
                // appended locally.
                resetList()
                webCallMyCrop(false)
            }
        }, true)
    }

    fun webCallUpdateCrop(dialogAddCrop: Dialog, date: String, farmSize: String, cropId: String, id: String, unit: String) {
        val params = HashMap<String, Any>()
        params["farmSize"] = farmSize
        params["cropId"] = cropId
        params["sowingDate"] = date
        params["unit"] = unit

        // The crop's _id goes to updateCrop separately from the body fields, which match the add
        // request.
        val call = ApiClient.create(activity!!).updateCrop(id, params)

        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                dialogAddCrop.dismiss()
                resetList()
                webCallMyCrop(false)
            }
        }, true)
    }

    companion object {
        fun newInstance(): FragCrop {
            return FragCrop()
        }
    }
}
