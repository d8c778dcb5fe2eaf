/*
 * Shows a dismissible list of news items handed in through the fragment arguments. create packs a
 * NewsParam into the arguments under "arg-param", and onCreate unpacks it. onCreate also builds a
 * NewsController whose click callback passes the chosen News to newsListener and then closes the
 * sheet. onViewCreated attaches that controller to the recycler view and feeds it the list.
 */
package com.eldavel.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldavel.base.BaseBottomSheetDialogFragment
import com.eldavel.databinding.BottomSheetNewsBinding
import com.eldavel.entity.News
import com.eldavel.epoxy.controller.NewsController

class NewsBottomSheet : BaseBottomSheetDialogFragment<BottomSheetNewsBinding>() {

    interface NewsListener {
        fun onNewsClicked(news: News)
    }

    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> BottomSheetNewsBinding
        get() = BottomSheetNewsBinding::inflate

    private lateinit var newsController: NewsController
    var newsListener: NewsListener? = null

    private var param: NewsParam? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param = when {
                // API 33 and up uses the typed getParcelable. Older releases use the untyped call
                // with a safe cast, so a value of another type leaves param null.
                Build.VERSION.SDK_INT >= 33 -> it.getParcelable("arg-param", NewsParam::class.java)
                else -> it.getParcelable<Parcelable>("arg-param") as? NewsParam
            }
        }
        newsController = NewsController {
            newsListener?.onNewsClicked(it)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.newsRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setController(newsController)
        }
        // Without arguments param stays null, and the controller receives null instead of a list.
        newsController.setData(param?.news)
    }

    data class NewsParam(val news: List<News>) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the item count first, then each News in order. createFromParcel reads them back
         * in the same order, so the two methods must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(news.size)
            news.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<NewsParam> {

            override fun createFromParcel(source: Parcel): NewsParam {
                val size = source.readInt()
                // Reads exactly size items: a count of 3 yields three News, and a count of 0
                // yields an empty list.
                return NewsParam((0 until size).map {
                    News.CREATOR.createFromParcel(source)
                })
            }

            override fun newArray(size: Int): Array<NewsParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        fun create(suggestionParam: NewsParam): NewsBottomSheet {
            return NewsBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("arg-param", suggestionParam)
                }
            }
        }
    }
}
