/*
 * Shows one dealer's details: name, mobile number, place with distance, address, and a horizontal
 * strip of photos. newInstance packs the dealer and distance into the arguments bundle, onCreate
 * reads them back into fields, and onCreateView inflates the layout and hands it to init to fill.
 * If no dealer arrives, the inflated views are left as they are.
 */
package com.norrirex.fragment

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrirex.R
import com.norrirex.adapter.AdapterDealerPhoto
import com.norrirex.models.DealerList

/**
 * Bundle keys shared by newInstance and onCreate, which must use the same key for each value.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FragInfowindow : Fragment() {
    private var dealerList: DealerList? = null
    private var distance :Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key leaves dealerList null, which makes init skip filling the views, and a
            // missing distance reads as 0.0.
            dealerList = it.getSerializable(ARG_PARAM1) as DealerList?
            distance = it.getDouble(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_infowindow, container, false)
        init(view)
        return view
    }

    private fun init(view: View){
        if(dealerList!=null){
            val txtName = view.findViewById<TextView>(R.id.txt_name)
            val txtMobile = view.findViewById<TextView>(R.id.txt_mobile)
            val txtPlace = view.findViewById<TextView>(R.id.txt_place)
            val txtAddress = view.findViewById<TextView>(R.id.txt_address)
            val recyclerDealerPhoto = view.findViewById<RecyclerView>(R.id.recycler_dealer_photo)

            txtName.text = dealerList!!.firstName
            txtMobile.text = dealerList!!.mobile
            // Distance is rounded to two decimals in the device locale, so place "Town" with 3.456
            // shows "Town (3.46Km)".
            txtPlace.text = dealerList!!.place +" ("+String.format("%.2f", distance)+"Km)"
            // Address is built from whichever of mandal, district and state are present
            txtAddress.text = (if(dealerList!!.mandalId != null) dealerList!!.mandalId!!.name+", " else "")+
                    (if(dealerList!!.districtId != null) dealerList!!.districtId!!.name+", " else "")+
                    (if(dealerList!!.stateId != null) dealerList!!.stateId!!.name else "")
            // The last argument, false, keeps the photo list in normal order rather than reversed.
            recyclerDealerPhoto.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

            // The cast needs the fragment's host context to be an Activity.
            var adapterDealerPhoto = AdapterDealerPhoto(context as Activity, false)
            adapterDealerPhoto.addAllItems(dealerList!!.medias)
            recyclerDealerPhoto.adapter = adapterDealerPhoto
        }
    }

    companion object {
        /**
         * Lets Java callers write FragInfowindow.newInstance(...) without going through Companion.
         */
        @JvmStatic
        fun newInstance(dealerList: DealerList, distance: Double) =
            FragInfowindow().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, dealerList)
                    putDouble(ARG_PARAM2, distance)
                }
            }
    }
}
