/*
 * Turns one Filter into a vertical list of sections for months, routes, categories, companies,
 * statuses and orders. A section is built only when its list is non-null, and its title and
 * dividers are added only when that list is non-empty. Months go into a horizontal carousel, and
 * every other entry becomes a selectable FilterItemView_ row. Each tap is reported through
 * itemAction with an integer code for the section plus the tapped entry, so the caller must switch
 * on those codes: 1 month, 6 route, 2 category, 5 company, 4 status, 3 order. selectedItemIndex
 * carries the selected month from the build loop to the carousel's bind callback.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import androidx.recyclerview.widget.SimpleItemAnimator
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Filter
import com.eldavel.epoxy.model.CalendarFilterView_
import com.eldavel.epoxy.model.FilterDividerView_
import com.eldavel.epoxy.model.FilterItemView_
import com.eldavel.epoxy.model.FilterTitleView_
import com.eldavel.epoxy.model.HorizontalListCarouselModel_
import com.rutin.ypm.R
import java.util.UUID

class SearchFilterController(
    val context: Context,
    val itemAction: (Int, Any) -> Unit
) : TypedEpoxyController<Filter>() {

    /**
     * Position of the selected month inside the carousel; it is written during buildModels and
     * read later when the carousel binds. It starts at 0 and, being a field, keeps its value
     * between builds.
     */
    private var selectedItemIndex: Int = 0

    /**
     * A null Filter builds no models, so the list ends up empty.
     */
    override fun buildModels(filter: Filter?) {
        filter?.dates?.let { dates ->
            FilterTitleView_()
                .id("header-month")
                .title(context.getString(R.string.text_month))
                .addIf(dates.isNotEmpty(), this)

            // Month models are collected first rather than added directly, because they become
            // children of the carousel instead of rows of this list.
            val calendarFilterView: MutableList<CalendarFilterView_> = mutableListOf()
            dates.forEachIndexed { index, date ->
                val filterView = CalendarFilterView_()
                    .id("${date.month}-${date.year}")
                    .itemListener { itemAction(1, date) }
                    .filterDate(date)
                calendarFilterView.add(filterView)
                // When several dates are selected the last one wins; when none is, the value from
                // an earlier build, or 0, stays.
                if (date.selected) {
                    selectedItemIndex = index
                }
            }

            // Padding in dp: 20 left, 16 top, 20 right, 5 bottom, and 10 between items.
            val decorator = Carousel.Padding.dp(20, 16, 20, 5, 10)
            HorizontalListCarouselModel_()
                .id("calendar-section-${UUID.randomUUID()}")
                .models(calendarFilterView)
                .padding(decorator)
                .numViewsToShowOnScreen(5.5f)
                .onBind { _, view, _ ->
                    // Scroll to the selected month once the carousel is laid out
                    view.post {
                        (view.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
                        // Posting delays the scroll until after the current layout pass, when the
                        // layout manager can position items; change animations on this carousel
                        // are turned off first.
                        view.layoutManager?.scrollToPosition(
                            selectedItemIndex
                        )
                    }
                }
                .addIf(calendarFilterView.isNotEmpty(), this)

            FilterDividerView_()
                .id("divider-1")
                .addIf(dates.isNotEmpty(), this)
        }

        filter?.routes?.let { routes ->
            FilterTitleView_()
                .id("header-route")
                .title(context.getString(R.string.text_laluan))
                .addIf(routes.isNotEmpty(), this)

            // Unlike the other sections, routes get a divider after every entry instead of a
            // single one after the section.
            routes.forEach { route ->
                FilterItemView_()
                    .id(route.routeId)
                    .title(route.routeName)
                    .viewAction { itemAction(6, route) }
                    .selected(route.selected)
                    .addTo(this)

                FilterDividerView_()
                    .id("divider-route-${route.routeId}")
                    .addIf(routes.isNotEmpty(), this)
            }
        }

        filter?.categories?.let { categories ->
            FilterTitleView_()
                .id("header-category")
                .title(context.getString(R.string.text_skop_kerja))
                .addIf(categories.isNotEmpty(), this)

            categories.forEach { category ->
                FilterItemView_()
                    .id(category.categoryId)
                    .title(category.categoryName)
                    .viewAction { itemAction(2, category) }
                    .selected(category.selected)
                    .addTo(this)
            }

            // One divider closes the section; the orders section below comes last and gets none.
            FilterDividerView_()
                .id("divider-2")
                .addIf(categories.isNotEmpty(), this)
        }

        filter?.companies?.let { companies ->
            FilterTitleView_()
                .id("header-company")
                .title(context.getString(R.string.text_company))
                .addIf(companies.isNotEmpty(), this)

            companies.forEach { company ->
                FilterItemView_()
                    .id(company.companyId)
                    .title(company.companyName)
                    .viewAction { itemAction(5, company) }
                    .selected(company.selected)
                    .addTo(this)
            }

            FilterDividerView_()
                .id("divider-3")
                .addIf(companies.isNotEmpty(), this)
        }

        filter?.statuses?.let { statuses ->
            FilterTitleView_()
                .id("header-status")
                .title(context.getString(R.string.text_status))
                .addIf(statuses.isNotEmpty(), this)

            statuses.forEach { status ->
                FilterItemView_()
                    .id(status.value)
                    .title(status.name)
                    .viewAction { itemAction(4, status) }
                    .selected(status.selected)
                    .addTo(this)
            }

            FilterDividerView_()
                .id("divider-4")
                .addIf(statuses.isNotEmpty(), this)
        }

        filter?.orders?.let { orders ->
            FilterTitleView_()
                .id("header-order")
                .title(context.getString(R.string.text_list_order))
                .addIf(orders.isNotEmpty(), this)

            orders.forEach { order ->
                FilterItemView_()
                    .id(order.value)
                    .title(order.name)
                    .viewAction { itemAction(3, order) }
                    .selected(order.selected)
                    .addTo(this)
            }
        }
    }
}
