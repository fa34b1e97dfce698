/*
 * Maps Android layout resource ids to the binding classes that wrap inflated layouts, and maps
 * root tag strings back to layout ids. A static SparseIntArray turns each R.layout id into a dense
 * local number from 1 to 127. getDataBinder reads the root view's tag, switches on that number,
 * checks the tag against the one string accepted for that layout and constructs the matching
 * binding; numbers 101 to 127 are passed on to getDataBinderForLastGroup. The nested LayoutTagIds
 * table serves getLayoutId in the opposite direction, from tag to R.layout id.
 * INTERNAL_LAYOUT_ID_LOOKUP is filled when the outer class initializes, tagToLayoutId when
 * LayoutTagIds is first used, and collectDependencies adds the base adapters mapper.
 */
package com.elmerio;

import util.StringUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mhatat.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.AuthenticationBinding;
import databinding.BranchesBinding;
import app.databinding.ImageSliderZoomBinding;
import app.databinding.IntroImagesBinding;
import databinding.ActivityMainBinding;
import app.databinding.MainActivityBinding2;
import databinding.ActivityMapBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySplashBinding;
import databinding.TestBinding;
import app.databinding.BottomSheetAddAddressNameBinding;
import databinding.BottomSheetAddCouponBinding;
import app.databinding.BottomSheetBranchDetailsBinding;
import app.databinding.EditUserInformationSheetBinding;
import app.databinding.InstallmentsBottomSheetBinding;
import databinding.BottomSheetFragmentLoyaltyProgramBinding;
import app.databinding.OrderOptionsBottomSheetBinding;
import app.databinding.PaymentSheetBinding;
import databinding.BottomSheetFragmentSelectOptionBinding;
import app.databinding.UploadImageBinding;
import databinding.BottomSheetWriteNoteBinding;
import databinding.CellActionOrderOptionsBinding;
import app.databinding.CellAddressBinding;
import app.databinding.CellAttachmentBinding;
import app.databinding.CellCartBinding;
import app.databinding.CellCategoryBinding;
import app.databinding.CellColorBinding;
import app.databinding.CellCommentBinding;
import databinding.CellGiftImageBinding;
import app.databinding.InstallmentCellBinding;
import app.databinding.CellLoginItemBinding;
import databinding.CellLoginOrAddAddressBinding;
import app.databinding.LoyaltyPointBinding;
import app.databinding.PrizeItemBinding;
import databinding.CellNotificationBinding;
import app.databinding.OptionValueBinding;
import app.databinding.OrderCellBinding;
import databinding.CellOrderRatingBinding;
import app.databinding.CellProductOrderBinding;
import app.databinding.ProductRatingBinding;
import app.databinding.CellRateUsBinding;
import app.databinding.CellRestaurantSliderMenuBinding;
import app.databinding.CellRestuarantProductBinding;
import app.databinding.CellResturantProductInfoBinding;
import app.databinding.ProductCellBinding;
import app.databinding.CommentInputBinding;
import app.databinding.MediaItemBinding;
import databinding.CellSquareImagesBinding;
import app.databinding.OrderRatingBinding;
import app.databinding.CellUploadImageBinding;
import databinding.DialogExchangePointsBinding;
import app.databinding.MainDialogBinding;
import databinding.DialogNotifiyMeBinding;
import databinding.DialogQuickOrderBinding;
import databinding.DialogSelectGenderBinding;
import app.databinding.UpdateMobileBinding;
import databinding.Fragment3dImageBinding;
import databinding.FragmentAddNewAddressBinding;
import app.databinding.AllCommentsBinding;
import app.databinding.ProductsListBinding;
import databinding.FragmentBrandsBinding;
import app.databinding.CartBinding;
import databinding.FragmentCategoriesBinding;
import databinding.FragmentCommentsAndOffersBinding;
import databinding.FragmentFavoritesListBinding;
import databinding.FragmentLoginSocialBinding;
import databinding.FragmentLoyaltyProgramBinding;
import databinding.FragmentMenuBinding;
import databinding.FragmentNotificationsBinding;
import databinding.FragmentOrderDetailsBinding;
import app.databinding.OrdersFragmentBinding;
import app.databinding.PageViewBinding;
import app.databinding.WebViewBinding2;
import databinding.FragmentProductDetailsBinding;
import app.databinding.ProductDetailsBinding2;
import databinding.FragmentProductOptionsBinding;
import databinding.FragmentProductsCategoryBinding;
import databinding.FragmentProductsRestaurantBinding;
import databinding.FragmentProfileBinding;
import databinding.FragmentQrCodeBinding;
import databinding.FragmentRatingBinding;
import databinding.FragmentRatingDetailsBinding;
import databinding.FragmentRegisterUserBinding;
import app.databinding.WebViewBinding;
import app.databinding.DeliveryTypeBinding;
import app.databinding.CartOptionsBinding;
import databinding.FragmentRestaurantProfileBinding;
import app.databinding.ProductStepperBinding;
import databinding.FragmentSettingsBinding;
import databinding.FragmentShoppingFeedBinding;
import databinding.FragmentSignInBinding;
import databinding.FragmentUpdateUserInfoBinding;
import databinding.FragmentVerificationCodeBinding;
import databinding.ShimmerCellStoreRatingBinding;
import databinding.SliderMainActivityBinding;
import app.databinding.BrandHeaderBinding;
import app.databinding.CartTotalBinding;
import databinding.ViewCommentsWithSectionBinding;
import databinding.ViewConstraintLoadingBinding;
import databinding.ViewCustomToastBinding;
import databinding.ViewDateAndTimeBinding;
import databinding.ViewDeliveryTypeBinding;
import databinding.ViewDescriptionProductDetailsBinding;
import databinding.ViewEmptyStateBinding;
import databinding.ViewGiftInformationBinding;
import databinding.ViewHeaderLoyaltyBinding;
import databinding.ViewInfoProductOptionBinding;
import app.databinding.SectionInputBinding;
import databinding.ViewLoyaltySectionBinding;
import databinding.ViewMainSliderHeaderBinding;
import databinding.ViewNotifyMeButtonBinding;
import databinding.ViewPagerIndicatorBinding;
import databinding.ViewProductInfoBinding;
import databinding.ViewProductsSliderBinding;
import databinding.ViewQuickOrderBinding;
import databinding.ViewRadioGroupWithTitleBinding;
import databinding.ViewReceiverInformationBinding;
import databinding.ViewRecyclerWithIndicatorBinding;
import databinding.ViewRecyclerWithSectionBinding;
import databinding.ViewRestaurantTotalBinding;
import app.databinding.SearchProductsBinding;
import databinding.ViewSortingBinding;
import databinding.ViewSquareImageBinding;
import databinding.ViewStepperBinding;
import databinding.ViewSuggestionsProductsBinding;
import databinding.ViewTestimonialsBinding;
import databinding.ViewWeightAndSizeTableBinding;

/**
 * Extends the data binding DataBinderMapper and keeps no instance state, so every instance answers
 * alike and all lookups go through the two static tables. Adding a layout takes five matching
 * edits: a new LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch of
 * getDataBinder or getDataBinderForLastGroup, a tag entry in LayoutTagIds, and an import of the
 * binding class. If any one of them is left out, that layout is either reported as unknown (null)
 * or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 127, in alphabetical order of the layout
   * names. Zero is never assigned, which matters because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as "not one of these layouts". A constant given the
   * value 0 would make its layout look unknown, and two constants sharing a value would make the
   * switch fail to compile.
   */
  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;

  private static final int LAYOUT_ACTIVITYBRANCHES = 2;

  private static final int LAYOUT_ACTIVITYIMAGESZOOM = 3;

  private static final int LAYOUT_ACTIVITYINTROIMAGES = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINRESTAURANT = 6;

  private static final int LAYOUT_ACTIVITYMAP = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTEST = 10;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME = 11;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON = 12;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS = 13;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION = 14;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS = 15;

  /**
   * Number 16 is the bottom sheet loyalty layout; LAYOUT_FRAGMENTLOYALTYPROGRAM, number 67, is a
   * separate layout that binds to a different class, so the two must not be swapped in the lookup
   * puts.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM = 16;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS = 17;

  /**
   * Number 18 is the bottom sheet payment layout, bound by PaymentSheetBinding; fragment_payment
   * is a separate layout, number 73, bound by WebViewBinding2.
   */
  private static final int LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT = 18;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION = 19;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE = 20;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE = 21;

  private static final int LAYOUT_CELLACTIONORDEROPTIONS = 22;

  private static final int LAYOUT_CELLADDRESS = 23;

  private static final int LAYOUT_CELLATTACHMENT = 24;

  private static final int LAYOUT_CELLCART = 25;

  private static final int LAYOUT_CELLCATEGORY = 26;

  private static final int LAYOUT_CELLCOLOR = 27;

  private static final int LAYOUT_CELLCOMMENT = 28;

  private static final int LAYOUT_CELLGIFTIMAGE = 29;

  private static final int LAYOUT_CELLINSTALLMENT = 30;

  private static final int LAYOUT_CELLLOGINITEM = 31;

  private static final int LAYOUT_CELLLOGINORADDADDRESS = 32;

  private static final int LAYOUT_CELLLOYALTYPOINT = 33;

  private static final int LAYOUT_CELLLOYALTYPRIZE = 34;

  private static final int LAYOUT_CELLNOTIFICATION = 35;

  private static final int LAYOUT_CELLONEOPTIONIMAGE = 36;

  private static final int LAYOUT_CELLORDER = 37;

  private static final int LAYOUT_CELLORDERRATING = 38;

  private static final int LAYOUT_CELLPORDUCTORDER = 39;

  private static final int LAYOUT_CELLPRODUCTRATING = 40;

  private static final int LAYOUT_CELLRATEUS = 41;

  private static final int LAYOUT_CELLRESTAURANTSLIDERMENU = 42;

  private static final int LAYOUT_CELLRESTUARANTPRODUCT = 43;

  private static final int LAYOUT_CELLRESTURANTPRODUCTINFO = 44;

  private static final int LAYOUT_CELLSEARCHPRODUCT = 45;

  private static final int LAYOUT_CELLSENDCOMMENT = 46;

  private static final int LAYOUT_CELLSLIDERIMAGE = 47;

  private static final int LAYOUT_CELLSQUAREIMAGES = 48;

  private static final int LAYOUT_CELLSTORERATING = 49;

  private static final int LAYOUT_CELLUPLOADIMAGE = 50;

  private static final int LAYOUT_DIALOGEXCHANGEPOINTS = 51;

  private static final int LAYOUT_DIALOGMAIN = 52;

  private static final int LAYOUT_DIALOGNOTIFIYME = 53;

  /**
   * Number 54 belongs to dialog_quick_order; view_quick_order is number 115 and is dispatched by
   * getDataBinderForLastGroup instead of the first switch.
   */
  private static final int LAYOUT_DIALOGQUICKORDER = 54;

  private static final int LAYOUT_DIALOGSELECTGENDER = 55;

  private static final int LAYOUT_DIALOGUPDATEMOBILE = 56;

  private static final int LAYOUT_FRAGMENT3DIMAGE = 57;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 58;

  private static final int LAYOUT_FRAGMENTALLCOMMENTS = 59;

  private static final int LAYOUT_FRAGMENTBRANDDETAILS = 60;

  private static final int LAYOUT_FRAGMENTBRANDS = 61;

  private static final int LAYOUT_FRAGMENTCART = 62;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 63;

  private static final int LAYOUT_FRAGMENTCOMMENTSANDOFFERS = 64;

  private static final int LAYOUT_FRAGMENTFAVORITESLIST = 65;

  private static final int LAYOUT_FRAGMENTLOGINSOCIAL = 66;

  private static final int LAYOUT_FRAGMENTLOYALTYPROGRAM = 67;

  private static final int LAYOUT_FRAGMENTMENU = 68;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 69;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 70;

  private static final int LAYOUT_FRAGMENTORDERLIST = 71;

  private static final int LAYOUT_FRAGMENTPAGEINFO = 72;

  /**
   * Number 73, fragment_payment, resolves to WebViewBinding2, while number 84,
   * fragment_registration_web_view, resolves to WebViewBinding; the two class names differ only in
   * the trailing digit.
   */
  private static final int LAYOUT_FRAGMENTPAYMENT = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILS = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTINFO = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTOPTIONS = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTSCATEGORY = 77;

  private static final int LAYOUT_FRAGMENTPRODUCTSRESTAURANT = 78;

  private static final int LAYOUT_FRAGMENTPROFILE = 79;

  private static final int LAYOUT_FRAGMENTQRCODE = 80;

  private static final int LAYOUT_FRAGMENTRATING = 81;

  private static final int LAYOUT_FRAGMENTRATINGDETAILS = 82;

  private static final int LAYOUT_FRAGMENTREGISTERUSER = 83;

  /**
   * Number 84 is resolved in the first switch, which covers all numbers up to 100.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATIONWEBVIEW = 84;

  private static final int LAYOUT_FRAGMENTRESTAURANTBRANCHES = 85;

  private static final int LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS = 86;

  private static final int LAYOUT_FRAGMENTRESTAURANTPROFILE = 87;

  private static final int LAYOUT_FRAGMENTSENDASGIFT = 88;

  private static final int LAYOUT_FRAGMENTSETTINGS = 89;

  private static final int LAYOUT_FRAGMENTSHOPPINGFEED = 90;

  private static final int LAYOUT_FRAGMENTSIGNIN = 91;

  private static final int LAYOUT_FRAGMENTUPDATEUSERINFO = 92;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 93;

  /**
   * Number 94, shimmer_cell_store_rating, gets ShimmerCellStoreRatingBinding, while
   * cell_store_rating, number 49, gets OrderRatingBinding.
   */
  private static final int LAYOUT_SHIMMERCELLSTORERATING = 94;

  private static final int LAYOUT_SLIDERMAINACTIVITY = 95;

  private static final int LAYOUT_VIEWBRANDINFO = 96;

  private static final int LAYOUT_VIEWCARTTOTAL = 97;

  private static final int LAYOUT_VIEWCOMMENTSWITHSECTION = 98;

  private static final int LAYOUT_VIEWCONSTRAINTLOADING = 99;

  /**
   * Number 100 is the last number with a case in getDataBinder's own switch; (100 - 1) / 50 is 1,
   * so it never reaches the range test that leads to getDataBinderForLastGroup.
   */
  private static final int LAYOUT_VIEWCUSTOMTOAST = 100;

  /**
   * Number 101 is the first one handled by getDataBinderForLastGroup: (101 - 1) / 50 = 2, which is
   * the value the range test in getDataBinder looks for.
   */
  private static final int LAYOUT_VIEWDATEANDTIME = 101;

  private static final int LAYOUT_VIEWDELIVERYTYPE = 102;

  private static final int LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS = 103;

  private static final int LAYOUT_VIEWEMPTYSTATE = 104;

  private static final int LAYOUT_VIEWGIFTINFORMATION = 105;

  private static final int LAYOUT_VIEWHEADERLOYALTY = 106;

  private static final int LAYOUT_VIEWINFOPRODUCTOPTION = 107;

  private static final int LAYOUT_VIEWITEMINPUTFIELD = 108;

  private static final int LAYOUT_VIEWLOYALTYSECTION = 109;

  private static final int LAYOUT_VIEWMAINSLIDERHEADER = 110;

  private static final int LAYOUT_VIEWNOTIFYMEBUTTON = 111;

  private static final int LAYOUT_VIEWPAGERINDICATOR = 112;

  private static final int LAYOUT_VIEWPRODUCTINFO = 113;

  private static final int LAYOUT_VIEWPRODUCTSSLIDER = 114;

  private static final int LAYOUT_VIEWQUICKORDER = 115;

  private static final int LAYOUT_VIEWRADIOGROUPWITHTITLE = 116;

  private static final int LAYOUT_VIEWRECEIVERINFORMATION = 117;

  private static final int LAYOUT_VIEWRECYCLERWITHINDICATOR = 118;

  private static final int LAYOUT_VIEWRECYCLERWITHSECTION = 119;

  private static final int LAYOUT_VIEWRESTAURANTTOTAL = 120;

  private static final int LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE = 121;

  private static final int LAYOUT_VIEWSORTING = 122;

  private static final int LAYOUT_VIEWSQUAREIMAGE = 123;

  private static final int LAYOUT_VIEWSTEPPER = 124;

  private static final int LAYOUT_VIEWSUGGESTIONSPRODUCTS = 125;

  private static final int LAYOUT_VIEWTESTIMONIALS = 126;

  /**
   * Number 127 is the highest; (127 - 1) / 50 = 2, so it is still routed to
   * getDataBinderForLastGroup, and the capacities 127 given to both tables equal this count.
   */
  private static final int LAYOUT_VIEWWEIGHTANDSIZETABLE = 127;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The 127 passed to the
   * constructor is only a starting capacity, and the array grows if more entries are put.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * below does not affect lookups, and get returns 0 for any id that was never put. The field is
   * public, static and not wrapped, so other code can both read it and change it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // Runs once when the class initializes, before any instance method can use the table. Each of
    // the 127 puts pairs one R.layout id with its constant. If a layout is missing here,
    // getDataBinder returns null for it even when its switch case exists, because the lookup then
    // gives 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branches, LAYOUT_ACTIVITYBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_images_zoom, LAYOUT_ACTIVITYIMAGESZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro_images, LAYOUT_ACTIVITYINTROIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_restaurant, LAYOUT_ACTIVITYMAINRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_address_name, LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_add_cuopon, LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_branch_details, LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_edit_user_information, LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_installments, LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_loyalty_program, LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_order_options, LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_payment, LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_select_option, LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_upload_image, LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_fragment_write_note, LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_action_order_options, LAYOUT_CELLACTIONORDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_address, LAYOUT_CELLADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_attachment, LAYOUT_CELLATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_cart, LAYOUT_CELLCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_category, LAYOUT_CELLCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_color, LAYOUT_CELLCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_comment, LAYOUT_CELLCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_gift_image, LAYOUT_CELLGIFTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_installment, LAYOUT_CELLINSTALLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_item, LAYOUT_CELLLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_login_or_add_address, LAYOUT_CELLLOGINORADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_point, LAYOUT_CELLLOYALTYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_loyalty_prize, LAYOUT_CELLLOYALTYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification, LAYOUT_CELLNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_one_option_image, LAYOUT_CELLONEOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order, LAYOUT_CELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_order_rating, LAYOUT_CELLORDERRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_porduct_order, LAYOUT_CELLPORDUCTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_product_rating, LAYOUT_CELLPRODUCTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_rate_us, LAYOUT_CELLRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restaurant_slider_menu, LAYOUT_CELLRESTAURANTSLIDERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_restuarant_product, LAYOUT_CELLRESTUARANTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_resturant_product_info, LAYOUT_CELLRESTURANTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_search_product, LAYOUT_CELLSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_send_comment, LAYOUT_CELLSENDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_slider_image, LAYOUT_CELLSLIDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_square_images, LAYOUT_CELLSQUAREIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_store_rating, LAYOUT_CELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_upload_image, LAYOUT_CELLUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_points, LAYOUT_DIALOGEXCHANGEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main, LAYOUT_DIALOGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notifiy_me, LAYOUT_DIALOGNOTIFIYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_order, LAYOUT_DIALOGQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_gender, LAYOUT_DIALOGSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_mobile, LAYOUT_DIALOGUPDATEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3d_image, LAYOUT_FRAGMENT3DIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_comments, LAYOUT_FRAGMENTALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_details, LAYOUT_FRAGMENTBRANDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brands, LAYOUT_FRAGMENTBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments_and_offers, LAYOUT_FRAGMENTCOMMENTSANDOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites_list, LAYOUT_FRAGMENTFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_social, LAYOUT_FRAGMENTLOGINSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_program, LAYOUT_FRAGMENTLOYALTYPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_info, LAYOUT_FRAGMENTPAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details, LAYOUT_FRAGMENTPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_info, LAYOUT_FRAGMENTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options, LAYOUT_FRAGMENTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_category, LAYOUT_FRAGMENTPRODUCTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_restaurant, LAYOUT_FRAGMENTPRODUCTSRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_details, LAYOUT_FRAGMENTRATINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_user, LAYOUT_FRAGMENTREGISTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_web_view, LAYOUT_FRAGMENTREGISTRATIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_branches, LAYOUT_FRAGMENTRESTAURANTBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_product_options, LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_profile, LAYOUT_FRAGMENTRESTAURANTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_as_gift, LAYOUT_FRAGMENTSENDASGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_feed, LAYOUT_FRAGMENTSHOPPINGFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_user_info, LAYOUT_FRAGMENTUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_cell_store_rating, LAYOUT_SHIMMERCELLSTORERATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_main_activity, LAYOUT_SLIDERMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_brand_info, LAYOUT_VIEWBRANDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_cart_total, LAYOUT_VIEWCARTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comments_with_section, LAYOUT_VIEWCOMMENTSWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_constraint_loading, LAYOUT_VIEWCONSTRAINTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_toast, LAYOUT_VIEWCUSTOMTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_and_time, LAYOUT_VIEWDATEANDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delivery_type, LAYOUT_VIEWDELIVERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_description_product_details, LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_state, LAYOUT_VIEWEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_information, LAYOUT_VIEWGIFTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_header_loyalty, LAYOUT_VIEWHEADERLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_info_product_option, LAYOUT_VIEWINFOPRODUCTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_input_field, LAYOUT_VIEWITEMINPUTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loyalty_section, LAYOUT_VIEWLOYALTYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_slider_header, LAYOUT_VIEWMAINSLIDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notify_me_button, LAYOUT_VIEWNOTIFYMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pager_indicator, LAYOUT_VIEWPAGERINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_info, LAYOUT_VIEWPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_products_slider, LAYOUT_VIEWPRODUCTSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_quick_order, LAYOUT_VIEWQUICKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_radio_group_with_title, LAYOUT_VIEWRADIOGROUPWITHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receiver_information, LAYOUT_VIEWRECEIVERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_indicator, LAYOUT_VIEWRECYCLERWITHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler_with_section, LAYOUT_VIEWRECYCLERWITHSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_restaurant_total, LAYOUT_VIEWRESTAURANTTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_bar_with_autocomplete, LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sorting, LAYOUT_VIEWSORTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_square_image, LAYOUT_VIEWSQUAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stepper, LAYOUT_VIEWSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_suggestions_products, LAYOUT_VIEWSUGGESTIONSPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_testimonials, LAYOUT_VIEWTESTIMONIALS);
    // This is the last put, for number 127 and the highest value stored; it still passes the (n -
    // 1) / 50 == 2 test in getDataBinder, since 126 / 50 is 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_weight_and_size_table, LAYOUT_VIEWWEIGHTANDSIZETABLE);
  }

  /**
   * Returns a new one-element list on every call, holding a fresh mapper from the data binding
   * base adapters library. The data binding runtime's merged mapper registers the returned mappers
   * alongside this one, so layouts and bindings belonging to that library are looked up there
   * rather than here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the library's mapper has the same simple name,
    // DataBinderMapperImpl, as this class; importing it would clash with this class's own
    // declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id into a binding for an already inflated root view. It first maps the R.layout
   * id to the local number and returns null if that number is 0. It then requires a non-null tag
   * on the view and picks the case for the number, where the tag must equal the one accepted
   * string or an IllegalArgumentException is raised. Numbers 1 to 100 are handled here, and 101 to
   * 127 go to getDataBinderForLastGroup. For example, R.layout.cell_cart gives 25, and a view
   * tagged "layout/cell_cart_0" yields a new CellCartBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for ids not in the table, and every stored local number is at
    // least 1, so 0 unambiguously means unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an unknown id the tag is never read, so a view with a null tag gets null back here
    // instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for every comparison and for the error message. It is an
      // Object, so a non-String tag never equals the expected text and ends in the case's
      // IllegalArgumentException.
      final Object tag = view.getTag();
      // For a known layout, a null tag is reported here as a plain RuntimeException before the
      // switch. Callers therefore see a different exception type from the one thrown for a tag
      // that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never leaves a matching case.
      // Only numbers without a case here, 101 to 127, reach the range test after the switch.
      switch(localizedLayoutId) {
        // Worked path: activity_authentication maps to 1, and the tag
        // "layout/activity_authentication_0" builds an AuthenticationBinding. Any other tag,
        // including the same name with a different suffix, falls through to the throw below. The
        // class drops the Activity prefix, so the binding class cannot be derived from the layout
        // name.
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new AuthenticationBinding(bindingComponent, view);
          }
          // The message names the layout and appends the tag that actually arrived, so a mismatch
          // shows both the expected layout and the received text.
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_authentication is invalid. Received: ", tag));
        }
        // activity_branches binds to BranchesBinding from the databinding package. Classes in
        // these switches come from both databinding and app.databinding, so a new case needs its
        // import from the right package.
        case  LAYOUT_ACTIVITYBRANCHES: {
          if ("layout/activity_branches_0".equals(tag)) {
            return new BranchesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_branches is invalid. Received: ", tag));
        }
        // Number 3, activity_images_zoom, is wrapped by ImageSliderZoomBinding from
        // app.databinding; the class name does not follow the layout name.
        case  LAYOUT_ACTIVITYIMAGESZOOM: {
          if ("layout/activity_images_zoom_0".equals(tag)) {
            return new ImageSliderZoomBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_images_zoom is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINTROIMAGES: {
          if ("layout/activity_intro_images_0".equals(tag)) {
            return new IntroImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_intro_images is invalid. Received: ", tag));
        }
        // activity_main and activity_main_restaurant (number 6, below) are separate layouts. The
        // first gives ActivityMainBinding and the second MainActivityBinding2, so the two similar
        // class names must not be swapped.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINRESTAURANT: {
          if ("layout/activity_main_restaurant_0".equals(tag)) {
            return new MainActivityBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_main_restaurant is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_map is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        // activity_test gives TestBinding. Like every case, it is reachable only if
        // R.layout.activity_test was put into the lookup table with the value 10.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new TestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_test is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTADDADDRESSNAME: {
          if ("layout/bottom_sheet_fragment_add_address_name_0".equals(tag)) {
            return new BottomSheetAddAddressNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_add_address_name is invalid. Received: ", tag));
        }
        // Both the tag text and the lookup key spell this layout bottom_sheet_fragment_add_cuopon,
        // while the class is BottomSheetAddCouponBinding. The tag must match the layout's spelling
        // character for character, or the throw below fires.
        case  LAYOUT_BOTTOMSHEETFRAGMENTADDCUOPON: {
          if ("layout/bottom_sheet_fragment_add_cuopon_0".equals(tag)) {
            return new BottomSheetAddCouponBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_add_cuopon is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTBRANCHDETAILS: {
          if ("layout/bottom_sheet_fragment_branch_details_0".equals(tag)) {
            return new BottomSheetBranchDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_branch_details is invalid. Received: ", tag));
        }
        // Bottom sheet layouts share no single class naming pattern: 14 yields
        // EditUserInformationSheetBinding, 15 InstallmentsBottomSheetBinding, 17
        // OrderOptionsBottomSheetBinding, 18 PaymentSheetBinding and 20 UploadImageBinding. The
        // class for each must be read from its case.
        case  LAYOUT_BOTTOMSHEETFRAGMENTEDITUSERINFORMATION: {
          if ("layout/bottom_sheet_fragment_edit_user_information_0".equals(tag)) {
            return new EditUserInformationSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_edit_user_information is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTINSTALLMENTS: {
          if ("layout/bottom_sheet_fragment_installments_0".equals(tag)) {
            return new InstallmentsBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_installments is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTLOYALTYPROGRAM: {
          if ("layout/bottom_sheet_fragment_loyalty_program_0".equals(tag)) {
            return new BottomSheetFragmentLoyaltyProgramBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_loyalty_program is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTORDEROPTIONS: {
          if ("layout/bottom_sheet_fragment_order_options_0".equals(tag)) {
            return new OrderOptionsBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_order_options is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTPAYMENT: {
          if ("layout/bottom_sheet_fragment_payment_0".equals(tag)) {
            return new PaymentSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTSELECTOPTION: {
          if ("layout/bottom_sheet_fragment_select_option_0".equals(tag)) {
            return new BottomSheetFragmentSelectOptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_select_option is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTUPLOADIMAGE: {
          if ("layout/bottom_sheet_fragment_upload_image_0".equals(tag)) {
            return new UploadImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_upload_image is invalid. Received: ", tag));
        }
        case  LAYOUT_BOTTOMSHEETFRAGMENTWRITENOTE: {
          if ("layout/bottom_sheet_fragment_write_note_0".equals(tag)) {
            return new BottomSheetWriteNoteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_sheet_fragment_write_note is invalid. Received: ", tag));
        }
        // The cell_ layouts start at 22. Most map to a class named Cell followed by the layout
        // words, with the exceptions noted at their cases.
        case  LAYOUT_CELLACTIONORDEROPTIONS: {
          if ("layout/cell_action_order_options_0".equals(tag)) {
            return new CellActionOrderOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_action_order_options is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLADDRESS: {
          if ("layout/cell_address_0".equals(tag)) {
            return new CellAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_address is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLATTACHMENT: {
          if ("layout/cell_attachment_0".equals(tag)) {
            return new CellAttachmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_attachment is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLCART: {
          if ("layout/cell_cart_0".equals(tag)) {
            return new CellCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_cart is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLCATEGORY: {
          if ("layout/cell_category_0".equals(tag)) {
            return new CellCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_category is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLCOLOR: {
          if ("layout/cell_color_0".equals(tag)) {
            return new CellColorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_color is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLCOMMENT: {
          if ("layout/cell_comment_0".equals(tag)) {
            return new CellCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLGIFTIMAGE: {
          if ("layout/cell_gift_image_0".equals(tag)) {
            return new CellGiftImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_gift_image is invalid. Received: ", tag));
        }
        // cell_installment yields InstallmentCellBinding, with Cell placed last rather than first.
        case  LAYOUT_CELLINSTALLMENT: {
          if ("layout/cell_installment_0".equals(tag)) {
            return new InstallmentCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_installment is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLLOGINITEM: {
          if ("layout/cell_login_item_0".equals(tag)) {
            return new CellLoginItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_login_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLLOGINORADDADDRESS: {
          if ("layout/cell_login_or_add_address_0".equals(tag)) {
            return new CellLoginOrAddAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_login_or_add_address is invalid. Received: ", tag));
        }
        // Numbers 33 and 34 yield LoyaltyPointBinding and PrizeItemBinding; neither carries the
        // Cell prefix of its layout.
        case  LAYOUT_CELLLOYALTYPOINT: {
          if ("layout/cell_loyalty_point_0".equals(tag)) {
            return new LoyaltyPointBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_loyalty_point is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLLOYALTYPRIZE: {
          if ("layout/cell_loyalty_prize_0".equals(tag)) {
            return new PrizeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_loyalty_prize is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLNOTIFICATION: {
          if ("layout/cell_notification_0".equals(tag)) {
            return new CellNotificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_notification is invalid. Received: ", tag));
        }
        // cell_one_option_image is wrapped by OptionValueBinding.
        case  LAYOUT_CELLONEOPTIONIMAGE: {
          if ("layout/cell_one_option_image_0".equals(tag)) {
            return new OptionValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_one_option_image is invalid. Received: ", tag));
        }
        // Number 37, cell_order, yields OrderCellBinding. Number 38 below, cell_order_rating,
        // yields CellOrderRatingBinding, and number 49, cell_store_rating, yields
        // OrderRatingBinding. These three classes have similar names but belong to different
        // layouts.
        case  LAYOUT_CELLORDER: {
          if ("layout/cell_order_0".equals(tag)) {
            return new OrderCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_order is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLORDERRATING: {
          if ("layout/cell_order_rating_0".equals(tag)) {
            return new CellOrderRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_order_rating is invalid. Received: ", tag));
        }
        // The tag keeps the layout's spelling cell_porduct_order, while the class is
        // CellProductOrderBinding. Number 40, cell_product_rating, is a different layout that
        // yields ProductRatingBinding.
        case  LAYOUT_CELLPORDUCTORDER: {
          if ("layout/cell_porduct_order_0".equals(tag)) {
            return new CellProductOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_porduct_order is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLPRODUCTRATING: {
          if ("layout/cell_product_rating_0".equals(tag)) {
            return new ProductRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_product_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLRATEUS: {
          if ("layout/cell_rate_us_0".equals(tag)) {
            return new CellRateUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_rate_us is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLRESTAURANTSLIDERMENU: {
          if ("layout/cell_restaurant_slider_menu_0".equals(tag)) {
            return new CellRestaurantSliderMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_restaurant_slider_menu is invalid. Received: ", tag));
        }
        // Numbers 42 to 44 cover three layouts whose names spell the restaurant word differently.
        // Each tag must match its own layout name exactly, because equals compares the full text.
        case  LAYOUT_CELLRESTUARANTPRODUCT: {
          if ("layout/cell_restuarant_product_0".equals(tag)) {
            return new CellRestuarantProductBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_restuarant_product is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLRESTURANTPRODUCTINFO: {
          if ("layout/cell_resturant_product_info_0".equals(tag)) {
            return new CellResturantProductInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_resturant_product_info is invalid. Received: ", tag));
        }
        // cell_search_product yields ProductCellBinding, and cell_send_comment, number 46, yields
        // CommentInputBinding.
        case  LAYOUT_CELLSEARCHPRODUCT: {
          if ("layout/cell_search_product_0".equals(tag)) {
            return new ProductCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_search_product is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLSENDCOMMENT: {
          if ("layout/cell_send_comment_0".equals(tag)) {
            return new CommentInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_send_comment is invalid. Received: ", tag));
        }
        // cell_slider_image, number 47, is wrapped by MediaItemBinding.
        case  LAYOUT_CELLSLIDERIMAGE: {
          if ("layout/cell_slider_image_0".equals(tag)) {
            return new MediaItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_slider_image is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLSQUAREIMAGES: {
          if ("layout/cell_square_images_0".equals(tag)) {
            return new CellSquareImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_square_images is invalid. Received: ", tag));
        }
        // Number 49, cell_store_rating, builds OrderRatingBinding; shimmer_cell_store_rating is
        // number 94, with ShimmerCellStoreRatingBinding.
        case  LAYOUT_CELLSTORERATING: {
          if ("layout/cell_store_rating_0".equals(tag)) {
            return new OrderRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_store_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_CELLUPLOADIMAGE: {
          if ("layout/cell_upload_image_0".equals(tag)) {
            return new CellUploadImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for cell_upload_image is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGEXCHANGEPOINTS: {
          if ("layout/dialog_exchange_points_0".equals(tag)) {
            return new DialogExchangePointsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_exchange_points is invalid. Received: ", tag));
        }
        // dialog_main yields MainDialogBinding and dialog_update_mobile, number 56, yields
        // UpdateMobileBinding; the other dialog layouts keep the Dialog prefix in their classes.
        case  LAYOUT_DIALOGMAIN: {
          if ("layout/dialog_main_0".equals(tag)) {
            return new MainDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_main is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGNOTIFIYME: {
          if ("layout/dialog_notifiy_me_0".equals(tag)) {
            return new DialogNotifiyMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_notifiy_me is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGQUICKORDER: {
          if ("layout/dialog_quick_order_0".equals(tag)) {
            return new DialogQuickOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_quick_order is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGSELECTGENDER: {
          if ("layout/dialog_select_gender_0".equals(tag)) {
            return new DialogSelectGenderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_select_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGUPDATEMOBILE: {
          if ("layout/dialog_update_mobile_0".equals(tag)) {
            return new UpdateMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_update_mobile is invalid. Received: ", tag));
        }
        // fragment_3d_image comes first among the fragment layouts because the digit 3 sorts
        // before letters, which is why it holds number 57.
        case  LAYOUT_FRAGMENT3DIMAGE: {
          if ("layout/fragment_3d_image_0".equals(tag)) {
            return new Fragment3dImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_3d_image is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTADDNEWADDRESS: {
          if ("layout/fragment_add_new_address_0".equals(tag)) {
            return new FragmentAddNewAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_add_new_address is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTALLCOMMENTS: {
          if ("layout/fragment_all_comments_0".equals(tag)) {
            return new AllCommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_all_comments is invalid. Received: ", tag));
        }
        // fragment_brand_details, number 60, yields ProductsListBinding. fragment_brands, number
        // 61, yields FragmentBrandsBinding.
        case  LAYOUT_FRAGMENTBRANDDETAILS: {
          if ("layout/fragment_brand_details_0".equals(tag)) {
            return new ProductsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_brand_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBRANDS: {
          if ("layout/fragment_brands_0".equals(tag)) {
            return new FragmentBrandsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_brands is invalid. Received: ", tag));
        }
        // fragment_cart yields CartBinding. cell_cart, number 25, uses CellCartBinding, and
        // view_cart_total, number 97, uses CartTotalBinding.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_cart is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_categories is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMMENTSANDOFFERS: {
          if ("layout/fragment_comments_and_offers_0".equals(tag)) {
            return new FragmentCommentsAndOffersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_comments_and_offers is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAVORITESLIST: {
          if ("layout/fragment_favorites_list_0".equals(tag)) {
            return new FragmentFavoritesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_favorites_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGINSOCIAL: {
          if ("layout/fragment_login_social_0".equals(tag)) {
            return new FragmentLoginSocialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_login_social is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOYALTYPROGRAM: {
          if ("layout/fragment_loyalty_program_0".equals(tag)) {
            return new FragmentLoyaltyProgramBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_loyalty_program is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_notifications is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new FragmentOrderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_details is invalid. Received: ", tag));
        }
        // fragment_order_list yields OrdersFragmentBinding, and fragment_page_info, number 72,
        // yields PageViewBinding.
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new OrdersFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_order_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAGEINFO: {
          if ("layout/fragment_page_info_0".equals(tag)) {
            return new PageViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_page_info is invalid. Received: ", tag));
        }
        // fragment_payment yields WebViewBinding2, and fragment_registration_web_view, number 84,
        // yields WebViewBinding. The bottom sheet payment layout, number 18, is separate and
        // yields PaymentSheetBinding.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new WebViewBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAILS: {
          if ("layout/fragment_product_details_0".equals(tag)) {
            return new FragmentProductDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_details is invalid. Received: ", tag));
        }
        // fragment_product_info yields ProductDetailsBinding2. fragment_product_details, number
        // 74, yields FragmentProductDetailsBinding, and view_product_info, number 113, yields
        // ViewProductInfoBinding.
        case  LAYOUT_FRAGMENTPRODUCTINFO: {
          if ("layout/fragment_product_info_0".equals(tag)) {
            return new ProductDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTOPTIONS: {
          if ("layout/fragment_product_options_0".equals(tag)) {
            return new FragmentProductOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_product_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTSCATEGORY: {
          if ("layout/fragment_products_category_0".equals(tag)) {
            return new FragmentProductsCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_products_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPRODUCTSRESTAURANT: {
          if ("layout/fragment_products_restaurant_0".equals(tag)) {
            return new FragmentProductsRestaurantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_products_restaurant is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_qr_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRATING: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new FragmentRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRATINGDETAILS: {
          if ("layout/fragment_rating_details_0".equals(tag)) {
            return new FragmentRatingDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_rating_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTERUSER: {
          if ("layout/fragment_register_user_0".equals(tag)) {
            return new FragmentRegisterUserBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_register_user is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTRATIONWEBVIEW: {
          if ("layout/fragment_registration_web_view_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_registration_web_view is invalid. Received: ", tag));
        }
        // fragment_restaurant_branches yields DeliveryTypeBinding. view_delivery_type, number 102
        // in getDataBinderForLastGroup, yields ViewDeliveryTypeBinding, which is a different
        // class.
        case  LAYOUT_FRAGMENTRESTAURANTBRANCHES: {
          if ("layout/fragment_restaurant_branches_0".equals(tag)) {
            return new DeliveryTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_restaurant_branches is invalid. Received: ", tag));
        }
        // fragment_restaurant_product_options, number 86, yields CartOptionsBinding.
        case  LAYOUT_FRAGMENTRESTAURANTPRODUCTOPTIONS: {
          if ("layout/fragment_restaurant_product_options_0".equals(tag)) {
            return new CartOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_restaurant_product_options is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESTAURANTPROFILE: {
          if ("layout/fragment_restaurant_profile_0".equals(tag)) {
            return new FragmentRestaurantProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_restaurant_profile is invalid. Received: ", tag));
        }
        // fragment_send_as_gift yields ProductStepperBinding, while view_stepper, number 124,
        // yields ViewStepperBinding.
        case  LAYOUT_FRAGMENTSENDASGIFT: {
          if ("layout/fragment_send_as_gift_0".equals(tag)) {
            return new ProductStepperBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_send_as_gift is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHOPPINGFEED: {
          if ("layout/fragment_shopping_feed_0".equals(tag)) {
            return new FragmentShoppingFeedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_shopping_feed is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_sign_in is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTUPDATEUSERINFO: {
          if ("layout/fragment_update_user_info_0".equals(tag)) {
            return new FragmentUpdateUserInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_update_user_info is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new FragmentVerificationCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_verification_code is invalid. Received: ", tag));
        }
        // shimmer_cell_store_rating and slider_main_activity, numbers 94 and 95, sit between the
        // fragment_ and view_ layouts because the numbering follows alphabetical order.
        case  LAYOUT_SHIMMERCELLSTORERATING: {
          if ("layout/shimmer_cell_store_rating_0".equals(tag)) {
            return new ShimmerCellStoreRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for shimmer_cell_store_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_SLIDERMAINACTIVITY: {
          if ("layout/slider_main_activity_0".equals(tag)) {
            return new SliderMainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for slider_main_activity is invalid. Received: ", tag));
        }
        // view_brand_info yields BrandHeaderBinding and view_cart_total, number 97, yields
        // CartTotalBinding. The other view_ layouts keep a View prefix, except numbers 108 and 121
        // in getDataBinderForLastGroup.
        case  LAYOUT_VIEWBRANDINFO: {
          if ("layout/view_brand_info_0".equals(tag)) {
            return new BrandHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for view_brand_info is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCARTTOTAL: {
          if ("layout/view_cart_total_0".equals(tag)) {
            return new CartTotalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for view_cart_total is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCOMMENTSWITHSECTION: {
          if ("layout/view_comments_with_section_0".equals(tag)) {
            return new ViewCommentsWithSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for view_comments_with_section is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCONSTRAINTLOADING: {
          if ("layout/view_constraint_loading_0".equals(tag)) {
            return new ViewConstraintLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for view_constraint_loading is invalid. Received: ", tag));
        }
        // Number 100 is the last case in this switch, and 101 is the first number that falls
        // through to the range test below.
        case  LAYOUT_VIEWCUSTOMTOAST: {
          if ("layout/view_custom_toast_0".equals(tag)) {
            return new ViewCustomToastBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for view_custom_toast is invalid. Received: ", tag));
        }
      }
      // Layouts 101 to 150 are resolved in a separate method.
      if((localizedLayoutId - 1) / 50 == 2) {
        // Integer division groups the numbers in fifties: (101 - 1) / 50 = 2 and (127 - 1) / 50 =
        // 2 send 101 to 127 here, while (100 - 1) / 50 = 1. The tag, already known to be non-null,
        // is passed on so it is not read again.
        return getDataBinderForLastGroup(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only for ids absent from the lookup table; every number stored in the table either
    // returns a binding or throws before this line.
    return null;
  }

  /**
   * Overload for bindings whose layout has several root views. When the layout id is known, the
   * first view's tag is checked for null. None of the 127 layouts is matched against an array of
   * views here, so every call that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the id is not in the table, and the tag is
    // then never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, using LayoutTagIds.tagToLayoutId. A
   * null tag and any tag absent from the map both return 0, for example "layout/cell_cart_1".
   * "layout/cell_cart_0" returns R.layout.cell_cart if that pair is in the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning here also means a null tag never touches LayoutTagIds, so it does not cause that
    // class to initialize.
    if (tag == null) {
      return 0;
    }
    // The first access to tagToLayoutId runs the LayoutTagIds static block, so the map is built on
    // the first getLayoutId call with a non-null tag, not when this class loads.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // The boxed Integer is unwrapped only after the null check; unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Holds the cases for numbers 101 to 127, entered from getDataBinder with a tag already checked
   * to be non-null. It works like the first switch: a matching tag string gives a new binding, and
   * a different tag throws IllegalArgumentException. Because it is public it can also be called
   * directly; a number outside 101 to 127 then returns null through the default branch, and a null
   * tag never equals the expected text, so a covered number throws.
   */
  public final ViewDataBinding getDataBinderForLastGroup(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked path: view_date_and_time is number 101. (101 - 1) / 50 = 2 in getDataBinder routes
      // it here, and the tag "layout/view_date_and_time_0" builds a ViewDateAndTimeBinding.
      case  LAYOUT_VIEWDATEANDTIME: {
        if ("layout/view_date_and_time_0".equals(tag)) {
          return new ViewDateAndTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_date_and_time is invalid. Received: ", tag));
      }
      // view_delivery_type yields ViewDeliveryTypeBinding; DeliveryTypeBinding belongs to
      // fragment_restaurant_branches, number 85.
      case  LAYOUT_VIEWDELIVERYTYPE: {
        if ("layout/view_delivery_type_0".equals(tag)) {
          return new ViewDeliveryTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_delivery_type is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWDESCRIPTIONPRODUCTDETAILS: {
        if ("layout/view_description_product_details_0".equals(tag)) {
          return new ViewDescriptionProductDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_description_product_details is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWEMPTYSTATE: {
        if ("layout/view_empty_state_0".equals(tag)) {
          return new ViewEmptyStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_empty_state is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWGIFTINFORMATION: {
        if ("layout/view_gift_information_0".equals(tag)) {
          return new ViewGiftInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_gift_information is invalid. Received: ", tag));
      }
      // view_header_loyalty and view_loyalty_section, numbers 106 and 109, keep View-prefixed
      // classes, unlike the cell loyalty layouts 33 and 34.
      case  LAYOUT_VIEWHEADERLOYALTY: {
        if ("layout/view_header_loyalty_0".equals(tag)) {
          return new ViewHeaderLoyaltyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_header_loyalty is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWINFOPRODUCTOPTION: {
        if ("layout/view_info_product_option_0".equals(tag)) {
          return new ViewInfoProductOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_info_product_option is invalid. Received: ", tag));
      }
      // view_item_input_field, number 108, yields SectionInputBinding, one of the two view_
      // layouts without a View-prefixed class.
      case  LAYOUT_VIEWITEMINPUTFIELD: {
        if ("layout/view_item_input_field_0".equals(tag)) {
          return new SectionInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_item_input_field is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWLOYALTYSECTION: {
        if ("layout/view_loyalty_section_0".equals(tag)) {
          return new ViewLoyaltySectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_loyalty_section is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWMAINSLIDERHEADER: {
        if ("layout/view_main_slider_header_0".equals(tag)) {
          return new ViewMainSliderHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_main_slider_header is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWNOTIFYMEBUTTON: {
        if ("layout/view_notify_me_button_0".equals(tag)) {
          return new ViewNotifyMeButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_notify_me_button is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPAGERINDICATOR: {
        if ("layout/view_pager_indicator_0".equals(tag)) {
          return new ViewPagerIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_pager_indicator is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTINFO: {
        if ("layout/view_product_info_0".equals(tag)) {
          return new ViewProductInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_product_info is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWPRODUCTSSLIDER: {
        if ("layout/view_products_slider_0".equals(tag)) {
          return new ViewProductsSliderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_products_slider is invalid. Received: ", tag));
      }
      // view_quick_order, number 115, yields ViewQuickOrderBinding. dialog_quick_order is number
      // 54, with DialogQuickOrderBinding, and is handled in the first switch.
      case  LAYOUT_VIEWQUICKORDER: {
        if ("layout/view_quick_order_0".equals(tag)) {
          return new ViewQuickOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_quick_order is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRADIOGROUPWITHTITLE: {
        if ("layout/view_radio_group_with_title_0".equals(tag)) {
          return new ViewRadioGroupWithTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_radio_group_with_title is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECEIVERINFORMATION: {
        if ("layout/view_receiver_information_0".equals(tag)) {
          return new ViewReceiverInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_receiver_information is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECYCLERWITHINDICATOR: {
        if ("layout/view_recycler_with_indicator_0".equals(tag)) {
          return new ViewRecyclerWithIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_recycler_with_indicator is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRECYCLERWITHSECTION: {
        if ("layout/view_recycler_with_section_0".equals(tag)) {
          return new ViewRecyclerWithSectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_recycler_with_section is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWRESTAURANTTOTAL: {
        if ("layout/view_restaurant_total_0".equals(tag)) {
          return new ViewRestaurantTotalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_restaurant_total is invalid. Received: ", tag));
      }
      // view_search_bar_with_autocomplete, number 121, yields SearchProductsBinding.
      // activity_search, number 8, is a separate layout with ActivitySearchBinding.
      case  LAYOUT_VIEWSEARCHBARWITHAUTOCOMPLETE: {
        if ("layout/view_search_bar_with_autocomplete_0".equals(tag)) {
          return new SearchProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_search_bar_with_autocomplete is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSORTING: {
        if ("layout/view_sorting_0".equals(tag)) {
          return new ViewSortingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_sorting is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSQUAREIMAGE: {
        if ("layout/view_square_image_0".equals(tag)) {
          return new ViewSquareImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_square_image is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSTEPPER: {
        if ("layout/view_stepper_0".equals(tag)) {
          return new ViewStepperBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_stepper is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWSUGGESTIONSPRODUCTS: {
        if ("layout/view_suggestions_products_0".equals(tag)) {
          return new ViewSuggestionsProductsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_suggestions_products is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWTESTIMONIALS: {
        if ("layout/view_testimonials_0".equals(tag)) {
          return new ViewTestimonialsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_testimonials is invalid. Received: ", tag));
      }
      // Number 127 is the highest. A number 128 would still pass the range test, since 127 / 50 is
      // 2, and would need a case here. From 151 on, (n - 1) / 50 is 3, and getDataBinder would
      // return null without calling this method.
      case  LAYOUT_VIEWWEIGHTANDSIZETABLE: {
        if ("layout/view_weight_and_size_table_0".equals(tag)) {
          return new ViewWeightAndSizeTableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringUtils.concat("The tag for view_weight_and_size_table is invalid. Received: ", tag));
      }
      // Reached only on direct calls with a number that has no case here, such as 1 to 100;
      // getDataBinder itself never sends those.
      default:
        return null;
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. As a static nested class it is initialized
   * separately from the outer class, on first use of tagToLayoutId.
   */
  public static final class LayoutTagIds {

    /**
     * Keys are root tags of the form "layout/<layout name>_0" and values are R.layout ids, the
     * inverse of what the switch cases compare. With the default load factor of 0.75, the
     * requested 127 becomes a 128-bucket table that doubles once after 96 entries; the capacity is
     * only a starting size.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(127);

    static {
      // Each call passes a layout id, then the map, then that layout's tag, then three more layout
      // id and tag pairs in alternating order. Reordering the arguments would pair a tag with the
      // wrong layout. The 31 calls of four pairs, plus the three direct puts at the end, name all
      // 127 layouts of the lookup table, in the same alphabetical order. This first call covers
      // numbers 1 to 4.
      androidx.navigation.p.l(R.layout.activity_authentication, tagToLayoutId, "layout/activity_authentication_0",
          R.layout.activity_branches, "layout/activity_branches_0", R.layout.activity_images_zoom,
          "layout/activity_images_zoom_0", R.layout.activity_intro_images, "layout/activity_intro_images_0");
      // Pairs for numbers 5 to 8. Each tag string here must equal the one compared in that
      // number's case in getDataBinder, or getLayoutId and getDataBinder disagree.
      androidx.navigation.p.l(R.layout.activity_main, tagToLayoutId, "layout/activity_main_0",
          R.layout.activity_main_restaurant, "layout/activity_main_restaurant_0", R.layout.activity_map,
          "layout/activity_map_0", R.layout.activity_search, "layout/activity_search_0");
      // Numbers 9 to 12: the last two activity layouts and the first two bottom sheets, with the
      // tag spelled as bottom_sheet_fragment_add_cuopon, like the layout.
      androidx.navigation.p.l(R.layout.activity_splash, tagToLayoutId, "layout/activity_splash_0", R.layout.activity_test,
          "layout/activity_test_0", R.layout.bottom_sheet_fragment_add_address_name,
          "layout/bottom_sheet_fragment_add_address_name_0", R.layout.bottom_sheet_fragment_add_cuopon,
          "layout/bottom_sheet_fragment_add_cuopon_0");
      // Numbers 13 to 16, the bottom sheets from branch details to loyalty program.
      androidx.navigation.p.l(R.layout.bottom_sheet_fragment_branch_details, tagToLayoutId,
          "layout/bottom_sheet_fragment_branch_details_0",
          R.layout.bottom_sheet_fragment_edit_user_information,
          "layout/bottom_sheet_fragment_edit_user_information_0", R.layout.bottom_sheet_fragment_installments,
          "layout/bottom_sheet_fragment_installments_0", R.layout.bottom_sheet_fragment_loyalty_program,
          "layout/bottom_sheet_fragment_loyalty_program_0");
      // Numbers 17 to 20. The first element of each group sits before the map argument, so
      // inserting a layout means moving that first pair as well.
      androidx.navigation.p.l(R.layout.bottom_sheet_fragment_order_options, tagToLayoutId,
          "layout/bottom_sheet_fragment_order_options_0", R.layout.bottom_sheet_fragment_payment,
          "layout/bottom_sheet_fragment_payment_0", R.layout.bottom_sheet_fragment_select_option,
          "layout/bottom_sheet_fragment_select_option_0", R.layout.bottom_sheet_fragment_upload_image,
          "layout/bottom_sheet_fragment_upload_image_0");
      // Numbers 21 to 24: the last bottom sheet and the first three cell_ layouts.
      androidx.navigation.p.l(R.layout.bottom_sheet_fragment_write_note, tagToLayoutId,
          "layout/bottom_sheet_fragment_write_note_0", R.layout.cell_action_order_options,
          "layout/cell_action_order_options_0", R.layout.cell_address, "layout/cell_address_0",
          R.layout.cell_attachment, "layout/cell_attachment_0");
      // Numbers 25 to 28, cell_cart through cell_comment.
      androidx.navigation.p.l(R.layout.cell_cart, tagToLayoutId, "layout/cell_cart_0", R.layout.cell_category,
          "layout/cell_category_0", R.layout.cell_color, "layout/cell_color_0", R.layout.cell_comment,
          "layout/cell_comment_0");
      // Numbers 29 to 32, cell_gift_image through cell_login_or_add_address.
      androidx.navigation.p.l(R.layout.cell_gift_image, tagToLayoutId, "layout/cell_gift_image_0", R.layout.cell_installment,
          "layout/cell_installment_0", R.layout.cell_login_item, "layout/cell_login_item_0",
          R.layout.cell_login_or_add_address, "layout/cell_login_or_add_address_0");
      // Numbers 33 to 36. The tags keep the layout names even where the binding classes, such as
      // PrizeItemBinding and OptionValueBinding, use other names.
      androidx.navigation.p.l(R.layout.cell_loyalty_point, tagToLayoutId, "layout/cell_loyalty_point_0",
          R.layout.cell_loyalty_prize, "layout/cell_loyalty_prize_0", R.layout.cell_notification,
          "layout/cell_notification_0", R.layout.cell_one_option_image, "layout/cell_one_option_image_0");
      // Numbers 37 to 40, including the cell_porduct_order tag, which must match its layout's
      // spelling.
      androidx.navigation.p.l(R.layout.cell_order, tagToLayoutId, "layout/cell_order_0", R.layout.cell_order_rating,
          "layout/cell_order_rating_0", R.layout.cell_porduct_order, "layout/cell_porduct_order_0",
          R.layout.cell_product_rating, "layout/cell_product_rating_0");
      // Numbers 41 to 44. The three restaurant-word spellings here must each match their own
      // layout and switch case.
      androidx.navigation.p.l(R.layout.cell_rate_us, tagToLayoutId, "layout/cell_rate_us_0",
          R.layout.cell_restaurant_slider_menu, "layout/cell_restaurant_slider_menu_0",
          R.layout.cell_restuarant_product, "layout/cell_restuarant_product_0",
          R.layout.cell_resturant_product_info, "layout/cell_resturant_product_info_0");
      // Numbers 45 to 48, cell_search_product through cell_square_images.
      androidx.navigation.p.l(R.layout.cell_search_product, tagToLayoutId, "layout/cell_search_product_0",
          R.layout.cell_send_comment, "layout/cell_send_comment_0", R.layout.cell_slider_image,
          "layout/cell_slider_image_0", R.layout.cell_square_images, "layout/cell_square_images_0");
      // Numbers 49 to 52: the last two cell_ layouts and the first two dialogs.
      androidx.navigation.p.l(R.layout.cell_store_rating, tagToLayoutId, "layout/cell_store_rating_0",
          R.layout.cell_upload_image, "layout/cell_upload_image_0", R.layout.dialog_exchange_points,
          "layout/dialog_exchange_points_0", R.layout.dialog_main, "layout/dialog_main_0");
      // Numbers 53 to 56, the remaining dialog layouts.
      androidx.navigation.p.l(R.layout.dialog_notifiy_me, tagToLayoutId, "layout/dialog_notifiy_me_0",
          R.layout.dialog_quick_order, "layout/dialog_quick_order_0", R.layout.dialog_select_gender,
          "layout/dialog_select_gender_0", R.layout.dialog_update_mobile, "layout/dialog_update_mobile_0");
      // Numbers 57 to 60, starting with fragment_3d_image, which sorts before the lettered
      // fragment names.
      androidx.navigation.p.l(R.layout.fragment_3d_image, tagToLayoutId, "layout/fragment_3d_image_0",
          R.layout.fragment_add_new_address, "layout/fragment_add_new_address_0",
          R.layout.fragment_all_comments, "layout/fragment_all_comments_0", R.layout.fragment_brand_details,
          "layout/fragment_brand_details_0");
      // Numbers 61 to 64, fragment_brands through fragment_comments_and_offers.
      androidx.navigation.p.l(R.layout.fragment_brands, tagToLayoutId, "layout/fragment_brands_0", R.layout.fragment_cart,
          "layout/fragment_cart_0", R.layout.fragment_categories, "layout/fragment_categories_0",
          R.layout.fragment_comments_and_offers, "layout/fragment_comments_and_offers_0");
      // Numbers 65 to 68, fragment_favorites_list through fragment_menu.
      androidx.navigation.p.l(R.layout.fragment_favorites_list, tagToLayoutId, "layout/fragment_favorites_list_0",
          R.layout.fragment_login_social, "layout/fragment_login_social_0", R.layout.fragment_loyalty_program,
          "layout/fragment_loyalty_program_0", R.layout.fragment_menu, "layout/fragment_menu_0");
      // Numbers 69 to 72, fragment_notifications through fragment_page_info.
      androidx.navigation.p.l(R.layout.fragment_notifications, tagToLayoutId, "layout/fragment_notifications_0",
          R.layout.fragment_order_details, "layout/fragment_order_details_0", R.layout.fragment_order_list,
          "layout/fragment_order_list_0", R.layout.fragment_page_info, "layout/fragment_page_info_0");
      // Numbers 73 to 76, fragment_payment through fragment_product_options.
      androidx.navigation.p.l(R.layout.fragment_payment, tagToLayoutId, "layout/fragment_payment_0",
          R.layout.fragment_product_details, "layout/fragment_product_details_0",
          R.layout.fragment_product_info, "layout/fragment_product_info_0", R.layout.fragment_product_options,
          "layout/fragment_product_options_0");
      // Numbers 77 to 80, fragment_products_category through fragment_qr_code.
      androidx.navigation.p.l(R.layout.fragment_products_category, tagToLayoutId, "layout/fragment_products_category_0",
          R.layout.fragment_products_restaurant, "layout/fragment_products_restaurant_0",
          R.layout.fragment_profile, "layout/fragment_profile_0", R.layout.fragment_qr_code,
          "layout/fragment_qr_code_0");
      // Numbers 81 to 84, fragment_rating through fragment_registration_web_view.
      androidx.navigation.p.l(R.layout.fragment_rating, tagToLayoutId, "layout/fragment_rating_0",
          R.layout.fragment_rating_details, "layout/fragment_rating_details_0",
          R.layout.fragment_register_user, "layout/fragment_register_user_0",
          R.layout.fragment_registration_web_view, "layout/fragment_registration_web_view_0");
      // Numbers 85 to 88, the restaurant fragments and fragment_send_as_gift.
      androidx.navigation.p.l(R.layout.fragment_restaurant_branches, tagToLayoutId, "layout/fragment_restaurant_branches_0",
          R.layout.fragment_restaurant_product_options, "layout/fragment_restaurant_product_options_0",
          R.layout.fragment_restaurant_profile, "layout/fragment_restaurant_profile_0",
          R.layout.fragment_send_as_gift, "layout/fragment_send_as_gift_0");
      // Numbers 89 to 92, fragment_settings through fragment_update_user_info.
      androidx.navigation.p.l(R.layout.fragment_settings, tagToLayoutId, "layout/fragment_settings_0",
          R.layout.fragment_shopping_feed, "layout/fragment_shopping_feed_0", R.layout.fragment_sign_in,
          "layout/fragment_sign_in_0", R.layout.fragment_update_user_info,
          "layout/fragment_update_user_info_0");
      // Numbers 93 to 96: the last fragment, the shimmer and slider layouts, and the first view_
      // layout.
      androidx.navigation.p.l(R.layout.fragment_verification_code, tagToLayoutId, "layout/fragment_verification_code_0",
          R.layout.shimmer_cell_store_rating, "layout/shimmer_cell_store_rating_0",
          R.layout.slider_main_activity, "layout/slider_main_activity_0", R.layout.view_brand_info,
          "layout/view_brand_info_0");
      // Numbers 97 to 100, the last four layouts handled by getDataBinder's own switch.
      androidx.navigation.p.l(R.layout.view_cart_total, tagToLayoutId, "layout/view_cart_total_0",
          R.layout.view_comments_with_section, "layout/view_comments_with_section_0",
          R.layout.view_constraint_loading, "layout/view_constraint_loading_0", R.layout.view_custom_toast,
          "layout/view_custom_toast_0");
      // Numbers 101 to 104, the first layouts dispatched through getDataBinderForLastGroup.
      androidx.navigation.p.l(R.layout.view_date_and_time, tagToLayoutId, "layout/view_date_and_time_0",
          R.layout.view_delivery_type, "layout/view_delivery_type_0",
          R.layout.view_description_product_details, "layout/view_description_product_details_0",
          R.layout.view_empty_state, "layout/view_empty_state_0");
      // Numbers 105 to 108, ending with view_item_input_field, whose binding is
      // SectionInputBinding.
      androidx.navigation.p.l(R.layout.view_gift_information, tagToLayoutId, "layout/view_gift_information_0",
          R.layout.view_header_loyalty, "layout/view_header_loyalty_0", R.layout.view_info_product_option,
          "layout/view_info_product_option_0", R.layout.view_item_input_field,
          "layout/view_item_input_field_0");
      // Numbers 109 to 112, view_loyalty_section through view_pager_indicator.
      androidx.navigation.p.l(R.layout.view_loyalty_section, tagToLayoutId, "layout/view_loyalty_section_0",
          R.layout.view_main_slider_header, "layout/view_main_slider_header_0",
          R.layout.view_notify_me_button, "layout/view_notify_me_button_0", R.layout.view_pager_indicator,
          "layout/view_pager_indicator_0");
      // Numbers 113 to 116, view_product_info through view_radio_group_with_title.
      androidx.navigation.p.l(R.layout.view_product_info, tagToLayoutId, "layout/view_product_info_0",
          R.layout.view_products_slider, "layout/view_products_slider_0", R.layout.view_quick_order,
          "layout/view_quick_order_0", R.layout.view_radio_group_with_title,
          "layout/view_radio_group_with_title_0");
      // Numbers 117 to 120, view_receiver_information through view_restaurant_total.
      androidx.navigation.p.l(R.layout.view_receiver_information, tagToLayoutId, "layout/view_receiver_information_0",
          R.layout.view_recycler_with_indicator, "layout/view_recycler_with_indicator_0",
          R.layout.view_recycler_with_section, "layout/view_recycler_with_section_0",
          R.layout.view_restaurant_total, "layout/view_restaurant_total_0");
      // Numbers 121 to 124, view_search_bar_with_autocomplete through view_stepper.
      androidx.navigation.p.l(R.layout.view_search_bar_with_autocomplete, tagToLayoutId,
          "layout/view_search_bar_with_autocomplete_0", R.layout.view_sorting, "layout/view_sorting_0",
          R.layout.view_square_image, "layout/view_square_image_0", R.layout.view_stepper,
          "layout/view_stepper_0");
      // The last three layouts, numbers 125 to 127, are put directly, with the tag as key and the
      // R.layout id as value, the direction getLayoutId reads. HashMap.put replaces any earlier
      // value stored under the same tag.
      tagToLayoutId.put("layout/view_suggestions_products_0", R.layout.view_suggestions_products);
      tagToLayoutId.put("layout/view_testimonials_0", R.layout.view_testimonials);
      tagToLayoutId.put("layout/view_weight_and_size_table_0", R.layout.view_weight_and_size_table);
    }
  }
}
