/*
 * Shows a fixed list of reviews, one SearchItemBinding row each, sized by the list it was given.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder, which hands each row's
 * tap to a ClickDispatcher with index 1, this adapter and that review.
 */
package com.bririlor.animeapp.app.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.anilist.media.ClickDispatcher
import com.bririlor.animeapp.databinding.SearchItemBinding
import com.bririlor.animeapp.model.Review

/**
 * The home page's reviews: the reviewed media's banner and the review's summary. A tap opens the
 * review reader through [navHost]'s navigation controller.
 */
class ReviewAdapter(@JvmField val navHost: Fragment, private val reviews: List<Review>) :
    RecyclerView.Adapter<ReviewAdapter.ReviewHolder>() {

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder =
        ReviewHolder(SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        val review = reviews[position]
        val media = review.media
        // Uses the banner when there is one, otherwise the large cover; if both are null, null is
        // passed.
        AppLog.loadImage(holder.binding.itemImg, media.bannerImage ?: media.coverImage?.large, 0)
        holder.binding.titleItem.text = review.summary
        // Set on every bind, so a recycled row always carries the review at its current position.
        holder.binding.root.setOnClickListener(ClickDispatcher(1, this, review))
    }

    class ReviewHolder(val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root)
}
