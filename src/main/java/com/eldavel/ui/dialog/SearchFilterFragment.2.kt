/*
 * Shows the road-search filter dialog by giving BaseFilterDialogFragment its layout, top bar and
 * filter sheet, and shares SearchViewModel with the hosting activity. The sheet reads the current
 * selection from the view model and sends each edit back through onFilterChange. Apply passes that
 * selection to filterRoads. A successful result replaces the shared search list and closes the
 * dialog, while a failure only shows a toast and leaves the dialog open.
 */
package com.eldavel.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.activityViewModels
import com.eldavel.databinding.FragmentSearchFilterBinding
import com.rutin.ypm.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFilterFragment : BaseFilterDialogFragment<FragmentSearchFilterBinding>() {

    companion object {
        fun create(): SearchFilterFragment {
            return SearchFilterFragment()
        }
    }

    /**
     * Scoped to the activity, so the list stored by setSearchRoadList is visible to the screen
     * that opened this dialog, not only to this fragment.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchFilterBinding =
        FragmentSearchFilterBinding::inflate


    override fun onFilterApplied(filterData: FilterData<SearchFilter>?) {
        viewModel.filterRoads(filterData).collectCatch(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Success -> {
                    viewModel.setSearchRoadList(result.data)
                    // The results are stored before the back press is dispatched, so the list is
                    // already in the shared view model when the dialog closes.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    Toast.makeText(requireContext(), R.string.text_filter_applied_successfully, Toast.LENGTH_SHORT).show()
                }
                is Resource.Failure -> {
                    // Only NetworkError and ServerError get a message here, and the dialog stays
                    // open so the same selection can be applied again.
                    when(result) {
                        is Resource.Failure.NetworkError -> {
                            Toast.makeText(requireContext(), R.string.text_network_error, Toast.LENGTH_SHORT).show()
                        }
                        is Resource.Failure.ServerError -> {
                            Toast.makeText(requireContext(), R.string.text_server_error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ScreenTopBar(onBackPressed: () -> Unit) {
        // The reset action only sets the selection back to SearchFilter.Default. No filter request
        // is made until Apply is pressed.
        TopAppBar(
            title = { Text(text = stringResource(R.string.text_filter)) },
            elevation = 0.dp,
            navigationIcon = { IconButton(onClick = onBackPressed) {
                Icon(painter = painterResource(R.drawable.ic_back_arrow_black), contentDescription = null)
            } },
            actions = {
                TextButton(onClick = { viewModel.onFilterChange(SearchFilter.Default) }) {
                    Text(
                        text = stringResource(R.string.text_reset),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.Underline)

                }
            },
            backgroundColor = Color.White
        )
    }

    @Composable
    override fun FilterScreen() {
        // Until the flow emits, the sheet shows SearchFilter.Default with a null second value.
        val selectedFilter by viewModel.selectedFilterData.collectAsState(initial = FilterData(SearchFilter.Default, null))

        // A null selection falls back to the default for display. Apply still passes the value
        // unchanged, so onFilterApplied can receive null.
        FilterBottomSheet(
            selectedFilter = selectedFilter?.filter ?: SearchFilter.Default,
            districtList = viewModel.allDistrictList,
            onFilterChange = viewModel::onFilterChange,
            onApplyClick = { onFilterApplied(selectedFilter) }
        )
    }
}
