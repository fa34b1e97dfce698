/*
 * Gson money model with one helper that formats it for display.
 */
package com.elmerio.model.components.order

import java.util.Locale

/**
 * An amount of money in a currency.
 */
data class Price(
    val amount: Double? = null,
    val currency: String? = null
) {
    /**
     * The amount with two decimals (none when whole) and the currency after it, e.g. "12.50 SAR";
     * null when there is no amount.
     */
    internal fun formatWithCheck(): String? = amount?.let {
        // Whole amounts are found with % 1.0: 7.0 gives "7", while 3.456 rounds to "3.46";
        // Locale.ENGLISH keeps a dot and Latin digits whatever the device locale, and trim drops
        // the trailing space when currency is null.
        val number = if (it % 1.0 == 0.0) String.format(Locale.ENGLISH, "%.0f", it)
        else String.format(Locale.ENGLISH, "%.2f", it)
        "$number ${currency.orEmpty()}".trim()
    }
}
