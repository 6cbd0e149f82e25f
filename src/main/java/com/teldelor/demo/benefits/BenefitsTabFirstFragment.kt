/*
 * Packs a list of BenefitCategory into a Bundle under a private key, as arguments for this
 * otherwise empty tab fragment.
 */
package com.teldelor.demo.benefits

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.ArrayList

class BenefitsTabFirstFragment : Fragment() {


    companion object {
        private const val ARG_BENEFITS = "BenefitsTabFirstFragment BENEFITS"

        fun argumentBundle(info: ArrayList<BenefitCategory>): Bundle {
            return Bundle().apply {
                putParcelableArrayList(ARG_BENEFITS, info)
            }
        }
    }
}
