/*
 * Builds one news row per item keyed by its id; a tap on a row passes that news item to the action
 * callback.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.News
import com.eldavel.epoxy.model.NewsView_

class NewsController(val action: (News) -> Unit) : TypedEpoxyController<List<News>>() {

    override fun buildModels(news: List<News>) {
        news.forEach {
            NewsView_()
                .id(it.id)
                .news(it)
                .itemListener {
                    action(it)
                }
                .addTo(this)
        }
    }
}
