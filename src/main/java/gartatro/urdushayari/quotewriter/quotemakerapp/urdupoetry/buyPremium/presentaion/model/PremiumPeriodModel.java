/*
 * Immutable value object for one premium plan option, pairing a subscription type with title,
 * description and discount ints; equality, hashing and toString cover all four fields.
 */
package gartatro.urdushayari.quotewriter.quotemakerapp.urdupoetry.buyPremium.presentaion.model;

import ai.pencil.sketch.photo.pencilsketch.domain.model.SubscriptionType;

public final class PremiumPeriodModel {
    public final int title;
    public final int description;
    public final SubscriptionType subscriptionType;
    public final int discount;

    public PremiumPeriodModel(int title, int description, SubscriptionType subscriptionType, int discount) {
        this.title = title;
        this.description = description;
        this.subscriptionType = subscriptionType;
        this.discount = discount;
    }

    @Override 
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PremiumPeriodModel)) return false;

        PremiumPeriodModel that = (PremiumPeriodModel) object;

        if (this.title != that.title) return false;
        if (this.description != that.description) return false;
        // The subscription type is compared by reference, not with equals.
        if (this.subscriptionType != that.subscriptionType) return false;
        return this.discount == that.discount;
    }

    @Override 
    public final int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31; for example, title 1,
        // description 2, discount 0 and type hash h give 31 * (1023 + h).
        int result = Integer.hashCode(title);
        result = 31 * result + Integer.hashCode(description);
        result = 31 * result + this.subscriptionType.hashCode();
        result = 31 * result + Integer.hashCode(discount);
        return result;
    }

    @Override 
    public final String toString() {
        // Fields print in declaration order, e.g. PremiumPeriodModel(title=1, description=2,
        // subscriptionType=..., discount=0).
        return "PremiumPeriodModel(title=" + title + ", description=" + description + ", subscriptionType=" + this.subscriptionType + ", discount=" + discount + ")";
    }
}
