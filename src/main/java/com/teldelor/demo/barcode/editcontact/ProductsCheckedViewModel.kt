/*
 * Exposes a live set of checked product ids, null until first assigned.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProductsCheckedViewModel : ViewModel() {
    val checkedProducts: MutableLiveData<HashSet<Long>> = MutableLiveData<HashSet<Long>>()
}
