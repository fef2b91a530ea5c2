/*
 * Shows a set of photos in a horizontal full-screen pager, with a thumbnail tab strip and a
 * preview image list below it. The photos and the starting index come from the companion's static
 * fields, which a caller sets before the activity starts. onCreate builds the tabs, fills both
 * adapters and the pager from those fields, then moves to the starting page. The pager and the
 * tabs stay in step through each other's callbacks. onDestroy clears the photo list unless the
 * activity is being recreated.
 */
package com.dorrelin.android.v2.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.adapters.FullImagesAdapter
import com.dorrelin.android.v2.adapters.PreviewImagesAdapter
import com.dorrelin.android.v2.databinding.ActivityFullImageBinding
import com.dorrelin.android.v2.listeners.ItemDetailsImagesListener
import com.dorrelin.android.v2.models.itemdetailsmodel.Photo
import com.dorrelin.android.v2.utils.loadImage
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class FullImageActivity : Hilt_FullImageActivity(), ItemDetailsImagesListener {

    private var fullImagesAdapter = FullImagesAdapter()
    private var previewImagesAdapter = PreviewImagesAdapter(this,this)
    private lateinit var binding: ActivityFullImageBinding
    lateinit var bundle: Bundle

    companion object {
        /**
         * Shared static input: a null list makes onCreate skip all setup, and position is both the
         * first page shown and the thumbnail highlighted at build time.
         */
        var photoList: List<Photo>? = arrayListOf()
        var position = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image)
        // Must run before the adapter is attached on the next line, because RecyclerView rejects
        // changing stable ids once observers are registered.
        previewImagesAdapter.setHasStableIds(true)
        binding.rvImages.adapter = previewImagesAdapter
        binding.fullImagesSlider.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.fullImagesSlider.adapter = fullImagesAdapter
        binding.fullImagesSlider.offscreenPageLimit = 1
        // Keep the tab indicator in sync with the swiped page
        binding.fullImagesSlider.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // getTabAt returns null for an index with no tab, so the safe call skips pages
                    // without a matching tab.
                    binding.itemImagesIndicator.getTabAt(position)?.select()
                }
            })

        binding.closeBtn.setOnClickListener {
            onBackPressed()
        }

        if (photoList != null) {
            setupTablayout()
            fullImagesAdapter.submitList(photoList)
            previewImagesAdapter.submitList(photoList)
            // Runs after setupTablayout, so the tabs and their listener already exist when the
            // page change selects a tab.
            binding.fullImagesSlider.setCurrentItem(position)
        }
    }

    private fun setupTablayout() {
        // Adds one tab per photo in list order, so a tab's index always equals its page index in
        // the pager.
        photoList!!.forEachIndexed { index, item ->

            val tab = binding.itemImagesIndicator.newTab()
            binding.itemImagesIndicator.addTab(tab)

            val inflater = LayoutInflater.from(this)

            val customView = inflater.inflate(
                R.layout.preview_images_layout,
                binding.itemImagesIndicator,
                false
            )

            customView.findViewById<ImageView>(R.id.imgCategory).loadImage(photoList!![index].itemUrlMainOriginal)


            // Highlight the thumbnail of the initially shown image
            if (index == position) {
                // The stroke colour marks selection: new_primaryColor for the selected thumbnail,
                // divider for the rest, which matches what the listener below applies.
                customView.findViewById<MaterialCardView>(R.id.brandsRootView)?.strokeColor =
                    ContextCompat.getColor(customView.context, R.color.new_primaryColor)
            } else {
                customView.findViewById<MaterialCardView>(R.id.brandsRootView)?.strokeColor =
                    ContextCompat.getColor(customView.context, R.color.divider)
            }
            tab.customView = customView
        }
        // The listener is attached only after every tab is added, so it does not see TabLayout's
        // automatic selection of the first added tab.
        binding.itemImagesIndicator.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.customView?.let { view ->
                    view.findViewById<MaterialCardView>(R.id.brandsRootView)?.strokeColor =
                        ContextCompat.getColor(view.context, R.color.new_primaryColor)
                }

                // Moving the pager fires onPageSelected, which selects this same tab again;
                // TabLayout routes that to onTabReselected, so the round trip ends there.
                binding.fullImagesSlider.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { view ->
                    view.findViewById<MaterialCardView>(R.id.brandsRootView)?.strokeColor =
                        ContextCompat.getColor(view.context, R.color.divider)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun onDestroy() {
        // The list is static and outlives this activity, so it is dropped here unless the activity
        // is being recreated. Any later instance
        // skips setup unless photoList is set again before it starts.
        if (!isChangingConfigurations) {
            photoList = null
        }
        super.onDestroy()
    }

    override fun onPreviewImageClicked(item: Photo, position: Int) {
        // A tap on a preview moves the pager; notifyDataSetChanged then redraws every preview
        // item.
        binding.fullImagesSlider.setCurrentItem(position)
        previewImagesAdapter.notifyDataSetChanged()
    }
    override fun onItemImageClicked(item: Photo, position: Int, view: View) {

    }
}
