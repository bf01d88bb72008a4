package com.norrirex.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.velvirio.databinding.FragSignup3Binding

/*
* Last page of the older three-page signup (ActSignupOld): the closing page shown after the
* registration form. It holds no input.
* */
class FragSignup3 : Fragment() {

    private var binding: FragSignup3Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_signup3, container, false)
        return binding?.root
    }

    companion object {
        /**
         * Creates a fragment with no arguments. All it shows comes from the layout.
         */
        fun newInstance(): FragSignup3 {
            return FragSignup3()
        }
    }
}
