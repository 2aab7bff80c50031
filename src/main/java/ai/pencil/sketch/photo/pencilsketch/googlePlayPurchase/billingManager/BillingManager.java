package ai.pencil.sketch.photo.pencilsketch.googlePlayPurchase.billingManager;

/**
 * Marker interface with no members.
 */
public interface BillingManager {
}
