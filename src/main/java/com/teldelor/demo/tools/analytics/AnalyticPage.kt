/*
 * Screens and app events that analytics records, each bound by Gson's SerializedName to a
 * lowercase JSON string that often differs from the constant name. Two lookups run side by side
 * and must be kept apart: Gson matches the strings, while fromName matches the Kotlin constant
 * names. Renaming a constant therefore changes what fromName accepts but not the JSON, and editing
 * a string changes the JSON but not fromName.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticPage {

    /**
     * Serialized as the four-character string "null", not as a JSON null; fromName also falls back
     * to this constant for a null or unmatched name.
     */
    @SerializedName("null")
    Unknown,

    @SerializedName("exhibitor")
    Exhibitor,

    @SerializedName("exhibitors list")
    ExhibitorsList,

    @SerializedName("my exhibitors list")
    MyExhibitorsList,

    @SerializedName("visitor")
    Visitor,

    @SerializedName("visitors list")
    VisitorsList,

    @SerializedName("my visitors list")
    MyVisitorsList,

    @SerializedName("product")
    Product,

    @SerializedName("products list")
    ProductsList,

    @SerializedName("favourite products list")
    FavouriteProductsList,

    @SerializedName("speaker")
    Speaker,

    @SerializedName("my speakers list")
    MySpeakersList,

    @SerializedName("speakers list")
    SpeakersList,

    @SerializedName("message")
    Message,

    @SerializedName("messages list")
    MessagesList,

    @SerializedName("message write")
    WriteMessage,

    @SerializedName("event")
    Event,

    /**
     * Named EventsList in code but written as "sessions list", so tracing it from the JSON needs
     * the string, not the name.
     */
    @SerializedName("sessions list")
    EventsList,

    @SerializedName("on-demand sessions list")
    OnDemandSessionsList,

    @SerializedName("schedule")
    Schedule,

    @SerializedName("floor plan")
    FloorPlan,

    @SerializedName("hall plan")
    HallPlan,

    @SerializedName("scanned exhibitors list")
    ScannedExhibitorsList,

    @SerializedName("scanned visitors list")
    ScannedVisitorsList,

    @SerializedName("barcode scanner")
    BarCodeScanner,

    @SerializedName("contacts list")
    ContactsList,

    @SerializedName("about expo")
    AboutExpo,

    @SerializedName("travel info")
    TravelInfo,

    @SerializedName("profile")
    Profile,

    @SerializedName("logout")
    LogOut,

    @SerializedName("messages important list")
    MessagesImportantList,

    @SerializedName("messages inbox list")
    MessagesInboxList,

    @SerializedName("messages sent list")
    MessagesSentList,

    @SerializedName("floorplan exhibitor categories")
    FlorPlanExhibitorCategories,

    @SerializedName("floorplan exhibitor countries")
    FlorPlanExhibitorCountries,

    @SerializedName("exhibitor categories list")
    ExhibitorCategoriesList,

    @SerializedName("product categories list")
    ProductCategoriesList,

    @SerializedName("exhibitor countries list")
    ExhibitorCountriesList,

    @SerializedName("product countries list")
    ProductCountriesList,

    @SerializedName("event tracks list")
    EventTracksList,

    @SerializedName("my badge")
    MyBadge,

    /**
     * These strings are shortened and reordered against their constant names, such as
     * StartApplication as "start app" and AppFinish as "finish app".
     */
    @SerializedName("start app")
    StartApplication,

    @SerializedName("user logged in")
    UserLoggedIn,

    @SerializedName("user logged out")
    UserLoggedOut,

    @SerializedName("finish app")
    AppFinish,

    @SerializedName("about app")
    AboutApp,

    /**
     * Several strings use "track" where the constant says Category and "title" where it says
     * Events, e.g. FilterEventCategory here, and ContactCategory, SpeakerEventsList and
     * AllEventsSchedule below.
     */
    @SerializedName("filter event track")
    FilterEventCategory,

    @SerializedName("at a glance")
    AtAGlance,

    @SerializedName("why visit")
    WhyVisit,

    @SerializedName("why exhibit")
    WhyExhibit,

    @SerializedName("contact track")
    ContactCategory,

    @SerializedName("speaker info")
    SpeakerInfo,

    @SerializedName("exhibitor info")
    ExhibitorInfo,

    @SerializedName("getting here")
    GettingHere,

    @SerializedName("parking")
    Parking,

    @SerializedName("accomodation")
    Accomodation,

    @SerializedName("leisure")
    Leisure,

    @SerializedName("event info")
    EventInfo,

    @SerializedName("speaker title list")
    SpeakerEventsList,

    @SerializedName("event speakers list")
    EventSpeakersList,

    @SerializedName("exhibitor products list")
    ExhibitorProductsList,

    @SerializedName("all title schedule")
    AllEventsSchedule,

    @SerializedName("all appointments schedule")
    AllAppointmentsSchedule,

    @SerializedName("my schedule")
    MySchedule,

    @SerializedName("filter exhibitor track")
    FilterExhibitorCategory,

    /**
     * Country constants map to "countryname" in these filter strings but to "countries" in the
     * list strings above.
     */
    @SerializedName("filter exhibitor countryname")
    FilterExhibitorCountry,

    @SerializedName("filter product track")
    FilterProductCategory,

    @SerializedName("filter product countryname")
    FilterProductCountry,

    @SerializedName("chat")
    Chat,

    /**
     * The string reverses the word order of the constant name: ProductsTeamMemberList is
     * "teammember products list".
     */
    @SerializedName("teammember products list")
    ProductsTeamMemberList,

    @SerializedName("document fact sheets list")
    DocumentFactSheets,

    @SerializedName("document videos list")
    DocumentVideos,

    @SerializedName("ctlive info page")
    CTLiveContentPage,

    /**
     * Custom is written as "custom block", so the JSON string carries a word the name lacks.
     */
    @SerializedName("custom block")
    Custom,

    @SerializedName("benefits first tab")
    BenefitsFirst,

    @SerializedName("benefits second tab")
    BenefitsSecond,

    @SerializedName("benefits third tab")
    BenefitsThird,

    /**
     * Declaration order sets ordinal and values() order; names stay unique, so fromName's find has
     * at most one match whatever the order.
     */
    @SerializedName("brand")
    Brand;

    companion object {
        // Looks up a page by its constant name; null or unmatched names give Unknown
        fun fromName(name: String?): AnalyticPage =
            name?.let {
                // values() returns a fresh array on each call, so every lookup scans all constants
                // in declaration order.
                values().find {
                    // Case-sensitive and against the constant name, not the SerializedName string:
                    // "ExhibitorsList" matches, "exhibitors list" gives Unknown.
                    it.name == name
                }
            } ?: AnalyticPage.Unknown
    }

}
