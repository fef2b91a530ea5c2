package com.dorrelin.android.v2;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binder mapper holding the layout id constants and the lookup table
 * for layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values run from 1 to 239 with no gaps and no repeats. Each must stay unique, because two
   * layouts sharing a value could not be told apart wherever these numbers are compared. 0 is
   * never used: SparseIntArray.get returns 0 for a key it does not hold, so a result of 0 can only
   * mean "no entry" and never matches a real layout. These constants are private, so their values
   * matter only inside this class.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESSMAP = 2;

  private static final int LAYOUT_ACTIVITYADDCREDITDEBITCARDS = 3;

  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDPICKUPADDRESS = 5;

  private static final int LAYOUT_ACTIVITYBACKTOSCHOOL = 6;

  private static final int LAYOUT_ACTIVITYCHAT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCOUNTRYLANGUAGE = 9;

  private static final int LAYOUT_ACTIVITYCREATEDISPUTE = 10;

  private static final int LAYOUT_ACTIVITYFOLLOWINGSTORES = 11;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYFRAMESPAYMENT = 13;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 14;

  private static final int LAYOUT_ACTIVITYHELP = 15;

  private static final int LAYOUT_ACTIVITYHELPCONTENT = 16;

  private static final int LAYOUT_ACTIVITYINSTALLMENTS = 17;

  private static final int LAYOUT_ACTIVITYITEMDETAILS = 18;

  private static final int LAYOUT_ACTIVITYLOGINVALIDATION = 19;

  /**
   * The LAYOUT_ACTIVITY constants fill 1 through 50 without a break. The remaining constants
   * continue from 51 upward in the same sequence.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMOBILEEMAILVARIFICATION = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 22;

  private static final int LAYOUT_ACTIVITYORDERSUCCESSFULL = 23;

  private static final int LAYOUT_ACTIVITYOTPACTIVITY = 24;

  private static final int LAYOUT_ACTIVITYPDFINVOICE = 25;

  private static final int LAYOUT_ACTIVITYPAYMENT = 26;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFICATIONS = 27;

  private static final int LAYOUT_ACTIVITYREDEEMWALLET = 28;

  private static final int LAYOUT_ACTIVITYREVIEWSTORE = 29;

  private static final int LAYOUT_ACTIVITYSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 31;

  private static final int LAYOUT_ACTIVITYSETPASSWORDANDVALIDATION = 32;

  private static final int LAYOUT_ACTIVITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSIGNIN = 34;

  private static final int LAYOUT_ACTIVITYSIGNUPVALIDATION = 35;

  private static final int LAYOUT_ACTIVITYSIGNUP = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYSPOTIIWEBVIEW = 38;

  private static final int LAYOUT_ACTIVITYSTATUSTIMELINE = 39;

  private static final int LAYOUT_ACTIVITYSTOREPROFILE = 40;

  private static final int LAYOUT_ACTIVITYTABBYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYTRACKINGDETAILS = 42;

  private static final int LAYOUT_ACTIVITYUPLOADID = 43;

  private static final int LAYOUT_ACTIVITYUPLOADIDAFTERORDER = 44;

  private static final int LAYOUT_ACTIVITYVIEWALL = 45;

  private static final int LAYOUT_ACTIVITYVIEWALLMESSEGES = 46;

  private static final int LAYOUT_ACTIVITYVIEWDISPUTE = 47;

  private static final int LAYOUT_ACTIVITYWALLETHISTORY = 48;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 49;

  private static final int LAYOUT_ACTIVITYWISHLIST = 50;

  private static final int LAYOUT_ADDRESSVIEWLAYOUT = 51;

  private static final int LAYOUT_ADVANCEIMAGECAROUSALITEM = 52;

  private static final int LAYOUT_BANKITEM = 53;

  private static final int LAYOUT_BANKSDIALOGLAYOUT = 54;

  private static final int LAYOUT_BANKSDROPDOWNVIEW = 55;

  private static final int LAYOUT_BANNERITEM = 56;

  private static final int LAYOUT_BBORDERHISTORYITEM = 57;

  private static final int LAYOUT_BRANDITEM = 58;

  private static final int LAYOUT_BUYBACKBRANDITEMLAYOUT = 59;

  private static final int LAYOUT_BUYBACKCATEGORIESITEM = 60;

  private static final int LAYOUT_BUYBACKDEVICESLAYOUT = 61;

  private static final int LAYOUT_BUYBACKGRADEFEATURESITEM = 62;

  private static final int LAYOUT_BUYBACKGRADESITEM = 63;

  private static final int LAYOUT_BUYBACKHISTORYITEM = 64;

  private static final int LAYOUT_BUYBACKORDERCONFIRMATIONITEM = 65;

  private static final int LAYOUT_BUYBACKSELECTEDDEVICELAYOUT = 66;

  private static final int LAYOUT_CANCELORDERBOTTOMSHEET = 67;

  private static final int LAYOUT_CARTMAINLAYOUT = 68;

  private static final int LAYOUT_CARTQUANTITYITEM = 69;

  private static final int LAYOUT_CARTQUANTITYLAYOUT = 70;

  private static final int LAYOUT_CARTTOTALCURRENCYVIEW = 71;

  private static final int LAYOUT_CATEGORIESFRAGMENTSUBITEM = 72;

  private static final int LAYOUT_CATEGORIESITEM = 73;

  private static final int LAYOUT_CATEGORYDETAILITEM = 74;

  private static final int LAYOUT_CHANGEPASSWORDDIALOG = 75;

  private static final int LAYOUT_CHATITEMLAYOUT = 76;

  private static final int LAYOUT_CODCONFIRMATIONDIALOGLAYOUT = 77;

  private static final int LAYOUT_CODPHONENUMBERCONFIRMATIONDIALOG = 78;

  private static final int LAYOUT_COMMONCUSTOMTOOLBAR = 79;

  private static final int LAYOUT_COMMONPHONEVERIFICATIONDIALOG = 80;

  private static final int LAYOUT_COMMONWEBVIEWDIALOGLAYOUT = 81;

  private static final int LAYOUT_CONDITIONTAGSVIEW = 82;

  private static final int LAYOUT_CONFIRMATIONDIALOGLAYOUT = 83;

  private static final int LAYOUT_CONTACTSELLERACTIONBAR = 84;

  private static final int LAYOUT_CONTACTTOPICSLAYOUT = 85;

  private static final int LAYOUT_COUNTRYDROPDOWNVIEW = 86;

  private static final int LAYOUT_CREDITCARDEMPTYVIEW = 87;

  private static final int LAYOUT_CREDITCARDVIEWS = 88;

  private static final int LAYOUT_CURRENCYVIEW = 89;

  private static final int LAYOUT_CURRENCYVIEWWITHEXTRASMALLTEXT = 90;

  private static final int LAYOUT_CURRENCYVIEWWITHSMALLTEXT = 91;

  private static final int LAYOUT_DISPUTECHATLAYOUT = 92;

  private static final int LAYOUT_DISPUTEITEMVIEW = 93;

  /**
   * LAYOUT_SEARCHSUGGESSIONITEMNEW and LAYOUT_SEARCHSUGGESTIONSITEM are separate constants with
   * distinct values, despite their close names. The same holds for other pairs that differ only by
   * a NEW suffix, such as LAYOUT_HOMESCREENBOTTOMLAYOUT and LAYOUT_HOMESCREENBOTTOMLAYOUTNEW.
   * Choose by value, not by name.
   */
  private static final int LAYOUT_EMPTYSTATELAYOUT = 94;

  private static final int LAYOUT_FILTERBRANDSVIEW = 95;

  private static final int LAYOUT_FILTERCONDITIONITEM = 96;

  private static final int LAYOUT_FORGOTPASSDIALOGLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTBUYBACKADDRESSES = 98;

  private static final int LAYOUT_FRAGMENTBUYBACKBRANDS = 99;

  private static final int LAYOUT_FRAGMENTBUYBACKCATEGORIES = 100;

  private static final int LAYOUT_FRAGMENTBUYBACKDEVICES = 101;

  private static final int LAYOUT_FRAGMENTBUYBACKHOST = 102;

  private static final int LAYOUT_FRAGMENTBUYBACKORDERCONFIRMATION = 103;

  private static final int LAYOUT_FRAGMENTBUYBACKORDERHISTORY = 104;

  private static final int LAYOUT_FRAGMENTCAEGORIES = 105;

  private static final int LAYOUT_FRAGMENTCONTACTSELLERBOTTOM = 106;

  private static final int LAYOUT_FRAGMENTDEACTIVATEACCBOTTOMSHEET = 107;

  private static final int LAYOUT_FRAGMENTFILTERBOTTOMSHEET = 108;

  private static final int LAYOUT_FRAGMENTHOME = 109;

  private static final int LAYOUT_FRAGMENTITEMDETAILSVIEW = 110;

  private static final int LAYOUT_FRAGMENTMYCART = 111;

  private static final int LAYOUT_FRAGMENTORDERCANCELBOTTOMSHEET = 112;

  private static final int LAYOUT_FRAGMENTPROFILE = 113;

  private static final int LAYOUT_FRAGMENTPROFILEHOST = 114;

  private static final int LAYOUT_FRAGMENTSECONDARYHOME = 115;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENTMETHOD = 116;

  private static final int LAYOUT_FRAGMENTSELL = 117;

  private static final int LAYOUT_FRAGMENTSIGNIN = 118;

  private static final int LAYOUT_FRAGMENTSIGNUP = 119;

  private static final int LAYOUT_FRAGMENTSORTBOTTOMSHEET = 120;

  private static final int LAYOUT_FRAGMENTWELLCOMEBOTTOMSHEET = 121;

  private static final int LAYOUT_FRAGMENTWISHLIST = 122;

  private static final int LAYOUT_FULLIMAGELAYOUT = 123;

  private static final int LAYOUT_GENERALEMPTYSTATELAYOUT = 124;

  private static final int LAYOUT_HELPLISTITEM = 125;

  private static final int LAYOUT_HOMEADVANCEIMAGESECTION = 126;

  private static final int LAYOUT_HOMEBANNERITEM = 127;

  private static final int LAYOUT_HOMEBOTTOMGRADEITEM = 128;

  private static final int LAYOUT_HOMEBOTTOMWARRANTYITEM = 129;

  private static final int LAYOUT_HOMEBRANDSITEM = 130;

  private static final int LAYOUT_HOMECATSECTIONLISTITEM = 131;

  private static final int LAYOUT_HOMECATEGORIESITEM = 132;

  private static final int LAYOUT_HOMEGRADINGLAYOUT = 133;

  private static final int LAYOUT_HOMEGRADINGPROPERTIESITEM = 134;

  private static final int LAYOUT_HOMEIMAGESITEM = 135;

  private static final int LAYOUT_HOMEITEMSECTION = 136;

  private static final int LAYOUT_HOMESCREENBOTTOMLAYOUT = 137;

  private static final int LAYOUT_HOMESCREENBOTTOMLAYOUTNEW = 138;

  private static final int LAYOUT_HOMESCREENCENTERLAYOUT = 139;

  private static final int LAYOUT_HOMESCREENNEWLAYOUT = 140;

  private static final int LAYOUT_HOMESECTIONSITEM = 141;

  private static final int LAYOUT_HOMEWELCOMEBOTTOMICONS = 142;

  private static final int LAYOUT_IMAGEITEM = 143;

  private static final int LAYOUT_ITEMATTRIBUTESLISTITEM = 144;

  private static final int LAYOUT_ITEMCATEGORYTAB = 145;

  private static final int LAYOUT_ITEMCATEGORYTABNEW = 146;

  private static final int LAYOUT_ITEMDETAILQUANTITYITEM = 147;

  private static final int LAYOUT_ITEMDETAILSCURRENCYVIEW = 148;

  private static final int LAYOUT_ITEMDETAILSIMAGEVIEW = 149;

  private static final int LAYOUT_ITEMDETAILSPAYMENTPLANSITEM = 150;

  private static final int LAYOUT_ITEMDETAILSVIEW = 151;

  private static final int LAYOUT_ITEMFILTERBRANDS = 152;

  private static final int LAYOUT_ITEMFILTERCONDITION = 153;

  private static final int LAYOUT_ITEMFILTERSEARCHLISTING = 154;

  private static final int LAYOUT_ITEMFILTERSHOPS = 155;

  private static final int LAYOUT_ITEMFILTERSUBCATEGORIES = 156;

  private static final int LAYOUT_ITEMORDERSTATUS = 157;

  private static final int LAYOUT_ITEMPRODUCTCONDITIONLAYOUT = 158;

  private static final int LAYOUT_ITEMSECTION = 159;

  private static final int LAYOUT_ITEMSECTIONCURRENCYVIEW = 160;

  private static final int LAYOUT_ITEMSIMILARPRODUCTSVIEW = 161;

  private static final int LAYOUT_LOADSTATEVIEW = 162;

  private static final int LAYOUT_LOADINGDIALOG = 163;

  private static final int LAYOUT_LOADINGLAYOUT = 164;

  private static final int LAYOUT_MOBILELAYOUT = 165;

  private static final int LAYOUT_MONTHSDIALOGLAYOUT = 166;

  private static final int LAYOUT_MYCARTDETAILITEMNEW = 167;

  private static final int LAYOUT_MYCARTDETAILVIEW = 168;

  private static final int LAYOUT_MYCARTSERVICEVIEW = 169;

  private static final int LAYOUT_MYORDERSINNERITEM = 170;

  private static final int LAYOUT_NEWBANNERITEM = 171;

  private static final int LAYOUT_NODATAFOUNDLAYOUT = 172;

  private static final int LAYOUT_NODATAFOUNDLAYOUTFORFRAGMENT = 173;

  private static final int LAYOUT_NOTIFICATIONSLAYOUT = 174;

  private static final int LAYOUT_ORDERDETAILSSUMMARYLAYOUT = 175;

  private static final int LAYOUT_ORDERDETAILSVIEW = 176;

  private static final int LAYOUT_ORDERITEMVIEW = 177;

  private static final int LAYOUT_ORDERSUMMARYLAYOUT = 178;

  private static final int LAYOUT_PAYMENTCARDSDIALOGLAYOUT = 179;

  private static final int LAYOUT_PAYMENTMETHODSDIALOGLAYOUT = 180;

  private static final int LAYOUT_PDPCONDITIONSDIALOG = 181;

  private static final int LAYOUT_PHONENUMBERCONFIRMATIONDIALOG = 182;

  private static final int LAYOUT_PHONEVERIFICATIONDIALOG = 183;

  private static final int LAYOUT_PICKUPADDRESSITEM = 184;

  private static final int LAYOUT_PREVIEWIMAGESLAYOUT = 185;

  private static final int LAYOUT_PROFILEWALLETCURRENCYVIEW = 186;

  private static final int LAYOUT_RATEYOUREXPERIENCEITEM = 187;

  private static final int LAYOUT_RVMONTHITEM = 188;

  private static final int LAYOUT_RVPAYMENTMETHODITEM = 189;

  private static final int LAYOUT_RVSTATUSTIMELINEITEM = 190;

  private static final int LAYOUT_RVWALLETTRANSACTIONSITEM = 191;

  private static final int LAYOUT_RVYEARITEM = 192;

  private static final int LAYOUT_SEARCHBANNERITEM = 193;

  private static final int LAYOUT_SEARCHBRANDSTAGVIEW = 194;

  private static final int LAYOUT_SEARCHFILTERLAYOUT = 195;

  private static final int LAYOUT_SEARCHLISTITEM = 196;

  private static final int LAYOUT_SEARCHLISTITEMGRID = 197;

  private static final int LAYOUT_SEARCHSUBCATEGORYITEM = 198;

  private static final int LAYOUT_SEARCHSUGGESSIONITEMNEW = 199;

  private static final int LAYOUT_SEARCHSUGGESTIONSITEM = 200;

  private static final int LAYOUT_SELECTCITIESDIALOG = 201;

  private static final int LAYOUT_SELECTCITIESLAYOUT = 202;

  private static final int LAYOUT_SELECTSTATESDIALOG = 203;

  private static final int LAYOUT_SELECTSTATESLAYOUT = 204;

  private static final int LAYOUT_SELLERSTOREPRODUCTVIEW = 205;

  private static final int LAYOUT_SERVICESDIALOGLAYOUT = 206;

  private static final int LAYOUT_SERVICESLISTITEM = 207;

  private static final int LAYOUT_SIGNINTITLESLIDER = 208;

  private static final int LAYOUT_SIMILARPRODUCTSVIEW = 209;

  private static final int LAYOUT_SIMPLEALERTDIALOGALLIGINEDLAYOUT = 210;

  private static final int LAYOUT_SIMPLEALERTDIALOGLAYOUT = 211;

  private static final int LAYOUT_SOLDOUTITEM = 212;

  private static final int LAYOUT_SOLDOUTITEMSREMOVEDIALOG = 213;

  private static final int LAYOUT_SORTINGLISTITEM = 214;

  private static final int LAYOUT_STEPVIEWLAYOUT = 215;

  private static final int LAYOUT_STOREREVIEWLAYOUT = 216;

  private static final int LAYOUT_STORESFOLLOWUNFOLLOW = 217;

  private static final int LAYOUT_SUBMITFEEDBACKBOTTOMSHEET = 218;

  private static final int LAYOUT_THANKYOUFEEDBACKBOTTOMSHEET = 219;

  private static final int LAYOUT_TOOLBAR = 220;

  private static final int LAYOUT_TOOLBARFORMESSAGES = 221;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 222;

  private static final int LAYOUT_TOOLBARWITHLOGO = 223;

  private static final int LAYOUT_TOOLBARWITHSEARCH = 224;

  private static final int LAYOUT_TOOLBARWITHSEARCHNONEDITABLE = 225;

  private static final int LAYOUT_UPDATEADDPHONENUMBERDIALOG = 226;

  private static final int LAYOUT_UPDATEEMAILDIALOG = 227;

  private static final int LAYOUT_USERFEEDBACKDIALOG = 228;

  private static final int LAYOUT_VARIATIONCONDITIONSITEM = 229;

  private static final int LAYOUT_VARIATIONITEMLAYOUT = 230;

  private static final int LAYOUT_VARIATIONSMAINSECTION = 231;

  private static final int LAYOUT_VIEWALLGRIDITEM = 232;

  private static final int LAYOUT_VIEWALLLISTITEM = 233;

  private static final int LAYOUT_VIEWALLMESSAGESLAYOUT = 234;

  private static final int LAYOUT_WALLETBANKITEM = 235;

  private static final int LAYOUT_WALLETCREDITCURRENCYVIEW = 236;

  private static final int LAYOUT_WALLETHISTORYITEM = 237;

  private static final int LAYOUT_WISHLISTLISTITEM = 238;

  /**
   * This is the highest value, and it equals both the constant count and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A new constant would take 240, and raising that capacity with it
   * keeps the array from reallocating on first fill.
   */
  private static final int LAYOUT_YEARSDIALOGLAYOUT = 239;

  /**
   * The initial capacity of 239 equals the number of LAYOUT_ constants, so one entry per layout
   * fits without the array having to grow. It is only a starting size, and extra keys still fit by
   * reallocation. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup costs O(log n) and never boxes the int keys or values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

}
