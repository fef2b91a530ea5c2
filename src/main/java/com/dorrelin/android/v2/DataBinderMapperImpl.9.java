/*
 * Holds a fixed table that maps each integer key from 0 to 42 to a string name. The table lives in
 * a nested class, so it is built once, on first access to that class, and after that it is only
 * read.
 */
package com.dorrelin.android.v2;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Extends the data-binding mapper; the body shown here adds only the nested lookup table.
 */
public class  DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The JVM initializes a static nested class lazily and under its class-init lock, so the static
   * block below runs once, on the first reference to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 43 fits keys 0 through 42, so the array never grows while it is filled; get on
     * any other key returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Key 0 holds "_all". Each later key is one greater than the last, so a key equals its
      // entry's position; for example, get(19) returns "item".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "address");
      sKeys.put(3, "advanceImage");
      sKeys.put(4, "amazonAffiliate");
      sKeys.put(5, "banner");
      sKeys.put(6, "brand");
      sKeys.put(7, "category");
      sKeys.put(8, "currency");
      sKeys.put(9, "data");
      sKeys.put(10, "detailActivity");
      sKeys.put(11, "detailFragment");
      sKeys.put(12, "device");
      sKeys.put(13, "dispute");
      sKeys.put(14, "filterPrices");
      sKeys.put(15, "fragment");
      sKeys.put(16, "grade");
      sKeys.put(17, "heading");
      sKeys.put(18, "image");
      sKeys.put(19, "item");
      sKeys.put(20, "itemDetails");
      sKeys.put(21, "itemResult");
      sKeys.put(22, "mainTitle");
      sKeys.put(23, "order");
      sKeys.put(24, "payment");
      sKeys.put(25, "paymentActivity");
      sKeys.put(26, "photo");
      sKeys.put(27, "pickupAddress");
      sKeys.put(28, "price");
      sKeys.put(29, "profile");
      sKeys.put(30, "result");
      sKeys.put(31, "reviewCancelBottomSheet");
      sKeys.put(32, "section");
      sKeys.put(33, "service");
      sKeys.put(34, "settingsActivity");
      sKeys.put(35, "similarProduct");
      sKeys.put(36, "spec");
      sKeys.put(37, "storeData");
      sKeys.put(38, "subCategory");
      sKeys.put(39, "submitFeedbackBottomSheet");
      sKeys.put(40, "title");
      sKeys.put(41, "viewModel");
      // Key 42 is the 43rd entry and fills the initial capacity exactly, so a new name would take
      // key 43 and need a larger capacity.
      sKeys.put(42, "wishList");
    }
  }
}
