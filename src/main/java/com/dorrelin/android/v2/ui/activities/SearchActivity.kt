/*
 * An empty Hilt-enabled activity whose behaviour all comes from its base class.
 */
package com.dorrelin.android.v2.ui.activities

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SearchActivity : Hilt_SearchActivity()
{

}
