/*
 * Maps the app's data-binding layouts to the binding classes that wrap them, and maps binding
 * property ids back to their names. A root view's tag string is turned into a layout resource id
 * by getLayoutId. getDataBinder then turns that resource id into a local number from 1 to 188
 * through INTERNAL_LAYOUT_ID_LOOKUP, picks one of four switch methods by which block of 50 the
 * number falls in, and uses the tag again to choose between the default and the landscape class.
 * All lookup tables are static and filled once in static initializers, and no code here changes
 * them afterwards. collectDependencies names two further mappers, and null results here mean this
 * mapper has no binding for the layout.
 */
package com.teldelor.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.teldelor.demo.databinding.ActionButtonsBindingImpl;
import com.teldelor.demo.databinding.ActionButtonsBindingLandImpl;
import com.teldelor.demo.databinding.ActivityBrandProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityContactsChatBindingImpl;
import com.teldelor.demo.databinding.ActivityEditUserProfileWebBindingImpl;
import com.teldelor.demo.databinding.ActivityExhibitorProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityFilterPresentBindingImpl;
import com.teldelor.demo.databinding.ActivityFloorPlanBindingImpl;
import com.teldelor.demo.databinding.ActivityFloorPlanFilterBindingImpl;
import com.teldelor.demo.databinding.ActivityLaunchBindingImpl;
import com.teldelor.demo.databinding.ActivityListMessagesBindingImpl;
import com.teldelor.demo.databinding.ActivityMainBindingImpl;
import com.teldelor.demo.databinding.ActivityMatchingListBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityMeetingRequestBindingImpl;
import com.teldelor.demo.databinding.ActivityNoteEditBindingImpl;
import com.teldelor.demo.databinding.ActivityPersonProfileBindingImpl;
import com.teldelor.demo.databinding.ActivityPersonProfileV2BindingImpl;
import com.teldelor.demo.databinding.ActivityProductPrBindingImpl;
import com.teldelor.demo.databinding.ActivityServiceMenuFragmentBindingImpl;
import com.teldelor.demo.databinding.ActivitySessionOndemandProfileBindingImpl;
import com.teldelor.demo.databinding.ActivitySessionProfileBindingImpl;
import com.teldelor.demo.databinding.ActivitySpeakerBindingImpl;
import com.teldelor.demo.databinding.ActivityWebBindingImpl;
import com.teldelor.demo.databinding.BadgeEmptyListItemBindingImpl;
import com.teldelor.demo.databinding.BadgeItemNameBindingImpl;
import com.teldelor.demo.databinding.BadgeItemPhotoBindingImpl;
import com.teldelor.demo.databinding.BadgeListItemBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingImpl;
import com.teldelor.demo.databinding.BarcodeCaptureBindingLandImpl;
import com.teldelor.demo.databinding.BenefitDocumentItemBindingImpl;
import com.teldelor.demo.databinding.BenefitItemBindingImpl;
import com.teldelor.demo.databinding.BenefitThirdItemBindingImpl;
import com.teldelor.demo.databinding.BenefitsSecondFragmentBindingImpl;
import com.teldelor.demo.databinding.BenefitsThirdFragmentBindingImpl;
import com.teldelor.demo.databinding.BrandListItemBindingImpl;
import com.teldelor.demo.databinding.ChatContactItemBindingImpl;
import com.teldelor.demo.databinding.ChatListItemDataBindingImpl;
import com.teldelor.demo.databinding.ConnectionBigButtonBindingImpl;
import com.teldelor.demo.databinding.ContactDetailsListItemBindingImpl;
import com.teldelor.demo.databinding.ContactLayoutBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsCategoriesBindingImpl;
import com.teldelor.demo.databinding.ContactsDetailsItemRateBindingImpl;
import com.teldelor.demo.databinding.ContentItemListBindingImpl;
import com.teldelor.demo.databinding.CreateGroupChatContactListItemBindingImpl;
import com.teldelor.demo.databinding.CustomInfoItemBindingImpl;
import com.teldelor.demo.databinding.DetailMenuBindingImpl;
import com.teldelor.demo.databinding.DialogChangeBmMessageLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePasswordLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogChangePhotoLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogCreateGroupChatBindingImpl;
import com.teldelor.demo.databinding.DialogDeleteChatBindingImpl;
import com.teldelor.demo.databinding.DialogDownloadConfirmBindingImpl;
import com.teldelor.demo.databinding.DialogErrorLayoutBindingImpl;
import com.teldelor.demo.databinding.DialogLeaveChatBindingImpl;
import com.teldelor.demo.databinding.DialogParticipantsActionBindingImpl;
import com.teldelor.demo.databinding.DialogSelectCategoryBindingImpl;
import com.teldelor.demo.databinding.DialogUserBadgeRoleSelectorBindingImpl;
import com.teldelor.demo.databinding.DocumentListItemBindingImpl;
import com.teldelor.demo.databinding.DrawerHeaderItemBindingImpl;
import com.teldelor.demo.databinding.DrawerItemBindingImpl;
import com.teldelor.demo.databinding.EditScanLayoutBindingImpl;
import com.teldelor.demo.databinding.EmptyScannedBadgesBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingImpl;
import com.teldelor.demo.databinding.FragmentAboutAppBindingLandImpl;
import com.teldelor.demo.databinding.FragmentBannerBindingImpl;
import com.teldelor.demo.databinding.FragmentContactBindingImpl;
import com.teldelor.demo.databinding.FragmentDocumentsListBindingImpl;
import com.teldelor.demo.databinding.FragmentDownloadDataBindingImpl;
import com.teldelor.demo.databinding.FragmentEventSelectionBindingImpl;
import com.teldelor.demo.databinding.FragmentEventsDayItemBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingImpl;
import com.teldelor.demo.databinding.FragmentExhibitorHeaderBindingLandImpl;
import com.teldelor.demo.databinding.FragmentFilterPresenterBindingImpl;
import com.teldelor.demo.databinding.FragmentFilterableBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlaceDetailsBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanExhibitorSearchBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanStandardBindingImpl;
import com.teldelor.demo.databinding.FragmentFloorPlanRenlevexBindingImpl;
import com.teldelor.demo.databinding.FragmentFlorplanSelectStandBindingImpl;
import com.teldelor.demo.databinding.FragmentInfoPageBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchAuthBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingImpl;
import com.teldelor.demo.databinding.FragmentLaunchLoginBindingLandImpl;
import com.teldelor.demo.databinding.FragmentLoginExternalBindingImpl;
import com.teldelor.demo.databinding.FragmentMainMenuBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsIndoorBindingImpl;
import com.teldelor.demo.databinding.FragmentMapsNavigationBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingRequestInfoBindingImpl;
import com.teldelor.demo.databinding.FragmentMeetingRequestScheduleBindingImpl;
import com.teldelor.demo.databinding.FragmentMenuBottomBindingImpl;
import com.teldelor.demo.databinding.FragmentMessagesListBindingImpl;
import com.teldelor.demo.databinding.FragmentMyProfileBindingImpl;
import com.teldelor.demo.databinding.FragmentNotificationListBindingImpl;
import com.teldelor.demo.databinding.FragmentOndemandListBindingImpl;
import com.teldelor.demo.databinding.FragmentProfileCompanyBindingImpl;
import com.teldelor.demo.databinding.FragmentProfileExhibitorShortBindingImpl;
import com.teldelor.demo.databinding.FragmentRecommendationsBindingImpl;
import com.teldelor.demo.databinding.FragmentRouteLegBindingImpl;
import com.teldelor.demo.databinding.FragmentScheduleListBindingImpl;
import com.teldelor.demo.databinding.FragmentSessionsListBindingImpl;
import com.teldelor.demo.databinding.FragmentSlidingBindingImpl;
import com.teldelor.demo.databinding.FragmentSocialBindingImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingImpl;
import com.teldelor.demo.databinding.FragmentTinderSwipeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingImpl;
import com.teldelor.demo.databinding.FragmentUserBadgeBindingLandImpl;
import com.teldelor.demo.databinding.FragmentVideoEmbedBindingImpl;
import com.teldelor.demo.databinding.FragmentWebSwipeBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatMessageOwnItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsFragmentBindingImpl;
import com.teldelor.demo.databinding.GroupChatParticipantsHeaderItemBindingImpl;
import com.teldelor.demo.databinding.GroupChatSystemMessageItemBindingImpl;
import com.teldelor.demo.databinding.ItemExhibitorTitleBindingImpl;
import com.teldelor.demo.databinding.ItemHallPlanBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingImpl;
import com.teldelor.demo.databinding.LeadCaptureEditLayoutBindingLandImpl;
import com.teldelor.demo.databinding.LeadCapturePreviewLayoutBindingImpl;
import com.teldelor.demo.databinding.ListItemCheckableBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorBindingImpl;
import com.teldelor.demo.databinding.ListItemExhibitorSearchBindingImpl;
import com.teldelor.demo.databinding.ListItemExpandableBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionGroupHeaderBindingImpl;
import com.teldelor.demo.databinding.ListItemSectionHeaderBindingImpl;
import com.teldelor.demo.databinding.LocationTagItemBindingImpl;
import com.teldelor.demo.databinding.LoginActivityBindingImpl;
import com.teldelor.demo.databinding.MatchingListItemBindingImpl;
import com.teldelor.demo.databinding.MatchingProposedItemBindingImpl;
import com.teldelor.demo.databinding.MeetinMemberCheckableListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingContentListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingListDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingProductListitemBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.MeetingRatingsItemListBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestDayCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeCardItemBindingLandImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeColumnItemBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeContainerBindingImpl;
import com.teldelor.demo.databinding.MeetingRequestTimeRowItemBindingImpl;
import com.teldelor.demo.databinding.MenuBarItemBindingImpl;
import com.teldelor.demo.databinding.MenuListDividerBindingImpl;
import com.teldelor.demo.databinding.MessagesListItemBindingImpl;
import com.teldelor.demo.databinding.NotificationListHeaderBindingImpl;
import com.teldelor.demo.databinding.NotificationListItemBindingImpl;
import com.teldelor.demo.databinding.PdfFullImageItemBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.PdfPreviewDialogLayoutBindingLandImpl;
import com.teldelor.demo.databinding.PdfPreviewListItemBindingImpl;
import com.teldelor.demo.databinding.PersonChildListItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoCategoriesListItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoSocialsItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoSocialsItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonInfoTextItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoTextItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonInfoWebItemBindingImpl;
import com.teldelor.demo.databinding.PersonInfoWebItemBindingLandImpl;
import com.teldelor.demo.databinding.PersonItemFlexboxLayoutBindingImpl;
import com.teldelor.demo.databinding.PersonListItemBindingImpl;
import com.teldelor.demo.databinding.PersonListItemShortBindingImpl;
import com.teldelor.demo.databinding.PersonProfileHeaderBindingImpl;
import com.teldelor.demo.databinding.PersonProfileHeaderBindingLandImpl;
import com.teldelor.demo.databinding.PersonProfileInfoLayoutBindingImpl;
import com.teldelor.demo.databinding.PopupMenuBindingImpl;
import com.teldelor.demo.databinding.ProductsLeadFragmentBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemNewBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemShortBindingImpl;
import com.teldelor.demo.databinding.ProductsListItemSimpleBindingImpl;
import com.teldelor.demo.databinding.ProfileMatchmakingItemBindingImpl;
import com.teldelor.demo.databinding.RoutelegListItemBindingImpl;
import com.teldelor.demo.databinding.ScanDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.ScheduleHourRowBindingImpl;
import com.teldelor.demo.databinding.ScheduleLayoutBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemListBindingImpl;
import com.teldelor.demo.databinding.ScheduleMeetingItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleMinuteItemBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemListBindingImpl;
import com.teldelor.demo.databinding.ScheduleSessionItemListSmallBindingImpl;
import com.teldelor.demo.databinding.ScheduleTrackHeaderBindingImpl;
import com.teldelor.demo.databinding.ScheduleViewBindingImpl;
import com.teldelor.demo.databinding.SelectEventItemBindingImpl;
import com.teldelor.demo.databinding.SelectEventTitleItemBindingImpl;
import com.teldelor.demo.databinding.SelectSecondaryEventItemBindingImpl;
import com.teldelor.demo.databinding.SessionBasketDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SessionDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingImpl;
import com.teldelor.demo.databinding.SessionItemListBindingLandImpl;
import com.teldelor.demo.databinding.SessionItemListShortBindingImpl;
import com.teldelor.demo.databinding.SessionOndemandItemBindingImpl;
import com.teldelor.demo.databinding.SessionRateDialogLayoutBindingImpl;
import com.teldelor.demo.databinding.SocialItemBindingImpl;
import com.teldelor.demo.databinding.SocialTwitterItemBindingImpl;
import com.teldelor.demo.databinding.SplashVideoFragmentBindingImpl;
import com.teldelor.demo.databinding.StarContainerBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemBindingImpl;
import com.teldelor.demo.databinding.TagCardsItemV2BindingImpl;
import com.teldelor.demo.databinding.TagExhibitorItemBindingImpl;
import com.teldelor.demo.databinding.TagSubjectItemBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingImpl;
import com.teldelor.demo.databinding.ThreeIconsBindingLandImpl;
import com.teldelor.demo.databinding.VideoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts. Every layout it knows gets a private local number, and the
 * number decides which of the four internalGetViewDataBinding methods holds its case. Adding,
 * removing or renaming a layout therefore needs four places kept in step: the constant, the
 * INTERNAL_LAYOUT_ID_LOOKUP entry, the case in the method whose range covers the number, and the
 * tag entries in InnerLayoutIdLookup. If any one is missing, that layout gets a null binding or an
 * exception.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not a layout of this mapper", so no real layout may use 0.
   * With the block rule (n - 1) / 50, number 1 gives (1 - 1) / 50 = 0, so this layout is handled
   * by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIONBUTTONS = 1;

  /**
   * Local numbers follow the order of the layout file names, while these constants are declared in
   * the order of their upper-case names. The two orders agree here, but not everywhere, as the
   * benefit, event, filter and meetin entries below show.
   */
  private static final int LAYOUT_ACTIVITYBRANDPROFILE = 2;

  private static final int LAYOUT_ACTIVITYCONTACTSCHAT = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERPROFILEWEB = 4;

  private static final int LAYOUT_ACTIVITYEXHIBITORPROFILE = 5;

  private static final int LAYOUT_ACTIVITYFILTERPRESENT = 6;

  private static final int LAYOUT_ACTIVITYFLOORPLAN = 7;

  private static final int LAYOUT_ACTIVITYFLOORPLANFILTER = 8;

  private static final int LAYOUT_ACTIVITYLAUNCH = 9;

  private static final int LAYOUT_ACTIVITYLISTMESSAGES = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMATCHINGLIST = 12;

  private static final int LAYOUT_ACTIVITYMEETINGPROFILE = 13;

  private static final int LAYOUT_ACTIVITYMEETINGREQUEST = 14;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 15;

  private static final int LAYOUT_ACTIVITYPERSONPROFILE = 16;

  private static final int LAYOUT_ACTIVITYPERSONPROFILEV2 = 17;

  private static final int LAYOUT_ACTIVITYPRODUCTPR = 18;

  private static final int LAYOUT_ACTIVITYSERVICEMENUFRAGMENT = 19;

  private static final int LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE = 20;

  private static final int LAYOUT_ACTIVITYSESSIONPROFILE = 21;

  private static final int LAYOUT_ACTIVITYSPEAKER = 22;

  /**
   * 23 is the last activity layout. The block rule gives (23 - 1) / 50 = 0, so every activity
   * layout lands in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWEB = 23;

  private static final int LAYOUT_BADGEEMPTYLISTITEM = 24;

  private static final int LAYOUT_BADGEITEMNAME = 25;

  private static final int LAYOUT_BADGEITEMPHOTO = 26;

  private static final int LAYOUT_BADGELISTITEM = 27;

  private static final int LAYOUT_BARCODECAPTURE = 28;

  private static final int LAYOUT_BENEFITDOCUMENTITEM = 29;

  private static final int LAYOUT_BENEFITITEM = 30;

  /**
   * 32, not 31: in file-name order benefit_third_item comes before benefits_second_fragment,
   * because '_' sorts before 's'. The number is 31 for the third item, and this fragment follows
   * it.
   */
  private static final int LAYOUT_BENEFITSSECONDFRAGMENT = 32;

  /**
   * 33 follows 32 in the same file-name order. All three benefit numbers fall in block 0, since
   * (33 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BENEFITSTHIRDFRAGMENT = 33;

  /**
   * 31 is declared after 32 and 33 because the declarations sort by constant name, where
   * "BENEFITT" comes after "BENEFITS". Only the number matters for dispatch, and the number
   * follows the file name benefit_third_item.
   */
  private static final int LAYOUT_BENEFITTHIRDITEM = 31;

  private static final int LAYOUT_BRANDLISTITEM = 34;

  private static final int LAYOUT_CHATCONTACTITEM = 35;

  private static final int LAYOUT_CHATLISTITEMDATA = 36;

  private static final int LAYOUT_CONNECTIONBIGBUTTON = 37;

  private static final int LAYOUT_CONTACTDETAILSLISTITEM = 38;

  private static final int LAYOUT_CONTACTLAYOUT = 39;

  private static final int LAYOUT_CONTACTSDETAILSCATEGORIES = 40;

  private static final int LAYOUT_CONTACTSDETAILSITEMRATE = 41;

  private static final int LAYOUT_CONTENTITEMLIST = 42;

  private static final int LAYOUT_CREATEGROUPCHATCONTACTLISTITEM = 43;

  private static final int LAYOUT_CUSTOMINFOITEM = 44;

  private static final int LAYOUT_DETAILMENU = 45;

  private static final int LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT = 46;

  private static final int LAYOUT_DIALOGCHANGEPASSWORDLAYOUT = 47;

  private static final int LAYOUT_DIALOGCHANGEPHOTOLAYOUT = 48;

  private static final int LAYOUT_DIALOGCREATEGROUPCHAT = 49;

  /**
   * 50 is the highest number in block 0, since (50 - 1) / 50 = 0. Its case is the last one in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGDELETECHAT = 50;

  /**
   * 51 is the first number in block 1, since (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1, not in method 0.
   */
  private static final int LAYOUT_DIALOGDOWNLOADCONFIRM = 51;

  private static final int LAYOUT_DIALOGERRORLAYOUT = 52;

  private static final int LAYOUT_DIALOGLEAVECHAT = 53;

  private static final int LAYOUT_DIALOGPARTICIPANTSACTION = 54;

  private static final int LAYOUT_DIALOGSELECTCATEGORY = 55;

  private static final int LAYOUT_DIALOGUSERBADGEROLESELECTOR = 56;

  private static final int LAYOUT_DOCUMENTLISTITEM = 57;

  private static final int LAYOUT_DRAWERHEADERITEM = 58;

  private static final int LAYOUT_DRAWERITEM = 59;

  private static final int LAYOUT_EDITSCANLAYOUT = 60;

  private static final int LAYOUT_EMPTYSCANNEDBADGES = 61;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 62;

  private static final int LAYOUT_FRAGMENTBANNER = 63;

  private static final int LAYOUT_FRAGMENTCONTACT = 64;

  private static final int LAYOUT_FRAGMENTDOCUMENTSLIST = 65;

  private static final int LAYOUT_FRAGMENTDOWNLOADDATA = 66;

  /**
   * 68 is declared before 67 because "EVENTSD" sorts before "EVENTSE". In file-name order,
   * fragment_event_selection comes first ('_' before 's') and takes 67, and this layout takes 68.
   */
  private static final int LAYOUT_FRAGMENTEVENTSDAYITEM = 68;

  /**
   * 67 comes from file-name order: fragment_event_selection sorts before fragment_events_day_item.
   * Both numbers fall in block 1, since (67 - 1) / 50 = 1 and (68 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTEVENTSELECTION = 67;

  private static final int LAYOUT_FRAGMENTEXHIBITORHEADER = 69;

  /**
   * 71, declared before 70 because "FILTERA" sorts before "FILTERP". In file names,
   * fragment_filter_presenter comes before fragment_filterable because '_' sorts before 'a'.
   */
  private static final int LAYOUT_FRAGMENTFILTERABLE = 71;

  /**
   * 70 is the presenter layout's place in file-name order. Both filter numbers fall in block 1 and
   * are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTFILTERPRESENTER = 70;

  private static final int LAYOUT_FRAGMENTFLOORPLACEDETAILS = 72;

  private static final int LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH = 73;

  private static final int LAYOUT_FRAGMENTFLOORPLANSTANDARD = 74;

  /**
   * The name of this constant does not match the layout it is paired with. In the lookup it stands
   * for fragment_floor_plan_renlevex, and its case builds FragmentFloorPlanRenlevexBindingImpl.
   * Dispatch uses only the number 75, so the constant name has no effect on behavior.
   */
  private static final int LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE = 75;

  private static final int LAYOUT_FRAGMENTFLORPLANSELECTSTAND = 76;

  private static final int LAYOUT_FRAGMENTINFOPAGE = 77;

  private static final int LAYOUT_FRAGMENTLAUNCHAUTH = 78;

  private static final int LAYOUT_FRAGMENTLAUNCHLOGIN = 79;

  private static final int LAYOUT_FRAGMENTLOGINEXTERNAL = 80;

  private static final int LAYOUT_FRAGMENTMAINMENU = 81;

  private static final int LAYOUT_FRAGMENTMAPSINDOOR = 82;

  private static final int LAYOUT_FRAGMENTMAPSNAVIGATION = 83;

  private static final int LAYOUT_FRAGMENTMEETINGREQUESTINFO = 84;

  private static final int LAYOUT_FRAGMENTMEETINGREQUESTSCHEDULE = 85;

  private static final int LAYOUT_FRAGMENTMENUBOTTOM = 86;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 87;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 88;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 89;

  private static final int LAYOUT_FRAGMENTONDEMANDLIST = 90;

  private static final int LAYOUT_FRAGMENTPROFILECOMPANY = 91;

  private static final int LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT = 92;

  private static final int LAYOUT_FRAGMENTRECOMMENDATIONS = 93;

  private static final int LAYOUT_FRAGMENTROUTELEG = 94;

  private static final int LAYOUT_FRAGMENTSCHEDULELIST = 95;

  private static final int LAYOUT_FRAGMENTSESSIONSLIST = 96;

  private static final int LAYOUT_FRAGMENTSLIDING = 97;

  private static final int LAYOUT_FRAGMENTSOCIAL = 98;

  private static final int LAYOUT_FRAGMENTTINDERSWIPE = 99;

  /**
   * 100 is the highest number in block 1, since (100 - 1) / 50 = 1. It is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTUSERBADGE = 100;

  /**
   * 101 opens block 2, since (101 - 1) / 50 = 2. It is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTVIDEOEMBED = 101;

  private static final int LAYOUT_FRAGMENTWEBSWIPE = 102;

  private static final int LAYOUT_GROUPCHATMESSAGEITEM = 103;

  private static final int LAYOUT_GROUPCHATMESSAGEOWNITEM = 104;

  private static final int LAYOUT_GROUPCHATPARTICIPANTITEM = 105;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT = 106;

  private static final int LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM = 107;

  private static final int LAYOUT_GROUPCHATSYSTEMMESSAGEITEM = 108;

  private static final int LAYOUT_ITEMEXHIBITORTITLE = 109;

  private static final int LAYOUT_ITEMHALLPLAN = 110;

  private static final int LAYOUT_LEADCAPTUREEDITLAYOUT = 111;

  private static final int LAYOUT_LEADCAPTUREPREVIEWLAYOUT = 112;

  private static final int LAYOUT_LISTITEMCHECKABLE = 113;

  private static final int LAYOUT_LISTITEMEXHIBITOR = 114;

  private static final int LAYOUT_LISTITEMEXHIBITORSEARCH = 115;

  private static final int LAYOUT_LISTITEMEXPANDABLE = 116;

  private static final int LAYOUT_LISTITEMSECTIONGROUPHEADER = 117;

  private static final int LAYOUT_LISTITEMSECTIONHEADER = 118;

  private static final int LAYOUT_LOCATIONTAGITEM = 119;

  private static final int LAYOUT_LOGINACTIVITY = 120;

  private static final int LAYOUT_MATCHINGLISTITEM = 121;

  private static final int LAYOUT_MATCHINGPROPOSEDITEM = 122;

  /**
   * 124, one above the meetin entry's 123. In file names, meetin_member_checkable_listitem sorts
   * before meeting_content_listitem because '_' sorts before 'g'.
   */
  private static final int LAYOUT_MEETINGCONTENTLISTITEM = 124;

  private static final int LAYOUT_MEETINGLISTDIALOGLAYOUT = 125;

  private static final int LAYOUT_MEETINGPRODUCTLISTITEM = 126;

  private static final int LAYOUT_MEETINGRATINGDIALOGLAYOUT = 127;

  private static final int LAYOUT_MEETINGRATINGSITEMLIST = 128;

  private static final int LAYOUT_MEETINGREQUESTDAYCARDITEM = 129;

  private static final int LAYOUT_MEETINGREQUESTTIMECARDITEM = 130;

  private static final int LAYOUT_MEETINGREQUESTTIMECOLUMNITEM = 131;

  private static final int LAYOUT_MEETINGREQUESTTIMECONTAINER = 132;

  private static final int LAYOUT_MEETINGREQUESTTIMEROWITEM = 133;

  /**
   * 123 is declared after 124 to 133 because "MEETINM" sorts after "MEETINGR" by constant name.
   * Dispatch follows the number: its case sits between 122 and 124 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MEETINMEMBERCHECKABLELISTITEM = 123;

  private static final int LAYOUT_MENUBARITEM = 134;

  private static final int LAYOUT_MENULISTDIVIDER = 135;

  private static final int LAYOUT_MESSAGESLISTITEM = 136;

  private static final int LAYOUT_NOTIFICATIONLISTHEADER = 137;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 138;

  private static final int LAYOUT_PDFFULLIMAGEITEM = 139;

  private static final int LAYOUT_PDFPREVIEWDIALOGLAYOUT = 140;

  private static final int LAYOUT_PDFPREVIEWLISTITEM = 141;

  private static final int LAYOUT_PERSONCHILDLISTITEM = 142;

  private static final int LAYOUT_PERSONINFOCATEGORIESLISTITEM = 143;

  private static final int LAYOUT_PERSONINFOMATCHMAKINGITEM = 144;

  private static final int LAYOUT_PERSONINFOSOCIALSITEM = 145;

  private static final int LAYOUT_PERSONINFOTEXTITEM = 146;

  private static final int LAYOUT_PERSONINFOWEBITEM = 147;

  private static final int LAYOUT_PERSONITEMFLEXBOXLAYOUT = 148;

  private static final int LAYOUT_PERSONLISTITEM = 149;

  /**
   * 150 is the highest number in block 2, since (150 - 1) / 50 = 2. It is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PERSONLISTITEMSHORT = 150;

  /**
   * 151 opens block 3, since (151 - 1) / 50 = 3. It is the first case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PERSONPROFILEHEADER = 151;

  private static final int LAYOUT_PERSONPROFILEINFOLAYOUT = 152;

  private static final int LAYOUT_POPUPMENU = 153;

  private static final int LAYOUT_PRODUCTSLEADFRAGMENT = 154;

  private static final int LAYOUT_PRODUCTSLISTITEMNEW = 155;

  private static final int LAYOUT_PRODUCTSLISTITEMSHORT = 156;

  private static final int LAYOUT_PRODUCTSLISTITEMSIMPLE = 157;

  private static final int LAYOUT_PROFILEMATCHMAKINGITEM = 158;

  private static final int LAYOUT_ROUTELEGLISTITEM = 159;

  private static final int LAYOUT_SCANDIALOGLAYOUT = 160;

  private static final int LAYOUT_SCHEDULEHOURROW = 161;

  private static final int LAYOUT_SCHEDULELAYOUT = 162;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLIST = 163;

  private static final int LAYOUT_SCHEDULEMEETINGITEMLISTSMALL = 164;

  private static final int LAYOUT_SCHEDULEMINUTEITEM = 165;

  private static final int LAYOUT_SCHEDULESESSIONITEMLIST = 166;

  private static final int LAYOUT_SCHEDULESESSIONITEMLISTSMALL = 167;

  private static final int LAYOUT_SCHEDULETRACKHEADER = 168;

  private static final int LAYOUT_SCHEDULEVIEW = 169;

  private static final int LAYOUT_SELECTEVENTITEM = 170;

  private static final int LAYOUT_SELECTEVENTTITLEITEM = 171;

  private static final int LAYOUT_SELECTSECONDARYEVENTITEM = 172;

  private static final int LAYOUT_SESSIONBASKETDIALOGLAYOUT = 173;

  private static final int LAYOUT_SESSIONDIALOGLAYOUT = 174;

  private static final int LAYOUT_SESSIONITEMLIST = 175;

  private static final int LAYOUT_SESSIONITEMLISTSHORT = 176;

  private static final int LAYOUT_SESSIONONDEMANDITEM = 177;

  private static final int LAYOUT_SESSIONRATEDIALOGLAYOUT = 178;

  private static final int LAYOUT_SOCIALITEM = 179;

  private static final int LAYOUT_SOCIALTWITTERITEM = 180;

  private static final int LAYOUT_SPLASHVIDEOFRAGMENT = 181;

  private static final int LAYOUT_STARCONTAINER = 182;

  private static final int LAYOUT_TAGCARDSITEM = 183;

  private static final int LAYOUT_TAGCARDSITEMV2 = 184;

  private static final int LAYOUT_TAGEXHIBITORITEM = 185;

  private static final int LAYOUT_TAGSUBJECTITEM = 186;

  private static final int LAYOUT_THREEICONS = 187;

  /**
   * 188 is the highest local number, and the count of layouts. Block 3 could hold numbers up to
   * 200, so there is room for 12 more before getDataBinder would need a case 4 and a fifth method.
   */
  private static final int LAYOUT_VIDEOFRAGMENT = 188;

  /**
   * Keys are R.layout resource ids and values are local numbers from 1 to 188. The initial
   * capacity of 188 equals the number of entries added below. A layout with a landscape variant
   * still has one key here, because both variants share one R.layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);

  static {
    // Each put pairs a resource id with its local number. If a layout were left out, getDataBinder
    // would read 0 for it and return null, even though a case for it exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_buttons, LAYOUT_ACTIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_profile, LAYOUT_ACTIVITYBRANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_chat, LAYOUT_ACTIVITYCONTACTSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_profile_web, LAYOUT_ACTIVITYEDITUSERPROFILEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_profile, LAYOUT_ACTIVITYEXHIBITORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_present, LAYOUT_ACTIVITYFILTERPRESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan, LAYOUT_ACTIVITYFLOORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_filter, LAYOUT_ACTIVITYFLOORPLANFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_messages, LAYOUT_ACTIVITYLISTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matching_list, LAYOUT_ACTIVITYMATCHINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_profile, LAYOUT_ACTIVITYMEETINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_request, LAYOUT_ACTIVITYMEETINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_profile, LAYOUT_ACTIVITYPERSONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_profile_v2, LAYOUT_ACTIVITYPERSONPROFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_pr, LAYOUT_ACTIVITYPRODUCTPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_menu_fragment, LAYOUT_ACTIVITYSERVICEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_ondemand_profile, LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_profile, LAYOUT_ACTIVITYSESSIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speaker, LAYOUT_ACTIVITYSPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_empty_list_item, LAYOUT_BADGEEMPTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_item_name, LAYOUT_BADGEITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_item_photo, LAYOUT_BADGEITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.badge_list_item, LAYOUT_BADGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_capture, LAYOUT_BARCODECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_document_item, LAYOUT_BENEFITDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_item, LAYOUT_BENEFITITEM);
    // Here the value 31 sits between 30 and 32, following file-name order. The constant
    // declarations above list it after 32 and 33.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefit_third_item, LAYOUT_BENEFITTHIRDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_second_fragment, LAYOUT_BENEFITSSECONDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_third_fragment, LAYOUT_BENEFITSTHIRDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_contact_item, LAYOUT_CHATCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list_item_data, LAYOUT_CHATLISTITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connection_big_button, LAYOUT_CONNECTIONBIGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_details_list_item, LAYOUT_CONTACTDETAILSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_layout, LAYOUT_CONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_details_categories, LAYOUT_CONTACTSDETAILSCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_details_item_rate, LAYOUT_CONTACTSDETAILSITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_item_list, LAYOUT_CONTENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_chat_contact_list_item, LAYOUT_CREATEGROUPCHATCONTACTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_info_item, LAYOUT_CUSTOMINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_menu, LAYOUT_DETAILMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_bm_message_layout, LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password_layout, LAYOUT_DIALOGCHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_photo_layout, LAYOUT_DIALOGCHANGEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_group_chat, LAYOUT_DIALOGCREATEGROUPCHAT);
    // dialog_delete_chat gets 50, the last number in block 0. The next put starts block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_chat, LAYOUT_DIALOGDELETECHAT);
    // dialog_download_confirm gets 51. (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_confirm, LAYOUT_DIALOGDOWNLOADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_layout, LAYOUT_DIALOGERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_chat, LAYOUT_DIALOGLEAVECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_participants_action, LAYOUT_DIALOGPARTICIPANTSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_category, LAYOUT_DIALOGSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_badge_role_selector, LAYOUT_DIALOGUSERBADGEROLESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_item, LAYOUT_DOCUMENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header_item, LAYOUT_DRAWERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_item, LAYOUT_DRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_scan_layout, LAYOUT_EDITSCANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_scanned_badges, LAYOUT_EMPTYSCANNEDBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents_list, LAYOUT_FRAGMENTDOCUMENTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_data, LAYOUT_FRAGMENTDOWNLOADDATA);
    // fragment_event_selection gets 67 and the next line gets 68. The table follows file-name
    // order, so these appear in numeric order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_selection, LAYOUT_FRAGMENTEVENTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events_day_item, LAYOUT_FRAGMENTEVENTSDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_header, LAYOUT_FRAGMENTEXHIBITORHEADER);
    // fragment_filter_presenter gets 70 and fragment_filterable gets 71 on the next line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_presenter, LAYOUT_FRAGMENTFILTERPRESENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filterable, LAYOUT_FRAGMENTFILTERABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_place_details, LAYOUT_FRAGMENTFLOORPLACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_exhibitor_search, LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_standard, LAYOUT_FRAGMENTFLOORPLANSTANDARD);
    // The renlevex floor-plan layout is paired with the constant whose value is 75, and 75 picks
    // its case in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_renlevex, LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_florplan_select_stand, LAYOUT_FRAGMENTFLORPLANSELECTSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_page, LAYOUT_FRAGMENTINFOPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_auth, LAYOUT_FRAGMENTLAUNCHAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launch_login, LAYOUT_FRAGMENTLAUNCHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_external, LAYOUT_FRAGMENTLOGINEXTERNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps_indoor, LAYOUT_FRAGMENTMAPSINDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maps_navigation, LAYOUT_FRAGMENTMAPSNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_request_info, LAYOUT_FRAGMENTMEETINGREQUESTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_request_schedule, LAYOUT_FRAGMENTMEETINGREQUESTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu_bottom, LAYOUT_FRAGMENTMENUBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ondemand_list, LAYOUT_FRAGMENTONDEMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_company, LAYOUT_FRAGMENTPROFILECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_exhibitor_short, LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendations, LAYOUT_FRAGMENTRECOMMENDATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_leg, LAYOUT_FRAGMENTROUTELEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_list, LAYOUT_FRAGMENTSCHEDULELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sessions_list, LAYOUT_FRAGMENTSESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sliding, LAYOUT_FRAGMENTSLIDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tinder_swipe, LAYOUT_FRAGMENTTINDERSWIPE);
    // fragment_user_badge gets 100, the last number in block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_badge, LAYOUT_FRAGMENTUSERBADGE);
    // fragment_video_embed gets 101, the first number in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_embed, LAYOUT_FRAGMENTVIDEOEMBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_swipe, LAYOUT_FRAGMENTWEBSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_message_item, LAYOUT_GROUPCHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_message_own_item, LAYOUT_GROUPCHATMESSAGEOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_participant_item, LAYOUT_GROUPCHATPARTICIPANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_participants_fragment, LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_participants_header_item, LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_chat_system_message_item, LAYOUT_GROUPCHATSYSTEMMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_title, LAYOUT_ITEMEXHIBITORTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hall_plan, LAYOUT_ITEMHALLPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_capture_edit_layout, LAYOUT_LEADCAPTUREEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_capture_preview_layout, LAYOUT_LEADCAPTUREPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_checkable, LAYOUT_LISTITEMCHECKABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exhibitor, LAYOUT_LISTITEMEXHIBITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_exhibitor_search, LAYOUT_LISTITEMEXHIBITORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expandable, LAYOUT_LISTITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_section_group_header, LAYOUT_LISTITEMSECTIONGROUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_section_header, LAYOUT_LISTITEMSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_tag_item, LAYOUT_LOCATIONTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_list_item, LAYOUT_MATCHINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matching_proposed_item, LAYOUT_MATCHINGPROPOSEDITEM);
    // meetin_member_checkable_listitem gets 123, just before meeting_content_listitem's 124.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetin_member_checkable_listitem, LAYOUT_MEETINMEMBERCHECKABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_content_listitem, LAYOUT_MEETINGCONTENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_list_dialog_layout, LAYOUT_MEETINGLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_product_listitem, LAYOUT_MEETINGPRODUCTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_rating_dialog_layout, LAYOUT_MEETINGRATINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_ratings_item_list, LAYOUT_MEETINGRATINGSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_request_day_card_item, LAYOUT_MEETINGREQUESTDAYCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_request_time_card_item, LAYOUT_MEETINGREQUESTTIMECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_request_time_column_item, LAYOUT_MEETINGREQUESTTIMECOLUMNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_request_time_container, LAYOUT_MEETINGREQUESTTIMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_request_time_row_item, LAYOUT_MEETINGREQUESTTIMEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_bar_item, LAYOUT_MENUBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_list_divider, LAYOUT_MENULISTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.messages_list_item, LAYOUT_MESSAGESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_header, LAYOUT_NOTIFICATIONLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_list_item, LAYOUT_NOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_full_image_item, LAYOUT_PDFFULLIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_preview_dialog_layout, LAYOUT_PDFPREVIEWDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_preview_list_item, LAYOUT_PDFPREVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_child_list_item, LAYOUT_PERSONCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_categories_list_item, LAYOUT_PERSONINFOCATEGORIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_matchmaking_item, LAYOUT_PERSONINFOMATCHMAKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_socials_item, LAYOUT_PERSONINFOSOCIALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_text_item, LAYOUT_PERSONINFOTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_web_item, LAYOUT_PERSONINFOWEBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_item_flexbox_layout, LAYOUT_PERSONITEMFLEXBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_list_item, LAYOUT_PERSONLISTITEM);
    // person_list_item_short gets 150, the last number in block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_list_item_short, LAYOUT_PERSONLISTITEMSHORT);
    // person_profile_header gets 151, the first number in block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_profile_header, LAYOUT_PERSONPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_profile_info_layout, LAYOUT_PERSONPROFILEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu, LAYOUT_POPUPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_lead_fragment, LAYOUT_PRODUCTSLEADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_item_new, LAYOUT_PRODUCTSLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_item_short, LAYOUT_PRODUCTSLISTITEMSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_item_simple, LAYOUT_PRODUCTSLISTITEMSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_matchmaking_item, LAYOUT_PROFILEMATCHMAKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routeleg_list_item, LAYOUT_ROUTELEGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_dialog_layout, LAYOUT_SCANDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_hour_row, LAYOUT_SCHEDULEHOURROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_layout, LAYOUT_SCHEDULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_meeting_item_list, LAYOUT_SCHEDULEMEETINGITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_meeting_item_list_small, LAYOUT_SCHEDULEMEETINGITEMLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_minute_item, LAYOUT_SCHEDULEMINUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_session_item_list, LAYOUT_SCHEDULESESSIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_session_item_list_small, LAYOUT_SCHEDULESESSIONITEMLISTSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_track_header, LAYOUT_SCHEDULETRACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_view, LAYOUT_SCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_event_item, LAYOUT_SELECTEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_event_title_item, LAYOUT_SELECTEVENTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_secondary_event_item, LAYOUT_SELECTSECONDARYEVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_basket_dialog_layout, LAYOUT_SESSIONBASKETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_dialog_layout, LAYOUT_SESSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_item_list, LAYOUT_SESSIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_item_list_short, LAYOUT_SESSIONITEMLISTSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_ondemand_item, LAYOUT_SESSIONONDEMANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_rate_dialog_layout, LAYOUT_SESSIONRATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_item, LAYOUT_SOCIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_twitter_item, LAYOUT_SOCIALTWITTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_video_fragment, LAYOUT_SPLASHVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_container, LAYOUT_STARCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_cards_item, LAYOUT_TAGCARDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_cards_item_v2, LAYOUT_TAGCARDSITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_exhibitor_item, LAYOUT_TAGEXHIBITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_subject_item, LAYOUT_TAGSUBJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_icons, LAYOUT_THREEICONS);
    // video_fragment gets 188, the last of the 188 entries added here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_fragment, LAYOUT_VIDEOFRAGMENT);
  }

  /**
   * Lists two further mappers alongside this one, one from
   * androidx.databinding.library.baseAdapters and one from com.teldelor.libraries.utils. A new
   * list is built on every call, and the capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldelor.libraries.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a binding property id to its name by reading InnerBrLookup.sKeys. Ids 0 to 18 give a
   * name, for example 7 gives "model". Any other id gives null, because SparseArray.get returns
   * null for a missing key. The first call loads InnerBrLookup, and that fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Handles local numbers 1 to 50 (block 0). For a matching case, the tag must equal one of the
   * variant strings for that layout, and a new binding over component and view is returned. A
   * non-null tag that matches none of them throws IllegalArgumentException. A number with no case
   * here returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switch on the local number, not the R.layout id. The case labels are the LAYOUT_ constants
    // declared above.
    switch(internalId) {
      // Both variant tags are compared. The order of the two checks does not matter, because the
      // two strings differ. The String literal's equals is called, not the tag's, so a tag that is
      // not a String simply fails both checks and reaches the throw.
      case  LAYOUT_ACTIONBUTTONS: {
        // A tag of "layout-land/action_buttons_0" picks the landscape class,
        // ActionButtonsBindingLandImpl.
        if ("layout-land/action_buttons_0".equals(tag)) {
          return new ActionButtonsBindingLandImpl(component, view);
        }
        if ("layout/action_buttons_0".equals(tag)) {
          return new ActionButtonsBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation. A tag that is not a
        // String is printed with its toString.
        throw new IllegalArgumentException("The tag for action_buttons is invalid. Received: " + tag);
      }
      // Only the default-folder tag is accepted here. This layout has no landscape class, so a
      // "layout-land/activity_brand_profile_0" tag would also throw.
      case  LAYOUT_ACTIVITYBRANDPROFILE: {
        if ("layout/activity_brand_profile_0".equals(tag)) {
          return new ActivityBrandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSCHAT: {
        if ("layout/activity_contacts_chat_0".equals(tag)) {
          return new ActivityContactsChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERPROFILEWEB: {
        if ("layout/activity_edit_user_profile_web_0".equals(tag)) {
          return new ActivityEditUserProfileWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_profile_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXHIBITORPROFILE: {
        if ("layout/activity_exhibitor_profile_0".equals(tag)) {
          return new ActivityExhibitorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibitor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERPRESENT: {
        if ("layout/activity_filter_present_0".equals(tag)) {
          return new ActivityFilterPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter_present is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLAN: {
        if ("layout/activity_floor_plan_0".equals(tag)) {
          return new ActivityFloorPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLANFILTER: {
        if ("layout/activity_floor_plan_filter_0".equals(tag)) {
          return new ActivityFloorPlanFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floor_plan_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTMESSAGES: {
        if ("layout/activity_list_messages_0".equals(tag)) {
          return new ActivityListMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_messages is invalid. Received: " + tag);
      }
      // activity_main is local number 11, in block 0. Like most entries in this method, it has a
      // single variant.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHINGLIST: {
        if ("layout/activity_matching_list_0".equals(tag)) {
          return new ActivityMatchingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matching_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETINGPROFILE: {
        if ("layout/activity_meeting_profile_0".equals(tag)) {
          return new ActivityMeetingProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEETINGREQUEST: {
        if ("layout/activity_meeting_request_0".equals(tag)) {
          return new ActivityMeetingRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meeting_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTEEDIT: {
        if ("layout/activity_note_edit_0".equals(tag)) {
          return new ActivityNoteEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONPROFILE: {
        if ("layout/activity_person_profile_0".equals(tag)) {
          return new ActivityPersonProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONPROFILEV2: {
        if ("layout/activity_person_profile_v2_0".equals(tag)) {
          return new ActivityPersonProfileV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_profile_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTPR: {
        if ("layout/activity_product_pr_0".equals(tag)) {
          return new ActivityProductPrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_pr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEMENUFRAGMENT: {
        if ("layout/activity_service_menu_fragment_0".equals(tag)) {
          return new ActivityServiceMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONONDEMANDPROFILE: {
        if ("layout/activity_session_ondemand_profile_0".equals(tag)) {
          return new ActivitySessionOndemandProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_ondemand_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONPROFILE: {
        if ("layout/activity_session_profile_0".equals(tag)) {
          return new ActivitySessionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPEAKER: {
        if ("layout/activity_speaker_0".equals(tag)) {
          return new ActivitySpeakerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speaker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEEMPTYLISTITEM: {
        if ("layout/badge_empty_list_item_0".equals(tag)) {
          return new BadgeEmptyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_empty_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEITEMNAME: {
        if ("layout/badge_item_name_0".equals(tag)) {
          return new BadgeItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGEITEMPHOTO: {
        if ("layout/badge_item_photo_0".equals(tag)) {
          return new BadgeItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_BADGELISTITEM: {
        if ("layout/badge_list_item_0".equals(tag)) {
          return new BadgeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_list_item is invalid. Received: " + tag);
      }
      // barcode_capture checks the default tag first and the landscape tag second. Either order
      // gives the same result, since the strings are distinct.
      case  LAYOUT_BARCODECAPTURE: {
        if ("layout/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingImpl(component, view);
        }
        if ("layout-land/barcode_capture_0".equals(tag)) {
          return new BarcodeCaptureBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for barcode_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITDOCUMENTITEM: {
        if ("layout/benefit_document_item_0".equals(tag)) {
          return new BenefitDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITITEM: {
        if ("layout/benefit_item_0".equals(tag)) {
          return new BenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_item is invalid. Received: " + tag);
      }
      // Case 31 sits between 30 and 32 here, although its constant is declared after 33. Switch
      // labels do not depend on declaration order.
      case  LAYOUT_BENEFITTHIRDITEM: {
        if ("layout/benefit_third_item_0".equals(tag)) {
          return new BenefitThirdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_third_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSSECONDFRAGMENT: {
        if ("layout/benefits_second_fragment_0".equals(tag)) {
          return new BenefitsSecondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_second_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSTHIRDFRAGMENT: {
        if ("layout/benefits_third_fragment_0".equals(tag)) {
          return new BenefitsThirdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_third_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDLISTITEM: {
        if ("layout/brand_list_item_0".equals(tag)) {
          return new BrandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCONTACTITEM: {
        if ("layout/chat_contact_item_0".equals(tag)) {
          return new ChatContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATLISTITEMDATA: {
        if ("layout/chat_list_item_data_0".equals(tag)) {
          return new ChatListItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_list_item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CONNECTIONBIGBUTTON: {
        if ("layout/connection_big_button_0".equals(tag)) {
          return new ConnectionBigButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connection_big_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTDETAILSLISTITEM: {
        if ("layout/contact_details_list_item_0".equals(tag)) {
          return new ContactDetailsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_details_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTLAYOUT: {
        if ("layout/contact_layout_0".equals(tag)) {
          return new ContactLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSDETAILSCATEGORIES: {
        if ("layout/contacts_details_categories_0".equals(tag)) {
          return new ContactsDetailsCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_details_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSDETAILSITEMRATE: {
        if ("layout/contacts_details_item_rate_0".equals(tag)) {
          return new ContactsDetailsItemRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_details_item_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTITEMLIST: {
        if ("layout/content_item_list_0".equals(tag)) {
          return new ContentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEGROUPCHATCONTACTLISTITEM: {
        if ("layout/create_group_chat_contact_list_item_0".equals(tag)) {
          return new CreateGroupChatContactListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group_chat_contact_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMINFOITEM: {
        if ("layout/custom_info_item_0".equals(tag)) {
          return new CustomInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILMENU: {
        if ("layout/detail_menu_0".equals(tag)) {
          return new DetailMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEBMMESSAGELAYOUT: {
        if ("layout/dialog_change_bm_message_layout_0".equals(tag)) {
          return new DialogChangeBmMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_bm_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPASSWORDLAYOUT: {
        if ("layout/dialog_change_password_layout_0".equals(tag)) {
          return new DialogChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPHOTOLAYOUT: {
        if ("layout/dialog_change_photo_layout_0".equals(tag)) {
          return new DialogChangePhotoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_photo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATEGROUPCHAT: {
        if ("layout/dialog_create_group_chat_0".equals(tag)) {
          return new DialogCreateGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group_chat is invalid. Received: " + tag);
      }
      // Case 50, the last case this method can receive. getDataBinder sends only (n - 1) / 50 == 0
      // here, which is 1 to 50.
      case  LAYOUT_DIALOGDELETECHAT: {
        if ("layout/dialog_delete_chat_0".equals(tag)) {
          return new DialogDeleteChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_chat is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only numbers 1 to 50 here, and each of them has a case above. This line
    // is reached only if a caller passes another number, and then null means "not handled".
    return null;
  }

  /**
   * Handles local numbers 51 to 100 (block 1), with the same tag rules as
   * internalGetViewDataBinding0. It is chosen when (n - 1) / 50 == 1, for example n = 64 gives 63
   * / 50 = 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51, the first number in block 1.
      case  LAYOUT_DIALOGDOWNLOADCONFIRM: {
        if ("layout/dialog_download_confirm_0".equals(tag)) {
          return new DialogDownloadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGERRORLAYOUT: {
        if ("layout/dialog_error_layout_0".equals(tag)) {
          return new DialogErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEAVECHAT: {
        if ("layout/dialog_leave_chat_0".equals(tag)) {
          return new DialogLeaveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARTICIPANTSACTION: {
        if ("layout/dialog_participants_action_0".equals(tag)) {
          return new DialogParticipantsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_participants_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTCATEGORY: {
        if ("layout/dialog_select_category_0".equals(tag)) {
          return new DialogSelectCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUSERBADGEROLESELECTOR: {
        if ("layout/dialog_user_badge_role_selector_0".equals(tag)) {
          return new DialogUserBadgeRoleSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_badge_role_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTLISTITEM: {
        if ("layout/document_list_item_0".equals(tag)) {
          return new DocumentListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERHEADERITEM: {
        if ("layout/drawer_header_item_0".equals(tag)) {
          return new DrawerHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERITEM: {
        if ("layout/drawer_item_0".equals(tag)) {
          return new DrawerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITSCANLAYOUT: {
        if ("layout/edit_scan_layout_0".equals(tag)) {
          return new EditScanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_scan_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSCANNEDBADGES: {
        if ("layout/empty_scanned_badges_0".equals(tag)) {
          return new EmptyScannedBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_scanned_badges is invalid. Received: " + tag);
      }
      // fragment_about_app accepts a default tag and a landscape tag. Each builds a different
      // class over the same R.layout id.
      case  LAYOUT_FRAGMENTABOUTAPP: {
        if ("layout/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingImpl(component, view);
        }
        if ("layout-land/fragment_about_app_0".equals(tag)) {
          return new FragmentAboutAppBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANNER: {
        if ("layout/fragment_banner_0".equals(tag)) {
          return new FragmentBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCUMENTSLIST: {
        if ("layout/fragment_documents_list_0".equals(tag)) {
          return new FragmentDocumentsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADDATA: {
        if ("layout/fragment_download_data_0".equals(tag)) {
          return new FragmentDownloadDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_data is invalid. Received: " + tag);
      }
      // Case 67 for the event selection layout. The next case is 68, matching the lookup table.
      case  LAYOUT_FRAGMENTEVENTSELECTION: {
        if ("layout/fragment_event_selection_0".equals(tag)) {
          return new FragmentEventSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTSDAYITEM: {
        if ("layout/fragment_events_day_item_0".equals(tag)) {
          return new FragmentEventsDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events_day_item is invalid. Received: " + tag);
      }
      // fragment_exhibitor_header has a landscape variant. Its tag
      // "layout-land/fragment_exhibitor_header_0" builds FragmentExhibitorHeaderBindingLandImpl.
      case  LAYOUT_FRAGMENTEXHIBITORHEADER: {
        if ("layout/fragment_exhibitor_header_0".equals(tag)) {
          return new FragmentExhibitorHeaderBindingImpl(component, view);
        }
        if ("layout-land/fragment_exhibitor_header_0".equals(tag)) {
          return new FragmentExhibitorHeaderBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exhibitor_header is invalid. Received: " + tag);
      }
      // Case 70 comes before case 71, following file-name order, the reverse of the constant
      // declaration order.
      case  LAYOUT_FRAGMENTFILTERPRESENTER: {
        if ("layout/fragment_filter_presenter_0".equals(tag)) {
          return new FragmentFilterPresenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_presenter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERABLE: {
        if ("layout/fragment_filterable_0".equals(tag)) {
          return new FragmentFilterableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filterable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLACEDETAILS: {
        if ("layout/fragment_floor_place_details_0".equals(tag)) {
          return new FragmentFloorPlaceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_place_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLANEXHIBITORSEARCH: {
        if ("layout/fragment_floor_plan_exhibitor_search_0".equals(tag)) {
          return new FragmentFloorPlanExhibitorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_exhibitor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLOORPLANSTANDARD: {
        if ("layout/fragment_floor_plan_standard_0".equals(tag)) {
          return new FragmentFloorPlanStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_standard is invalid. Received: " + tag);
      }
      // Case 75, reached through the renlevex layout's R id in INTERNAL_LAYOUT_ID_LOOKUP. Only the
      // default-folder tag is accepted.
      case  LAYOUT_FRAGMENTFLOORPLANVISIOGLOBE: {
        if ("layout/fragment_floor_plan_renlevex_0".equals(tag)) {
          return new FragmentFloorPlanRenlevexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_floor_plan_renlevex is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLORPLANSELECTSTAND: {
        if ("layout/fragment_florplan_select_stand_0".equals(tag)) {
          return new FragmentFlorplanSelectStandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_florplan_select_stand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOPAGE: {
        if ("layout/fragment_info_page_0".equals(tag)) {
          return new FragmentInfoPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLAUNCHAUTH: {
        if ("layout/fragment_launch_auth_0".equals(tag)) {
          return new FragmentLaunchAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_auth is invalid. Received: " + tag);
      }
      // Here the landscape tag is checked before the default tag. Since each tag matches at most
      // one string, the result is the same either way.
      case  LAYOUT_FRAGMENTLAUNCHLOGIN: {
        if ("layout-land/fragment_launch_login_0".equals(tag)) {
          return new FragmentLaunchLoginBindingLandImpl(component, view);
        }
        if ("layout/fragment_launch_login_0".equals(tag)) {
          return new FragmentLaunchLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_launch_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINEXTERNAL: {
        if ("layout/fragment_login_external_0".equals(tag)) {
          return new FragmentLoginExternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_external is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new FragmentMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSINDOOR: {
        if ("layout/fragment_maps_indoor_0".equals(tag)) {
          return new FragmentMapsIndoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maps_indoor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPSNAVIGATION: {
        if ("layout/fragment_maps_navigation_0".equals(tag)) {
          return new FragmentMapsNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maps_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGREQUESTINFO: {
        if ("layout/fragment_meeting_request_info_0".equals(tag)) {
          return new FragmentMeetingRequestInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_request_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEETINGREQUESTSCHEDULE: {
        if ("layout/fragment_meeting_request_schedule_0".equals(tag)) {
          return new FragmentMeetingRequestScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meeting_request_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUBOTTOM: {
        if ("layout/fragment_menu_bottom_0".equals(tag)) {
          return new FragmentMenuBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESLIST: {
        if ("layout/fragment_messages_list_0".equals(tag)) {
          return new FragmentMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
        if ("layout/fragment_notification_list_0".equals(tag)) {
          return new FragmentNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONDEMANDLIST: {
        if ("layout/fragment_ondemand_list_0".equals(tag)) {
          return new FragmentOndemandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ondemand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPANY: {
        if ("layout/fragment_profile_company_0".equals(tag)) {
          return new FragmentProfileCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEXHIBITORSHORT: {
        if ("layout/fragment_profile_exhibitor_short_0".equals(tag)) {
          return new FragmentProfileExhibitorShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_exhibitor_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDATIONS: {
        if ("layout/fragment_recommendations_0".equals(tag)) {
          return new FragmentRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROUTELEG: {
        if ("layout/fragment_route_leg_0".equals(tag)) {
          return new FragmentRouteLegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_route_leg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULELIST: {
        if ("layout/fragment_schedule_list_0".equals(tag)) {
          return new FragmentScheduleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONSLIST: {
        if ("layout/fragment_sessions_list_0".equals(tag)) {
          return new FragmentSessionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sessions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLIDING: {
        if ("layout/fragment_sliding_0".equals(tag)) {
          return new FragmentSlidingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIAL: {
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      // Case 99 has two variants. Its landscape tag is tested first, with no effect on which class
      // is returned.
      case  LAYOUT_FRAGMENTTINDERSWIPE: {
        if ("layout-land/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingLandImpl(component, view);
        }
        if ("layout/fragment_tinder_swipe_0".equals(tag)) {
          return new FragmentTinderSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tinder_swipe is invalid. Received: " + tag);
      }
      // Worked example: a root view tagged "layout-land/fragment_user_badge_0" maps to
      // R.layout.fragment_user_badge in getLayoutId, and then to local number 100. (100 - 1) / 50
      // = 1 selects this method. The default check fails, the landscape check matches, and
      // FragmentUserBadgeBindingLandImpl is returned.
      case  LAYOUT_FRAGMENTUSERBADGE: {
        if ("layout/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingImpl(component, view);
        }
        if ("layout-land/fragment_user_badge_0".equals(tag)) {
          return new FragmentUserBadgeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_badge is invalid. Received: " + tag);
      }
    }
    // Numbers 51 to 100 all have cases above, so with getDataBinder as the caller this null is
    // returned only for a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 (block 2), with the same tag rules as the other switch
   * methods. It is chosen when (n - 1) / 50 == 2, for example n = 123 gives 122 / 50 = 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 101, the first number in block 2.
      case  LAYOUT_FRAGMENTVIDEOEMBED: {
        if ("layout/fragment_video_embed_0".equals(tag)) {
          return new FragmentVideoEmbedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_embed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBSWIPE: {
        if ("layout/fragment_web_swipe_0".equals(tag)) {
          return new FragmentWebSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATMESSAGEITEM: {
        if ("layout/group_chat_message_item_0".equals(tag)) {
          return new GroupChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATMESSAGEOWNITEM: {
        if ("layout/group_chat_message_own_item_0".equals(tag)) {
          return new GroupChatMessageOwnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_message_own_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATPARTICIPANTITEM: {
        if ("layout/group_chat_participant_item_0".equals(tag)) {
          return new GroupChatParticipantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATPARTICIPANTSFRAGMENT: {
        if ("layout/group_chat_participants_fragment_0".equals(tag)) {
          return new GroupChatParticipantsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATPARTICIPANTSHEADERITEM: {
        if ("layout/group_chat_participants_header_item_0".equals(tag)) {
          return new GroupChatParticipantsHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_participants_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPCHATSYSTEMMESSAGEITEM: {
        if ("layout/group_chat_system_message_item_0".equals(tag)) {
          return new GroupChatSystemMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_chat_system_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXHIBITORTITLE: {
        if ("layout/item_exhibitor_title_0".equals(tag)) {
          return new ItemExhibitorTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibitor_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHALLPLAN: {
        if ("layout/item_hall_plan_0".equals(tag)) {
          return new ItemHallPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hall_plan is invalid. Received: " + tag);
      }
      // lead_capture_edit_layout accepts both folder variants. An unknown tag, such as one with a
      // different suffix, throws below.
      case  LAYOUT_LEADCAPTUREEDITLAYOUT: {
        if ("layout/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingImpl(component, view);
        }
        if ("layout-land/lead_capture_edit_layout_0".equals(tag)) {
          return new LeadCaptureEditLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADCAPTUREPREVIEWLAYOUT: {
        if ("layout/lead_capture_preview_layout_0".equals(tag)) {
          return new LeadCapturePreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_capture_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHECKABLE: {
        if ("layout/list_item_checkable_0".equals(tag)) {
          return new ListItemCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_checkable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXHIBITOR: {
        if ("layout/list_item_exhibitor_0".equals(tag)) {
          return new ListItemExhibitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXHIBITORSEARCH: {
        if ("layout/list_item_exhibitor_search_0".equals(tag)) {
          return new ListItemExhibitorSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_exhibitor_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPANDABLE: {
        if ("layout/list_item_expandable_0".equals(tag)) {
          return new ListItemExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expandable is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONGROUPHEADER: {
        if ("layout/list_item_section_group_header_0".equals(tag)) {
          return new ListItemSectionGroupHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_group_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSECTIONHEADER: {
        if ("layout/list_item_section_header_0".equals(tag)) {
          return new ListItemSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONTAGITEM: {
        if ("layout/location_tag_item_0".equals(tag)) {
          return new LocationTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHINGLISTITEM: {
        if ("layout/matching_list_item_0".equals(tag)) {
          return new MatchingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATCHINGPROPOSEDITEM: {
        if ("layout/matching_proposed_item_0".equals(tag)) {
          return new MatchingProposedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for matching_proposed_item is invalid. Received: " + tag);
      }
      // Case 123 precedes 124 in this switch, matching the lookup values, although its constant is
      // declared after 133.
      case  LAYOUT_MEETINMEMBERCHECKABLELISTITEM: {
        if ("layout/meetin_member_checkable_listitem_0".equals(tag)) {
          return new MeetinMemberCheckableListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meetin_member_checkable_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGCONTENTLISTITEM: {
        if ("layout/meeting_content_listitem_0".equals(tag)) {
          return new MeetingContentListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_content_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGLISTDIALOGLAYOUT: {
        if ("layout/meeting_list_dialog_layout_0".equals(tag)) {
          return new MeetingListDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_list_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGPRODUCTLISTITEM: {
        if ("layout/meeting_product_listitem_0".equals(tag)) {
          return new MeetingProductListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_product_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGRATINGDIALOGLAYOUT: {
        if ("layout/meeting_rating_dialog_layout_0".equals(tag)) {
          return new MeetingRatingDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_rating_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGRATINGSITEMLIST: {
        if ("layout/meeting_ratings_item_list_0".equals(tag)) {
          return new MeetingRatingsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_ratings_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGREQUESTDAYCARDITEM: {
        if ("layout/meeting_request_day_card_item_0".equals(tag)) {
          return new MeetingRequestDayCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_day_card_item is invalid. Received: " + tag);
      }
      // The time card item has a landscape variant that is tested first. A default-folder tag
      // falls through to the second check.
      case  LAYOUT_MEETINGREQUESTTIMECARDITEM: {
        if ("layout-land/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingLandImpl(component, view);
        }
        if ("layout/meeting_request_time_card_item_0".equals(tag)) {
          return new MeetingRequestTimeCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGREQUESTTIMECOLUMNITEM: {
        if ("layout/meeting_request_time_column_item_0".equals(tag)) {
          return new MeetingRequestTimeColumnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_column_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGREQUESTTIMECONTAINER: {
        if ("layout/meeting_request_time_container_0".equals(tag)) {
          return new MeetingRequestTimeContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_container is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGREQUESTTIMEROWITEM: {
        if ("layout/meeting_request_time_row_item_0".equals(tag)) {
          return new MeetingRequestTimeRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meeting_request_time_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUBARITEM: {
        if ("layout/menu_bar_item_0".equals(tag)) {
          return new MenuBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_bar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULISTDIVIDER: {
        if ("layout/menu_list_divider_0".equals(tag)) {
          return new MenuListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESLISTITEM: {
        if ("layout/messages_list_item_0".equals(tag)) {
          return new MessagesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for messages_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTHEADER: {
        if ("layout/notification_list_header_0".equals(tag)) {
          return new NotificationListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          return new NotificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFFULLIMAGEITEM: {
        if ("layout/pdf_full_image_item_0".equals(tag)) {
          return new PdfFullImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_full_image_item is invalid. Received: " + tag);
      }
      // The PDF preview dialog has two classes, and the tag chooses between them. The R.layout id
      // is shared, so the lookup alone cannot tell them apart.
      case  LAYOUT_PDFPREVIEWDIALOGLAYOUT: {
        if ("layout/pdf_preview_dialog_layout_0".equals(tag)) {
          return new PdfPreviewDialogLayoutBindingImpl(component, view);
        }
        if ("layout-land/pdf_preview_dialog_layout_0".equals(tag)) {
          return new PdfPreviewDialogLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFPREVIEWLISTITEM: {
        if ("layout/pdf_preview_list_item_0".equals(tag)) {
          return new PdfPreviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_preview_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONCHILDLISTITEM: {
        if ("layout/person_child_list_item_0".equals(tag)) {
          return new PersonChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONINFOCATEGORIESLISTITEM: {
        if ("layout/person_info_categories_list_item_0".equals(tag)) {
          return new PersonInfoCategoriesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_categories_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONINFOMATCHMAKINGITEM: {
        if ("layout/person_info_matchmaking_item_0".equals(tag)) {
          return new PersonInfoMatchmakingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_matchmaking_item is invalid. Received: " + tag);
      }
      // person_info_socials_item, person_info_text_item and person_info_web_item all have
      // landscape variants. This one tests the landscape tag first.
      case  LAYOUT_PERSONINFOSOCIALSITEM: {
        if ("layout-land/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingLandImpl(component, view);
        }
        if ("layout/person_info_socials_item_0".equals(tag)) {
          return new PersonInfoSocialsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_socials_item is invalid. Received: " + tag);
      }
      // person_info_text_item tests the default tag first. Both orders give the same class for a
      // given tag.
      case  LAYOUT_PERSONINFOTEXTITEM: {
        if ("layout/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingImpl(component, view);
        }
        if ("layout-land/person_info_text_item_0".equals(tag)) {
          return new PersonInfoTextItemBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONINFOWEBITEM: {
        if ("layout-land/person_info_web_item_0".equals(tag)) {
          return new PersonInfoWebItemBindingLandImpl(component, view);
        }
        if ("layout/person_info_web_item_0".equals(tag)) {
          return new PersonInfoWebItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_info_web_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONITEMFLEXBOXLAYOUT: {
        if ("layout/person_item_flexbox_layout_0".equals(tag)) {
          return new PersonItemFlexboxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_item_flexbox_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONLISTITEM: {
        if ("layout/person_list_item_0".equals(tag)) {
          return new PersonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_list_item is invalid. Received: " + tag);
      }
      // Case 150, the last number in block 2.
      case  LAYOUT_PERSONLISTITEMSHORT: {
        if ("layout/person_list_item_short_0".equals(tag)) {
          return new PersonListItemShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_list_item_short is invalid. Received: " + tag);
      }
    }
    // Numbers 101 to 150 each have a case, so with getDataBinder as the caller this null is
    // reached only for a number outside that range.
    return null;
  }

  /**
   * Handles local numbers 151 to 188 (block 3), with the same tag rules as the other switch
   * methods. Numbers 189 to 200 would also be routed here by (n - 1) / 50 == 3, but none exist, so
   * they would return null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 151, the first number in block 3. person_profile_header has a landscape variant,
      // which is tested first.
      case  LAYOUT_PERSONPROFILEHEADER: {
        if ("layout-land/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingLandImpl(component, view);
        }
        if ("layout/person_profile_header_0".equals(tag)) {
          return new PersonProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONPROFILEINFOLAYOUT: {
        if ("layout/person_profile_info_layout_0".equals(tag)) {
          return new PersonProfileInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_profile_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMENU: {
        if ("layout/popup_menu_0".equals(tag)) {
          return new PopupMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSLEADFRAGMENT: {
        if ("layout/products_lead_fragment_0".equals(tag)) {
          return new ProductsLeadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_lead_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSLISTITEMNEW: {
        if ("layout/products_list_item_new_0".equals(tag)) {
          return new ProductsListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSLISTITEMSHORT: {
        if ("layout/products_list_item_short_0".equals(tag)) {
          return new ProductsListItemShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_short is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSLISTITEMSIMPLE: {
        if ("layout/products_list_item_simple_0".equals(tag)) {
          return new ProductsListItemSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_list_item_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEMATCHMAKINGITEM: {
        if ("layout/profile_matchmaking_item_0".equals(tag)) {
          return new ProfileMatchmakingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_matchmaking_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTELEGLISTITEM: {
        if ("layout/routeleg_list_item_0".equals(tag)) {
          return new RoutelegListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for routeleg_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCANDIALOGLAYOUT: {
        if ("layout/scan_dialog_layout_0".equals(tag)) {
          return new ScanDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEHOURROW: {
        if ("layout/schedule_hour_row_0".equals(tag)) {
          return new ScheduleHourRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_hour_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULELAYOUT: {
        if ("layout/schedule_layout_0".equals(tag)) {
          return new ScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEMEETINGITEMLIST: {
        if ("layout/schedule_meeting_item_list_0".equals(tag)) {
          return new ScheduleMeetingItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_meeting_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEMEETINGITEMLISTSMALL: {
        if ("layout/schedule_meeting_item_list_small_0".equals(tag)) {
          return new ScheduleMeetingItemListSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_meeting_item_list_small is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEMINUTEITEM: {
        if ("layout/schedule_minute_item_0".equals(tag)) {
          return new ScheduleMinuteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_minute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESESSIONITEMLIST: {
        if ("layout/schedule_session_item_list_0".equals(tag)) {
          return new ScheduleSessionItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_session_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULESESSIONITEMLISTSMALL: {
        if ("layout/schedule_session_item_list_small_0".equals(tag)) {
          return new ScheduleSessionItemListSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_session_item_list_small is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULETRACKHEADER: {
        if ("layout/schedule_track_header_0".equals(tag)) {
          return new ScheduleTrackHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_track_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEDULEVIEW: {
        if ("layout/schedule_view_0".equals(tag)) {
          return new ScheduleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEVENTITEM: {
        if ("layout/select_event_item_0".equals(tag)) {
          return new SelectEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEVENTTITLEITEM: {
        if ("layout/select_event_title_item_0".equals(tag)) {
          return new SelectEventTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_event_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSECONDARYEVENTITEM: {
        if ("layout/select_secondary_event_item_0".equals(tag)) {
          return new SelectSecondaryEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_secondary_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONBASKETDIALOGLAYOUT: {
        if ("layout/session_basket_dialog_layout_0".equals(tag)) {
          return new SessionBasketDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_basket_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONDIALOGLAYOUT: {
        if ("layout/session_dialog_layout_0".equals(tag)) {
          return new SessionDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_dialog_layout is invalid. Received: " + tag);
      }
      // session_item_list accepts "layout/session_item_list_0" and
      // "layout-land/session_item_list_0". These build SessionItemListBindingImpl and
      // SessionItemListBindingLandImpl.
      case  LAYOUT_SESSIONITEMLIST: {
        if ("layout/session_item_list_0".equals(tag)) {
          return new SessionItemListBindingImpl(component, view);
        }
        if ("layout-land/session_item_list_0".equals(tag)) {
          return new SessionItemListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONITEMLISTSHORT: {
        if ("layout/session_item_list_short_0".equals(tag)) {
          return new SessionItemListShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_item_list_short is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONONDEMANDITEM: {
        if ("layout/session_ondemand_item_0".equals(tag)) {
          return new SessionOndemandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_ondemand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONRATEDIALOGLAYOUT: {
        if ("layout/session_rate_dialog_layout_0".equals(tag)) {
          return new SessionRateDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_rate_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALITEM: {
        if ("layout/social_item_0".equals(tag)) {
          return new SocialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALTWITTERITEM: {
        if ("layout/social_twitter_item_0".equals(tag)) {
          return new SocialTwitterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_twitter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHVIDEOFRAGMENT: {
        if ("layout/splash_video_fragment_0".equals(tag)) {
          return new SplashVideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_video_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STARCONTAINER: {
        if ("layout/star_container_0".equals(tag)) {
          return new StarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for star_container is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGCARDSITEM: {
        if ("layout/tag_cards_item_0".equals(tag)) {
          return new TagCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_cards_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGCARDSITEMV2: {
        if ("layout/tag_cards_item_v2_0".equals(tag)) {
          return new TagCardsItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_cards_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGEXHIBITORITEM: {
        if ("layout/tag_exhibitor_item_0".equals(tag)) {
          return new TagExhibitorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_exhibitor_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSUBJECTITEM: {
        if ("layout/tag_subject_item_0".equals(tag)) {
          return new TagSubjectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_subject_item is invalid. Received: " + tag);
      }
      // three_icons has two variants, with the landscape tag tested first. It is local number 187.
      case  LAYOUT_THREEICONS: {
        if ("layout-land/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingLandImpl(component, view);
        }
        if ("layout/three_icons_0".equals(tag)) {
          return new ThreeIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_icons is invalid. Received: " + tag);
      }
      // Case 188, the highest local number and the last case of the four switch methods.
      case  LAYOUT_VIDEOFRAGMENT: {
        if ("layout/video_fragment_0".equals(tag)) {
          return new VideoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in block 3 with no case, for example 189, which the lookup table
    // never produces.
    return null;
  }

  /**
   * Main entry point. The R.layout id is turned into a local number, the root view's tag is
   * required to be non-null, the block is chosen by (n - 1) / 50, and that block's switch picks
   * the class by tag. A layout this mapper does not know returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so layouts outside this module read
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 188 are present in the table, so > 0 means "one of this mapper's layouts".
    // A 0 skips everything and returns null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check happens before dispatch, so none of the four switch methods ever sees a
      // null tag. For a known layout, a missing tag is a RuntimeException, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers in blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101
      // to 150 give 2, and 151 to 188 give 3. For example, n = 101 gives 100 / 50 = 2. Subtracting
      // 1 first keeps 50 in block 0 and 100 in block 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // The highest quotient is (188 - 1) / 50 = 3, so these four cases cover every value the
        // lookup table can produce.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The quotient switch above
    // has a case for every number the table holds.
    return null;
  }

  /**
   * Turns a root tag such as "layout/activity_main_0" into the R.layout id of that layout. It
   * returns 0 for null or unknown tags, and the two variant tags of a layout return the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. The map stores no null key, so a lookup would also have
    // given 0.
    if (tag == null) {
      return 0;
    }
    // The map lookup also loads InnerLayoutIdLookup on first use, which fills its 204 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before returning the boxed Integer as an int. Unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array without reading the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same R.layout-to-local-number lookup as the single-view method, with 0 meaning an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      // For a known layout, a first view without a tag throws RuntimeException, the same as the
      // single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // There is no dispatch after the tag check, so every path that does not throw ends with null.
    return null;
  }

  /**
   * Holder for the property-id-to-name table used by convertBrIdToString. Being a static nested
   * class, it is loaded and its static block run only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 equals the number of ids, 0 through 18.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is "_all", and the other ids count up from 1.
      sKeys.put(0, "_all");
      // Ids 1 to 18 follow the alphabetical order of the names, from "chatName" through
      // "viewModel". A new name inserted in that order would shift the ids after it.
      sKeys.put(1, "chatName");
      sKeys.put(2, "chatTitle");
      sKeys.put(3, "description");
      sKeys.put(4, "handler");
      sKeys.put(5, "message");
      sKeys.put(6, "messageText");
      sKeys.put(7, "model");
      sKeys.put(8, "note");
      sKeys.put(9, "onChatTitle");
      sKeys.put(10, "onEditorActionSend");
      sKeys.put(11, "onEditorGoLogin");
      sKeys.put(12, "onPerson");
      sKeys.put(13, "passwordFirst");
      sKeys.put(14, "passwordSecond");
      sKeys.put(15, "subject");
      sKeys.put(16, "userLogin");
      sKeys.put(17, "userPassword");
      // 18 is the highest id, so convertBrIdToString(19) returns null.
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId. It is loaded on first access, like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 204 entries: one default tag for each of the 188 layouts, plus 16 landscape tags for layouts
     * that also have a "layout-land/" variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(204);

    static {
      // Both variant tags of action_buttons map to the same R.layout.action_buttons. The folder
      // part of the tag matters only later, when the switch chooses a class.
      sKeys.put("layout-land/action_buttons_0", R.layout.action_buttons);
      sKeys.put("layout/action_buttons_0", R.layout.action_buttons);
      sKeys.put("layout/activity_brand_profile_0", R.layout.activity_brand_profile);
      sKeys.put("layout/activity_contacts_chat_0", R.layout.activity_contacts_chat);
      sKeys.put("layout/activity_edit_user_profile_web_0", R.layout.activity_edit_user_profile_web);
      sKeys.put("layout/activity_exhibitor_profile_0", R.layout.activity_exhibitor_profile);
      sKeys.put("layout/activity_filter_present_0", R.layout.activity_filter_present);
      sKeys.put("layout/activity_floor_plan_0", R.layout.activity_floor_plan);
      sKeys.put("layout/activity_floor_plan_filter_0", R.layout.activity_floor_plan_filter);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_list_messages_0", R.layout.activity_list_messages);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_matching_list_0", R.layout.activity_matching_list);
      sKeys.put("layout/activity_meeting_profile_0", R.layout.activity_meeting_profile);
      sKeys.put("layout/activity_meeting_request_0", R.layout.activity_meeting_request);
      sKeys.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      sKeys.put("layout/activity_person_profile_0", R.layout.activity_person_profile);
      sKeys.put("layout/activity_person_profile_v2_0", R.layout.activity_person_profile_v2);
      sKeys.put("layout/activity_product_pr_0", R.layout.activity_product_pr);
      sKeys.put("layout/activity_service_menu_fragment_0", R.layout.activity_service_menu_fragment);
      sKeys.put("layout/activity_session_ondemand_profile_0", R.layout.activity_session_ondemand_profile);
      sKeys.put("layout/activity_session_profile_0", R.layout.activity_session_profile);
      sKeys.put("layout/activity_speaker_0", R.layout.activity_speaker);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/badge_empty_list_item_0", R.layout.badge_empty_list_item);
      sKeys.put("layout/badge_item_name_0", R.layout.badge_item_name);
      sKeys.put("layout/badge_item_photo_0", R.layout.badge_item_photo);
      sKeys.put("layout/badge_list_item_0", R.layout.badge_list_item);
      sKeys.put("layout/barcode_capture_0", R.layout.barcode_capture);
      // The landscape tag for barcode_capture resolves to the same id as the default tag on the
      // line above.
      sKeys.put("layout-land/barcode_capture_0", R.layout.barcode_capture);
      sKeys.put("layout/benefit_document_item_0", R.layout.benefit_document_item);
      sKeys.put("layout/benefit_item_0", R.layout.benefit_item);
      sKeys.put("layout/benefit_third_item_0", R.layout.benefit_third_item);
      sKeys.put("layout/benefits_second_fragment_0", R.layout.benefits_second_fragment);
      sKeys.put("layout/benefits_third_fragment_0", R.layout.benefits_third_fragment);
      sKeys.put("layout/brand_list_item_0", R.layout.brand_list_item);
      sKeys.put("layout/chat_contact_item_0", R.layout.chat_contact_item);
      sKeys.put("layout/chat_list_item_data_0", R.layout.chat_list_item_data);
      sKeys.put("layout/connection_big_button_0", R.layout.connection_big_button);
      sKeys.put("layout/contact_details_list_item_0", R.layout.contact_details_list_item);
      sKeys.put("layout/contact_layout_0", R.layout.contact_layout);
      sKeys.put("layout/contacts_details_categories_0", R.layout.contacts_details_categories);
      sKeys.put("layout/contacts_details_item_rate_0", R.layout.contacts_details_item_rate);
      sKeys.put("layout/content_item_list_0", R.layout.content_item_list);
      sKeys.put("layout/create_group_chat_contact_list_item_0", R.layout.create_group_chat_contact_list_item);
      sKeys.put("layout/custom_info_item_0", R.layout.custom_info_item);
      sKeys.put("layout/detail_menu_0", R.layout.detail_menu);
      sKeys.put("layout/dialog_change_bm_message_layout_0", R.layout.dialog_change_bm_message_layout);
      sKeys.put("layout/dialog_change_password_layout_0", R.layout.dialog_change_password_layout);
      sKeys.put("layout/dialog_change_photo_layout_0", R.layout.dialog_change_photo_layout);
      sKeys.put("layout/dialog_create_group_chat_0", R.layout.dialog_create_group_chat);
      sKeys.put("layout/dialog_delete_chat_0", R.layout.dialog_delete_chat);
      sKeys.put("layout/dialog_download_confirm_0", R.layout.dialog_download_confirm);
      sKeys.put("layout/dialog_error_layout_0", R.layout.dialog_error_layout);
      sKeys.put("layout/dialog_leave_chat_0", R.layout.dialog_leave_chat);
      sKeys.put("layout/dialog_participants_action_0", R.layout.dialog_participants_action);
      sKeys.put("layout/dialog_select_category_0", R.layout.dialog_select_category);
      sKeys.put("layout/dialog_user_badge_role_selector_0", R.layout.dialog_user_badge_role_selector);
      sKeys.put("layout/document_list_item_0", R.layout.document_list_item);
      sKeys.put("layout/drawer_header_item_0", R.layout.drawer_header_item);
      sKeys.put("layout/drawer_item_0", R.layout.drawer_item);
      sKeys.put("layout/edit_scan_layout_0", R.layout.edit_scan_layout);
      sKeys.put("layout/empty_scanned_badges_0", R.layout.empty_scanned_badges);
      sKeys.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout-land/fragment_about_app_0", R.layout.fragment_about_app);
      sKeys.put("layout/fragment_banner_0", R.layout.fragment_banner);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_documents_list_0", R.layout.fragment_documents_list);
      sKeys.put("layout/fragment_download_data_0", R.layout.fragment_download_data);
      sKeys.put("layout/fragment_event_selection_0", R.layout.fragment_event_selection);
      sKeys.put("layout/fragment_events_day_item_0", R.layout.fragment_events_day_item);
      sKeys.put("layout/fragment_exhibitor_header_0", R.layout.fragment_exhibitor_header);
      sKeys.put("layout-land/fragment_exhibitor_header_0", R.layout.fragment_exhibitor_header);
      sKeys.put("layout/fragment_filter_presenter_0", R.layout.fragment_filter_presenter);
      sKeys.put("layout/fragment_filterable_0", R.layout.fragment_filterable);
      sKeys.put("layout/fragment_floor_place_details_0", R.layout.fragment_floor_place_details);
      sKeys.put("layout/fragment_floor_plan_exhibitor_search_0", R.layout.fragment_floor_plan_exhibitor_search);
      sKeys.put("layout/fragment_floor_plan_standard_0", R.layout.fragment_floor_plan_standard);
      // The renlevex floor-plan tag resolves to the id that INTERNAL_LAYOUT_ID_LOOKUP pairs with
      // local number 75.
      sKeys.put("layout/fragment_floor_plan_renlevex_0", R.layout.fragment_floor_plan_renlevex);
      sKeys.put("layout/fragment_florplan_select_stand_0", R.layout.fragment_florplan_select_stand);
      sKeys.put("layout/fragment_info_page_0", R.layout.fragment_info_page);
      sKeys.put("layout/fragment_launch_auth_0", R.layout.fragment_launch_auth);
      sKeys.put("layout-land/fragment_launch_login_0", R.layout.fragment_launch_login);
      sKeys.put("layout/fragment_launch_login_0", R.layout.fragment_launch_login);
      sKeys.put("layout/fragment_login_external_0", R.layout.fragment_login_external);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_maps_indoor_0", R.layout.fragment_maps_indoor);
      sKeys.put("layout/fragment_maps_navigation_0", R.layout.fragment_maps_navigation);
      sKeys.put("layout/fragment_meeting_request_info_0", R.layout.fragment_meeting_request_info);
      sKeys.put("layout/fragment_meeting_request_schedule_0", R.layout.fragment_meeting_request_schedule);
      sKeys.put("layout/fragment_menu_bottom_0", R.layout.fragment_menu_bottom);
      sKeys.put("layout/fragment_messages_list_0", R.layout.fragment_messages_list);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_ondemand_list_0", R.layout.fragment_ondemand_list);
      sKeys.put("layout/fragment_profile_company_0", R.layout.fragment_profile_company);
      sKeys.put("layout/fragment_profile_exhibitor_short_0", R.layout.fragment_profile_exhibitor_short);
      sKeys.put("layout/fragment_recommendations_0", R.layout.fragment_recommendations);
      sKeys.put("layout/fragment_route_leg_0", R.layout.fragment_route_leg);
      sKeys.put("layout/fragment_schedule_list_0", R.layout.fragment_schedule_list);
      sKeys.put("layout/fragment_sessions_list_0", R.layout.fragment_sessions_list);
      sKeys.put("layout/fragment_sliding_0", R.layout.fragment_sliding);
      sKeys.put("layout/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout-land/fragment_tinder_swipe_0", R.layout.fragment_tinder_swipe);
      sKeys.put("layout/fragment_tinder_swipe_0", R.layout.fragment_tinder_swipe);
      // Both fragment_user_badge tags resolve to one id, which leads to local number 100 in the
      // worked example at its switch case.
      sKeys.put("layout/fragment_user_badge_0", R.layout.fragment_user_badge);
      sKeys.put("layout-land/fragment_user_badge_0", R.layout.fragment_user_badge);
      sKeys.put("layout/fragment_video_embed_0", R.layout.fragment_video_embed);
      sKeys.put("layout/fragment_web_swipe_0", R.layout.fragment_web_swipe);
      sKeys.put("layout/group_chat_message_item_0", R.layout.group_chat_message_item);
      sKeys.put("layout/group_chat_message_own_item_0", R.layout.group_chat_message_own_item);
      sKeys.put("layout/group_chat_participant_item_0", R.layout.group_chat_participant_item);
      sKeys.put("layout/group_chat_participants_fragment_0", R.layout.group_chat_participants_fragment);
      sKeys.put("layout/group_chat_participants_header_item_0", R.layout.group_chat_participants_header_item);
      sKeys.put("layout/group_chat_system_message_item_0", R.layout.group_chat_system_message_item);
      sKeys.put("layout/item_exhibitor_title_0", R.layout.item_exhibitor_title);
      sKeys.put("layout/item_hall_plan_0", R.layout.item_hall_plan);
      sKeys.put("layout/lead_capture_edit_layout_0", R.layout.lead_capture_edit_layout);
      sKeys.put("layout-land/lead_capture_edit_layout_0", R.layout.lead_capture_edit_layout);
      sKeys.put("layout/lead_capture_preview_layout_0", R.layout.lead_capture_preview_layout);
      sKeys.put("layout/list_item_checkable_0", R.layout.list_item_checkable);
      sKeys.put("layout/list_item_exhibitor_0", R.layout.list_item_exhibitor);
      sKeys.put("layout/list_item_exhibitor_search_0", R.layout.list_item_exhibitor_search);
      sKeys.put("layout/list_item_expandable_0", R.layout.list_item_expandable);
      sKeys.put("layout/list_item_section_group_header_0", R.layout.list_item_section_group_header);
      sKeys.put("layout/list_item_section_header_0", R.layout.list_item_section_header);
      sKeys.put("layout/location_tag_item_0", R.layout.location_tag_item);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/matching_list_item_0", R.layout.matching_list_item);
      sKeys.put("layout/matching_proposed_item_0", R.layout.matching_proposed_item);
      // The meetin tag resolves to the layout with local number 123.
      sKeys.put("layout/meetin_member_checkable_listitem_0", R.layout.meetin_member_checkable_listitem);
      sKeys.put("layout/meeting_content_listitem_0", R.layout.meeting_content_listitem);
      sKeys.put("layout/meeting_list_dialog_layout_0", R.layout.meeting_list_dialog_layout);
      sKeys.put("layout/meeting_product_listitem_0", R.layout.meeting_product_listitem);
      sKeys.put("layout/meeting_rating_dialog_layout_0", R.layout.meeting_rating_dialog_layout);
      sKeys.put("layout/meeting_ratings_item_list_0", R.layout.meeting_ratings_item_list);
      sKeys.put("layout/meeting_request_day_card_item_0", R.layout.meeting_request_day_card_item);
      sKeys.put("layout-land/meeting_request_time_card_item_0", R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_card_item_0", R.layout.meeting_request_time_card_item);
      sKeys.put("layout/meeting_request_time_column_item_0", R.layout.meeting_request_time_column_item);
      sKeys.put("layout/meeting_request_time_container_0", R.layout.meeting_request_time_container);
      sKeys.put("layout/meeting_request_time_row_item_0", R.layout.meeting_request_time_row_item);
      sKeys.put("layout/menu_bar_item_0", R.layout.menu_bar_item);
      sKeys.put("layout/menu_list_divider_0", R.layout.menu_list_divider);
      sKeys.put("layout/messages_list_item_0", R.layout.messages_list_item);
      sKeys.put("layout/notification_list_header_0", R.layout.notification_list_header);
      sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
      sKeys.put("layout/pdf_full_image_item_0", R.layout.pdf_full_image_item);
      sKeys.put("layout/pdf_preview_dialog_layout_0", R.layout.pdf_preview_dialog_layout);
      sKeys.put("layout-land/pdf_preview_dialog_layout_0", R.layout.pdf_preview_dialog_layout);
      sKeys.put("layout/pdf_preview_list_item_0", R.layout.pdf_preview_list_item);
      sKeys.put("layout/person_child_list_item_0", R.layout.person_child_list_item);
      sKeys.put("layout/person_info_categories_list_item_0", R.layout.person_info_categories_list_item);
      sKeys.put("layout/person_info_matchmaking_item_0", R.layout.person_info_matchmaking_item);
      sKeys.put("layout-land/person_info_socials_item_0", R.layout.person_info_socials_item);
      sKeys.put("layout/person_info_socials_item_0", R.layout.person_info_socials_item);
      sKeys.put("layout/person_info_text_item_0", R.layout.person_info_text_item);
      sKeys.put("layout-land/person_info_text_item_0", R.layout.person_info_text_item);
      sKeys.put("layout-land/person_info_web_item_0", R.layout.person_info_web_item);
      sKeys.put("layout/person_info_web_item_0", R.layout.person_info_web_item);
      sKeys.put("layout/person_item_flexbox_layout_0", R.layout.person_item_flexbox_layout);
      sKeys.put("layout/person_list_item_0", R.layout.person_list_item);
      sKeys.put("layout/person_list_item_short_0", R.layout.person_list_item_short);
      sKeys.put("layout-land/person_profile_header_0", R.layout.person_profile_header);
      sKeys.put("layout/person_profile_header_0", R.layout.person_profile_header);
      sKeys.put("layout/person_profile_info_layout_0", R.layout.person_profile_info_layout);
      sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
      sKeys.put("layout/products_lead_fragment_0", R.layout.products_lead_fragment);
      sKeys.put("layout/products_list_item_new_0", R.layout.products_list_item_new);
      sKeys.put("layout/products_list_item_short_0", R.layout.products_list_item_short);
      sKeys.put("layout/products_list_item_simple_0", R.layout.products_list_item_simple);
      sKeys.put("layout/profile_matchmaking_item_0", R.layout.profile_matchmaking_item);
      sKeys.put("layout/routeleg_list_item_0", R.layout.routeleg_list_item);
      sKeys.put("layout/scan_dialog_layout_0", R.layout.scan_dialog_layout);
      sKeys.put("layout/schedule_hour_row_0", R.layout.schedule_hour_row);
      sKeys.put("layout/schedule_layout_0", R.layout.schedule_layout);
      sKeys.put("layout/schedule_meeting_item_list_0", R.layout.schedule_meeting_item_list);
      sKeys.put("layout/schedule_meeting_item_list_small_0", R.layout.schedule_meeting_item_list_small);
      sKeys.put("layout/schedule_minute_item_0", R.layout.schedule_minute_item);
      sKeys.put("layout/schedule_session_item_list_0", R.layout.schedule_session_item_list);
      sKeys.put("layout/schedule_session_item_list_small_0", R.layout.schedule_session_item_list_small);
      sKeys.put("layout/schedule_track_header_0", R.layout.schedule_track_header);
      sKeys.put("layout/schedule_view_0", R.layout.schedule_view);
      sKeys.put("layout/select_event_item_0", R.layout.select_event_item);
      sKeys.put("layout/select_event_title_item_0", R.layout.select_event_title_item);
      sKeys.put("layout/select_secondary_event_item_0", R.layout.select_secondary_event_item);
      sKeys.put("layout/session_basket_dialog_layout_0", R.layout.session_basket_dialog_layout);
      sKeys.put("layout/session_dialog_layout_0", R.layout.session_dialog_layout);
      // session_item_list's two tags resolve to one id, and its switch case tells them apart by
      // the folder prefix.
      sKeys.put("layout/session_item_list_0", R.layout.session_item_list);
      sKeys.put("layout-land/session_item_list_0", R.layout.session_item_list);
      sKeys.put("layout/session_item_list_short_0", R.layout.session_item_list_short);
      sKeys.put("layout/session_ondemand_item_0", R.layout.session_ondemand_item);
      sKeys.put("layout/session_rate_dialog_layout_0", R.layout.session_rate_dialog_layout);
      sKeys.put("layout/social_item_0", R.layout.social_item);
      sKeys.put("layout/social_twitter_item_0", R.layout.social_twitter_item);
      sKeys.put("layout/splash_video_fragment_0", R.layout.splash_video_fragment);
      sKeys.put("layout/star_container_0", R.layout.star_container);
      sKeys.put("layout/tag_cards_item_0", R.layout.tag_cards_item);
      sKeys.put("layout/tag_cards_item_v2_0", R.layout.tag_cards_item_v2);
      sKeys.put("layout/tag_exhibitor_item_0", R.layout.tag_exhibitor_item);
      sKeys.put("layout/tag_subject_item_0", R.layout.tag_subject_item);
      sKeys.put("layout-land/three_icons_0", R.layout.three_icons);
      sKeys.put("layout/three_icons_0", R.layout.three_icons);
      // video_fragment's tag is the last of the 204 entries. It leads to local number 188.
      sKeys.put("layout/video_fragment_0", R.layout.video_fragment);
    }
  }
}
