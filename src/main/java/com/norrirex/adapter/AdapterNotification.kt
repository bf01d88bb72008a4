/*
 * Feeds the notification screen's RecyclerView. Rows are appended through setArrNotification and
 * drawn with data binding. An extra load-more footer row follows them whenever the owning
 * ActNotification reports more to load. getItemViewType and onCreateViewHolder both treat the
 * position equal to the list size as the footer, so onBindViewHolder binds only ItemHolder rows.
 * Tapping a row reads its notificationType to choose the target screen and extras, and most
 * branches launch through Utils.startActivity; a type that no branch matches does nothing on tap.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v4.app.TaskStackBuilder
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActBlogDetail
import com.norrirex.activity.ActCropCalendar
import com.norrirex.activity.ActCropDetail
import com.norrirex.activity.ActCropStage
import com.norrirex.activity.ActCropStageDetail
import com.norrirex.activity.ActDealer
import com.norrirex.activity.ActFarmerService
import com.norrirex.activity.ActHome
import com.norrirex.activity.ActKnowledgeCenter
import com.norrirex.activity.ActLatestThings
import com.norrirex.activity.ActMarket
import com.norrirex.activity.ActNewCampaigns
import com.norrirex.activity.ActNewDetails
import com.norrirex.activity.ActNewEvent
import com.norrirex.activity.ActNewLaunches
import com.norrirex.activity.ActNewProduct
import com.norrirex.activity.ActNotification
import com.norrirex.activity.ActProduct
import com.norrirex.activity.ActProductDetail
import com.norrirex.activity.ActProfile
import com.norrirex.activity.ActQrCode
import com.norrirex.activity.ActQueryDetail
import com.norrirex.activity.ActWeather
import com.norrirex.activity.ActYoutubeVideo
import com.norrirex.models.NotificationList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowNotificationBinding

/**
 * Uses the ActNotification in two ways: as the context for every Intent it builds, and as the
 * source of isLoadMore, which getItemCount queries on each call.
 */
class AdapterNotification(private val activity: ActNotification) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes. Any type other than ITEM inflates the footer layout, and getItemViewType
     * only ever returns these two values.
     */
    private val ITEM = 1
    private val FOOTER = 2

    /**
     * Public and mutable. Positions 0 until size map one-to-one to item rows, and its size is also
     * the footer position.
     */
    val listNotification = ArrayList<NotificationList>()

    /**
     * Appends rather than replaces, so successive pages accumulate and duplicates are kept. An
     * empty list still triggers a full redraw, which re-evaluates getItemCount so the footer can
     * disappear once isLoadMore turns false.
     */
    fun setArrNotification(listNotification: List<NotificationList>) {
        this.listNotification.addAll(listNotification)
        notifyDataSetChanged()
    }

    /**
     * Picks the layout from the type given by getItemViewType: row_notification for ITEM and
     * lode_more otherwise. attachToRoot is false because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rowHolder: RecyclerView.ViewHolder

        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_notification, parent, false)
            rowHolder = ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            rowHolder = LodemoreHolder(view)
        }
        return rowHolder
    }

    /**
     * Footer holders are left untouched. For an item, the notification is captured at bind time,
     * so the click handler acts on the data that row shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            val notification=listNotification[position]

            // executePendingBindings applies the new values immediately, so a recycled row does
            // not briefly show the previous notification.
            holder.rowNotificationBinding.notification = notification
            holder.rowNotificationBinding.executePendingBindings()
            // Each bind sets a new listener that replaces the old one, so a recycled view never
            // keeps the handler of its previous row.
            holder.itemView?.setOnClickListener{
                // Default target is ActNewDetails with referenceId as extra_id. Only the launch,
                // campaign, event and product branches, the whatsNewList fallback and cropactivity
                // use this intent; every other branch builds its own.
                var intent = Intent(activity, ActNewDetails::class.java)
                intent.putExtra("extra_id",notification.referenceId)

                // Matching is exact and case-sensitive, and there is no else branch. An unknown or
                // null type falls through and the tap does nothing.
                when(notification.notificationType){

                    "query"->{
                        val queryIntent = Intent(activity, ActQueryDetail::class.java)
                        queryIntent.putExtra("extra_id", notification.referenceId)
                        queryIntent.putExtra("extra_title", notification.title)
                        Utils.startActivity(activity,queryIntent)
                    }
                    "productsList"->{
                        Utils.startActivity(activity,Intent(activity, ActProduct::class.java))
                    }
                    "productDetails"->{
                        // Product details are keyed by productId, not referenceId.
                        val productIntent = Intent(activity, ActProductDetail::class.java)
                        productIntent.putExtra("extra_id", notification.productId)
                        Utils.startActivity(activity,productIntent)
                    }
                    "dealerLocatorNearBy"->{
                        Utils.startActivity(activity,Intent(activity, ActDealer::class.java))
                    }
                    "profile"->{
                        Utils.startActivity(activity,Intent(activity, ActProfile::class.java))
                    }
                    "dashboard"->{
                        Utils.startActivity(activity,Intent(activity, ActHome::class.java))
                        // The notification screen is finished after home starts, so Back from home
                        // does not return to it.
                        activity.finish()
                    }
                    "whatsNew"->{
                        Utils.startActivity(activity,Intent(activity, ActLatestThings::class.java))
                    }
                    "whatsNewDetails"->{
                        // Uses newLaunchId rather than referenceId, and adds the notification
                        // title.
                        val whatsNewIntent = Intent(activity, ActNewDetails::class.java)
                        whatsNewIntent.putExtra("extra_id", notification.newLaunchId)
                        whatsNewIntent.putExtra("extra_title", notification.title)
                        Utils.startActivity(activity,whatsNewIntent)
                    }
                    "whatsNewList"->{
                        // launchType is compared ignoring case, so "Event" opens ActNewEvent. Any
                        // other value, including null, falls back to the default ActNewDetails
                        // intent, which carries referenceId but no title.
                        val listIntent = when {
                            notification.launchType.equals("product", true) -> {
                                Intent(activity, ActNewProduct::class.java)
                            }
                            notification.launchType.equals("launch", true) -> {
                                Intent(activity, ActNewLaunches::class.java)
                            }
                            notification.launchType.equals("event", true) -> {
                                Intent(activity, ActNewEvent::class.java)
                            }
                            notification.launchType.equals("campaign", true) -> {
                                Intent(activity, ActNewCampaigns::class.java)
                            }
                            else -> intent
                        }
                        Utils.startActivity(activity,listIntent)
                    }
                    "launch"->{
                        // The four plain launch types share the default detail intent and differ
                        // only in the localized title string.
                        intent.putExtra("extra_title", activity.getString(R.string.new_launch))
                        Utils.startActivity(activity,intent)
                    }
                    "campaign"->{
                        intent.putExtra("extra_title", activity.getString(R.string.new_campaigns))
                        Utils.startActivity(activity,intent)
                    }
                    "event"->{
                        intent.putExtra("extra_title", activity.getString(R.string.new_events))
                        Utils.startActivity(activity,intent)
                    }
                    "product"->{
                        intent.putExtra("extra_title", activity.getString(R.string.product))
                        Utils.startActivity(activity,intent)
                    }

                    "farmerServicesQuery"->{
                        val servicesIntent = Intent(activity, ActFarmerService::class.java)
                        // The two farmer-service types open the same screen and differ only in
                        // this boolean query extra: false here, true for farmerServicesSolution.
                        servicesIntent.putExtra("query", false)
                        Utils.startActivity(activity,servicesIntent)
                    }
                    "farmerServicesSolution"->{
                        val solutionIntent = Intent(activity, ActFarmerService::class.java)
                        solutionIntent.putExtra("query", true)
                        Utils.startActivity(activity,solutionIntent)
                    }

                    "myCrops"->{
                        val cropsIntent = Intent(activity, ActProfile::class.java)
                        // Opens the profile screen with myCrops set to true, unlike the plain
                        // profile branch.
                        cropsIntent.putExtra("myCrops", true)
                        Utils.startActivity(activity,cropsIntent)
                    }
                    "cropCalenderList"->{
                        Utils.startActivity(activity,Intent(activity, ActCropCalendar::class.java))
                    }
                    "cropCalenderDetails"->{
                        val cropIntent = Intent(activity, ActCropStage::class.java)
                        // Crop calendar details open the stage list keyed by cropId alone.
                        cropIntent.putExtra("extra_crop_id", notification.cropId)
                        Utils.startActivity(activity,cropIntent)
                    }
                    "cropactivity"->{
                        intent.putExtra("extra_title", notification.title)
                        // Reuses the default intent, so extra_id stays referenceId. setClass
                        // retargets it to ActCropDetail, and the notification title is added.
                        Utils.startActivity(activity,intent.setClass(activity, ActCropDetail::class.java))
                    }
                    "cropStageDetails"->{
                        val cropDetailsIntent = Intent(activity, ActCropStageDetail::class.java)
                        cropDetailsIntent.putExtra("extra_id", notification.cropStageId)
                        cropDetailsIntent.putExtra("extra_crop_id", notification.cropId)
                        Utils.startActivity(activity,cropDetailsIntent)
                    }
                    "cropRecommendationDetails"->{
                        // Builds a back stack of the crop stage list followed by the stage detail,
                        // both keyed by cropId, so Back from the detail lands on the stage list.
                        // startActivities launches both directly rather than through
                        // Utils.startActivity.
                        val stackBuilder = TaskStackBuilder.create(activity)
                        val cropIntent = Intent(activity, ActCropStage::class.java)
                        cropIntent.putExtra("extra_crop_id", notification.cropId)

                        val cropDetailIntent = Intent(activity, ActCropStageDetail::class.java)
                        cropDetailIntent.putExtra("extra_id", notification.cropStageId)
                        cropDetailIntent.putExtra("extra_crop_id", notification.cropId)
                        stackBuilder.addNextIntent(cropIntent)
                        stackBuilder.addNextIntent(cropDetailIntent)
                        stackBuilder.startActivities()

                    }


                    "marketPlacesState"->{
                        val marketIntent = Intent(activity, ActMarket::class.java)
                        // Both market types open ActMarket: marketState is true for the state
                        // branch and false for the nearby branch.
                        marketIntent.putExtra("marketState", true)
                        Utils.startActivity(activity,marketIntent)
                    }
                    "marketPlacesNearBy"->{
                        val marketNearBy= Intent(activity, ActMarket::class.java)
                        marketNearBy.putExtra("marketState", false)
                        Utils.startActivity(activity,marketNearBy)
                    }
                    "qrCodeReader"->{
                        Utils.startActivity(activity,Intent(activity, ActQrCode::class.java))
                    }
                    "weather"->{
                        Utils.startActivity(activity,Intent(activity, ActWeather::class.java))
                    }
                    "knowledgeCenterList"->{
                        val knowledgeCenterList = Intent(activity, ActKnowledgeCenter::class.java)
                        // Passes kcType through unchanged to the list screen.
                        knowledgeCenterList.putExtra("kcType", notification.kcType)
                        Utils.startActivity(activity,knowledgeCenterList)
                    }

                    "knowledgeCenterDetails"->{
                        // blog opens the article screen and pop opens the video screen, with
                        // kcType compared ignoring case. Any other kcType opens its knowledge-centre
                        // list.
                        val knowledgeCenterDetails = when {
                            notification.kcType.equals("blog", true) -> {
                                val blogIntent = Intent(activity, ActBlogDetail::class.java)
                                // Both detail branches pass knowledgeCenterId as extra_id.
                                blogIntent.putExtra("extra_id", notification.knowledgeCenterId)
                                blogIntent
                            }
                            notification.kcType.equals("pop", true) -> {
                                val popIntent = Intent(activity, ActYoutubeVideo::class.java)
                                popIntent.putExtra("extra_id", notification.knowledgeCenterId)
                                popIntent
                            }
                            else -> Intent(activity, ActKnowledgeCenter::class.java).putExtra("kcType", notification.kcType)
                        }
                        Utils.startActivity(activity,knowledgeCenterDetails)
                    }

                    "notification"->{
                        // Opens a new ActNotification on top of the current one; the current
                        // screen is not finished.
                        Utils.startActivity(activity,Intent(activity, ActNotification::class.java))
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Counts one extra row while isLoadMore is true. For example, 20 notifications give 21
        // rows, with the footer at position 20.
        return if (activity.isLoadMore()) listNotification.size + 1 else listNotification.size
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is exactly the position one past the last notification, and that position
        // exists only when getItemCount added it.
        return if (position == listNotification.size) FOOTER else ITEM
    }

    /**
     * Binds the row_notification layout once per view and throws NullPointerException if the
     * inflated view has no data-binding layout.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowNotificationBinding: RowNotificationBinding = DataBindingUtil.bind(itemView) as RowNotificationBinding?
                ?: throw NullPointerException()
    }
}
