/*
 * Defines an empty public class with only the default constructor.
 */
package com.dorrelin.android.v2;

public class DataBindingTriggerClass {
}
