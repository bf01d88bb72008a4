package com.norrirex.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norrirex.R
import com.norrirex.models.ModelLanguage
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActSelectLangBinding
import retrofit2.Call
import java.util.HashMap

/**
 * First screen of a new install: the user picks the app language from the server's list. The
 * choice is saved as pref_language (the locale prefix) and pref_language_id (sent to the server
 * as x-access-language), the locale is applied, and login opens.
 */
class ActSelectLang : AppCompatActivity() {

    private var binding: ActSelectLangBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_select_lang)

        binding?.btnSubmit?.setOnClickListener {
            if (isValid()) {
                val language = binding?.spinLang?.selectedItem as ModelLanguage.LangList
                SharedPrefs.setValue(this, "pref_language", language.prefix)
                SharedPrefs.setValue(this, "pref_language_id", language.id)
                Utils.setLocale(this, language.prefix)

                // Login is the only way on from here, so this screen closes behind it.
                Utils.startActivity(this, Intent(this, ActLogin::class.java))
                finish()
            }
        }

        webCallGetLanguages()
    }

    /**
     * Position 0 is the "select a language" placeholder; -1 means the list has not arrived.
     */
    private fun isValid(): Boolean {
        if ((binding?.spinLang?.selectedItemPosition ?: -1) <= 0) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_preflanguage))
            return false
        }
        return true
    }

    private fun webCallGetLanguages() {
        val call = ApiClient.create(this).getLanguages(HashMap())
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelLanguage
                val adapter = object : ArrayAdapter<ModelLanguage.LangList>(this@ActSelectLang,
                        android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById<View>(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // The placeholder goes in at index 0, so list indexes match spinner positions.
                response.list.add(0, ModelLanguage.LangList("", getString(R.string.select_a_language), ""))
                adapter.addAll(response.list)
                binding?.spinLang?.adapter = adapter

                // A language saved earlier (kept across logout) is preselected.
                val langId = SharedPrefs.getValue(this@ActSelectLang, "pref_language_id", "") as String
                if (!TextUtils.isEmpty(langId)) {
                    for (item in response.list) {
                        if (langId == item.id) {
                            binding?.spinLang?.setSelection(response.list.indexOf(item))
                        }
                    }
                }
            }
        }, true)
    }
}
