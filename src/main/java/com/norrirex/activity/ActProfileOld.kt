/*
 * Shows the signed-in user's profile and lets the user edit it. A menu item switches between
 * viewing and editing, and a second tap sends the edited fields to the server. onCreate binds the
 * layout, attaches one selection listener to all four location spinners, then fetches the profile.
 * The profile response fills binding.user and then loads states. Each list response fills its
 * spinner behind a "-Select-" entry at index 0 and preselects the id stored in binding.user. The
 * selection callback that follows then loads the next level: state, then district, then mandal,
 * then village. binding.user is the shared state: spinner callbacks write to it, and both the
 * update request and the preselection loops read it.
 */
package com.norrirex.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norrirex.R
import com.norrirex.models.CountryId
import com.norrirex.models.DistList
import com.norrirex.models.MandalList
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelLogin
import com.norrirex.models.ModelMandal
import com.norrirex.models.ModelState
import com.norrirex.models.ModelVillage
import com.norrirex.models.StateId
import com.norrirex.models.StateList
import com.norrirex.models.VillageList
import com.norrirex.utils.SharedPrefs
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActProfileOldBinding
import retrofit2.Call

/**
 * Location ids live on binding.user rather than in fields here, so the layout and the update
 * request both see what the spinners chose.
 */
class ActProfileOld : ActBase() {


    private var binding: ActProfileOldBinding? = null
    private var userId: String? = null
    private var menuEdit: MenuItem? = null
    /**
     * False while viewing. The first edit tap sets it to true, and only a successful update turns
     * it back to false.
     */
    private var isEdit = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindLayout(R.layout.act_profile_old) as ActProfileOldBinding

        binding?.root?.requestFocus()

        userId = SharedPrefs.getValue(this, "userid", "") as String

        // The listener must be attached before any response sets an adapter, or the selection
        // callbacks that drive the state, district, mandal and village chain would be missed.
        init()

        webCallGetProfile()

    }

    private fun init() {

        // One listener serves all four spinners and picks the level from parent.id. Position 0 is
        // always the placeholder that each list loader inserts.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {

                if (pos != 0) {
                    when (parent.id) {

                        R.id.spin_state -> {
                            val obj = binding?.spinState?.selectedItem as StateList
                            // Choosing a different state clears the lower ids and empties the
                            // mandal and village spinners, so ids from the old state are not
                            // submitted. For example, with stored state A and a new pick of B,
                            // districtId becomes "". The district loader then matches the
                            // placeholder's empty _id at index 0 and selects it.
                            if (binding?.user?.stateId != obj._id) {
                                binding?.user?.districtId = ""
                                binding?.user?.mandalId = ""
                                binding?.user?.villageId = ""
                                binding?.spinMandal?.adapter = null
                                binding?.spinVillage?.adapter = null
                            }
                            // The id is assigned after the comparison, so the comparison above
                            // still sees the previous id.
                            binding?.user?.stateId = obj._id

                            // Districts are fetched even when the same state is reselected. That
                            // happens during the programmatic preselection after states load, and
                            // it is how the chain continues on first open.
                            webCallGetDistrict(obj._id)
                        }
                        R.id.spin_dist -> {
                            val obj = binding?.spinDist?.selectedItem as DistList
                            // This works the same way as the state case, one level down. The
                            // mandal spinner is not emptied here because webCallGetMandal replaces
                            // its adapter.
                            if (binding?.user?.districtId != obj._id) {
                                binding?.user?.mandalId = ""
                                binding?.user?.villageId = ""
                                binding?.spinVillage?.adapter = null
                            }
                            binding?.user?.districtId = obj._id
                            webCallGetMandal(obj._id)

                        }
                        R.id.spin_mandal -> {
                            // The mandal case does not clear villageId, so the village loader can
                            // preselect the stored village if it is in the new list.
                            val obj = binding?.spinMandal?.selectedItem as MandalList
                            binding?.user?.mandalId = obj._id

                            webCallGetVillage(obj._id)
                        }

                        R.id.spin_village -> {
                            val obj = binding?.spinVillage?.selectedItem as VillageList
                            binding?.user?.villageId = obj._id
                        }

                    }
                } else {

                    // The "-Select-" placeholder clears the matching id
                    when (parent.id) {

                        R.id.spin_state -> {
                            binding?.user?.stateId = ""
                        }
                        R.id.spin_dist -> {
                            binding?.user?.districtId = ""
                        }
                        R.id.spin_mandal -> {
                            binding?.user?.mandalId = ""
                        }
                        R.id.spin_village -> {
                            binding?.user?.villageId = ""
                        }

                    }
                }

            }

        }

        binding?.spinState?.onItemSelectedListener = listener
        binding?.spinDist?.onItemSelectedListener = listener
        binding?.spinMandal?.onItemSelectedListener = listener
        binding?.spinVillage?.onItemSelectedListener = listener


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_profile, menu)

        // The item is kept so the update callback can reset its icon.
        menuEdit = menu?.findItem(R.id.action_edit)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_edit) {
            // A second tap while editing sends the update. Edit mode stays on until the request
            // succeeds, so after a failed request the fields remain editable.
            if (isEdit) {
                webCallUpdateProfile()
            } else {
                isEdit = true
                // This pushes the flag into the layout's isEdit variable, which the bound views
                // read.
                binding?.isEdit = isEdit
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun webCallGetProfile() {

        val call = ApiClient.create(this).getProfile()

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                // The response is cast straight to ModelLogin, and a different response type would
                // throw ClassCastException here.
                val modelUpdate = response as ModelLogin

                binding?.user = modelUpdate.user
                // States are loaded only after binding.user is set, because the preselection loops
                // dereference binding!!.user!!.
                webCallGetStates()

            }

        }, true)
    }

    private fun webCallUpdateProfile() {

        val params = HashMap<String, String>()
        params["firstName"] = binding?.editFirstname?.text.toString()
        params["lastName"] = binding?.editLastname?.text.toString()
        params["mobile"] = binding?.editMobile?.text.toString()
        params["email"] = binding?.editEmail?.text.toString()
        // `!!` throws if user or the id is null. Ids cleared through the placeholder or a parent
        // change are "" and are sent as empty strings.
        params["stateId"] = binding?.user?.stateId!!
        params["districtId"] = binding?.user?.districtId!!
        params["mandalId"] = binding?.user?.mandalId!!
        params["villageId"] = binding?.user?.villageId!!


        val call = ApiClient.create(this).updateProfile(params)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                // This is reached only from the editing branch, so the flip always ends with
                // isEdit false.
                isEdit = !isEdit
                binding?.isEdit = isEdit
                menuEdit?.setIcon(R.mipmap.edit)
            }

        }, true)
    }

    private fun webCallGetStates() {

        // The state list is requested with no filter parameters.
        val hashMap = HashMap<String, String>()

        val call = ApiClient.create(this).getStateList(hashMap)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                val modelState = response as ModelState

                // The getView override returns the view from ArrayAdapter unchanged, so each row
                // shows the item's toString() in simple_spinner_item.
                val stateAdapter = object : ArrayAdapter<StateList>(this@ActProfileOld, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val v = super.getView(position, convertView, parent)
                        val tvName = v.findViewById<View>(android.R.id.text1) as TextView

                        return v
                    }
                }
                stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // The placeholder's empty _id is what the listener and the preselection loops
                // treat as "nothing chosen".
                modelState.list.add(0, StateList("", "-Select-", "", CountryId("", "", ""), "", ""))

                stateAdapter.addAll(modelState.list)

                binding?.spinState?.adapter = stateAdapter

                // The first index whose _id equals the stored stateId is selected. A null stateId
                // matches nothing and leaves the spinner at index 0, while "" matches the
                // placeholder itself.
                for (i in modelState.list.indices) {

                    if (binding!!.user!!.stateId?.equals(modelState.list[i]._id) == true) {
                        binding?.spinState?.setSelection(i)
                        break
                    }


                }

            }

        }, false)
    }

    private fun webCallGetDistrict(stateId: String?) {

        val hashMap = HashMap<String, String?>()
        // The parent state id is sent as referenceId.
        hashMap["referenceId"] = stateId

        // The cast changes only the compile-time type, so a null stateId is passed through as the
        // referenceId value.
        val call = ApiClient.create(this).getDistList(hashMap as Map<String, String>)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                val modelDist = response as ModelDist

                val distAdapter = ArrayAdapter<DistList>(this@ActProfileOld, android.R.layout.simple_spinner_item)
                distAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // As with states, the placeholder takes index 0, so the stored district's index is
                // offset by one from the server list.
                modelDist.list.add(0, DistList("", "-Select-", "", StateId("", "", ""), CountryId("", "", "")))
                distAdapter.addAll(modelDist.list)

                binding?.spinDist?.adapter = distAdapter

                for (i in modelDist.list.indices) {

                    // After a state change, districtId is "", so this loop selects the placeholder
                    // and mandal loading stops there.
                    if (binding!!.user!!.districtId?.equals(modelDist.list[i]._id) == true) {
                        binding?.spinDist?.setSelection(i)
                        break
                    }


                }

            }

        }, false)
    }

    private fun webCallGetMandal(distId: String?) {

        val hashMap = HashMap<String, String?>()
        // The parent district id is sent as referenceId, following the same pattern as the
        // district request.
        hashMap["referenceId"] = distId


        val call = ApiClient.create(this).getMandalList(hashMap as Map<String, String>)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                val modelMandal = response as ModelMandal

                val mandalAdapter = ArrayAdapter<MandalList>(this@ActProfileOld, android.R.layout.simple_spinner_item)
                mandalAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // This placeholder carries the empty _id that makes the listener clear mandalId
                // when it is chosen.
                modelMandal.list.add(0, MandalList("", "-Select-", StateId("", "", ""), CountryId("", "", ""), CountryId("", "", "")))
                mandalAdapter.addAll(modelMandal.list)

                binding?.spinMandal?.adapter = mandalAdapter

                for (i in modelMandal.list.indices) {

                    // Selecting the stored mandal here fires the listener, which in turn requests
                    // villages for that mandal.
                    if (binding!!.user!!.mandalId?.equals(modelMandal.list[i]._id) == true) {
                        binding?.spinMandal?.setSelection(i)
                        break
                    }


                }

            }

        }, false)
    }

    private fun webCallGetVillage(mandalId: String?) {

        val hashMap = HashMap<String, String?>()
        // The parent mandal id is sent as referenceId.
        hashMap["referenceId"] = mandalId


        val call = ApiClient.create(this).getVillageList(hashMap as Map<String, String>)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {

                val modelVillage = response as ModelVillage

                val villageAdapter = ArrayAdapter<VillageList>(this@ActProfileOld, android.R.layout.simple_spinner_item)
                villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // The village level is the last one: choosing a village only sets villageId and
                // loads nothing further.
                modelVillage.list.add(0, VillageList("", "-Select-", StateId("", "", ""), CountryId("", "", ""), CountryId("", "", ""), CountryId("", "", "")))
                villageAdapter.addAll(modelVillage.list)

                binding?.spinVillage?.adapter = villageAdapter


                for (i in modelVillage.list.indices) {

                    // If the stored villageId is not among this mandal's villages, nothing matches
                    // and the spinner keeps its default position while villageId keeps its old
                    // value.
                    if (binding!!.user!!.villageId?.equals(modelVillage.list[i]._id) == true) {
                        binding?.spinVillage?.setSelection(i)
                        break
                    }

                }

            }

        }, false)
    }

}
