/*
 * The purchase plans; BillingManager keys its store prices by these values.
 */
package ai.pencil.sketch.photo.pencilsketch.domain.model

enum class SubscriptionType { MONTH, YEAR, LIFETIME }
