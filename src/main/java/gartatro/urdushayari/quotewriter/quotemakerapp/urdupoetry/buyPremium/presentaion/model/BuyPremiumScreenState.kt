package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.model

import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType

/**
 * The plan card selected on the buy-premium screen.
 */
data class BuyPremiumScreenState(val subscriptionType: SubscriptionType)
