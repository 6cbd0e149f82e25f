/*
 * Declares a ViewModel that holds no state or behavior of its own.
 */
package com.teldelor.demo.barcode.editcontact

import androidx.lifecycle.ViewModel

class LeadCapturePreviewViewModel : ViewModel()
