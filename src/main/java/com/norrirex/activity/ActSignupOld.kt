/*
 * Runs a two-step signup in a ViewPager whose pages come from AdapterSignup. The txt_next button
 * advances the pager. On the page at position 1 it instead validates the adapter's second fragment
 * and starts its signup call. The page listener keeps the button label in step, showing finish on
 * that page. A state list request is also sent when the activity is created.
 */
package com.norrirex.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterSignup
import com.norrirex.models.ModelState
import com.norrirex.webservice.ApiClient
import com.velvirio.databinding.ActSignupOldBinding
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActSignupOld : AppCompatActivity() {

    var binding: ActSignupOldBinding? = null
    /**
     * Looked up from the layout in init and null until then.
     */
    var viewpager: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.act_signup_old)
        init()
        webCallGetStates()
    }

    private fun init() {
        viewpager = findViewById(R.id.viewpager) as ViewPager
        viewpager?.adapter = AdapterSignup(supportFragmentManager)

        viewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 1 labels the button "finish". Every other position labels it "next".
                if (position == 1) {
                    binding?.txtNext?.setText(getString(R.string.finish))
                } else {
                    binding?.txtNext?.setText(getString(R.string.next))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


    }

    fun onClick(view: View) {

        when(view.id){
            R.id.txt_next->{
                val adapter:AdapterSignup = viewpager?.getAdapter() as AdapterSignup

                // Example: a tap on page 0 moves to page 1, and onPageSelected relabels the button
                // finish. The next tap runs validation and signup without moving the pager
                // further.
                if(viewpager?.getCurrentItem()==1){
                    if(adapter.fragSignup2.isValid()){
                        adapter.fragSignup2.webCallSignUp()
                    }

                }else{
                    // getCurrentItem is asserted non-null because init, which onCreate runs before
                    // any click, creates the pager.
                    viewpager?.setCurrentItem((viewpager?.getCurrentItem()!!) + 1)
                }

            }
        }

    }

    private fun webCallGetStates() {
        val mainObj: HashMap<String, String> = HashMap()
        // The request sends an empty parameter map and is enqueued asynchronously, so onCreate
        // does not wait for it.
        val req = ApiClient.create(this).getStateList(mainObj)

        req.enqueue(object : Callback<ModelState> {
            override fun onFailure(call: Call<ModelState>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<ModelState>?, response: Response<ModelState>?) {
            }
        })
    }

}
