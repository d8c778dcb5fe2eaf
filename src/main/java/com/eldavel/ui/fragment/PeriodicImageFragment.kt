/*
 * Shows one photo category of a periodic task in an Epoxy-driven list, and lets the user record a
 * section for a photo or delete it. The factory stores the page index and periodic id in the
 * arguments; onViewCreated reads them back, builds the controller and calls fetchImage, which maps
 * the index to a category and to the matching list and badge in the response. Tapping a photo
 * opens a two-item bottom sheet that leads either to section input and addImageSection, or to a
 * delete confirmation and deleteImage, and both reload on success. The fragment stays registered
 * on the default EventBus from onCreate to onDestroy, so it hears AddImageEvent and posts refresh
 * events after a delete.
 */
package com.eldavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseFragment
import com.eldavel.bottomsheet.ListBottomSheet
import com.eldavel.bottomsheet.SectionInputBottomSheet
import com.eldavel.databinding.FragmentPeriodicImageBinding
import com.eldavel.di.Injectable
import com.eldavel.domain.AddPeriodicImageSectionUseCase
import com.eldavel.domain.DeletePeriodicImageUseCase
import com.eldavel.entity.PeriodicPhoto
import com.eldavel.epoxy.controller.PeriodicPhotoController
import com.eldavel.presentation.PeriodicViewModel
import com.eldavel.presentation.ResourceState
import com.eldavel.rest.body.AddPhotoSectionBody
import com.eldavel.ui.CompanyViewActivity
import com.eldavel.ui.PeriodicImagesActivity
import com.eldavel.ui.PeriodicTaskViewActivity
import com.eldavel.util.DialogUtil
import com.rutin.ypm.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PeriodicImageFragment : BaseFragment<FragmentPeriodicImageBinding>(), Injectable {

    /**
     * Assigned in onViewCreated before the first fetchImage call, and every list update goes
     * through its setData.
     */
    private lateinit var periodicPhotoController: PeriodicPhotoController

    /**
     * Stays -1 only when there are no arguments, because getInt returns 0 for a missing key.
     */
    private var periodicId:Int = -1

    /**
     * Page index set by create: 0 and 1 pick the first two categories, and any other value,
     * including a negative one, falls to the third.
     */
    private var index:Int = 0

    @Inject
    lateinit var viewModel: PeriodicViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPeriodicImageBinding =
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            FragmentPeriodicImageBinding.inflate(layoutInflater, viewGroup, b)
        }

    /**
     * Observed with the fragment itself as owner, while the other calls use viewLifecycleOwner. On
     * success it reloads with refresh false, so no events reach the activities.
     */
    private fun addImageSection(imageId: Int, start: String, end: String) {
        val param = AddPeriodicImageSectionUseCase.PeriodicPhotoSectionParam(
            periodicId,
            AddPhotoSectionBody(imageId, start, end)
        )

        viewModel.addPeriodicImageSection(param).observe(this) { resource ->
            when (resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    fetchImage()
                }
                else -> {
                    showProgress()

                    // A null errorMessage makes the failure silent except for hiding the progress
                    // bar.
                    resource.errorMessage?.show(requireActivity())
                }
            }
        }
    }

    /**
     * Runs on the main thread for every posted AddImageEvent, even while the fragment has no view,
     * in which case fetchImage returns early. Only the page whose category string equals the
     * event's reloads; for example, index 1 reacts only to "semasa".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateData(event: AddImageEvent) {
        val category = when(index) {
            0 -> "sebelum"
            1 -> "semasa"
            else -> "selepas"
        }

        if(category == event.category) {
            fetchImage()
        }
    }

    /**
     * On success it posts a PeriodicTaskEvent(true) and then reloads with refresh true. Once the
     * new data arrives, that reload posts a second PeriodicTaskEvent and an ImageTransactionEvent.
     */
    private fun deleteImage(imageId: Int) {
        viewModel.deletePeriodicImage(
            DeletePeriodicImageUseCase.DeletePeriodicPhotoParam(
                periodicId,
                imageId
            )
        ).observe(viewLifecycleOwner) { resource ->
            when(resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()
                    EventBus.getDefault()
                        .post(PeriodicTaskViewActivity.PeriodicTaskEvent(true))
                    fetchImage(true)
                }
                else -> {
                    showProgress()
                    resource.errorMessage?.show(requireActivity())
                }
            }
        }
    }

    /**
     * The default false hides the bar, and every non-LOADING branch calls it that way, so any
     * finished response clears the indicator.
     */
    private fun showProgress(show: Boolean = false) {
        binding.imageProgressbar.visibility = if(show) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than with the view lets events arrive while the view is
        // absent, and onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both keys must match the ones written in create, or the values fall back to getInt's 0.
        arguments?.let { args ->
            periodicId = args.getInt(EXTRA_PERIODIC_ID)
            index = args.getInt("com.eldavel.argsInstance")
        }

        // The click callback passes the tapped photo to showMenuOption.
        periodicPhotoController = PeriodicPhotoController(requireContext()) { photo ->
            showMenuOption(photo)
        }
        binding.imageRecyclerView.setController(periodicPhotoController)
        binding.imageRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        fetchImage()
    }

    private fun showDeleteConfirmation(imageId: Int) {

        DialogUtil.showDeleteConfirmationDialog(
            context = requireContext(),
            title = getString(R.string.title_remove_image),
            message = getString(R.string.text_image_delete_confirmation),
            yesText = R.string.button_remove,
            headerImage = 0
        ) {
            // The delete runs only from the confirmation callback, never directly from the menu.
            deleteImage(imageId)
        }
    }

    private fun fetchImage(refresh: Boolean = false) {
        // Without a view there is no view lifecycle to observe; onViewCreated reloads anyway.
        if (view == null) return

        // The page index selects the photo category: before, during or after
        val category = when(index) {
            0 -> "sebelum"
            1 -> "semasa"
            else -> "selepas"
        }

        viewModel.fetchPeriodicImage(
            periodicId, category
        ).observe(viewLifecycleOwner) { resource ->
            when(resource.status) {
                ResourceState.LOADING -> showProgress(true)
                ResourceState.SUCCESS -> {
                    showProgress()

                    // A success with null data hides the bar and leaves the list as it was.
                    resource.data?.let { data ->
                        val imageList = when(index) {
                            0 -> data.beforeList
                            1 -> data.currentList
                            else -> data.afterList
                        }

                        val imageBadge = when(index) {
                            0 -> data.beforeBadge
                            1 -> data.currentBadge
                            else -> data.afterBadge
                        }
                        periodicPhotoController.setData(imageBadge, imageList)

                        // Only deleteImage passes true, so the full response is forwarded to
                        // PeriodicImagesActivity and the task screen is told to refresh after a
                        // delete.
                        if(refresh) {
                            EventBus.getDefault().post(
                                PeriodicImagesActivity.ImageTransactionEvent(data)
                            )
                            EventBus.getDefault().post(
                                PeriodicTaskViewActivity.PeriodicTaskEvent(
                                    true
                                )
                            )
                        }
                    }
                }
                else -> {
                    showProgress()
                    resource.errorMessage?.show(requireActivity())
                }
            }
        }
    }

    private fun showMenuOption(photo: PeriodicPhoto) {
        // Menu ids 100 and 104 are matched again in the listener below.
        val menu= mutableListOf<CompanyViewActivity.EditMenu>()
        menu.add(
            CompanyViewActivity.EditMenu(
                100,
                getString(R.string.text_record_section),
                menuIcon = R.drawable.ic_route
            )
        )
        menu.add(
            CompanyViewActivity.EditMenu(
                104,
                getString(R.string.title_remove_image),
                R.color.warning_color,
                R.drawable.ic_delete_red
            )
        )

        ListBottomSheet
            .newInstance(menu, getString(R.string.text_kemaskini))
            .also {
                it.setBottomSheetListener(object: ListBottomSheet.BottomSheetListener<CompanyViewActivity.EditMenu> {
                    override fun onBottomSheetItemClicked(data: CompanyViewActivity.EditMenu) {
                        // Any id other than 100, which here means 104, goes to the delete
                        // confirmation.
                        if (data.menuId == 100) showSectionInput(photo.photoId)
                        else showDeleteConfirmation(photo.photoId)
                    }
                })
            }
            .show(childFragmentManager, "bottom-sheet-edit")
    }

    private fun showSectionInput(imageId: Int) {

        // The sheet hands back the start and end strings, which are forwarded together with the
        // chosen photo id.
        SectionInputBottomSheet.newInstance {
            start, end ->
            addImageSection(imageId, start, end)
        }.show(childFragmentManager, "section-input")
    }

    companion object {
        private const val EXTRA_PERIODIC_ID = "extra-periodic-id"

        /**
         * This is where the arguments read in onViewCreated get set, and index chooses the
         * category page.
         */
        fun create(index: Int, periodicId: Int): PeriodicImageFragment
                =
            PeriodicImageFragment()
                .also {
                    it.arguments = Bundle().apply {
                        putInt("com.eldavel.argsInstance", index)
                        putInt(
                            EXTRA_PERIODIC_ID,
                            periodicId
                        )
                    }
                }
    }

    /**
     * Compared by equality against this page's category string in updateData.
     */
    data class AddImageEvent(val category: String)
}
