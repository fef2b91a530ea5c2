/*
 * An empty ViewModel with no state or methods of its own.
 */
package com.dorrelin.android.v2.viewmodels

import androidx.lifecycle.ViewModel

class SocialActivityViewModel : ViewModel()
