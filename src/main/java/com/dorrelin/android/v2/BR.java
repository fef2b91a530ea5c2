/*
 * Integer ids for the layout variables. A binding's setVariable compares the id it gets against
 * these numbers, and notifyPropertyChanged reports changes by them. For example,
 * ActivityChatBindingImpl accepts 19 (item) and ActivityBackToSchoolBindingImpl accepts 1
 * (activity).
 */
package com.dorrelin.android.v2;

/** Binding variable ids; the values are the ones DataBinderMapperImpl.InnerBrLookup names. */
public class BR {
  /**
   * Id 0 stands for every property at once when a change is reported.
   */
  public static final int _all = 0;
  /**
   * ActivityBackToSchoolBindingImpl tests for 1 as a literal, so renumbering this without it stops
   * setActivity being reached through setVariable.
   */
  public static final int activity = 1;
  public static final int address = 2;
  public static final int advanceImage = 3;
  public static final int amazonAffiliate = 4;
  public static final int banner = 5;
  public static final int brand = 6;
  public static final int category = 7;
  public static final int currency = 8;
  public static final int data = 9;
  public static final int detailActivity = 10;
  public static final int detailFragment = 11;
  public static final int device = 12;
  public static final int dispute = 13;
  public static final int filterPrices = 14;
  public static final int fragment = 15;
  public static final int grade = 16;
  public static final int heading = 17;
  public static final int image = 18;
  /**
   * ActivityChatBindingImpl tests for 19 as a literal, so renumbering this alone stops setVariable
   * from reaching setItem.
   */
  public static final int item = 19;
  public static final int itemDetails = 20;
  public static final int itemResult = 21;
  public static final int mainTitle = 22;
  public static final int order = 23;
  public static final int payment = 24;
  public static final int paymentActivity = 25;
  public static final int photo = 26;
  public static final int pickupAddress = 27;
  public static final int price = 28;
  public static final int profile = 29;
  public static final int result = 30;
  public static final int reviewCancelBottomSheet = 31;
  public static final int section = 32;
  public static final int service = 33;
  public static final int settingsActivity = 34;
  public static final int similarProduct = 35;
  public static final int spec = 36;
  public static final int storeData = 37;
  public static final int subCategory = 38;
  public static final int submitFeedbackBottomSheet = 39;
  public static final int title = 40;
  public static final int viewModel = 41;
  public static final int wishList = 42;
}
