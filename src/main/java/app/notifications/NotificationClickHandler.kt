/*
 * Handles a tap on a notification row. It routes by the notification's type to order details, a
 * product lookup for comments, the rating screen or a campaign's product. Then, for every type, it
 * marks the notification as seen. The handler is itself a function from Notification to Unit, so
 * it can be handed straight to an adapter's click callback. Both background calls run in the
 * fragment's view model scope, and the cast to NotificationsViewModel throws if the fragment holds
 * another class.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.main.notifications.NotificationsFragment
import com.elmerio.controller.fragments.main.notifications.NotificationsViewModel
import com.elmerio.controller.fragments.sub.orderDetails.OrderDetailsFragment
import com.elmerio.controller.fragments.sub.rating.RatingFragment
import com.elmerio.model.Notification
import utils.AppUtils
import kotlinx.coroutines.launch
import java.util.Locale

class NotificationClickHandler(private val fragment: NotificationsFragment) :
    (Notification) -> Unit {

    override fun invoke(notification: Notification) {
        // Types matched by no branch fall to the empty else, yet the seen request below still runs
        // for them.
        when (notification.type?.name) {
            Notification.Type.Order -> {
                val id = notification.type?.id
                if (id != null) AppUtils.navigateToOrderDetails(
                    fragment,
                    OrderDetailsFragment.createArguments(
                        fragment.languageWords.pages.orders["details"].orEmpty(),
                        id.toLong()
                    )
                )
            }
            Notification.Type.Comment -> {
                val id = notification.type?.id
                if (id != null) {
                    val longValue = id.toLong()
                    // No screen is opened here; the product lookup runs in viewModelScope, so it
                    // is cancelled if the view model is cleared first.
                    val viewModel = fragment.viewModel as NotificationsViewModel
                    viewModel.viewModelScope.launch {
                        GetProductDetailsCoroutine(
                            viewModel,
                            longValue
                        )
                    }
                }
            }
            Notification.Type.Rating -> {
                AppUtils.navigateToRating(
                    fragment,
                    RatingFragment.createArguments(fragment.languageWords.common.titles["rating"].orEmpty())
                )
            }
            Notification.Type.Campaign -> {
                // Only buy-product campaigns that carry a target product navigate; other campaigns
                // are just marked seen.
                if (notification.campaign?.targetType == Notification.TargetType.TargetBuyProduct) {
                    val targetProduct = notification.campaign?.targetProduct
                    if (null != targetProduct) AppUtils.navigateToProductDetails(
                        fragment,
                        targetProduct
                    )
                }
            }
            else -> {}
        }

        val id = notification.id
        if (id != null) {
            val longValue = id.toLong()
            val viewModel = fragment.viewModel as NotificationsViewModel
            // The id is sent as a whole-number string with no decimals, so 42 gives "42"; the
            // English locale keeps the digits ASCII whatever the device locale.
            val seenId = String.format(Locale.ENGLISH, "%.0f", longValue.toDouble())
            viewModel.viewModelScope.launch {
                PostNotificationSeenCoroutine(
                    viewModel,
                    seenId
                )
            }
        }
    }

}
