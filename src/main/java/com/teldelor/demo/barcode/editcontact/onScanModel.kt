/*
 * Requests the scan model for a number, and returns null for a null number.
 */
package com.teldelor.demo.barcode.editcontact

internal fun EditContactViewModel.onScanModel(number: Long?) = number?.let { requestScanModel(number) }
