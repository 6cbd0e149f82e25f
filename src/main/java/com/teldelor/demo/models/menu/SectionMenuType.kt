/*
 * Maps the API section identifier to the string resource used as the section title;
 * SectionApplication has no resource, so Section.getTitle falls back to "-" unless a title is set.
 */
package com.teldelor.demo.models.menu

import com.teldelor.demo.R

import com.google.gson.annotations.SerializedName

enum class SectionMenuType(val titleStringId: Int?) {
    @SerializedName("eventElements") SectionEvent(R.string.menu_event_info),
    @SerializedName("companyElements") SectionCompany(R.string.menu_company_profile),
    @SerializedName("accountElements") SectionAccount(R.string.menu_my_account),
    @SerializedName("exhibitorCompanyElements") SectionExhibitorCompany(R.string.menu_my_company__exhibitor_),
    SectionApplication(null)
}
